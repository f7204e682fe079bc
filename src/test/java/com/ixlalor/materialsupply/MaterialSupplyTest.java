/*
 * Drives the supplies screen under Robolectric. Before each test, setUp signs in through
 * AppHarness and keeps the BackendServer handle. Each test then opens LifeMaterialSupplyActivity,
 * either from the main screen's grid or through the ARouter route with a source type. started()
 * builds the activity from the intent that Robolectric recorded. The private helpers find
 * fragments in the activity's fragment manager, read TextViews by id, and poll with waitUntil for
 * server answers, images and toasts. The tests cover the goods list, the cart tabs with selection
 * totals, count edits and edit-mode delete, paging of goods and cart lines, and the order status
 * tabs.
 */
package com.ixlalor.materialsupply;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.ixlalor.arouter.ArouterConstance;
import com.ixlalor.arouter.ArouterParams;
import com.ixlalor.fisheryregulation.AppHarness;
import com.ixlalor.fisheryregulation.activity.MainActivity;
import com.ixlalor.materialsupply.activity.LifeMaterialSupplyActivity;
import com.ixlalor.materialsupply.fragment.LifeMaterialSupplyHomeFragment;
import com.ixlalor.materialsupply.fragment.MaterialSupplyCartFragment;
import com.ixlalor.materialsupply.fragment.MaterialSupplyOrderFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

