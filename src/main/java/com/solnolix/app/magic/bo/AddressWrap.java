/*
 * Wraps an address with creation and update times in epoch milliseconds.
 */
package com.solnolix.app.magic.bo;

import com.solnolix.app.magic.bo.response.AddressInfo;

import java.util.Comparator;

import lombok.Getter;

@Getter
public class AddressWrap {
    private long createTime;
    private long updateTime;
    private AddressInfo data;

    public static AddressWrap build(AddressInfo data, Long createTime) {
        final long now = System.currentTimeMillis();
        AddressWrap wrap = new AddressWrap();
        wrap.data = data;
        // A null createTime means a new address, stamped with now; updateTime is always now.
        wrap.createTime = createTime == null ? now : createTime;
        wrap.updateTime = now;
        return wrap;
    }

    /**
     * Sorts newest update first: 200 comes before 100.
     */
    public static final Comparator<AddressWrap> sorter = (a, b) -> Long.compare(b.getUpdateTime(), a.getUpdateTime());
}
