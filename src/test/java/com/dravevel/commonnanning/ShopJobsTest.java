/*
 * Exercises the shop flows: specialty list and search, product detail, SKU choice, cart, checkout,
 * payment, address book and favourites. Each test drives the screens through taps and texts, then
 * checks the stub server's store, whose carts, orders, receivers and enshrines tables the screens
 * change through the app's API. Expected totals are taken from the same server through
 * RetrofitHelper's API calls rather than written into the test, except for the fixed checkout
 * total. The signed-in member is chosen by writing a token into SPUtils before a screen opens, and
 * an empty token stands for a logged-out user. The cart tests empty member 1's cart first and seed
 * product 503 in it, so their counts start from a known state.
 */
package com.dravevel.commonnanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dravevel.commonnanning.http.RetrofitHelper;
import butterknife.internal.DebouncingOnClickListener;

import com.dravevel.commonnanning.base.IApplication;
import com.dravevel.commonnanning.ui.mine.LoginActivity;
import com.dravevel.commonnanning.ui.order.AddAddressActivity;
import com.dravevel.commonnanning.ui.order.AddressActivity;
import com.dravevel.commonnanning.ui.order.OrderResultActivity;
import com.dravevel.commonnanning.ui.order.PayNowActivity;
import com.dravevel.commonnanning.ui.order.PayStyleActivity;
import com.dravevel.commonnanning.ui.order.ShopCarActivity;
import com.dravevel.commonnanning.ui.order.ShopCarDetailActivity;
import com.dravevel.commonnanning.ui.order.SpecialtyDetaiActivity;
import com.dravevel.commonnanning.ui.order.SpecialtyListActivity;
import com.dravevel.commonnanning.ui.entity.SpecialtyDetailJBean;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;

import com.example.tomasyb.baselib.util.SPUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;

public class ShopJobsTest extends ScreenTest {

