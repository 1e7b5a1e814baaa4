/*
 * Checks the monitoring-point picker, VCTSelectActivity, opened from the home tab's tv_vct. It
 * uses HomeTest's helpers, and the server's answers from ask and setAirPage are the expected
 * content. Lists are compared as sets of addresses because their order moves with the clock. The
 * test waits for the first page and loads a further page to see the end footer. It then searches
 * by address and picks a row. Finally it feeds the picker's result back to main and checks the
 * address, the time and the four chart bars on the home tab.
 */
package com.example.avicanton.ui;

import static com.example.avicanton.TestSupport.advance;
import static com.example.avicanton.TestSupport.waitUntil;
import static com.example.avicanton.ui.HomeTest.ask;
import static com.example.avicanton.ui.HomeTest.home;
import static com.example.avicanton.TestSupport.loginToMain;
import static com.example.avicanton.ui.HomeTest.page;
import static com.example.avicanton.ui.HomeTest.set;
import static com.example.avicanton.ui.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.example.avicanton.R;
import com.example.avicanton.adapter.VCTSelectAdapter;
import com.example.avicanton.entity.RecordsEntity;
import com.example.avicanton.vm.VCTSelectViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** J10 the monitoring-point picker from the home tab: pages, search by address, the pick charted at home. */
@RunWith(RobolectricTestRunner.class)
public class VCTSelectTest {

    /** The addresses of the records (their order moves with the clock: newest first). */
    private static Set<String> addresses(List<RecordsEntity> records) {
        // Duplicate addresses collapse to one entry, so callers also compare list sizes.
        Set<String> r = new HashSet<>();
        for (RecordsEntity e : records) r.add(e.getAddress());
        return r;
    }

    /**
     * The query is HomeTest.page(1, 10, "1") plus an "address" filter; the test treats the empty
     * filter's answer as the full list.
     */
    private static Set<String> serverAddresses(String address) {
        HashMap<String, Object> query = page(1, 10, "1");
        query.put("address", address);
        return addresses(ask(s -> s.setAirPage(query)).getRecords());
    }

    @Test
    public void pagesSearchesAndPicksAPointForTheHomeChart() {
        MainActivity main = loginToMain("13800000001");
        View home = home(main).getView();
        home.findViewById(R.id.tv_vct).performClick();
        // The intent is only peeked, so Robolectric leaves it queued. The picker is built from it
        // by hand, and the same request is later given to receiveResult so main matches the result
        // to it.
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        VCTSelectActivity picker = Robolectric.buildActivity(VCTSelectActivity.class, request).setup().get();
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        VCTSelectAdapter adapter = (VCTSelectAdapter) list.getAdapter();
        advance(1000);
        Set<String> all = serverAddresses("");
        // Waits until the adapter holds as many rows as the server's first page and the same set
        // of addresses.
        waitUntil(() -> adapter.getData().size() == all.size() && addresses(adapter.getData()).equals(all));
        advance(1000); // let the refresh finish: a refresh still running ignores the next one
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(new ViewModelProvider(picker).get(VCTSelectViewModel.class).finishLoadData.getValue()); // a refresh, not a load-more

        // the next page is empty: the end footer shows
        ((SmartRefreshLayout) picker.findViewById(R.id.refreshLayout)).autoLoadMore();
        advance(1000);
        View end = adapter.getFooterLayout().findViewById(R.id.rlt_footer);
        waitUntil(() -> end.getVisibility() == View.VISIBLE);
        advance(1000);
        assertEquals(all.size(), adapter.getData().size());

        // a search by address replaces the list
        ((EditText) picker.findViewById(R.id.et_search)).setText("一厂");
        picker.findViewById(R.id.tv_search).performClick();
        Set<String> found = serverAddresses("一厂");
        // This guards the check below: the search must return some rows but fewer than all of
        // them, or replacing the list would prove nothing.
        assertTrue(found.size() > 0 && found.size() < all.size());
        waitUntil(() -> adapter.getData().size() == found.size() && addresses(adapter.getData()).equals(found));

        // a pick (another point than the one shown) goes back to the home tab, which charts its four readings
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // If row 0 already shows the home tab's current address, row 1 is picked so that the home
        // tab visibly changes; otherwise row 0 is picked.
        int at = adapter.getData().get(0).getAddress().equals(text(home, R.id.tv_vct)) ? 1 : 0;
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        RecordsEntity record = adapter.getData().get(at);
        // receiveResult hands main the picker's result intent under the original request, which is
        // how the home tab learns of the pick.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(record.getAddress(), text(home, R.id.tv_vct));
        assertEquals(record.getCollectedTime() + " 发布", text(home, R.id.tv_release));
        // Entries 0 to 3 of the bar chart's first data set must equal pm25, co2, voc and methanal
        // in that order, within 0.001.
        float[] readings = {record.getPm25(), record.getCo2(), record.getVoc(), record.getMethanal()};
        for (int i = 0; i < 4; i++) assertEquals(readings[i], set(home, R.id.barChart, 0).getEntryForIndex(i).getY(), 0.001);
    }
}
