/*
 * Two PayAction values, cancel and payed, with no extra data.
 */
package com.solnolix.app.magic.enums;

public enum PayAction {
    cancel,
    payed
}
