/*
 * Registers a new user, logs in and follows the login to the organisation tree, then works its
 * list. At first there is one root; clicks expand the root and its first part to five rows,
 * collapse back to one, and a confirm on row 3 shows the join-success panel. After joining, a
 * fresh login is expected to report isAgree 0, and OK closes the screen.
 */
package com.example.avicanton.ui;

import static com.example.avicanton.TestSupport.follow;
import static com.example.avicanton.TestSupport.logIn;
import static com.example.avicanton.TestSupport.waitUntil;
import static com.example.avicanton.ui.login.LoginTest.login;
import static com.example.avicanton.ui.login.LoginTest.newUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.avicanton.R;
import com.example.avicanton.widget.tree.Node1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J7 the organisation tree after login, for a user in no organisation: expand, collapse, pick, join. */
@RunWith(RobolectricTestRunner.class)
public class CompanyTreeTest {

    /**
     * The adapter's items are Node1 nodes, and row numbers count only the rows currently visible.
     */
    private static String label(ListView list, int row) {
        return ((Node1) list.getAdapter().getItem(row)).get_label();
    }

    @Test
    public void afterLoginAUserWithoutOrganisationPicksOneAndJoins() throws Exception {
        String phone = newUser().get("phone").getAsString();
        CompanyTreeActivity tree = follow(logIn(phone, "123456"), CompanyTreeActivity.class);
        ListView list = tree.findViewById(R.id.lv_tree);
        waitUntil(() -> list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("远航能源集团", label(list, 0));

        // Row 0 opens the root, whose parts then start at row 1; opening row 1 as well gives five
        // visible rows.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("精密制造二厂", label(list, 3));
        assertEquals("远航电子科技有限公司", label(list, 4));
        // collapsing the group hides its parts and theirs; opening it again shows its parts only
        list.performItemClick(null, 0, 0);
        assertEquals(1, list.getAdapter().getCount());
        // Reopened, the root shows only its direct parts, so row 1 is opened again to make row 3
        // the same node as before.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);

        list.getAdapter().getView(3, null, list).findViewById(R.id.id_confirm).performClick();
        waitUntil(() -> tree.findViewById(R.id.ll_join_success).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("组织", ((TextView) tree.findViewById(R.id.tv_title)).getText().toString());
        // A fresh login with the same phone reads the joined state back from the server rather
        // than from the screen.
        assertEquals(0, login(phone, "123456").getAsJsonObject("data").get("isAgree").getAsInt());
        tree.findViewById(R.id.tv_ok).performClick();
        assertTrue(tree.isFinishing());
    }
}
