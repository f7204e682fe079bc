/*
 * Robolectric tests cover the message page, the "mine" page and the screens it opens, against the
 * stub backend from AppHarness. Each test logs in as crew01 or crew02 with main(), switches tabs
 * with page(), and waits on texts, badges, toasts and dialogs as the asynchronous answers arrive.
 * Screens started for a result are built by hand from the captured intent. Their result is fed
 * back with receiveResult so the caller reloads, e.g. the unread count drops from 5 to 4 after one
 * message is read. Tests that edit server data do so before building the screen that loads it.
 */
package com.ixlalor.fisheryregulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.library.BottomBarLayout;
import com.google.gson.JsonObject;
import com.ixlalor.fisheryregulation.activity.AboutUsActivity;
import com.ixlalor.fisheryregulation.activity.LoginActivity;
import com.ixlalor.fisheryregulation.activity.MainActivity;
import com.ixlalor.fisheryregulation.activity.MessageListActivity;
import com.ixlalor.fisheryregulation.activity.UserInfoActivity;
import com.ixlalor.fisheryregulation.activity.WebViewActivity;
import com.ixlalor.fisheryregulation.activity.WebViewAgreementActivity;
import com.ixlalor.fisheryregulation.adapter.MessageAdapter;
import com.ixlalor.fisheryregulation.fragment.MessageFragment;
import com.ixlalor.fisheryregulation.fragment.MineFragment;
import com.ixlalor.oneplusutils.base.dialog.LoadingDialog;
import com.ixlalor.oneplusutils.utils.PreferencesUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wildma.pictureselector.PictureSelectActivity;
import com.xuexiang.xupdate.utils.UpdateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import stubserver.BackendServer;

import static android.os.Looper.getMainLooper;
import static com.ixlalor.fisheryregulation.AppHarness.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

