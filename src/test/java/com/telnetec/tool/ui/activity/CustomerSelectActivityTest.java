/*
 * Robolectric tests for the customer picker screen. open() logs in, launches the screen and waits
 * until the list adapter holds the expected number of rows, counting letter headers as rows.
 * rows() then lays the list out on a tall fixed area, so every row is bound, and reads each row's
 * visible text. search() types a key and fires the editor action. The first test checks the
 * grouping by letter and that a picked customer reaches the event bus only after a delay. The
 * second test checks filtering, the no-result hint, cancel, and a blank key.
 */
package com.telnetec.tool.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telnetec.tool.AppTestBase;
import com.telnetec.tool.R;
import com.telnetec.tool.network.response.CustomerResponse;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The qualifier fixes the device at 360dp by 2000dp. rows() also measures the list itself, so it
 * does not depend on the window height alone.
 */
@Config(qualifiers = "w360dp-h2000dp")
public class CustomerSelectActivityTest extends AppTestBase {
    /**
     * Both fields are set by open(); rows() and search() must run after it.
     */
    private CustomerSelectActivity screen;
    private RecyclerView list;

    private void open(int rows) {
        login();
        screen = launch(CustomerSelectActivity.class);
        list = screen.findViewById(R.id.recyclerView);
        // The count includes header rows. Five seeded customers with one header each give 10 rows;
        // adding a customer without a letter adds a "#" header and a row, giving 12.
        waitFor(() -> list.getAdapter().getItemCount() == rows);
    }

    /** Texts of the rows on screen: a letter title or a customer's name. */
    private List<String> rows() {
        // Runs pending main-thread work, such as adapter updates, before the list is measured.
        ShadowLooper.idleMainLooper();
        // An exact 6000 px height makes RecyclerView bind rows all the way down, so child index
        // equals adapter position as long as nothing is scrolled.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Header rows carry tv_sort, customer rows tv_name and the empty-result row tv_hint,
            // and they are tried in that order; a row with none of them would fail on the null.
            TextView text = row.findViewById(R.id.tv_sort) != null ? row.findViewById(R.id.tv_sort)
                    : row.findViewById(R.id.tv_name) != null ? row.findViewById(R.id.tv_name) : row.findViewById(R.id.tv_hint);
            texts.add(text.getText().toString());
        }
        return texts;
    }

    /** Types the key and presses the keyboard's action key, as the layout sets it. */
    private void search(String key) {
        EditText box = screen.findViewById(R.id.ed_center);
        box.requestFocus();
        box.setText(key);
        // Masking imeOptions keeps only the action value and drops the flag bits, so the listener
        // receives the action the layout declared.
        box.onEditorAction(box.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsCustomersByLetterAndPicksOne() {
        // The empty name sorts into the trailing "#" group and shows as an empty string.
        store.addCustomer("", 1);
        open(12);
        assertEquals(Arrays.asList("A", "阿七", "C", "陈六", "L", "李四", "W", "王五", "Z", "张三", "#", ""), rows());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.side_bar).getVisibility());
        List<CustomerResponse.DataBean.Label> picked = new ArrayList<>();
        LiveEventBus.get("CustomerSelectActivity", CustomerResponse.DataBean.Label.class).observeForever(picked::add);
        // Child 5 is the sixth row: header A, its customer, header C, its customer, header L, then
        // the L customer asserted below.
        list.getChildAt(5).performClick();
        ShadowLooper.idleMainLooper();
        // Nothing is posted straight after the click; the pick is delivered on a delay.
        assertTrue(picked.isEmpty());
        // After 300 ms the label is posted once and the screen finishes.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(screen.isFinishing());
        assertEquals(1, picked.size());
        assertEquals("李四", picked.get(0).getName());
        assertEquals(2, picked.get(0).getId());
    }

    @Test
    public void searchesByKeyAndCancelsBackToAll() {
        open(10);
        search("李");
        // Filtering is asynchronous, so the test waits for the adapter to shrink to the one match.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("李四"), rows());
        // While results are shown, the letter side bar is hidden but keeps its space, and the
        // clear icon appears.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.side_bar).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_clear).getVisibility());

        search("无此人");
        // This waits on the row texts because the count alone, 1, would already match the previous
        // result.
        waitFor(() -> rows().equals(Arrays.asList("抱歉，没有您搜索的内容")));

        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_cancel_search).getVisibility());
        screen.findViewById(R.id.tv_cancel_search).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("", ((TextView) screen.findViewById(R.id.ed_center)).getText().toString());
        // A key of spaces only leaves all 10 rows, even after a full second.
        search("  ");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
