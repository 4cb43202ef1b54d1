/*
 * Immutable pair of a caption and a drawable resource id for one photo tip.
 */
package belrito;

public class BelriToItem {
    public final String text;
    public final int imageResId;

    public BelriToItem(String text, int imageResId) {
        this.text = text;
        this.imageResId = imageResId;
    }
}
