/*
 * Drives the app's home tab end to end under Robolectric: each test builds MainActivity through
 * home(), waits for the tab's lists to fill, then taps views and builds whichever activity each
 * tap started. It checks the started activities' extras and screen contents against the data held
 * in the store behind server. The static helpers form a chain: list finds the first RecyclerView
 * under a view, rows counts its items, row lays a list out so an item view exists, and tap clicks
 * and hands the started intent to follow, which turns it into a live activity. Tests that edit the
 * store put the data back in a finally block, so later tests see it unchanged.
 */
package com.dravevel.commonnanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravevel.commonnanning.base.BaseWebActivity;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.scenic.RestaurantDetailActivity;
import com.dravevel.commonnanning.scenic.RestaurantListActivity;
import com.dravevel.commonnanning.scenic.ScenicDetailActivity;
import com.dravevel.commonnanning.scenic.SpecialtyDetailActivity;
import com.dravevel.commonnanning.scenic.VideoPlayActivity;
import com.dravevel.commonnanning.ui.adapter.ViewPagerAdapter;
import com.dravevel.commonnanning.ui.main.LineActivity;
import com.dravevel.commonnanning.ui.main.WebViewActivity;
import com.dravevel.commonnanning.ui.order.ScenicOrderEditActivity;
import com.dravevel.commonnanning.ui.service.news.NewsWebActivity;
import com.dravevel.guide.MapInformationActivity;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.google.gson.JsonObject;

import io.agora.yview.photoview.PicturePreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** The home tab's jobs, from the tab, on the server replacement's data. */
public class HomeJobsTest extends JobTest {

    /** The spots' commentary clips, as the media player would find them. */
    @Before
    public void audioClips() {
        // Each clip is registered with a duration of 60,000 ms and no preparation delay, so a
        // MediaPlayer given one of these URLs finds info for its source; being in a @Before
        // method, this runs before every test.
        for (String clip : new String[]{"http://audio.scenic.example/c11.mp3", "http://audio.scenic.example/c12.mp3"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }
    }

    /** The app at the home tab, the device at the site, the tab's sections loaded. */
    private static MainActivity home() {
        // Both permissions are granted before the activity is built, so code that checks them
        // during setup, or later when a phone number is dialled with ACTION_CALL, finds them
        // already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        // The device is placed before setup so the tab's first location-based content already uses
        // this position; the first test expects the distance text to start with 距您0.
        placeDevice(36.805, 95.181);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Since rows gives -1 when a list or its adapter is missing, the exact counts of 3, 2 and
        // 5 can only match once each adapter is set and filled; the nearby banner only has to be
        // non-empty.
        assertTrue(waitFor(() -> rows(a, R.id.mScenicNewsRv) == 3 && rows(a, R.id.mScenicCultureRv) == 2
                && rows(a, R.id.mRecommendRv) == 5 && rows(a, R.id.mRecommendCB) > 0 && shows(a, "当前人数")));
        return a;
    }

    /** Items of the list with this id (the first RecyclerView under it, for a banner). */
    static int rows(Activity a, int id) {
        return rows(a.findViewById(id));
    }

    /**
     * Gives -1 for a missing list or a missing adapter, which differs from 0 for an empty adapter,
     * so a check such as "> 0" also waits for the adapter to exist.
     */
    static int rows(View v) {
        RecyclerView rv = list(v);
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /**
     * Searches depth first in child order and returns the first RecyclerView found, or the view
     * itself if it is one. A null view gives null, because instanceof is false for null, and this
     * lets a banner id resolve to the list inside it.
     */
    static RecyclerView list(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView rv = list(((ViewGroup) v).getChildAt(i));
                if (rv != null) return rv;
            }
        }
        return null;
    }

    /** Row i of a list, laid out. */
    static View row(Activity a, int listId, int i) {
        return row(a.getWindow().getDecorView(), listId, i);
    }

