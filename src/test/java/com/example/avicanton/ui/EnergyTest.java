package com.example.avicanton.ui;

import static com.example.avicanton.TestSupport.loginToMain;
import static com.example.avicanton.TestSupport.advance;
import static com.example.avicanton.TestSupport.follow;
import static com.example.avicanton.TestSupport.server;
import static com.example.avicanton.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.avicanton.R;
import com.example.avicanton.entity.ActivityLevelData;
import com.example.avicanton.entity.OrgEntity;
import com.example.avicanton.network.EnergyService;
import com.example.avicanton.ui.fragment.EnergyConsumptionFragment;
import com.example.avicanton.utils.OrgUtil;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.weldevel.mvvmsmart.http.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** J15 energy tab: the year's activity-level rows, year picker, edit and add through HorizontalDetailsActivity. */
@RunWith(RobolectricTestRunner.class)
public class EnergyTest {

    /** The server's rows of the current organisation for that year, each as its four shown texts. */
    private static List<String> serverRows(String year) {
        // The query is keyed by year and by the organisation held in OrgUtil, so the expected rows
        // follow whatever organisation the test has set.
        HashMap<String, Object> map = new HashMap<>();
        map.put("datetime", year);
        map.put("orgId", OrgUtil.getOrgEntity().getId());
        List<String> rows = new ArrayList<>();
        // The column header comes first, as the list's first child is expected to be the header
        // row.
        rows.add("能源名称|计量单位|活动水平数据|数据来源");
        for (ActivityLevelData a : RetrofitClient.getInstance(map).create(EnergyService.class).list(map).blockingFirst().getData()) {
            rows.add(a.getEnergyName() + "|" + a.getUnit() + "|" + a.getLevelData() + "|" + a.getDataSources());
        }
        return rows;
    }

    private static List<String> shownRows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Only laid-out children are read, so every expected row has to fit on screen for the
        // comparison to hold.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tv_4) == null) continue; // the footer
            String row = "";
            for (int id : new int[]{R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4}) {
                // Texts are joined as a|b|c|d, with the separator placed before every text but the
                // first.
                row += (row.isEmpty() ? "" : "|") + ((TextView) list.getChildAt(i).findViewById(id)).getText();
            }
            rows.add(row);
        }
        return rows;
    }

    private static void waitForRows(RecyclerView list, String year) {
        // The expected rows are fetched once, before the wait, so the list is compared with the
        // server as it was at that moment.
        List<String> expected = serverRows(year);
        waitUntil(() -> {
            advance(100); // the refresh header's animation runs on the clock
            return expected.equals(shownRows(list));
        });
        advance(1000); // let the refresh finish: a refresh still running ignores autoRefresh
    }

    /** Saves the edit form and hands its result back to the tab, as the system would. */
    private static void save(MainActivity main, HorizontalDetailsActivity details) {
        // Finishing may follow a server reply, so the test waits for it before reading the result
        // code.
        details.findViewById(R.id.tv_ok).performClick();
        waitUntil(details::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        // Robolectric does not deliver the result by itself; the form's start intent is the
        // request the main screen matches it against.
        shadowOf(main).receiveResult(details.getIntent(), Activity.RESULT_OK, shadowOf(details).getResultIntent());
    }

    @Test
    public void yearRowsEditAddAndYearPicker() {
        MainActivity main = loginToMain("13800000001");
        main.findViewById(R.id.tab_community_main).performClick();
        // Running the looper commits the fragment switch so the tab's view exists.
        shadowOf(Looper.getMainLooper()).idle();
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EnergyConsumptionFragment).findFirst().get().getView();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        String year = String.valueOf(LocalDate.now().getYear());
        assertEquals(year, ((TextView) tab.findViewById(R.id.tv_day)).getText().toString());
        waitForRows(list, year);

        // add: a new record of the user's organisation and this year shows in the list
        tab.findViewById(R.id.tv_add).performClick();
        HorizontalDetailsActivity add = follow(main, HorizontalDetailsActivity.class);
        // nanoTime makes the name unique across runs against the same server, so contains finds
        // this very record.
        String name = "测试能源" + System.nanoTime();
        ((TextView) add.findViewById(R.id.tv_energy_name)).setText(name);
        ((TextView) add.findViewById(R.id.tv_unit)).setText("吨");
        ((TextView) add.findViewById(R.id.tv_level_data)).setText("3.5");
        ((TextView) add.findViewById(R.id.tv_data_sources)).setText("台账");
        // Counting the server's rows before and after the save shows that the add reached the
        // server, not only the screen.
        int before = serverRows(year).size();
        save(main, add);
        assertEquals(before + 1, serverRows(year).size());
        waitForRows(list, year);
        assertTrue(shownRows(list).contains(name + "|吨|3.5|台账"));

        // a row opens the edit form filled in; a saved edit shows in the list
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        HorizontalDetailsActivity edit = follow(main, HorizontalDetailsActivity.class);
        String[] row = shownRows(list).get(1).split("\\|");
        assertEquals(row[0], ((TextView) edit.findViewById(R.id.tv_energy_name)).getText().toString());
        assertEquals(row[1], ((TextView) edit.findViewById(R.id.tv_unit)).getText().toString());
        assertEquals(row[2], ((TextView) edit.findViewById(R.id.tv_level_data)).getText().toString());
        assertEquals(row[3], ((TextView) edit.findViewById(R.id.tv_data_sources)).getText().toString());
        // nanoTime modulo 100000 gives a value from 0 to 99999, which is unlikely to equal the old
        // figure.
        String value = String.valueOf(System.nanoTime() % 100000);
        ((TextView) edit.findViewById(R.id.tv_level_data)).setText(value);
        save(main, edit);
        waitForRows(list, year);
        // Only the level figure should change, and the row should stay at position 1.
        assertEquals(row[0] + "|" + row[1] + "|" + value + "|" + row[3], shownRows(list).get(1));

        // another year from the picker reloads
        tab.findViewById(R.id.tv_day).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.np_year)).setValue(Integer.parseInt(year) - 1);
        picker.findViewById(R.id.tv_confirm).performClick();
        String last = String.valueOf(Integer.parseInt(year) - 1);
        assertEquals(last, ((TextView) tab.findViewById(R.id.tv_day)).getText().toString());
        waitForRows(list, last);

        // a refresh that the server refuses (an organisation it does not know) shows its message and ends
        OrgEntity mine = OrgUtil.getOrgEntity();
        // OrgUtil's organisation is static state shared beyond this screen, so the original is
        // kept in mine and restored after the check.
        OrgUtil.setOrgEntity(new Gson().fromJson("{id:'0',parentId:0,name:'x'}", OrgEntity.class));
        // Clearing toasts first means only a toast from this refresh can satisfy the wait below.
        ShadowToast.reset();
        SmartRefreshLayout refresh = tab.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        waitUntil(() -> "组织不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The layout has to return to None, showing that a refused reply still ends the refresh.
        waitUntil(() -> { advance(100); return refresh.getState() == RefreshState.None; });
        OrgUtil.setOrgEntity(mine);
    }
}