import static com.ixlalor.fisheryregulation.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The supplies screen, opened from the home grid and through its route: goods, cart and orders against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MaterialSupplyTest {
    /**
     * Intent returned by the login; only the grid test uses it, to build MainActivity.
     */
    private Intent mainScreen;
    /**
     * goodsAndCartLoadTheirNextPage edits this server's data before it opens the screen.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // Glide.tearDown drops Glide's global instance, so image loading state from one test does
        // not carry into the next.
        Glide.tearDown();
        server = AppHarness.server();
        // Every test starts signed in; the returned intent is the one that opens the main screen.
        mainScreen = AppHarness.login("crew01", "123456");
    }

    private static Activity open(String sourceType) {
        // SOURCE_TYPE goes out as a string extra, so callers pass "1" or "2" rather than numbers;
        // started() then reads the intent this navigation recorded.
        ARouter.getInstance().build(ArouterConstance.ACTIVITY_URL_LIFEMATERIALSUPPLY).withString(ArouterParams.SOURCE_TYPE, sourceType).navigation();
        return started();
    }

    /** The supplies screen that the app started last. */
    private static Activity started() {
        // Takes the next intent from Robolectric's record of started activities. The grid test
        // clears that record first, so here it reads the intent from the grid tap.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Checking the target class makes a wrong route fail here rather than at a later cast.
        assertEquals(LifeMaterialSupplyActivity.class.getName(), started.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so its fragments
        // and views exist before any lookup.
        Activity activity = Robolectric.buildActivity(LifeMaterialSupplyActivity.class, started).setup().get();
        // The condition is already true, as in tap; the call gives the app's pending work a turn
        // before the test reads any views.
        waitUntil(() -> true);
        return activity;
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // The cast throws if the id names a view that is not a TextView, and the call throws a
        // null error if the id is not found under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps like a user: the app lays out again before the next tap. */
    private static void tap(View v) {
        v.performClick();
        waitUntil(() -> true);
    }

    private static void waitToast(String text) {
        // Only the latest toast counts, so if a matching toast has been replaced by another, this
        // keeps waiting.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static <T extends Fragment> T page(Activity a, Class<T> type) {
        // Only the activity's own fragments are searched, not child fragments; the first fragment
        // of the given type wins.
        for (Fragment f : ((LifeMaterialSupplyActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // The AssertionError carries the class name, so a missing page shows which one it was.
        throw new AssertionError(type.getName());
    }

    private static View bottomItem(Activity a, int index) {
        // The parent of view_tab holds the bottom bar as its last child. Index 1 gives the cart
        // (title 购物车) and index 2 gives the orders (title 订单中心).
        ViewGroup root = (ViewGroup) a.findViewById(R.id.view_tab).getParent();
        return ((ViewGroup) root.getChildAt(root.getChildCount() - 1)).getChildAt(index);
    }

    @Test
    public void homeGridItemOpensLifeSuppliesAndSourceTypePicksTheHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainScreen).setup().get();
        RecyclerView grid = main.findViewById(com.ixlalor.fisheryregulation.R.id.rv_navigation);
        // findViewHolderForAdapterPosition returns null until position 4 is bound, so the wait
        // needs both the eight items and that holder.
        waitUntil(() -> grid.getAdapter().getItemCount() == 8 && grid.findViewHolderForAdapterPosition(4) != null);
        // Clears earlier start records so that started() reads the intent from this tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        Activity life = started();
        assertEquals("1", life.getIntent().getStringExtra(ArouterParams.SOURCE_TYPE));
        assertEquals("生活物资补给", text(life, R.id.tv_title));
        RecyclerView goods = life.findViewById(R.id.rv_goods);
        waitUntil(() -> goods.getAdapter().getItemCount() == 6);

        // Source type "2" gives the production title and a layout without rv_goods.
        Activity production = open("2");
        assertEquals("生产物资补给", text(production, R.id.tv_title));
        assertNull(production.findViewById(R.id.rv_goods));
    }

    @Test
    public void goodsListSearchRefreshMoreTapAndAdd() {
        Activity a = open("1");
        RecyclerView rv = a.findViewById(R.id.rv_goods);
        // getChildAt(0) needs a row that has been laid out, not just an adapter count of 6.
        waitUntil(() -> rv.getAdapter().getItemCount() == 6 && rv.getChildCount() > 0);
        View first = rv.getChildAt(0);
        assertEquals("东北大米 5kg", text(first, R.id.tv_goods_title));
        assertEquals("45.0", text(first, R.id.tv_goods_price));
        // The image arrives asynchronously through Glide, so the test polls instead of asserting.
        waitUntil(() -> ((ImageView) first.findViewById(R.id.iv_goods)).getDrawable() != null);

        first.performClick();
        // The toast is already shown when performClick returns, so a plain assert is enough here.
        assertEquals("东北大米 5kg", ShadowToast.getTextOfLatestToast());
        first.findViewById(R.id.rl_add).performClick();
        // Adding to the cart waits for the server's answer before the success toast appears.
        waitToast("加入购物车成功");

        SmartRefreshLayout refresh = page(a, LifeMaterialSupplyHomeFragment.class).getView().findViewById(R.id.refreshLayout);
        // The server has only the six goods, so the next page is empty: the test expects the
        // no-more-data toast and the count stays at 6.
        refresh.autoLoadMore();
        waitToast("没有更多数据了");
        assertEquals(6, rv.getAdapter().getItemCount());

        EditText search = (EditText) ((ViewGroup) a.findViewById(R.id.search_view)).getChildAt(0);
        search.setText("油");
        // IME_ACTION_SEARCH acts like the keyboard's search key; "油" matches one of the six goods.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        waitUntil(() -> rv.getChildCount() == 1 && "花生油 5L".equals(text(rv.getChildAt(0), R.id.tv_goods_title)));

        ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().clear();
        // After the adapter is emptied by hand, the refresh has to bring back the one search
        // result, which shows that refresh keeps the search word.
        rv.getAdapter().notifyDataSetChanged();
        refresh.autoRefresh();
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void cartTabsSelectCountEditAndDelete() {
        Activity a = open("1");
        TextView right = a.findViewById(R.id.tv_right_botton);
        // Switching to the cart tab changes the shared title and shows the right-hand button as
        // 编辑.
        bottomItem(a, 1).performClick();
        assertEquals("购物车", text(a, R.id.tv_title));
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("编辑", right.getText().toString());

        MaterialSupplyCartFragment cart = page(a, MaterialSupplyCartFragment.class);
        // The first child of tab_layout is the strip holding one view per tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) cart.getView().findViewById(R.id.tab_layout)).getChildAt(0);
        assertEquals("生活物资", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("生产物资", ((TextView) tabs.getChildAt(1)).getText().toString());
        // The cart's two inner pages, life and production, share the rv_life_cart layout.
        View life = cart.getFragments().get(0).getView();
        View production = cart.getFragments().get(1).getView();
        RecyclerView lifeRv = life.findViewById(R.id.rv_life_cart);
        RecyclerView productionRv = production.findViewById(R.id.rv_life_cart);
        // Two life lines and one production line come from the server; both lists must be laid out
        // before rows are read.
        waitUntil(() -> lifeRv.getChildCount() == 2 && productionRv.getAdapter().getItemCount() == 1);
        waitUntil(() -> productionRv.getChildCount() == 1);
        assertEquals("拖网网衣", text(productionRv.getChildAt(0), R.id.tv_goods_title));
        // Nothing is selected yet, so the count in the button is 0.
        assertEquals("去申请(0)", text(production, R.id.tv_operation));

        View rice = lifeRv.getChildAt(0);
        assertEquals("东北大米 5kg", text(rice, R.id.tv_goods_title));
        assertEquals("2", text(rice, R.id.tv_goods_num));
        // Selecting only the rice gives 45. Select-all then gives 75, so the other line adds 30; a
        // second select-all clears the selection back to 0.
        tap(rice.findViewById(R.id.iv_cart_status));
        assertEquals("45", text(life.findViewById(R.id.ll_goods_price), R.id.tv_goods_price));
        assertEquals("去结算(45)", text(life, R.id.tv_operation));
        tap(life.findViewById(R.id.ll_all_select));
        assertEquals("去结算(75)", text(life, R.id.tv_operation));
        tap(life.findViewById(R.id.ll_all_select));
        assertEquals("去结算(0)", text(life, R.id.tv_operation));

        // The second line cannot be reduced further; the toast appears and its count is unchanged.
        tap(lifeRv.getChildAt(1).findViewById(R.id.rl_reduce));
        assertEquals("商品数量不能再减少了", ShadowToast.getTextOfLatestToast());
        // The rice count goes from 2 to 3 straight after the tap, with no wait on the server.
        tap(lifeRv.getChildAt(0).findViewById(R.id.rl_add));
        assertEquals("3", text(lifeRv.getChildAt(0), R.id.tv_goods_num));

        // Edit mode swaps the button text to 完成, shows tv_delete and hides tv_operation.
        tap(right);
        assertEquals("完成", right.getText().toString());
        assertEquals(View.VISIBLE, life.findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.GONE, life.findViewById(R.id.tv_operation).getVisibility());
        tap(life.findViewById(R.id.tv_delete));
        // The earlier second select-all cleared every selection, so delete asks the user to pick
        // goods.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        tap(lifeRv.getChildAt(1).findViewById(R.id.iv_cart_status));
        tap(life.findViewById(R.id.tv_delete));
        // Only the rice remains, still showing 3, so the earlier add survived the delete.
        waitUntil(() -> lifeRv.getChildCount() == 1 && "东北大米 5kg".equals(text(lifeRv.getChildAt(0), R.id.tv_goods_title))
                && "3".equals(text(lifeRv.getChildAt(0), R.id.tv_goods_num)));
        tap(right);
        assertEquals("编辑", right.getText().toString());
        // Leaving edit mode brings back the checkout button.
        assertEquals(View.VISIBLE, life.findViewById(R.id.tv_operation).getVisibility());
    }

    @Test
    public void goodsAndCartLoadTheirNextPage() {
        // Adds ten copies each of the first goods and the first cart line, with ids 100 to 109.
        // That gives 6+10=16 goods and 2+10=12 lines.
        server.change(db -> {
            for (int i = 0; i < 10; i++) {
                JsonObject goods = db.getAsJsonArray("goods").get(0).getAsJsonObject().deepCopy();
                goods.addProperty("id", 100 + i);
                db.getAsJsonArray("goods").add(goods);
                JsonObject line = db.getAsJsonArray("carts").get(0).getAsJsonObject().deepCopy();
                line.addProperty("id", 100 + i);
                db.getAsJsonArray("carts").add(line);
            }
        });
        Activity a = open("1");
        RecyclerView goods = a.findViewById(R.id.rv_goods);
        // The first page shows 10 of the 16 goods; loading more brings it to 16.
        waitUntil(() -> goods.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) page(a, LifeMaterialSupplyHomeFragment.class).getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        waitUntil(() -> goods.getAdapter().getItemCount() == 16);

        bottomItem(a, 1).performClick();
        View life = page(a, MaterialSupplyCartFragment.class).getFragments().get(0).getView();
        RecyclerView lines = life.findViewById(R.id.rv_life_cart);
        // The cart also shows 10 lines first, then 12 after loading more.
        waitUntil(() -> lines.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) life.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitUntil(() -> lines.getAdapter().getItemCount() == 12);
    }

    @Test
    public void ordersShowSixStatusTabs() {
        Activity a = open("1");
        bottomItem(a, 2).performClick();
        assertEquals("订单中心", text(a, R.id.tv_title));
        // The orders tab hides the right-hand button that the cart tab shows.
        assertEquals(View.GONE, a.findViewById(R.id.tv_right_botton).getVisibility());
        MaterialSupplyOrderFragment orders = page(a, MaterialSupplyOrderFragment.class);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) orders.getView().findViewById(R.id.tab_layout)).getChildAt(0);
        String[] titles = {"全部", "待支付", "待发货", "待收货", "已取消", "已完成"};
        assertEquals(titles.length, tabs.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        // All six status pages are attached to the orders fragment's child manager.
        assertEquals(6, orders.getChildFragmentManager().getFragments().size());
        tabs.getChildAt(5).performClick();
        // Tapping the sixth tab moves the pager to item 5.
        assertEquals(5, ((ViewPager) orders.getView().findViewById(R.id.vp_content)).getCurrentItem());
    }
}
