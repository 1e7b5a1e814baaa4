/*
 * Tests the home tab against live server answers and against the seed file's organisations. ask()
 * makes a HomeService call synchronously and unwraps its data; seedOrg() reads an organisation's
 * name, quota and plan from the seed file. home() waits until all of the tab's charts, texts and
 * its table have loaded. near() and change() compare shown numbers within a tolerance and check
 * the sign colour. The single test covers the figures, values pushed straight into the view
 * model's LiveData, chart sums, markers, air records and load-more, answers with missing series,
 * the month picker, the bell, and changing organisation through the tree screen, picked with
 * pick().
 */
package com.example.avicanton.ui;

import static com.example.avicanton.TestSupport.advance;
import static com.example.avicanton.TestSupport.follow;
import static com.example.avicanton.TestSupport.loginToMain;
import static com.example.avicanton.TestSupport.server;
import static com.example.avicanton.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.example.avicanton.R;
import com.example.avicanton.entity.ActualAndPlannedEntity;
import com.example.avicanton.entity.CO2Entity;
import com.example.avicanton.entity.CarbonTrendEntity;
import com.example.avicanton.entity.ElectricEnergyEntity;
import com.example.avicanton.entity.ElectricityTrendEntity;
import com.example.avicanton.entity.RecordsEntity;
import com.example.avicanton.network.AccountService;
import com.example.avicanton.network.HomeService;
import com.example.avicanton.vm.HomeViewModel;
import com.example.avicanton.widget.MarkerViews;
import com.example.avicanton.widget.MyElectricView;
import com.example.avicanton.widget.tree.Node1;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weldevel.mvvmsmart.http.BaseResponse;
import com.weldevel.mvvmsmart.http.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileReader;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

import io.reactivex.Observable;
import server.StandInServer;

