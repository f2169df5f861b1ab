/*
 * Holds a bitmap together with its size and the size of its bounding box after rotation. setBitmap
 * is the only path that recomputes the rotated bounds, so changing rotation alone leaves them
 * stale.
 */
package com.mivorio.dev393814.app387005;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class RotatedBitmapHolder {
    Bitmap bitmap;
    int width;                      //!< width of bitmap
    int height;                     //!< height of bitmap
    int rotation = 0;               //!< rotation in degrees
    int rotatedWidth;               //!< width of the bounds after rotation
    int rotatedHeight;              //!< height of the bounds after rotation

    public RotatedBitmapHolder() {
        setBitmap(null);
    }

    /**
     * Rotates the bitmap's rectangle about its centre and takes the axis-aligned bounds, truncated
     * to int. For example, 100 by 50 at 90 degrees gives 50 by 100. The width and height of the
     * mapped rectangle do not depend on the translations, only on the rotation.
     */
    final void computeRotatedSize() {
        Matrix matrix = new Matrix();
        int halfWidth = width / 2;
        int halfHeight = height / 2;
        matrix.preTranslate(-halfWidth, -halfHeight);
        matrix.postRotate(rotation);
        matrix.postTranslate(halfWidth, halfWidth);
        RectF rect = new RectF(0.0F, 0.0F, width, height);
        matrix.mapRect(rect);
        rotatedWidth = (int)rect.width();
        rotatedHeight = (int)rect.height();
    }

    /**
     * A null bitmap keeps the previous sizes, which stay zero after construction.
     */
    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if(this.bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            computeRotatedSize();
        }
    }
}
