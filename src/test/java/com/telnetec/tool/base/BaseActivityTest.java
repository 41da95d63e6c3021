/*
 * Checks, through real screens, the behaviour all of them share through the base activity,
 * fragment and view model. Covered: where analytics go, the screenshot hint, error screens on no
 * network or a gateway timeout, and the push-alias error codes. Also the loading dialog, the
 * one-time guides, logout on an unauthorised reply, and the network check on tab changes. Each
 * test gets AppTestBase's fresh backend. The helpers report what the app did: a media provider
 * that announces inserts, a switch for the network state, intent and dialog finders, and a parser
 * for the analytics bodies the server received.
 */
package com.telnetec.tool.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sun.net.httpserver.HttpServer;
import com.telnetec.tool.AppTestBase;
import com.telnetec.tool.R;
import com.telnetec.tool.network.RetrofitClient;
import com.telnetec.tool.ui.activity.CustomerDetailActivity;
import com.telnetec.tool.ui.activity.ErrorActivity;
import com.telnetec.tool.ui.activity.LoginActivity;
import com.telnetec.tool.ui.activity.MainActivity;
import com.telnetec.tool.ui.activity.MainMessageListActivity;
import com.telnetec.tool.ui.activity.SearchActivity;
import com.telnetec.tool.ui.activity.SettingActivity;
import com.telnetec.tool.ui.fragment.MeFragment;
import com.telnetec.tool.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import cn.jpush.android.api.JPushInterface;

/** The jobs every screen shares through BaseActivity, BaseFragment and BaseViewModel. */
public class BaseActivityTest extends AppTestBase {

