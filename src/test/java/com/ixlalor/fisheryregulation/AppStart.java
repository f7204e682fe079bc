/*
 * Drives the app from its launcher activity through at most six screens, each time building the
 * activity that the previous screen's intent names. On each screen it presses the agree button of
 * any showing dialog, and it logs in once when start.user is set. Each capture prints the visible
 * texts to standard output and writes a PNG to target/screens. The shared shot counter numbers the
 * PNGs, so files sort in capture order. The walk ends when a screen starts nothing within the
 * harness's ten-second wait, after a last capture of that screen and any dialog.
 */
package com.ixlalor.fisheryregulation;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlalor.fisheryregulation.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app in its host, Robolectric, against the server stand-in. It starts the
 * manifest's launcher activity, agrees to the privacy dialog, logs in with -Dstart.user/-Dstart.password when
 * given, follows the activities the app starts, prints each screen's texts and writes PNG screenshots to
 * target/screens/. Surefire's default run skips it (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Count of screenshots taken so far, pre-incremented in show, so the first file is
     * 1-<name>.png and each later one sorts after it.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        // Starts or resets the backend before the launcher activity runs, so the app's first
        // requests find seed data.
        AppHarness.server();
        Application app = RuntimeEnvironment.getApplication();
        // Granted before any activity starts, as AppHarness.login does, so the location ask made
        // at start is answered at once.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Null when no launcher activity is declared, and then the loop body never runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String user = System.getProperty("start.user", "");
        // The cap of six stops an app that keeps starting screens from looping forever.
        for (int i = 0; i < 6 && intent != null; i++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // The condition is already true, so waitUntil idles the main looper for one 50 ms step
            // and returns, letting posted work run before the capture.
            AppHarness.waitUntil(() -> true);
            show(activity);
            // Only the latest dialog is checked, and showDialog returns null once it is no longer
            // showing.
            Dialog dialog = showDialog();
            if (dialog != null) {
                View agree = dialog.findViewById(R.id.tv_agree);
                if (agree != null) {
                    agree.performClick();
                }
            }
            // user is cleared after one attempt, so a LoginActivity reached again later in the
            // walk is only captured, not filled again.
            if (activity instanceof LoginActivity && !user.isEmpty()) {
                ((EditText) activity.findViewById(R.id.et_user_name)).setText(user);
                ((EditText) activity.findViewById(R.id.et_pass_word)).setText(System.getProperty("start.password", ""));
                activity.findViewById(R.id.iv_agree).performClick();
                activity.findViewById(R.id.tv_login).performClick();
                user = "";
            }
            // Effectively final copy so the lambda below can capture the current activity.
            Activity from = activity;
            try {
                // A timeout here is the normal end of the walk, not a failure.
                AppHarness.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
            } catch (AssertionError end) {
                show(activity);
                showDialog();
                return;
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private void show(Activity activity) throws Exception {
        show(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
    }

    private Dialog showDialog() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        show(dialog.getWindow().getDecorView(), "dialog");
        return dialog;
    }

    private void show(View root, String name) throws Exception {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + ":" + texts);
        File dir = new File("target/screens");
        dir.mkdirs();
        // A view not yet laid out has width or height 0, which createBitmap rejects, so each side
        // is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(dir, (++shot) + "-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + png.getPath());
    }

    private static void collect(View view, StringBuilder texts) {
        // Skips hidden subtrees and views lying wholly off screen, for which getGlobalVisibleRect
        // returns false.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are left out so that the printed line lists only labels that show.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
