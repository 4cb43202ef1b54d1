/*
 * Shows an image and lets the user choose which part of it fills a fixed pixel size. With no
 * target size set, onDraw fits the drawable inside the view and writes that rectangle into
 * cropBounds. Once setTargetSize runs, cropBounds instead holds the image placement in
 * target-pixel coordinates, where the target spans (0, 0) to (pixWidth, pixHeight). Drag and pinch
 * gestures move and resize cropBounds, and clampToBounds then keeps the image covering the whole
 * target. onDraw draws the image, a thirds grid, a dimming mask and size labels, and getCropArea
 * maps the target back into image pixels.
 */
package com.solnolix.app.magic.page.resize.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.solnolix.app.magic.bo.LicenseSize;

import java.util.Locale;

import app.util.LoggerFactory;
import app.util.Logger;

public class CropImageView extends View
{

    /**
     * Cached dimming mask plus the target size it was built for; onDraw rebuilds rectPath only
     * when the scaled canvas size differs from lastViewWidth and lastViewHeight.
     */
    public static class CropFrame {
        public final Path rectPath = new Path();
        public int width;

        // 上次生成遮罩路径时的画布尺寸
        public float lastViewWidth = 0;
        public float lastViewHeight = 0;
        public int height;
    }

    /**
     * Cached geometry of the dimension marks above and to the right of the target; onDraw rebuilds
     * it only when the canvas scale differs from lastScale.
     */
    public static class MeasureOverlay
    {
        public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Path path = new Path();
        public int widthPx;
        public int heightPx;
        public String widthText = "";
        public String heightText = "";
        public float widthTextY = 0;
        public float heightTextX = 0;
        public float lastScale = 1;

        public final Rect widthTextBounds = new Rect();
        public final Rect heightTextBounds = new Rect();

        {
            // Starting values only: onDraw resets text size and stroke width to 30 and 4 divided
            // by the canvas scale, so they keep that size on screen.
            textPaint.setColor(0xffffffff);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(30);
            strokePaint.setColor(0xffffffff);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(4);
        }

    }

    public final Logger logger = LoggerFactory.create("CropImageView").unmute();
    public Drawable drawable;
    public LicenseSize targetSize;
    /**
     * Image height divided by width, set by setDrawable; pinch and clamp derive the crop height
     * from the width with it, so the image keeps its proportions.
     */
    public float aspectRatio = 1;
    /**
     * In fit mode this is in view pixels; with a target set it is in target pixels, and it is
     * where onDraw places the drawable.
     */
    public final Rect cropBounds = new Rect();
    public final Path gridPath = new Path();
    public final CropFrame frame = new CropFrame();
    public final MeasureOverlay labels = new MeasureOverlay();


    public final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint coverPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;

    /**
     * Passing null only clears the target, so onDraw goes back to fitting the image in the view;
     * otherwise the grid, mask, labels and image placement are all rebuilt for the new size.
     */
    public void setTargetSize(LicenseSize targetSize) {
        this.targetSize = targetSize;
        if (targetSize != null) {
            int picW = targetSize.getPixWidth();
            int picH = targetSize.getPixHeight();
            gridPath.reset();
            // Two vertical and two horizontal lines at one and two thirds of the target, drawn in
            // the same target coordinates as cropBounds.
            gridPath.moveTo(picW / 3f, 0);
            gridPath.rLineTo(0, picH);
            gridPath.moveTo(2 * picW / 3f, 0);
            gridPath.rLineTo(0, picH);
            gridPath.moveTo(0, picH / 3f);
            gridPath.rLineTo(picW, 0);
            gridPath.moveTo(0, 2 * picH / 3f);
            gridPath.rLineTo(picW, 0);

            frame.width = picW;
            frame.height = picH;
            // Zeroing the cached canvas size forces onDraw to rebuild the mask for the new frame
            // size.
            frame.lastViewWidth = 0;
            frame.lastViewHeight = 0;

            labels.widthPx = targetSize.getPixWidth();
            labels.heightPx = targetSize.getPixHeight();
            labels.widthText = String.format(Locale.CHINA, "%dpx", targetSize.getPixWidth());
            labels.heightText = String.format(Locale.CHINA, "%dpx", targetSize.getPixHeight());
            // A scale of 0 never equals 1 / scale in onDraw, so the next draw recomputes label
            // paths and text metrics.
            labels.lastScale = 0;

            // 按原始图片尺寸和目标尺寸等比例重置裁剪区域的大小
            if (drawable != null) {
                int intW = drawable.getIntrinsicWidth();
                int intH = drawable.getIntrinsicHeight();
                // Only re-fits when the drawable reports an intrinsic size; otherwise cropBounds
                // keeps its previous value.
                if (intW != 0 || intH != 0) {
                    // 铺满目标尺寸, 并且中心点在目标区域中心
                    int pixW = targetSize.getPixWidth();
                    int pixH = targetSize.getPixHeight();
                    // Cover fit: the larger ratio makes the image fill the target on both axes.
                    // Example: target 600x400, image 1200x1200 gives max(0.5, 0.333) = 0.5, so the
                    // image becomes 600x600.
                    float ratio = Math.max(pixW * 1.0f / intW, pixH * 1.0f / intH);
                    int resizeW = Math.round(intW * ratio);
                    int resizeH = Math.round(intH * ratio);
                    // Centres the scaled image on the target; overflow goes negative, so the
                    // example above gives cropBounds (0, -100, 600, 500).
                    int left = (pixW - resizeW) / 2;
                    int top = (pixH - resizeH) / 2;
                    cropBounds.set(left, top, left + resizeW, top + resizeH);
                }
            }

        }

        postInvalidate();
    }

