/*
 * Lombok @Data address record holding a name, a phone, a location, region fields from country down
 * to detail, and a comment.
 */
package com.solnolix.app.magic.bo.response;

import lombok.Data;

@Data
public class AddressInfo {

    private String name;
    private String phone;
    private String location;
    private String country = null;
    private String province = null;
    private String city = null;
    private String county = null;
    private String detail = null;
    private String comment;

}
