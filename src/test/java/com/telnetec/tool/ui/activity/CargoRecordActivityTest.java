/*
 * Tests a customer's distribution-record list against the backend store. Records are seeded
 * straight into the store under its lock, the activity is opened with a customer id, and rows are
 * read back as "|"-joined text by the static helpers at the end. Those helpers lay the list out at
 * a fixed size before reading it, because unlaid rows have no view holders. The tests cover paging
 * by ten, refresh, the empty state, a server error, deleting in edit mode, and the intents for
 * adding or opening a record.
 */
package com.telnetec.tool.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnetec.tool.AppTestBase;
import com.telnetec.tool.R;
import com.telnetec.tool.network.response.CargoRecordResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.BackendStore;

public class CargoRecordActivityTest extends AppTestBase {

    @Test
    public void listsRecordsPagedByTenWithRefreshAndLoadMore() {
        login();
        // Seeds eleven records with quantities 1 to 11 at 26 each. Together with the customer's
        // existing record that makes 12, so the first page holds 10. Row 0 is the latest-dated
        // one: 11*26=286.
        for (int i = 1; i <= 11; i++) {
            addRecord(1, "2024-01-" + (i < 10 ? "0" + i : "" + i), "SKU-JQ-01", i);
        }
        CargoRecordActivity activity = open("1");
        waitFor(() -> count(activity) == 10);
        assertEquals("2024-01-11|脚气喷剂|*11|合计：|286元", rowText(activity, 0));

        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // Loading more brings the last two records, making 12. Row 11 is the pre-existing record
        // with two products totalling 110. A further load-more call then returns false.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> count(activity) == 12);
        assertEquals(store.distributions.get(0).distributionDate + "|脚气喷剂|*2|灰指甲修护液|*1|合计：|110元",
                rowText(activity, 11));
        assertFalse(refresh.autoLoadMore());

        // Removes the nine records whose day starts with 0. That leaves 11-9+1=3, which the
        // refresh must show.
        synchronized (store) {
            store.distributions.removeIf(d -> d.distributionDate.startsWith("2024-01-0"));
        }
        assertTrue(refresh.autoRefresh());
        waitFor(() -> count(activity) == 3);
    }

    @Test
    public void emptyListAndServerError() {
        login();
        CargoRecordActivity empty = open("2");
        // Customer 2 has no records, so the list's only visible text is the empty-state message
        // and the edit toggle is hidden.
        waitFor(() -> textOf(empty.findViewById(R.id.recyclerView)).equals("暂无配货记录"));
        assertEquals(View.GONE, empty.findViewById(R.id.tv_right).getVisibility());

        // An unknown id makes the server reply with an error, and its message is toasted.
        open("999");
        waitFor(() -> "客户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void deletesRecordsInEditMode() {
        login();
        BackendStore.Distribution extra = addRecord(1, "2024-02-01", "SKU-HZJ-01", 1);
        CargoRecordActivity activity = open("1");
        waitFor(() -> count(activity) == 2);
        TextView right = activity.findViewById(R.id.tv_right);
        // The toggle enters edit mode: its label becomes 完成, and the add button fades to 0.4 and
        // starts nothing when clicked.
        right.performClick();
        assertEquals("完成", right.getText().toString());
        assertEquals(0.4f, activity.findViewById(R.id.csb_add).getAlpha(), 0.001f);
        activity.findViewById(R.id.csb_add).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // In edit mode a row click asks for confirmation and then deletes that record. Position 0
        // is the newer extra record.
        row(activity, 0).performClick();
        confirmDialog();
        waitFor(() -> count(activity) == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        synchronized (store) {
            assertFalse(store.distributions.contains(extra));
            assertEquals(1, store.distributions.size());
        }

        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        row(activity, 0).performClick();
        confirmDialog();
        waitFor(() -> textOf(activity.findViewById(R.id.recyclerView)).equals("暂无配货记录"));
        synchronized (store) {
            assertTrue(store.distributions.isEmpty());
        }
        // Deleting the last record ends edit mode: the label returns to 删除, the toggle hides and
        // the add button is back to full alpha.
        assertEquals("删除", right.getText().toString());
        assertEquals(View.GONE, right.getVisibility());
        assertEquals(1.0f, activity.findViewById(R.id.csb_add).getAlpha(), 0.001f);
    }

    @Test
    public void addsOrOpensRecord() {
        login();
        CargoRecordActivity activity = open("1");
        waitFor(() -> count(activity) == 1);

        // Outside edit mode, add opens the editor with no record and an add title, while a row
        // click opens it with that record's id and total.
        activity.findViewById(R.id.csb_add).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditCargoRecordActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("1", add.getStringExtra("id"));
        assertEquals("新增配货记录", add.getStringExtra("title"));
        assertNull(add.getSerializableExtra("cargo"));
        waitFor(() -> uploaded("cargo_add"));

        row(activity, 0).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditCargoRecordActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("编辑配货记录", edit.getStringExtra("title"));
        CargoRecordResponse.DataBean.RecordsBean cargo =
                (CargoRecordResponse.DataBean.RecordsBean) edit.getSerializableExtra("cargo");
        assertEquals(String.valueOf(store.distributions.get(0).id), cargo.getDistributionId());
        assertEquals("110", cargo.getDistributionTotalAmt());
    }

    private CargoRecordActivity open(String customerId) {
        return launch(CargoRecordActivity.class, new Intent().putExtra("id", customerId));
    }

    /**
     * Builds a record holding one line of num units at 26 each, with total num*26 as a string. It
     * returns the record so a test can check that this exact object was removed.
     */
    private BackendStore.Distribution addRecord(int customerId, String date, String sku, int num) {
        synchronized (store) {
            BackendStore.Distribution d = new BackendStore.Distribution();
            d.id = store.newId();
            d.customerId = customerId;
            d.distributionDate = date;
            BackendStore.Line line = store.line(sku, num, 26);
            d.products.add(line);
            d.totalAmt = String.valueOf(num * 26);
            store.distributions.add(d);
            return d;
        }
    }

    /**
     * Idles first so the dialog exists, and again after the click so the deletion request is sent.
     */
    private static void confirmDialog() {
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The number of records in the data of the activity's recyclerView adapter. */
    static int count(android.app.Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Counts the adapter's data, not its laid-out children, so the number reflects every
        // loaded record.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Lays the list out 720 wide and 20000 tall so every loaded row is bound.
     * findViewHolderForAdapterPosition returns null for unbound positions, and this method would
     * then throw.
     */
    static View row(android.app.Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(android.app.Activity activity, int position) {
        return textOf(row(activity, position));
    }

    /** The texts of the view's visible text views, in layout order, joined by "|". */
    static String textOf(View view) {
        // Gone and invisible views both count as hidden, and their whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // A nested list is laid out first so its rows exist as children.
            if (view instanceof RecyclerView) {
                group.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
                group.layout(0, 0, 720, 20000);
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = textOf(group.getChildAt(i));
                // Empty children add nothing, so the result never holds doubled separators.
                if (!text.isEmpty()) {
                    sb.append(sb.length() > 0 ? "|" : "").append(text);
                }
            }
        }
        return sb.toString();
    }
}
