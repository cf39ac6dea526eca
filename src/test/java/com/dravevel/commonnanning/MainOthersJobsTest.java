/*
 * Drives the app's other main-tab screens under Robolectric against the in-process stub server:
 * each test opens a screen, taps and types through it, and waits for the answers to render. Many
 * tests check the outcome twice, in the visible texts and in the rows the server's store now
 * holds. The comment and scenic tests log in as member 1 first, because writing, collecting and
 * liking are done on that member's behalf. Line ids such as "301" and spot id "1" tie the screens
 * to the same seeded records across tests.
 */
package com.dravevel.commonnanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.commonnanning.ui.main.CommentMoreActivity;
import com.dravevel.commonnanning.ui.main.FestivalActivitiesActivity;
import com.dravevel.commonnanning.ui.main.FunFragment;
import com.dravevel.commonnanning.ui.main.GlobalSearchActivity;
import com.dravevel.commonnanning.ui.main.LineActivity;
import com.dravevel.commonnanning.ui.main.MainFragment;
import com.dravevel.commonnanning.ui.main.ScenicChildDetailActivity;
import com.dravevel.commonnanning.ui.main.ScenicChildListActivity;
import com.dravevel.commonnanning.ui.main.ScenicDetailActivity;
import com.dravevel.commonnanning.ui.main.WriteCommentActivity;
import com.dravevel.commonnanning.ui.order.route.RouteDetailActivity;
import com.dravevel.commonnanning.ui.service.ContentWebActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The other ui.main screens: the other sites' home and fun tabs, search, activities,
 * lines, comments, the old scenic detail and its child spots, on the server replacement's data.
 */
public class MainOthersJobsTest extends ScreenJobTest {

    @Test
    public void aCommentWrittenShowsInTheCommentList() {
        // Logged in first, because the write screen posts the comment under a member and the store
        // row is checked afterwards.
        logInAsMember1();
        // as the line detail's "more comments" opens it
        ActivityController<CommentMoreActivity> more = Robolectric.buildActivity(CommentMoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommentMoreActivity.class)
                        .putExtra("id", "301").putExtra("name", "盐湖+胡杨林一日游").putExtra("type", "line").putExtra("TYPE", "0")).setup();
        // Writing starts from the list screen, so the list can be checked again after the comment
        // is posted.
        tap(more.get(), R.id.tv_wite_comment);
        WriteCommentActivity write = follow(WriteCommentActivity.class);
        // The resource name passed in the extras carries through to the write screen's heading.
        assertTrue(shows(write, "盐湖+胡杨林一日游"));

        // An empty comment is refused with a toast before any request is made.
        tap(write, R.id.tv_commit);
        assertTrue(toastSays("请输入评价内容"));
        // The fourth star both labels the rating "好" and becomes the stored star value of 4.
        tap(write, R.id.iv_star_four);
        assertTrue(shows(write, "好"));
        type(write, R.id.et_comment, "司机准时，景色很美");
        tap(write, R.id.tv_commit);
        // Success is shown by the toast and by the write screen finishing itself.
        assertTrue(toastSays("评价成功"));
        assertTrue(write.isFinishing());
        JsonObject stored = null;
        // Scans the whole comments table for the typed text; if several rows match, the last one
        // wins, and it must carry the star and resource name from the screen.
        for (JsonObject c : server.store().table("comments")) {
            if ("司机准时，景色很美".equals(c.get("comment").getAsString())) stored = c;
        }
        assertNotNull(stored);
        assertEquals(4, stored.get("star").getAsInt());
        assertEquals("盐湖+胡杨林一日游", stored.get("resourceName").getAsString());

