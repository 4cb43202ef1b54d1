/*
 * Public float fields for a corner radius and for a fab's width, height and x/y translation; the
 * superclass constructor receives 0.
 */
package app.bottombar;

public class BottomBarMetrics extends a5.e_2 implements Cloneable {
	public float cornerRadius;
	public float fabHeight;
	public float fabWidth;
	public float fabTranslationX;
	public float fabTranslationY;

	protected BottomBarMetrics() {
		super(0);
	}
}
