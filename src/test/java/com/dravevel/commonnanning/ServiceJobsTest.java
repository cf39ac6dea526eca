/*
 * Runs the service tab's user jobs end to end in Robolectric, with each test reaching its screen
 * either from the tab or by building the screen directly, then checking what is shown against the
 * server replacement's store. The helpers open MainActivity on its third tab, look fragments up by
 * type, pick an item in the latest list dialog and find a stored complaint by title. Tests that
 * write data read the store afterwards to check it, and only tests that call logInAsMember1 act as
 * a logged-in member; the rest run logged out.
 */
package com.dravevel.commonnanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.ViewAnimator;

import com.dravevel.commonnanning.ui.main.AlarmActivity;
import com.dravevel.commonnanning.ui.main.ServerFragment;
import com.dravevel.commonnanning.ui.main.SlmhServerFragment;
import com.dravevel.commonnanning.ui.robot.RobotActivity;
import com.dravevel.commonnanning.ui.service.ContentWebActivity;
import com.dravevel.commonnanning.ui.service.FoundNearNewActivity;
import com.dravevel.commonnanning.ui.service.TravelAgencyActivity;
import com.dravevel.commonnanning.ui.service.complaint.ComplaintListActivity;
import com.dravevel.commonnanning.ui.service.complaint.ComplaintQueryResultActivity;
import com.dravevel.commonnanning.ui.service.complaint.ComplaintdetailActivity;
import com.dravevel.commonnanning.ui.service.complaint.OnlineComplaintActivity;
import com.dravevel.commonnanning.ui.service.complaint.OnlinecomplaintContentActivity;
import com.dravevel.commonnanning.ui.service.news.NewsListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The service tab's jobs: nearby facilities, complaints, the alarm, news, travel agencies,
 * the traffic page and the robot, from the tab, on the server replacement's data. Seed member 1 is
 * 13800000001 (token token-13800000001); its complaint 1 (TS202405200001) has been answered.
 */
public class ServiceJobsTest extends ScreenJobTest {

    private static void pickInDialog(int which) {
        // Works on the dialog shown last, which must be an AlertDialog with a list or the cast
        // fails; which is passed as both the item's position and its id.
        Dialog d = ShadowDialog.getLatestDialog();
        ((AlertDialog) d).getListView().performItemClick(null, which, which);
        // Runs what the item click posted, so the chosen value is on the form before the next
        // step.
        idle();
    }

    /** The app at its service tab. */
    private static SlmhServerFragment serviceTab() {
        // A fresh MainActivity on every call, so each test gets its own app screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup bar = main.findViewById(R.id.main_tab_bar);
        // Child 2 of the bar is the third tab; the service fragment appears only after this click
        // is handled.
        bar.getChildAt(2).performClick();
        // The fragment is looked up again on every check because it may not exist yet; waiting
        // until it is resumed means its view is ready for the clicks that follow.
        assertTrue(waitFor(() -> fragment(main, SlmhServerFragment.class) != null
                && fragment(main, SlmhServerFragment.class).isResumed()));
        return fragment(main, SlmhServerFragment.class);
    }

    private static <F extends Fragment> F fragment(AppCompatActivity host, Class<F> type) {
        // Only fragments in the activity's own manager are searched, not nested child fragments;
        // the first of the type wins and null means none yet.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static JsonObject complaint(String title) {
        // A linear scan by exact title; null tells a test that nothing with that title has been
        // stored.
        for (JsonObject c : server.store().table("complaints")) {
            if (title.equals(c.get("title").getAsString())) return c;
        }
        return null;
    }

    // ---- jobs ----

