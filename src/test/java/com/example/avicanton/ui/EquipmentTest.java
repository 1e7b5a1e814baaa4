/*
 * Tests the equipment tab's location tree and the equipment details screen for organisation "4",
 * using server answers fetched in the test as the expected values. query() turns key-value pairs
 * into a call map and always adds that organisation; children() returns a parent's child list,
 * which is the expected row order of the tree. row() and rowView() find a tree row by its content
 * text and build a view for it, so its buttons can be clicked. The first test expands, collapses,
 * opens a meter, gets a toast for an empty location and toggles the labels. The second test checks
 * the detail charts against answers fetched before and after they load, then drives both year
 * pickers.
 */
package com.example.avicanton.ui;

import static com.example.avicanton.TestSupport.loginToMain;
import static com.example.avicanton.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.avicanton.R;
import com.example.avicanton.entity.ElectricEntity;
import com.example.avicanton.entity.ElectricYearEntity;
import com.example.avicanton.entity.Element;
import com.example.avicanton.entity.EquipmentEntity;
import com.example.avicanton.network.EquipmentService;
import com.example.avicanton.ui.fragment.EquipmentFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.DataSet;
import com.suke.widget.SwitchButton;
import com.weldevel.mvvmsmart.http.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/** J13 equipment tab and J14 equipment details (org 4 of the seed, as its member 13800000003). */
@RunWith(RobolectricTestRunner.class)
public class EquipmentTest {

    private static EquipmentService service() {
        // The client gets an empty map; each call carries its own query map instead.
        return RetrofitClient.getInstance(new HashMap<>()).create(EquipmentService.class);
    }

    private static HashMap<String, Object> query(String... kv) {
        HashMap<String, Object> map = new HashMap<>();
        // Arguments are read as key, value pairs, so an odd count throws on the last key; "orgId"
        // is put last and so overrides any orgId passed in.
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        map.put("orgId", "4");
        return map;
    }

    private static List<EquipmentEntity> children(String parentId) {
        // Blocks on the call; the list's order is the order the tree is expected to show the
        // children in.
        return service().getFindInstrument(query("parentId", parentId)).blockingFirst().getData();
    }

    private static int row(ListView tree, String name) {
        for (int i = 0; i < tree.getCount(); i++) {
            // Linear scan by content text; with duplicate names the first row wins.
            if (((Element) tree.getItemAtPosition(i)).getContentText().equals(name)) return i;
        }
        // Fails with the missing name instead of returning a position that later calls would
        // misuse.
        throw new AssertionError(name + " not shown");
    }

    private static View rowView(ListView tree, String name) {
        // The adapter binds a new view (convertView is null) for that position, so the row's
        // buttons can be clicked even when the list is not laid out.
        return tree.getAdapter().getView(row(tree, name), null, tree);
    }

    private static void assertRows(ListView tree, int from, List<EquipmentEntity> expected) {
        // Checks consecutive positions starting at from; rows after the expected ones are not
        // checked.
        for (int i = 0; i < expected.size(); i++) {
            assertEquals(expected.get(i).getName(), ((Element) tree.getItemAtPosition(from + i)).getContentText());
        }
    }

