/*
 * Robolectric tests drive the logged-in main screen's home page and its web screens against the
 * stub backend that AppHarness supplies. Most tests start with openHome, which builds MainActivity
 * from a login intent, keeps the first fragment's view in home, and waits until the notice, news
 * and navigation lists and the statistics row are filled. Helpers then count list items, read
 * titles and statistics from home, or click items. Started screens are read from the application's
 * queue of started activities by opened and nextStarted, which take the entry off the queue, so
 * each click's result must be checked before the next click. Web pages are checked through
 * ShadowWebView's loaded URL and history, and through the JavaScript interface registered under
 * the name "android".
 */
package com.ixlalor.fisheryregulation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.ixlalor.crewtrajectory.activity.CrewTrajectoryActivity;
import com.ixlalor.fisheryregulation.activity.MainActivity;
import com.ixlalor.fisheryregulation.activity.PunchInHomeActivity;
import com.ixlalor.fisheryregulation.activity.WebViewActivity;
import com.ixlalor.fisheryregulation.activity.WebViewAgreementActivity;
import com.ixlalor.fisheryregulation.bean.ReturnNavigationBean;
import com.ixlalor.fisheryregulation.fragment.WebViewFragment;
import com.ixlalor.fisheryregulation.utils.AndroidInterfaceUtils;
import com.ixlalor.materialsupply.activity.LifeMaterialSupplyActivity;
import com.ixlalor.oneplusutils.utils.PreferencesUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.BackendServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeAndWebTest {
    /**
     * Base path of the web pages; h5 and the notice-detail checks add a page name and a token
     * query to it.
     */
    private static final String H5 = Constanct.BASE_URL + "/pelagicApp/app/";
    /**
     * Tests clear or change this backend's collections to shape what the app loads next, e.g.
     * clearing notices before a pull-down refresh.
     */
    private BackendServer server;
    /**
     * Set only by openHome, together with home; helpers that read home need openHome to have run
     * first.
     */
    private MainActivity main;
    private View home;

    @Before
    public void setUp() {
        server = AppHarness.server();
    }

    private void openHome() {
        // setup() takes the activity to resumed, so its fragments have views; fragment 0 is the
        // home page, while fragments 1 and 3 are the web tabs used in
        // webTabsLoadTheirUrlAndGoBackInThePage.
        main = Robolectric.buildActivity(MainActivity.class, AppHarness.login("crew01", "123456")).setup().get();
        home = main.getSupportFragmentManager().getFragments().get(0).getView();
        // count reports 0 for a hidden list, so this wait ends only once each list is visible with
        // the seeded sizes 10, 4 and 8; a non-empty fourth statistics value shows that the
        // statistics answer has arrived.
        AppHarness.waitUntil(() -> count(R.id.rv_notice) == 10 && count(R.id.rv_industry_dynamics) == 4
                && count(R.id.rv_navigation) == 8 && text(R.id.tv_tab_content4).length() > 0);
    }

    @Test
    public void homeLoadsAndPullingDownReloads() {
        openHome();
        // Titles are collected in adapter order, because navigationAndOverviewItemsActByEventType
        // clicks items by these positions (0 is 船员签到, 7 is 气象预警).
        List<String> titles = new ArrayList<>();
        for (Object item : adapter(R.id.rv_navigation).getData()) {
            titles.add(((ReturnNavigationBean) item).getTitle());
        }
        assertEquals(Arrays.asList("船员签到", "渔船轨迹", "一键求救", "渔港动态", "物资补给", "消息中心", "渔政执法", "气象预警"), titles);
        // These six blocks are visible while data exists; the same ids must turn GONE once the
        // server returns nothing (the loop further down).
        for (int id : new int[]{R.id.rl_navigation, R.id.ll_stat, R.id.ll_topic, R.id.ll_ent, R.id.rv_notice, R.id.rv_industry_dynamics}) {
            assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        }
        assertEquals("关于开展远洋渔船安全生产大检查的通知", itemText(R.id.rv_notice, 0));
        assertEquals("全球金枪鱼资源评估报告发布", itemText(R.id.rv_industry_dynamics, 0));
        // The banner's first child is used as its ViewPager. A BitmapDrawable in the pager's first
        // ImageView means a picture has loaded, and from then on the banner must have no
        // placeholder background.
        ViewGroup pager = (ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        AppHarness.waitUntil(() -> ((ViewPager) pager).getAdapter() != null && ((ViewPager) pager).getAdapter().getCount() == 3);
        AppHarness.waitUntil(() -> ((ImageView) pager.getChildAt(0)).getDrawable() instanceof BitmapDrawable);
        assertNull(home.findViewById(R.id.banner).getBackground());

        // Clearing notices also empties rv_industry_dynamics, since news items live in the same
        // collection with type "2" (see the scroll test). After the refresh, every list is
        // expected to be empty and the banner to show a placeholder.
        server.clear("banners");
        server.clear("icons");
        server.clear("notices");
        ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoRefresh();
        AppHarness.waitUntil(() -> count(R.id.rv_notice) == 0 && count(R.id.rv_industry_dynamics) == 0 && count(R.id.rv_navigation) == 0
                && home.findViewById(R.id.banner).getBackground() != null);
        // The placeholder must come from the shape_bg_banner resource, which the Robolectric
        // shadow records as the drawable's source id.
        assertEquals(R.drawable.shape_bg_banner, shadowOf(home.findViewById(R.id.banner).getBackground()).getCreatedFromResId());
        for (int id : new int[]{R.id.rl_navigation, R.id.ll_stat, R.id.ll_topic, R.id.ll_ent, R.id.rv_notice, R.id.rv_industry_dynamics}) {
            assertEquals(View.GONE, home.findViewById(id).getVisibility());
        }
    }

    @Test
    public void statisticsTabsShowPortAndShipCounts() {
        openHome();
        // stats joins the four titles and then the four values; the port tab is the default, with
        // values 2, 1, 1, 2.
        assertEquals("回港预报 锚地等候 卸货中 卸货完成 2 1 1 2", stats());
        home.findViewById(R.id.ll_tab_fishing_boat).performClick();
        // Waits for the first value field to hold text after the tab switch before reading the
        // row.
        AppHarness.waitUntil(() -> text(R.id.tv_tab_content1).length() > 0);
        assertEquals("捕捞渔船 运输渔船 执行项目 正常生产 5 3 3 0", stats());
        // The ship tab uses only three value blocks, so the fourth block is hidden, and the port
        // tab shows it again.
        assertEquals(View.GONE, home.findViewById(R.id.ll_tab_content4).getVisibility());
        home.findViewById(R.id.ll_tab_port).performClick();
        AppHarness.waitUntil(() -> text(R.id.tv_tab_content1).length() > 0);
        assertEquals("回港预报 锚地等候 卸货中 卸货完成 2 1 1 2", stats());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_tab_content4).getVisibility());
    }

    @Test
    public void navigationAndOverviewItemsActByEventType() {
        openHome();
        // Each position acts differently: 3 opens a web page, 6 and 7 only toast, 2 sends an SOS
        // whose toast comes after a server answer (hence the wait), 0, 1 and 4 start native
        // screens, and 5 switches the main pager.
        clickItem(R.id.rv_navigation, 3);
        assertEquals(h5("portNews"), opened());
        clickItem(R.id.rv_navigation, 6);
        assertEquals("功能建设中，敬请期待", ShadowToast.getTextOfLatestToast());
        clickItem(R.id.rv_navigation, 2);
        AppHarness.waitUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("SOS求救信息已发出（浙岱渔远01）"));
        clickItem(R.id.rv_navigation, 7);
        assertEquals("暂无接口可调用哦", ShadowToast.getTextOfLatestToast());
        clickItem(R.id.rv_navigation, 0);
        nextStarted(PunchInHomeActivity.class);
        clickItem(R.id.rv_navigation, 1);
        nextStarted(CrewTrajectoryActivity.class);
        clickItem(R.id.rv_navigation, 4);
        nextStarted(LifeMaterialSupplyActivity.class);
        clickItem(R.id.rv_navigation, 5);
        // The message centre entry switches main's pager to page 2 instead of starting a screen.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());

        // The listener is called directly with a null view, so the overview's handler must not
        // need the clicked view. Item 0 opens a web page, 2 only toasts, and 3 switches the pager.
        BaseQuickAdapter overview = adapter(R.id.rv_overview);
        AppHarness.waitUntil(() -> overview.getItemCount() == 4);
        overview.getOnItemClickListener().onItemClick(overview, null, 0);
        assertEquals(h5("shipInfo"), opened());
        overview.getOnItemClickListener().onItemClick(overview, null, 2);
        assertEquals("请在首页查看通知公告", ShadowToast.getTextOfLatestToast());
        // Resetting the pager to 0 first makes the next check prove that item 3 moved it back to
        // 2.
        main.setCurrentItem(0);
        overview.getOnItemClickListener().onItemClick(overview, null, 3);
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());
    }

    @Test
    public void topicAndEnterpriseRowsOpenOnlyWhenAuthorised_newsItemsOpen() {
        openHome();
        // tap sends a real touch down and touch up and then runs the main looper, so the row
        // reacts as it would to a finger rather than to performClick.
        tap(home.findViewById(R.id.rl_inbound_dispatch));
        assertEquals(h5("portExchange"), opened());
        tap(home.findViewById(R.id.rl_crew_info));
        assertEquals(h5("crewInfo"), opened());
        tap(home.findViewById(R.id.rl_video_monitor));
        // This user may not open video monitoring, so nothing is started. Earlier starts were
        // already taken off the queue by opened, which leaves it empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        clickItem(R.id.rv_notice, 1);
        // Notice item 1 has id 2 and news item 0 has id 13; the detail page gets the id and the
        // current refresh token.
        assertEquals(H5 + "noticeDetail?id=2&token=" + token(), opened());
        clickItem(R.id.rv_industry_dynamics, 0);
        assertEquals(H5 + "noticeDetail?id=13&token=" + token(), opened());
    }

    @Test
    public void scrollingToTheBottomLoadsTheNextNoticeThenNewsPage() {
        openHome();
        // Adds eight news items with ids 100 to 107. Together with the seeded 4 that makes 12, so
        // the first page after refresh shows 10 and leaves 2 for the next page.
        server.change(db -> {
            for (int i = 0; i < 8; i++) {
                JsonObject news = new JsonObject();
                news.addProperty("id", 100 + i);
                news.addProperty("type", "2");
                news.addProperty("title", "行业动态" + i);
                news.addProperty("releaseTime", i);
                db.getAsJsonArray("notices").add(news);
            }
        });
        ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoRefresh();
        AppHarness.waitUntil(() -> count(R.id.rv_industry_dynamics) == 10);
        NestedScrollView scroll = home.findViewById(R.id.scroll_view);
        // Scroll offset = content height − viewport height, i.e. the very bottom. The first bottom
        // reach loads the second notice page (10 to 12), and only the second reach loads news (10
        // to 12), while notices stay at 12.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        AppHarness.waitUntil(() -> count(R.id.rv_notice) == 12);
        assertEquals("关于开展船员健康体检的通知", itemText(R.id.rv_notice, 11));
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        AppHarness.waitUntil(() -> count(R.id.rv_industry_dynamics) == 12);
        assertEquals(12, count(R.id.rv_notice));
    }

    @Test
    public void webTabsLoadTheirUrlAndGoBackInThePage() {
        openHome();
        // The fragment list order is relied on: index 1 is the supervise tab and index 3 the
        // service tab. Their AgentWebX5 is created later, hence the wait.
        WebViewFragment tab1 = (WebViewFragment) main.getSupportFragmentManager().getFragments().get(1);
        WebViewFragment tab3 = (WebViewFragment) main.getSupportFragmentManager().getFragments().get(3);
        AppHarness.waitUntil(() -> tab1.getAgentWebX5() != null && tab3.getAgentWebX5() != null);
        WebView view = (WebView) tab1.getAgentWebX5().getWebCreator().get().getView();
        ShadowWebView web = shadowOf(view);
        assertEquals(h5("supervise"), web.getLastLoadedUrl());
        assertEquals(h5("service"), shadowOf((WebView) tab3.getAgentWebX5().getWebCreator().get().getView()).getLastLoadedUrl());

        main.setCurrentItem(1);
        ((AndroidInterfaceUtils) web.getJavascriptInterface("android")).topBarBack("1");
        assertEquals(View.VISIBLE, tab1.getView().findViewById(R.id.ll_back).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tab_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.view_tab).getVisibility());
        // Two history entries let the back key go back inside the page; the URL returns to
        // supervise, and no exit toast may appear.
        web.pushEntryToHistory(h5("supervise"));
        web.pushEntryToHistory(h5("portNews"));
        back(main);
        assertEquals(h5("supervise"), view.getUrl());
        assertFalse(main.getString(R.string.exit_app_tips).equals(ShadowToast.getTextOfLatestToast()));

        ((AndroidInterfaceUtils) web.getJavascriptInterface("android")).topBarBack("0");
        assertEquals(View.GONE, tab1.getView().findViewById(R.id.ll_back).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tab_layout).getVisibility());
        back(main);
        assertEquals(main.getString(R.string.exit_app_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webViewActivityTitleRightButtonAndBack() {
        // A literal token "tk" is used because this screen is built directly from extras, with no
        // login.
        String url = H5 + "portNews?token=tk";
        Activity page = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("webTitle", "详情").putExtra("webUrl", url)).setup().get();
        // The condition is already true, so this only lets waitUntil run pending work once before
        // the page is inspected.
        AppHarness.waitUntil(() -> true);
        TextView title = page.findViewById(R.id.tv_title);
        assertEquals("详情", title.getText().toString());
        WebView view = web(page.findViewById(R.id.container));
        ShadowWebView web = shadowOf(view);
        assertEquals(url, web.getLastLoadedUrl());
        // All three file-access settings must be off on this WebView.
        assertFalse(view.getSettings().getAllowFileAccess() || view.getSettings().getAllowFileAccessFromFileURLs()
                || view.getSettings().getAllowUniversalAccessFromFileURLs());
        // A page title from the chrome client replaces the title given in the extras.
        web.getWebChromeClient().onReceivedTitle(view, "渔港动态");
        assertEquals("渔港动态", title.getText().toString());

        ((AndroidInterfaceUtils) web.getJavascriptInterface("android")).setWebRightBottonName("1", "船舶检验", H5 + "inspect?token=");
        TextView right = page.findViewById(R.id.tv_right_botton);
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("船舶检验", right.getText().toString());
        right.performClick();
        assertEquals(h5("inspect"), opened());

        web.pushEntryToHistory(url);
        web.pushEntryToHistory(H5 + "inspect?token=tk");
        // With history present, back goes back in the page and leaves the activity open; the back
        // row finishes it anyway.
        back(page);
        assertEquals(url, view.getUrl());
        assertFalse(page.isFinishing());
        page.findViewById(R.id.ll_back).performClick();
        assertTrue(page.isFinishing());

        Activity agreement = Robolectric.buildActivity(WebViewAgreementActivity.class,
                new Intent().putExtra("webTitle", "隐私政策").putExtra("webUrl", Constanct.PRIVACY_POLICY_URL)).setup().get();
        assertEquals("隐私政策", ((TextView) agreement.findViewById(R.id.tv_title)).getText().toString());
        // The agreement screen uses its own WebView, wv_url, with zoom support on.
        WebView policy = agreement.findViewById(R.id.wv_url);
        assertEquals(Constanct.PRIVACY_POLICY_URL, shadowOf(policy).getLastLoadedUrl());
        assertTrue(policy.getSettings().supportZoom());
    }

    /**
     * Descends through first children until it meets a WebView; a non-group child reached first
     * throws ClassCastException.
     */
    private static WebView web(View root) {
        while (!(root instanceof WebView)) {
            root = ((ViewGroup) root).getChildAt(0);
        }
        return (WebView) root;
    }

    private static void back(Activity activity) {
        // Calls onKeyDown directly, so the activity's own back handling runs without the system's
        // key dispatch.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private static String token() {
        // Refresh token saved by the login in openHome; page URLs embed it as their token query.
        return PreferencesUtils.getInstance().getRefreshToken();
    }

    private static String h5(String page) {
        return H5 + page + "?token=" + token();
    }

    private String opened() {
        // Takes the next started screen, checks that it is WebViewActivity, and returns its webUrl
        // extra.
        return nextStarted(WebViewActivity.class).getStringExtra("webUrl");
    }

    private Intent nextStarted(Class<?> screen) {
        AppHarness.waitUntil(() -> true);
        // Takes the entry off the queue, so a second call sees only later starts; the class name
        // is compared by full name.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private BaseQuickAdapter adapter(int list) {
        return (BaseQuickAdapter) ((RecyclerView) home.findViewById(list)).getAdapter();
    }

    private int count(int list) {
        RecyclerView view = home.findViewById(list);
        // Hidden lists count as 0, so a wait cannot be met by data still held in the adapter of a
        // list that the page has hidden.
        return view.getVisibility() == View.VISIBLE ? view.getAdapter().getItemCount() : 0;
    }

    private void clickItem(int list, int position) {
        ((RecyclerView) home.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.performClick();
        AppHarness.waitUntil(() -> true);
    }

    private String itemText(int list, int position) {
        View item = ((RecyclerView) home.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(R.id.tv_title)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private String stats() {
        StringBuilder all = new StringBuilder();
        for (int id : new int[]{R.id.tv_tab_content_title1, R.id.tv_tab_content_title2, R.id.tv_tab_content_title3,
                R.id.tv_tab_content_title4, R.id.tv_tab_content1, R.id.tv_tab_content2, R.id.tv_tab_content3, R.id.tv_tab_content4}) {
            // A space goes before every field and the result is trimmed, e.g. "回港预报 锚地等候 卸货中 卸货完成
            // 2 1 1 2".
            all.append(' ').append(text(id));
        }
        return all.toString().trim();
    }

    private static void tap(View view) {
        // Down and up at point (1,1), 10 ms apart, form one tap; idling the main looper then runs
        // the click work posted by the view.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(getMainLooper()).idle();
    }
}