    /**
     * Counts the items the list adapter holds by reading BaseQuickAdapter's private mData field,
     * not the laid-out children, which only include rows currently attached. The adapter must be a
     * BaseQuickAdapter, and a reflection failure becomes an AssertionError, so the test fails with
     * the cause attached.
     */
    private static int data(RecyclerView rv) {
        try {
            java.lang.reflect.Field f = BaseQuickAdapter.class.getDeclaredField("mData");
            f.setAccessible(true);
            return ((java.util.List<?>) f.get(rv.getAdapter())).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void specialtiesSearchAndDetail() {
        SpecialtyListActivity list = open(SpecialtyListActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.rv_specialty_list);
        // At least three specialties must load before searching, so the later count of one shows
        // that the search narrowed the list.
        assertTrue(await(() -> data(rv) >= 3));
        EditText search = list.findViewById(R.id.et_specialty_list_search);
        search.setText("晶盐");
        // The search runs on the Enter key, not on text changes.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(await(() -> data(rv) == 1));
        assertTrue(shows(list, "盐湖晶盐礼盒"));
        // a word typed but not searched stays out of a refresh
        search.setText("枸杞");
        SwipeRefreshLayout swipe = list.findViewById(R.id.swipe_refresh);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        assertTrue(await(() -> !swipe.isRefreshing()));
        // The refresh keeps the last searched word, so the unsearched "枸杞" result stays out.
        assertTrue(shows(list, "盐湖晶盐礼盒") && !shows(list, "枸杞干果"));

        click(rv.getChildAt(0).findViewById(R.id.ll_item));
        SpecialtyDetaiActivity detail = open(SpecialtyDetaiActivity.class, next(list, SpecialtyDetaiActivity.class));
        assertTrue(await(() -> shows(detail, "快递：￥")));
        // The courier fee line is waited for above because it appears only once the detail request
        // has answered.
        assertEquals("快递：￥10", text(detail, R.id.tv_courier_fee));
        assertTrue(shows(detail, "盐湖晶盐礼盒"));
        assertTrue(shows(detail, "68"));
    }

    /**
     * Opens a product detail with the product id as an int extra and returns only once the courier
     * fee text appears, which is used as the sign that the detail has loaded.
     */
    private static SpecialtyDetaiActivity specialty(int pid) {
        Intent i = new Intent();
        i.putExtra("pid", pid);
        SpecialtyDetaiActivity d = open(SpecialtyDetaiActivity.class, i);
        assertTrue(await(() -> shows(d, "快递：￥")));
        return d;
    }

    @Test
    public void cartCheckoutAndPayLeaveTheOrderUnpaid() {
        SPUtils.getInstance().put("token", "token-13800000001");
        // The cart is emptied first and product 503 is added to it through the API, blocking until
        // the server has answered, so the cart holds a known second line before any screen reads
        // it.
        emptyCart();
        RetrofitHelper.getApiService().shopCarAdd("503", "1", "平安扣", null).blockingFirst();
        SpecialtyDetaiActivity detail = specialty(501);

        // the chosen SKU's limit holds (豪华装: 5); then 2 x the first SKU to the cart
        click(detail.findViewById(R.id.tv_put_in_cart));
        View sku = popup();
        RecyclerView tags = sku.findViewById(R.id.nrv_1);
        // The deluxe SKU allows at most 5, so the fifth tap hits the limit and shows the toast,
        // while the count stays 5.
        click(row(tags, "豪华装"));
        for (int n = 0; n < 5; n++) click(sku.findViewById(R.id.tv_add));
        assertEquals("已达最大购买数量", ShadowToast.getTextOfLatestToast());
        assertEquals("5", ((TextView) sku.findViewById(R.id.tv_num)).getText().toString());
        // Switching SKU keeps the current count, so three reductions take it from 5 to 4, 3, then
        // 2, and 2 of the classic SKU go to the cart.
        click(row(tags, "经典装"));
        for (int n = 0; n < 3; n++) click(sku.findViewById(R.id.tv_reduce));
        assertEquals("2", ((TextView) sku.findViewById(R.id.tv_num)).getText().toString());
        click(sku.findViewById(R.id.tv_add_shopping_cart));
        // The cart add is asynchronous, so the store is polled until a line for product 501
        // exists.
        assertTrue(await(() -> !server.store().where("carts", c -> c.get("pid").getAsInt() == 501).isEmpty()));
        JsonObject line = server.store().where("carts", c -> c.get("pid").getAsInt() == 501).get(0);
        assertEquals(2, line.get("quantity").getAsInt());
        // The detail's cart badge refreshes after the add, and reads "2".
        assertTrue(await(() -> text(detail, R.id.tv_car_add).equals("2")));

        // the cart: select both items, the total is the server's
        click(detail.findViewById(R.id.ll_cart));
        ShopCarActivity cart = open(ShopCarActivity.class, next(detail, ShopCarActivity.class));
        ExpandableListView list = cart.findViewById(R.id.exListView);
        assertTrue(await(() -> list.getChildCount() >= 2));
        // Selecting all ticks both the 501 and 503 lines, which the price call below mirrors.
        click(cart.findViewById(R.id.all_chekbox));
        // Asks the server to price the same two lines, 2 of 501 in its "500g×2" SKU and 1 of 503,
        // so the expected total is the server's own figure rather than a number kept in the test.
        String amount = RetrofitHelper.getApiService()
                .cartCount("[{\"id\":\"501\",\"quantity\":\"2\",\"specification\":\"500g×2\"},{\"id\":\"503\",\"quantity\":\"1\",\"specification\":\"平安扣\"}]")
                .blockingFirst().getData().getAmount();
        assertTrue(await(() -> text(cart, R.id.tv_total_price).equals("￥" + amount)));

        // checkout shows the receiver and the order total, then the pay screen
        click(cart.findViewById(R.id.tv_delete));
        ShopCarDetailActivity checkout = open(ShopCarDetailActivity.class, next(cart, ShopCarDetailActivity.class));
        // Checkout fills in the member's default receiver, so its name is looked up in the store
        // rather than fixed.
        assertTrue(await(() -> shows(checkout, defaultReceiver())));
        assertTrue(await(() -> text(checkout, R.id.tv_total_price).equals("￥435.00")));
        click(checkout.findViewById(R.id.tv_delete));
        PayStyleActivity pay = open(PayStyleActivity.class, next(checkout, PayStyleActivity.class));
        assertTrue(await(() -> text(pay, R.id.tv_price).startsWith("￥435")));

        // Alipay answers unpaid: the result screen says so and the order stays unpaid
        click(pay.findViewById(R.id.ll_bottom));
        OrderResultActivity result = open(OrderResultActivity.class, next(pay, OrderResultActivity.class));
        assertTrue(shows(result, "订单支付失败"));
        // The result screen prints the amount as a double, so 435.00 shows as "435.0".
        assertEquals("￥435.0", text(result, R.id.tv_order_result_money));      // the payment's total
        assertTrue(text(result, R.id.tv_order_result_time).startsWith(com.dravevel.commonnanning.utils.DateUtil.getCurDate()));
        // A failed payment leaves the order in the store, still in the "unpaid" state.
        assertTrue(server.store().where("orders", o -> "501".equals(o.get("productId").getAsString())
                && "unpaid".equals(o.get("state").getAsString())).size() > 0);
    }

    /** User 1's default delivery address. */
    private static JsonObject defaultAddress() {
        // Some receiver rows carry no isDefault field, so its presence is checked before reading
        // it. get(0) throws if member 1 has no default address.
        return server.store().where("receivers", r -> r.get("memberId").getAsInt() == 1
                && r.has("isDefault") && r.get("isDefault").getAsBoolean()).get(0);
    }

    /** The name on user 1's default delivery address. */
    private static String defaultReceiver() {
        return defaultAddress().get("consignee").getAsString();
    }

    /** Empties user 1's cart on the server. */
    private static void emptyCart() {
        // Removes the rows straight from the store's table, which changes what the server answers
        // from then on.
        server.store().table("carts").removeIf(c -> c.get("memberId").getAsInt() == 1);
    }

    @Test
    public void buyNowWithCountReceiverAndNotesThenWechatLeavesItUnpaid() {
        SPUtils.getInstance().put("token", "token-13900000002");        // no delivery address yet
        Intent noAddress = new Intent();
        noAddress.putExtra("pid", "502");
        noAddress.putExtra("specification", "250g");
        noAddress.putExtra("acount", "1");
        PayNowActivity first = open(PayNowActivity.class, noAddress);
        // With no address the screen still loads the product and a non-zero price.
        assertTrue(await(() -> shows(first, "枸杞干果") && !text(first, R.id.tv_total_price).equals("￥0.00")));

        SPUtils.getInstance().put("token", "token-13800000001");
        SpecialtyDetaiActivity detail = specialty(502);
        // Buy-now goes through the SKU popup before reaching the pay-now screen.
        click(detail.findViewById(R.id.tv_buy));
        click(popup().findViewById(R.id.tv_buy_immediately));
        PayNowActivity buy = open(PayNowActivity.class, next(detail, PayNowActivity.class));
        // The receiver, the delivery mode and the first total all load asynchronously, and all
        // three must be in before the count changes.
        assertTrue(await(() -> shows(buy, defaultReceiver()) && text(buy, R.id.tv_gostyle).startsWith("快递")
                && !text(buy, R.id.tv_total_price).equals("￥0.00")));     // the first total is in

        click(buy.findViewById(R.id.ll_num_seched));
        pick(2);                                       // 1, 2, 3 ... : three bags
        assertEquals("3", text(buy, R.id.tv_num));
        String amount = RetrofitHelper.getApiService()
                .cartCount("[{\"id\":\"502\",\"quantity\":\"3\",\"specification\":\"250g\"}]").blockingFirst().getData().getAmount();
        // The freight is asked for with the same count of 3 and product 502, so the expected total
        // follows the server's rules.
        double freight = RetrofitHelper.getApiService().getFreight("3", "632801", "502").blockingFirst().getData().getFreight();
        // The expected text is built from a double sum, so Java's default formatting decides it: a
        // freight of 10.0 plus an amount of "54.00" must show as "￥64.0".
        assertTrue(await(() -> text(buy, R.id.tv_total_price).equals("￥" + (freight + Double.parseDouble(amount)))));
        click(buy.findViewById(R.id.ll_goadress));              // back from the address book: the count stays
        // Hands the screen a result for its address-book start, with an empty data intent, as when
        // the user comes back without choosing.
        shadowOf(buy).receiveResult(next(buy, AddressActivity.class), 11, new Intent());
        assertEquals("3", text(buy, R.id.tv_num));

        click(buy.findViewById(R.id.tv_more));  // booking notes
        assertTrue(texts(popup()).size() > 0);

        // Orders for 502 are counted first, so the check after submitting can show that exactly
        // one was added.
        int before = server.store().where("orders", o -> "502".equals(o.get("productId").getAsString())).size();
        click(buy.findViewById(R.id.tv_delete));
        PayStyleActivity pay = open(PayStyleActivity.class, next(buy, PayStyleActivity.class));
        assertTrue(await(() -> text(pay, R.id.tv_price).startsWith("￥") && shows(pay, "订单金额")));
        String street = defaultAddress().get("address").getAsString();
        assertTrue(await(() -> text(pay, R.id.tv_cont_adress).endsWith("/" + street)));   // the area once
        // The pay screen's list starts collapsed, and the product name only shows once the
        // order-amount row is tapped.
        click(row(pay.findViewById(R.id.rv_pay), "订单金额"));     // the order lines open below the total
        assertTrue(await(() -> shows(pay, "枸杞干果")));
        assertEquals(before + 1, server.store().where("orders", o -> "502".equals(o.get("productId").getAsString())).size());

        click(pay.findViewById(R.id.iv_choose_order_wechat));
        click(pay.findViewById(R.id.ll_bottom));
        // The condition never holds and the result is ignored, so the call only lets pending work
        // run for the wait's length before the store is read.
        await(() -> false);
        // WeChat payment does not complete here either, so no order for 502 may have left the
        // unpaid state.
        assertTrue(server.store().where("orders", o -> "502".equals(o.get("productId").getAsString())
                && !"unpaid".equals(o.get("state").getAsString())).isEmpty());
    }

    @Test
    public void addressBookAddsSetsDefaultAndRefusesBadInput() {
        SPUtils.getInstance().put("token", "token-13800000001");
        AddressActivity book = open(AddressActivity.class, new Intent());
        // The book lists member 1's existing receiver before anything is added.
        assertTrue(await(() -> shows(book, "王明")));

        click(book.findViewById(R.id.tv_address_add));
        Intent addIntent = next(book, AddAddressActivity.class);
        AddAddressActivity add = open(AddAddressActivity.class, addIntent);
        ((EditText) add.findViewById(R.id.et_add_address_phone)).setText("13700000003");
        ((EditText) add.findViewById(R.id.et_add_address_address)).setText("盐湖路8号");
        // The region picker needs the region list loaded into IApplication.options1Items, so the
        // test waits for more than one entry.
        assertTrue(await(() -> IApplication.options1Items.size() > 1));
        // a region that the server finds no area for stays unchosen, and the screen stays
        java.util.Map<JsonObject, String> names = new java.util.IdentityHashMap<>();
        for (JsonObject r : server.store().table("regions")) {
            names.put(r, r.get("name").getAsString());
            // Every region gets a name that the area lookup cannot match, to drive the no-area
            // case.
            r.addProperty("name", "无" + r.get("code").getAsString());
        }
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        // Errors that RxJava cannot deliver are collected here instead of going to its default
        // handling, so a crash in the picker's chain shows up in the list.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        click(add.findViewById(R.id.tv_add_address_region));
        pick(1);
        // Waits up to 1000 for an error to arrive, then restores RxJava's default handling before
        // asserting, so a failing assertion does not leave the collector installed for later
        // tests.
        Looping.idleUntil(() -> !crashes.isEmpty(), 1000);
        io.reactivex.plugins.RxJavaPlugins.reset();
        assertEquals(java.util.List.of(), crashes);
        // With no area found the region stays at its placeholder and the screen stays open.
        assertEquals("请选择", text(add, R.id.tv_add_address_region));
        // Restoring the real names lets the second pick find an area.
        names.forEach((r, n) -> r.addProperty("name", n));
        click(add.findViewById(R.id.tv_add_address_region));
        pick(1);
        assertTrue(await(() -> !text(add, R.id.tv_add_address_region).equals("请选择")));

        click(add.findViewById(R.id.tv_add_address_save));      // no name
        // With the name still empty, saving is refused with the incomplete-details toast.
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_add_address_name)).setText("李华");
        ((EditText) add.findViewById(R.id.et_add_address_phone)).setText("1370000");
        click(add.findViewById(R.id.tv_add_address_save));      // wrong phone
        // A seven-digit phone number is rejected by the format check, even though every field is
        // filled.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_add_address_phone)).setText("13700000003");
        click(add.findViewById(R.id.tv_add_address_save));
        assertTrue(await(add::isFinishing));
        // Exactly one receiver named "李华" must exist, so a double save would fail here.
        assertTrue(server.store().where("receivers", r -> "李华".equals(r.get("consignee").getAsString())).size() == 1);

        // Feeding the add screen's result back to the book makes it reload, giving the old and the
        // new rows.
        shadowOf(book).receiveResult(addIntent, 10, new Intent());
        RecyclerView rows = book.findViewById(R.id.rv_adress);
        assertTrue(await(() -> shows(book, "李华") && rows.getChildCount() == 2));
        // The row's more icon sets that address as the default, and the stored row's flag is
        // checked after the toast.
        click(row(rows, "李华").findViewById(R.id.img_more));
        assertTrue(await(() -> "设置默认地址成功!".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(server.store().where("receivers", r -> "李华".equals(r.get("consignee").getAsString())).get(0).get("isDefault").getAsBoolean());
    }

    @Test
    public void favouriteNeedsLoginThenCollectsAndUncollects() {
        // An empty token stands for a logged-out user, and tapping the heart then opens the login
        // screen instead of collecting.
        SPUtils.getInstance().put("token", "");
        SpecialtyDetaiActivity logout = specialty(503);
        click(logout.findViewById(R.id.iv_subscribe));
        next(logout, LoginActivity.class);

        SPUtils.getInstance().put("token", "token-13800000001");
        SpecialtyDetaiActivity detail = specialty(503);
        View heart = detail.findViewById(R.id.iv_subscribe);
        click(heart);
        // The heart's selected state follows the server's answer, so it is waited for before the
        // store is checked.
        assertTrue(await(heart::isSelected));
        assertEquals(1, server.store().where("enshrines", e -> "503".equals(e.get("reId").getAsString())).size());
        click(heart);
        assertTrue(await(() -> !heart.isSelected()));
        // Collecting adds exactly one enshrine row for product 503, and un-collecting removes it,
        // leaving zero.
        assertEquals(0, server.store().where("enshrines", e -> "503".equals(e.get("reId").getAsString())).size());
    }

    @Test
    public void cartCountsStayWithinLimitsAndDeleteAsksFirst() {
        SPUtils.getInstance().put("token", "token-13800000001");
        emptyCart();
        RetrofitHelper.getApiService().shopCarAdd("503", "1", "平安扣", null).blockingFirst();
        SpecialtyDetaiActivity detail = specialty(503);
        // The cart badge becomes visible once the detail has read the seeded cart, which is waited
        // for before opening the cart.
        assertTrue(await(() -> detail.findViewById(R.id.tv_car_add).getVisibility() == View.VISIBLE));
        click(detail.findViewById(R.id.ll_cart));
        ShopCarActivity cart = open(ShopCarActivity.class, next(detail, ShopCarActivity.class));
        ExpandableListView list = cart.findViewById(R.id.exListView);
        // The list is waited for until it has at least two children, which is taken as the seeded
        // line having rendered.
        assertTrue(await(() -> list.getChildCount() >= 2));
        // Rows are looked up by product name each time, since the list can rebuild its views after
        // every count change.
        click(row(list, "昆仑玉挂件", R.id.tv_add).findViewById(R.id.tv_add));
        assertEquals("2", ((TextView) row(list, "昆仑玉挂件", R.id.tv_num).findViewById(R.id.tv_num)).getText().toString());
        click(row(list, "昆仑玉挂件", R.id.tv_add).findViewById(R.id.tv_add));          // at most 2
        assertEquals("已达最大购买数量", ShadowToast.getTextOfLatestToast());
        assertEquals("2", ((TextView) row(list, "昆仑玉挂件", R.id.tv_num).findViewById(R.id.tv_num)).getText().toString());
        click(row(list, "昆仑玉挂件", R.id.tv_reduce).findViewById(R.id.tv_reduce));
        // From 2 the first reduction gives 1; the second is refused with the minimum toast.
        click(row(list, "昆仑玉挂件", R.id.tv_reduce).findViewById(R.id.tv_reduce));   // at least 1
        assertEquals("已达最小购买数量", ShadowToast.getTextOfLatestToast());

        // Edit mode turns the bottom button from checkout into "删除".
        click(cart.findViewById(R.id.ll_bianji));
        assertEquals("删除", text(cart, R.id.tv_delete));
        click(row(list, "昆仑玉挂件", R.id.cb_check).findViewById(R.id.cb_check));
        click(cart.findViewById(R.id.tv_delete));
        // Deletion waits for the dialog, so the server still holds the 503 line at this point.
        assertEquals(1, server.store().where("carts", c -> c.get("pid").getAsInt() == 503).size());   // not before confirming
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Only the confirm dialog's positive button sends the delete.
        click(((android.support.v7.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertTrue(await(() -> server.store().where("carts", c -> c.get("pid").getAsInt() == 503).isEmpty()));
        assertTrue(await(() -> !shows(cart, "昆仑玉挂件")));
    }

    @Test
    public void detailShowsParametersAfterSaleAndTabs() {
        SpecialtyDetaiActivity detail = specialty(501);
        // Opening product 502 must not overwrite the first detail's data, which the SKU check
        // below compares against the server's entry for 501.
        specialty(502);                      // another product opened meanwhile: this one's choices stay
        click(detail.findViewById(R.id.ll_product_categories));
        java.util.List<SpecialtyDetailJBean.ProductsBean.SkuBean> skus =
                ReflectionHelpers.getField(((RecyclerView) popup().findViewById(R.id.nrv_1)).getAdapter(), "mData");
        assertEquals(RetrofitHelper.getApiService().specialtyDetail("501").blockingFirst().getData().getProducts().getSku().get(1).getTitle(),
                skus.get(1).getTitle());
        // The SKU popup is dismissed before the parameters one opens.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        click(detail.findViewById(R.id.ll_product_parameters));
        assertTrue(texts(popup()).contains("盐湖食品厂"));
        click(popup().findViewById(R.id.tv_close));
        click(detail.findViewById(R.id.ll_after_sale));
        // The after-sale popup only has to show more than one text, not particular ones.
        assertTrue(texts(popup()).size() > 1);
        click(popup().findViewById(R.id.tv_close));
        click(detail.findViewById(R.id.ll_route_intro));
        // The route intro tab loads the product's description text.
        assertTrue(await(() -> shows(detail, "天然湖盐 送礼佳品")));
    }

    @Test
    public void theShopTabOpensTicketsHotelsSpecialtiesFoodAndLines() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.widget.RadioGroup bar = main.findViewById(R.id.main_tab_bar);
        // The shop tab is the bar's second button, at index 1.
        click(bar.getChildAt(1));
        // The entries belong to the tab's fragment, so their views exist only after the switch has
        // run.
        assertTrue(await(() -> main.findViewById(R.id.mTravelCl) != null && main.findViewById(R.id.mTravelCl).isShown()));
        assertTrue(shows(main, "商城"));
        click(main.findViewById(R.id.mTicketCl));
        next(main, com.dravevel.commonnanning.ui.scenic.ScenicOverviewActivity.class);
        click(main.findViewById(R.id.mHotelIv));
        next(main, com.dravevel.commonnanning.hotel.HotelActivity.class);
        click(main.findViewById(R.id.mSpecialtyCl));
        next(main, SpecialtyListActivity.class);
        click(main.findViewById(R.id.mOrderOnlineCl));
        next(main, com.dravevel.commonnanning.ui.order.foodorder.FoodOrderListActivity.class);
        click(main.findViewById(R.id.mTravelCl));
        // The lines entry reuses LineActivity and passes the "线路" title in its extras.
        assertEquals("线路", next(main, com.dravevel.commonnanning.ui.order.LineActivity.class).getStringExtra("title"));
    }
}
