/*
 * Downloads and decodes one thumbnail off the main thread, then shows it on the row's ImageView.
 * Any IOException gives a null bitmap. onPostExecute changes nothing unless the bitmap decoded and
 * the view's tag still equals this url, so a recycled row that is now showing another item keeps
 * its own image.
 */
package com.mivorio.dev393814.app387005;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Decodes a row's thumbnail in the background and shows it, unless the row has been reused for
 * another item meanwhile.
 */
final class ThumbnailTask extends AsyncTask<Void, Void, Bitmap> {
    final ImageView image;
    final String url;

    ThumbnailTask(ImageView image, String url) {
        this.image = image;
        this.url = url;
    }

    @Override
    protected final Bitmap doInBackground(Void... params) {
        try {
            InputStream in = new URL(url).openStream();
            try {
                return BitmapFactory.decodeStream(new SafeSkipInputStream(in));
            } finally {
                in.close();
            }
        } catch(IOException e) {
            return null;
        }
    }

    @Override
    protected final void onPostExecute(Bitmap bitmap) {
        // equals is false for a null or different tag, and the view is only made visible when a
        // picture arrives.
        if(bitmap != null && url.equals(image.getTag())) {
            image.setImageBitmap(bitmap);
            image.setVisibility(View.VISIBLE);
        }
    }
}
