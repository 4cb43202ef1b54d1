/*
 * Fixed set of nine magic types, compared by identity like any enum.
 */
package com.solnolix.app.magic.enums;

public enum MagicType {
    licensePhoto,
    licenseV2,
    cartoon,
    age,
    artistic,
    colorTransform,
    repair,
    resize,
    recolor
}
