/*
 * Exercises the order screens end to end in Robolectric against the server object from JobTest:
 * tab and category lists with paging, detail actions, partial refunds, logistics and refund count
 * limits. Every test starts logged in as seed member 1 through the real login screen, and ends by
 * draining the main looper. addOrder clones a seed order into the store under a new number and
 * state, so tests touch only rows they add. Screens are then built from Intents, usually ones the
 * previous tap started, and assertions read laid-out texts and the stored JSON.
 */
package com.dravevel.commonnanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dravevel.commonnanning.ui.mine.LoginActivity;
import com.dravevel.commonnanning.ui.order.LogisticsInfoActivity;
import com.dravevel.commonnanning.ui.order.OrderActivity;
import com.dravevel.commonnanning.ui.order.OrderBackActivity;
import com.dravevel.commonnanning.ui.order.OrderBackCompleteActivity;
import com.dravevel.commonnanning.ui.order.OrderDetailActivity;
import com.dravevel.commonnanning.ui.order.OrderFragment;
import com.dravevel.commonnanning.ui.order.RefundDetailActivity;
import com.dravevel.commonnanning.ui.order.ScenicOrderChooseActivity;
import com.dravevel.commonnanning.ui.scenic.ScenicOverviewActivity;
import com.example.tomasyb.baselib.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * My orders against the server replacement's orders. Seed member 1 (13800000001 / 123456) holds
 * a paid ticket order (id 1, two adults), a shipped specialty order (2), a line order (3) and a
 * cancelled food package (4).
 */
public class OrdersJobsTest extends JobTest {
    /**
     * Text form written to createDate of added orders.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Before
    public void logIn() {
        // Runs before each test. A test that needs another member logs in again, which replaces
        // the token.
        logInAs("13800000001", "123456");
    }

    @After
    public void settle() {
        // Drains what the last step posted so it cannot run in the next test.
        idle();
    }

    // ---- helpers ----

    /** Runs what the UI posted (ButterKnife re-arms its clicks that way). */
    private static void idle() {
        // Runs every task due on the main looper now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // A null intent means a plain explicit Intent for the screen, with no extras.
        Intent i = intent == null ? new Intent(RuntimeEnvironment.getApplication(), screen) : intent;
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    private static Intent detailOf(int orderId) {
        // orderId goes in as an int extra here. The pay screen later receives it as a String.
        return new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", orderId);
    }

    /** Lays the screen out (rows of lists exist only after a layout) and reads its texts. */
    private static boolean sees(Activity a, String text) {
        View d = a.getWindow().getDecorView();
        // Measures the whole window at exactly 720x1280 and lays it out, so list rows are created
        // before shows searches the view tree.
        d.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 720, 1280);
        return shows(a, text);
    }

