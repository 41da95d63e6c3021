/*
 * Tests WebActivity, the AgentWeb-backed screen reached from CustomerDetailActivity or launched
 * directly with a type extra. The shadow WebView fetches nothing, so tests check the recorded last
 * URL, request headers, evaluated JavaScript and goBack count, and add history entries by hand
 * through visited. Page calls reach the activity through page, which invokes the interface
 * registered as android on a separate thread and then idles the main looper, as the real bridge
 * would. Title bar state, dialogs and started activities are checked after that. The file-chooser
 * test registers ImagesProvider under the MediaStore authority so the image picker library lists
 * two images.
 */
package com.telnetec.tool.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.telnetec.tool.AppTestBase;
import com.telnetec.tool.R;
import com.telnetec.tool.base.MRFApplication;
import com.telnetec.tool.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class WebActivityTest extends AppTestBase {

    /** Opens customer 1 (张三, who has archive 100 of type MFT_KJ) and waits for its data. */
    private CustomerDetailActivity openCustomer() {
        // Customer 1's data loads from the server; the card holding tv_title_jq turning visible
        // marks that it has arrived.
        login();
        CustomerDetailActivity detail = launch(CustomerDetailActivity.class, new Intent().putExtra("id", 1));
        View card = (View) detail.findViewById(R.id.tv_title_jq).getParent();
        waitFor(() -> card.getVisibility() == View.VISIBLE);
        return detail;
    }

    private WebActivity openWeb(Intent intent) {
        // Fails on the intent's target before launching, so a wrong navigation shows up here and
        // not as an odd WebActivity state.
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return launch(WebActivity.class, intent);
    }

    /** The pages the WebView went through, as it would record them (Robolectric's loads nothing). */
    private static void visited(WebActivity activity, String... urls) {
        for (String url : urls) {
            // The last url pushed becomes the current page, and earlier ones are what goBack can
            // return to.
            web(activity).pushEntryToHistory(url);
        }
    }

    /** J42 path: the 脚气 card of customer 1 opens archive 100. */
    private WebActivity openArchive() {
        CustomerDetailActivity detail = openCustomer();
        ((View) detail.findViewById(R.id.tv_title_jq).getParent()).performClick();
        return openWeb(shadowOf(detail).getNextStartedActivity());
    }

    private static ShadowWebView web(WebActivity activity) {
        return shadowOf(activity.mAgentWeb.getWebCreator().getWebView());
    }

    /** What the page's script does with window.android. */
    private interface PageScript {
        void run(WebActivity.AndroidInterface android);
    }

    /**
     * Runs page script as the WebView does: on its own bridge thread, not the main thread; then
     * lets the main looper run what the calls posted.
     */
    private static void page(WebActivity activity, PageScript script) {
        // This is the object the page script sees as window.android.
        WebActivity.AndroidInterface android = (WebActivity.AndroidInterface) web(activity).getJavascriptInterface("android");
        // A one-element array lets the bridge thread hand back its failure, since the lambda
        // cannot assign a local variable.
        Throwable[] failure = new Throwable[1];
        Thread bridge = new Thread(() -> {
            try {
                script.run(android);
            } catch (Throwable t) {
                failure[0] = t;
            }
        }, "JavaBridge");
        bridge.start();
        try {
            // Joining first means every bridge call has returned before failures are rethrown and
            // before the main looper runs what they posted.
            bridge.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        if (failure[0] != null) {
            // Rethrowing with the cause makes the test fail with the bridge thread's exception.
            throw new AssertionError("page call failed", failure[0]);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Taps iv_right, then the option of the export dialog, then confirm in the CommonCenterDialog. */
    private static void chooseMoreOption(WebActivity activity, int optionId) {
        // Each tap reads the latest dialog, so the option tap must come before the confirm dialog
        // it opens is looked up.
        tap(activity.findViewById(R.id.iv_right));
        tap(ShadowDialog.getLatestDialog().findViewById(optionId));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
    }

    @Test
    public void editBasicInfoOpensUserInfoPageWithToken() {
        CustomerDetailActivity detail = openCustomer();
        detail.findViewById(R.id.cl_customer_info).performClick();
        WebActivity activity = openWeb(shadowOf(detail).getNextStartedActivity());

        // The info page carries the customer id and the token header, which holds the Bearer
        // authorization.
        assertEquals(server.url() + "/app/user/info?id=1", web(activity).getLastLoadedUrl());
        assertEquals(UserInfoUtil.getAuthorization(), web(activity).getLastAdditionalHttpHeaders().get("x-shd-token"));
        assertTrue(UserInfoUtil.getAuthorization().startsWith("Bearer "));
        assertEquals("基础信息", ((TextView) activity.findViewById(R.id.tv_center)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_right).getVisibility());
        waitFor(() -> uploaded("customer_info"));
    }

    @Test
    public void viewProductArchiveOpensProductPage() {
        WebActivity activity = openArchive();
        // The product page URL is built from the profile type MFT_KJ, the customer id 1 and the
        // archive id 100.
        assertEquals(server.url() + "/app/product/info/MFT_KJ?custormer_id=1&id=100", web(activity).getLastLoadedUrl());
        assertEquals(UserInfoUtil.getAuthorization(), web(activity).getLastAdditionalHttpHeaders().get("x-shd-token"));
        assertEquals("脚气", ((TextView) activity.findViewById(R.id.tv_center)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_right).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void exportArchiveLoadsExportPageAndSavesImage() {
        WebActivity activity = openArchive();
        shadowOf(MRFApplication.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String archiveUrl = web(activity).getLastLoadedUrl();
        chooseMoreOption(activity, R.id.tv_one);

        // The export option hides the title bar while the export page is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.inclue_tabbar).getVisibility());
        assertEquals(server.url() + "/app/product/exportData?id=100", web(activity).getLastLoadedUrl());
        assertEquals(UserInfoUtil.getAuthorization(), web(activity).getLastAdditionalHttpHeaders().get("x-shd-token"));
        waitFor(() -> uploaded("achive_export"));

        // The export page hands over its picture, which goes to the gallery.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // A 4 x 4 PNG sent as a base64 data URL without line breaks, inside the JSON the page
        // would pass.
        String data = "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        page(activity, a -> a.app_userArchivesSave("{\"data\":\"" + data + "\"}"));
        // The outcome goes back to the page through app_showUserToast, with 1 for saved and 0 for
        // failed.
        assertEquals("app_showUserToast('1')", web(activity).getLastEvaluatedJavascript());
        // Reading the saved picture back with width 4 proves it went through to the gallery
        // intact.
        assertEquals(4, galleryImage().getWidth());

        // Data that is no picture (real image decoding: NATIVE graphics) is reported as failed.
        page(activity, a -> a.app_userArchivesSave("{\"data\":\"!!!\"}"));
        assertEquals("app_showUserToast('0')", web(activity).getLastEvaluatedJavascript());

        // Going back from the export page brings the title bar back.
        visited(activity, archiveUrl, server.url() + "/app/product/exportData?id=100");
        page(activity, a -> a.app_userGoback(""));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.inclue_tabbar).getVisibility());
        // Going back calls goBack once and keeps the screen open.
        assertEquals(1, web(activity).getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }

    /** The one picture in the gallery, read back through MediaStore. */
    private static Bitmap galleryImage() {
        ContentResolver resolver = MRFApplication.getInstance().getContentResolver();
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void saveImageWithoutStoragePermissionOffersSettings() {
        WebActivity activity = openArchive();
        shadowOf(MRFApplication.getInstance()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With storage denied, even empty data is answered with 0, and a dialog explains the
        // storage permission.
        page(activity, a -> a.app_userArchivesSave("{\"data\":\"\"}"));
        assertEquals("app_showUserToast('0')", web(activity).getLastEvaluatedJavascript());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.hint_permission_storage),
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        tap(dialog.findViewById(R.id.tv_confirm));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // Confirming opens this app's details page in system settings, identified by a package:
        // URI.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void deleteArchiveRemovesItAndCloses() {
        WebActivity activity = openArchive();
        // The second export-dialog option deletes the archive; the screen closes once the server
        // call finishes.
        chooseMoreOption(activity, R.id.tv_two);
        waitFor(activity::isFinishing);
        synchronized (store) {
            assertTrue(store.customer(1).profiles.isEmpty());
        }
    }

    @Test
    public void pageDrivesTitleBarAndRightButton() {
        WebActivity activity = openArchive();
        TextView center = activity.findViewById(R.id.tv_center);
        TextView right = activity.findViewById(R.id.tv_right);
        View more = activity.findViewById(R.id.iv_right);

        page(activity, a -> a.app_userChangeNavigationTitle("{\"title\":\"使用记录\"}"));
        assertEquals("使用记录", center.getText().toString());
        // The <title> of a loaded page goes to the activity title.
        web(activity).getWebChromeClient().onReceivedTitle(activity.mAgentWeb.getWebCreator().getWebView(), "脚气档案");
        assertEquals("脚气档案", activity.getTitle().toString());

        page(activity, a -> a.app_userChangeNavigationBtnTitle("{\"params\":{\"type\":\"2\",\"text\":\"保存\",\"color\":\"#FF0000\"}}"));
        assertEquals("保存", right.getText().toString());
        // The color string #FF0000 is parsed to the same int as Color.RED.
        assertEquals(Color.RED, right.getCurrentTextColor());
        assertEquals(View.VISIBLE, right.getVisibility());
        // Type 2 shows the text button and hides the more icon as INVISIBLE, so the bar's layout
        // keeps its space.
        assertEquals(View.INVISIBLE, more.getVisibility());

        // J73: the text button is handed back to the page.
        tap(right);
        assertEquals("app_userChangeNavigationBtnTitleCallback('1')", web(activity).getLastEvaluatedJavascript());

        // Type 1 brings back the more icon, clears the text button and restores the screen's own
        // title.
        page(activity, a -> a.app_userChangeNavigationBtnTitle("{\"params\":{\"type\":\"1\"}}"));
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals("", right.getText().toString());
        assertEquals("脚气", center.getText().toString());
    }

    @Test
    public void backButtonGoesBackInPageOrCloses() {
        WebActivity activity = openArchive();
        TextView center = activity.findViewById(R.id.tv_center);
        String archiveUrl = web(activity).getLastLoadedUrl();
        // The address page runs its own back navigation.
        visited(activity, archiveUrl, server.url() + "/app/user/address?id=1");
        tap(activity.findViewById(R.id.iv_left));
        assertEquals("app_returnPrePageCallback()", web(activity).getLastEvaluatedJavascript());
        assertEquals(0, web(activity).getGoBackInvocations());

        // Another page: back in the WebView, the screen's own title and right button come back.
        visited(activity, server.url() + "/app/product/record?id=100");
        page(activity, a -> a.app_userChangeNavigationTitle("{\"title\":\"使用记录\"}"));
        page(activity, a -> a.app_userChangeNavigationBtnTitle("{\"params\":{\"type\":\"2\",\"text\":\"保存\"}}"));
        // On any other page, back calls goBack and resets the title and right button changed by
        // the page.
        tap(activity.findViewById(R.id.iv_left));
        assertEquals(1, web(activity).getGoBackInvocations());
        assertEquals("脚气", center.getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_right).getVisibility());
        assertFalse(activity.isFinishing());

        // No page left to go back to: the screen closes, and its end destroys the WebView.
        ActivityController<WebActivity> closing = Robolectric.buildActivity(WebActivity.class, new Intent(activity.getIntent())).setup();
        WebActivity single = closing.get();
        tap(single.findViewById(R.id.iv_left));
        assertTrue(single.isFinishing());
        closing.pause().stop().destroy();
        // Destroying the activity destroys its WebView.
        assertTrue(web(single).wasDestroyCalled());
    }

    @Test
    public void pageClosesScreenOrOpensCustomer() {
        WebActivity saved = openArchive();
        // Passing an archive id keeps the screen open, while a save call closes it.
        page(saved, a -> a.app_userProductGobackId("100"));
        assertFalse(saved.isFinishing());
        page(saved, a -> a.app_userProductArchivesSave("{}"));
        assertTrue(saved.isFinishing());

        // A new customer was created: its detail screen follows.
        WebActivity created = launch(WebActivity.class, new Intent().putExtra("type", "WEBVIEW_TYPE_NEW_ADD_CUSTOMER_ACHIVE")
                .putExtra("title", "新增档案").putExtra("showRightIcon", false));
        // The new-customer type loads the user info page without an id.
        assertEquals(server.url() + "/app/user/info", web(created).getLastLoadedUrl());
        // With this type and a second argument of 1, the screen closes and opens the created
        // customer 7's detail.
        page(created, a -> a.app_pushUserArchivesDetail("7", "1"));
        assertTrue(created.isFinishing());
        Intent next = shadowOf(created).getNextStartedActivity();
        assertEquals(CustomerDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("id", 0));

        WebActivity other = launch(WebActivity.class, new Intent().putExtra("type", "WEBVIEW_TYPE_USER_AGREEMENT"));
        // With another type and second argument, the screen only closes.
        page(other, a -> a.app_pushUserArchivesDetail("7", "2"));
        assertTrue(other.isFinishing());
        assertNull(shadowOf(other).getNextStartedActivity());

        WebActivity single = launch(WebActivity.class, new Intent().putExtra("type", "WEBVIEW_TYPE_PRIVATE_AGREEMENT"));
        assertEquals(server.url() + "/app/user/privacy_agreement", web(single).getLastLoadedUrl());
        // With no page history, the page's go-back closes the screen.
        page(single, a -> a.app_userGoback(""));
        assertTrue(single.isFinishing());
    }

    /** The device's images as ImageGridActivity queries them. */
    public static class ImagesProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"a.jpg", "/sdcard/DCIM/a.jpg", 10L, "image/jpeg"});
            cursor.addRow(new Object[]{"b.jpg", "/sdcard/DCIM/b.jpg", 20L, "image/jpeg"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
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

    @Test
    public void fileInputPicksImagesThroughPicker() {
        // The provider is registered under the MediaStore authority before anything queries
        // images.
        Robolectric.buildContentProvider(ImagesProvider.class).create(MediaStore.AUTHORITY);
        login();
        WebActivity activity = launch(WebActivity.class, new Intent().putExtra("type", "WEBVIEW_TYPE_NEW_ADD_PRODUCT_ACHIVE")
                .putExtra("profileType", "FJ_KJ").putExtra("customerId", "1").putExtra("showRightIcon", true));
        // Arrays let the callback lambda record what it got and how many times it was called.
        final Uri[][] picked = new Uri[1][];
        final int[] answers = {0};
        ValueCallback<Uri[]> callback = uris -> {
            picked[0] = uris;
            answers[0]++;
        };
        WebView webView = activity.mAgentWeb.getWebCreator().getWebView();
        // Returning true means the screen takes over the file chooser and must answer the
        // callback.
        assertTrue(web(activity).getWebChromeClient().onShowFileChooser(webView, callback, null));

        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        // The picker starts from the intent the screen sent, so it gets the same options.
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0);
        // Item 1 is the second row, b.jpg.
        shadowOf((ListView) root.getChildAt(1)).performItemClick(1);
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        // The picker's result code and intent are delivered back to WebActivity as its activity
        // result.
        shadowOf(activity).receiveResult(pick, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        assertEquals(1, answers[0]);
        assertEquals(1, picked[0].length);
        // The picked file path reaches the page as a file URI.
        assertEquals(Uri.parse("file:///sdcard/DCIM/b.jpg"), picked[0][0]);

        // Backing out of the picker answers the page with nothing.
        web(activity).getWebChromeClient().onShowFileChooser(webView, callback, null);
        pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled picker returns no intent, and the page is still answered, with null.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(2, answers[0]);
        assertNull(picked[0]);
    }
}
