/*
 * Logs a member in, opens the architecture details screen for organisation 1 and checks its title.
 * It then checks that the horizontal bar chart has one bar per part of organisation 1
 * (organisations 2 and 3), each labelled with the part's name and as tall as that part's yearly
 * electric expenses on the server. Last, it picks organisation 2 through the company tree and
 * waits for the bars to switch to organisations 4 and 5.
 */
package com.example.avicanton.ui;

import static com.example.avicanton.TestSupport.waitUntil;
import static com.example.avicanton.ui.HomeTest.ask;
import static com.example.avicanton.TestSupport.loginToMain;
import static com.example.avicanton.ui.HomeTest.near;
import static com.example.avicanton.ui.HomeTest.pick;
import static com.example.avicanton.ui.HomeTest.seedOrg;
import static com.example.avicanton.ui.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.avicanton.R;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** J19 architecture details, started with orgId and orgName: one labelled bar per part; the company row picks another. */
@RunWith(RobolectricTestRunner.class)
public class ArchitectureDetailsTest {

    @Test
    public void onePartABarAndTheCompanyRowPicksAnOrganisation() throws Exception {
        loginToMain("13800000001");
        String name = seedOrg("1").get("name").getAsString();
        Intent start = new Intent().putExtra("orgId", "1").putExtra("orgName", name);
        ArchitectureDetailsActivity details = Robolectric.buildActivity(ArchitectureDetailsActivity.class, start).setup().get();
        assertEquals(name, text(details.getWindow().getDecorView(), R.id.tv_company));
        HorizontalBarChart chart = details.findViewById(R.id.horizontalBarChart);
        // The chart data is set from a reply that comes back on another thread, so the looper is
        // run until it appears.
        waitUntil(() -> chart.getData() != null);

        // the parts of the organisation in the store, each with its energy use this year
        Set<String> parts = new HashSet<>(), shown = new HashSet<>();
        for (String id : new String[]{"2", "3"}) {
            // Both ids have to be direct parts of organisation 1, or the bar count below would not
            // match the set of parts.
            assertEquals(1, seedOrg(id).get("parentId").getAsInt());
            parts.add(seedOrg(id).get("name").getAsString());
        }
        assertEquals(parts.size(), chart.getData().getDataSetByIndex(0).getEntryCount());
        for (Entry bar : chart.getData().getDataSetByIndex(0).getValues()) {
            // A bar carries only an x position; the axis formatter turns it back into the part's
            // name.
            String label = chart.getXAxis().getValueFormatter().getAxisLabel(bar.getX(), chart.getXAxis());
            shown.add(label);
            // With exactly two parts, any label other than organisation 2's name has to belong to
            // organisation 3.
            String id = seedOrg("2").get("name").getAsString().equals(label) ? "2" : "3";
            // The bar's height is compared with that part's year figure from the server, read
            // through HomeTest.ask and compared by HomeTest.near.
            near(Double.parseDouble(ask(s -> s.electricEnergyConsumption(id)).getElectricYearExpenses()), String.valueOf(bar.getY()));
        }
        assertEquals(parts, shown);

        // the company row opens the organisation tree; the pick's name shows
        details.findViewById(R.id.ll_company).performClick();
        // peek returns the intent the screen started for a result and leaves it queued, so the
        // tree is built from it as the system would build it.
        Intent request = shadowOf(details).peekNextStartedActivityForResult().intent;
        CompanyTreeActivity tree = Robolectric.buildActivity(CompanyTreeActivity.class, request).setup().get();
        String part = seedOrg("2").get("name").getAsString();
        pick(tree, part);
        // Handing the tree's result intent back runs the details screen's result handling, which
        // is expected to rename the company row.
        shadowOf(details).receiveResult(request, Activity.RESULT_OK, shadowOf(tree).getResultIntent());
        assertEquals(part, text(details.getWindow().getDecorView(), R.id.tv_company));
        // and the bars become the pick's parts
        Set<String> picked = new HashSet<>(Arrays.asList(seedOrg("4").get("name").getAsString(), seedOrg("5").get("name").getAsString()));
        // The bars reload for the picked part asynchronously, so the label set is polled until it
        // equals the names of organisations 4 and 5.
        waitUntil(() -> picked.equals(labels(chart)));
    }

    /**
     * Collects each bar's axis label into a set, so neither order nor repeated labels affect the
     * comparison.
     */
    private static Set<String> labels(HorizontalBarChart chart) {
        Set<String> labels = new HashSet<>();
        for (Entry bar : chart.getData().getDataSetByIndex(0).getValues()) {
            labels.add(chart.getXAxis().getValueFormatter().getAxisLabel(bar.getX(), chart.getXAxis()));
        }
        return labels;
    }
}