    private static boolean toastSays(String text) {
        // Only the latest toast counts, so an older toast with the same text does not satisfy it.
        return waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Intent nextStarted() {
        // The condition never holds, so this spends the full wait that waitFor allows before
        // reading the recorded start. Its result is ignored.
        waitFor(() -> false);
        // Pops one recorded start, or returns null when nothing started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps a view and returns the screen the tap started. */
    private static Intent tapToNext(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
        // Idles first so the click's posted work has run before the wait.
        return nextStarted();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean visible(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** A copy of a seed order with a new number, state and creation time, plus the given changes. */
    private static JsonObject addOrder(int template, String sn, String state, String... more) {
        // deepCopy leaves the seed order untouched. Removing id lets insert assign a fresh one,
        // which the returned object carries.
        JsonObject o = server.store().byId("orders", template).deepCopy();
        o.remove("id");
        o.addProperty("sn", sn);
        o.addProperty("state", state);
        // Both the text and the millisecond creation times are set to now.
        o.addProperty("createDate", LocalDateTime.now().format(TIME));
        o.addProperty("createTime", System.currentTimeMillis());
        // Anything but paid loses its payment fields, so an unpaid or cancelled copy of a paid
        // seed carries no payment data.
        if (!"paid".equals(state)) {
            o.remove("paymentDate");
            o.remove("paymentPluginId");
        }
        // Extra arguments are read as key and value pairs. With an odd count the last key is
        // ignored; for example ("a","1","b") sets only a.
        for (int i = 0; i + 1 < more.length; i += 2) o.addProperty(more[i], more[i + 1]);
        return server.store().insert("orders", o);
    }

    private static void logInAs(String phone, String password) {
        // Clears the token first, so logging in as another member starts from logged out.
        SPUtils.getInstance().put("token", "");
        LoginActivity login = open(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_login_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        idle();
        // The login screen finishes only on success.
        assertTrue(waitFor(login::isFinishing));
    }

    private static OrderFragment page(OrderActivity a, int index) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Matches by the PAGE argument rather than by fragment order. Returns null until the
            // page for that tab exists.
            if (f instanceof OrderFragment && f.getArguments().getInt(OrderFragment.PAGE) == index) return (OrderFragment) f;
        }
        return null;
    }

    private static ListView list(OrderFragment f) {
        // The list sits inside a PullDownView, whose inner ListView holds the rows.
        return (ListView) ((com.dravevel.commonnanning.view.PullToRefresh.PullDownView) f.getView().findViewById(R.id.enshrine_list)).getListView();
    }

    /** The order rows a list holds (its footer not counted). */
    private static int rows(OrderFragment f) {
        ListView lv = list(f);
        // Adapter count minus header and footer views. For example, 10 orders plus a load-more
        // footer give 11 - 1 - 0 = 10. A list with no adapter yet counts as zero.
        return lv.getAdapter() == null ? 0 : lv.getAdapter().getCount() - lv.getFooterViewsCount() - lv.getHeaderViewsCount();
    }

    // ---- jobs ----

    @Test
    public void listsOrdersByTabAndCategoryWithPaging() {
        // member 2: ten unpaid tickets besides the seeded room and ticket
        logInAs("13900000002", "abc12345");
        // Copies of seed order 6 keep its member, which must be member 2 for the total below to
        // include them. The numbers end in 0 to 9, so each is distinct.
        for (int i = 0; i < 10; i++) addOrder(6, "2099010100010" + i, "unpaid");
        // Every member 2 order after the inserts: the ten copies plus the seeded ones, for example
        // 12 with the two the comment above names.
        int total = server.store().where("orders", x -> x.get("memberId").getAsInt() == 2).size();
        // Type 1 opens on the unpaid tab, page index 1, where all ten copies appear.
        OrderActivity orders = open(OrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("type", 1));
        assertTrue(waitFor(() -> page(orders, 1) != null && rows(page(orders, 1)) == 10));
        assertTrue(((RadioButton) orders.findViewById(R.id.rbtn_order_no_pay)).isChecked());
        assertTrue(sees(orders, "待付款"));

        // all orders, ten a page; the footer loads the rest
        ((RadioButton) orders.findViewById(R.id.rbtn_order_all)).setChecked(true);
        // Checking the all button switches to page 0.
        OrderFragment all = page(orders, 0);
        // Only ten rows arrive at first, the page size.
        assertTrue(waitFor(() -> all != null && rows(all) == 10));
        ListView lv = list(all);
        // The last adapter position is the footer. The header/footer wrapper returns the footer
        // view itself, so clicking the text found in it reaches the real listener.
        TextView more = findText(lv.getAdapter().getView(lv.getAdapter().getCount() - 1, null, lv), "加载更多");
        assertNotNull(more);
        more.performClick();
        idle();
        // After the second page, every member 2 order is listed.
        assertTrue(waitFor(() -> rows(all) == total));

        // the title's category popup narrows the list to rooms
        orders.findViewById(R.id.title_order).performClick();
        idle();
        // Reads the popup back from Robolectric's record of the latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((RadioButton) findText(popup.getContentView(), "民宿")).setChecked(true);
        idle();
        assertEquals("民宿", text(orders, R.id.title_order));
        // Only one member 2 order is a room, so the all page shrinks to one row.
        assertTrue(waitFor(() -> rows(all) == 1));
        assertTrue(sees(orders, "盐湖度假酒店 湖景大床房（含双早）"));

        // and "全部订单" lists every category again
        orders.findViewById(R.id.title_order).performClick();
        idle();
        ((RadioButton) findText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "全部订单")).setChecked(true);
        idle();
        // Back to every category, the first page of ten again.
        assertTrue(waitFor(() -> rows(all) == 10));
    }

    @Test
    public void detailShowsPassengersCopiesNumberCancelsPaysAndRebuys() {
        OrderDetailActivity ticket = open(OrderDetailActivity.class, detailOf(1));
        assertTrue(waitFor(() -> sees(ticket, "王小明，13800000003")));
        assertTrue(sees(ticket, "订单待使用"));
        // A ticket valid for a single day shows its date as both the start and the end of the
        // range.
        String day = server.store().byId("orders", 1).get("date").getAsString();
        assertEquals(day + "至" + day, text(ticket, R.id.tv_validity_period));
        ticket.findViewById(R.id.tv_copy).performClick();
        idle();
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts order 1's number on the clipboard.
        assertEquals("20240501000001", cm.getText().toString());

        // a line order shows who travels the same day
        JsonObject other = server.store().byId("orders", 3).deepCopy();
        // A copy of line order 3 owned by member 2 gives member 1's order 3 a fellow traveller.
        other.remove("id");
        other.addProperty("memberId", 2);
        other.addProperty("sn", "20990101000301");
        server.store().insert("orders", other);
        OrderDetailActivity line = open(OrderDetailActivity.class, detailOf(3));
        assertTrue(waitFor(() -> visible(line, R.id.layout_together) && sees(line, "李雪")));

        // an unpaid order is paid on the pay screen, or cancelled
        JsonObject unpaid = addOrder(1, "20990101000201", "unpaid");
        int id = unpaid.get("id").getAsInt();
        OrderDetailActivity detail = open(OrderDetailActivity.class, detailOf(id));
        assertTrue(waitFor(() -> visible(detail, R.id.item_buy_immediately)));
        Intent pay = tapToNext(detail, R.id.item_buy_immediately);
        assertEquals(ScenicOrderChooseActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen receives orderId as a String extra, unlike the int used to open the
        // detail.
        assertEquals(String.valueOf(id), pay.getStringExtra("orderId"));
        detail.findViewById(R.id.item_cancel_order).performClick();
        idle();
        // Cancelling closes the detail, and the store then marks the order cancelled.
        assertTrue(waitFor(detail::isFinishing));
        assertEquals("cancelled", server.store().byId("orders", id).get("state").getAsString());

        // a cancelled order is bought again on its product's page
        OrderDetailActivity cancelled = open(OrderDetailActivity.class, detailOf(id));
        assertTrue(waitFor(() -> visible(cancelled, R.id.item_route_order_rebuy) && sees(cancelled, "订单已取消")));
        Intent rebuy = tapToNext(cancelled, R.id.item_route_order_rebuy);
        // Rebuying opens the product's overview page, not the pay screen.
        assertEquals(ScenicOverviewActivity.class.getName(), rebuy.getComponent().getClassName());
    }

    @Test
    public void refundsPartOfAnOrderAndShowsTheRefund() {
        // goods: a refund waits for the seller's review
        JsonObject order = addOrder(2, "20990101000401", "paid");
        // The store assigns the copy's id, which is read back for the detail Intent.
        int id = order.get("id").getAsInt();
        OrderDetailActivity detail = open(OrderDetailActivity.class, detailOf(id));
        assertTrue(waitFor(() -> visible(detail, R.id.item_route_order_back)));
        Intent backIntent = tapToNext(detail, R.id.item_route_order_back);
        assertEquals(OrderBackActivity.class.getName(), backIntent.getComponent().getClassName());

        OrderBackActivity back = open(OrderBackActivity.class, backIntent);
        // One unit of this goods order refunds 68.0, so the amount starts there.
        assertTrue(waitFor(() -> text(back, R.id.tv_refund_money).equals("68.0")));
        back.findViewById(R.id.iv_order_num_plus).performClick();
        idle();
        assertEquals("2", text(back, R.id.tv_order_num));
        // The amount scales with the count: 2 x 68.0 = 136.0.
        assertEquals("136.0", text(back, R.id.tv_refund_money));
        back.findViewById(R.id.iv_order_num_plus).performClick();   // two boxes is all there is
        idle();
        // The plus button stops at the booked quantity, two here.
        assertEquals("2", text(back, R.id.tv_order_num));
        back.findViewById(R.id.iv_order_num_minus).performClick();
        idle();
        assertEquals("68.0", text(back, R.id.tv_refund_money));

        back.findViewById(R.id.ll_refund_reason).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.pickerview_options1)).setValue(1);
        picker.findViewById(R.id.choose_date_sure).performClick();
        idle();
        String reason = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.refund_reason)[1];
        assertEquals(reason, text(back, R.id.tv_refund_reason));

        back.findViewById(R.id.tv_commit).performClick();
        idle();
        assertTrue(waitFor(back::isFinishing));
        // Committing finishes the refund screen and starts the completion screen, whose Intent is
        // replayed to build it.
        Intent done = nextStarted();
        assertEquals(OrderBackCompleteActivity.class.getName(), done.getComponent().getClassName());
        Activity complete = open(OrderBackCompleteActivity.class, done);
        assertTrue(waitFor(() -> sees(complete, "订单状态：审核中")));
        // The stored order gains exactly one refund record, carrying the picked reason and
        // quantity 1.
        JsonArray refunds = server.store().byId("orders", id).getAsJsonArray("refunds");
        assertEquals(1, refunds.size());
        JsonObject refund = refunds.get(0).getAsJsonObject();
        assertEquals(reason, refund.get("reason").getAsString());
        assertEquals(1, refund.get("quantity").getAsInt());

        // the order is refunding in the refunds tab, and its refund detail shows the amounts and date
        OrderActivity list = open(OrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("type", 4));
        // Type 4 opens the refunds tab, page 4. Other refunding orders may be listed too, so at
        // least one row is enough.
        assertTrue(waitFor(() -> page(list, 4) != null && rows(page(list, 4)) >= 1 && sees(list, "退款中")));
        OrderDetailActivity again = open(OrderDetailActivity.class, detailOf(id));
        assertTrue(waitFor(() -> visible(again, R.id.item_refund_detail)));
        Intent refundIntent = tapToNext(again, R.id.item_refund_detail);
        assertEquals(RefundDetailActivity.class.getName(), refundIntent.getComponent().getClassName());
        Activity refundScreen = open(RefundDetailActivity.class, refundIntent);
        // The expected text is ￥ plus Java's double text; for example, an amount of 68 gives
        // ￥68.0.
        String amount = "￥" + refund.get("amount").getAsDouble();
        assertTrue(waitFor(() -> text(refundScreen, R.id.tv_refund_money).equals(amount)));
        // The start date shown is the refund's stored createDate, unformatted.
        assertEquals(refund.get("createDate").getAsString(), text(refundScreen, R.id.tv_refund_start_date));
    }

