/*
 * Robolectric tests for editing one distribution record. openNew() opens a blank record for
 * customer "1". openExisting() goes through the record list and opens its first row.
 * openSkuDialog() taps the product line and waits for the product dialog. tapSku() and skuRow()
 * lay out the dialog list so its rows exist and can be clicked. The tests cover choosing products
 * and quantities with the total, dialog rules and cancel, picking a date, saving new and existing
 * records with their errors, and deleting. Prices can be read off the totals: one nail-repair item
 * is 58 and one spray is 26, so 3 sprays plus 1 repair give 78 + 58 = 136.
 */
package com.telnetec.tool.ui.activity;

import static com.telnetec.tool.ui.activity.CargoRecordActivityTest.count;
import static com.telnetec.tool.ui.activity.CargoRecordActivityTest.row;
import static com.telnetec.tool.ui.activity.CargoRecordActivityTest.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telnetec.tool.AppTestBase;
import com.telnetec.tool.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendStore;

public class EditCargoRecordActivityTest extends AppTestBase {

    @Test
    public void picksProductsAndQuantitiesWithTotal() {
        login();
        EditCargoRecordActivity activity = openNew();
        // An empty first answer opens nothing, and the next tap asks again.
        List<BackendStore.Product> products;
        // The store's lists are guarded by its lock here because app requests reach it while the
        // test runs.
        synchronized (store) {
            products = new ArrayList<>(store.products);
            store.products.clear();
        }
        ((View) activity.findViewById(R.id.tv_total).getParent()).performClick();
        // A non-null value shows the empty answer has arrived; no dialog may open on it.
        waitFor(() -> activity.viewModel.productSkuLiveData.getValue() != null);
        // The products are restored so the next tap, inside openSkuDialog, can open the dialog.
        synchronized (store) {
            store.products.addAll(products);
        }
        Dialog dialog = openSkuDialog(activity);
        // Both products start unchecked with quantity 1.
        assertEquals("脚气喷剂|-|1|+|灰指甲修护液|-|1|+", textOf(list(dialog)));
        // Checking row 0 and adding twice raises it to 3.
        tapSku(dialog, 0, R.id.iv_sku_check);
        tapSku(dialog, 0, R.id.rl_add);
        tapSku(dialog, 0, R.id.rl_add);
        // Tapping the name text also checks the row, which is why its 58 counts toward 136.
        tapSku(dialog, 1, R.id.tv_sku);
        assertEquals("136", text(dialog, R.id.tv_total));
        dialog.findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();

        // Confirm closes the dialog and copies both the total and the selected lines, each with
        // its quantity, to the screen.
        assertFalse(dialog.isShowing());
        assertEquals("136", text(activity, R.id.tv_total));
        assertEquals("脚气喷剂|*3|灰指甲修护液|*1", textOf(activity.findViewById(R.id.ll_sku_container)));
    }

