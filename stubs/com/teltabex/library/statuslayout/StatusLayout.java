/* Stand-in for StatusLayout (com.teltabex.library.statuslayout, not served here). */
package com.teltabex.library.statuslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows either its content (the children from the layout), an empty view or an error view.
 */
public class StatusLayout extends FrameLayout {
    private final View mEmptyView;
    private final View mErrorView;

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEmptyView = new View(context);
        mErrorView = new View(context);
    }

    public void showContentLayout() {
        show(null);
    }

    public void showEmptyLayout() {
        show(mEmptyView);
    }

    public void showErrorLayout() {
        show(mErrorView);
    }

    /**
     * Shows status, or the content when it is null, and hides every other child.
     */
    private void show(View status) {
        if (status != null && status.getParent() == null) {
            addView(status);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean content = child != mEmptyView && child != mErrorView;
            child.setVisibility(child == status || (status == null && content) ? VISIBLE : GONE);
        }
    }
}
