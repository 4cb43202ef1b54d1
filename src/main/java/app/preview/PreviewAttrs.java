/*
 * Holds a fixed two-value int array as a public constant.
 */
package app.preview;

public final class PreviewAttrs {

    public static final int[] ATTRS = {2130903460, 2130903746};
}
