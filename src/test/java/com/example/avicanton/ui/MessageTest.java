package com.example.avicanton.ui;

import static com.example.avicanton.TestSupport.advance;
import static com.example.avicanton.TestSupport.waitUntil;
import static com.example.avicanton.ui.login.LoginTest.call;
import static com.example.avicanton.ui.login.LoginTest.login;
import static com.example.avicanton.ui.login.LoginTest.newUser;
import static com.example.avicanton.ui.login.LoginTest.signIn;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.example.avicanton.R;
import com.example.avicanton.adapter.MessageAdapter;
import com.example.avicanton.entity.TodoEntity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J11 an administrator's messages: join requests agreed or refused, the list refreshed. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    private static int row(MessageAdapter adapter, String userId) {
        List<TodoEntity.RecordsDTO> rows = adapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getUserId().equals(userId)) return i;
        }
        return -1;
    }

    private static int state(JsonObject user) throws Exception {
        return login(user.get("phone").getAsString(), "123456").getAsJsonObject("data").get("isAgree").getAsInt();
    }

    @Test
    public void administratorAgreesAndRefusesAndTheListRefreshes() throws Exception {
        JsonObject agreed = newUser(), refused = newUser();
        call(null, "account/joinEnterprise", "orgId", "4", "userId", agreed.get("userId").getAsString());
        call(null, "account/joinEnterprise", "orgId", "5", "userId", refused.get("userId").getAsString());
        signIn("13800000002");
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        MessageAdapter adapter = (MessageAdapter) list.getAdapter();
        advance(1000);
        for (int k = 0; k < 20; k++) { advance(200); System.out.println("ROWS " + ((com.scwang.smart.refresh.layout.SmartRefreshLayout) messages.findViewById(R.id.refreshLayout)).getState() + adapter.getData().size() + " " + com.weldevel.mvvmsmart.utils.SPUtils.getInstance().getString("org_key","") + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); }
        waitUntil(() -> row(adapter, refused.get("userId").getAsString()) >= 0);
        int at = row(adapter, agreed.get("userId").getAsString());
        assertEquals("申请加入:精密制造一厂", adapter.getData().get(at).getOrgName() == null ? "" : "申请加入:" + adapter.getData().get(at).getOrgName());

        click(messages, list, at, R.id.tv_agree);
        waitUntil(() -> row(adapter, agreed.get("userId").getAsString()) < 0);
        assertEquals(1, state(agreed));

        click(messages, list, row(adapter, refused.get("userId").getAsString()), R.id.tv_refuse);
        waitUntil(() -> row(adapter, refused.get("userId").getAsString()) < 0);
        assertEquals(-1, state(refused));
    }

    private static void click(MessageActivity messages, RecyclerView list, int at, int button) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(at).itemView.findViewById(button).performClick();
        advance(1000);
    }
}
