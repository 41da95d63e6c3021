/*
 * Drives one launch of the app in Robolectric and saves what each screen looks like as a PNG. It
 * can log in first, builds SplashActivity and draws it, then advances the clock until the splash
 * finishes. It relaunches whatever activity the splash started, using that same intent. After
 * letting the first requests answer, it draws that screen; for MainActivity it taps and draws
 * every tab in turn. The backend and the selected environment come from AppTestBase's setup, which
 * runs before start().
 */
package com.telnetec.tool;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.flyco.tablayout.CommonTabLayout;
import com.telnetec.tool.ui.activity.MainActivity;
import com.telnetec.tool.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way a phone would, with Robolectric as the phone: the stand-in backend,
 * the launcher activity, each screen it routes to drawn to target/screens/. Not run by `mvn test`;
 * see README ("Start the app"). -Dstart.login=true starts with a saved login.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {
    /**
     * Output folder from the screens.dir system property, else target/screens relative to the
     * working directory.
     */
    private final File dir = new File(System.getProperty("screens.dir", "target/screens"));
    /**
     * Numbers each picture in drawing order, so the first file gets 1 and the files sort in the
     * order shown.
     */
    private int shot;

    @Test
    public void start() throws IOException {
        // Boolean.getBoolean is true only when the system property equals "true", ignoring case;
        // the login has to be saved before the splash reads it.
        if (Boolean.getBoolean("start.login")) {
            login();
        }
        // Built directly rather than through launch() so its first frame can be drawn before the
        // main looper runs its posted work.
        Activity screen = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup().get();
        draw(screen, "");
        // One second of clock time lets the splash's delayed work run; waitFor then keeps idling
        // until the splash finishes itself.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(screen::isFinishing);
        // The started intent is reused as is, so the next screen gets the same extras and flags
        // the splash set.
        Intent next = shadowOf(screen).getNextStartedActivity();
        screen = launch(activityClass(next), next);
        settle();
        if (screen instanceof MainActivity) {
            // For example, with three tabs this draws the screens suffixed -tab0, -tab1 and -tab2.
            int tabs = ((CommonTabLayout) screen.findViewById(R.id.tl)).getTabCount();
            for (int i = 0; i < tabs; i++) {
                tapTab((MainActivity) screen, i);
                settle();
                draw(screen, "-tab" + i);
            }
        } else {
            draw(screen, "");
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The intent must name an explicit component; its class name is loaded by reflection
            // and cast without a check.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the screen's first requests answer. */
    private static void settle() {
        // 50 rounds of 20 ms clock time and 20 ms real sleep give about one second, so replies
        // answered on other threads can reach the main looper.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private void draw(Activity activity, String suffix) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the laid-out size of the decor view; the NATIVE graphics mode makes the
        // drawing produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        dir.mkdirs();
        // For example, the fourth picture of the second tab is named 4-MainActivity-tab1.png.
        File file = new File(dir, ++shot + "-" + activity.getClass().getSimpleName() + suffix + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(activity.getClass().getSimpleName() + suffix + " -> " + file.getPath());
    }
}