    public int getCover() {
        return coverPaint.getColor();
    }

    /**
     * return 裁剪的在原始图片上的矩形Area
     */
    public Rect getCropArea() {
        // Null when there is no image or no target, since neither side of the mapping exists.
        if (drawable == null || targetSize == null) {
            return null;
        }

        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        int cropWidth = cropBounds.width();
        int cropHeight = cropBounds.height();
        // Image pixels per target pixel on each axis; these stay equal while cropBounds keeps the
        // image's aspect ratio.
        float scaleX = drawableWidth * 1.0f / cropWidth;
        float scaleY = drawableHeight * 1.0f / cropHeight;

        logger.debug("scale x: %f    y: %f", scaleX, scaleY);

        // 目标尺寸对应的Rect，按cropBounds的位置平移， 再缩放得到最终
        Rect rect = new Rect(0, 0, targetSize.getPixWidth(), targetSize.getPixHeight());
        // 转换到以cropBounds左上角为原点的坐标
        rect.offset(cropBounds.left * -1, cropBounds.top * -1);
        // 映射: match => 原图的尺寸
        rect.left = Math.round(rect.left * scaleX);
        // Example: image 1200x1200 placed at (0, -100, 600, 500) with target 600x400. The scale is
        // 2, the offset turns the target rect into (0, 100, 600, 500), and scaling gives (0, 200,
        // 1200, 1000).
        rect.right = Math.round(rect.right * scaleX);
        rect.top = Math.round(rect.top * scaleY);
        rect.bottom = Math.round(rect.bottom * scaleY);

        return rect;
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Makes sure the framework calls onDraw for this view.
        setWillNotDraw(false);

        gridPaint.setStyle(Paint.Style.STROKE);
        // The colour literal has no alpha byte, so setAlpha must come after setColor; calling them
        // the other way round leaves the grid transparent.
        gridPaint.setColor(0xd8c9bd);
        gridPaint.setAlpha(128);
        gridPaint.setStrokeWidth(1);

        coverPaint.setStyle(Paint.Style.FILL);
        // Black at alpha 51 of 255, about 20% opacity, for the area outside the target.
        coverPaint.setColor(0x000000);
        coverPaint.setAlpha(51);

        GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true claims the gesture, so the detector keeps delivering scroll
                // events for it.
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Taps go through performClick only when the view is clickable, and that result
                // says whether the tap was consumed.
                boolean isClickable = isClickable();
                if (isClickable) {
                    performClick();
                }
                return isClickable;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                LicenseSize targetSize = CropImageView.this.targetSize;
                if (targetSize == null) {
                    return false;
                }

                // 转换到targetSize的缩放比(frame绘制的时候有用)
                float scale;
                // Uses the same scale as onDraw, viewWidth * 0.65 / pixWidth, so finger movement
                // in screen pixels can be turned into target pixels.
                int pixWidth = targetSize.getPixWidth();
                int viewWidth = CropImageView.this.getWidth();
                if (pixWidth == 0 || viewWidth == 0) {
                    scale = 1;
                } else {
                    scale = viewWidth * 0.65f / pixWidth;
                }

                // GestureDetector reports the previous position minus the current one, so
                // subtracting moves the image with the finger. Example: a view 1000 wide with a
                // target 325 wide gives scale 2, so a 20 px drag moves cropBounds 10 units.
                float moveX = distanceX / scale;
                float moveY = distanceY / scale;
                if (moveX != 0 || moveY != 0) {
                    cropBounds.set(
                            Math.round(cropBounds.left - moveX),
                            Math.round(cropBounds.top - moveY),
                            Math.round(cropBounds.right - moveX),
                            Math.round(cropBounds.bottom - moveY)
                    );
                    // Pulls the moved bounds back, so a drag can never expose an empty edge inside
                    // the target.
                    clampToBounds(CropImageView.this, targetSize);
                    postInvalidate();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        };
        ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                LicenseSize targetSize = CropImageView.this.targetSize;
                if (targetSize == null) {
                    return false;
                }

                float scaleFactor = detector.getScaleFactor();
                int curW = cropBounds.width();
                int curH = cropBounds.height();
                // The width follows the pinch factor, and the height comes from the width through
                // aspectRatio. Example: 600x600 with factor 1.1 and ratio 1 becomes 660x660.
                int moveW = Math.round(curW * scaleFactor);
                int moveH = Math.round(moveW * aspectRatio);
                // Small factors can round back to the same size; skipping then avoids a needless
                // clamp and redraw.
                if (moveW == curW && moveH == curH) {
                    return true;
                }

                // 乘缩放, 保持center不动
                int left = cropBounds.centerX() - moveW / 2;
                int top = cropBounds.centerY() - moveH / 2;
                cropBounds.set(left, top, left + moveW, top + moveH);
                // Clamping re-grows the bounds if the pinch shrank them below the target and
                // shifts them to close any gap.
                clampToBounds(CropImageView.this, targetSize);
                postInvalidate();
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {

            }
        };
        gestureDetector = new GestureDetector(context, gestureListener);
        // With long press off, a held finger that starts dragging late still produces scroll
        // events.
        gestureDetector.setIsLongpressEnabled(false);
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    /**
     * Enforces in two steps that the image covers the whole target: first a minimum size, then a
     * position with no gaps. It mutates self.cropBounds in place.
     */
    public static void clampToBounds(CropImageView self, LicenseSize targetSize) {
        int pixWidth = targetSize.getPixWidth();
        int pixHeight = targetSize.getPixHeight();

        // 1. 装载pix的尺寸,不能比cropBounds大,否则裁剪时会有空白(区域空白)
        int curW = self.cropBounds.width();
        int curH = self.cropBounds.height();
        if (curW < pixWidth || curH < pixHeight) {
            int resizeW;
            int resizeH;
            // Picks the axis that needs the larger image. Example: target 600x400 with aspectRatio
            // 1 gives 600*1 >= 400, so the bounds become 600x600; with aspectRatio 0.5, 300 < 400,
            // so the height is set to 400 and the width to 800.
            if (pixWidth * self.aspectRatio >= pixHeight) {
                resizeW = pixWidth;
                resizeH = Math.round(pixWidth * self.aspectRatio);
            } else {
                resizeW = Math.round(pixHeight / self.aspectRatio);
                resizeH = pixHeight;
            }

            // The resize keeps the old centre, so a shrinking pinch ends up centred where the user
            // pinched.
            int left = self.cropBounds.centerX() - resizeW / 2;
            int top = self.cropBounds.centerY() - resizeH / 2;
            self.cropBounds.set(left, top, left + resizeW, top + resizeH);
        }

        // 2. 不能超过边界(图片区域的空白)
        int maxLeft = 0;
        int maxTop = 0;
        // A positive top is an empty band above the image, so the shift moves the image up by that
        // much. Example: top 50 gives an offset of -50.
        if (self.cropBounds.top > 0) {
            maxTop = self.cropBounds.top;
        }
        // A bottom above pixHeight leaves an empty band below, and the negative difference shifts
        // the image down. If both edges show a gap, this later check wins.
        if (self.cropBounds.bottom < pixHeight) {
            maxTop = self.cropBounds.bottom - pixHeight;
        }
        if (self.cropBounds.left > 0) {
            maxLeft = self.cropBounds.left;
        }
        if (self.cropBounds.right < pixWidth) {
            maxLeft = self.cropBounds.right - pixWidth;
        }

        if (maxLeft != 0 || maxTop != 0) {
            // Negated because maxLeft and maxTop hold how far the bounds must move back.
            self.cropBounds.offset(maxLeft * -1, maxTop * -1);
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        LicenseSize targetSize = CropImageView.this.targetSize;
        Drawable drawable = this.drawable;
        // With no image nothing is drawn at all, not even the mask or labels.
        if (drawable == null) {
            return;
        }

        // Paired with restore at the end, so the scale and translate below do not leak into later
        // drawing.
        canvas.save();
        if (targetSize == null) {
            int drawableWidth = drawable.getIntrinsicWidth();
            int drawableHeight = drawable.getIntrinsicHeight();
            int viewWidth = getWidth();
            int viewHeight = getHeight();
            Rect cropBounds = this.cropBounds;
            if (drawableWidth != 0 && drawableHeight != 0) {
                // 等比例缩放到View内, 并且中心点在View中心
                float ratio = Math.min(viewWidth * 1.0f / drawableWidth, viewHeight * 1.0f / drawableHeight);
                int cropWidth = Math.round(drawableWidth * ratio);
                int cropHeight = Math.round(drawableHeight * ratio);
                int left = (viewWidth - cropWidth) / 2;
                int top = (viewHeight - cropHeight) / 2;
                // Overwrites cropBounds on every draw in this mode; setTargetSize replaces it
                // again when a target arrives.
                cropBounds.set(left, top, left + cropWidth, top + cropHeight);
            }
            drawable.setBounds(cropBounds);
            drawable.draw(canvas);
        } else {
            int picW = targetSize.getPixWidth();
            int picH = targetSize.getPixHeight();
            // Example: view width 1000 with target width 650 gives scale 1, so canvasW equals the
            // view size and the translate centres the target with 175 px on each side.
            float scale = width * 0.65f / picW; // scale整个画布, 目标宽度占View宽度的65%

            float canvasW = width / scale;  // 画布放大后view的宽、高
            float canvasH = height / scale;

            canvas.scale(scale, scale);

            // => 1. draw image with crop
            canvas.translate((canvasW - picW) / 2, (canvasH - picH) / 2);
            // 注： 之后的draw都使用canvas缩放平移后的坐标系
            drawable.setBounds(cropBounds);
            drawable.draw(canvas);

            // 2. 目标区域外的遮罩
            if (frame.lastViewWidth != canvasW || frame.lastViewHeight != canvasH) {
                float padX = Math.max(0, (canvasW - frame.width) / 2);
                float padY = Math.max(0, (canvasH - frame.height) / 2);

                // Traces the outer canvas edge and the target rectangle as one closed outline:
                // down the target's left edge, along its bottom, up its right edge, then around
                // the outside. A plain fill therefore darkens only what lies outside the target.
                frame.rectPath.reset();
                frame.rectPath.moveTo(-padX, -padY);
                frame.rectPath.rLineTo(canvasW, 0);
                frame.rectPath.rLineTo(0, padY);
                frame.rectPath.rLineTo(-(canvasW - padX), 0);
                frame.rectPath.rLineTo(0, frame.height);
                frame.rectPath.rLineTo(frame.width, 0);
                frame.rectPath.rLineTo(0, -frame.height);
                frame.rectPath.rLineTo(padX, 0);
                frame.rectPath.rLineTo(0, frame.height + padY);
                frame.rectPath.rLineTo(-canvasW, 0);
                frame.rectPath.close();
                frame.lastViewWidth = canvasW;
                frame.lastViewHeight = canvasH;
            }

            canvas.drawPath(gridPath, gridPaint);
            canvas.drawPath(frame.rectPath, coverPaint);

            // 3. => draw number
            float curScale = 1 / scale;
            // Same caching idea as the mask: label geometry is recomputed only when the canvas
            // scale changes.
            if (labels.lastScale != curScale) {
                labels.lastScale = curScale;
                // Dividing by the canvas scale keeps text at 30 px and strokes at 4 px on screen,
                // whatever the target size.
                labels.textPaint.setTextSize(30 * curScale);
                labels.strokePaint.setStrokeWidth(4 * curScale);
                labels.textPaint.getTextBounds(labels.widthText, 0, labels.widthText.length(), labels.widthTextBounds);
                labels.textPaint.getTextBounds(labels.heightText, 0, labels.heightText.length(), labels.heightTextBounds);

                // Example at curScale 1: margin and length are 20 and slit is 10, so the width
                // ticks run from y -40 to -20 and the dimension line sits at y -30.
                float margin = 20 * curScale;
                float length = margin;
                float slit = length / 2;

                // Puts the text baseline half a text height below the dimension line, so the text
                // sits centred on it.
                labels.widthTextY = -(length + slit) + labels.widthTextBounds.height() / 2f;
                labels.heightTextX = labels.heightTextBounds.width() / 2f + margin;
                labels.path.reset();
                labels.path.moveTo(0, -(length + length));
                labels.path.rLineTo(0, length);
                labels.path.moveTo(0, -(length + slit));
                // Each half-line runs from a tick toward the centre and stops short, leaving a gap
                // of the text width plus 2 * length for the label.
                labels.path.rLineTo((labels.widthPx - labels.widthTextBounds.width() - length * 2) / 2, 0);
                labels.path.moveTo(labels.widthPx, -(length + length));
                labels.path.rLineTo(0, length);
                labels.path.moveTo(labels.widthPx, -(length + slit));
                labels.path.rLineTo(-(labels.widthPx - labels.widthTextBounds.width() - length * 2) / 2, 0);

                // The vertical counterpart of that gap: each half of the height line stops half
                // the text height plus length short of the middle.
                float h = (labels.heightPx - labels.heightTextBounds.height() - length * 2) / 2;
                labels.path.moveTo(labels.widthPx + margin, 0);
                labels.path.rLineTo(length, 0);
                labels.path.moveTo(labels.widthPx + margin + slit, 0);
                labels.path.rLineTo(0, h);
                labels.path.moveTo(labels.widthPx + margin, labels.heightPx);
                labels.path.rLineTo(length, 0);
                labels.path.moveTo(labels.widthPx + margin + slit, labels.heightPx);
                labels.path.rLineTo(0, -h);
            }

            canvas.drawPath(labels.path, labels.strokePaint);
            // textPaint is centre-aligned, so x = widthPx / 2 centres the label over the target.
            canvas.drawText(labels.widthText, labels.widthPx / 2f, labels.widthTextY, labels.textPaint);
            // The x value puts the label's centre in the gap of the height line; the baseline half
            // a text height below the middle centres it vertically.
            canvas.drawText(labels.heightText, labels.widthPx + labels.heightTextX, labels.heightTextBounds.height() / 2f + labels.heightPx / 2f, labels.textPaint);

        }
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Scale, mask and labels all depend on the view size, so a size change needs a fresh draw.
        postInvalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, so a pinch and a drag can be recognised in the same
        // gesture.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Always consuming keeps the rest of the gesture stream coming to this view.
        return true;
    }

    public void setDrawable(Drawable drawable) {
        // 1. 检查图片尺寸变化，变了就重置裁剪区域
        int intrinsicWidth = 0;
        int intrinsicHeight = 0;
        if (this.drawable != null) {
            intrinsicWidth = this.drawable.getIntrinsicWidth();
            intrinsicHeight = this.drawable.getIntrinsicHeight();
        }

        this.drawable = drawable;
        if (drawable != null) {
            int curIntrinsicWidth = drawable.getIntrinsicWidth();
            int curIntrinsicHeight = drawable.getIntrinsicHeight();

            // The crop and aspect ratio reset only when the intrinsic size differs, so swapping in
            // an image of the same size keeps the user's crop. The reset places the image at its
            // own size at the origin; with a target set, it is re-fitted only by setTargetSize or
            // by the next gesture's clamp.
            if (intrinsicWidth != curIntrinsicWidth || intrinsicHeight != curIntrinsicHeight) {
                this.cropBounds.set(0, 0, curIntrinsicWidth, curIntrinsicHeight);
                this.aspectRatio = curIntrinsicHeight * 1.0f / curIntrinsicWidth;
            }
        }
        postInvalidate();
    }

}