    /** A media store holding image rows (path, date added) that tells its observers of inserts. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Each row holds a path and a date added in seconds, in insertion order.
         */
        private final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Rows come out newest first: after inserting A then B, the cursor yields B, then A.
            // Every column other than DATA gets the row's date.
            for (int i = rows.size() - 1; i >= 0; i--) {
                Object[] values = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    values[c] = MediaStore.MediaColumns.DATA.equals(projection[c]) ? rows.get(i)[0] : rows.get(i)[1];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(new Object[]{values.getAsString(MediaStore.MediaColumns.DATA),
                    values.getAsLong(MediaStore.MediaColumns.DATE_ADDED)});
            // This notification is what lets content observers on the images URI, such as the
            // screen's screenshot watcher, learn of a new picture.
            getContext().getContentResolver().notifyChange(uri, null);
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static Application app() {
        return MRFApplication.getInstance();
    }

    /** Adds an image row to the media store, dated now as the system would. */
    private static void insertImage(String path) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, path);
        // DATE_ADDED is in seconds, hence the division: 1,700,000,000,500 ms becomes
        // 1,700,000,000.
        row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        // The images URI belongs to the media authority, so the insert goes to the FakeMediaStore
        // a test registered under "media".
        app().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
    }

    private static void setNetwork(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connected Wi-Fi when on; with null as the active network, the manager reports no
        // connection at all.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        // The broadcast tells registered connectivity receivers to look again, and idling delivers
        // it before returning.
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the activity (or the application) starts the given screen and returns that intent. */
    private static Intent waitForStart(Object from, Class<? extends Activity> target) {
        // A one-element array because the lambda can only capture effectively final locals.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Each call removes one intent from the started queue, so intents for other screens
            // are dropped while waiting and the match must happen inside the loop.
            Intent next = from instanceof Activity ? shadowOf((Activity) from).getNextStartedActivity()
                    : shadowOf((Application) from).getNextStartedActivity();
            // Intents without a component are skipped; the target is matched by its full class
            // name.
            if (next != null && next.getComponent() != null && target.getName().equals(next.getComponent().getClassName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The shown dialogs whose view {@code id} has this text. */
    private static List<Dialog> dialogsWithText(int id, String text) {
        List<Dialog> found = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView view = dialog.findViewById(id);
            // A dialog with no such view gives null; the contains check keeps each dialog once
            // even if it was shown more than once.
            if (view != null && text.equals(view.getText().toString()) && !found.contains(dialog)) {
                found.add(dialog);
            }
        }
        return found;
    }

    /**
     * Each received body is a JSON object whose content field is itself JSON array text; only the
     * action of its first entry is compared.
     */
    private List<JSONObject> points(String action) {
        List<JSONObject> found = new ArrayList<>();
        // Held while reading because the server's handler threads add to buryingPoints.
        synchronized (store) {
            for (String body : store.buryingPoints) {
                JSONObject point = JSON.parseObject(body);
                JSONArray content = JSON.parseArray(point.getString("content"));
                if (action.equals(content.getJSONObject(0).getString("action"))) {
                    found.add(point);
                }
            }
        }
        return found;
    }

    @Test
    public void analyticsUploadGoesToUploadHost() {
        login();
        // A second backend becomes the main service URL, with the logged-in tokens copied so
        // requests there are accepted; the upload must still reach the first server.
        BackendServer mainHost = BackendServer.start();
        try {
            mainHost.store.tokens.putAll(store.tokens);
            RetrofitClient.saveBaseUrl(mainHost.url());
            launch(SearchActivity.class, new Intent().putExtra("fromPage", 2));
            waitFor(() -> points("search_open").size() == 1);
            JSONObject point = points("search_open").get(0);
            // The checks cover client name 3, a yyyy-MM-dd HH:mm:ss time, a single entry, and
            // searchSource 2 taken from the fromPage extra.
            assertEquals(3, point.getIntValue("clientName"));
            assertTrue(point.getString("time").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
            JSONArray content = JSON.parseArray(point.getString("content"));
            assertEquals(1, content.size());
            assertEquals(2, content.getJSONObject(0).getJSONObject("map").getIntValue("searchSource"));
            synchronized (mainHost.store) {
                // Nothing may have arrived at the main host.
                assertTrue(mainHost.store.buryingPoints.isEmpty());
            }
        } finally {
            mainHost.stop();
        }
    }

    @Test
    public void screenshotShowsHintWhileInFrontAndReports() {
        // Registers the provider under "media" so MediaStore image URIs resolve to it for this
        // test.
        Robolectric.buildContentProvider(FakeMediaStore.class).create("media");
        // The controller is kept so the screen can later be paused and resumed.
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup();
        ShadowLooper.idleMainLooper();
        insertImage("/sdcard/Pictures/Screenshots/Screenshot_1.png");
        ShadowLooper.idleMainLooper();

        String hint = app().getString(R.string.hint_screen_shot_text);
        Dialog dialog = dialogsWithText(R.id.tv_content, hint).get(0);
        assertTrue(dialog.isShowing());
        // The hint offers only a confirm button; confirming sends one screen_capture point.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> points("screen_capture").size() == 1);

        // The same picture again, a photo that is no screenshot, and a screenshot taken while
        // another screen is in front: no hint.
        insertImage("/sdcard/Pictures/Screenshots/Screenshot_1.png");
        insertImage("/sdcard/DCIM/Camera/IMG_1.jpg");
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // While paused the screen is not in front, so a new screenshot must not show the hint.
        screen.pause();
        insertImage("/sdcard/Pictures/Screenshots/Screenshot_2.png");
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        screen.resume();
        insertImage("/sdcard/Pictures/Screenshots/Screenshot_3.png");
        ShadowLooper.idleMainLooper();
        // After resuming, a new screenshot shows the same dialog again; the count of one proves no
        // second hint dialog was made.
        assertTrue(dialog.isShowing());
        assertEquals(1, dialogsWithText(R.id.tv_content, hint).size());
        waitFor(() -> points("screen_capture").size() == 2);
    }

    @Test
    public void noNetworkAtStartOpensErrorScreen() {
        // With no network before launch, the error screen opens on top while the setting screen
        // stays.
        setNetwork(false);
        SettingActivity screen = launch(SettingActivity.class);
        assertEquals(ErrorActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void gatewayTimeoutOpensErrorScreen() throws IOException {
        // Port 0 picks a free loopback port; every path answers 504 with no body, the -1 length.
        HttpServer gateway = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        gateway.createContext("/", exchange -> {
            exchange.sendResponseHeaders(504, -1);
            exchange.close();
        });
        gateway.start();
        try {
            login();
            RetrofitClient.saveBaseUrl("http://localhost:" + gateway.getAddress().getPort());
            MainMessageListActivity screen = launch(MainMessageListActivity.class);
            waitForStart(screen, ErrorActivity.class);
            // A gateway timeout opens the error screen but keeps the session.
            assertTrue(UserInfoUtil.isLogin(screen));
        } finally {
            gateway.stop(0);
        }
    }

    @Test
    public void otherObserverCodesSaveCodeAndSetAliasAgain() {
        login();
        launch(SettingActivity.class);
        // Clearing the alias first lets the static alias field show whether a later code sets it
        // again.
        JPushInterface.deleteAlias(app(), 0);
        LiveEventBus.get("BaseObserver").post(6022);
        ShadowLooper.idleMainLooper();
        // Every open screen observes the key and appends the code (screens of earlier tests too).
        assertTrue(UserInfoUtil.getJiGuangAliasErrorCode().matches("6022(---6022)*"));
        assertNull(ReflectionHelpers.getStaticField(JPushInterface.class, "alias"));
        LiveEventBus.get("BaseObserver").post(6017);
        ShadowLooper.idleMainLooper();
        // Code 6017 is appended too, as in "6022---6017", and unlike 6022 it sets the alias back
        // to the user's id.
        assertTrue(UserInfoUtil.getJiGuangAliasErrorCode().matches("6022(---6022)*(---6017)+"));
        assertEquals(store.user.id, ReflectionHelpers.getStaticField(JPushInterface.class, "alias"));
    }

    @Test
    public void loadingDialogShowsWhileRequestRuns() {
        login();
        MainMessageListActivity screen;
        Dialog loading;
        // Launching and checking while holding the store's monitor holds back server work that
        // takes the same lock, so the dialog is seen before a reply lands.
        synchronized (store) {
            screen = launch(MainMessageListActivity.class);
            loading = dialogsWithText(R.id.tv_wait_message, "加载中…").get(0);
            assertTrue(loading.isShowing());
        }
        waitFor(() -> screen.viewModel.mainMessageLiveData.getValue() != null);
        // 200 ms more clock time after the data arrives gives the dialog time to close.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertFalse(loading.isShowing());
    }

    @Test
    public void homeGuideShownOnce() {
        login();
        UserInfoUtil.saveIsHistoryCreateFile(true);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = launch(MainActivity.class);
        String hint = "点击“新增提醒”，为客户设置日程提醒";
        // One dialog with the hint after launch; the flag is saved, and switching tabs away and
        // back adds none.
        assertEquals(1, dialogsWithText(R.id.tv_guide_hint, hint).size());
        assertTrue(UserInfoUtil.getIsShowRemindGuide());
        tapTab(main, 1);
        tapTab(main, 0);
        assertEquals(1, dialogsWithText(R.id.tv_guide_hint, hint).size());
    }

    @Test
    public void customersGuideShownOnceAndNotAfterFirstFile() {
        login();
        MainActivity main = launch(MainActivity.class);
        String hint = "点击右上角“+”，新建客户档案";
        // Without a created file the customers tab shows its guide once; with the flags flipped,
        // revisiting the tab adds no dialog.
        assertEquals(1, dialogsWithText(R.id.tv_guide_hint, hint).size());
        assertTrue(UserInfoUtil.getIsShowCustomerGuide());
        tapTab(main, 0);
        tapTab(main, 1);
        assertEquals(1, dialogsWithText(R.id.tv_guide_hint, hint).size());

        UserInfoUtil.saveIsShowCustomerGuide(false);
        UserInfoUtil.saveIsHistoryCreateFile(true);
        tapTab(main, 0);
        tapTab(main, 1);
        assertEquals(1, dialogsWithText(R.id.tv_guide_hint, hint).size());
    }

    @Test
    public void customerDetailGuidesChainOnce() {
        login();
        // Opens the first customer the backend holds.
        Intent intent = new Intent().putExtra("id", store.customers.get(0).id);
        launch(CustomerDetailActivity.class, intent);
        String[] hints = {"点击这里，修改客户信息", "点击这里，编辑客户标签", "点击“新增档案”，为客户添加产品档案"};
        for (String hint : hints) {
            Dialog guide = dialogsWithText(R.id.tv_guide_hint, hint).get(0);
            assertTrue(guide.isShowing());
            // Tapping the mask closes each guide and brings up the next, in the order of hints.
            guide.findViewById(R.id.cl_mask).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(guide.isShowing());
        }
        assertTrue(UserInfoUtil.getIsShowEditUserGuide());
        // A copy of the intent because launch sets its class; after the chain, the first hint must
        // not appear a second time.
        launch(CustomerDetailActivity.class, new Intent(intent));
        assertEquals(1, dialogsWithText(R.id.tv_guide_hint, hints[0]).size());
    }

    @Test
    public void unauthorizedRequestLogsOutToLogin() {
        login();
        synchronized (store) {
            // With no tokens left, the backend no longer knows the saved authorisation.
            store.tokens.clear();
        }
        MainMessageListActivity screen = launch(MainMessageListActivity.class);
        // Login opens from the application context with both flags set, and the session is
        // cleared.
        Intent next = waitForStart(app(), LoginActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertFalse(UserInfoUtil.isLogin(screen));
    }

    @Test
    public void checkNetToastsAndSkipsWithoutNetwork() {
        MainActivity main = openMain();
        setNetwork(false);
        tapTab(main, 2);
        // Without network, opening the Me tab toasts the notice and leaves its red dot hidden for
        // at least half a second.
        assertEquals("当前网络不可用，请检查网络设置", ShadowToast.getTextOfLatestToast());
        View dot = fragmentView(main, MeFragment.class).findViewById(R.id.view_red_icon);
        long quiet = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > quiet);
        assertEquals(View.INVISIBLE, dot.getVisibility());
        setNetwork(true);
        tapTab(main, 0);
        tapTab(main, 2);
        // With network back, leaving the tab and returning refreshes it and the dot appears.
        waitFor(() -> dot.getVisibility() == View.VISIBLE);
    }
}