        // Pausing and resuming the list is expected to make it fetch again, so the new comment and
        // its "4分" score appear without reopening the screen.
        more.pause().resume();
        assertTrue(waitFor(() -> shows(more.get(), "司机准时，景色很美") && shows(more.get(), "4分")));
    }

    @Test
    public void homeTabSearchFindsAcrossKindsAndOpensADetail() {
        MainFragment home = hosted(new MainFragment());
        // Both the activities entry and the scenic map entry must have loaded before the search
        // field is used.
        assertTrue(waitFor(() -> texts(home.getView()).contains("节庆活动") && texts(home.getView()).contains("盐湖景区导览图")));
        home.getView().findViewById(R.id.index_et_search).performClick();
        GlobalSearchActivity search = follow(GlobalSearchActivity.class);
        type(search, R.id.index_et_search, "胡杨");
        // Searching needs the IME search action; setting the text alone does not search.
        submit(search, R.id.index_et_search, EditorInfo.IME_ACTION_SEARCH);
        // Results are grouped by kind, so the "线路" heading shows alongside the matching line's
        // name.
        assertTrue(waitFor(() -> shows(search, "线路") && shows(search, "盐湖+胡杨林一日游")));
        tapRowShowing(search, R.id.recyclerView, "盐湖+胡杨林一日游");
        Intent next = nextStarted();
        assertEquals(RouteDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail is opened by id, and "301" is the same line used by the comment test.
        assertEquals("301", next.getStringExtra("id"));
    }

    @Test
    public void funTabOpensTheActivitiesAndAnActivitysDetail() {
        FunFragment fun = hosted(new FunFragment());
        // The banner must hold exactly one row, as counted by HomeJobsTest.rows, before the
        // entries are tapped.
        assertTrue(waitFor(() -> texts(fun.getView()).contains("天空之镜") && HomeJobsTest.rows(fun.getView().findViewById(R.id.index_banner)) == 1));
        RecyclerView entries = fun.getView().findViewById(R.id.fun_rv);
        entries.findViewHolderForAdapterPosition(0).itemView.performClick();
        FestivalActivitiesActivity activities = follow(FestivalActivitiesActivity.class);
        assertTrue(waitFor(() -> shows(activities, "盐湖星空露营节") && shows(activities, "胡杨林徒步大会")));
        tapRow(activities, R.id.mpanlist_rv, 0);
        ContentWebActivity detail = follow(ContentWebActivity.class);
        // Either activity's title is accepted, so the check does not depend on which activity
        // lands in row 0.
        assertTrue(shows(detail, "胡杨林徒步大会") || shows(detail, "盐湖星空露营节"));
        // The detail body is HTML loaded as data into the WebView, so a closing paragraph tag
        // proves the content reached it.
        assertTrue(shadowOf((android.webkit.WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("</p>"));
    }

    @Test
    public void homeTravelLinesEntryListsTheLinesAndOpensOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The travel-lines entry only exists once the main screen's home content has been
        // inflated.
        assertTrue(waitFor(() -> main.findViewById(R.id.mStrategyTv) != null));
        main.findViewById(R.id.mStrategyTv).performClick();
        LineActivity lines = follow(LineActivity.class);
        assertTrue(waitFor(() -> shows(lines, "盐湖+胡杨林一日游") && shows(lines, "昆仑山二日游")));
        tapRow(lines, R.id.mpanlist_rv, 0);
        Intent next = nextStarted();
        assertEquals(RouteDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void scenicDetailShowsTheSpotItsMustGoSpotsAndTakesALike() {
        logInAsMember1();
        // The old scenic detail is reached through its ARouter path, with spot id "1" as the mId
        // extra.
        ARouter.getInstance().build("/mine/ScenicDetailActivity").withString("mId", "1").navigation();
        ScenicDetailActivity detail = follow(ScenicDetailActivity.class);
        assertTrue(waitFor(() -> shows(detail, "格尔木市盐湖路1号") && shows(detail, "天空之镜")));
        // member 1 has already collected this spot: it shows, and a tap takes it back
        assertTrue(detail.findViewById(R.id.tv_chang).isSelected());
        tap(detail, R.id.tv_chang);
        assertTrue(toastSays("已取消收藏"));
        // The un-collect must delete the enshrine row for spot 1, leaving none in the store for
        // any member.
        assertTrue(server.store().where("enshrines", e -> "1".equals(e.get("reId").getAsString())).isEmpty());

        tap(detail, R.id.tv_record_star);
        assertTrue(toastSays("点赞成功"));
        boolean liked = false;
        // A like counts only when its row names spot 1 and the "scenic" type; rows for other kinds
        // with the same id do not match.
        for (JsonObject t : server.store().table("thumbs")) {
            liked |= "1".equals(t.get("reId").getAsString()) && "scenic".equals(t.get("type").getAsString());
        }
        assertTrue(liked);

        tap(detail, R.id.tv_must_go);
        ScenicChildListActivity children = follow(ScenicChildListActivity.class);
        assertTrue(waitFor(() -> shows(children, "盐花长廊") && shows(children, "观鸟湿地")));
        // The list shows the child spot's intro in full, including the final full stop, as one
        // TextView's text.
        assertTrue(texts(children).contains("长廊全长800米。"));
        tapRowShowing(children, R.id.mpanlist_rv, "盐花长廊");
        ScenicChildDetailActivity child = follow(ScenicChildDetailActivity.class);
        // The child detail loads its own copy of the intro from the server, so it is waited for.
        assertTrue(waitFor(() -> shows(child, "长廊全长800米")));
    }
}
