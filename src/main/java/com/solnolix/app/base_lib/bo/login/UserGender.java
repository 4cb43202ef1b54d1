/*
 * Gender values that UserInfo uses, with UNKNOWN as a separate case.
 */
package com.solnolix.app.base_lib.bo.login;

public enum UserGender {
    UNKNOWN,
    MALE,
    FEMALE
}