/** J9 home tab: the figures and charts of the current organisation, the bell, changing organisation. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** The server's answer to a home call made now. */
    static <T> T ask(Function<HomeService, Observable<BaseResponse<T>>> call) {
        // A new client is built for each call; blockingFirst waits for the first answer and
        // getData unwraps it.
        return call.apply(RetrofitClient.getInstance(new HashMap<>()).create(HomeService.class)).blockingFirst().getData();
    }

    static HashMap<String, Object> page(int num, int size, String orgId) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("pageNum", num);
        m.put("pageSize", size);
        // A null orgId leaves the key out, as the to-do list call needs.
        if (orgId != null) m.put("orgId", orgId);
        return m;
    }

    /** An organisation as the store's seed holds it (name, quota, plan). */
    static JsonObject seedOrg(String id) throws Exception {
        // The path is relative to the working directory, and the file is parsed again on every
        // call.
        try (FileReader r = new FileReader("stubs/server/seed.json")) {
            for (JsonElement o : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("orgs")) {
                // Organisations are matched by their id as a string; the first match is returned.
                if (o.getAsJsonObject().get("id").getAsString().equals(id)) return o.getAsJsonObject();
            }
        }
        throw new AssertionError("no org " + id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static DataSet<?> set(View root, int chart, int index) {
        return ((Chart<?>) root.findViewById(chart)).getData().getDataSetByIndex(index);
    }

    static List<Entry> entries(int count) {
        List<Entry> values = new ArrayList<>();
        // Entry i has x i and y i+1: entries(3) gives (0,1), (1,2), (2,3).
        for (int i = 0; i < count; i++) values.add(new Entry(i, i + 1));
        return values;
    }

    static String sum(DataSet<?> set) {
        double s = 0;
        // Float ys are added as a double, and String.valueOf gives text such as "6.0" that near()
        // can parse.
        for (Entry e : set.getValues()) s += e.getY();
        return String.valueOf(s);
    }

    /** Figures move while the clock runs: equal within a small share. */
    static void near(double expected, String shown) {
        // The tolerance is 0.05 plus 0.2% of |expected|: for 1000 it is 2.05, so a shown 1001.9
        // passes. The shown text is the failure message.
        assertEquals(shown, expected, Double.parseDouble(shown), 0.05 + Math.abs(expected) * 0.002);
    }

    /** A change shows as it comes, with "+" when not negative; red for a rise, green for a fall. */
    static void change(View root, int id, String value) {
        TextView v = root.findViewById(id);
        double d = Double.parseDouble(value);
        // Text starting with "--" means no value was shown, so it fails here.
        assertFalse(v.getText().toString(), v.getText().toString().startsWith("--"));
        // A leading "+" is stripped, so "+1.5" is compared as 1.5.
        near(d, v.getText().toString().replace("+", ""));
        // Zero counts as a rise: d >= 0 expects red, and only a negative value expects green.
        assertEquals(ContextCompat.getColor(v.getContext(), d >= 0 ? R.color.color_FF0000 : R.color.color_03B615), v.getCurrentTextColor());
    }

    /** The home tab of a main screen once every call has answered. */
    static Fragment home(FragmentActivity main) {
        // The home tab is the fragment placed in frame_main.
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.frame_main);
        View v = home.getView();
        int[] charts = {R.id.chart1, R.id.chart2, R.id.chart3, R.id.chart5, R.id.chart10, R.id.barChart};
        waitUntil(() -> {
            // Any chart still without data keeps the wait going.
            for (int c : charts) if (((Chart<?>) v.findViewById(c)).getData() == null) return false;
            // Also waits for two change texts, a quota text that already carries "吨", and a table
            // holding more than its first row.
            return text(v, R.id.tv_year11).length() > 0 && text(v, R.id.tv_year2).length() > 0
                    && text(v, R.id.tv_annualQuota).contains("吨") && ((ViewGroup) v.findViewById(R.id.MyTable)).getChildCount() > 1;
        });
        return home;
    }

    /** Makes sure the group's administrator has an open join request: if none, a new user asks to join part 3. */
    static void openRequest() {
        // Returns early if page 1 of the administrator's to-do list already has records, so
        // repeated runs don't register again.
        if (!ask(s -> s.setTodoList(page(1, 10, null))).getRecords().isEmpty()) return;
        AccountService account = RetrofitClient.getInstance(new HashMap<>()).create(AccountService.class);
        HashMap<String, Object> m = new HashMap<>();
        m.put("phone", "13900000601");
        // The captcha is requested first so the server holds a code; lastCaptcha reads that code
        // back for the registration.
        account.getCaptcha(m).blockingFirst();
        m.put("code", StandInServer.lastCaptcha("13900000601"));
        m.put("password", "123456");
        // Registration returns the userId that the join request for organisation "3" needs.
        m.put("userId", account.setRegister(m).blockingFirst().getData().getUserId());
        m.put("orgId", "3");
        account.setJoinEnterprise(m).blockingFirst();
    }

    /** Opens the root of the organisation tree and picks a part of it by name. */
    static void pick(CompanyTreeActivity tree, String name) {
        ListView list = tree.findViewById(R.id.lv_tree);
        waitUntil(() -> list.getAdapter().getCount() > 0);
        // Clicking position 0 opens the root so that its parts become adapter items; the view
        // argument may be null.
        list.performItemClick(null, 0, 0);
        int at = 0;
        while (!((Node1) list.getAdapter().getItem(at)).get_label().equals(name)) at++;
        // The confirm button is clicked on a freshly bound row view.
        list.getAdapter().getView(at, null, list).findViewById(R.id.id_confirm).performClick();
    }

    @Test
    public void homeShowsTheOrganisationsFiguresAndChangesOrganisation() throws Exception {
        loginToMain("13800000001");
        openRequest();
        // a Main made now that the administrator has an open request
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment fragment = home(main);
        View home = fragment.getView();
        JsonObject org = seedOrg("1");
        assertEquals(org.get("name").getAsString(), text(home, R.id.tv_company));

        // CO2 and electricity: today, month, year with the signed change and growth the server computes now
        CO2Entity co2 = ask(s -> s.co2Emission("1"));
        // The server figures are fetched after the tab loaded and may have moved, hence near().
        near(Double.parseDouble(co2.getYearExpenses()), text(home, R.id.tv_year1));
        change(home, R.id.tv_day2, co2.getLastDailyEmissions());
        change(home, R.id.tv_month2, co2.getLastMonthExpenses());
        change(home, R.id.tv_year2, co2.getLasYearExpenses());
        // The growth is shown as sent, with "%" appended.
        assertEquals(co2.getYearExpensesGrew() + "%", text(home, R.id.tv_grewNumber2));
        ElectricEnergyEntity kwh = ask(s -> s.electricEnergyConsumption("1"));
        change(home, R.id.tv_day11, kwh.getElectricYesterday());
        change(home, R.id.tv_month12, kwh.getElectricLastMonth());
        change(home, R.id.tv_year11, kwh.getElectricLasYear());

        // a fall shows as the server sends it, in green
        HomeViewModel vm = new ViewModelProvider(fragment).get(HomeViewModel.class);
        Gson gson = new Gson();
        // Setting the LiveData directly pushes negative values without a server call; Gson accepts
        // the single quotes and unquoted names here.
        vm.co2EntityMutableLiveData.setValue(gson.fromJson("{dailyEmissions:'1',lastDailyEmissions:'-0.5',dailyEmissionsGrew:'-33.33',"
                + "monthExpenses:'9',lastMonthExpenses:'-2.25',monthExpensesGrew:'-20',yearExpenses:'99',lasYearExpenses:'-7.1',yearExpensesGrew:'-6.7'}", CO2Entity.class));
        vm.electricEnergyEntityData.setValue(gson.fromJson("{electricDailyExpenses:'1',electricYesterday:'-3.2',electricGrewDay:'-76',"
                + "electricMonthExpenses:'9',electricLastMonth:'-4',electricGrewMonth:'-30',electricYearExpenses:'99',electricLasYear:'-12.5',electricGrewYear:'-11'}", ElectricEnergyEntity.class));
        int[] falls = {R.id.tv_day2, R.id.tv_month2, R.id.tv_year2, R.id.tv_day11, R.id.tv_month12, R.id.tv_year11};
        String[] shown = {"-0.5", "-2.25", "-7.1", "-3.2", "-4", "-12.5"};
        // Each fall shows exactly the text sent, with no "+", and in green.
        for (int i = 0; i < 6; i++) {
            assertEquals(shown[i], text(home, falls[i]));
            change(home, falls[i], shown[i]);
        }

        // the year's emissions against the store's quota and plan, and the monthly series that add up to it
        String year = text(home, R.id.tv_annualEmissions).replace("吨", "");
        double tonnes = Double.parseDouble(year);
        near(Double.parseDouble(co2.getYearExpenses()), year);
        // The quota is shown with two decimals and " 吨": a quota of 1200 gives "1200.00 吨".
        assertEquals(String.format("%.2f 吨", org.get("quota").getAsDouble()), text(home, R.id.tv_annualQuota));
        // The share is emissions over quota in percent: 300 of 1200 gives 25. Every character
        // except digits and "." is stripped before comparing.
        near(tonnes / org.get("quota").getAsDouble() * 100, text(home, R.id.tv_annualAccounting).replaceAll("[^0-9.]", ""));
        // chart2 has twelve monthly entries that add up to the year's emissions.
        assertEquals(12, set(home, R.id.chart2, 0).getEntryCount());
        near(tonnes, sum(set(home, R.id.chart2, 0)));
        near(tonnes, sum(set(home, R.id.chart3, 0)));
        for (int m = 0; m < 12; m++) {
            // chart3's second set is the seed plan, month by month.
            assertEquals(org.getAsJsonArray("plan").get(m).getAsFloat(), set(home, R.id.chart3, 1).getEntryForIndex(m).getY(), 0.001);
        }
        LocalDate today = LocalDate.now();
        // chart1 holds one entry per month so far this year, and all 12 for last year.
        assertEquals(today.getMonthValue(), set(home, R.id.chart1, 0).getEntryCount());
        assertEquals(12, set(home, R.id.chart1, 1).getEntryCount());
        near(tonnes, sum(set(home, R.id.chart1, 0)));
        near(Double.parseDouble(kwh.getElectricYearExpenses()), sum(set(home, R.id.chart5, 0)));
        // chart10 holds this month's days so far and every day of last month.
        assertEquals(today.getDayOfMonth(), set(home, R.id.chart10, 0).getEntryCount());
        assertEquals(today.minusMonths(1).lengthOfMonth(), set(home, R.id.chart10, 1).getEntryCount());
        near(Double.parseDouble(kwh.getElectricMonthExpenses()), sum(set(home, R.id.chart10, 0)));
        MyElectricView marker = new MyElectricView(main, R.layout.maekertextview, home.findViewById(R.id.chart10));
        // The entry at index 4 is labelled as day 5, one more than its index.
        marker.refreshContent(set(home, R.id.chart10, 0).getEntryForIndex(4), new Highlight(4, 0));
        assertEquals("日期：5", text(marker, R.id.tvContent));
        // a point of last month or last year past the end of this month's or this year's set: no value for it
        LineChart days = new LineChart(main, null);
        // A chart built in the test, with this month at 3 points and last month at 5.
        days.setData(new LineData(new LineDataSet(entries(3), "本月"), new LineDataSet(entries(5), "上月")));
        marker = new MyElectricView(main, R.layout.maekertextview, days);
        // Last month's index 4 lies past this month's 3 points: the day label still reads 5, and
        // the second line shows only the first set's label with no value.
        marker.refreshContent(days.getLineData().getDataSetByIndex(1).getEntryForIndex(4), new Highlight(4, 1));
        assertEquals("日期：5", text(marker, R.id.tvContent));
        assertEquals("本月", text(marker, R.id.tvContent1));
        // With an empty list the year line has no figure between its label and unit.
        MarkerViews months = new MarkerViews(main, R.layout.maekertextview, days, new ArrayList<>());
        months.refreshContent(days.getLineData().getDataSetByIndex(1).getEntryForIndex(4), new Highlight(4, 1));
        assertEquals("今年排放：吨", text(months, R.id.tvContent));

        // the latest air record of the group's points, and one table row per point, with nothing more to load
        RecordsEntity record = ask(s -> s.setAirPage(page(1, 1, "1"))).getRecords().get(0);
        assertEquals(record.getAddress(), text(home, R.id.tv_vct));
        assertEquals(record.getCollectedTime() + " 发布", text(home, R.id.tv_release));
        float[] readings = {record.getPm25(), record.getCo2(), record.getVoc(), record.getMethanal()};
        // The four bars are, in order, PM2.5, CO2, VOC and methanal.
        for (int i = 0; i < 4; i++) assertEquals(readings[i], set(home, R.id.barChart, 0).getEntryForIndex(i).getY(), 0.001);
        int points = ask(s -> s.setAirPage(page(1, 10, "1"))).getRecords().size();
        ViewGroup table = home.findViewById(R.id.MyTable);
        // One first row plus one row per point.
        assertEquals(1 + points, table.getChildCount());
        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        // Load-more is triggered and the clock advanced so it can run; moreDisplay false means
        // there is nothing more to load.
        refresh.autoLoadMore();
        advance(1000);
        waitUntil(() -> Boolean.FALSE.equals(vm.moreDisplay.getValue()));
        advance(1000);
        // The row count is unchanged, and autoLoadMore now returns false.
        assertEquals(1 + points, table.getChildCount());
        assertFalse(refresh.autoLoadMore());

        // a series that the answer leaves out is skipped, and the other one still shows
        vm.carbonTrendEntityMutableLiveData.setValue(gson.fromJson("{thisYear:[{value:2},{value:3}]}", CarbonTrendEntity.class));
        vm.electricityTrendEntityData.setValue(gson.fromJson("{electricTrendSeriesA:['4','5','6']}", ElectricityTrendEntity.class));
        vm.actualAndPlannedEntityData.setValue(gson.fromJson("{contrastSeriesA:['7']}", ActualAndPlannedEntity.class));
        assertEquals(2, set(home, R.id.chart1, 0).getEntryCount());
        assertEquals(3, set(home, R.id.chart10, 0).getEntryCount());
        assertEquals(1, set(home, R.id.chart3, 1).getEntryCount());

        // the month tab: the date opens a year-and-month picker at the date shown, and the pick is written back
        home.findViewById(R.id.tv_month).performClick();
        // On the month tab the date opens a picker with the day wheel hidden.
        home.findViewById(R.id.tv_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, picker.findViewById(R.id.np_day).getVisibility());
        String shownYear = text(home, R.id.tv_time).substring(0, 4);
        ((NumberPicker) picker.findViewById(R.id.np_month)).setValue(3);
        picker.findViewById(R.id.tv_confirm).performClick();
        assertEquals(shownYear + "-03-01", text(home, R.id.tv_time));

        // the bell: the administrator has open requests, and it opens the messages
        assertEquals(View.VISIBLE, home.findViewById(R.id.rlt_message).getVisibility());
        home.findViewById(R.id.iv_message).performClick();
        // follow checks that the click started the messages screen.
        follow(main, MessageActivity.class);

        // changing the organisation stores the pick and reloads the home tab for it
        home.findViewById(R.id.ll_company).performClick();
        // Tapping the company name opens the organisation tree.
        CompanyTreeActivity tree = follow(main, CompanyTreeActivity.class);
        JsonObject part = seedOrg("2");
        pick(tree, part.get("name").getAsString());
        // Confirming the pick starts a new Main, whose home tab is waited on until it has
        // reloaded.
        View again = home(follow(tree, MainActivity.class)).getView();
        assertEquals(part.get("name").getAsString(), text(again, R.id.tv_company));
        assertEquals(String.format("%.2f 吨", part.get("quota").getAsDouble()), text(again, R.id.tv_annualQuota));
        // The annual emissions now match the server's answer for organisation "2".
        near(Double.parseDouble(ask(s -> s.emissionsThisYear("2")).getAnnualEmissions()), text(again, R.id.tv_annualEmissions).replace("吨", ""));
    }
}
