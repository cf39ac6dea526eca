/*
 * Robolectric end-to-end tests that drive the ticket, line, hotel, food package and contact
 * screens against the fake server reached through server.store(). Each test sets or clears the
 * stored token, opens a screen, follows each started intent with next and open, and hands results
 * back with returnTo. Expected totals are not hard-coded: the test fetches them from the same
 * RetrofitHelper API with blockingFirst, so the assertions follow whatever prices the server
 * holds. pickDays, pickContact and choose factor out the calendar, contact picker and filter popup
 * steps that several tests share.
 */
package com.dravevel.commonnanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.DateInfo;
import com.dravevel.commonnanning.ui.order.CalendarActivity;
import com.dravevel.commonnanning.ui.order.ChooseContactActivity;
import com.dravevel.commonnanning.hotel.HotelActivity;
import com.dravevel.commonnanning.ui.main.ChaerhanHotelDetailActivity;
import com.dravevel.commonnanning.ui.main.HotelDetailActivity;
import com.dravevel.commonnanning.food.FoodActivity;
import com.dravevel.commonnanning.food_detial.FoodDetialActivity;
import com.dravevel.commonnanning.ui.mine.LoginActivity;
import com.dravevel.commonnanning.ui.order.AddContactActivity;
import com.dravevel.commonnanning.ui.order.LineActivity;
import com.dravevel.commonnanning.ui.order.foodorder.FoodOrderDetailActivity;
import com.dravevel.commonnanning.ui.order.foodorder.FoodOrderListActivity;
import com.dravevel.commonnanning.ui.order.OrderResultActivity;
import com.dravevel.commonnanning.ui.order.route.RouteDetailActivity;
import com.google.gson.JsonObject;
import com.dravevel.commonnanning.ui.order.ScenicOrderChooseActivity;
import com.dravevel.commonnanning.ui.order.ScenicOrderEditActivity;
import com.dravevel.commonnanning.ui.order.WebActivity;
import com.dravevel.commonnanning.utils.DateUtil;
import com.dravevel.commonnanning.view.PullToRefresh.PullDownView;
import com.example.tomasyb.baselib.util.SPUtils;

