/*
 * Opens the company select screen and drives its SmartRefreshLayout. The first load and each
 * refresh are expected to show ten rows and a load-more to add ten more, and each step waits until
 * the layout is idle again. Clicking a row then finishes the screen with RESULT_OK and that row's
 * text as the keyWord extra.
 */
package com.example.avicanton.ui;

import static com.example.avicanton.TestSupport.advance;
import static com.example.avicanton.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.avicanton.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J20 company select: refresh and load-more fill the local list; a pick returns its keyWord. */
@RunWith(RobolectricTestRunner.class)
public class CompanySelectTest {

    @Test
    public void refreshAndLoadMoreFillTheListAndAPickReturnsItsKeyWord() {
        CompanySelectActivity select = Robolectric.buildActivity(CompanySelectActivity.class).setup().get();
        RecyclerView list = select.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = select.findViewById(R.id.refreshLayout);
        // Advancing inside the condition gives the refresh animation extra clock time each round;
        // waiting for the None state keeps the next autoLoadMore from meeting a refresh that is
        // still running.
        waitUntil(() -> { advance(100); return list.getAdapter().getItemCount() == 10 && refresh.getState() == RefreshState.None; });
        refresh.autoLoadMore();
        waitUntil(() -> { advance(100); return list.getAdapter().getItemCount() == 20 && refresh.getState() == RefreshState.None; });
        refresh.autoRefresh();
        waitUntil(() -> { advance(100); return list.getAdapter().getItemCount() == 10 && refresh.getState() == RefreshState.None; });

        // Row 3 lies within the ten loaded rows, so its holder is laid out and not null.
        View item = list.findViewHolderForAdapterPosition(3).itemView;
        TextView row = item.findViewById(R.id.tv_1);
        assertTrue(row.getText().length() > 0);
        item.performClick();
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals(row.getText().toString(), shadowOf(select).getResultIntent().getStringExtra("keyWord"));
    }
}
