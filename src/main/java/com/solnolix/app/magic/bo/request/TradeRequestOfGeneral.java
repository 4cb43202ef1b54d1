/*
 * Carries the print count, which starts at 0, and the address for a general trade request; Lombok
 * generates the accessors, equals and hashCode.
 */
package com.solnolix.app.magic.bo.request;

import com.solnolix.app.magic.bo.response.AddressInfo;

import lombok.Data;

@Data
public class TradeRequestOfGeneral {
    private int printCount = 0;
    private AddressInfo addressInfo;

    public boolean canEqual(Object o) {
        return o instanceof TradeRequestOfGeneral;
    }
}
