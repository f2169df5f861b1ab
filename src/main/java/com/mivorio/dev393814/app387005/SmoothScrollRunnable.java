package com.mivorio.dev393814.app387005;

import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Animates the header scroll from fromY to toY, reposting itself on the handler until it arrives
 * or stop is called.
 */
final class SmoothScrollRunnable implements Runnable {

	static final int ANIMATION_DURATION_MS = 190;
	/**
	 * Frame delay in ms: 1000 / 60 is 16 in integer division.
	 */
	static final int ANIMATION_FPS = 1000 / 60;

	private final Interpolator interpolator;
	
	final PullToRefreshBase target;
	
	private final int fromY;
	private final int toY;

	private final Handler handler;

	private boolean running;
	private long startTime = -1;
	private int currentY = -1;

	public SmoothScrollRunnable(PullToRefreshBase target, final Handler handler,
			final int fromY, final int toY) {
		this.target = target;
		this.running = true;
		this.handler = handler;
		this.fromY = fromY;
		this.toY = toY;
		this.interpolator = new AccelerateDecelerateInterpolator();
	}

	public void stop() {
		this.running = false;
		// Removing pending callbacks keeps an already queued frame from running after stop.
		this.handler.removeCallbacks(this);
	}

	@Override
	public void run() {

		/**
		 * Only set startTime if this is the first time we're starting,
		 * else actually calculate the Y delta
		 */
		if (startTime == -1) {
			// The first run only records the start time and moves nothing; movement begins on the
			// next frame.
			startTime = System.currentTimeMillis();
		} else {

			// Elapsed time normalized to the range 0..1000
			long normalizedTime = (1000 * (System.currentTimeMillis() - startTime)) / ANIMATION_DURATION_MS;
			// Clamping keeps the interpolation input in 0..1 once 190 ms have passed, so the last
			// frame lands exactly on toY.
			normalizedTime = Math.max(Math.min(normalizedTime, 1000), 0);

			// For example, fromY 100 and toY 0 at half time give an interpolation of 0.5, so
			// deltaY is 50 and currentY is 50.
			final int deltaY = Math.round((fromY - toY)
					* interpolator.getInterpolation(normalizedTime / 1000f));
			this.currentY = fromY - deltaY;
			target.setHeaderScroll(currentY);
		}

		// If we're not at the target Y, keep going...
		if (running && toY != currentY) {
			handler.postDelayed(this, ANIMATION_FPS);
		}
	}
}