@RunWith(RobolectricTestRunner.class)
public class MessagesAndMineTest {
    /**
     * Some tests call AppHarness.server() again instead of this field; the tests use both to
     * change the data the app is served.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppHarness.server();
    }

    private static MainActivity main(String user) {
        // The password is the same for both users; setup() takes the activity to resumed so its
        // fragments start loading.
        return Robolectric.buildActivity(MainActivity.class, AppHarness.login(user, "123456")).setup().get();
    }

    /** Taps the bottom bar's tab and answers the view of its page. */
    private static View page(MainActivity main, int tab, Class<? extends Fragment> type) {
        View item = ((BottomBarLayout) main.findViewById(R.id.tab_layout)).getBottomItem(tab);
        // Clicking before the item has its listener, or before the fragment has a view, would
        // switch nothing, so both are awaited; the view returned is that of the first fragment of
        // the type.
        waitUntil(() -> item.hasOnClickListeners() && main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        item.performClick();
        waitUntil(() -> true);
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int marker(RecyclerView list, int position) {
        MessageAdapter adapter = (MessageAdapter) list.getAdapter();
        // Builds and binds a new holder instead of reading a laid-out one, so any position can be
        // checked, on screen or not. iv_news is the unread mark: in the seeded data it is visible
        // at position 4 and gone at 5.
        BaseViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView.findViewById(R.id.iv_news).getVisibility();
    }

    /** The message list in root: first page, unread marks, paging, reload, an item opened and read. */
    private static void readMessages(Activity host, View root) throws Exception {
        RecyclerView list = root.findViewById(R.id.rv_message);
        SmartRefreshLayout refresh = root.findViewById(R.id.refreshLayout);
        // Paging in the seeded data: the first page has 10 items, load-more adds 3 (13), the next
        // load-more returns nothing and toasts, and a refresh goes back to the first 10.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.VISIBLE, marker(list, 4));
        assertEquals(View.GONE, marker(list, 5));
        refresh.autoLoadMore();
        waitUntil(() -> list.getAdapter().getItemCount() == 13);
        refresh.autoLoadMore();
        waitUntil(() -> "没有更多数据了".equals(getTextOfLatestToast()));
        refresh.autoRefresh();
        waitUntil(() -> list.getAdapter().getItemCount() == 10);

        list.scrollToPosition(0);
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click starts the detail page for a result, which is why the host's ForResult queue
        // is read, not the application's.
        Intent web = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("webUrl");
        assertTrue(url, url.contains("msgDetail?id=13&token=" + PreferencesUtils.getInstance().getRefreshToken()));
        // The detail URL is fetched as the web view would fetch it. After the result below, item
        // 0's unread mark is expected gone, so this fetch has to reach the server.
        try (InputStream page = new URL(url).openStream()) {
            page.readAllBytes();
        }
        // Even a cancelled result must make the list reload: it keeps 10 items, and item 0 loses
        // its mark.
        shadowOf(host).receiveResult(web, Activity.RESULT_CANCELED, null);
        waitUntil(() -> list.getAdapter().getItemCount() == 10 && marker(list, 0) == View.GONE);
    }

    @Test
    public void messagePageMarksPagesOpensAndCountsUnread() throws Exception {
        MainActivity main = main("crew01");
        BottomBarLayout bar = main.findViewById(R.id.tab_layout);
        // The badge on bottom item 2 shows crew01's 5 unread messages; reading one message in
        // readMessages must bring it to 4.
        waitUntil(() -> "5".contentEquals(bar.getBottomItem(2).getTvUnread().getText()));
        readMessages(main, page(main, 2, MessageFragment.class));
        waitUntil(() -> "4".contentEquals(bar.getBottomItem(2).getTvUnread().getText()));
    }

    @Test
    public void leavingWhileTheMessagePageIsBusy() {
        // The controller is kept so that the activity can be paused, stopped and destroyed while
        // requests are still pending.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, AppHarness.login("crew02", "123456")).setup();
        SmartRefreshLayout refresh = page(screen.get(), 2, MessageFragment.class).findViewById(R.id.refreshLayout);
        AppHarness.settle();
        server.change(db -> { // the server answers once the screen is gone
            refresh.autoRefresh();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page asks again, with its unread count
            refresh.autoLoadMore();
            screen.pause().stop().destroy();
        });
        AppHarness.settle();
        // There are no asserts: the test passes if the late answers and two seconds of delayed
        // tasks run after destroy without throwing.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void messageCentreFromMine() throws Exception {
        MainActivity main = main("crew01");
        View mine = page(main, 4, MineFragment.class);
        waitUntil(() -> "5".equals(text(mine, R.id.tv_message)));
        mine.findViewById(R.id.ll_message_core).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        // The message centre is built from the captured intent and goes through the same checks as
        // the tab page; its own content view serves as the root.
        Activity centre = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        readMessages(centre, centre.findViewById(android.R.id.content));
        // The same intent is answered on main, so the mine page counts again and shows 4.
        shadowOf(main).receiveResult(intent, Activity.RESULT_CANCELED, null);
        waitUntil(() -> "4".equals(text(mine, R.id.tv_message)));
    }

    @Test
    public void minePageShowsTheUser() {
        MainActivity main = main("crew01");
        // The crew id 1 must be stored before the mine page opens.
        waitUntil(() -> PreferencesUtils.getInstance().getCrewId() == 1);
        View mine = page(main, 4, MineFragment.class);
        waitUntil(() -> "5".equals(text(mine, R.id.tv_message)));
        assertEquals("张海生", text(mine, R.id.tv_user_name));
        assertEquals("舟山远洋渔业有限公司", text(mine, R.id.tv_enterprise_name));
        // 1.2.4 is the installed version; the update tests are offered 1.2.5.
        assertEquals("1.2.4", text(mine, R.id.tv_version_name));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_face_acquisition).getVisibility());
    }

    @Test
    public void minePageHidesFaceRowAndCapsBadge() {
        AppHarness.server().change(db -> {
            // Index 1 of crews is taken as crew02: a staffId of 0 must hide the face row, and the
            // 100 unread messages for userId 2 must cap the badge at "99+".
            db.getAsJsonArray("crews").get(1).getAsJsonObject().addProperty("staffId", 0);
            for (int i = 0; i < 100; i++) {
                JsonObject m = new JsonObject();
                m.addProperty("id", 100 + i);
                m.addProperty("userId", 2);
                m.addProperty("readStatus", 0);
                db.getAsJsonArray("messages").add(m);
            }
        });
        MainActivity main = main("crew02");
        View mine = page(main, 4, MineFragment.class);
        waitUntil(() -> "99+".equals(text(mine, R.id.tv_message)));
        assertEquals(View.GONE, mine.findViewById(R.id.ll_face_acquisition).getVisibility());
    }

