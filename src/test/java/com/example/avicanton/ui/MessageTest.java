/*
 * Checks MessageActivity, where an administrator handles join requests, against the server reached
 * through LoginTest.call. Two new users file requests to organisations 4 and 5, an administrator
 * signs in, and the test waits until the adapter lists them. Clicking a row's agree or refuse
 * button must drop that row from the list and change the user's isAgree, which is read back
 * through a fresh server login. The row helper finds a user's position by userId, shown lays the
 * list out so row views exist, and state performs that login.
 */
package com.example.avicanton.ui;

import static com.example.avicanton.TestSupport.advance;
import static com.example.avicanton.TestSupport.waitUntil;
import static com.example.avicanton.ui.login.LoginTest.call;
import static com.example.avicanton.ui.login.LoginTest.login;
import static com.example.avicanton.ui.login.LoginTest.newUser;
import static com.example.avicanton.ui.login.LoginTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.example.avicanton.R;
import com.example.avicanton.adapter.MessageAdapter;
import com.example.avicanton.vm.MessageViewModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J11 an administrator's messages: join requests agreed or refused, the list refreshed. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /**
     * Scans the adapter's items in order, comparing each userId with the user's "userId" string.
     * It returns the first match or -1; the waits use -1 to see that a request has left the list.
     */
    private static int row(MessageAdapter adapter, JsonObject user) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getUserId().equals(user.get("userId").getAsString())) return i;
        }
        return -1;
    }

    /**
     * Measuring and laying the list out at 1080x1920 makes the RecyclerView create view holders
     * for the rows that fit. findViewHolderForAdapterPosition finds nothing for a list that was
     * never laid out.
     */
    private static View shown(RecyclerView list, int row) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    /**
     * Logs the user in with the password newUser registered and returns data.isAgree; the test
     * expects 1 after agreeing and -1 after refusing.
     */
    private static int state(JsonObject user) throws Exception {
        return login(user.get("phone").getAsString(), "123456").getAsJsonObject("data").get("isAgree").getAsInt();
    }

    @Test
    public void administratorAgreesAndRefusesAndTheListRefreshes() throws Exception {
        JsonObject agreed = newUser(), refused = newUser();
        // Requests are filed without a token, one for organisation 4 and one for organisation 5.
        call(null, "account/joinEnterprise", "orgId", "4", "userId", agreed.get("userId").getAsString());
        call(null, "account/joinEnterprise", "orgId", "5", "userId", refused.get("userId").getAsString());
        signIn("13800000002");
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        MessageAdapter adapter = (MessageAdapter) list.getAdapter();
        advance(1000);
        // The test waits only for the refused user's request and then expects the agreed user's
        // row to be there as well.
        waitUntil(() -> row(adapter, refused) >= 0);
        advance(1000);
        assertTrue(new ViewModelProvider(messages).get(MessageViewModel.class).finishLoadData.getValue()); // a refresh, not a load-more
        View agreedRow = shown(list, row(adapter, agreed));
        // tv_1 holds the applicant's username after a fixed prefix. tv_2 names organisation 4, the
        // same name LoginTest expects for that id.
        assertEquals("新用户:" + agreed.get("username").getAsString(), ((TextView) agreedRow.findViewById(R.id.tv_1)).getText().toString());
        assertEquals("申请加入:精密制造一厂", ((TextView) agreedRow.findViewById(R.id.tv_2)).getText().toString());

        agreedRow.findViewById(R.id.tv_agree).performClick();
        advance(1000);
        waitUntil(() -> row(adapter, agreed) < 0);
        advance(1000); // let the refresh finish: a refresh still running ignores autoRefresh
        assertEquals(1, state(agreed));

        // The refused row's position is looked up again because removing the agreed row may have
        // shifted it.
        shown(list, row(adapter, refused)).findViewById(R.id.tv_refuse).performClick();
        advance(1000);
        waitUntil(() -> row(adapter, refused) < 0);
        assertEquals(-1, state(refused));

        // the rest too (the seeded request is filed again after): once none is open the list is gone
        while (list.getVisibility() == View.VISIBLE) {
            advance(1000);
            // The top row's userId is read before the click so the wait can tell when that request
            // has gone.
            String userId = adapter.getData().get(0).getUserId();
            shown(list, 0).findViewById(R.id.tv_refuse).performClick();
            advance(1000);
            waitUntil(() -> list.getVisibility() != View.VISIBLE || !adapter.getData().get(0).getUserId().equals(userId));
        }
        call(null, "account/joinEnterprise", "orgId", "2", "userId", "1004");
    }
}
