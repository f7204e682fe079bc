/*
 * Robolectric tests of the address screens against a fake server set up by AppHarness. They cover
 * opening the list from the main screen, row contents, default marking, refresh and paging, adding
 * an address with required-field checks, and editing. Each test logs in, builds the activities
 * itself, and then polls with waitUntil because data arrives asynchronously. Helpers find rows by
 * adapter position and enter values through the dialogs that row taps open.
 */
package com.ixlalor.addressmanage;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixlalor.addressmanage.activity.AddAddressActivity;
import com.ixlalor.addressmanage.activity.AddressListActivity;
import com.ixlalor.fisheryregulation.AppHarness;
import com.ixlalor.fisheryregulation.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall-screen qualifier lets the RecyclerView attach more rows at once. item() and the
 * getChildCount checks depend on rows being attached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AddressTest {

    /**
     * Expected region texts of the first and second seeded addresses.
     */
    private static final String SEA = "浙江省舟山市岱山县高亭镇渔港路1号";
    private static final String PORT = "浙江省舟山市普陀区沈家门街道海港路8号";

    @Before
    public void setUp() {
        AppHarness.server();
    }

    @Test
    public void mineRowRoutesToAddressList() {
        Activity main = Robolectric.buildActivity(MainActivity.class, AppHarness.login("crew01", "123456")).setup().get();
        View row = main.findViewById(com.ixlalor.fisheryregulation.R.id.ll_receiving_address);
        // The row's click listener is attached asynchronously, so the test waits for it before
        // clicking.
        AppHarness.waitUntil(row::hasOnClickListeners);
        row.performClick();
        // Robolectric only records the start request. The recorded intent is used to build the
        // list activity by hand.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), next.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(AddressListActivity.class, next).setup().get();
        assertEquals("收货地址", text(list.getWindow().getDecorView(), R.id.tv_title));
    }

    @Test
    public void listShowsReloadsEndsAndMarksDefault() {
        Activity list = openList();
        View first = item(list, 0);
        assertEquals("张海生", text(first, R.id.tv_name));
        assertEquals("13800000001", text(first, R.id.tv_phone));
        assertEquals("浙岱渔远01", text(first, R.id.tv_ship_name));
        assertEquals("舟山远洋渔业有限公司", text(first, R.id.tv_enterprise_name));
        assertEquals(SEA, text(first, R.id.tv_region_name));
        // In the seeded data, only the first address is the default.
        assertDefault(list, 0);

        // Tapping the default toggle on row 1 moves the label there, and assertDefault confirms no
        // other row keeps it.
        item(list, 1).findViewById(R.id.ll_default).performClick();
        AppHarness.waitUntil(() -> item(list, 1).findViewById(R.id.tv_default_label).getVisibility() == View.VISIBLE);
        assertDefault(list, 1);

        // After a reload the label is back on row 0, so the list shows what the server returns
        // rather than the local tap.
        refresh(list).autoRefresh();
        AppHarness.waitUntil(() -> item(list, 0).findViewById(R.id.tv_default_label).getVisibility() == View.VISIBLE);
        assertDefault(list, 0);

        // With only two addresses there is no next page. Loading more shows the end-of-data toast
        // and leaves the count at 2.
        refresh(list).autoLoadMore();
        String end = list.getString(R.string.not_more_data_tips);
        AppHarness.waitUntil(() -> end.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, rv(list).getAdapter().getItemCount());

        // The delete icon shows a toast, and the test checks that the row count is unchanged.
        item(list, 1).findViewById(R.id.iv_delete_address).performClick();
        assertEquals("删除地址", ShadowToast.getTextOfLatestToast());
        assertEquals(2, rv(list).getAdapter().getItemCount());
    }

    @Test
    public void loadingMoreBringsTheNextPage() {
        // Ten copies of the second seeded address get ids 100 to 109, giving 12 addresses in
        // total.
        AppHarness.server().change(db -> {
            for (int i = 0; i < 10; i++) {
                JsonObject address = db.getAsJsonArray("addresses").get(1).getAsJsonObject().deepCopy();
                address.addProperty("id", 100 + i);
                db.getAsJsonArray("addresses").add(address);
            }
        });
        // The returned intent is not used; the activity is built without it, relying only on the
        // logged-in state.
        AppHarness.login("crew01", "123456");
        Activity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        // The first page holds 10 addresses, so the remaining 2 of the 12 arrive on load more.
        AppHarness.waitUntil(() -> rv(list).getAdapter().getItemCount() == 10);
        refresh(list).autoLoadMore();
        AppHarness.waitUntil(() -> rv(list).getAdapter().getItemCount() == 12);
        // Settling and then checking again makes sure no further page or duplicate rows get
        // appended after the count reaches 12.
        AppHarness.settle();
        assertEquals(12, rv(list).getAdapter().getItemCount());
    }

    @Test
    public void addFromTitleNeedsEveryFieldThenListReloads() {
        Activity list = openList();
        // The title bar's right button opens the add screen for a result.
        list.findViewById(R.id.tv_right_botton).performClick();
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, started).setup().get();
        AppHarness.waitUntil(() -> true);
        ((EditText) add.findViewById(R.id.et_name)).setText("王船长");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000009");
        give(add, R.id.ll_enterprise_name, "东海渔业公司");
        give(add, R.id.ll_region_name, "浙江省宁波市象山县石浦镇");
        add.findViewById(R.id.swh_status).performClick();
        // The ship name has not been given yet, so submitting shows the fill-all tip and the
        // screen stays open.
        add.findViewById(R.id.tv_sure).performClick();
        assertEquals(add.getString(R.string.address_fill_all_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        give(add, R.id.ll_ship_name, "浙象渔09");
        add.findViewById(R.id.tv_sure).performClick();
        AppHarness.waitUntil(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Robolectric does not deliver results by itself. Feeding RESULT_OK makes the list reload.
        shadowOf(list).receiveResult(started, Activity.RESULT_OK, null);
        AppHarness.waitUntil(() -> rv(list).getChildCount() == 3);
        View added = item(list, 2);
        assertEquals("王船长", text(added, R.id.tv_name));
        assertEquals("浙象渔09", text(added, R.id.tv_ship_name));
        assertEquals("东海渔业公司", text(added, R.id.tv_enterprise_name));
        assertEquals("浙江省宁波市象山县石浦镇", text(added, R.id.tv_region_name));
        // The switch was turned on before saving, so the new third row becomes the only default.
        assertDefault(list, 2);
    }

    @Test
    public void editLoadsDetailAndSavesChange() {
        Activity list = openList();
        item(list, 1).findViewById(R.id.iv_edit_address).performClick();
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        // The edit screen receives the second row's id, which is 2, as the addressId extra.
        assertEquals(2, started.getIntExtra("addressId", 0));
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class, started).setup().get();
        // The form is filled by a detail request, so the test waits until the region text arrives.
        AppHarness.waitUntil(() -> PORT.equals(text(edit.getWindow().getDecorView(), R.id.tv_region_name)));
        assertEquals("编辑地址", text(edit.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("张海生", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        // The second seeded address is not the default, so the switch starts unchecked.
        assertFalse(((Switch) edit.findViewById(R.id.swh_status)).isChecked());

        give(edit, R.id.ll_region_name, "浙江省舟山市定海区");
        edit.findViewById(R.id.tv_sure).performClick();
        AppHarness.waitUntil(edit::isFinishing);
        shadowOf(list).receiveResult(started, Activity.RESULT_OK, null);
        // The edited address stays at position 1 and no row is added.
        AppHarness.waitUntil(() -> "浙江省舟山市定海区".equals(text(item(list, 1), R.id.tv_region_name)));
        assertEquals(2, rv(list).getAdapter().getItemCount());
    }

    private static Activity openList() {
        AppHarness.login("crew01", "123456");
        Activity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        // Two seeded addresses must be on screen before a test uses the list.
        AppHarness.waitUntil(() -> rv(list).getChildCount() == 2);
        return list;
    }

    /** Gives a value through a clickable row: its dialog's text field, then the dialog's positive button. */
    private static void give(Activity activity, int row, String value) {
        activity.findViewById(row).performClick();
        AppHarness.waitUntil(() -> true);
        // Assumes the row tap opened an AlertDialog and that it is the latest dialog shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Fills the first EditText found in the dialog, searching depth-first.
        find(dialog.getWindow().getDecorView(), EditText.class).setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.waitUntil(() -> true);
    }

    /**
     * Depth-first search that returns the view itself when it matches, and null when nothing in
     * the tree matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void assertDefault(Activity list, int position) {
        for (int i = 0; i < rv(list).getAdapter().getItemCount(); i++) {
            // Exactly one row, the given position, shows the default label; every other row must
            // hide it.
            assertEquals(i == position, item(list, i).findViewById(R.id.tv_default_label).getVisibility() == View.VISIBLE);
        }
    }

    private static com.scwang.smartrefresh.layout.SmartRefreshLayout refresh(Activity list) {
        return list.findViewById(R.id.refreshLayout);
    }

    private static RecyclerView rv(Activity list) {
        return list.findViewById(R.id.rv_address);
    }

    private static View item(Activity list, int position) {
        // Throws NullPointerException when the row at that position has no attached view holder.
        return rv(list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
