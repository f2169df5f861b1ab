package com.mivorio.dev393814.app387005;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view that fits its bitmap to the view (the base matrix) and keeps zoom and pan on top of
 * that fit (the supp matrix).
 */
public class ImageViewTouchBase extends ImageView {
    /** Zoom is capped at four times the fitted size. */
    static final float MAX_ZOOM = 4.0f;

    /**
     * Main-looper handler, so the zoom and pan runnables run on the UI thread whichever thread
     * posts them.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    final RotatedBitmapHolder bitmapHolder = new RotatedBitmapHolder();
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    /**
     * Reused buffer for reading the supp matrix, so getScale allocates nothing.
     */
    private final float[] matrixValues = new float[9];

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setImageMatrix only takes effect with the MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // The holder is updated first, because fitBitmap reads its sizes.
        this.bitmapHolder.setBitmap(bitmap);
        fitBitmap();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Refit on every layout, since the fit depends on the view size; zoom and pan in the supp
        // matrix are kept.
        fitBitmap();
    }

    /**
     * Scales the bitmap to fit inside the view and centres it, e.g. 200x100 in 400x400 is drawn
     * at 2x from y = 100.
     */
    private void fitBitmap() {
        // Without a bitmap the matrices keep their last values.
        if (this.bitmapHolder.bitmap == null) {
            return;
        }
        // The rotated size sets the scale, so a turned bitmap still fits.
        float scale = Math.min(getWidth() / (float) this.bitmapHolder.rotatedWidth,
                getHeight() / (float) this.bitmapHolder.rotatedHeight);
        this.baseMatrix.setScale(scale, scale);
        this.baseMatrix.postTranslate((getWidth() - this.bitmapHolder.width * scale) / 2.0f,
                (getHeight() - this.bitmapHolder.height * scale) / 2.0f);
        applyMatrix();
    }

    private void applyMatrix() {
        // Base first, then supp: zoom and pan act in view coordinates on the fitted image.
        Matrix matrix = new Matrix(this.baseMatrix);
        matrix.postConcat(this.suppMatrix);
        setImageMatrix(matrix);
    }

    /**
     * Zoom relative to the fitted size, 1 when not zoomed.
     */
    final float getScale() {
        // Only X is read; zoom always scales both axes by the same factor, and translation does
        // not change this value.
        this.suppMatrix.getValues(this.matrixValues);
        return this.matrixValues[Matrix.MSCALE_X];
    }

    final float getMaxZoom() {
        return MAX_ZOOM;
    }

    /**
     * Zooms to scale about (centerX, centerY) in view coordinates, then centres the image.
     */
    final void zoomTo(float scale, float centerX, float centerY) {
        // The change is relative, e.g. going from 2 to 3 scales by 1.5 about the centre point.
        float delta = scale / getScale();
        this.suppMatrix.postScale(delta, delta, centerX, centerY);
        // After the scale, the image is moved back to be centred or to cover the view.
        RectF center = getCenter();
        postTranslate(center.left, center.top);
    }

    /**
     * Zooms from the current scale to scale linearly over durationMs.
     */
    final void animateZoomTo(float scale, float centerX, float centerY, float durationMs) {
        float startScale = getScale();
        // The rate is scale per millisecond, e.g. from 1 to 3 over 300 ms is about 0.0067 per ms.
        this.handler.post(new ZoomRunnable(this, durationMs, System.currentTimeMillis(), startScale,
                (scale - startScale) / durationMs, centerX, centerY));
    }

    final void postTranslate(float dx, float dy) {
        this.suppMatrix.postTranslate(dx, dy);
        applyMatrix();
    }

    final void panBy(float dx, float dy) {
        // Same as postTranslate; no centring pass follows.
        postTranslate(dx, dy);
    }

    /**
     * Pans by (x, y) with ease-out, then moves the image back into place.
     */
    final void scrollBy(float x, float y) {
        this.handler.post(new CenterAnimation(this, System.currentTimeMillis(), x, y));
    }

    /**
     * The move (left, top) that centres the image on an axis where it is smaller than the view,
     * and otherwise closes any gap between an image edge and the view edge.
     */
    final RectF getCenter() {
        // Maps the bitmap's bounds through both matrices to get where it is drawn.
        Matrix matrix = new Matrix(this.baseMatrix);
        matrix.postConcat(this.suppMatrix);
        RectF rect = new RectF(0.0f, 0.0f, this.bitmapHolder.width, this.bitmapHolder.height);
        matrix.mapRect(rect);
        // Only left and top carry the move; right and bottom are always 0.
        return new RectF(centerDelta(rect.left, rect.right, getWidth()),
                centerDelta(rect.top, rect.bottom, getHeight()), 0.0f, 0.0f);
    }

    private static float centerDelta(float start, float end, int viewSize) {
        // Smaller than the view: centre it, e.g. 200 wide in 400 starting at 50 moves by 50.
        if (end - start < viewSize) {
            return (viewSize - (end - start)) / 2.0f - start;
        }
        // Larger than the view: a gap at the start moves that edge to 0, a gap at the end moves
        // the end edge to the view size.
        if (start > 0.0f) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        // The image covers the view on both sides, so it does not move.
        return 0.0f;
    }
}
