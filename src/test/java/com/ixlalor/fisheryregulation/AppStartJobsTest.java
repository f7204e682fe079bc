/*
 * Checks the app's start path screen by screen: the first-start privacy dialog and its links, the
 * login form's local checks and the server login, and registration from the login screen. It also
 * covers the main screen's tabs, unread badge, double-back exit and second start, and the face
 * prompt for crew without a face. Before each test AppHarness.server returns the backend to its
 * seed data. The follow helper chains screens: it takes the intent the previous activity started,
 * asserts its target class and builds that activity. The app's preferences carry state from step
 * to step within a test, so the order of steps matters.
 */
package com.ixlalor.fisheryregulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.chaychan.library.BottomBarLayout;
import com.ixlalor.fisheryregulation.activity.LoginActivity;
import com.ixlalor.fisheryregulation.activity.MainActivity;
import com.ixlalor.fisheryregulation.activity.RegisterActivity;
import com.ixlalor.fisheryregulation.activity.SplashActivity;
import com.ixlalor.fisheryregulation.activity.SplashActivityNew;
import com.ixlalor.fisheryregulation.activity.WebViewAgreementActivity;
import com.ixlalor.fisheryregulation.dialog.FaceAcquisitionDialog;
import com.ixlalor.fisheryregulation.dialog.PrivacyAgreementDialog;
import com.ixlalor.fisheryregulation.fragment.HomeFragment;
import com.ixlalor.fisheryregulation.fragment.MessageFragment;
import com.ixlalor.fisheryregulation.fragment.MineFragment;
import com.ixlalor.fisheryregulation.fragment.WebViewFragment;
import com.ixlalor.oneplusutils.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartJobsTest {
    /**
     * The app's own preferences helper; assertions read back what the screens stored through it.
     */
    private final PreferencesUtils prefs = PreferencesUtils.getInstance();

    @Before
    public void setUp() {
        // Reset before every test, so each one starts from the server's seed data rather than from
        // what an earlier test changed.
        AppHarness.server();
    }

    @Test
    public void firstStartAsksForThePrivacyAgreement() {
        // No agreement is stored yet, so the dialog shows; refusing must finish the splash, start
        // nothing and still leave the agreement unset.
        SplashActivityNew refused = Robolectric.buildActivity(SplashActivityNew.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_agree).performClick();
        assertTrue(refused.isFinishing());
        assertNull(shadowOf(refused).getNextStartedActivity());
        assertFalse(prefs.isAgreePrivacyAgreement());

        // The refusal stored nothing, so a second start shows the privacy dialog again.
        SplashActivityNew splash = Robolectric.buildActivity(SplashActivityNew.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyAgreementDialog && dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_content);
        // Each row holds the link text in the dialog body, the title the agreement screen must
        // show and the URL its web view must load.
        String[][] links = {{"《用户服务协议》", "用户协议", "https://policy.example/appPolicy/user.htm"},
                {"《隐私政策》", "隐私政策", "https://policy.example/appPolicy/privacyManager.htm"}};
        for (String[] link : links) {
            // The clickable span covering the first character of the link text is the one pressed;
            // its onClick starts the agreement screen from the splash.
            int at = content.getText().toString().indexOf(link[0]);
            ((Spanned) content.getText()).getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);
            Intent intent = shadowOf(splash).getNextStartedActivity();
            Activity web = Robolectric.buildActivity(WebViewAgreementActivity.class, intent).setup().get();
            assertEquals(link[1], ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(link[2], shadowOf((WebView) web.findViewById(R.id.wv_url)).getLastLoadedUrl());
            // The back row finishes only the agreement screen, so the same dialog is still there
            // for the next link and for the agree button.
            web.findViewById(R.id.ll_back).performClick();
            assertTrue(web.isFinishing());
        }

        dialog.findViewById(R.id.tv_agree).performClick();
        assertTrue(prefs.isAgreePrivacyAgreement());
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        // The device token is stored some time after agreeing, so the test waits for it before
        // following the splash chain.
        AppHarness.waitUntil(() -> !prefs.getDeviceToken().isEmpty());
        // The chain runs SplashActivityNew, then SplashActivity, then LoginActivity, because
        // nobody is logged in yet.
        Activity next = follow(splash, SplashActivity.class);
        follow(next, LoginActivity.class);
    }

    @Test
    public void loginChecksItsFormThenAsksTheServer() {
        Activity login = loginScreen();
        // Each row gives an account, a password and the toast expected on pressing login; a single
        // space counts as no password, and with both filled the unticked agreement box still
        // blocks the login.
        String[][] steps = {{"", "", "请输入帐号"}, {"crew01", " ", "请输入密码"}, {"crew01", "x", "请已阅读并同意“用户协议”和“隐私政策”"}};
        for (String[] step : steps) {
            fill(login, R.id.et_user_name, step[0], R.id.et_pass_word, step[1]);
            login.findViewById(R.id.tv_login).performClick();
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        // A second of main-looper time with no dialog shown means none of the three rejected tries
        // opened a loading dialog, so no request went out.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull("no request", ShadowDialog.getLatestDialog());

        // The box is ticked but the password is still x, so this time the request is sent and the
        // server rejects it.
        login.findViewById(R.id.iv_agree).performClick();
        login.findViewById(R.id.tv_login).performClick();
        AppHarness.waitUntil(() -> "帐号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing() || prefs.isLogin());

        // fill takes pairs of view id and text; only the password changes here, and the account
        // stays crew01.
        fill(login, R.id.et_pass_word, "123456");
        login.findViewById(R.id.tv_login).performClick();
        AppHarness.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        follow(login, MainActivity.class);
        assertTrue(login.isFinishing() && prefs.isLogin());
        assertFalse(prefs.getRefreshToken().isEmpty());
        assertEquals("crew01", prefs.getUserCode());
        assertEquals("张海生", prefs.getUserName());
        // The typed password must appear nowhere among the values stored in the preferences file.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("oneplusutils_preferences", 0).getAll().containsValue("123456"));
    }

    @Test
    public void registerFromTheLoginScreenThenLogIn() {
        Activity login = loginScreen();
        // The register screen is started for a result, with request code 3.
        login.findViewById(R.id.tv_register).performClick();
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(3, request.requestCode);
        Activity register = Robolectric.buildActivity(RegisterActivity.class, request.intent).setup().get();
        int[] fields = {R.id.et_ship_name, R.id.et_user_name, R.id.et_card_code, R.id.et_phone, R.id.et_pass_word, R.id.et_confirm_pass_word};
        String[] toasts = {"请输入所属渔船", "请输入姓名", "请输入身份证号码", "请输入手机号码", "请输入登录密码", "请再次输入登录密码"};
        // null marks the ID card field, which is typed one character at a time below instead of
        // filled.
        String[] values = {"浙岱渔远01", "王小鱼", null, "13900000009", "654321", "654321"};
        // Each turn presses submit with field i still empty, expects that field's toast, then
        // fills it, so the toasts must come in this field order.
        for (int i = 0; i < fields.length; i++) {
            register.findViewById(R.id.tv_sure).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            if (values[i] != null) {
                fill(register, fields[i], values[i]);
            }
            if (i == 2) {
                EditText card = register.findViewById(R.id.et_card_code);
                // Typed character by character, the field keeps only what fits: the leading x, the
                // X in the middle and the a are dropped, the X is taken as the 18th character and
                // the final 9 is refused because the field is full, giving 11010119900307123X.
                for (char c : "x11010X119900307123aX9".toCharArray()) {
                    card.getText().append(c);
                }
                assertEquals("11010119900307123X", card.getText().toString());
            }
        }
        register.findViewById(R.id.tv_sure).performClick();
        AppHarness.waitUntil(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());

        // The result is handed to the login screen by hand; its fields must then hold the user
        // code and password now stored in preferences.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(register).getResultIntent());
        assertEquals(prefs.getUserCode(), ((EditText) login.findViewById(R.id.et_user_name)).getText().toString());
        assertEquals(prefs.getPassWord(), ((EditText) login.findViewById(R.id.et_pass_word)).getText().toString());
        // Clears the intents started so far, so the next peek sees only the start caused by this
        // login.
        shadowOf(login).clearNextStartedActivities();
        // The phone number serves as the account for this login.
        fill(login, R.id.et_user_name, "13900000009", R.id.et_pass_word, "654321");
        login.findViewById(R.id.iv_agree).performClick();
        login.findViewById(R.id.tv_login).performClick();
        AppHarness.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        follow(login, MainActivity.class);
        assertEquals("王小鱼", prefs.getUserName());
    }

    @Test
    public void mainScreenPagesBadgeCrewBackAndSecondStart() throws InterruptedException {
        // AppHarness.login returns the intent for MainActivity that the login screen started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppHarness.login("crew01", "123456")).setup().get();
        BottomBarLayout bar = main.findViewById(R.id.tab_layout);
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("oneplusutils_preferences", 0);
        // Waits for both the message tab's badge and the stored crew record; crew01's seed gives
        // crew id 1, five unread messages and face attachment 1.
        AppHarness.waitUntil(() -> bar.getBottomItem(2).getTvUnread().isShown() && sp.getInt("crewId", 0) == 1);
        assertEquals("5", bar.getBottomItem(2).getTvUnread().getText().toString());
        assertEquals(1L, sp.getLong("shipId", 0));
        assertEquals("张海生", sp.getString("crewName", ""));
        assertEquals(1L, sp.getLong("faceAttachId", 0));
        // With a face attachment stored, the face acquisition dialog must not be the latest one.
        assertFalse(ShadowDialog.getLatestDialog() instanceof FaceAcquisitionDialog);

        ViewPager pager = main.findViewById(R.id.vp_content);
        Class<?>[] pages = {HomeFragment.class, WebViewFragment.class, MessageFragment.class, WebViewFragment.class, MineFragment.class};
        // Tabs are walked from last to first so every click changes the page, including tab 0,
        // which is already current after start.
        for (int i = pages.length - 1; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            // isAdded can hold only if getItem returns the fragment the pager already holds, not a
            // new one.
            Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            assertEquals(i, pager.getCurrentItem());
            assertTrue(bar.getChildAt(i).isSelected() && page.isAdded());
            assertEquals(pages[i], page.getClass());
            if (page instanceof WebViewFragment) {
                // Both web tabs share one fragment class, told apart by the tabIndex argument.
                assertEquals(i, page.getArguments().getInt("tabIndex"));
            }
        }

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Counted before the presses, since earlier steps may have shown toasts.
        int toasts = ShadowToast.shownToastCount();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // Two presses 2.1 s apart each show the exit toast, so the second does not exit; the third
        // press, right after the second, finishes the screen.
        Thread.sleep(2100);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());

        // On the second start the agreement and the login are both stored, so no privacy dialog
        // shows and the chain leads to MainActivity.
        Activity splash = Robolectric.buildActivity(SplashActivityNew.class).setup().get();
        assertFalse(ShadowDialog.getLatestDialog() instanceof PrivacyAgreementDialog);
        follow(follow(splash, SplashActivity.class), MainActivity.class);
    }

    @Test
    public void crewWithoutFaceIsAskedToCollectIt() {
        // crew02's seed record has no face attachment.
        Robolectric.buildActivity(MainActivity.class, AppHarness.login("crew02", "123456")).setup();
        AppHarness.waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof FaceAcquisitionDialog && d.isShowing()));
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("oneplusutils_preferences", 0);
        assertEquals(2, sp.getInt("crewId", 0));
        assertEquals("李远航", sp.getString("crewName", ""));
        // Default -1, so reading 0 proves a zero was stored, not that the key is absent.
        assertEquals(0L, sp.getLong("faceAttachId", -1));
    }

    private Activity loginScreen() {
        // Same start state as AppHarness.login, so the login screen opens without the splash and
        // the privacy dialog.
        prefs.setAgreePrivacyAgreement(true);
        MyApplication.getInstance().initData();
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Arguments alternate view id and text, so the count must be even.
     */
    private static void fill(Activity activity, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) activity.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    private static Activity follow(Activity from, Class<? extends Activity> to) {
        // getNextStartedActivity removes the intent it returns, so each started screen is followed
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(to, intent).setup().get();
    }
}
