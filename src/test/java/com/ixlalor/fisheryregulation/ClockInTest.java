/*
 * Drives location, position upload, face collection, clock-in and the clock-in records through the
 * app's screens, with two shadows swapped in. The camera shadow hands over a prepared JPEG, and
 * the geocoder shadow names every place PLACE. setUp resets the backend, adds a front camera
 * turned 270°, sets a last known GPS fix and grants camera and storage. Most tests log in with
 * AppHarness.login and reach the main screen through mainScreen. open builds the next screen
 * started anywhere in the app, and photograph presses the shutter and waits until the loading
 * dialog closes after the server answers.
 */
package com.ixlalor.fisheryregulation;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.ixlalor.fisheryregulation.activity.FaceRecognitionActivity;
import com.ixlalor.fisheryregulation.activity.MainActivity;
import com.ixlalor.fisheryregulation.activity.PunchInActivity;
import com.ixlalor.fisheryregulation.activity.PunchInHomeActivity;
import com.ixlalor.fisheryregulation.activity.PunchInRecordActivity;
import com.ixlalor.fisheryregulation.dialog.FaceAcquisitionDialog;
import com.ixlalor.networkrequest.api.InterceptorUtil;
import com.ixlalor.networkrequest.api.RetrofitHelper;
import com.ixlalor.oneplusutils.utils.PreferencesUtils;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static android.os.Looper.getMainLooper;
import static com.ixlalor.fisheryregulation.AppHarness.settle;
import static com.ixlalor.fisheryregulation.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Location, position upload, face collection, clock-in and its records, through the screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ClockInTest.PhotoCamera.class, ClockInTest.PlaceGeocoder.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockInTest {
    // The one address line every lookup returns; the stored location name and the listed records
    // are compared against it.
    private static final String PLACE = "浙江省舟山市普陀区沈家门街道";
    private final Application app = RuntimeEnvironment.getApplication();
    private final PreferencesUtils prefs = PreferencesUtils.getInstance();

    /** Robolectric's camera hands an empty picture; this one hands {@link #picture}. */
    @Implements(Camera.class)
    public static class PhotoCamera extends ShadowCamera {
        /**
         * Static so that setUp and a test can set it before a screen takes its picture; the
         * failure test sets an empty array.
         */
        static byte[] picture;
        @RealObject
        Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // Calls the JPEG callback at once with the prepared bytes; the shutter and raw
            // callbacks are never called.
            jpeg.onPictureTaken(picture, camera);
        }
    }

    /** The device's geocoder: every place is {@link #PLACE}. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // The coordinates and maxResults are ignored, so any fix geocodes to the same single
            // address.
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, PLACE);
            return Collections.singletonList(address);
        }
    }

    @Before
    public void setUp() {
        AppHarness.server();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8×4 picture, wider than tall, so the 270° turn can be checked by the saved file's
        // swapped size.
        Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        PhotoCamera.picture = jpeg.toByteArray();
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // The app turns saved front-camera photos by this angle.
        front.orientation = 270;
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, front);
        // This last known GPS fix is what the app stores as the latitude and longitude strings
        // 29.95 and 122.3.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(29.95);
        here.setLongitude(122.3);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Granted by default; deniedCameraAndStorageKeepTheCameraClosed takes them back.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void mainScreenStoresLocationAndUploadsPosition() {
        // true makes mainScreen wait until the geocoded place is stored, so the coordinates are in
        // place too.
        mainScreen("crew01", true);
        assertEquals("29.95", prefs.getLatitude());
        assertEquals("122.3", prefs.getLongitude());
        assertEquals(PLACE, prefs.getLocationName());
        waitUntil(() -> prefs.getCrewId() == 1);

        // the main screen's next start posts the stored crew id and location at once
        ShadowLog.setLoggable(InterceptorUtil.TAG, Log.DEBUG); // the app logs each request's body
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> !ShadowLog.getLogsForTag("addCrewPosition").isEmpty()); // logged once the server took it
        // Matches the logged JSON body: the crew id as a number, the coordinates as strings and
        // the place as pointName.
        assertTrue(ShadowLog.getLogsForTag("请求参数").stream().anyMatch(log -> log.msg.contains("\"crewId\":1")
                && log.msg.contains("\"latitude\":\"29.95\"") && log.msg.contains("\"longitude\":\"122.3\"")
                && log.msg.contains("\"pointName\":\"" + PLACE + "\"")));
    }

    @Test
    public void crewWithoutFaceIsAskedUntilItIsCollected() {
        // No location wait here: crew02 has no face, and the test goes straight to the face
        // dialog.
        mainScreen("crew02", false);
        FaceRecognitionActivity face = collectFace();
        // Taken before the upload, to check afterwards that the shared client is still the same
        // object.
        Object client = RetrofitHelper.getInstance().getOkHttpClient();
        photograph(face);
        assertEquals(string(R.string.upload_face_file_success), ShadowToast.getTextOfLatestToast());
        assertSame(client, RetrofitHelper.getInstance().getOkHttpClient()); // the upload's own client replaces no other
        // Only one photo is taken in this test, so the first file in DCIM/Camera is the one just
        // saved.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles();
        Bitmap upright = BitmapFactory.decodeFile(saved[0].getPath()); // turned by the front camera's 270°
        // The 8×4 picture comes back 4×8, showing the 270° turn was applied.
        assertEquals(4, upright.getWidth());
        assertEquals(8, upright.getHeight());
        waitUntil(face::isFinishing);
        // "1": the main screen reads the crew again, now with a face, and asks no more
        waitUntil(() -> app.getSharedPreferences("oneplusutils_preferences", 0).getLong("faceAttachId", 0) > 0);
        assertNull(faceDialog());
    }

    @Test
    public void faceCollectionGivesUpAfterThreeFailuresAndBackAsksAgain() {
        MainActivity main = mainScreen("crew02", false);
        FaceRecognitionActivity face = collectFace();
        // Empty bytes cannot be decoded as a photo, so every attempt below fails.
        PhotoCamera.picture = new byte[0];
        // After each failure the button offers a retake and the failure tip shows; the screen must
        // still be open before each of the three shots.
        for (int i = 0; i < 3; i++) {
            assertFalse(face.isFinishing());
            photograph(face);
            assertEquals("重新拍照", text(face, R.id.tv_photograph));
            assertEquals(View.VISIBLE, face.findViewById(R.id.tv_face_fial_tips).getVisibility());
        }
        // After the third failure the app shows the again-collection toast and closes the screen.
        waitUntil(() -> string(R.string.again_collection).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(face.isFinishing());

        // The main screen's face entry opens the collection screen again without the dialog.
        main.findViewById(R.id.ll_face_acquisition).performClick();
        FaceRecognitionActivity again = open(FaceRecognitionActivity.class);
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(again.isFinishing());
        // Leaving with back must bring the face dialog up again, since no face was collected.
        waitUntil(() -> faceDialog() != null);
    }

    @Test
    public void clockInFromTheHomeGridIsListedForToday() {
        MainActivity main = mainScreen("crew01", true);
        RecyclerView grid = main.findViewById(R.id.rv_navigation);
        // The crew id and the grid's labels arrive only after server answers.
        waitUntil(() -> prefs.getCrewId() == 1 && find(grid, "船员签到") != null);
        // Each grid item is searched as a subtree, and the item holding the clock-in label is
        // clicked.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (find(grid.getChildAt(i), "船员签到") != null) {
                grid.getChildAt(i).performClick();
            }
        }
        PunchInHomeActivity home = open(PunchInHomeActivity.class);
        RecyclerView today = home.findViewById(R.id.rv_punch_in);

        home.findViewById(R.id.rl_punch_in).performClick();
        PunchInActivity punch = open(PunchInActivity.class);
        // PunchInActivity is started for a result with request code 1.
        assertEquals(1, shadowOf(home).getNextStartedActivityForResult().requestCode);
        photograph(punch);
        assertEquals("打卡成功", text(punch, R.id.tv_face_result_tips));
        waitUntil(punch::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(punch).getResultCode());
        // The result is handed back by hand, and then today's list must reload with the new
        // clock-in.
        shadowOf(home).receiveResult(punch.getIntent(), Activity.RESULT_OK, shadowOf(punch).getResultIntent());
        // The new record shows both the geocoded place and the success text.
        waitUntil(() -> find(today, PLACE) != null && find(today, "打卡成功") != null);

        home.findViewById(R.id.tv_right_botton).performClick();
        // open asserts that the top-right button starts the records screen.
        open(PunchInRecordActivity.class);
    }

    @Test
    public void clockInNeedsAPlaceAndShowsTheServersRefusal() {
        // Logged in but the main screen never ran, so no location is stored.
        AppHarness.login("crew02", "123456");
        PunchInActivity punch = Robolectric.buildActivity(PunchInActivity.class).setup().get();
        punch.findViewById(R.id.tv_photograph).performClick();
        assertEquals(string(R.string.no_collection_location_tips), ShadowToast.getTextOfLatestToast());
        // No dialog may be showing, because the picture was never taken without a place.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The main screen now stores the place, but crew02 still has no face, so the server
        // refuses the clock-in.
        mainScreen("crew02", true);
        punch = Robolectric.buildActivity(PunchInActivity.class).setup().get();
        photograph(punch);
        // The refusal text from the server is shown after the failure label, and the screen stays
        // open for a retake.
        assertEquals("打卡失败\t\t未采集人脸信息，请先采集人脸", text(punch, R.id.tv_face_result_tips));
        assertEquals("重新拍照", text(punch, R.id.tv_photograph));
        assertFalse(punch.isFinishing());
    }

    @Test
    public void cameraScreensHoldOneCameraAndLetItGoWhenLeft() {
        AppHarness.login("crew02", "123456");
        for (Class<? extends Activity> type : Arrays.asList(PunchInActivity.class, FaceRecognitionActivity.class)) {
            // create only, so the camera opened during creation can be read before the screen
            // resumes.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).create();
            // The field is read after create and again after resume: the first camera must be
            // released by then and the second open, and pause must release that one too.
            Camera first = ReflectionHelpers.getField(screen.get(), "mCamera");
            screen.start().resume();
            Camera shown = ReflectionHelpers.getField(screen.get(), "mCamera");
            assertTrue(shadowOf(first).isReleased());
            assertFalse(shadowOf(shown).isReleased());
            screen.pause();
            assertTrue(shadowOf(shown).isReleased());
        }
    }

    @Test
    public void recordsMarkTheMonthAndListTheChosenDay() {
        // false: the records screen does not need the place, only the crew id.
        mainScreen("crew01", false);
        waitUntil(() -> prefs.getCrewId() == 1);
        PunchInRecordActivity records = Robolectric.buildActivity(PunchInRecordActivity.class).setup().get();
        CalendarView calendar = records.findViewById(R.id.calendar_view);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        // Lets the month's record request finish before the calendar is read.
        settle();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -2); // seed: a good and a failed clock-in that day
        Calendar good = Calendar.getInstance();
        // On the 1st or 2nd, one day back would not share a month with day, so five days back is
        // used; on the 10th day is the 8th and good the 9th, on 2 March day is 28 Feb and good 25
        // Feb in a non-leap year.
        good.add(Calendar.DAY_OF_MONTH, good.get(Calendar.DAY_OF_MONTH) > 2 ? -1 : -5); // seed: good ones only, same month
        // day lies in the previous month on the 1st or 2nd, so the calendar is moved back before
        // its cells are read.
        if (day.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
            calendar.scrollToPre();
            settle();
        }
        // Cells are matched by exact text: the day number, a newline, then the mark for that day's
        // results.
        assertNotNull(find(calendar, good.get(Calendar.DAY_OF_MONTH) + "\n成"));
        find(calendar, day.get(Calendar.DAY_OF_MONTH) + "\n败").performClick();
        settle();
        // The chosen day's seed has two clock-ins, one good and one failed.
        assertEquals(2, list.getAdapter().getItemCount());
        // Calendar.MONTH counts from 0, hence the +1 for the label.
        assertEquals(day.get(Calendar.MONTH) + 1 + "月", text(records, R.id.tv_curr_month));

        calendar.scrollToNext();
        // Lets the next month's request finish before the list is counted.
        settle();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void deniedCameraAndStorageKeepTheCameraClosed() {
        AppHarness.login("crew02", "123456");
        // Denied after login, so the shadow answers each check for these permissions with denied.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PunchInHomeActivity home = Robolectric.buildActivity(PunchInHomeActivity.class).setup().get();
        home.findViewById(R.id.rl_punch_in).performClick();
        deny();
        // The first denial sends the user to the app's system settings, and only once.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedActivity());

        mainScreen("crew02", false);
        waitUntil(() -> faceDialog() != null);
        // Lets pending requests finish before the dialog's button is pressed.
        settle();
        faceDialog().findViewById(R.id.tv_sure).performClick();
        deny();
        // From the face dialog a denial opens no settings screen, and the dialog stays up.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNotNull(faceDialog());
    }

    private MainActivity mainScreen(String user, boolean located) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppHarness.login(user, "123456")).setup().get();
        if (located) {
            waitUntil(() -> PLACE.equals(prefs.getLocationName()));
        }
        return main;
    }

    private FaceRecognitionActivity collectFace() {
        waitUntil(() -> faceDialog() != null);
        // Gives the dialog 100 ms of main-looper time after it first shows before its button is
        // pressed.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        faceDialog().findViewById(R.id.tv_sure).performClick();
        return open(FaceRecognitionActivity.class);
    }

    private static Dialog faceDialog() {
        // Scans every shown dialog, since another one, such as a loading dialog, may be the
        // latest.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof FaceAcquisitionDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    /** Takes the picture and waits for the server's answer (the loading dialog closes). */
    private static void photograph(Activity screen) {
        screen.findViewById(R.id.tv_photograph).performClick();
        // The latest dialog right after the click is taken as the loading dialog; it must be
        // showing, and its closing marks the server's answer.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitUntil(() -> !loading.isShowing());
    }

    /** Answers AndPermission's ask with "denied" and waits for the screen's toast. */
    private void deny() {
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(BridgeActivity.class.getName(), ask.getComponent().getClassName());
        // Counted before the bridge starts, so the wait below sees only the toast caused by the
        // denial.
        int toasts = ShadowToast.shownToastCount();
        Activity bridge = Robolectric.buildActivity(BridgeActivity.class, ask).setup().get();
        shadowOf(app).clearNextStartedActivities(); // the system's permission screen
        // Empty arrays grant nothing; AndPermission then checks the denied permissions and the app
        // takes its denial path, which shows the permission toast.
        bridge.onRequestPermissionsResult(0, new String[0], new int[0]);
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(string(R.string.permission_camra_storage), ShadowToast.getTextOfLatestToast());
    }

    private <T extends Activity> T open(Class<T> type) {
        // The application shadow records starts from activities and dialogs alike, so this takes
        // the next screen wherever it was started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    // Depth-first search in child order for a TextView whose whole text equals text, or null if
    // none matches.
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private String string(int id) {
        return app.getString(id);
    }
}
