/*
 * Read-only trade record for a general image task: six amount parts, cash and coin payment,
 * recipient and address fields, the result and print images, size and trade state.
 */
package com.solnolix.app.magic.bo.response;

import com.solnolix.app.base_lib.enums.TradeState;
import com.solnolix.app.magic.bo.LicenseSize;

import lombok.Getter;

@Getter
public class TradeResponseOfGeneral {

    private int amountPart1;
    private int amountPart2;
    private int amountPart3;
    private int amountPart4;
    private int amountPart5;
    private int amountPart6;
    private String appId;
    /**
     * The address and detail fields default to null, and printCount to 0, when nothing sets them.
     */
    private String city = null;
    private String county = null;
    private long createTime;
    private long creatorId;
    private String detail = null;
    private String extra;
    private long fileSize;
    private MediaInfo imagePrint;
    private MediaInfo imageResult;
    private int payCash;
    private int payCoin;
    private int printCount = 0;
    private String province = null;
    private String recName;
    private String recPhone;
    private long resultId;
    private LicenseSize size;
    private String subTitle;
    private long taskId;
    private String taskType;
    private String title;
    private String tradeId;
    private TradeState tradeState;
}