    /**
     * Scrolling and then idling the main looper lets the pending work run. The exact 1080 by 1920
     * measure and layout force a layout pass, so the holder for position i is bound; without it,
     * findViewHolderForAdapterPosition returns null and itemView throws. Laying out a row near the
     * end can also start the loading of a next page.
     */
    static View row(View root, int listId, int i) {
        RecyclerView rv = list(root.findViewById(listId));
        rv.scrollToPosition(i);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static Activity tap(Activity from, int id) {
        from.findViewById(id).performClick();
        return follow(from);
    }

    static Activity tap(Activity from, View v) {
        v.performClick();
        return follow(from);
    }

    /** Builds the activity that the last tap started. */
    static Activity follow(Activity from) {
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // follow consumes exactly one started activity.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(c, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void settle() {
        // The condition never holds, so this waits out the whole limit of 800, letting late
        // callbacks land before the counts are checked again.
        Looping.idleUntil(() -> false, 800);
    }

    @Test
    public void homeTabShowsItsSectionsAndPullToRefreshDoesNotDouble() {
        MainActivity a = home();
        // The expected weather text comes from the same api service the app calls, blocking for
        // the first value, so it matches whatever the store serves rather than a fixed string.
        String weather = RetrofitHelper.getApiService().weatherInfo2().blockingFirst()
                .getData().getHourly_forecast().get(0).getCond().getTxt();     // the day's, as the seed turns
        assertTrue(waitFor(() -> shows(a, weather)));
        assertTrue(shows(a, "℃-"));
        assertEquals(2, rows(a, R.id.mBanner));
        assertTrue(shows(a, "天空之镜"));
        assertTrue(shows(a, "距您0."));
        assertTrue(shows(a, "盐湖的形成"));
        assertTrue(shows(a, "观光小火车恢复运营"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.mAdCl).getVisibility());

        int nearby = rows(a, R.id.mRecommendCB);
        int[] sections = {R.id.mRecommendScenicLl, R.id.mScenicCultureLl, R.id.mNewsLl, R.id.mAdCl};
        // Hiding these sections first means the refresh itself must make them visible again, which
        // the last loop checks.
        for (int id : sections) a.findViewById(id).setVisibility(View.GONE); // as an earlier empty answer leaves them
        ((SmartRefreshLayout) a.findViewById(R.id.mSmartRefreshlayout)).autoRefresh();
        // The counts must match once after the refresh, then again after settling; a late second
        // delivery that appended instead of replacing, for example 5 recommended rows becoming 10,
        // fails the checks below.
        assertTrue(waitFor(() -> rows(a, R.id.mScenicNewsRv) == 3 && rows(a, R.id.mRecommendRv) == 5
                && rows(a, R.id.mBanner) == 2 && rows(a, R.id.mRecommendCB) == nearby));
        settle();
        assertEquals(2, rows(a, R.id.mBanner));
        assertEquals(5, rows(a, R.id.mRecommendRv));
        assertEquals(2, rows(a, R.id.mScenicCultureRv));
        assertEquals(3, rows(a, R.id.mScenicNewsRv));
        assertEquals(nearby, rows(a, R.id.mRecommendCB));
        for (int id : sections) assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
    }

    @Test
    public void videosOpenOnTheirTabAndPlay() {
        MainActivity a = home();
        // The video button opens the pager on page 1, while the live button below opens it on page
        // 0.
        Activity videos = tap(a, R.id.mVideoTv);
        ViewPager pager = videos.findViewById(R.id.mViewPager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(waitFor(() -> shows(videos, "航拍盐湖")));
        // The page view is taken from the adapter's fragment at index 1, the page the pager shows,
        // so row can search that page's list.
        View page = ((ViewPagerAdapter) pager.getAdapter()).getItem(1).getView();
        View cover = row(page, R.id.recyclerview, 0).findViewById(R.id.mVideoBgIv);
        Activity play = tap(videos, cover);
        assertTrue(play instanceof VideoPlayActivity);
        assertEquals("http://video.scenic.example/v1.mp4", play.getIntent().getStringExtra("content"));

        Activity live = tap(a, R.id.mLiveTv);
        assertEquals(0, ((ViewPager) live.findViewById(R.id.mViewPager)).getCurrentItem());
        assertTrue(waitFor(() -> shows(live, "天空之镜实时")));
    }

    @Test
    public void albumOpensThePreviewAtTheTappedPicture() {
        Activity album = tap(home(), R.id.mAlbumTv);
        assertTrue(waitFor(() -> rows(album, R.id.mAlbumRv) >= 3));
        // Row 1 is tapped, so the preview must receive currentPosition 1. Because the default
        // given to getIntExtra is 0, a missing extra cannot pass, and imgList must hold all 3
        // pictures.
        Activity preview = tap(album, row(album, R.id.mAlbumRv, 1).findViewById(R.id.mImgIv));
        assertTrue(preview instanceof PicturePreviewActivity);
        assertEquals(1, preview.getIntent().getIntExtra("currentPosition", 0));
        assertEquals(3, preview.getIntent().getStringArrayListExtra("imgList").size());
    }

    @Test
    public void overviewShowsDetailTicketsStripsAndMoreInformation() {
        Activity o = tap(home(), R.id.mScenicOverViewTv);
        assertTrue(waitFor(() -> shows(o, "盐湖景区") && rows(o, R.id.mTicketRv) > 0
                && rows(o, R.id.mImgRv) > 0 && rows(o, R.id.mVideoRv) > 0));
        assertTrue(shows(o, "格尔木市盐湖路1号"));
        assertTrue(shows(o, "盐湖成人票"));

        // The order button in the first ticket row is expected to pass that ticket's id, "101", to
        // the order screen.
        Activity order = tap(o, row(o, R.id.mTicketRv, 0).findViewById(R.id.tv_ticket_order));
        assertTrue(order instanceof ScenicOrderEditActivity);
        assertEquals("101", order.getIntent().getStringExtra("id"));

        Activity rules = tap(o, R.id.mRuleTv);
        assertEquals(1, ((ViewPager) rules.findViewById(R.id.mViewPager)).getCurrentItem());
        assertEquals("请勿踩踏盐花。", rules.getIntent().getStringExtra("browseNotes"));
        assertEquals("1.2米以下儿童免票；60岁以上老人半价。", rules.getIntent().getStringExtra("tickPolicy"));
        // The notes page is page 0 of the rules pager, and its mTv view is a WebView, so its
        // content is read from the shadow's last loadDataWithBaseURL call.
        WebView notes = ((ViewPagerAdapter) ((ViewPager) rules.findViewById(R.id.mViewPager)).getAdapter())
                .getItem(0).getView().findViewById(R.id.mTv);
        assertTrue(waitFor(() -> shadowOf(notes).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(notes).getLastLoadDataWithBaseURL().data.contains("请沿栈道游览"));
    }

    @Test
    public void panoramasGuideAndLinesOpenFromTheTab() {
        MainActivity a = home();
        Activity panoramas = tap(a, R.id.mPanoramicTv);
        assertTrue(waitFor(() -> rows(panoramas, R.id.mpanlist_rv) == 2));
        Activity web = tap(panoramas, row(panoramas, R.id.mpanlist_rv, 0));
        assertTrue(web instanceof BaseWebActivity);
        assertEquals("http://vr.scenic.example/p1", shadowOf((WebView) web.findViewById(R.id.mWebView)).getLastLoadedUrl());

        Activity guide = tap(a, R.id.mGuideTv);
        assertTrue(guide instanceof MapInformationActivity);
        // The default of -11 keeps a missing ID extra from passing as 1.
        assertEquals(1, guide.getIntent().getIntExtra("ID", -11));
        assertTrue(waitFor(() -> rows(guide, R.id.mGuideRv) == 3));

        // Only the started intent's class is checked; LineActivity itself is never built.
        a.findViewById(R.id.mStrategyTv).performClick();
        assertEquals(LineActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recommendedListPagesAndOpensTheSpotWithItsNeighbours() {
        List<JsonObject> added = new ArrayList<>();
        // Eight children of parent 1 are inserted so the recommended list has more than its first
        // load shows: 11 rows at first, and laying out row 10 must bring in at least 13, with an
        // inserted spot at row 12.
        for (int i = 0; i < 8; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", 900 + i);
            c.addProperty("parentId", 1);
            c.addProperty("name", "测试景点" + i);
            c.addProperty("latitude", "36.80");
            c.addProperty("longitude", "95.18");
            // The returned objects are kept so the finally block can remove exactly these rows.
            added.add(server.store().insert("scenicChildren", c));
        }
        try {
            Activity list = tap(home(), R.id.mRecommendMoreTv);
            assertTrue(waitFor(() -> shows(list, "天空之镜")));
            assertEquals(11, rows(list, R.id.recyclerview));
            assertEquals("雨后湖面平静时最美。", ((TextView) row(list, R.id.recyclerview, 0).findViewById(R.id.tv_content)).getText().toString());
            row(list, R.id.recyclerview, 10);
            assertTrue(waitFor(() -> rows(list, R.id.recyclerview) >= 13));
            assertTrue(((TextView) row(list, R.id.recyclerview, 12).findViewById(R.id.tv_title)).getText().toString().startsWith("测试景点"));

            Activity spot = tap(list, row(list, R.id.recyclerview, 0).findViewById(R.id.ll_root));
            assertTrue(spot instanceof ScenicDetailActivity);
            assertTrue(waitFor(() -> shows(spot, "盐湖景区北岸") && rows(spot, R.id.mHotelRv) > 0
                    && rows(spot, R.id.mRestaurantRv) > 0 && rows(spot, R.id.mSpecialtyRv) > 0 && rows(spot, R.id.mScenicRv) > 0));

            spot.findViewById(R.id.mAddressLl).performClick();
            Intent navi = shadowOf(spot).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, navi.getAction());
            // The address opens navigation as an ACTION_VIEW intent whose data holds the spot's
            // latitude.
            assertTrue(navi.getDataString().contains("36.8110"));

            // Each tap builds its own activity: the rules button opens page 0 and the protocol
            // button opens page 1 of the same pager.
            assertEquals(0, ((ViewPager) tap(spot, R.id.mRuleTv).findViewById(R.id.mViewPager)).getCurrentItem());
            assertEquals(1, ((ViewPager) tap(spot, R.id.mProtocolTv).findViewById(R.id.mViewPager)).getCurrentItem());
            View card = row(spot, R.id.mScenicRv, 0);
            String name = ((TextView) card.findViewById(R.id.tv_index_scenic)).getText().toString();
            Activity near = tap(spot, card.findViewById(R.id.item_scenic_two_ll));
            assertTrue(waitFor(() -> ((TextView) near.findViewById(R.id.mTitleTv)).getText().toString().equals(name)));
        } finally {
            // Removing the rows in finally keeps a failed assertion from leaving extra spots for
            // other tests.
            server.store().table("scenicChildren").removeAll(added);
        }
    }

    @Test
    public void restaurantsSearchAndDetailCallsAndSpecialtiesShow() {
        Activity spot = tap(home(), R.id.mRecommendMoreTv);
        assertTrue(waitFor(() -> shows(spot, "天空之镜")));
        Activity detail = tap(spot, row(spot, R.id.recyclerview, 0).findViewById(R.id.ll_root));
        assertTrue(waitFor(() -> rows(detail, R.id.mRestaurantRv) > 0 && rows(detail, R.id.mSpecialtyRv) > 0));

        Activity restaurants = tap(detail, R.id.mRestaurantLl);
        assertTrue(waitFor(() -> shows(restaurants, "昆仑人家") && rows(restaurants, R.id.banner_view) == 1));
        // The test waits for the level list before opening the filter, so the popup has entries to
        // show.
        assertTrue(waitFor(() -> !((RestaurantListActivity) restaurants).getLevelArray().isEmpty()));
        restaurants.findViewById(R.id.type_choose).performClick();
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()));
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppBarLayout bar = restaurants.findViewById(R.id.appBarLayout);
        // The popup is expected only once the app bar has fully collapsed, that is, when its top
        // equals minus its total scroll range.
        assertEquals(-bar.getTotalScrollRange(), bar.getTop()); // shown once the bar has collapsed
        row(filter.getContentView(), R.id.recycler_view2, 0).performClick(); // 高档, listed on opening
        filter.dismiss();
        assertTrue(waitFor(() -> shows(restaurants, "湖畔餐厅") && !shows(restaurants, "昆仑人家")));
        restaurants.findViewById(R.id.type_choose).performClick();
        assertTrue(waitFor(filter::isShowing));
        // Tapping the same first entry again clears the filter, so the full list, including the
        // first restaurant, must come back.
        row(filter.getContentView(), R.id.recycler_view2, 0).performClick(); // 高档 off again
        filter.dismiss();
        assertTrue(waitFor(() -> shows(restaurants, "昆仑人家")));
        EditText search = restaurants.findViewById(R.id.scenic_search);
        search.setText("面");
        // Calling onEditorAction with IME_ACTION_SEARCH takes the same path as the keyboard's
        // search key.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitFor(() -> shows(restaurants, "盐湖面馆") && !shows(restaurants, "昆仑人家")));

        Activity r = tap(restaurants, row(restaurants, R.id.recyclerview, 0).findViewById(R.id.mRootLl));
        assertTrue(r instanceof RestaurantDetailActivity);
        assertTrue(waitFor(() -> shows(r, "盐湖面馆") && ((TextView) r.findViewById(R.id.mPhoneTv)).length() > 0));
        r.findViewById(R.id.mPhoneLl).performClick();
        Intent call = shadowOf(r).getNextStartedActivity();
        // An ACTION_CALL intent is expected because home() granted CALL_PHONE.
        assertEquals(Intent.ACTION_CALL, call.getAction());

        // The detail activity built earlier is still usable, so the specialties are opened from it
        // after the restaurant screens.
        Activity shops = tap(detail, R.id.mSpecialtyLl);
        assertTrue(waitFor(() -> shows(shops, "盐湖特产店")));
        Activity shop = tap(shops, row(shops, R.id.recyclerview, 0).findViewById(R.id.ll_root));
        assertTrue(shop instanceof SpecialtyDetailActivity);
        assertTrue(waitFor(() -> shows(shop, "30-300")));
    }

    @Test
    public void moreOpensTheNewsOfItsCategoryAndAnItemItsDetail() {
        Activity news = tap(home(), R.id.mScenicCultureMoreTv);
        assertTrue(waitFor(() -> shows(news, "昆仑神话故事")));
        assertTrue(shows(news, "景区文化"));
        // Only news of the tapped category is listed; an item from another category must not
        // appear.
        assertFalse(shows(news, "观光小火车恢复运营"));
        Activity detail = tap(news, row(news, R.id.news_list, 0));
        assertTrue(detail instanceof NewsWebActivity);
        assertTrue(waitFor(() -> ((TextView) detail.findViewById(R.id.news_web_title)).length() > 0));
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("<p>"));
    }

    @Test
    public void advertOpensItsPageAndABadLinkSaysSo() {
        MainActivity a = home();
        Activity web = tap(a, R.id.mAdIv);
        assertTrue(web instanceof WebViewActivity);
        assertEquals("http://shop.scenic.example/", web.getIntent().getStringExtra("url"));

        // The edit goes through the object that byId returns and is undone in finally, so other
        // tests see the original url.
        JsonObject ad = server.store().byId("ads", 3);
        String url = ad.get("url").getAsString();
        ad.addProperty("url", "not a link");
        try {
            // A fresh home screen is built so the tab loads the advert with the bad url.
            MainActivity b = home();
            assertTrue(waitFor(() -> b.findViewById(R.id.mAdCl).getVisibility() == View.VISIBLE));
            settle();
            // Draining every intent queued during setup makes the null check after the click
            // reflect only the click.
            while (shadowOf(b).getNextStartedActivity() != null) { }
            b.findViewById(R.id.mAdIv).performClick();
            assertEquals("链接地址错误", ShadowToast.getTextOfLatestToast());
            // The bad link must start nothing; only the toast is shown.
            assertEquals(null, shadowOf(b).getNextStartedActivity());
        } finally {
            ad.addProperty("url", url);
        }
    }
}
