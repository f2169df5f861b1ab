/*
 * Touch handling has two stages: onInterceptTouchEvent lets a gesture reach the child and takes it
 * over once the finger moves down past the touch slop while the child shows its start;
 * onTouchEvent then scrolls this layout by half the drag and moves through the pull, release and
 * refreshing states. Letting go in the release state holds the header open and calls the refresh
 * listener, which must be set by then; onRefreshComplete returns to the pull state and hides the
 * header.
 */
package com.mivorio.dev393814.app387005;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Vertical layout with a hidden header above a refreshable view: pulling the view down from its
 * top shows the header, and letting go past the header height starts a refresh.
 */
public abstract class PullToRefreshBase extends LinearLayout {

    /**
     * In STATE_PULL letting go only hides the header again, STATE_RELEASE means the header is
     * pulled past its full height, and STATE_REFRESHING lasts until onRefreshComplete.
     */
    static final int STATE_PULL = 0;
    static final int STATE_RELEASE = 1;
    static final int STATE_REFRESHING = 2;

    /** The header moves half as far as the finger. */
    static final float FRICTION = 2f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final PullHeaderLayout header;
    private final int headerHeight;
    private final View refreshableView;

    private int state = STATE_PULL;
    private float initialY;
    private boolean beingDragged;
    private ScrollCallback onRefreshListener;
    private SmoothScrollRunnable scrollRunnable;

    public PullToRefreshBase(final Context context) {
        this(context, null);
    }

    public PullToRefreshBase(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // A move must exceed this density-scaled distance before it counts as a drag, so taps and
        // small jitters stay with the child.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        header = new PullHeaderLayout(context, 1,
                context.getString(R.string.pull_to_refresh_release_label),
                context.getString(R.string.pull_to_refresh_pull_label),
                context.getString(R.string.pull_to_refresh_refreshing_label));
        addView(header, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The header is measured with no constraints before any layout, so its natural height is
        // known here and can size the negative padding.
        header.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = header.getMeasuredHeight();
        // A negative top padding keeps the header above the visible area until it is pulled.
        setPadding(getPaddingLeft(), -headerHeight, getPaddingRight(), getPaddingBottom());
        header.showPull();

        // Added after the header, the content comes below it, and its weight of 1 makes it take
        // the remaining height.
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f));
    }

    protected abstract View createRefreshableView(Context context, AttributeSet attrs);

    /**
     * Whether the refreshable view shows its start, so a downward move pulls the header.
     */
    protected abstract boolean isReadyForPull();

    public final View getRefreshableView() {
        return refreshableView;
    }

    public final void setOnRefreshListener(final ScrollCallback listener) {
        onRefreshListener = listener;
    }

    /**
     * Ends the refreshing state and hides the header again.
     */
    public final void onRefreshComplete() {
        state = STATE_PULL;
        header.showPull();
        smoothScrollTo(0);
    }

    final void setHeaderScroll(final int y) {
        scrollTo(0, y);
    }

    /**
     * Any earlier animation is told to stop, and the new one starts from the current scroll, not
     * from where the old one was heading.
     */
    private void smoothScrollTo(final int y) {
        if (scrollRunnable != null) {
            scrollRunnable.stop();
        }
        scrollRunnable = new SmoothScrollRunnable(this, handler, getScrollY(), y);
        handler.post(scrollRunnable);
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent event) {
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            initialY = event.getY();
            beingDragged = false;
            break;
        case MotionEvent.ACTION_MOVE:
            // While refreshing no new pull starts, and only a downward move (positive delta) past
            // the slop counts, so upward scrolling stays with the child.
            if (!beingDragged && state != STATE_REFRESHING && event.getY() - initialY > touchSlop
                    && isReadyForPull()) {
                beingDragged = true;
            }
            break;
        default:
            beingDragged = false;
            break;
        }
        // Returning true takes the rest of the gesture from the child, so later events come to
        // onTouchEvent.
        return beingDragged;
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            // Reached only when no child took the touch, e.g. over an empty view.
            return state != STATE_REFRESHING && isReadyForPull();
        case MotionEvent.ACTION_MOVE:
            // Upward movement is clamped to 0 so the layout never scrolls below its resting place;
            // e.g. a finger 120 px below initialY gives scrollY = -60.
            final int scrollY = Math.round(Math.min(initialY - event.getY(), 0) / FRICTION);
            setHeaderScroll(scrollY);
            // With an 80 px header the state flips to release once the header is pulled more than
            // 80 px, a drag over 160 px, and back once it falls to 80 or less.
            if (state == STATE_PULL && -scrollY > headerHeight) {
                state = STATE_RELEASE;
                header.flipToRelease();
            } else if (state == STATE_RELEASE && -scrollY <= headerHeight) {
                state = STATE_PULL;
                header.flipToPull();
            }
            return true;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            beingDragged = false;
            if (state == STATE_RELEASE) {
                state = STATE_REFRESHING;
                header.showRefreshing();
                // A scroll of -headerHeight leaves exactly the whole header visible while the
                // refresh runs.
                smoothScrollTo(-headerHeight);
                onRefreshListener.onAction();
            } else {
                // Letting go before the threshold slides the header back out of sight.
                smoothScrollTo(0);
            }
            return true;
        default:
            return false;
        }
    }
}
