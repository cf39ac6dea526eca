/*
 * Drives the account screens and the me tab end to end in Robolectric against the server object
 * inherited from JobTest, and checks both the UI and what that server stored. Every test starts
 * logged out, because loggedOut clears the saved token and id. After each test, settle drains the
 * main looper so work posted by one test does not run in the next. Small helpers open screens,
 * type, tap and idle, and pop the next started Intent. logIn goes through the real login screen,
 * so later steps run with the token it saves. The picture helpers feed a generated PNG back
 * through the gallery result and compare its bytes with the file the server keeps.
 */
package com.dravevel.commonnanning;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dravevel.commonnanning.service.JPushReceiver;
import com.dravevel.commonnanning.ui.main.ChaerhanMeFragment;
import com.dravevel.commonnanning.ui.main.MessageDetailActivity;
import com.dravevel.commonnanning.ui.main.MessageListActivity;
import com.dravevel.commonnanning.ui.mine.BindPhoneActivity;
import com.dravevel.commonnanning.ui.mine.ChangeNameActivity;
import com.dravevel.commonnanning.ui.mine.LoginActivity;
import com.dravevel.commonnanning.ui.mine.MineActivity;
import com.dravevel.commonnanning.ui.mine.MineInfoActivity;
import com.dravevel.commonnanning.ui.mine.OpinionActivity;
import com.dravevel.commonnanning.ui.mine.RegisterActivity;
import com.dravevel.commonnanning.ui.mine.UpdatePwdActivity;
import com.dravevel.commonnanning.ui.mine.interact.CollectActivity;
import com.dravevel.commonnanning.ui.mine.interact.CommentActivity;
import com.dravevel.commonnanning.ui.mine.interact.ThumbActivity;
import com.dravevel.commonnanning.ui.mine.online.OnLineMessageActivity;
import com.dravevel.commonnanning.ui.mine.online.OnLineMessageListActivity;
import com.dravevel.commonnanning.ui.order.OrderActivity;
import com.example.tomasyb.baselib.util.SPUtils;
import com.google.gson.JsonObject;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The me tab and the account screens, against the server replacement. Seed member 1 is
 * 13800000001 / 123456 (游客小王), member 2 is 13900000002 / abc12345 (李雪).
 */
public class MineJobsTest extends JobTest {

    /**
     * Runs before every test so each one begins with an empty token and member id.
     * onlineMessagesNotificationsAndPush also calls it mid-test to log out before its last push
     * check.
     */
    @Before
    public void loggedOut() {
        SPUtils.getInstance().put("token", "");
        SPUtils.getInstance().put("id", "");
    }

