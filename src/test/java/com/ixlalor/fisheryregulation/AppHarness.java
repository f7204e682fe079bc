package com.ixlalor.fisheryregulation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ixlalor.fisheryregulation.activity.LoginActivity;
import com.ixlalor.networkrequest.api.RetrofitHelper;
import com.ixlalor.oneplusutils.utils.PreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.time.Duration;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import stubserver.BackendServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test harness: the server stand-in on this machine at the address of the {@code fishery.baseUrl} setting
 * (surefire sets it), and waits on the paused main looper while requests are answered on other threads.
 */
public final class AppHarness {
    private AppHarness() {
    }

    /**
     * Starts the server stand-in, or resets it to its seed data. Tests with other Robolectric settings run in
     * another sandbox, whose classes are not this one's: the server that such a sandbox started (kept in the JVM's
     * properties) is stopped, and this sandbox starts its own at the same address.
     */
    public static synchronized BackendServer server() {
        // System properties are JVM-wide and shared by every Robolectric sandbox, so a server kept
        // there outlives the sandbox that started it.
        Properties jvm = System.getProperties();
        Object running = jvm.get(BackendServer.class.getName());
        try {
            // instanceof holds only for a server whose class this sandbox loaded. Such a server is
            // reused after going back to its seed data.
            if (running instanceof BackendServer) {
                ((BackendServer) running).reset();
                return (BackendServer) running;
            }
            if (running != null) {
                // A server from another sandbox has a foreign class, so it is stopped by
                // reflection, which frees the port.
                running.getClass().getMethod("stop").invoke(running);
            }
            // The base URL must name its port; without one getPort gives -1.
            BackendServer server = BackendServer.start(URI.create(System.getProperty("fishery.baseUrl")).getPort());
            jvm.put(BackendServer.class.getName(), server);
            return server;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Agrees to the privacy policy as the first start does, then logs in through the login screen.
     * Answers the intent of the screen the login opens (MainActivity).
     */
    public static Intent login(String user, String password) {
        PreferencesUtils.getInstance().setAgreePrivacyAgreement(true);
        // location allowed: the main screen asks at start, and an unanswered ask holds AndPermission's one request thread
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        MyApplication.getInstance().initData();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.et_pass_word)).setText(password);
        login.findViewById(R.id.iv_agree).performClick();
        login.findViewById(R.id.tv_login).performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Waits until no request is under way or queued and its answer is shown. */
    public static void settle() {
        Dispatcher requests = RetrofitHelper.getInstance().getOkHttpClient().dispatcher();
        // Zero calls does not yet mean the answer is shown, since its callback may still wait in
        // the main looper.
        waitUntil(() -> requests.runningCallsCount() == 0 && requests.queuedCallsCount() == 0);
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper (and its clock) until the condition holds, for ten seconds at most. */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is in real time because the looper clock only moves when idled.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Each round adds 50 ms of looper time and takes at least 20 ms of real time. That
            // allows at most 500 rounds, or up to 25 s of looper time.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            // The condition is read after the idle, so even one that is already true runs one 50
            // ms idle.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
