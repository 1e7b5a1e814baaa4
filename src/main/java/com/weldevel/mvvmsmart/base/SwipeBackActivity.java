/*
 * Activity base that offers every touch event to a SwipeBackHelper before normal dispatch, so a
 * swipe the helper consumes never reaches the views. Subclasses must call super.onCreate so the
 * helper exists.
 */
package com.weldevel.mvvmsmart.base;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import cn.simonlee.widget.swipeback.SwipeBackHelper;

/**
 * 仿微信滑动返回
 */
public class SwipeBackActivity extends AppCompatActivity {
    private SwipeBackHelper mSwipeBackHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSwipeBackHelper = new SwipeBackHelper(this);
    }

    //调用dispatchTouchEvent()让SwipeBackHelper来接管事件分发
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mSwipeBackHelper != null && mSwipeBackHelper.dispatchTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