    @Test
    public void serviceTabListsTheNearestToiletsWithDistances() {
        // Location is granted and the device placed before the screen opens, so the first list
        // already comes with distances.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        placeDevice(36.8062, 95.1828);
        serviceTab().getView().findViewById(R.id.mToiletLl).performClick();
        FoundNearNewActivity near = follow(FoundNearNewActivity.class);
        assertTrue(waitFor(() -> shows(near, "游客中心卫生间") && shows(near, "文化园卫生间")));
        assertTrue(shows(near, "卫生间"));
        // The exact text pins both the two-decimal format and the km suffix of a distance.
        assertTrue(shows(near, "距您0.00km"));

        // the tag row switches the kind: parking
        RecyclerView tags = near.findViewById(R.id.rv_tag);
        // Position 0 of the tag list switches the kind to parking, as the names checked below
        // show.
        tags.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(waitFor(() -> shows(near, "东门停车场") && shows(near, "文化园停车场")));
        // The old kind's rows must be gone, not just the new ones added.
        assertTrue(!shows(near, "游客中心卫生间"));
    }

    @Test
    public void complaintFormRefusesAnEmptyFieldThenShowsUnderMyComplaints() {
        logInAsMember1();
        serviceTab().getView().findViewById(R.id.mComplaintLl).performClick();
        ComplaintListActivity list = follow(ComplaintListActivity.class);
        assertTrue(waitFor(() -> shows(list, "小火车晚点")));
        tap(list, R.id.btn_complaint);
        OnlinecomplaintContentActivity form = follow(OnlinecomplaintContentActivity.class);

        // Submitting the empty form is refused at its first field, the name.
        tap(form, R.id.btn_next);
        assertTrue(toastSays("请输入投诉人姓名"));
        type(form, R.id.edt_name, "张三");
        tap(form, R.id.txt_sex);
        // Item 0 of the sex dialog, which is stored as 男, as checked further down.
        pickInDialog(0);
        type(form, R.id.txt_phone, "13800000001");
        type(form, R.id.edt_to_comlpaint, "东门售票处");
        tap(form, R.id.tv_type);
        // Item 0 of the type dialog, which is stored as 服务质量.
        pickInDialog(0);
        type(form, R.id.edt_title, "售票处排队太久");
        type(form, R.id.edt_content, "只开了一个窗口，排队一个小时。");
        tap(form, R.id.btn_next);
        // Every field is filled except the consent box, and that alone still blocks the submit.
        assertTrue(toastSays("请先阅读并同意投诉须知"));
        // Nothing may reach the store before consent is given.
        assertEquals(null, complaint("售票处排队太久"));

        ((CheckBox) form.findViewById(R.id.chk_agree)).setChecked(true);
        tap(form, R.id.btn_next);
        // Only the fixed start of the toast is matched, since the code after TS is generated.
        assertTrue(toastSays("投诉已提交，投诉编号：TS"));
        // A successful submit closes the form by itself.
        assertTrue(form.isFinishing());
        JsonObject stored = complaint("售票处排队太久");
        assertNotNull(stored);
        assertEquals("男", stored.get("sex").getAsString());
        assertEquals("服务质量", stored.get("type").getAsString());

        // my complaints show it; its detail shows it waiting
        ComplaintListActivity mine = Robolectric.buildActivity(ComplaintListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ComplaintListActivity.class).putExtra("type", 1)).setup().get();
        // The type extra of 1 opens the member's own complaints, where the new one shows as
        // waiting.
        assertTrue(waitFor(() -> shows(mine, "售票处排队太久")));
        assertTrue(shows(mine, "待处理"));
        tapRowShowing(mine, R.id.recyclerView, "售票处排队太久");
        ComplaintdetailActivity detail = follow(ComplaintdetailActivity.class);
        // The code on the detail must be the one the store gave this complaint.
        assertTrue(waitFor(() -> shows(detail, "投诉编号：" + stored.get("code").getAsString())));
        assertTrue(shows(detail, "东门售票处"));
        assertTrue(shows(detail, "0979-8410000"));     // the site's service phone until someone takes it
    }

    @Test
    public void answeredComplaintShowsTheReplyAndTakesFeedbackOnce() {
        logInAsMember1();
        // Opened directly with the id extra rather than from the list.
        ComplaintdetailActivity detail = Robolectric.buildActivity(ComplaintdetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ComplaintdetailActivity.class).putExtra("id", "1")).setup().get();
        assertTrue(waitFor(() -> shows(detail, "已回复")));
        assertTrue(shows(detail, "经核实"));
        assertTrue(shows(detail, "0979-8410001"));     // this complaint's consult phone

        // Submitting before choosing whether the problem was resolved is refused.
        tap(detail, R.id.tv_submit);
        assertTrue(toastSays("请选择问题是否解决"));
        tap(detail, R.id.mQuestionResolveTv);
        // Both choices are stored as 1, as the checks below show.
        tap(detail, R.id.mAgreeTv);
        type(detail, R.id.et_suggest, "希望增加广播通知");
        tap(detail, R.id.tv_submit);
        assertTrue(toastSays("反馈已提交"));
        JsonObject stored = server.store().byId("complaints", "1");
        assertEquals(1, stored.get("isResolve").getAsInt());
        assertEquals(1, stored.get("satisfaction").getAsInt());
        // The suggestion just sent then shows on the detail.
        assertTrue(waitFor(() -> shows(detail, "希望增加广播通知")));
    }

    @Test
    public void complaintIsFoundByItsCodeOrByPhoneWithTheSmsCode() {
        // Built with no member logged in, so both lookups below work without a login.
        OnlineComplaintActivity query = Robolectric.buildActivity(OnlineComplaintActivity.class).setup().get();
        type(query, R.id.edt_code, "TS202405220002");
        tap(query, R.id.btn_code_select);
        ComplaintQueryResultActivity byCode = follow(ComplaintQueryResultActivity.class);
        assertTrue(waitFor(() -> shows(byCode, "价格不符")));
        // Exactly one complaint matches the code.
        assertTrue(shows(byCode, "共1条"));

        // The same screen is reused; the phone option switches the form to lookup by phone and SMS
        // code.
        tap(query, R.id.rbtn_phone);
        type(query, R.id.edt_phone, "13800000001");
        tap(query, R.id.btn_authen);
        // The code is read back from the server replacement, as a user would read it from the SMS.
        assertTrue(waitFor(() -> server.smsCode("13800000001") != null));
        String code = server.smsCode("13800000001");
        // The wrong code is whichever of 000000 and 111111 differs from the real one: a real
        // 000000 gets 111111, and any other code gets 000000.
        type(query, R.id.edt_authen_code, code.equals("000000") ? "111111" : "000000");
        tap(query, R.id.btn_phone_select);
        assertTrue(toastSays("验证码错误"));
        type(query, R.id.edt_authen_code, code);
        tap(query, R.id.btn_phone_select);
        ComplaintQueryResultActivity byPhone = follow(ComplaintQueryResultActivity.class);
        assertTrue(waitFor(() -> shows(byPhone, "小火车晚点")));
        // The phone is shown with its middle four digits hidden.
        assertTrue(shows(byPhone, "138****0001"));
    }

    @Test
    public void alarmFetchesThePhoneAndCallsAfterConfirmation() {
        // Granted first, since the confirmed call starts an ACTION_CALL intent, which needs this
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        serviceTab().getView().findViewById(R.id.mHelpLl).performClick();
        AlarmActivity alarm = follow(AlarmActivity.class);
        // The tap is made only once the screen's phone field has been filled by its fetch, so the
        // dialog has a number to show.
        assertTrue(waitFor(() -> !"".equals(ReflectionHelpers.getField(alarm, "phone"))));
        tap(alarm, R.id.mAlarmIv);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the fetched number before anything is called.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("0979-8410110"));
        dialog.findViewById(R.id.tv_gophone).performClick();
        idle();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent must call the shown number directly, with the action and the tel:
        // data both checked.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0979-8410110", call.getDataString());
    }

    @Test
    public void oldServiceTabOpensNewsTravelAgenciesAndTraffic() {
        // Hosted in a bare activity, so the tab's views exist without MainActivity.
        ServerFragment tab = hosted(new ServerFragment());
        // The click goes straight to the view without a looper run; follow supplies the wait.
        tab.getView().findViewById(R.id.service_news).performClick();
        NewsListActivity news = follow(NewsListActivity.class);
        assertTrue(waitFor(() -> shows(news, "游客文明出行倡议")));
        assertTrue(shows(news, "盐湖景区夏季开放时间调整"));

        // Runs what the earlier click left posted, so the next click is not dropped by the click
        // debounce.
        idle();
        tab.getView().findViewById(R.id.service_travel_agency).performClick();
        TravelAgencyActivity agencies = follow(TravelAgencyActivity.class);
        // Waits for both the list and the banner, which holds one entry, so the search starts from
        // a fully loaded screen.
        assertTrue(waitFor(() -> shows(agencies, "格尔木国旅") && HomeJobsTest.rows(agencies.findViewById(R.id.index_banner)) == 1));
        type(agencies, R.id.travel_list_search, "盐湖");
        submit(agencies, R.id.travel_list_search, EditorInfo.IME_ACTION_SEARCH);
        // The search replaces the list: the match is shown and the earlier agency is gone.
        assertTrue(waitFor(() -> shows(agencies, "盐湖旅行社") && !shows(agencies, "格尔木国旅")));

        // The same looper run as before the agencies tap, for the same reason.
        idle();
        tab.getView().findViewById(R.id.service_traffic).performClick();
        ContentWebActivity traffic = follow(ContentWebActivity.class);
        // The title shows at once, while the page body is loaded into the web view as data and
        // checked once it arrives.
        assertTrue(shows(traffic, "交通指南"));
        assertTrue(waitFor(() -> shadowOf((android.webkit.WebView) traffic.findViewById(R.id.webView))
                .getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf((android.webkit.WebView) traffic.findViewById(R.id.webView))
                .getLastLoadDataWithBaseURL().data.contains("1路公交"));
        // Once the page has loaded, the animator must be showing its first child.
        assertEquals(0, ((ViewAnimator) traffic.findViewById(R.id.animator_view)).getDisplayedChild());
    }

    @Test
    public void robotAnswersATypedQuestionAndListsATypesQuestions() {
        serviceTab().getView().findViewById(R.id.mQALl).performClick();
        RobotActivity robot = follow(RobotActivity.class);
        // The greeting appears before any question is asked.
        assertTrue(waitFor(() -> shows(robot, "我是景区智能助手小盐")));

        type(robot, R.id.et_robot_input, "门票多少钱");
        // Send is the editor action that posts the typed question.
        submit(robot, R.id.et_robot_input, EditorInfo.IME_ACTION_SEND);
        assertTrue(waitFor(() -> shows(robot, "成人票平日80元")));
        // a question that no stored one is about gets the "can't answer" reply
        type(robot, R.id.et_robot_input, "可以带宠物进景区吗");
        submit(robot, R.id.et_robot_input, EditorInfo.IME_ACTION_SEND);
        assertTrue(waitFor(() -> shows(robot, "小盐暂时无法回答")));
        assertFalse(shows(robot, "申请退款"));
        RecyclerView chat = robot.findViewById(R.id.rv_chat);
        assertFalse(chat.getChildAt(chat.getChildCount() - 1).findViewById(R.id.tv_chat_detail).isShown()); // no stored answer, no link

        // Three question types fill the bottom list; tapping position 1 lists that type's
        // questions in the chat.
        assertTrue(waitFor(() -> rows(robot, R.id.rv_bottom) == 3));
        ((RecyclerView) robot.findViewById(R.id.rv_bottom)).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(waitFor(() -> shows(robot, "怎么去景区？") && shows(robot, "景区有停车场吗？")));
    }
}
