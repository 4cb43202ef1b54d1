/*
 * Holds one page of a paged result: the items on that page, plus the total item count and total
 * page count across all pages.
 */
package com.solnolix.app.base_lib.bo.http;

import java.util.List;

/**
 * 通用分页数据集JSON数据对象
 *
 */
public class PageData<T> {
    private List<T> data;
    private long totalCount;
    private int totalPages;

    public List<T> getData() {
        return data;
    }
    public long getTotalCount() {
        return totalCount;
    }
    public int getTotalPages() {
        return totalPages;
    }
}
