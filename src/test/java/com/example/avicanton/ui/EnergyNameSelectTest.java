package com.example.avicanton.ui;

import static com.example.avicanton.TestSupport.advance;
import static com.example.avicanton.TestSupport.follow;
import static com.example.avicanton.TestSupport.server;
import static com.example.avicanton.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.example.avicanton.R;
import com.example.avicanton.adapter.EnergyNameAdapter;
import com.example.avicanton.entity.EnergyEntity;
import com.example.avicanton.network.EnergyService;
import com.example.avicanton.vm.EnergyNameSelectViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.weldevel.mvvmsmart.http.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** J16 the energy-name picker pages the catalogue; a pick fills name and unit of the edit form. */
@RunWith(RobolectricTestRunner.class)
public class EnergyNameSelectTest {

    /** The server's catalogue, read page by page. */
    private static List<String> catalogue() {
        List<String> names = new ArrayList<>();
        // Requests pages of ten from page 1 until one comes back empty; each entry is kept as
        // name|unit, so whole lists compare with a single equals.
        for (int page = 1; ; page++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("pageNum", page);
            map.put("pageSize", 10);
            List<EnergyEntity.RecordsDTO> records = RetrofitClient.getInstance(map).create(EnergyService.class)
                    .selectPage(map).blockingFirst().getData().getRecords();
            if (records.isEmpty()) return names;
            for (EnergyEntity.RecordsDTO r : records) names.add(r.getEnergyName() + "|" + r.getUnit());
        }
    }

    private static List<String> shown(EnergyNameAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (EnergyEntity.RecordsDTO r : adapter.getData()) names.add(r.getEnergyName() + "|" + r.getUnit());
        return names;
    }

    @Test
    public void pagesTheCatalogueAndPickFillsTheForm() {
        server();
        List<String> all = catalogue();
        Intent add = new Intent().putExtra("type", "2");
        HorizontalDetailsActivity form = Robolectric.buildActivity(HorizontalDetailsActivity.class, add).setup().get();
        form.findViewById(R.id.tv_energy_name).performClick();
        EnergyNameSelectActivity picker = follow(form, EnergyNameSelectActivity.class);
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        EnergyNameAdapter adapter = (EnergyNameAdapter) list.getAdapter();
        SmartRefreshLayout refresh = picker.findViewById(R.id.refreshLayout);

        // subList(0, 10) throws if the catalogue holds fewer than ten entries, and the load-more
        // step only adds rows if it holds more.
        waitUntil(() -> { advance(100); return all.subList(0, 10).equals(shown(adapter)) && refresh.getState() == RefreshState.None; });
        assertTrue(new ViewModelProvider(picker).get(EnergyNameSelectViewModel.class).finishLoadData.getValue()); // a refresh, not a load-more
        refresh.autoLoadMore();
        // One load-more adds a single page, so this wait holds only when the catalogue has at most
        // twenty entries.
        waitUntil(() -> { advance(100); return all.equals(shown(adapter)) && refresh.getState() == RefreshState.None; });
        // the page past the last is empty: no more loading, "没有更多数据了" shows
        refresh.autoLoadMore();
        waitUntil(() -> { advance(100); return adapter.getFooterLayout().findViewById(R.id.rlt_footer).getVisibility() == View.VISIBLE; });
        assertEquals(all, shown(adapter));
        // autoLoadMore returns false once loading more is off, which shows the empty page ended
        // paging.
        assertFalse(refresh.autoLoadMore());

        int pick = all.size() - 1;
        // Rows off screen have no view holder, so the list scrolls and the looper runs layout
        // before the holder is looked up.
        list.scrollToPosition(pick);
        advance(100);
        list.findViewHolderForAdapterPosition(pick).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // follow started the picker with the intent the form sent, so picker.getIntent() is the
        // request the form matches the result against.
        shadowOf(form).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The pipe is escaped because split takes a regular expression.
        String[] picked = all.get(pick).split("\\|");
        assertEquals(picked[0], ((TextView) form.findViewById(R.id.tv_energy_name)).getText().toString());
        assertEquals(picked[1], ((TextView) form.findViewById(R.id.tv_unit)).getText().toString());
    }
}