    private static Bitmap bitmap(ImageView view) {
        // null while the view shows no BitmapDrawable, e.g. before any picture has loaded.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    /** An avatar shows a new picture once its bitmap is another one than it had. */
    private static void waitForNewPicture(ImageView avatar, Bitmap old) {
        // Bitmaps are compared by identity, so loading the same picture again into a new Bitmap
        // object counts as new.
        waitUntil(() -> bitmap(avatar) != null && bitmap(avatar) != old);
    }

    @Test
    public void profileAvatarUpload() throws Exception {
        MainActivity main = main("crew01");
        View mine = page(main, 4, MineFragment.class);
        ImageView mineAvatar = mine.findViewById(R.id.img_head_portrait);
        waitForNewPicture(mineAvatar, null);
        // Kept so that the mine page's reload after the user-info screen can be told apart from
        // this first picture.
        Bitmap seeded = bitmap(mineAvatar);
        mine.findViewById(R.id.ll_user_info).performClick();
        Intent toInfo = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity info = Robolectric.buildActivity(UserInfoActivity.class, toInfo).setup().get();
        View root = info.findViewById(android.R.id.content);
        assertEquals("张海生", text(root, R.id.tv_user_name));
        assertEquals("13800000001", text(root, R.id.tv_phone));
        assertEquals("舟山远洋渔业有限公司", text(root, R.id.tv_fisheries_company));
        ImageView avatar = root.findViewById(R.id.img_head_portrait);
        waitForNewPicture(avatar, null);
        Bitmap old = bitmap(avatar);

        File picture = new File(info.getFilesDir(), "me.png");
        // A 32×32 black PNG in the app's files folder stands as the picked picture.
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Chain of results: user info starts the picker for a result, the picker starts a gallery
        // for a result, the gallery answers with the file's URI, and the picker's own result is
        // passed on to user info.
        root.findViewById(R.id.ll_head_portrait).performClick();
        Intent toPicker = shadowOf(info).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(PictureSelectActivity.class, toPicker).setup().get();
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(info).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitUntil(() -> "头像修改成功".equals(getTextOfLatestToast()));
        waitForNewPicture(avatar, old);
        // The upload's attach URL is stored in preferences; fetching it must return exactly the
        // bytes written, so the file was sent unchanged.
        String url = PreferencesUtils.getInstance().getAttachUrl();
        assertTrue(url, url.startsWith(Constanct.IMAGE_URL + "?attachId="));
        try (InputStream served = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), served.readAllBytes());
        }