import io.agora.yview.view.CenterDrawableEdittext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BookingJobsTest extends ScreenTest {
    /** Taps the days in the calendar that was opened (one day, or a stay's first and last), and hands them back. */
    private static void pickDays(Activity from, Intent calendarIntent, String... days) {
        CalendarActivity calendar = open(CalendarActivity.class, calendarIntent);
        ListView months = calendar.findViewById(R.id.lvdate);
        // The month list fills asynchronously; without this wait there would be no child rows to
        // scan.
        assertTrue(await(() -> months.getChildCount() > 0));
        for (String day : days) {
            boolean found = false;
            // Only months laid out as ListView children are searched, so each day must fall in a
            // month that has been rendered; the found flag stops both loops at the first match.
            for (int m = 0; m < months.getChildCount() && !found; m++) {
                GridView grid = months.getChildAt(m).findViewById(R.id.gv_calendar);
                for (int d = 0; d < grid.getAdapter().getCount() && !found; d++) {
                    if (day.equals(((DateInfo.Days) grid.getAdapter().getItem(d)).getDay())) {
                        // The adapter index d serves as the clicked child's index, position and id
                        // alike.
                        grid.performItemClick(grid.getChildAt(d), d, d);
                        found = true;
                    }
                }
            }
            // The failure message names the day when no rendered month holds it.
            assertTrue("no day " + day, found);
        }
        // After the last tap the calendar must have finished itself, showing that it accepted the
        // selection before its result is handed back.
        assertTrue(calendar.isFinishing());
        returnTo(from, calendarIntent, calendar);
    }


    /** Picks a saved contact for the form's row whose pick icon was tapped. */
    private static void pickContact(Activity form, String name) {
        // The pick-icon tap must already have started ChooseContactActivity from the form; that
        // intent is opened here, and once the named row is tapped the result goes back to the
        // form.
        Intent choose = next(form, ChooseContactActivity.class);
        ChooseContactActivity contacts = open(ChooseContactActivity.class, choose);
        assertTrue(await(() -> shows(contacts, name)));
        ListView list = ((PullDownView) contacts.findViewById(R.id.pull_list_choose_contact)).getListView();
        click(row(list, name).findViewById(R.id.ll_item_contact));
        returnTo(form, choose, contacts);
    }

    /**
     * The form is ready once both the ticket name and the traveller heading show.
     */
    private static ScenicOrderEditActivity ticketForm() {
        Intent i = new Intent();
        i.putExtra("id", "101");
        i.putExtra("payType", 0);
        ScenicOrderEditActivity form = open(ScenicOrderEditActivity.class, i);
        assertTrue(await(() -> shows(form, "盐湖成人票") && shows(form, "游玩人信息")));
        return form;
    }

    @Test
    public void ticketDateCountContactsAgreementSubmitAndPayUnpaid() {
        // A non-empty token makes the screens treat the user as logged in.
        SPUtils.getInstance().put("token", "token-13800000001");
        ScenicOrderEditActivity form = ticketForm();
        // The form opens on today's date at the base price, and its total waits for the server's
        // price for one ticket today.
        assertEquals(DateUtil.getCurDate(), text(form, R.id.tv_scenic_order_time));
        assertTrue(shows(form, "80.00"));
        String today = RetrofitHelper.getApiService().getSceneryMoney("101", DateUtil.getCurDate(), 1).blockingFirst().getData().getMoney();
        assertTrue(await(() -> text(form, R.id.tv_scenic_order_pay_money).equals("￥" + today)));

        // a Saturday: its own unit price and total
        String day = java.time.LocalDate.now().with(java.time.temporal.TemporalAdjusters.next(java.time.DayOfWeek.SATURDAY)).toString();
        // TemporalAdjusters.next is strictly after today, so the Saturday picked here always
        // differs from the form's default date.
        click(form.findViewById(R.id.ll_scenic_order_time));
        pickDays(form, next(form, CalendarActivity.class), day);
        assertEquals(day, text(form, R.id.tv_scenic_order_time));
        String one = RetrofitHelper.getApiService().getSceneryMoney("101", day, 1).blockingFirst().getData().getMoney();
        // The unit price is compared as a number, so text such as 80.00 matches a plain 80; the
        // delta of 0 demands exact equality.
        assertEquals(Double.parseDouble(one), Double.parseDouble(text(form, R.id.tv_scenic_order_price)), 0);
        assertTrue(await(() -> text(form, R.id.tv_scenic_order_pay_money).equals("￥" + one)));

        click(form.findViewById(R.id.ll_scenic_order_num));
        pick(1);                                          // 1, 2, ... : two tickets
        assertEquals("2张", text(form, R.id.tv_scenic_order_num));
        // The expected total for two tickets on the picked day.
        String money = RetrofitHelper.getApiService().getSceneryMoney("101", day, 2).blockingFirst().getData().getMoney();
        assertTrue(await(() -> text(form, R.id.tv_scenic_order_pay_money).equals("￥" + money)));

        RecyclerView contact = form.findViewById(R.id.list_scenic_order_contact);
        ((EditText) contact.getChildAt(0).findViewById(R.id.et_item_phone)).setText("13800000001");
        // A phone with no contact name must be refused by a toast and start no screen.
        click(form.findViewById(R.id.tv_scenic_order_pay));     // no contact name
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null when nothing was started, which maps to 0 here.
        assertEquals(0, shadowOf(form).getNextStartedActivity() == null ? 0 : 1);

        // The name field is filled only by the picker's result, which can arrive after returnTo,
        // hence the await.
        click(contact.getChildAt(0).findViewById(R.id.iv_item_name));
        pickContact(form, "王明");
        assertTrue(await(() -> "王明".equals(((EditText) contact.getChildAt(0).findViewById(R.id.et_item_name)).getText().toString())));
        RecyclerView travellers = form.findViewById(R.id.list_scenic_order_info);
        assertTrue(await(() -> travellers.getChildCount() == 2));   // one traveller form a ticket
        // Each traveller row gets its own round trip through the contact picker.
        for (int t = 0; t < 2; t++) {
            click(travellers.getChildAt(t).findViewById(R.id.iv_item_name));
            pickContact(form, "王明");
        }

        // The agreement opens in a WebActivity that is only checked; the submit below is then sent
        // from the form.
        click(form.findViewById(R.id.tv_scenic_order_agreement));
        WebActivity agreement = open(WebActivity.class, next(form, WebActivity.class));
        assertTrue(shows(agreement, "用户服务协议"));

        click(form.findViewById(R.id.tv_scenic_order_pay));
        ScenicOrderChooseActivity pay = open(ScenicOrderChooseActivity.class, next(form, ScenicOrderChooseActivity.class));
        // The pay screen's money label starts with a currency sign, dropped by substring(1) before
        // comparing it numerically with the form's total.
        assertTrue(await(() -> text(pay, R.id.tv_choose_order_money).length() > 1
                && Double.parseDouble(text(pay, R.id.tv_choose_order_money).substring(1)) == Double.parseDouble(money)));
        assertTrue(shows(pay, "盐湖成人票"));
        click(pay.findViewById(R.id.tv_choose_order_details));
        assertTrue(await(() -> shows(pay, "身份证")));                // the travellers' ID label
        // Alipay is chosen, then pay; the result screen must report failure while the stored order
        // stays unpaid.
        click(pay.findViewById(R.id.ll_choose_order_alipay));
        click(pay.findViewById(R.id.ll_choose_order_pay));
        OrderResultActivity result = open(OrderResultActivity.class, next(pay, OrderResultActivity.class));
        assertTrue(shows(result, "订单支付失败"));
        String sn = text(result, R.id.tv_order_result_sn);
        assertEquals("unpaid", server.store().where("orders", o -> sn.equals(o.get("sn").getAsString())).get(0).get("state").getAsString());
        // Going back from the result screen leads to MainActivity.
        click(result.findViewById(R.id.tv_order_result_back));
        next(result, MainActivity.class);
    }

    /** The popup's option with the text, chosen. */
    private static void choose(String option) {
        // The options are the children of the latest popup's rg_filter_window group, each read as
        // a TextView.
        ViewGroup options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rg_filter_window);
        for (int i = 0; i < options.getChildCount(); i++) {
            if (((TextView) options.getChildAt(i)).getText().toString().equals(option)) {
                click(options.getChildAt(i));
                return;
            }
        }
        // texts lists every option in the failure message so a wrong label is easy to see.
        throw new AssertionError("no option " + option + " in " + texts(options));
    }

    private static void secondPageOfLines() {
        for (int n = 1; n <= 10; n++) {
            JsonObject copy = server.store().byId("lines", 302).deepCopy();
            copy.addProperty("id", 330 + n);
            copy.addProperty("productName", "德令哈游" + n);
            copy.addProperty("region", "632802");
            server.store().insert("lines", copy);
        }
    }

    @Test
    public void linesFilterPageAndBookADayWithAdultsAndChildren() throws Exception {
        SPUtils.getInstance().put("token", "token-13800000001");
        secondPageOfLines();
        Intent i = new Intent();
        i.putExtra("title", "线路");
        LineActivity lines = open(LineActivity.class, i);
        ListView list = ((PullDownView) lines.findViewById(R.id.pull_line)).getListView();
        // The adapter count includes the load-more footer, hence the minus one: the first page
        // holds ten lines.
        assertTrue(await(() -> list.getAdapter().getCount() - 1 == 10));    // less the footer
        ViewGroup footer = (ViewGroup) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        assertEquals("加载更多", ((TextView) footer.getChildAt(0)).getText().toString());
        // with no network a page ends its loading and is asked for again next time; the theme
        // list's loading dialog closes
        offline(() -> {
            click(footer.getChildAt(0));
            assertTrue(await(() -> "加载更多".equals(((TextView) footer.getChildAt(0)).getText().toString())));
            click(lines.findViewById(R.id.filter_line_theme));
            assertTrue(await(() -> !ShadowDialog.getLatestDialog().isShowing()));
        });
        // A second insert of the same rows before loading the next page; that page brings the list
        // to twelve rows.
        secondPageOfLines();
        click(footer.getChildAt(0));                        // the list's last row
        assertTrue(await(() -> list.getAdapter().getCount() - 1 == 12));

        EditText search = lines.findViewById(R.id.line_list_search);
        search.setText("胡杨");
        // Enter on the search box runs the search, which must match exactly one line.
        search.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        assertTrue(await(() -> list.getAdapter().getCount() - 1 == 1 && shows(lines, "盐湖+胡杨林一日游")));
        // Clearing the box and searching again restores the unfiltered list before the popup
        // filters are tried.
        search.setText("");
        search.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));

        click(lines.findViewById(R.id.filter_line_address));
        // The popup appears asynchronously, so the test waits for it before choosing an option.
        assertTrue(await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        choose("格尔木市");
        assertTrue(await(() -> list.getAdapter().getCount() - 1 == 2));
        click(lines.findViewById(R.id.filter_line_theme));
        // The filters combine: the city leaves two rows, and the theme then narrows them to one.
        assertTrue(await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()));
        choose("一日游");
        assertTrue(await(() -> list.getAdapter().getCount() - 1 == 1 && shows(lines, "盐湖+胡杨林一日游")));

        click(row(list, "盐湖+胡杨林一日游").findViewById(R.id.item_line_ll));
        RouteDetailActivity route = open(RouteDetailActivity.class, next(lines, RouteDetailActivity.class));
        RecyclerView days = route.findViewById(R.id.rv_route_day);
        // Eight day cells plus the all-dates entry must show before a day can be picked.
        assertTrue(await(() -> days.getChildCount() == 8 && shows(route, "全部日期")));
        assertTrue(await(() -> shows(route, "格尔木")));                      // itinerary: line city
        click(route.findViewById(R.id.ll_route_buy_rule));
        assertTrue(await(() -> route.findViewById(R.id.tv_refund_info).isShown()));
        View heart = route.findViewById(R.id.iv_subscribe);
        // Whatever the starting subscribe state, one tap must flip it.
        boolean was = heart.isSelected();
        click(heart);
        assertTrue(await(() -> heart.isSelected() != was));

        // The booking intent then carries this date in its time extra, which is read back below.
        click(days.getChildAt(1));                          // tomorrow
        click(route.findViewById(R.id.tv_line_pay));
        Intent book = next(route, ScenicOrderEditActivity.class);
        // payType 2 marks a line order, against 0 for tickets, 1 for hotels and 3 for food
        // packages in the other tests.
        assertEquals(2, book.getIntExtra("payType", -1));
        ScenicOrderEditActivity form = open(ScenicOrderEditActivity.class, book);
        assertTrue(await(() -> shows(form, "盐湖+胡杨林一日游")));
        // numList is private, so reflection reads it to wait until the day's limits have loaded.
        java.lang.reflect.Field limits = ScenicOrderEditActivity.class.getDeclaredField("numList");
        limits.setAccessible(true);                         // the day's limits are in: they reset the count
        assertTrue(await(() -> { try { return !((java.util.List<?>) limits.get(form)).isEmpty(); } catch (IllegalAccessException e) { return false; } }));
        click(form.findViewById(R.id.iv_line_order_num_plus));      // one total request at a time
        // The second argument follows the child count the form shows (0 here, 1 after the child
        // tap below) and the last follows the adult count of 2.
        String two = RetrofitHelper.getApiService().getLineMoney("301", 0, book.getStringExtra("time"), 2).blockingFirst().getData().getMoney();
        assertTrue(await(() -> text(form, R.id.tv_scenic_order_pay_money).equals("￥" + two)));
        click(form.findViewById(R.id.iv_line_order_num_plus_child));
        assertEquals("2", text(form, R.id.tv_line_order_num));
        assertEquals("1", text(form, R.id.tv_line_order_num_child));
        String tomorrowsTotal = RetrofitHelper.getApiService().getLineMoney("301", 1, book.getStringExtra("time"), 2).blockingFirst().getData().getMoney();
        assertTrue(await(() -> text(form, R.id.tv_scenic_order_pay_money).equals("￥" + tomorrowsTotal)));
        // a day of the other price (weekday or weekend): the total follows it
        java.time.LocalDate tomorrow = java.time.LocalDate.parse(book.getStringExtra("time"));
        // A weekend tomorrow (getValue 6 or 7) moves to the next Wednesday and a weekday to the
        // next Saturday; for example Thursday gives Saturday and Sunday gives Wednesday. The
        // assertNotEquals below proves that the two days are priced differently.
        String day = tomorrow.with(java.time.temporal.TemporalAdjusters.next(tomorrow.getDayOfWeek().getValue() >= 6
                ? java.time.DayOfWeek.WEDNESDAY : java.time.DayOfWeek.SATURDAY)).toString();
        click(form.findViewById(R.id.ll_scenic_order_time));
        pickDays(form, next(form, CalendarActivity.class), day);
        String money = RetrofitHelper.getApiService().getLineMoney("301", 1, day, 2).blockingFirst().getData().getMoney();
        assertNotEquals(tomorrowsTotal, money);
        assertTrue(await(() -> text(form, R.id.tv_scenic_order_pay_money).equals("￥" + money)));

        RecyclerView contact = form.findViewById(R.id.list_scenic_order_contact);
        assertTrue(await(() -> contact.getChildCount() == 1));
        click(contact.getChildAt(0).findViewById(R.id.iv_item_name));
        pickContact(form, "王明");
        RecyclerView travellers = form.findViewById(R.id.list_scenic_order_info);
        assertTrue(await(() -> travellers.getChildCount() == 3));      // two adults, one child
        for (int t = 0; t < 3; t++) {
            click(travellers.getChildAt(t).findViewById(R.id.iv_item_name));
            pickContact(form, "王明");
        }
        // Orders for product 301 are counted before the submit, so exactly one new one is expected
        // after it.
        int before = server.store().where("orders", o -> "301".equals(o.get("productId").getAsString())).size();
        click(form.findViewById(R.id.tv_scenic_order_pay));
        ScenicOrderChooseActivity pay = open(ScenicOrderChooseActivity.class, next(form, ScenicOrderChooseActivity.class));
        assertTrue(await(() -> shows(pay, "盐湖+胡杨林一日游")));
        assertEquals(before + 1, server.store().where("orders", o -> "301".equals(o.get("productId").getAsString())).size());
    }

    private static String inDays(int n) {
        // A date n days from now in DateUtil.dateYMD format, the form in which pickDays matches
        // calendar days and the booking extras are compared.
        return DateUtil.date2Str(DateUtil.addDate(new java.util.Date(), java.util.Calendar.DAY_OF_MONTH, n), DateUtil.dateYMD);
    }

    @Test
    public void hotelListDetailStayAndRoomOrder() {
        SPUtils.getInstance().put("token", "token-13800000001");
        HotelActivity hotels = open(HotelActivity.class, new Intent());
        RecyclerView list = hotels.findViewById(R.id.recyclerview);
        assertTrue(await(() -> shows(hotels, "盐湖度假酒店") && shows(hotels, "昆仑快捷酒店")));
        CenterDrawableEdittext search = hotels.findViewById(R.id.scenic_search);
        search.setText("度假");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(await(() -> shows(hotels, "盐湖度假酒店") && !shows(hotels, "昆仑快捷酒店")));

        click(row(list, "盐湖度假酒店").findViewById(R.id.ll_hotel_item));
        ChaerhanHotelDetailActivity detail = open(ChaerhanHotelDetailActivity.class, next(hotels, ChaerhanHotelDetailActivity.class));
        RecyclerView rooms = detail.findViewById(R.id.mlv_hotel_detail);
        assertTrue(await(() -> shows(detail, "湖景大床房（含双早）") && shows(detail, "￥398")));

        // Check-in three days ahead and check-out two days after that, so the stay is 共2晚.
        String in = inDays(3), out = inDays(5);
        click(detail.findViewById(R.id.ll_hotel_time_pick));
        pickDays(detail, next(detail, CalendarActivity.class), in, out);
        assertEquals("共2晚", text(detail, R.id.tv_check_in_total));
        // The expected nightly price is that of the first product of the first hotel for these
        // dates.
        String night = RetrofitHelper.getApiService().getHotelProductList("1", in, out).blockingFirst()
                .getDatas().get(0).getProducts().get(0).getDayPrice();
        assertTrue(await(() -> shows(detail, "￥" + night)));

        click(row(rooms, "湖景大床房（含双早）").findViewById(R.id.tv_room_order));
        // The order button opens a popup with the room summary, and its tv_order starts the
        // booking.
        View room = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(texts(room).contains("湖景大床房（含双早）"));
        click(room.findViewById(R.id.tv_order));
        Intent book = next(detail, ScenicOrderEditActivity.class);
        // payType 1 marks a hotel order, and startTime must equal the picked check-in date.
        assertEquals(1, book.getIntExtra("payType", -1));
        assertEquals(in, book.getStringExtra("startTime"));
        ScenicOrderEditActivity form = open(ScenicOrderEditActivity.class, book);
        assertTrue(await(() -> shows(form, "湖景大床房（含双早）") && shows(form, "共2晚")
                && !text(form, R.id.tv_scenic_order_pay_money).equals("￥0")));     // the first total is in
        click(form.findViewById(R.id.ll_scenic_order_num));
        pick(1);                                            // two rooms
        assertEquals("2间", text(form, R.id.tv_scenic_order_num));
        String money = RetrofitHelper.getApiService().getHotelOrderMoney("201", in, out, 2).blockingFirst().getData().getMoney();
        assertTrue(await(() -> text(form, R.id.tv_scenic_order_pay_money).equals("￥" + money)));

        RecyclerView contact = form.findViewById(R.id.list_scenic_order_contact);
        click(contact.getChildAt(0).findViewById(R.id.iv_item_name));
        pickContact(form, "王明");
        click(form.findViewById(R.id.tv_scenic_order_pay));
        Intent pay = next(form, ScenicOrderChooseActivity.class);
        // The pay intent's orderId finds the stored order, whose quantity and date are checked
        // against the form.
        JsonObject order = server.store().byId("orders", pay.getStringExtra("orderId"));
        assertEquals(2, order.get("quantity").getAsInt());
        assertEquals(in, order.get("date").getAsString());
        assertEquals("1", order.get("resourceCode").getAsString());    // the hotel's id: rebuying opens its page by it
    }

    @Test
    public void hotelListPagesOnScroll() {
        // Ten extra hotels copied from hotel 2 with ids 61 to 70, so reaching every row depends on
        // the list loading further pages.
        for (int n = 1; n <= 10; n++) {
            JsonObject copy = server.store().byId("hotels", 2).deepCopy();
            copy.addProperty("id", 60 + n);
            copy.addProperty("name", "快捷酒店分店" + n);
            server.store().insert("hotels", copy);
        }
        HotelActivity hotels = open(HotelActivity.class, new Intent());
        RecyclerView list = hotels.findViewById(R.id.recyclerview);
        assertTrue(await(() -> shows(hotels, "盐湖度假酒店")));
        int total = server.store().table("hotels").size();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);       // to the end: the next page
        // Waits until the adapter holds at least as many rows as the table has hotels.
        assertTrue(await(() -> list.getAdapter().getItemCount() >= total));
    }

    @Test
    public void addContactRefusesAWrongIdCardThenSaves() {
        SPUtils.getInstance().put("token", "token-13800000001");
        // Built with a kept controller instead of open, so the list can be paused and resumed
        // later to reload.
        org.robolectric.android.controller.ActivityController<ChooseContactActivity> screen =
                Robolectric.buildActivity(ChooseContactActivity.class, new Intent()).setup();
        ChooseContactActivity contacts = screen.get();
        assertTrue(await(() -> shows(contacts, "王小明")));
        click(contacts.findViewById(R.id.tv_choose_contact_add));
        AddContactActivity add = open(AddContactActivity.class, next(contacts, AddContactActivity.class));
        ((EditText) add.findViewById(R.id.et_add_contact_name)).setText("赵六");
        ((EditText) add.findViewById(R.id.et_add_contact_phone)).setText("13700000006");
        ((EditText) add.findViewById(R.id.et_add_contact_idcard)).setText("632801199005010012");   // wrong check digit
        click(add.findViewById(R.id.tv_add_contact_save));
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        // A refused save must store nothing.
        assertTrue(server.store().where("contacts", c -> "赵六".equals(c.get("name").getAsString())).isEmpty());
        ((EditText) add.findViewById(R.id.et_add_contact_idcard)).setText("632801199005010014");
        // The second save uses the same number with a correct check digit.
        click(add.findViewById(R.id.tv_add_contact_save));
        assertTrue(await(add::isFinishing));
        assertEquals(1, server.store().where("contacts", c -> "赵六".equals(c.get("name").getAsString())).size());
        screen.pause().resume();                            // back on the list
        assertTrue(await(() -> shows(contacts, "赵六")));
    }

    @Test
    public void loggedOutTheFormAsksForLoginAndReloadsAfter() {
        // With an empty token the form starts LoginActivity instead of loading.
        SPUtils.getInstance().put("token", "");
        Intent i = new Intent();
        i.putExtra("id", "401");
        i.putExtra("payType", 3);
        ScenicOrderEditActivity form = open(ScenicOrderEditActivity.class, i);
        Intent login = next(form, LoginActivity.class);
        // a cancelled login reloads nothing, so it doesn't ask again
        shadowOf(form).receiveResult(login, Activity.RESULT_CANCELED, null);
        // Nothing may be started before the 2000 limit runs out, showing that a cancelled login
        // does not reopen the login screen.
        assertFalse(Looping.idleUntil(() -> shadowOf(form).peekNextStartedActivity() != null, 2000));
        SPUtils.getInstance().put("token", "token-13800000001");
        // With a token stored and RESULT_OK the form reloads: one contact row and the id 401
        // package name appear.
        shadowOf(form).receiveResult(login, Activity.RESULT_OK, new Intent());
        assertTrue(await(() -> ((RecyclerView) form.findViewById(R.id.list_scenic_order_contact)).getChildCount() == 1
                && shows(form, "盐湖风味双人餐")));
    }

    @Test
    public void foodPackagesSearchDetailTabsAndOrder() {
        SPUtils.getInstance().put("token", "token-13800000001");
        FoodOrderListActivity packages = open(FoodOrderListActivity.class, new Intent());
        RecyclerView list = packages.findViewById(R.id.rv_specialty_list);
        assertTrue(await(() -> shows(packages, "盐湖风味双人餐") && shows(packages, "藏式家庭套餐")));
        EditText search = packages.findViewById(R.id.et_specialty_list_search);
        search.setText("藏式");
        // Enter runs the search, which must keep the matching package and drop the other.
        search.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        assertTrue(await(() -> shows(packages, "藏式家庭套餐") && !shows(packages, "盐湖风味双人餐")));

        click(row(list, "藏式家庭套餐").findViewById(R.id.ll_item));
        FoodOrderDetailActivity detail = open(FoodOrderDetailActivity.class, next(packages, FoodOrderDetailActivity.class));
        assertTrue(await(() -> shows(detail, "藏式家庭套餐")));
        // The rule tab must show the refund section and the intro tab the web view.
        click(detail.findViewById(R.id.ll_route_buy_rule));
        assertTrue(detail.findViewById(R.id.ll_refund_reason).isShown());
        click(detail.findViewById(R.id.ll_route_intro));
        assertTrue(detail.findViewById(R.id.webView).isShown());

        click(detail.findViewById(R.id.tv_pay));
        Intent book = next(detail, ScenicOrderEditActivity.class);
        // payType 3 marks a food package order.
        assertEquals(3, book.getIntExtra("payType", -1));
        ScenicOrderEditActivity form = open(ScenicOrderEditActivity.class, book);
        RecyclerView contact = form.findViewById(R.id.list_scenic_order_contact);
        assertTrue(await(() -> shows(form, "藏式家庭套餐") && contact.getChildCount() == 1));
        click(contact.getChildAt(0).findViewById(R.id.iv_item_name));
        pickContact(form, "王明");
        click(form.findViewById(R.id.tv_scenic_order_pay));
        Intent pay = next(form, ScenicOrderChooseActivity.class);
        // The stored order is filed under the category "team".
        assertEquals("team", server.store().byId("orders", pay.getStringExtra("orderId")).get("category").getAsString());
    }

    @Test
    public void foodListAndDetailFromTheirRoutes() {
        SPUtils.getInstance().put("token", "token-13800000001");
        // Any opened activity serves as ARouter's navigation context, so next can read the intent
        // the route started.
        Activity host = open(WebActivity.class, new Intent());
        ARouter.getInstance().build("/main/foodActivity").navigation(host);
        FoodActivity foods = open(FoodActivity.class, next(host, FoodActivity.class));
        RecyclerView list = foods.findViewById(R.id.recyclerview);
        assertTrue(await(() -> shows(foods, "手抓羊肉")));
        click(row(list, "手抓羊肉"));
        FoodDetialActivity detail = open(FoodDetialActivity.class, next(foods, FoodDetialActivity.class));
        assertTrue(await(() -> shows(detail, "柴达木羔羊肉清水煮制，蘸椒盐食用。")));
        assertTrue(await(() -> ((RecyclerView) detail.findViewById(R.id.recycler_view1)).getChildCount() > 0));

        // The detail route with id "2" opens a second detail directly, without the list.
        ARouter.getInstance().build("/main/FoodDetialActivity").withString("id", "2").navigation(host);
        FoodDetialActivity second = open(FoodDetialActivity.class, next(host, FoodDetialActivity.class));
        assertTrue(await(() -> shows(second, "牦牛火锅")));
        TextView like = second.findViewById(R.id.like);
        int likes = Integer.parseInt(like.getText().toString());
        click(like);
        // A like must select the button and raise the shown count by exactly one.
        assertTrue(await(() -> like.isSelected() && like.getText().toString().equals(String.valueOf(likes + 1))));
    }

    @Test
    public void theOtherHotelDetailFromItsRouteListsWhatIsAround() {
        Activity host = open(WebActivity.class, new Intent());
        // The other hotel detail is reached by its route with mId 1.
        ARouter.getInstance().build("/main/HotelDetailActivity").withString("mId", "1").navigation(host);
        HotelDetailActivity detail = open(HotelDetailActivity.class, next(host, HotelDetailActivity.class));
        assertTrue(await(() -> shows(detail, "盐湖度假酒店") && shows(detail, "湖景房可看日出。")));
        click(detail.findViewById(R.id.tv_around));
        RecyclerView around = detail.findViewById(R.id.commoninfo_rv);
        // The around list must fill with at least one row.
        assertTrue(await(() -> around.getChildCount() > 0));
    }
}