    @Test
    public void skuDialogRulesAndCancel() {
        login();
        EditCargoRecordActivity activity = openNew();
        Dialog dialog = openSkuDialog(activity);
        // "+" on an unchecked row does nothing, as the unchanged 1 shows.
        tapSku(dialog, 1, R.id.rl_add);
        assertEquals("灰指甲修护液|-|1|+", textOf(skuRow(dialog, 1)));
        tapSku(dialog, 1, R.id.iv_sku_check);
        // "-" stops at 1, so the quantity never drops below one.
        tapSku(dialog, 1, R.id.rl_reduce);
        assertEquals("灰指甲修护液|-|1|+", textOf(skuRow(dialog, 1)));
        tapSku(dialog, 1, R.id.rl_add);
        // 2 × 58 = 116.
        assertEquals("116", text(dialog, R.id.tv_total));
        dialog.findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("灰指甲修护液|*2", textOf(activity.findViewById(R.id.ll_sku_container)));

        ((View) activity.findViewById(R.id.tv_total).getParent()).performClick();
        ShadowLooper.idleMainLooper();
        // The same Dialog instance is shown again rather than a new one.
        assertTrue(dialog.isShowing());
        tapSku(dialog, 0, R.id.iv_sku_check);
        tapSku(dialog, 1, R.id.iv_sku_check);
        // Cancel discards both toggles: the screen keeps 116 and the single line.
        dialog.findViewById(R.id.tv_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals("116", text(activity, R.id.tv_total));
        assertEquals("灰指甲修护液|*2", textOf(activity.findViewById(R.id.ll_sku_container)));
        ((View) activity.findViewById(R.id.tv_total).getParent()).performClick();
        ShadowLooper.idleMainLooper();
        // On reopening, the dialog total is back to 116, so cancel also reset the dialog's own
        // state.
        assertEquals("116", text(dialog, R.id.tv_total));
    }

    @Test
    public void picksDate() {
        login();
        EditCargoRecordActivity activity = openNew();
        ((View) activity.findViewById(R.id.tv_time).getParent()).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Moving forward one month; the header must show that month in the zero-padded year-month
        // format.
        dialog.findViewById(R.id.iv_right_month).performClick();
        LocalDate first = LocalDate.now().withDayOfMonth(1).plusMonths(1);
        assertEquals(first.getYear() + "年" + String.format("%02d", first.getMonthValue()) + "月",
                text(dialog, R.id.tv_calendar));
        // Row 2, column 3 of the Sunday-first grid.
        LocalDate day = first.plusDays(17 - first.getDayOfWeek().getValue() % 7);
        // The month page is measured and laid out by hand so the touch coordinates below map onto
        // its cells.
        View month = ((ViewGroup) dialog.findViewById(R.id.calendarView)).getChildAt(1);
        month.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        month.layout(0, 0, 700, 600);
        // A DOWN and an UP at the same point make one tap; the assertion on tv_time shows which
        // day it chose.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 350, 250, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 350, 250, 0));
        dialog.findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertEquals(day.getYear() + "年" + String.format("%02d月%02d日", day.getMonthValue(), day.getDayOfMonth()),
                text(activity, R.id.tv_time));
        activity.findViewById(R.id.csb_save).performClick();
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // Index 1 is the new record after the seeded one. The date is stored in
        // LocalDate.toString() form, yyyy-MM-dd.
        assertEquals(day.toString(), store.distributions.get(1).distributionDate);
    }

    @Test
    public void savesNewRecordAndListReloads() {
        login();
        CargoRecordActivity records = launch(CargoRecordActivity.class, new Intent().putExtra("id", "1"));
        waitFor(() -> count(records) == 1);
        records.findViewById(R.id.csb_add).performClick();
        // Launches the exact intent the list started, so the extras are the ones the list passes.
        EditCargoRecordActivity activity = launch(EditCargoRecordActivity.class,
                shadowOf(records).getNextStartedActivity());
        Dialog dialog = openSkuDialog(activity);
        // Only the second product is checked, at quantity 1, so the total is 58.
        tapSku(dialog, 1, R.id.iv_sku_check);
        dialog.findViewById(R.id.tv_confirm).performClick();
        activity.findViewById(R.id.csb_save).performClick();
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));

