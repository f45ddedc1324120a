/*
 * Grants the runtime permissions, then follows the chain of started activities from the launch
 * intent, building each through setup and giving it up to five seconds to finish. The last
 * screen's view tree is printed depth-first and drawn into a bitmap, together with every dialog
 * fragment still showing, each one dimmed behind and centred. The bitmap is then written as a PNG.
 */
package com.renrazo.video.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command, not part of the test suite (surefire only picks up *Test classes):
 * starts the stub server, launches the manifest's launcher activity and follows it to the main
 * screen, then prints the texts that screen shows (dialogs on top included) and saves it as
 * target/main-screen.png. Native graphics, so the PNG has real pixels.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so that permission requests do not stop the launch chain.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = launch(intent);
        // A screen that finishes hands over to the one it started (splash -> main); the last one
        // stays, and its server data and images come in meanwhile.
        while (finishesWithin(activity, 5000)) {
            // The activity that finished started the next one, whose intent is taken from the
            // shadow and launched the same way.
            activity = launch(shadowOf(activity).getNextStartedActivity());
        }

        System.out.println("==== " + activity.getClass().getSimpleName() + " ====");
        View decor = activity.getWindow().getDecorView();
        print(decor, "");
        // With the xhdpi, 360 by 640 dp qualifiers, the decor is about 720 by 1280 pixels, which
        // sets the bitmap's size.
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        decor.draw(canvas);
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Dialogs live in their own windows and are not part of the activity's decor, so they
            // must be drawn separately.
            Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
            if (dialog != null && dialog.isShowing()) {
                View window = dialog.getWindow().getDecorView();
                System.out.println("==== dialog " + fragment.getClass().getSimpleName() + " ====");
                print(window, "");
                // A half-transparent black layer, alpha 128 of 255, dims everything drawn so far.
                canvas.drawColor(Color.argb(128, 0, 0, 0));
                canvas.save();
                // Centres the dialog: on a 720-pixel-wide screen, a 600-pixel dialog is shifted by
                // (720 - 600) / 2 = 60.
                canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
        }
        File png = new File("target/main-screen.png").getAbsoluteFile();
        try (OutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("==== screen saved: " + png + " (" + screen.getWidth() + "x" + screen.getHeight() + ")");
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The component's class is loaded by name, and asSubclass throws if it is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static boolean finishesWithin(Activity activity, long millis) throws InterruptedException {
        // Each step runs 20 ms of looper time and sleeps 20 ms of real time, so answers from other
        // threads can arrive; it returns false if the activity is still open when the real-time
        // budget runs out.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (activity.isFinishing()) return true;
        }
        return false;
    }

    /** Each shown text, indented by depth. */
    private static void print(View view, String indent) {
        // Skips invisible and gone views together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Line breaks become " / " so that each text prints on one line.
            System.out.println(indent + ((TextView) view).getText().toString().replace("\n", " / "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
