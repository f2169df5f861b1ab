/*
 * Header view for pull-to-refresh that switches between three visual states: an arrow with the
 * pull label, the same arrow turned half a turn with the release label, and a progress bar with
 * the refreshing label. The constructor inflates the header layout into this FrameLayout and
 * prepares two 150 ms linear rotations that flip the arrow between 0 and -180 degrees. Callers
 * drive the state through showPull, flipToRelease, flipToPull and showRefreshing, and each of
 * these sets the header text from the stored labels.
 */
package com.mivorio.dev393814.app387005;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A basic header layout to show pull progress and status.
 *
 */
public final class PullHeaderLayout extends FrameLayout {

	private final ProgressBar progressBar;
	private final ImageView arrowImage;
	private final TextView headerText;
	private String pullLabel;
	private String refreshingLabel;
	private String releaseLabel;

	private final Animation flipToPullAnimation;
	private final Animation flipToReleaseAnimation;

	public PullHeaderLayout(final Context context, final int mode, final String releaseLabel, final String pullLabel, final String refreshingLabel) {
		super(context);

		// mode 2 pulls from the end and shows an up arrow
		final int drawableId;
		// Any mode other than 2 falls back to the down arrow.
		switch (mode) {
		default:
			drawableId = R.drawable.pulltorefresh_down_arrow;
			break;
		case 2:
			drawableId = R.drawable.pulltorefresh_up_arrow;
			break;
		}

		// Passing this as the root attaches the inflated layout to this view and returns this
		// view, so the lookups below search the inflated children.
		final ViewGroup header = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header, this);
		headerText = (TextView) header.findViewById(R.id.pull_to_refresh_text);
		arrowImage = (ImageView) header.findViewById(R.id.pull_to_refresh_image);
		progressBar = (ProgressBar) header.findViewById(R.id.pull_to_refresh_progress);

		final Interpolator interpolator = new LinearInterpolator();
		// The pivot is the arrow's own center, so it turns in place; fillAfter keeps the end angle
		// after the 150 ms run until another animation or clearAnimation replaces it.
		flipToReleaseAnimation = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
		flipToReleaseAnimation.setInterpolator(interpolator);
		flipToReleaseAnimation.setDuration(150);
		flipToReleaseAnimation.setFillAfter(true);
		flipToPullAnimation = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
		flipToPullAnimation.setInterpolator(interpolator);
		flipToPullAnimation.setDuration(150);
		flipToPullAnimation.setFillAfter(true);

		this.releaseLabel = releaseLabel;
		this.pullLabel = pullLabel;
		this.refreshingLabel = refreshingLabel;
		arrowImage.setImageResource(drawableId);
	}

	/**
	 * Does not clear the arrow's animation; a rotation left by flipToRelease stays until
	 * flipToPull or showRefreshing clears it.
	 */
	public void showPull() {
		headerText.setText(pullLabel);
		arrowImage.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
	}

	/**
	 * clearAnimation first drops any flip still running, so the new rotation starts from its fixed
	 * start angle rather than mid-turn.
	 */
	public void flipToRelease() {
		headerText.setText(releaseLabel);
		arrowImage.clearAnimation();
		arrowImage.startAnimation(flipToReleaseAnimation);
	}

	public void showRefreshing() {
		headerText.setText(refreshingLabel);
		arrowImage.clearAnimation();
		// INVISIBLE keeps the arrow's layout space, unlike the GONE used for the progress bar.
		arrowImage.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.VISIBLE);
	}

	public void flipToPull() {
		headerText.setText(pullLabel);
		arrowImage.clearAnimation();
		arrowImage.startAnimation(flipToPullAnimation);
	}

	/**
	 * Only stores the label; the shown text changes at the next showPull or flipToPull.
	 */
	public void setPullLabel(final String pullLabel) {
		this.pullLabel = pullLabel;
	}

	public void setRefreshingLabel(final String refreshingLabel) {
		this.refreshingLabel = refreshingLabel;
	}

	public void setReleaseLabel(final String releaseLabel) {
		this.releaseLabel = releaseLabel;
	}

	public void setTextColor(final int color) {
		headerText.setTextColor(color);
	}
}
