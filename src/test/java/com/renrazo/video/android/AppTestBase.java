/*
 * Provides the shared setup for backend tests: a lazily started stub server kept in a static field
 * until the class ends, a Glide reset before each test, and a wait after each test until the
 * server falls quiet. Its helpers log in through the real API, lay out a list so rows can be
 * tapped, run an action while the server is down, and poll a condition while running the main
 * looper. await is the common wait that the other helpers and the tests rely on.
 */
package com.renrazo.video.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiService;
import app.session.UserSession;
import app.ui.util.PlayUrlParser;
import stubs.server.StubServer;

/**
 * Base of the tests that talk to the backend: the stub server runs, for each test class, on the
 * port of the app's base-URL setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Static so every test of a class reuses one server; stopServer clears it so the next class
     * starts its own.
     */
    protected static StubServer server;

    @Before
    public void startServer() throws IOException {
        if (server == null) {
            // Only the port of the base URL is used, so the app's requests reach this server
            // unchanged.
            server = StubServer.start(URI.create(baseUrl()).getPort());
        }
    }

    /** Glide keeps the first test's application; each test starts with a fresh one. */
    @Before
    public void releaseGlide() {
        Glide.tearDown();
    }

    /**
     * An answer still on its way when a test ends would reach the next test's session: each test
     * ends once the server has been quiet a while (at most three seconds).
     */
    @After
    public void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 3_000;
        long quiet = System.currentTimeMillis();
        // Ends after 200 ms without server activity or at the three-second deadline, whichever
        // comes first, and each busy check restarts the quiet window; a server busy until 500 ms
        // lets the loop return at about 700 ms.
        while (System.currentTimeMillis() - quiet < 200 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!server.idle()) quiet = System.currentTimeMillis();
            Thread.sleep(10);
        }
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** The app's base-URL setting, where the stub server listens. */
    protected static String baseUrl() {
        return RuntimeEnvironment.getApplication().getString(R.string.base_url);
    }

    /** The list laid out on a phone-sized screen, so its rows exist to be tapped; the row view at a position. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The position must be among the rows that fit in the 1920-pixel height, or no view holder
        // is found.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Registers this device's user on the server and keeps it in the session, as the launcher does. */
    protected static void login() {
        // blockingFirst waits on the calling thread for the server's answer.
        UserSession.setUser(ApiService.api().getUserInfo(PlayUrlParser.getDeviceId()).blockingFirst().getData());
    }

    /** Runs the action with the server down, letting time pass until its failure is toasted. */
    protected static void whileDown(Runnable action) {
        // Earlier toasts are cleared so that an old failure message cannot satisfy the wait.
        ShadowToast.reset();
        server.setDown(true);
        action.run();
        await(() -> {
            // Moves the looper clock forward 100 ms per check, so delayed work such as refresh
            // animations gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "服务暂不可用".equals(ShadowToast.getTextOfLatestToast());
        });
        server.setDown(false);
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // The main looper runs before each check, so callbacks posted from other threads can
            // change the condition.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }
}