    @Test
    public void showsLogisticsOfAShippedOrderOrNoInformation() {
        OrderDetailActivity shipped = open(OrderDetailActivity.class, detailOf(2));
        // Seed order 2 carries a tracking number, shown as the carrier name and the code.
        assertTrue(waitFor(() -> visible(shipped, R.id.layout_express_information) && sees(shipped, "顺丰速运：SF1402233445566")));
        Intent logistics = tapToNext(shipped, R.id.layout_express_information);
        assertEquals(LogisticsInfoActivity.class.getName(), logistics.getComponent().getClassName());
        Activity info = open(LogisticsInfoActivity.class, logistics);
        // The logistics screen lists the stored trace entries.
        assertTrue(waitFor(() -> sees(info, "【西宁转运中心】已发出")));
        assertTrue(sees(info, "【格尔木营业点】已揽收"));

        // shipped, with no tracking yet
        JsonObject bare = server.store().byId("orders", 2).deepCopy();
        // A copy of shipped order 2 with a new tracking code and an empty traces array.
        bare.remove("id");
        bare.addProperty("sn", "20990101000501");
        JsonObject express = bare.getAsJsonObject("express");
        express.addProperty("logisticCode", "SF1402233449999");
        express.add("traces", new JsonArray());
        int id = server.store().insert("orders", bare).get("id").getAsInt();
        OrderDetailActivity none = open(OrderDetailActivity.class, detailOf(id));
        assertTrue(waitFor(() -> visible(none, R.id.layout_express_information) && sees(none, "SF1402233449999")));
        // With no traces, the status reads the no-information text. Tapping the express row only
        // toasts it instead of opening logistics.
        assertEquals("暂无信息", text(none, R.id.tv_express_status));
        none.findViewById(R.id.layout_express_information).performClick();
        idle();
        assertTrue(toastSays("暂无信息"));
    }

    // ---- rules ----

    @Test
    public void refundCountsStayWithinWhatWasBooked() {
        // Seed line order 3 has child bookings. It is opened directly with an int orderId.
        OrderBackActivity back = open(OrderBackActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderBackActivity.class).putExtra("orderId", 3));
        // Waits for the child row and a computed refund amount before tapping.
        assertTrue(waitFor(() -> visible(back, R.id.ll_child) && !text(back, R.id.tv_refund_money).isEmpty()));
        back.findViewById(R.id.iv_order_num_pluschild).performClick();
        idle();
        back.findViewById(R.id.iv_order_num_pluschild).performClick();   // one child only
        idle();
        // Two plus taps leave one child, the booked limit.
        assertEquals("1", text(back, R.id.tv_order_num_chidl));
        assertEquals("396.0", text(back, R.id.tv_refund_money));         // 238 adult + 158 child
    }

    private static TextView findText(View v, String text) {
        // Depth-first search for the first TextView whose text matches exactly. A RadioButton is a
        // TextView, which is how the popup's options are found. Returns null when nothing matches.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