    @Test
    public void equipmentTreeLoadsCollapsesOpensMetersAndSwitchesLabels() {
        MainActivity main = loginToMain("13800000003");
        // Expected children of the root (empty parentId), of "401" and of "402", fetched before
        // the tab loads.
        List<EquipmentEntity> top = children(""), hall = children("401"), shop = children("402");
        main.findViewById(R.id.tab_money_main).performClick();
        // Waits until the equipment fragment exists and its tree has at least one row, meaning the
        // first load answered.
        waitUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof EquipmentFragment
                && ((ListView) f.getView().findViewById(R.id.treeview)).getCount() > 0));
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EquipmentFragment).findFirst().get().getView();
        ListView tree = tab.findViewById(R.id.treeview);
        assertEquals(top.size(), tree.getCount());
        assertRows(tree, 0, top);

        // "明细" on 一号厂房, then on 机加车间: the children show under each
        rowView(tree, "一号厂房").findViewById(R.id.tv_detailed).performClick();
        // The root holds a single row, so expanding it gives 1 plus the hall's children.
        waitUntil(() -> tree.getCount() == 1 + hall.size());
        assertRows(tree, 1, hall);
        rowView(tree, "机加车间").findViewById(R.id.tv_detailed).performClick();
        waitUntil(() -> tree.getCount() == 1 + hall.size() + shop.size());
        // The nested children must appear directly under 机加车间, not at the end of the list.
        assertRows(tree, row(tree, "机加车间") + 1, shop);

        // tapping the expanded 一号厂房 collapses it, tapping again shows its children again
        tree.performItemClick(rowView(tree, "一号厂房"), 0, 0);
        assertEquals(1, tree.getCount());
        tree.performItemClick(rowView(tree, "一号厂房"), 0, 0);
        // Expanding again shows only the hall's direct children: 1 plus hall.size(), so the inner
        // expansion is not restored.
        assertEquals(1 + hall.size(), tree.getCount());
        assertRows(tree, 1, hall);

        // a meter opens its details, an empty location toasts
        rowView(tree, "热处理车间").findViewById(R.id.tv_detailed).performClick();
        // The detail screen may open only after a server call, so the test waits for the started
        // intent.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(EquipmentDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("DB-4003", details.getStringExtra("hdId"));
        // The address joins the ancestors' names and the row's own name with ">".
        assertEquals("一厂>一号厂房>热处理车间", details.getStringExtra("address"));
        rowView(tree, "待建仓库").findViewById(R.id.tv_detailed).performClick();
        // A location with no equipment starts no screen and shows this toast instead.
        waitUntil(() -> "该位置暂未安装设备".equals(ShadowToast.getTextOfLatestToast()));

        // the switch shows the names instead of the identification codes, and back
        TextView code = rowView(tree, "热处理车间").findViewById(R.id.nameText);
        // By default each row shows its identification code in nameText.
        assertEquals(View.VISIBLE, code.getVisibility());
        assertEquals("GC-88-4003", code.getText().toString());
        SwitchButton switchButton = tab.findViewById(R.id.switch_button);
        // toggle(false) flips the switch without animation; the header label tv_1 changes together
        // with the rows.
        switchButton.toggle(false);
        assertEquals("绿码解析", ((TextView) tab.findViewById(R.id.tv_1)).getText().toString());
        View row = rowView(tree, "热处理车间");
        assertEquals(View.GONE, row.findViewById(R.id.nameText).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.contentText).getVisibility());
        // A second toggle restores the codes and the original header.
        switchButton.toggle(false);
        assertEquals("绿码标识", ((TextView) tab.findViewById(R.id.tv_1)).getText().toString());
        assertEquals(View.VISIBLE, rowView(tree, "热处理车间").findViewById(R.id.nameText).getVisibility());
    }

    /**
     * Reads the y of every entry of one data set in order; index 0 and 1 are the bar chart's two
     * sets.
     */
    private static float[] ys(Chart<?> chart, int set) {
        DataSet<?> data = chart.getData().getDataSetByIndex(set);
        float[] r = new float[data.getEntryCount()];
        for (int i = 0; i < r.length; i++) r[i] = data.getEntryForIndex(i).getY();
        return r;
    }

    /**
     * Maps each item in list order, so index i still matches entry i of a chart.
     */
    private static <T> List<Float> values(List<T> list, Function<T, Float> value) {
        return list.stream().map(value).collect(Collectors.toList());
    }

    /** The feed only grows: what was shown lies between the answers before and after. */
    private static void assertBetween(List<Float> before, float[] shown, List<Float> after) {
        // The shown count must equal the later answer's count. Each value must then lie between
        // the before and after values: before 10.0, shown 10.2 and after 10.4 passes.
        assertEquals(after.size(), shown.length);
        for (int i = 0; i < shown.length; i++) {
            assertTrue(before.get(i) + " <= " + shown[i] + " <= " + after.get(i), before.get(i) <= shown[i] && shown[i] <= after.get(i));
        }
    }

    @Test
    public void equipmentDetailsShowTheMetersFiguresAndYearPickersSetTheirLabels() {
        loginToMain("13800000003");
        String year = String.valueOf(LocalDate.now().getYear()), lastYear = String.valueOf(LocalDate.now().getYear() - 1);
        HashMap<String, Object> meter = query("hdId", "DB-4001");
        HashMap<String, Object> annual = query("hdId", "DB-4001", "comparativeYear", lastYear, "currentYear", year);
        // These "before" answers are fetched before the screen opens, so its own loads fall
        // between them and the calls made after the charts fill.
        List<ElectricEntity> days = service().getFindElectricity(meter).blockingFirst().getData();
        List<ElectricEntity> months = service().getFindElectricityMonth(meter).blockingFirst().getData();
        ElectricYearEntity years = service().setFindAnnual(annual).blockingFirst().getData();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EquipmentDetailsActivity.class)
                .putExtra("hdId", "DB-4001").putExtra("parentId", "402").putExtra("address", "一厂>一号厂房>机加车间>数控机床总表");
        EquipmentDetailsActivity screen = Robolectric.buildActivity(EquipmentDetailsActivity.class, intent).setup().get();
        LineChart day = screen.findViewById(R.id.chartDay), month = screen.findViewById(R.id.chartMonth);
        BarChart bars = screen.findViewById(R.id.chart2);
        // Waits until all three charts have data.
        waitUntil(() -> day.getData() != null && month.getData() != null && bars.getData() != null);
        assertEquals("一厂>一号厂房>机加车间>数控机床总表", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());

        // day line: the recent days with their dates; month line: this year's months; bars: both years
        assertBetween(values(days, ElectricEntity::getValue), ys(day, 0),
                values(service().getFindElectricity(meter).blockingFirst().getData(), ElectricEntity::getValue));
        for (int i = 0; i < days.size(); i++) {
            // The x label at index i is the i-th day's datetime, so day entries sit at x 0, 1, 2
            // and so on.
            assertEquals(days.get(i).getDatetime(), day.getXAxis().getValueFormatter().getAxisLabel(i, day.getXAxis()));
        }
        List<Float> monthsAfter = values(service().getFindElectricityMonth(meter).blockingFirst().getData(), ElectricEntity::getValue);
        assertBetween(values(months, ElectricEntity::getValue), ys(month, 0), monthsAfter);
        ElectricYearEntity yearsAfter = service().setFindAnnual(annual).blockingFirst().getData();
        assertBetween(values(years.getLastYear(), ElectricYearEntity.YearDTO::getValue), ys(bars, 0),
                values(yearsAfter.getLastYear(), ElectricYearEntity.YearDTO::getValue));
        assertBetween(values(years.getThisYear(), ElectricYearEntity.YearDTO::getValue), ys(bars, 1),
                values(yearsAfter.getThisYear(), ElectricYearEntity.YearDTO::getValue));
        // The this-year set's first bar is expected at exactly x 0.3 (delta 0).
        assertEquals(0.3f, bars.getData().getDataSetByIndex(1).getEntryForIndex(0).getX(), 0);
        // this year's bars so far are the month line's figures
        assertBetween(values(months, ElectricEntity::getValue), Arrays.copyOf(ys(bars, 1), months.size()), monthsAfter);

        // each year picker opens on its label's year, writes the picked year back, and that year's bars are loaded
        assertEquals(lastYear, ((TextView) screen.findViewById(R.id.tv_contrast_year)).getText().toString());
        int now = LocalDate.now().getYear();
        // Each row holds the click target, its year label, the year to pick and the bar set it
        // reloads: the comparison year goes to now-2 on set 0, this year to now-1 on set 1.
        int[][] pickers = {{R.id.ll_contrastYear, R.id.tv_contrast_year, now - 2, 0}, {R.id.ll_thisYear, R.id.tv_this_year, now - 1, 1}};
        for (int[] picker : pickers) {
            String shown = ((TextView) screen.findViewById(picker[1])).getText().toString();
            screen.findViewById(picker[0]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            NumberPicker wheel = dialog.findViewById(R.id.np_year);
            // The wheel opens on the year the label showed before the click.
            assertEquals(shown, String.valueOf(wheel.getValue()));
            // Only the year wheel is visible; the month wheel is hidden.
            assertEquals(View.GONE, dialog.findViewById(R.id.np_month).getVisibility());
            wheel.setValue(picker[2]);
            dialog.findViewById(R.id.tv_confirm).performClick();
            String picked = String.valueOf(picker[2]);
            // startsWith allows the label to carry text after the year.
            assertTrue(((TextView) screen.findViewById(picker[1])).getText().toString().startsWith(picked));
            // Asking with the picked year as both years and reading thisYear gives that year's
            // figures, whichever set the picker reloads.
            List<Float> expected = values(service().setFindAnnual(query("hdId", "DB-4001", "comparativeYear", picked, "currentYear", picked))
                    .blockingFirst().getData().getThisYear(), ElectricYearEntity.YearDTO::getValue);
            // Arrays.toString of floats and List.toString of Floats both print "[a, b]", so the
            // strings match once the reloaded set holds the same values.
            waitUntil(() -> Arrays.toString(ys(bars, picker[3])).equals(expected.toString()));
        }
    }
}
