package com.example.avicanton.ui;

import static com.example.avicanton.TestSupport.loginToMain;
import static com.example.avicanton.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.avicanton.R;
import com.example.avicanton.entity.CarbonYearEntity;
import com.example.avicanton.entity.CumulativeEntity;
import com.example.avicanton.network.CarbonService;
import com.example.avicanton.ui.fragment.CarbonEmissionFragment;
import com.example.avicanton.vm.CarbonEmissionViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.gson.Gson;
import com.weldevel.mvvmsmart.http.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;

/** J12 carbon tab. */
@RunWith(RobolectricTestRunner.class)
public class CarbonTest {

    /**
     * Parses what follows the first colon, so a text such as "label:12.5" gives 12.5; with no
     * colon, indexOf gives -1 and the whole text is parsed.
     */
    private static double number(View tab, int id) {
        String text = ((TextView) tab.findViewById(id)).getText().toString();
        return Double.parseDouble(text.substring(text.indexOf(':') + 1));
    }

    /** The feed only grows: what was shown lies between the answers before and after. */
    private static void assertBetween(double before, double shown, double after) {
        assertTrue(before + " <= " + shown + " <= " + after, before <= shown && shown <= after);
    }

    @Test
    public void carbonTabShowsCumulativeFiguresAndMonthlyBars() {
        MainActivity main = loginToMain("13800000003");
        // A client of the test's own queries the same server directly, so there are answers to
        // compare the screen with.
        CarbonService service = RetrofitClient.getInstance(new HashMap<>()).create(CarbonService.class);
        CumulativeEntity before = service.getFindCumulative("4").blockingFirst().getData();
        CarbonYearEntity yearsBefore = service.getFindCarbon("4").blockingFirst().getData();
        main.findViewById(R.id.tab_sort_main).performClick();
        // The wait needs both the chart data and the year label, because bars and figures come
        // from separate service calls.
        waitUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CarbonEmissionFragment
                && ((BarChart) f.getView().findViewById(R.id.chart2)).getData() != null
                && ((TextView) f.getView().findViewById(R.id.tv_year)).length() > 0));
        CumulativeEntity after = service.getFindCumulative("4").blockingFirst().getData();
        CarbonYearEntity years = service.getFindCarbon("4").blockingFirst().getData();
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CarbonEmissionFragment).findFirst().get().getView();

        assertBetween(Double.parseDouble(before.getDailyAccumulation()), number(tab, R.id.tv_day), Double.parseDouble(after.getDailyAccumulation()));
        assertBetween(Double.parseDouble(before.getMonthlyAccumulation()), number(tab, R.id.tv_month), Double.parseDouble(after.getMonthlyAccumulation()));
        assertBetween(Double.parseDouble(before.getAnnualAccumulation()), number(tab, R.id.tv_year), Double.parseDouble(after.getAnnualAccumulation()));
        // Quota and plan are compared exactly with the later answer, so they must not change while
        // the tab loads.
        assertEquals("配额:" + after.getAnnualQuota(), ((TextView) tab.findViewById(R.id.tv_quota)).getText().toString());
        assertEquals("计划:" + after.getAnnualPlan(), ((TextView) tab.findViewById(R.id.tv_plan)).getText().toString());

        // last year's twelve months at x = i, this year's months so far at x = i + 0.3
        BarChart bars = tab.findViewById(R.id.chart2);
        // Data set 0 holds last year and data set 1 holds this year.
        BarDataSet last = bars.getData().getDataSetByIndex(0), now = bars.getData().getDataSetByIndex(1);
        assertEquals(12, last.getEntryCount());
        for (int i = 0; i < 12; i++) {
            assertEquals(i, last.getEntryForIndex(i).getX(), 0);
            assertEquals(years.getLastYear().get(i).getValue(), last.getEntryForIndex(i).getY(), 0);
        }
        // This year's set has one entry per month so far, for example five in May.
        int month = LocalDate.now().getMonthValue();
        List<CarbonYearEntity.YearDTO> thisYear = years.getThisYear();
        assertEquals(month, now.getEntryCount());
        double yearSum = 0;
        for (int i = 0; i < month; i++) {
            // i + 0.3f is a float widened to double, the same value as the stored float x; a
            // double 0.3 would differ from it.
            assertEquals(i + 0.3f, now.getEntryForIndex(i).getX(), 0);
            assertBetween(yearsBefore.getThisYear().get(i).getValue(), now.getEntryForIndex(i).getY(), thisYear.get(i).getValue());
            yearSum += thisYear.get(i).getValue();
        }
        // the figures and the bars come from the same meter feed
        assertEquals(thisYear.get(month - 1).getValue(), Double.parseDouble(after.getMonthlyAccumulation()), 0.01);
        // Each month's value may be rounded, so the tolerance grows with the number of months:
        // 0.005 per month plus 0.01, for example 0.07 in December.
        assertEquals(yearSum, Double.parseDouble(after.getAnnualAccumulation()), 0.005 * month + 0.01);

        // a year that the answer leaves out is skipped, and the other year still shows
        Fragment fragment = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CarbonEmissionFragment).findFirst().get();
        // ViewModelProvider on the fragment returns the view model scoped to it, so setting this
        // LiveData drives the fragment's chart observer.
        CarbonEmissionViewModel vm = new ViewModelProvider(fragment).get(CarbonEmissionViewModel.class);
        // Gson reads this unquoted JSON leniently; lastYear stays null, and this year's set takes
        // the single value.
        vm.carbonYearEntityMutableLiveData.setValue(new Gson().fromJson("{thisYear:[{value:5}]}", CarbonYearEntity.class));
        assertEquals(1, bars.getData().getDataSetByIndex(1).getEntryCount());
        // Now thisYear is null and last year's set takes the two values.
        vm.carbonYearEntityMutableLiveData.setValue(new Gson().fromJson("{lastYear:[{value:5},{value:6}]}", CarbonYearEntity.class));
        assertEquals(2, bars.getData().getDataSetByIndex(0).getEntryCount());
    }
}