        BackendStore.Distribution saved = store.distributions.get(1);
        assertEquals(1, saved.customerId);
        assertEquals("58", saved.totalAmt);
        // With no date picked, an empty string is saved.
        assertEquals("", saved.distributionDate);
        assertEquals(1, saved.products.size());
        assertEquals("SKU-HZJ-01", saved.products.get(0).sku);
        // The screen finishes 500 ms after the success toast, not at once.
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
        // The list reloads by itself, and the new record is first.
        waitFor(() -> count(records) == 2);
        assertEquals("灰指甲修护液|*1|合计：|58元", textOf(row(records, 0)));
    }

    @Test
    public void editsExistingRecordAndSaveErrors() {
        login();
        BackendStore.Distribution seeded = store.distributions.get(0);
        EditCargoRecordActivity activity = openExisting();
        String date = seeded.distributionDate;
        // The stored yyyy-MM-dd date is rebuilt in the screen's year-month-day form from its
        // substrings.
        assertEquals(date.substring(0, 4) + "年" + date.substring(5, 7) + "月" + date.substring(8) + "日",
                text(activity, R.id.tv_time));
        assertEquals("110", text(activity, R.id.tv_total));
        assertEquals("脚气喷剂|*2|灰指甲修护液|*1", textOf(activity.findViewById(R.id.ll_sku_container)));

        Dialog dialog = openSkuDialog(activity);
        // The dialog is preloaded with the record's quantities and total.
        assertEquals("脚气喷剂|-|2|+|灰指甲修护液|-|1|+", textOf(list(dialog)));
        assertEquals("110", text(dialog, R.id.tv_total));
        // The spray goes from 2 to 3: 110 + 26 = 136.
        tapSku(dialog, 0, R.id.rl_add);
        dialog.findViewById(R.id.tv_confirm).performClick();
        activity.findViewById(R.id.csb_save).performClick();
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("136", seeded.totalAmt);
        // Saving updates the seeded record in place: there is still one record, and its date is
        // unchanged.
        assertEquals(1, store.distributions.size());
        assertEquals(3, seeded.products.get(0).productNum);
        assertEquals(date, seeded.distributionDate);

        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());

        // Customer id 999 does not exist in the store, so saving reports the missing customer and
        // the screen stays open past the usual finish delay.
        EditCargoRecordActivity unknown = launch(EditCargoRecordActivity.class,
                new Intent().putExtra("id", "999").putExtra("title", "新增配货记录"));
        tap(unknown.findViewById(R.id.csb_save));
        waitFor(() -> "客户不存在".equals(ShadowToast.getTextOfLatestToast()));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertFalse(unknown.isFinishing());
    }

    @Test
    public void deletesThisRecord() {
        login();
        CargoRecordActivity records = launch(CargoRecordActivity.class, new Intent().putExtra("id", "1"));
        waitFor(() -> count(records) == 1);
        // Opening a row of the list is what gives the editor its delete action.
        row(records, 0).performClick();
        EditCargoRecordActivity activity = launch(EditCargoRecordActivity.class,
                shadowOf(records).getNextStartedActivity());
        assertEquals("删除", text(activity, R.id.tv_right));
        activity.findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming the delete removes the record from the store, and the list then shows zero
        // rows.
        assertTrue(store.distributions.isEmpty());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
        assertEquals(0, count(records));

        EditCargoRecordActivity fresh = openNew();
        // A new record shows no right-hand text.
        assertEquals("", text(fresh, R.id.tv_right));
        Dialog before = ShadowDialog.getLatestDialog();
        fresh.findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
        // Clicking it opens no dialog: the latest dialog is still the earlier one.
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    private EditCargoRecordActivity openNew() {
        return launch(EditCargoRecordActivity.class,
                new Intent().putExtra("id", "1").putExtra("title", "新增配货记录"));
    }

    private EditCargoRecordActivity openExisting() {
        CargoRecordActivity records = launch(CargoRecordActivity.class, new Intent().putExtra("id", "1"));
        waitFor(() -> count(records) == 1);
        row(records, 0).performClick();
        return launch(EditCargoRecordActivity.class, shadowOf(records).getNextStartedActivity());
    }

    /** Taps the product line; the first tap fetches the products and the dialog opens on arrival. */
    private Dialog openSkuDialog(EditCargoRecordActivity activity) {
        ((View) activity.findViewById(R.id.tv_total).getParent()).performClick();
        // Checking for rl_number makes sure the latest dialog is the product dialog and not an
        // earlier one. The first tap may have to fetch the products before it shows.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rl_number) != null
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void tapSku(Dialog dialog, int position, int id) {
        skuRow(dialog, position).findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static RecyclerView list(Dialog dialog) {
        return dialog.findViewById(R.id.recyclerView);
    }

    private static View skuRow(Dialog dialog, int position) {
        RecyclerView list = list(dialog);
        // Without a layout pass, findViewHolderForAdapterPosition returns null and itemView would
        // fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((android.widget.TextView) dialog.findViewById(id)).getText().toString();
    }
}
