/*
 * Tests the environment details screen in Robolectric by comparing what each of its six tabs shows
 * with what the server returns for the same query. expected() fetches one day's analysis for one
 * quantity and flattens it into "time=value" chart lines followed by "|"-joined table rows.
 * shown() reads a tab's view back into the same shape, so the two lists can be compared with
 * equals. waitForTab polls until the fragment whose "type" argument is the tab index plus one
 * shows exactly that list. The test then picks a date a year back, swipes through every tab and
 * back, and finally destroys the activity to check that no tab fragment is left registered on the
 * EventBus.
 */
package com.example.avicanton.ui;

import static com.example.avicanton.TestSupport.loginToMain;
import static com.example.avicanton.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.avicanton.R;
import com.example.avicanton.entity.EnvironmentEntity;
import com.example.avicanton.network.EnvironmentService;
import com.example.avicanton.utils.OrgUtil;
import com.example.avicanton.widget.MyLineChart;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.data.Entry;
import com.weldevel.mvvmsmart.http.RetrofitClient;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** J18 environment details: six tabs of a sensor's day chart and max/min table; the date picker reloads them. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentDetailsTest {

    /** The server's analysis of that day and quantity: chart points, then table rows. */
    private static List<String> expected(String day, int type) {
        // The map repeats the screen's own query: the day, the fixed hardware id, the logged-in
        // user's organisation and the quantity type, where type is the tab index plus one.
        HashMap<String, Object> map = new HashMap<>();
        map.put("collectedTime", day);
        map.put("hdId", "AQ-1001");
        map.put("orgId", OrgUtil.getOrgEntity().getId());
        map.put("type", type);
        // blockingFirst waits for the first answer, so the expected list reflects the server at
        // the moment this helper runs.
        EnvironmentEntity e = RetrofitClient.getInstance(map).create(EnvironmentService.class).getFindAnalysis(map).blockingFirst().getData();
        List<String> r = new ArrayList<>();
        // Each point becomes "time=value", the same shape shown() builds from the x-axis label and
        // the y value.
        for (EnvironmentEntity.EchartsDataDTO p : e.getEchartsData()) r.add(p.getCollectedTime() + "=" + p.getResultValue());
        for (EnvironmentEntity.TableDataDTO t : e.getTableData()) {
            // Five fields joined by "|" in the order the row's five text views tv_1 to tv_5 are
            // read in shown().
            r.add(t.getMaxminTitle() + "|" + t.getZuixiaoValue() + "|" + t.getZuixiaoTime() + "|" + t.getZuidaValue() + "|" + t.getZuidaTime());
        }
        return r;
    }

    /** What a tab shows: its chart's points with their x labels, then its table rows without their labels. */
    private static List<String> shown(View page) {
        List<String> r = new ArrayList<>();
        MyLineChart chart = page.findViewById(R.id.dayChart);
        // A chart with no data yet adds no lines, so the comparison keeps failing until the data
        // arrives.
        if (chart.getData() != null) {
            for (Entry p : chart.getData().getDataSetByIndex(0).getValues()) {
                // The axis formatter turns the entry's x back into its label, which must equal the
                // collected time from the server.
                r.add(chart.getXAxis().getValueFormatter().getAxisLabel(p.getX(), chart.getXAxis()) + "=" + p.getY());
            }
        }
        RecyclerView table = page.findViewById(R.id.recyclerView);
        // Only the rows the RecyclerView has attached as children are read.
        for (int i = 0; i < table.getChildCount(); i++) {
            String row = "";
            for (int id : new int[]{R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5}) {
                String text = ((TextView) table.getChildAt(i).findViewById(id)).getText().toString();
                // Only the text after the first ':' is kept, so "Max:12.5" gives "12.5"; with no
                // ':' indexOf is -1 and the whole text stays.
                row += (row.isEmpty() ? "" : "|") + text.substring(text.indexOf(':') + 1);
            }
            r.add(row);
        }
        return r;
    }

    private static void waitForTab(EnvironmentDetailsActivity details, int index, String day) {
        // Computed once before polling, so every poll is compared with the same server answer.
        List<String> expected = expected(day, index + 1);
        waitUntil(() -> {
            for (Fragment f : details.getSupportFragmentManager().getFragments()) {
                // The tab is found by its "type" argument rather than by pager position; a
                // fragment whose view is not created yet is skipped.
                if (f.getArguments().getInt("type") == index + 1 && f.getView() != null) return expected.equals(shown(f.getView()));
            }
            // No matching fragment with a view yet means keep waiting.
            return false;
        });
    }

    @Test
    public void sixTabsReloadOnAnotherDateAndSurviveSwiping() {
        loginToMain("13800000001");
        Intent start = new Intent().putExtra("hdId", "AQ-1001").putExtra("parentId", "0").putExtra("address", "集团总部大楼大厅");
        // setup() drives the activity through create, start and resume so its views and first
        // loads exist.
        ActivityController<EnvironmentDetailsActivity> controller = Robolectric.buildActivity(EnvironmentDetailsActivity.class, start).setup();
        EnvironmentDetailsActivity details = controller.get();
        assertEquals("集团总部大楼大厅", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(6, ((SlidingTabLayout) details.findViewById(R.id.slide_tab_layout)).getTabCount());
        TextView day = details.findViewById(R.id.tv_day);
        // The date starts as today in ISO form, since it is compared with LocalDate.toString().
        assertEquals(LocalDate.now().toString(), day.getText().toString());
        waitForTab(details, 0, day.getText().toString());

        // the same day a year ago from the picker reloads the tab shown, and each other tab as it shows
        day.performClick();
        // The click opens the date picker as a dialog, which is the latest dialog shown.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.np_year)).setValue(LocalDate.now().getYear() - 1);
        // Only the year wheel is moved, so the confirmed date is the same month and day one year
        // back, as the next assert checks.
        picker.findViewById(R.id.tv_confirm).performClick();
        String picked = day.getText().toString();
        assertEquals(LocalDate.now().getYear() - 1, LocalDate.parse(picked).getYear());
        waitForTab(details, 0, picked);
        ViewPager pages = details.findViewById(R.id.vp_commodity);
        // Visiting tabs 1 to 5 and then back down to 0 checks each tab both when it is first shown
        // after the date change and when it is returned to.
        for (int i : new int[]{1, 2, 3, 4, 5, 4, 3, 2, 1, 0}) {
            pages.setCurrentItem(i);
            waitForTab(details, i, picked);
        }

        // a closed screen leaves no tab on the event bus
        List<Fragment> tabs = new ArrayList<>(details.getSupportFragmentManager().getFragments());
        controller.destroy();
        // Every tab, not only the visible one, must have unregistered from the bus when the screen
        // closed.
        for (Fragment f : tabs) assertFalse(EventBus.getDefault().isRegistered(f));
    }
}
