/*
 * Builds and updates a MaterialButton's background as a RippleDrawable wrapping an InsetDrawable
 * around a two-layer LayerDrawable of f_2 shapes. setupBackground builds that stack from the
 * stored tint, stroke, ripple, inset and elevation fields, so they must be set before it runs;
 * adjustPadding calls it while backgroundInitialized is false. The getters walk back down the
 * stack by layer index, and updateShapeAppearance and refreshStroke push later changes into the
 * existing layers.
 */
package ui.button;

import a5.f_2;
import a5.i_2;
import a5.m_2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.solnolix.app.magic.R;

public class MaterialButtonHelper {

  public final MaterialButton button;

  public i_2 shapeAppearance;

  public boolean useSurfaceColor = false;

  public boolean backgroundInitialized = false;

  public boolean checkable;

  public PorterDuff.Mode tintMode;

  public ColorStateList backgroundTint;

  public ColorStateList strokeColor;

  public int strokeWidth;

  public ColorStateList rippleColor;

  public Drawable rippleMask;

  public LayerDrawable rippleBackground;

  public int elevation;

  public int insetLeft;

  public int insetTop;

  public int insetRight;

  public int insetBottom;

  public boolean overlapEnabled = false;

  public int cornerRadius;

  public MaterialButtonHelper(MaterialButton button, i_2 shapeAppearance) {
    this.button = button;
    this.shapeAppearance = shapeAppearance;
  }

  public void updateShapeAppearance(i_2 newAppearance) {
    this.shapeAppearance = newAppearance;
    // Before setupBackground has run, the getters return null and only the field is updated.
    if (getBackgroundDrawable() != null) {
      f_2 backgroundDrawable = getBackgroundDrawable();
      // The new appearance is assigned into the drawable's a.a field and then invalidated so the
      // drawable redraws.
      backgroundDrawable.a.a = newAppearance;
      backgroundDrawable.invalidateSelf();
    }
    if (getStrokeDrawable() != null) {
      f_2 strokeDrawable = getStrokeDrawable();
      strokeDrawable.a.a = newAppearance;
      strokeDrawable.invalidateSelf();
    }
    if (getMaterialShapeDrawable() != null) {
      getMaterialShapeDrawable().setShapeAppearanceModel(newAppearance);
    }
  }

  public final void adjustPadding(int top, int bottom) {
    int paddingStart = button.getPaddingStart();
    int paddingTop = button.getPaddingTop();
    int paddingEnd = button.getPaddingEnd();
    int paddingBottom = button.getPaddingBottom();
    // The insets change before the background is built, so setupBackground uses the new values.
    int oldTop = insetTop, oldBottom = insetBottom;
    insetBottom = bottom;
    insetTop = top;
    if (!backgroundInitialized) {
      setupBackground();
    }
    // Padding moves by the inset change, e.g. old top inset 4, new 6 and top padding 10 gives 12.
    button.setPaddingRelative(paddingStart,
        paddingTop + top - oldTop,
        paddingEnd,
        paddingBottom + bottom - oldBottom);
  }

  public final void setupBackground() {
    f_2 buttonBackground = new f_2(shapeAppearance);
    buttonBackground.n(button.getContext());
    buttonBackground.setTintList(backgroundTint);
    if (tintMode != null) {
      buttonBackground.setTintMode(tintMode);
    }
    buttonBackground.s(strokeWidth, strokeColor);

    // This layer is filled transparent and draws only its stroke, in colorSurface when
    // useSurfaceColor is set, otherwise transparent.
    f_2 buttonBackgroundCenter = new f_2(shapeAppearance);
    buttonBackgroundCenter.setTint(Color.TRANSPARENT);
    buttonBackgroundCenter.r(strokeWidth,
        useSurfaceColor ? d.a_2.k(button, R.attr.colorSurface) : Color.TRANSPARENT);

    f_2 rippleMask = new f_2(shapeAppearance);
    this.rippleMask = rippleMask;
    // RippleDrawable draws the ripple only where the mask is opaque, so solid white makes the
    // whole shape the ripple area.
    rippleMask.setTint(Color.WHITE);

    ColorStateList rippleColorStateList = y4.a_2.b(rippleColor);
    // getShapeDrawable relies on this order: index 0 is the stroke layer and index 1 the tinted
    // background.
    LayerDrawable layers = new LayerDrawable(new Drawable[] {buttonBackgroundCenter, buttonBackground});
    InsetDrawable insetDrawable = new InsetDrawable(layers, insetLeft, insetTop, insetRight, insetBottom);
    button.setInternalBackground(
        rippleBackground = new RippleDrawable(rippleColorStateList,
            insetDrawable,
            this.rippleMask));

    f_2 materialShapeDrawable = getBackgroundDrawable();
    if (materialShapeDrawable != null) {
      // Elevation is applied only after the new background is in place, because the getter reads
      // it back from rippleBackground.
      materialShapeDrawable.o(elevation);
    }
  }

  public m_2 getMaterialShapeDrawable() {
    // The ripple built here has two layers, the content and the mask, so this returns layer 1, the
    // mask; it returns null before setupBackground.
    return rippleBackground != null && rippleBackground.getNumberOfLayers() > 1
        ? rippleBackground.getNumberOfLayers() > 2
        ? (m_2) rippleBackground.getDrawable(2)
        : (m_2) rippleBackground.getDrawable(1)
        : null;
  }

  public f_2 getBackgroundDrawable() {
    return getShapeDrawable(false);
  }

  public final f_2 getShapeDrawable(boolean foregroundShape) {
    if (rippleBackground != null && rippleBackground.getNumberOfLayers() > 0) {
      // Layer 0 of the ripple is the InsetDrawable, and the LayerDrawable inside it holds the
      // stroke layer at 0 and the background at 1.
      return (f_2) ((LayerDrawable) ((InsetDrawable) rippleBackground.getDrawable(
          0)).getDrawable()).getDrawable(foregroundShape ? 0 : 1);
    } else {
      return null;
    }
  }

  public final f_2 getStrokeDrawable() {
    return getShapeDrawable(true);
  }

  public final void refreshStroke() {
    f_2 materialShapeDrawable = getBackgroundDrawable();
    f_2 strokeDrawable = getStrokeDrawable();
    // Nothing changes until setupBackground has built the stack, because both getters return null
    // before that.
    if (materialShapeDrawable != null) {
      materialShapeDrawable.s(strokeWidth, strokeColor);
      if (strokeDrawable != null) {
        // Uses the same colour choice as setupBackground so the stroke layer stays in step with
        // the background.
        strokeDrawable.r(strokeWidth,
            useSurfaceColor ? d.a_2.k(button, R.attr.colorSurface) : Color.TRANSPARENT);
      }
    }
  }
}
