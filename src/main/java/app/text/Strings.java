package app.text;

/**
 * Small string helpers.
 */
public final class Strings {
    private Strings() {
    }

    /**
     * Joins the parts in order; a null part adds "null", as string concatenation does.
     */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
