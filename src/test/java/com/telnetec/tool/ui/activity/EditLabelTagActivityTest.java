/*
 * Robolectric tests for the customer tag editor. open() passes the customer's tags and id as
 * extras. shown() reads the tag text of each child in a tag layout, in order. clickTag() and
 * addCustom() act on the screen and run pending main-thread work. Tapping a tag moves it between
 * the customer's layout and the system layout, adding a typed tag appends it, and the counter
 * tracks the customer's tags against a limit of 10. Saving writes the tags to the store and logs a
 * tracking event.
 */
package com.telnetec.tool.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telnetec.tool.AppTestBase;
import com.telnetec.tool.R;
import com.telnetec.tool.network.response.LabelTagResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendStore;

public class EditLabelTagActivityTest extends AppTestBase {

    private EditLabelTagActivity edit;

    /** Opens the editor as the detail page does: the customer's tags and its id as a string. */
    private void open(BackendStore.Customer customer) {
        login();
        ArrayList<LabelTagResponse> tags = new ArrayList<>();
        for (String t : customer.tags) {
            // Each tag is parsed from a one-field JSON object, so only tagName is set.
            tags.add(new Gson().fromJson("{\"tagName\":\"" + t + "\"}", LabelTagResponse.class));
        }
        edit = launch(EditLabelTagActivity.class,
                new Intent().putExtra("tag", tags).putExtra("id", String.valueOf(customer.id)));
    }

    private List<String> shown(int layoutId) {
        ViewGroup layout = edit.findViewById(layoutId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            texts.add(((TextView) layout.getChildAt(i).findViewById(R.id.tv_tag)).getText().toString());
        }
        return texts;
    }

    private void clickTag(int layoutId, String label) {
        ViewGroup layout = edit.findViewById(layoutId);
        // Finds the child by the position of its label in shown(); a label that is absent gives
        // index -1 and fails.
        layout.getChildAt(shown(layoutId).indexOf(label)).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void addCustom(String label) {
        ((EditText) edit.findViewById(R.id.ed_tag)).setText(label);
        edit.findViewById(R.id.tv_add_label).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String count() {
        return ((TextView) edit.findViewById(R.id.tv_customer_size)).getText().toString();
    }

    @Test
    public void pickSystemTagsAddCustomOneAndSave() {
        BackendStore.Customer zhang = store.customers.get(0);
        open(zhang);
        assertEquals(Arrays.asList("老客户", "脚气"), shown(R.id.tag_customer_layout));
        assertEquals(Arrays.asList("灰指甲", "股癣", "丝状疣"), shown(R.id.tag_system_layout));
        assertEquals("2/10", count());

        clickTag(R.id.tag_system_layout, "灰指甲");
        clickTag(R.id.tag_customer_layout, "脚气");
        addCustom("VIP");
        // A tapped system tag goes to the front of the customer's tags, and a typed tag goes to
        // the end.
        assertEquals(Arrays.asList("灰指甲", "老客户", "VIP"), shown(R.id.tag_customer_layout));
        // A removed customer tag goes to the front of the system tags.
        assertEquals(Arrays.asList("脚气", "股癣", "丝状疣"), shown(R.id.tag_system_layout));
        assertEquals("3/10", count());
        // The input box is emptied after a successful add.
        assertEquals("", ((EditText) edit.findViewById(R.id.ed_tag)).getText().toString());

        edit.findViewById(R.id.csb_add).performClick();
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (store) {
            // The store keeps the new order exactly as shown on screen.
            assertEquals(Arrays.asList("灰指甲", "老客户", "VIP"), zhang.tags);
        }
        // The screen closes only after a delay following the success toast.
        assertFalse(edit.isFinishing());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        waitFor(edit::isFinishing);
        waitFor(() -> {
            synchronized (store) {
                // The event payload holds escaped JSON, so the key, the customer id as a string
                // and the new tag are matched with backslashes in place.
                return store.buryingPoints.stream().anyMatch(p -> p.contains("label_save")
                        && p.contains("\\\"custormerId\\\":\\\"" + zhang.id + "\\\"") && p.contains("VIP"));
            }
        });
    }

    @Test
    public void atMostTenTagsNoDuplicatesBlankIgnoredAndSaveErrorShown() {
        // Nine tags leave room for exactly one more.
        BackendStore.Customer c = store.addCustomer("赵九", 1, "T1", "T2", "T3", "T4", "T5", "T6", "T7", "T8", "T9");
        open(c);
        // An empty entry adds nothing and shows no toast at all.
        addCustom("");
        assertEquals("9/10", count());
        assertNull(ShadowToast.getTextOfLatestToast());

        // A duplicate is refused with a toast, and the text stays in the box.
        addCustom("T1");
        assertEquals("客户已存在此标签", ShadowToast.getTextOfLatestToast());
        assertEquals("9/10", count());

        edit.findViewById(R.id.iv_clear_tag).performClick();
        assertEquals("", ((EditText) edit.findViewById(R.id.ed_tag)).getText().toString());

        // The tenth tag fills the list to 10/10.
        clickTag(R.id.tag_system_layout, "股癣");
        assertEquals("10/10", count());
        clickTag(R.id.tag_system_layout, "脚气");
        assertEquals("标签不可超过10个", ShadowToast.getTextOfLatestToast());
        // The toast is reset so the next assertion proves that a new toast was shown.
        ShadowToast.reset();
        addCustom("T10");
        assertEquals("标签不可超过10个", ShadowToast.getTextOfLatestToast());
        assertEquals("10/10", count());
        // The refused system tag stays at the front of the system list.
        assertEquals(Arrays.asList("脚气", "灰指甲", "丝状疣"), shown(R.id.tag_system_layout));

        synchronized (store) {
            // Removing the customer makes the save fail; the screen reports it and does not
            // finish.
            store.customers.remove(c);
        }
        edit.findViewById(R.id.csb_add).performClick();
        waitFor(() -> "客户不存在".equals(ShadowToast.getTextOfLatestToast()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(edit.isFinishing());
    }
}
