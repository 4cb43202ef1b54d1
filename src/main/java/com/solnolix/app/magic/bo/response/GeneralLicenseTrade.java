/*
 * Lombok @Data view of a license trade: its state, source task and result, two MediaInfo images,
 * size, six amount parts, coin and cash payments, titles, print count and recipient address.
 * Unlike AddressInfo, the address is flattened into fields and has no country.
 */
package com.solnolix.app.magic.bo.response;

import com.solnolix.app.base_lib.enums.TradeState;
import com.solnolix.app.magic.bo.LicenseSize;

import lombok.Data;

@Data
public class GeneralLicenseTrade {

    private String tradeId;
    private long creatorId;
    private TradeState tradeState;
    private String taskType;
    private long taskId;
    private long resultId;
    private MediaInfo imageResult;
    private MediaInfo imagePrint;
    private LicenseSize size;
    private long fileSize;
    /**
     * The six amount parts are independent ints, and this class derives no total from them.
     */
    private int amountPart1;
    private int amountPart2;
    private int amountPart3;
    private int amountPart4;
    private int amountPart5;
    private int amountPart6;
    private int payCoin;
    private int payCash;
    private String title;
    private String subTitle;
    private String extra;
    private String appId;
    /**
     * Zero unless set, the same default PrintTradeConfig uses.
     */
    private int printCount = 0;

    private String recName;
    private String recPhone;
    private String province = null;
    private String city = null;
    private String county = null;
    private String detail = null;

    private long createTime;

}
