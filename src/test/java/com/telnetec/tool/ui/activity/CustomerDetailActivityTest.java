/*
 * Checks the customer detail page against customers seeded in the backend store. It covers what
 * the page shows (name, sex icon, totals, tags and archive cards), deletion through two dialogs,
 * and which activity each tappable area starts with which extras. Most tests go through open,
 * which waits until the name text matches, so data-bound views are filled before any assertion.
 * One test instead makes the detail request fail, to show that taps start nothing before the data
 * loads.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.telnetec.tool.AppTestBase;
import com.telnetec.tool.R;
import com.telnetec.tool.network.response.LabelTagResponse;
import com.telnetec.tool.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendStore;

public class CustomerDetailActivityTest extends AppTestBase {

    /**
     * Set by open, or directly by a test that bypasses it, and read by every helper below.
     */
    private CustomerDetailActivity detail;

    /** Opens the detail page of the customer, guides already seen, and waits for its name. */
    private void open(BackendStore.Customer customer, String shownName) {
        login();
        UserInfoUtil.saveIsShowEditUserGuide(true);
        detail = launch(CustomerDetailActivity.class, new Intent().putExtra("id", customer.id));
        waitFor(() -> shownName.equals(text(R.id.tv_name)));
    }

    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /**
     * Returns the visibility of the view's parent, such as the archive card that holds a
     * description.
     */
    private int visibility(int childId) {
        return ((View) detail.findViewById(childId).getParent()).getVisibility();
    }

    private List<String> tags() {
        ViewGroup layout = detail.findViewById(R.id.tag_layout);
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            tags.add(((TextView) layout.getChildAt(i)).getText().toString());
        }
        return tags;
    }

    private int sexIcon() {
        // Returns the resource id the sex icon's drawable was created from, so the test can
        // compare it with the male or female icon.
        return shadowOf(((ImageView) detail.findViewById(R.id.iv_sex)).getDrawable()).getCreatedFromResId();
    }

    /** Clicks the "more" icon, the delete row and the confirm button. */
    private void deleteThroughDialogs() {
        detail.findViewById(R.id.iv_right).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_one).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void viewDetailShowsNameSexAmountsTagsAndArchives() {
        BackendStore.Customer zhang = store.customers.get(0);
        open(zhang, "张三");
        assertEquals(R.drawable.icon_sex_man, sexIcon());
        assertEquals("¥110", text(R.id.tv_consume_total));
        assertEquals("1", text(R.id.tv_card_msg_count));
        assertEquals(Arrays.asList("老客户", "脚气"), tags());
        // With tags present the title sits at the top; with none it is centred.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_tag_title_top).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_tag_title_center).getVisibility());
        assertEquals(View.VISIBLE, visibility(R.id.tv_jq_desc));
        assertEquals(View.GONE, visibility(R.id.tv_hzj_desc));
        // The seeded archive was created today, has its description and two uses.
        assertEquals("创建时间 " + LocalDate.now(), text(R.id.tv_jq_time));
        assertEquals("双脚脚趾间瘙痒", text(R.id.tv_jq_desc));
        assertEquals("使用记录 2次", text(R.id.tv_jq_num));
    }

    @Test
    public void longNameIsCutFemaleIconAndNoTagsOrArchives() {
        // A ten-character name is shown as its first eight characters plus "...". Sex value 2
        // gives the female icon.
        BackendStore.Customer c = store.addCustomer("欧阳一二三四五六七八", 2);
        open(c, "欧阳一二三四五六...");
        assertEquals(R.drawable.icon_sex_women, sexIcon());
        assertEquals("¥0", text(R.id.tv_consume_total));
        assertTrue(tags().isEmpty());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_tag_title_center).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_tag_title_top).getVisibility());
        assertEquals(View.GONE, visibility(R.id.tv_jq_desc));
    }

    @Test
    public void deleteCustomerAfterConfirm() {
        BackendStore.Customer li = store.customers.get(1);
        open(li, "李四");
        deleteThroughDialogs();
        waitFor(detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        synchronized (store) {
            assertNull(store.customer(li.id));
        }
    }

    @Test
    public void deleteRejectedByServerShowsItsMessageAndStays() {
        BackendStore.Customer li = store.customers.get(1);
        open(li, "李四");
        // Removing the customer after the page has loaded makes the delete request fail. The page
        // toasts the server's message and is still open a second later.
        synchronized (store) {
            store.customers.remove(li);
        }
        deleteThroughDialogs();
        waitFor(() -> "客户不存在".equals(ShadowToast.getTextOfLatestToast()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(detail.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tagAreaOpensTagEditorWithTagsAndId() {
        BackendStore.Customer zhang = store.customers.get(0);
        open(zhang, "张三");
        detail.findViewById(R.id.cl_tag_layout).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(EditLabelTagActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(zhang.id), next.getStringExtra("id"));
        // The tags keep their shown order, so the second one is 脚气.
        List<LabelTagResponse> tags = (List<LabelTagResponse>) next.getSerializableExtra("tag");
        assertEquals("脚气", tags.get(1).getTagName());
        waitFor(() -> uploaded("\\\"action\\\":\\\"customer_label\\\""));
    }

    @Test
    public void tagAndAddArchiveWaitForCustomerInfo() {
        // The detail request answers 500, so the customer info never loads. Tapping the tag area
        // and the add-archive button then starts nothing.
        store.httpStatus.put("/shd/v1/app/tool/custormer/detail", 500);
        login();
        UserInfoUtil.saveIsShowEditUserGuide(true);
        detail = launch(CustomerDetailActivity.class, new Intent().putExtra("id", 1));
        detail.findViewById(R.id.cl_tag_layout).performClick();
        ((View) detail.findViewById(R.id.csb_add).getParent()).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void cardsOpenCargoRecordsAndRemindSettingsWithId() {
        BackendStore.Customer zhang = store.customers.get(0);
        open(zhang, "张三");
        ((View) detail.findViewById(R.id.tv_card_left_title).getParent()).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(CargoRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(zhang.id), next.getStringExtra("id"));
        ((View) detail.findViewById(R.id.tv_card_right_title).getParent()).performClick();
        next = shadowOf(detail).getNextStartedActivity();
        assertEquals(RemindSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(zhang.id), next.getStringExtra("id"));
    }
}
