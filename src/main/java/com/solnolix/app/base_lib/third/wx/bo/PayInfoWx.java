/*
 * Holds the pay parameters that Gson reads from the server's JSON. Each field accepts either its
 * camelCase key or the lower-case alternate, so both spellings land in the same field; the getters
 * only return the stored strings.
 */
package com.solnolix.app.base_lib.third.wx.bo;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat pay parameters the server hands back as the pay token (JSON), in the names of
 * WeChat's own pay request.
 */
public class PayInfoWx {
    /**
     * When a JSON object carries both spellings of a key, Gson keeps the value it reads last.
     */
    @SerializedName(value = "partnerId", alternate = {"partnerid"})
    private String partnerId;
    @SerializedName(value = "prepayId", alternate = {"prepayid"})
    private String prepayId;
    /**
     * The alternate key is package, a Java keyword, which is why the field has another name.
     */
    @SerializedName(value = "packageValue", alternate = {"package"})
    private String packageValue;
    @SerializedName(value = "nonceStr", alternate = {"noncestr"})
    private String nonceStr;
    @SerializedName(value = "timeStamp", alternate = {"timestamp"})
    private String timeStamp;
    @SerializedName(value = "sign")
    private String sign;

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
