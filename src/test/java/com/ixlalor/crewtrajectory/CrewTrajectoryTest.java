/*
 * Robolectric tests of the crew trajectory screen. They cover entry from the home grid, choosing a
 * ship and then a crew through popup dropdowns, the position list and map markers for that crew,
 * narrowing by a date range, and pull-to-refresh. Helpers read back state as plain values: popup
 * rows become "name sub" strings, list rows become "time address kind" strings, and map markers
 * become latitudes. The controller field keeps the activity controller so a test can drive the
 * screen through destroy.
 */
package com.ixlalor.crewtrajectory;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.ixlalor.crewtrajectory.activity.CrewTrajectoryActivity;
import com.ixlalor.crewtrajectory.okhttp.service.UserService;
import com.ixlalor.fisheryregulation.AppHarness;
import com.ixlalor.fisheryregulation.activity.MainActivity;
import com.ixlalor.networkrequest.listener.OnDataResultListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Response;

import static android.os.Looper.getMainLooper;
import static com.ixlalor.fisheryregulation.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CrewTrajectoryTest {
    private Application app;
    /**
     * Set only by open(), and used to run the screen through pause, stop and destroy.
     */
    private ActivityController<CrewTrajectoryActivity> controller;

    @Before
    public void setUp() {
        AppHarness.server();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void homeGridTrackItemOpensTheScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppHarness.login("crew01", "123456")).setup().get();
        RecyclerView grid = main.findViewById(com.ixlalor.fisheryregulation.R.id.rv_navigation);
        waitUntil(() -> row(grid, "渔船轨迹") != null);
        // Earlier start requests are cleared so that the next started activity is the one from
        // this tap.
        shadowOf(app).clearNextStartedActivities();
        row(grid, "渔船轨迹").performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CrewTrajectoryActivity.class.getName(), started.getComponent().getClassName());
        CrewTrajectoryActivity screen = Robolectric.buildActivity(CrewTrajectoryActivity.class, started).setup().get();
        assertEquals("船员轨迹", ((TextView) screen.findViewById(com.ixlalor.oneplusutils.R.id.tv_title)).getText().toString());
        // The tab layout's first child holds the tab views in display order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.tab_layout)).getChildAt(0);
        assertEquals("地图", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("列表", ((TextView) tabs.getChildAt(1)).getText().toString());
        // Tapping the second tab switches the pager to page 1.
        tabs.getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.vp_content)).getCurrentItem());
    }

    @Test
    public void shipChoiceListsMatchingShipsThenThatShipsCrews() {
        CrewTrajectoryActivity screen = chooseCrew1();
        EditText ship = screen.findViewById(R.id.tv_ship_name);
        // Focusing the empty ship field opens a dropdown, which here lists one ship.
        ship.requestFocus();
        waitUntil(() -> names().equals(list("浙岱渔远01")));
        PopupWindow first = shadowOf(app).getLatestPopupWindow();
        // Typing a prefix replaces the dropdown with the three matching ships, and the earlier
        // popup must have closed.
        ship.setText("浙岱");
        waitUntil(() -> names().equals(list("浙岱渔远01", "浙岱渔远02", "浙岱渔远03")));
        assertFalse(first.isShowing()); // one dropdown at a time
        pick("浙岱渔远02");
        assertEquals("浙岱渔远02", ship.getText().toString());
        // Choosing a ship empties the crew field and opens a dropdown of that ship's crews.
        assertEquals("", ((EditText) screen.findViewById(R.id.tv_crew_name)).getText().toString());
        waitUntil(() -> names().equals(list("陈志强 船长", "刘洋 水手")));
    }

    @Test
    public void crewChoiceShowsTheCrewsPositionsOnMapAndList() {
        CrewTrajectoryActivity screen = open();
        ((EditText) screen.findViewById(R.id.tv_ship_name)).setText("浙岱渔远01");
        waitUntil(() -> names().equals(list("浙岱渔远01")));
        pick("浙岱渔远01");
        waitUntil(() -> names().equals(list("张海生 船长", "李远航 轮机长", "王大海 大副")));
        EditText crew = screen.findViewById(R.id.tv_crew_name);
        PopupWindow shipCrews = shadowOf(app).getLatestPopupWindow();
        crew.requestFocus();
        // Focusing the crew field opens a new popup, which is detected by a change of object
        // identity.
        waitUntil(() -> shadowOf(app).getLatestPopupWindow() != shipCrews);
        crew.setText("张");
        waitUntil(() -> names().equals(list("张海生 船长")));
        pick("张海生 船长");
        // The field receives only the name, without the sub text shown in the dropdown.
        assertEquals("张海生", crew.getText().toString());
        waitUntil(() -> rows(screen).size() == 5);
        List<String> rows = rows(screen);
        // The list runs from the "end" icon at the top to the "start" icon at the bottom, and the
        // middle row is a plain node stamped at noon.
        assertTrue(rows.get(0), rows.get(0).endsWith(" 北太平洋公海 end"));
        assertTrue(rows.get(2), rows.get(2).matches("\\d{4}-\\d\\d-\\d\\d 12:00:00 东海渔场 node"));
        assertTrue(rows.get(4), rows.get(4).endsWith(" 岱山渔港 start"));

        MapView map = screen.findViewById(R.id.bmapView);
        // Expects two markers at these latitudes in this order, with the map centred on the second
        // one's latitude.
        waitUntil(() -> markers(map).equals(list(30.25, 27.05)) && Math.abs(map.getMap().getMapStatus().target.latitude - 27.05) < 1e-9);
        controller.pause().stop().destroy();
        // After destroy the map reports no markers.
        assertTrue(markers(map).isEmpty()); // the map is let go with the screen
    }

    @Test
    public void timeRangeNarrowsBothPages() {
        CrewTrajectoryActivity screen = chooseCrew1();
        // The start date is three days back and the end date is one day back.
        pickDay(screen, R.id.ll_start_time, -3);
        pickDay(screen, R.id.ll_end_time, -1);
        String start = ((TextView) screen.findViewById(R.id.tv_start_time)).getText().toString();
        String end = ((TextView) screen.findViewById(R.id.tv_end_time)).getText().toString();
        // The time fields hold a date followed by a time, and only the date prefix is checked.
        assertTrue(start, start.startsWith(day(-3) + " "));
        assertTrue(end, end.startsWith(day(-1) + " "));
        // noon positions: whatever the time of day, exactly two fall between day -3 and day -1 at that time
        waitUntil(() -> rows(screen).size() == 2);
        for (String row : rows(screen)) {
            // The first 19 characters are a fixed-width "yyyy-MM-dd HH:mm:ss" timestamp, so string
            // comparison orders them like times.
            assertTrue(row, row.substring(0, 19).compareTo(start) >= 0 && row.substring(0, 19).compareTo(end) <= 0);
        }
        // Two markers remain, the first below latitude 30 and the second above 27.5.
        waitUntil(() -> markers(screen).size() == 2 && markers(screen).get(0) < 30 && markers(screen).get(1) > 27.5);
    }

    @Test
    public void pullDownReloadsTheList() {
        CrewTrajectoryActivity screen = chooseCrew1();
        boolean[] added = {false};
        Map<String, Object> map = new HashMap<>();
        map.put("crewId", 1);
        map.put("latitude", "26.5");
        map.put("longitude", "127.1");
        map.put("pointName", "新位置");
        // Adds a position directly through the service, without going through the screen.
        UserService.addCrewPosition(map, new OnDataResultListener() {
            @Override
            public void onSuccess(Response t) {
                added[0] = true;
            }

            @Override
            public void onFail(String errorMessage) {
            }
        });
        waitUntil(() -> added[0]);
        // The screen has not reloaded yet, so it still shows 5 rows.
        assertEquals(5, rows(screen).size());
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoRefresh();
        // The pull-down refresh fetches again, and the new position appears as a sixth row.
        waitUntil(() -> rows(screen).size() == 6);
        assertTrue(rows(screen).toString(), rows(screen).toString().contains("新位置"));
    }

    private CrewTrajectoryActivity open() {
        AppHarness.login("crew01", "123456");
        controller = Robolectric.buildActivity(CrewTrajectoryActivity.class).setup();
        // Runs the work that setup posted to the main looper before the test reads the screen.
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    private CrewTrajectoryActivity chooseCrew1() {
        CrewTrajectoryActivity screen = open();
        ((EditText) screen.findViewById(R.id.tv_ship_name)).setText("浙岱渔远01");
        waitUntil(() -> names().equals(list("浙岱渔远01")));
        pick("浙岱渔远01");
        // Waits for the chosen ship's three crews and then picks one of them.
        waitUntil(() -> names().size() == 3);
        pick("张海生 船长");
        waitUntil(() -> rows(screen).size() == 5);
        return screen;
    }

    private void pickDay(CrewTrajectoryActivity screen, int row, int days) {
        screen.findViewById(row).performClick();
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String[] day = day(days).split("-");
        DatePicker picker = (DatePicker) shadowOf(dialog).getView();
        // DatePicker months count from 0, so a month field of "03" becomes 2.
        picker.updateDate(Integer.parseInt(day[0]), Integer.parseInt(day[1]) - 1, Integer.parseInt(day[2]));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static String day(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        // A date relative to today in the default locale, in the same yyyy-MM-dd form that the row
        // and field texts start with.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day.getTime());
    }

    private RecyclerView popupList() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // Returns null when there is no popup or the latest one is closed; names() then yields an
        // empty list.
        return popup != null && popup.isShowing() ? popup.getContentView().findViewById(R.id.rv_popwindow) : null;
    }

    private List<String> names() {
        RecyclerView rv = popupList();
        List<String> out = new ArrayList<>();
        for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
            out.add(name(rv.getChildAt(i)));
        }
        return out;
    }

    private static String name(View row) {
        TextView sub = row.findViewById(R.id.tv_sub_name);
        String name = ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
        // The sub text is appended after a space only when it is visible, so a row with a role
        // reads "name role".
        return sub.getVisibility() == View.VISIBLE ? name + " " + sub.getText() : name;
    }

    private void pick(String name) {
        RecyclerView rv = popupList();
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (name(rv.getChildAt(i)).equals(name)) {
                rv.getChildAt(i).performClick();
                // Choosing an entry must close the dropdown.
                assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
                return;
            }
        }
        // The failure message lists the entries that were actually shown.
        throw new AssertionError(name + " not in " + names());
    }

    private static List<Double> markers(CrewTrajectoryActivity screen) {
        return markers((MapView) screen.findViewById(R.id.bmapView));
    }

    private static List<Double> markers(MapView map) {
        List<Double> out = new ArrayList<>();
        // Only markers with latitude 0 to 50 and longitude 100 to 150 are counted.
        for (Marker m : map.getMap().getMarkersInBounds(
                new LatLngBounds.Builder().include(new LatLng(0, 100)).include(new LatLng(50, 150)).build())) {
            out.add(m.getPosition().latitude);
        }
        return out;
    }

    private List<String> rows(CrewTrajectoryActivity screen) {
        RecyclerView rv = screen.findViewById(R.id.rv_crew_trajectory);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View r = rv.getChildAt(i);
            // The icon is identified by the resource its drawable was created from: the end icon,
            // the start icon, or anything else as a plain node.
            int node = shadowOf(((ImageView) r.findViewById(R.id.iv_node)).getDrawable()).getCreatedFromResId();
            out.add(((TextView) r.findViewById(R.id.tv_time)).getText() + " " + ((TextView) r.findViewById(R.id.tv_address)).getText() + " "
                    + (node == R.mipmap.icon_trajectory_end ? "end" : node == R.mipmap.icon_trajectory_start ? "start" : "node"));
        }
        return out;
    }

    private static View row(RecyclerView rv, String name) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(com.ixlalor.fisheryregulation.R.id.tv_name);
            // Grid children without a tv_name view are skipped.
            if (t != null && t.getText().toString().equals(name)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    @SafeVarargs
    private static <T> List<T> list(T... s) {
        // Arrays.asList gives a fixed-size list that equals any list with the same elements in the
        // same order.
        return Arrays.asList(s);
    }
}
