/*
 * Names the four login kinds; the empty constructor gives the constants no state.
 */
package com.solnolix.app.magic.page.mine.login;

public enum LoginType {
    wx,
    ali,
    phoneVCode,
    phoneVLocal;
    LoginType(){}

}