    // ---- helpers ----

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // views and click bindings exist before the test touches them.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // Builds an explicit Intent that names the screen itself, for screens that need no extras.
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * The cast is unchecked, so the id must belong to an EditText or the test ends with a
     * ClassCastException.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A tap; the looper then runs what the tap posted (ButterKnife re-arms its clicks that way). */
    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // Without this idle, a second tap on the same view could arrive while the re-arm is still
        // queued.
        idle();
    }

    private static void idle() {
        // Runs every task on the main looper that is due now, including tasks those tasks post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void settle() {
        // Drains what the last step posted so it cannot leak into the following test.
        idle();
    }

    private static boolean toastSays(String text) {
        // Only the latest toast is compared, so an earlier toast with the same text no longer
        // counts once a newer one has replaced it.
        return waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next screen started (by an Intent or an ARouter path). */
    private static Intent nextStarted() {
        // The condition never holds, so this spends the whole wait that waitFor allows and gives
        // posted work and routing the chance to start an activity. Its result is ignored.
        waitFor(() -> false);
        // Pops the oldest recorded start, or returns null when nothing started. Each call consumes
        // one entry, so two checks need two starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String startedClass(Intent i) {
        // Handles null so a test can assert that nothing started. An Intent without a component
        // would still throw here.
        return i == null ? null : i.getComponent().getClassName();
    }

    /** Logs in through the login screen. */
    private static void logIn(String phone, String password) {
        // Each call builds a fresh login screen, so logging in as a second member just overwrites
        // the stored token.
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_login_account, phone);
        type(login, R.id.et_login_pwd, password);
        tap(login, R.id.tv_login);
        // Finishing is the success signal, because a refused password leaves the screen open.
        assertTrue(waitFor(login::isFinishing));
    }

    private static JsonObject member(String phone) {
        // Reads the server's own record by phone, not the app's view of it, so assertions check
        // what was persisted.
        return server.store().user(phone);
    }

    private static String str(JsonObject o, String key) {
        // A missing key and a JSON null both fall back to the empty string, so callers can compare
        // with equals without null checks.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static void clickDialogButton(int which) {
        // The screens use both the support AlertDialog and the framework AlertDialog, so the
        // latest dialog is cast to whichever it is. Any other dialog class throws
        // ClassCastException.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof AlertDialog) {
            ((AlertDialog) d).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(which).performClick();
        }
        // Idles so the button's listener, and whatever it posts, runs before the caller asserts.
        idle();
    }

    private static ChaerhanMeFragment meTab(MainActivity main) {
        RadioGroup bar = main.findViewById(R.id.main_tab_bar);
        // Child 3 is the fourth button of the bottom bar. The test depends on that order.
        bar.getChildAt(3).performClick();
        // Both calls look the fragment up again, since it is absent until the tab switch adds it.
        waitFor(() -> meFragment(main) != null && meFragment(main).isResumed());
        // MainActivity asks for permissions at start: that request is not one of ours
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return meFragment(main);
    }

    private static ChaerhanMeFragment meFragment(MainActivity main) {
        // Scans the fragments the support manager holds now, and returns null until the me
        // fragment has been added.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChaerhanMeFragment) return (ChaerhanMeFragment) f;
        }
        return null;
    }

    private static RecyclerView grid(Fragment f, int id) {
        RecyclerView rv = f.getView().findViewById(id);
        // RecyclerView creates view holders only during layout, so the grid is measured 1080 wide
        // and at most 4000 tall, then laid out. This makes findViewHolderForAdapterPosition return
        // the tiles.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    /** A picture the test makes, handed back by the gallery that the screen opened. */
    private static byte[] pickPicture(Activity a) throws IOException {
        // A 40x40 RGB image with one coloured pixel in the middle keeps the PNG small but not
        // blank, so its bytes are distinctive.
        BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        image.setRGB(20, 20, 0xC62828);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        Uri uri = Uri.parse("content://media/external/images/media/1");
        // Registers the PNG bytes under the content URI, so when the screen opens that URI through
        // its resolver it reads this picture.
        shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Answers the screen's pending startActivityForResult with RESULT_OK and the URI, which is
        // how the screen receives the pick. The screen must have made that request first;
        // otherwise getNextStartedActivityForResult gives null and .intent throws.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
        // These bytes are compared later with the server's stored file, so the upload must carry
        // them unchanged.
        return png.toByteArray();
    }

    /** Taps the picture grid's "add" cell, picks a picture and waits for its upload. */
    private static byte[] addPicture(Activity a, int gridId) throws IOException {
        RecyclerView grid = a.findViewById(gridId);
        // A 720-wide layout gives position 0, the add cell, a view holder that can be clicked.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 720, grid.getMeasuredHeight());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        byte[] picture = pickPicture(a);
        // A count of two means the picked picture plus the add cell, the sign that the picture was
        // accepted and the grid refreshed.
        assertTrue(waitFor(() -> grid.getAdapter().getItemCount() == 2));
        return picture;
    }

    /** The picture an avatar view shows, or null while it shows the default avatar. */
    private static Bitmap avatar(ImageView v) {
        // Assumes the view holds a BitmapDrawable. Robolectric's bitmap shadow remembers the
        // resource a bitmap was decoded from, which tells the default avatar apart from a loaded
        // picture.
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        return shadowOf(b).getCreatedFromResId() == R.mipmap.my_avatar_default ? null : b;
    }

    /** The file that the server keeps at an image URL. */
    private static byte[] storedFile(String url) {
        // Only the URL's path is the store key, so host and port in the URL do not matter.
        return server.store().file(URI.create(url).getPath());
    }

    // ---- jobs ----

    @Test
    public void registersWithAnSmsCodeThenLogsIn() {
        String phone = "13712340001";
        RegisterActivity reg = open(RegisterActivity.class, new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)
                .putExtra("type", RegisterActivity.TYPE_REGISTER));
        type(reg, R.id.mine_register_phone, phone);
        tap(reg, R.id.mine_register_send_message);
        // The send tap makes the server issue a code. The test reads the code back from the server
        // instead of receiving an SMS.
        assertTrue(waitFor(() -> server.smsCode(phone) != null));

        // a wrong code is refused and the password step stays closed
        type(reg, R.id.mine_register_test, server.smsCode(phone).equals("000000") ? "111111" : "000000");
        tap(reg, R.id.mine_register_next);
        assertTrue(toastSays("验证码错误"));
        // The password section stays GONE while the code is unconfirmed.
        assertEquals(View.GONE, reg.findViewById(R.id.mine_login_pwd_ll).getVisibility());

        type(reg, R.id.mine_register_test, server.smsCode(phone));
        tap(reg, R.id.mine_register_next);
        // The second next tap, with the right code, opens the password section. The third tap
        // registers.
        assertTrue(waitFor(() -> reg.findViewById(R.id.mine_login_pwd_ll).getVisibility() == View.VISIBLE));
        type(reg, R.id.mine_login_pwd, "pass1234");
        tap(reg, R.id.mine_register_next);
        assertTrue(waitFor(reg::isFinishing));
        // The register screen returns the registered phone as the phone extra of its result
        // Intent.
        assertEquals(phone, shadowOf(reg).getResultIntent().getStringExtra("phone"));
        // The server now holds a member record for the new phone.
        assertNotNull(member(phone));

        // a wrong password is refused with the server's message, the right one logs in
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_login_account, phone);
        type(login, R.id.et_login_pwd, "wrong-pass");
        tap(login, R.id.tv_login);
        assertTrue(toastSays("账号或密码错误"));
        assertFalse(login.isFinishing());
        type(login, R.id.et_login_pwd, "pass1234");
        tap(login, R.id.tv_login);
        assertTrue(waitFor(login::isFinishing));
        // A successful login finishes with RESULT_OK for whoever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // Login stores a non-empty token and the member id the server assigned to this phone.
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
        assertEquals(str(member(phone), "id"), SPUtils.getInstance().getString("id"));
    }

    @Test
    public void meTabHeaderShowsLoginOrTheMember() throws IOException {
        // Launched logged out, because the @Before hook cleared the token.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChaerhanMeFragment me = meTab(main);
        TextView name = me.getView().findViewById(R.id.tv_tab_mine_name);
        assertEquals("登录/注册", name.getText().toString());

        // logged out: the header leads to login
        name.performClick();
        // The header tap must start the login screen, whether through an Intent or a router path.
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), startedClass(next));

        logIn("13800000001", "123456");
        // onResume is called by hand so the fragment reads the new login state. Its activity never
        // paused while the login screen ran in its own controller.
        me.onResume();
        assertTrue(waitFor(() -> "游客小王".equals(name.getText().toString())));

        // an avatar picked on the profile screen is uploaded, saved with the profile and shown in the header
        ImageView header = me.getView().findViewById(R.id.iv_tab_mine_img);
        // The seed member already has an avatar, so the header shows a loaded bitmap, not the
        // default one, before anything changes.
        assertTrue(waitFor(() -> avatar(header) != null));
        // Kept by reference, because the later check looks for a different Bitmap instance, not
        // different pixels.
        Bitmap seedAvatar = avatar(header);
        MineInfoActivity info = open(MineInfoActivity.class);
        ImageView infoAvatar = info.findViewById(R.id.mine_info_img);
        assertTrue(waitFor(() -> avatar(infoAvatar) != null));
        Bitmap shown = avatar(infoAvatar);
        // Tapping the head row makes the request that pickPicture then answers.
        tap(info, R.id.mine_info_ll_head);
        byte[] picture = pickPicture(info);
        // The reference comparison detects the replacement bitmap on the profile screen.
        assertTrue(waitFor(() -> avatar(infoAvatar) != null && avatar(infoAvatar) != shown));
        tap(info, R.id.mine_info_save);
        assertTrue(waitFor(info::isFinishing));
        // The member's head field now holds a URL whose stored file must be byte-identical to the
        // picked PNG.
        assertArrayEquals(picture, storedFile(str(member("13800000001"), "head")));
        me.onResume();
        // The header shows a bitmap other than the seed one after the fragment resumes again.
        assertTrue(waitFor(() -> avatar(header) != null && avatar(header) != seedAvatar));
    }

    @Test
    public void changesPasswordNicknameAndPhoneThenLogsOut() {
        String phone = "13712340002";
        registerDirectly(phone, "first123");
        // A fresh member, so the password and nickname changes below cannot disturb the seed
        // members other tests rely on.
        logIn(phone, "first123");

        // The first attempt uses a wrong old password. The new-password fields stay filled, so
        // only the old field is retyped before saving again.
        UpdatePwdActivity pwd = changePassword("not-it", "second123", "second123");
        assertTrue(toastSays("原密码错误"));
        type(pwd, R.id.update_pwd_old, "first123");
        tap(pwd, R.id.update_pwd_save);
        assertTrue(waitFor(pwd::isFinishing));
        // The member record's password field is read straight from the store.
        assertEquals("second123", str(member(phone), "password"));

        // NAME_NICK selects the nickname variant of the name screen, opened with an empty current
        // name.
        ChangeNameActivity name = open(ChangeNameActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChangeNameActivity.class)
                .putExtra("type", MineActivity.NAME_NICK).putExtra("name", ""));
        type(name, R.id.et_change_name, "盐湖旅人");
        tap(name, R.id.tv_change_name_save);
        assertTrue(waitFor(name::isFinishing));
        assertEquals("盐湖旅人", str(member(phone), "nickname"));

        MineActivity profile = open(MineActivity.class);
        // The profile screen loads the nickname from the server, so the wait covers that request.
        assertTrue(waitFor(() -> "盐湖旅人".equals(((TextView) profile.findViewById(R.id.tv_nickname)).getText().toString())));

        String newPhone = "13712340003";
        BindPhoneActivity bind = open(BindPhoneActivity.class);
        type(bind, R.id.et_bind_phone, newPhone);
        tap(bind, R.id.tv_bind_send);
        assertTrue(waitFor(() -> server.smsCode(newPhone) != null));
        type(bind, R.id.et_bind_code, server.smsCode(newPhone));
        tap(bind, R.id.tv_bind_save);
        assertTrue(waitFor(bind::isFinishing));
        // After binding, the member is found under the new phone and keeps the nickname set
        // earlier, which shows the record moved rather than being created anew.
        assertNotNull(member(newPhone));
        assertEquals("盐湖旅人", str(member(newPhone), "nickname"));

        // Logout asks for confirmation. Only the positive button clears the token and closes the
        // profile.
        tap(profile, R.id.mine_exit);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertTrue(profile.isFinishing());
    }

    @Test
    public void orderAndAppGridsOpenTheirScreens() {
        logIn("13800000001", "123456");
        // Logging in before MainActivity starts makes the me tab show the logged-in grids.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChaerhanMeFragment me = meTab(main);
        // meTab already cleared once. Clearing again right before the taps leaves only what they
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // the fourth order tile opens my orders on the refunds tab
        RecyclerView orders = grid(me, R.id.rv_order);
        // Position 3 is the fourth order tile, and it must open the orders screen with type extra
        // 4.
        orders.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent next = nextStarted();
        assertEquals(OrderActivity.class.getName(), startedClass(next));
        assertEquals(4, next.getIntExtra("type", 0));

        // app tiles: 在线留言, 意见反馈, 消息通知 (after the token check)
        RecyclerView apps = grid(me, R.id.gv_tab_mine_apply);
        // Each pair is an app-grid adapter position and the activity its tile must start.
        // Positions 0 and 1 are not tapped.
        String[][] expected = {{"2", OnLineMessageListActivity.class.getName()}, {"3", OpinionActivity.class.getName()},
                {"4", MessageListActivity.class.getName()}};
        for (String[] e : expected) {
            apps.findViewHolderForAdapterPosition(Integer.parseInt(e[0])).itemView.findViewById(R.id.index_item_gd_ll).performClick();
            // nextStarted pops one start per tile, so each assertion sees only the start from its
            // own tap.
            assertEquals(e[1], startedClass(nextStarted()));
        }
    }

    @Test
    public void feedbackRefusesEmptyTextAndStoresASentOne() throws IOException {
        logIn("13800000001", "123456");
        OpinionActivity opinion = open(OpinionActivity.class);
        // An empty submit must only toast. The count is taken after it, as the baseline.
        opinion.findViewById(R.id.btn_submit).performClick();
        assertTrue(toastSays("请输入您的意见或建议"));
        // Counted after the refused submit, so the later +1 shows that only the real submit stored
        // a row.
        int before = server.store().table("opinions").size();

        type(opinion, R.id.edt_content, "停车场指示牌不够清楚");
        type(opinion, R.id.edt_phone, "13800000001");
        byte[] picture = addPicture(opinion, R.id.recyclerView);
        tap(opinion, R.id.btn_submit);
        assertTrue(waitFor(opinion::isFinishing));
        List<JsonObject> stored = server.store().table("opinions");
        assertEquals(before + 1, stored.size());
        assertEquals("停车场指示牌不够清楚", str(stored.get(stored.size() - 1), "content"));
        // The newest row's pics field is a URL, and its stored file must equal the uploaded PNG.
        assertArrayEquals(picture, storedFile(str(stored.get(stored.size() - 1), "pics")));
    }

    @Test
    public void favouritesLikesAndCommentsListAndRemove() {
        logIn("13800000001", "123456");
        CollectActivity collect = open(CollectActivity.class);
        assertTrue(waitFor(() -> shows(collect, "盐湖景区")));
        assertTrue(shows(collect, "共1条收藏"));
        // the spot favourite lists under its own tab, and clearing there names that tab
        RadioGroup tabs = collect.findViewById(R.id.rg_mine_collect);
        assertTrue(waitFor(() -> tabs.getChildCount() > 1));
        // ScreenTest.row finds the tab button by its label. The dining tab shows zero favourites,
        // and switching back shows the one spot favourite again.
        ScreenTest.row(tabs, "餐饮").performClick();
        assertTrue(waitFor(() -> shows(collect, "共0条收藏")));
        ScreenTest.row(tabs, "景点").performClick();
        assertTrue(waitFor(() -> shows(collect, "共1条收藏")));
        collect.findViewById(R.id.iv_mine_collect_delete).performClick();
        // The confirm message names the current tab, so it must read with the spots label.
        assertEquals("确定清空景点收藏吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(waitFor(() -> shows(collect, "共0条收藏")));
        // Checks the store directly: every favourite of member 1 is gone, not just hidden from the
        // list.
        assertTrue(server.store().where("enshrines", x -> str(x, "memberId").equals("1")).isEmpty());

        // member 1 comments on a dining place in the seed
        CommentActivity comments = open(CommentActivity.class);
        assertTrue(waitFor(() -> shows(comments, "羊肉很嫩。")));
        // other job tests may have written comments of member 1 too
        int written = server.store().where("comments", x -> str(x, "memberId").equals("1")).size();
        removeFirstRow(comments, R.id.pull_list_mine_comment);
        assertTrue(waitFor(() -> shows(comments, "共" + (written - 1) + "条评论")));

        // Logging in as member 2 replaces the saved token, so the likes screen then lists member
        // 2's likes.
        logIn("13900000002", "abc12345");
        ThumbActivity likes = open(ThumbActivity.class);
        assertTrue(waitFor(() -> shows(likes, "盐湖+胡杨林一日游")));
        removeFirstRow(likes, R.id.pull_list_mine_like);
        assertTrue(waitFor(() -> shows(likes, "共0条点赞")));
        assertTrue(toastSays("已取消点赞"));
        // Removing the only like leaves member 2 with no thumbs rows in the store.
        assertTrue(server.store().where("thumbs", x -> str(x, "memberId").equals("2")).isEmpty());
    }

    private static void removeFirstRow(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        // Waits for row 0 to be bound. If it never is, the next line throws a
        // NullPointerException.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Clicks the delete control inside row 0, whose id depends on the screen, then confirms
        // the dialog.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(deleteId(a)).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    private static int deleteId(Activity a) {
        // Comment rows have their own delete id. Every other screen passed here uses the collect
        // one.
        return a instanceof CommentActivity ? R.id.tv_comment_delete : R.id.tv_collect_delete;
    }

    @Test
    public void onlineMessagesNotificationsAndPush() throws IOException {
        logIn("13800000001", "123456");
        OnLineMessageListActivity list = open(OnLineMessageListActivity.class);
        assertTrue(waitFor(() -> shows(list, "能否带宠物入园")));

        // the seeded message opens with its reply
        RecyclerView rows = list.findViewById(R.id.pull_message_list);
        // Row 0 is the seeded message. The click goes to its mRootLl view.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mRootLl).performClick();
        Intent detailIntent = nextStarted();
        // The fully qualified online MessageDetailActivity is the message-board detail. The
        // imported one of the same name is the notification detail used further down.
        assertEquals(com.dravevel.commonnanning.ui.mine.online.MessageDetailActivity.class.getName(), startedClass(detailIntent));
        // The started Intent is replayed into a built activity, so the detail runs with the same
        // extras the list passed.
        Activity detail = open(com.dravevel.commonnanning.ui.mine.online.MessageDetailActivity.class, detailIntent);
        assertTrue(waitFor(() -> shows(detail, "景区内禁止携带宠物，游客中心提供免费寄存。")));

        // send a message
        OnLineMessageActivity form = open(OnLineMessageActivity.class);
        type(form, R.id.et_online_message_name, "王明");
        type(form, R.id.et_online_message_phone, "13800000001");
        type(form, R.id.et_online_message_title, "夜间开放吗");
        type(form, R.id.et_online_message_content, "请问盐湖晚上几点闭园？");
        byte[] picture = addPicture(form, R.id.gridView_on_line_picture);
        tap(form, R.id.on_line_message_save);
        assertTrue(waitFor(form::isFinishing));
        // Finds the stored message by its title. get(0) throws if the submit stored nothing.
        JsonObject sent = server.store().where("leaveMsgs", x -> str(x, "title").equals("夜间开放吗")).get(0);
        assertArrayEquals(picture, storedFile(str(sent, "pics")));

        // notifications list and detail
        MessageListActivity notes = open(MessageListActivity.class);
        assertTrue(waitFor(() -> shows(notes, "订单提醒")));
        assertTrue(shows(notes, "已读"));         // notification 2 has been read
        assertFalse(shows(notes, "已回复"));
        // The notification detail is opened with an int id extra of 1.
        MessageDetailActivity note = open(MessageDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class).putExtra("id", 1));
        assertTrue(waitFor(() -> shows(note, "投诉已受理")));

        // a pushed notification opens its detail when logged in, the login when logged out
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        Bundle extras = new Bundle();
        // The push extra is a JSON string whose message field holds the notification id as text.
        extras.putString(JPushInterface.EXTRA_EXTRA, "{\"message\":\"2\"}");
        push.putExtras(extras);
        // Clears the starts left by earlier steps, so only the receiver's starts are popped next.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The receiver is called directly with the opened-notification action and extras, as the
        // push library would deliver them.
        new JPushReceiver().onReceive(RuntimeEnvironment.getApplication(), push);
        Intent opened = nextStarted();
        assertEquals(MessageDetailActivity.class.getName(), startedClass(opened));
        // The text "2" from the JSON arrives as the int extra 2.
        assertEquals(2, opened.getIntExtra("id", 0));
        new JPushReceiver().onReceive(RuntimeEnvironment.getApplication(),    // no message id: nothing opens
                new Intent(push).putExtra(JPushInterface.EXTRA_EXTRA, "{}"));
        assertNull(nextStarted());
        // Clears token and id, so the same push now leads to login instead of the detail.
        loggedOut();
        new JPushReceiver().onReceive(RuntimeEnvironment.getApplication(), push);
        assertEquals(LoginActivity.class.getName(), startedClass(nextStarted()));
    }

    // ---- rules the jobs rest on ----

    @Test
    public void changePasswordNeedsMatchingNewPasswords() {
        // Runs logged out with the seed's real old password. The mismatch is reported and the
        // screen stays open.
        UpdatePwdActivity pwd = changePassword("123456", "abcdef1", "abcdef2");
        assertTrue(toastSays("两次输入的新密码不一致"));
        assertFalse(pwd.isFinishing());
    }

    @Test
    public void aRegisteredPhoneGetsNoRegisterCode() {
        // The phone belongs to seed member 1, so no code is issued and the send button stays
        // enabled for another try.
        RegisterActivity reg = open(RegisterActivity.class);
        type(reg, R.id.mine_register_phone, "13800000001");
        tap(reg, R.id.mine_register_send_message);
        assertTrue(toastSays("该手机号已注册"));
        assertTrue(reg.findViewById(R.id.mine_register_send_message).isEnabled());
    }

    private static UpdatePwdActivity changePassword(String old, String fresh, String again) {
        // Fills all three fields and taps save once. Callers check the toast or finishing, and may
        // retype a field and tap again on the returned screen.
        UpdatePwdActivity pwd = open(UpdatePwdActivity.class);
        type(pwd, R.id.update_pwd_old, old);
        type(pwd, R.id.update_pwd_new, fresh);
        type(pwd, R.id.update_pwd_renew, again);
        tap(pwd, R.id.update_pwd_save);
        return pwd;
    }

    /** A new member, registered through the register screen. */
    private static void registerDirectly(String phone, String password) {
        // The same steps as the first half of registersWithAnSmsCodeThenLogsIn without the
        // wrong-code check. The screen is opened without a type extra.
        RegisterActivity reg = open(RegisterActivity.class);
        type(reg, R.id.mine_register_phone, phone);
        tap(reg, R.id.mine_register_send_message);
        assertTrue(waitFor(() -> server.smsCode(phone) != null));
        type(reg, R.id.mine_register_test, server.smsCode(phone));
        tap(reg, R.id.mine_register_next);
        assertTrue(waitFor(() -> reg.findViewById(R.id.mine_login_pwd_ll).getVisibility() == View.VISIBLE));
        type(reg, R.id.mine_login_pwd, password);
        tap(reg, R.id.mine_register_next);
        assertTrue(waitFor(reg::isFinishing));
    }
}
