/* Stand-in for SwipeBackHelper (cn.simonlee.widget.swipeback, not served here). */
package cn.simonlee.widget.swipeback;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Swipe back: a drag that starts at the left edge and moves right slides the activity's window
 * with the finger; let go past a third of its width, the activity finishes, else it slides back.
 */
public class SwipeBackHelper {
    private final Activity mActivity;
    private final float mEdge;
    private final int mTouchSlop;
    private float mDownX;
    private boolean mFromEdge;
    private boolean mDragging;

    public SwipeBackHelper(Activity activity) {
        mActivity = activity;
        mEdge = 24 * activity.getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    /**
     * True for the events of a swipe, which it consumes; false for every other touch, which then
     * goes on to the window.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View decor = mActivity.getWindow().getDecorView();
        float dx = ev.getRawX() - mDownX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getRawX();
                mFromEdge = mDownX <= mEdge;
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mFromEdge && !mDragging && dx > mTouchSlop) {
                    mDragging = true;
                    // the window's views saw this gesture begin: they get a cancel instead of its end
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    mActivity.getWindow().superDispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mDragging) {
                    decor.setTranslationX(Math.max(dx, 0));
                }
                return mDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && dx > decor.getWidth() / 3f) {
                    mActivity.finish();
                } else {
                    decor.setTranslationX(0);
                }
                return true;
            default:
                return mDragging;
        }
    }
}
