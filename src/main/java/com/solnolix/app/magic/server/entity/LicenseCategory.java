/*
 * Groups license type configs under a title, subtitle and icon. create starts a category with an
 * empty item list, and add appends one config and returns the same category, so calls can be
 * chained.
 */
package com.solnolix.app.magic.server.entity;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 证件类目
 */
@Data
public class LicenseCategory {
    private String title;
    private String subTitle;
    private Integer iconRes;
    private String iconUrl;
    private String descUrl;
    /**
     * add needs this list to be non-null. create sets it to a new empty list, and an instance made
     * any other way has it only once it is set.
     */
    private List<LicenseTypeConfig> categoryItems;

    public static LicenseCategory create(String title, String subTitle, int iconRes) {
        LicenseCategory category = new LicenseCategory();
        category.title = title;
        category.subTitle = subTitle;
        category.iconRes = iconRes;
        category.categoryItems = new ArrayList<>();
        return category;
    }

    public LicenseCategory add(LicenseTypeConfig typeConfig) {
        categoryItems.add(typeConfig);
        return this;
    }
}
