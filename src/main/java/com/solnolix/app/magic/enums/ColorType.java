/*
 * Three color kinds: single, gradient and radial, with no extra data.
 */
package com.solnolix.app.magic.enums;

public enum ColorType {
    single,
    gradient,
    radial
}
