/*
 * Drives ImageViewTouch with hand-made MotionEvents in a 400x400 view holding a 200x100 bitmap.
 * The main looper's clock is moved forward so that tap, long-press and animation timings run out.
 * It checks double-tap zoom, pinch zoom that keeps the focus point fixed and stays within limits,
 * panning only when zoomed, the second pointer's screen position, and that holding still during a
 * pinch gives no long click.
 */
package com.mivorio.dev393814.app387005;

import static android.view.MotionEvent.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup.LayoutParams;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageViewTouchTest {
    /**
     * 0x100 is pointer index 1 shifted by ACTION_POINTER_INDEX_SHIFT (8), so this means the second
     * finger went down.
     */
    private static final int DOWN2 = ACTION_POINTER_DOWN | 0x100;
    private ImageViewTouch view;
    private long downTime;
    private boolean longClicked;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new ImageViewTouch(activity);
        view.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        activity.setContentView(view, new LayoutParams(400, 400));
        // Sets a flag that longPressDuringPinchMakesNoLongClick reads.
        view.setOnLongClickListener(v -> longClicked = true);
        // Runs pending main-looper work before any test starts touching the view.
        idle(1000);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void touch(int action, float... xy) {
        view.onTouchEvent(event(action, xy));
    }

    /** One pointer per (x, y) pair. */
    private MotionEvent event(int action, float... xy) {
        // Each (x, y) pair becomes a pointer with id 0, 1 and so on; an odd trailing value is
        // ignored.
        int n = xy.length / 2;
        PointerProperties[] ids = new PointerProperties[n];
        PointerCoords[] at = new PointerCoords[n];
        for (int i = 0; i < n; i++) {
            ids[i] = new PointerProperties();
            ids[i].id = i;
            at[i] = new PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
            at[i].pressure = 1;
        }
        long now = SystemClock.uptimeMillis();
        // Every event in a gesture keeps the time of its ACTION_DOWN, as real events do.
        downTime = action == ACTION_DOWN ? now : downTime;
        // Meta state 0, button state 0, x and y precision 1, device 0, edge flags 0, source 0,
        // flags 0.
        return obtain(downTime, now, action, n, ids, at,
                0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Pinch on y = 200 from x -+ from to x -+ to. */
    private void pinch(float from, float to, float x) {
        // The fingers go from 2·from apart to 2·to apart, so the pinch scales by to/from; 50 to 75
        // is a factor of 1.5.
        touch(ACTION_DOWN, x - from, 200);
        touch(DOWN2, x - from, 200, x + from, 200);
        touch(ACTION_MOVE, x - to, 200, x + to, 200);
        touch(ACTION_POINTER_UP | 0x100, x - to, 200, x + to, 200);
        touch(ACTION_UP, x - to, 200);
        // Lets any zoom animation finish before the scale is read.
        idle(1000);
    }

    private float[] map(float x, float y) {
        float[] p = {x, y};
        // The image matrix takes bitmap coordinates to view coordinates.
        view.getImageMatrix().mapPoints(p);
        return p;
    }

    @Test
    public void doubleTapAndPinchZoomWithinLimits() {
        // Two taps 150 ms apart fall within the platform's double-tap timeout, so they count as a
        // double tap.
        touch(ACTION_DOWN, 200, 200);
        idle(50);
        touch(ACTION_UP, 200, 200);
        idle(100);
        touch(ACTION_DOWN, 200, 200);
        touch(ACTION_UP, 200, 200);
        idle(1000);
        assertEquals(2f, view.getScale(), 0.01f);

        // Bitmap point (87.5, 50) stays under the focus (150, 200).
        pinch(50, 75, 150);
        // 2 × 75/50 = 3.
        assertEquals(3f, view.getScale(), 0.01f);
        // Mapping the bitmap point through the new matrix must land back on the pinch focus.
        float[] focus = map(87.5f, 50);
        assertEquals(150f, focus[0], 0.5f);
        assertEquals(200f, focus[1], 0.5f);

        // Spacing goes from 20 to 400, a factor of 20, far beyond what is allowed, so the scale
        // stops at getMaxZoom.
        pinch(10, 200, 200);
        assertEquals(view.getMaxZoom(), view.getScale(), 0.01f);
        // Spacing goes from 400 to 2, and the scale settles at 0.9 instead of following the raw
        // factor.
        pinch(200, 1, 200);
        assertEquals(0.9f, view.getScale(), 0.01f);
    }

    @Test
    public void dragPansOnlyWhenZoomed() {
        // At the starting fit, a drag must leave the matrix unchanged.
        Matrix start = new Matrix(view.getImageMatrix());
        drag();
        assertEquals(start, view.getImageMatrix());

        // Zooms to 2 around the view's centre so there is room to pan.
        view.zoomTo(2f, 200, 200);
        float x = map(0, 0)[0];
        drag();
        // The bitmap's origin must move the same 100 px the finger moved.
        assertEquals(x + 100, map(0, 0)[0], 0.5f);
    }

    /** Moves 100 right, then rests before lifting so there is no fling. */
    private void drag() {
        touch(ACTION_DOWN, 100, 200);
        idle(20);
        touch(ACTION_MOVE, 200, 200);
        idle(1000);
        touch(ACTION_MOVE, 200, 200);
        touch(ACTION_UP, 200, 200);
        idle(1000);
    }

    @Test
    public void secondPointerIsPlacedOnTheScreen() {
        // A view at (100, 200) on the screen.
        MotionEvent event = event(DOWN2, 110, 220, 150, 260);
        // The offset turns the pointers into view coordinates (10, 20) and (50, 60); the helper
        // must give back the second pointer's screen position, 50 + 100 = 150 and 60 + 200 = 260.
        event.offsetLocation(-100, -200);
        assertEquals(150f, TwoFingerGestureDetector.getPointerXOffset(event), 0.01f);
        assertEquals(260f, TwoFingerGestureDetector.getPointerYOffset(event), 0.01f);
    }

    @Test
    public void longPressDuringPinchMakesNoLongClick() {
        touch(ACTION_DOWN, 150, 200);
        touch(DOWN2, 150, 200, 250, 200);
        // The fingers spread from 100 to 120 apart, so the detector treats this as a pinch.
        touch(ACTION_MOVE, 140, 200, 260, 200);
        // Holding past the long-press timeout while two fingers are down.
        idle(1000);
        assertFalse(longClicked);
        touch(ACTION_UP, 140, 200);

        // A lone finger held for a second does make a long click, which shows that long clicks
        // work and that only the pinch blocked the earlier one.
        touch(ACTION_DOWN, 150, 200);
        idle(1000);
        assertTrue(longClicked);
    }
}
