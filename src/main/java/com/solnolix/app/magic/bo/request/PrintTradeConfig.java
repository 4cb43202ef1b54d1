/*
 * Lombok-generated holder of a print count, zero by default, and an AddressInfo.
 */
package com.solnolix.app.magic.bo.request;

import com.solnolix.app.magic.bo.response.AddressInfo;

import lombok.Data;

@Data
public class PrintTradeConfig {
    private int printCount = 0;
    private AddressInfo addressInfo;
}