        // Returning from user info must make the mine page load the avatar again, as a Bitmap
        // other than seeded.
        shadowOf(main).receiveResult(toInfo, Activity.RESULT_CANCELED, null);
        waitForNewPicture(mineAvatar, seeded);
    }

    @Test
    public void aboutAndPrivacy() {
        MainActivity main = main("crew01");
        View mine = page(main, 4, MineFragment.class);
        mine.findViewById(R.id.ll_about).performClick();
        Intent toAbout = shadowOf(main).getNextStartedActivityForResult().intent;
        // The decor view is used as root; the about text arrives later, hence the wait on its
        // opening words.
        View about = Robolectric.buildActivity(AboutUsActivity.class, toAbout).setup().get().getWindow().getDecorView();
        waitUntil(() -> text(about, R.id.tv_content).startsWith("渔业监管APP为远洋渔业企业"));
        mine.findViewById(R.id.ll_agreement).performClick();
        // The privacy row starts its screen without a result, so the plain started-activity queue
        // is read.
        Intent policy = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewAgreementActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("https://policy.example/appPolicy/privacyManager.htm", policy.getStringExtra("webUrl"));
    }

    @Test
    public void clearCache() throws Exception {
        MainActivity main = main("crew01");
        View mine = page(main, 4, MineFragment.class);
        waitUntil(() -> "5".equals(text(mine, R.id.tv_message)));
        // 4096 bytes in a subfolder of the internal cache and 2048 bytes in the external cache;
        // both files must be deleted, and the size text must read "0B".
        File junk = new File(main.getCacheDir(), "junk/a.bin");
        junk.getParentFile().mkdirs();
        Files.write(junk.toPath(), new byte[4096]);
        File external = new File(main.getExternalCacheDir(), "b.bin");
        Files.write(external.toPath(), new byte[2048]);
        mine.findViewById(R.id.ll_cache).performClick();
        // Clearing shows a LoadingDialog, and waiting for it to close marks the end of the
        // clearing.
        Dialog loading = getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        waitUntil(() -> !loading.isShowing());
        assertFalse(junk.exists() || external.exists());
        assertEquals("0B", text(mine, R.id.tv_cache));
    }

    @Test
    public void pushSwitch() {
        MainActivity main = main("crew01");
        View mine = page(main, 4, MineFragment.class);
        mine.findViewById(R.id.iv_push).performClick();
        assertFalse(PreferencesUtils.getInstance().getPushStatus());
        // Reading with default true means a missing "enabled" key would fail: the switch must
        // write false into "umeng_push".
        assertFalse(main.getSharedPreferences("umeng_push", 0).getBoolean("enabled", true));
        mine.findViewById(R.id.iv_push).performClick();
        assertTrue(PreferencesUtils.getInstance().getPushStatus());
    }

    /** Lets the main screen's quiet check at start go out (after its 500 ms) and be answered. */
    private static void startCheckAnswered() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        AppHarness.settle();
    }

    /** Taps "version update" with version 1.2.5 ignored, after the check at start; the check shows its loading message. */
    private static void checkUpdate(MainActivity main) {
        View mine = page(main, 4, MineFragment.class);
        startCheckAnswered();
        // Marking 1.2.5 as ignored before the tap checks that a manual check still offers it,
        // since versionUpdateDownloadsAndInstalls expects the dialog.
        UpdateUtils.saveIgnoreVersion(main, "1.2.5");
        mine.findViewById(R.id.ll_version_update).performClick();
        waitUntil(() -> getLatestDialog() instanceof LoadingDialog && getLatestDialog().isShowing()
                && "正在检查新版本…".equals(text(getLatestDialog().getWindow().getDecorView(), R.id.tv_loading_message)));
    }

    private static Dialog updateDialog() {
        // The update dialog is taken to be the first dialog after the loading one.
        waitUntil(() -> !(getLatestDialog() instanceof LoadingDialog));
        return getLatestDialog();
    }

    @Test
    public void startChecksQuietlyForANewerVersion() {
        main("crew01");
        startCheckAnswered();
        // The check at start shows the newer version's release notes without any tap.
        assertEquals("1. 打卡记录支持按月查看\n2. 修复已知问题", text(getLatestDialog().getWindow().getDecorView(), R.id.tv_content));

        AppHarness.server().change(db -> db.getAsJsonArray("appVersions").remove(1)); // newest: the installed 1.2.4, no package
        // Shown dialogs are cleared and the toast count is taken first, so the quiet check must
        // add neither an update dialog (one with tv_positive) nor a toast.
        ShadowDialog.reset();
        main("crew01");
        int toasts = ShadowToast.shownToastCount();
        startCheckAnswered();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.tv_positive) != null));
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void versionUpdateDownloadsAndInstalls() throws Exception {
        MainActivity main = main("crew01");
        checkUpdate(main);
        Dialog update = updateDialog();
        assertEquals("1. 打卡记录支持按月查看\n2. 修复已知问题", text(update.getWindow().getDecorView(), R.id.tv_content));
        assertEquals(View.VISIBLE, update.findViewById(R.id.tv_negative).getVisibility());

        // A fake installer that takes ACTION_VIEW of an APK content URI, plus install permission,
        // lets the app's install intent resolve after the download.
        ComponentName installer = new ComponentName("com.android.packageinstaller", "InstallStart");
        IntentFilter apk = new IntentFilter(Intent.ACTION_VIEW, "application/vnd.android.package-archive");
        apk.addCategory(Intent.CATEGORY_DEFAULT);
        apk.addDataScheme("content");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(installer);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(installer, apk);
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
        update.findViewById(R.id.tv_positive).performClick();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", started.getType());
        Uri uri = started.getData();
        // The APK is shared through the app's file_provider from external_cache/xupdate/, so the
        // file is found at the same name under getExternalCacheDir().
        assertTrue(uri.toString().startsWith("content://" + main.getPackageName() + ".file_provider/external_cache/xupdate/"));
        File apkFile = new File(main.getExternalCacheDir(), "xupdate/" + uri.getLastPathSegment());
        assertTrue(new String(Files.readAllBytes(apkFile.toPath()), StandardCharsets.UTF_8).startsWith("渔业监管 1.2.5 (versionCode 7)"));
    }

    @Test
    public void forcedUpdateHasNoLaterButton() {
        // isForce "1" on the newest version must hide the later button.
        AppHarness.server().change(db -> db.getAsJsonArray("appVersions").get(1).getAsJsonObject().addProperty("isForce", "1"));
        MainActivity main = main("crew01");
        checkUpdate(main);
        assertEquals(View.GONE, updateDialog().findViewById(R.id.tv_negative).getVisibility());
    }

    @Test
    public void sameVersionIsTheNewest() {
        MainActivity main = main("crew01");
        // Installed version code 7 equals that of the offered 1.2.5 (see the APK text), so the
        // check only toasts, and the latest dialog stays the loading one.
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).setLongVersionCode(7);
        checkUpdate(main);
        waitUntil(() -> "当前已是最新版本".equals(getTextOfLatestToast()));
        assertTrue(getLatestDialog() instanceof LoadingDialog);
    }

    @Test
    public void logOut() {
        MainActivity main = main("crew01");
        // Logging out must clear the login flag, set the refresh token to "", start LoginActivity
        // and finish main.
        page(main, 4, MineFragment.class).findViewById(R.id.tv_login_out).performClick();
        assertFalse(PreferencesUtils.getInstance().isLogin());
        assertEquals("", PreferencesUtils.getInstance().getRefreshToken());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
