/*
 * Robolectric tests of the customers tab inside MainActivity. Each test seeds the shared backend
 * store where needed, then calls openTab to log in and launch. It waits for the list adapter to
 * reach an expected count, then either reads rows from the laid-out RecyclerView or checks the
 * Intent the tab started. rows and row only see children currently attached to the RecyclerView,
 * so they report what is on screen, not the whole adapter. touchSideBar turns a letter index into
 * a touch point on WaveSideBar, so the jump-to-letter scroll can be checked.
 */
package com.telnetec.tool.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnetec.tool.AppTestBase;
import com.telnetec.tool.R;
import com.telnetec.tool.adapter.CustomerMultiAdapter;
import com.telnetec.tool.network.response.CustomerItemEntity;
import com.telnetec.tool.ui.activity.CustomerDetailActivity;
import com.telnetec.tool.ui.activity.MainActivity;
import com.telnetec.tool.ui.activity.SearchActivity;
import com.telnetec.tool.ui.activity.WebActivity;
import com.telnetec.tool.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomerManagerFragmentTest extends AppTestBase {

    private MainActivity main;
    private View tab;

    /** Logs in and opens Main on the customers tab (never created a file), guide already seen. */
    private void openTab() {
        login();
        UserInfoUtil.saveIsShowCustomerGuide(true);
        main = launch(MainActivity.class);
        // Every later findViewById goes through this view, so ids are looked up only inside the
        // customers fragment.
        tab = fragmentView(main, CustomerManagerFragment.class);
    }

    private RecyclerView list() {
        return tab.findViewById(R.id.recyclerView);
    }

    /** The texts of the rows laid out on screen: header letters and customer names. */
    private List<String> rows() {
        List<String> texts = new ArrayList<>();
        RecyclerView rv = list();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView sort = rv.getChildAt(i).findViewById(R.id.tv_sort);
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_name);
            TextView hint = rv.getChildAt(i).findViewById(R.id.tv_hint);
            // Checked in this order: a header child has tv_sort, a customer child has tv_name, and
            // the empty-list child has tv_hint.
            texts.add((sort != null ? sort : name != null ? name : hint).getText().toString());
        }
        return texts;
    }

    private View row(String text) {
        RecyclerView rv = list();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && name.getText().toString().equals(text)) {
                return rv.getChildAt(i);
            }
        }
        // The failure message lists the rows that are on screen, to show what was laid out
        // instead.
        throw new AssertionError("no row " + text + " in " + rows());
    }

    private void touchSideBar(WaveSideBar bar, int action, int index, int count) {
        // The code assumes each bar letter takes 18 dp and that the letter column is centred
        // vertically in the bar.
        float item = 18 * bar.getResources().getDisplayMetrics().density;
        // With density 1 and 7 letters, index 4 gives (height − 126) / 2 + 81, which is the middle
        // of the fifth letter slot.
        float y = (bar.getHeight() - item * count) / 2f + item * (index + 0.5f);
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, bar.getWidth() / 2f, y, 0);
        bar.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void browseCustomersGroupedByPinyinWithSideIndex() {
        // The store is seeded before openTab, so the first list load already includes these
        // customers; the empty name and the digit-led name end up under "#".
        store.addCustomer("Tom", 1);
        store.addCustomer("8号", 2, "灰指甲");
        store.addCustomer("", 2);
        for (String name : new String[]{"吴一", "吴二", "周一", "周二", "周三"}) {
            store.addCustomer(name, 1);
        }
        openTab();
        // 20 items means 7 headers (A C L T W Z #) plus 13 customers: the store's own 5 and the 8
        // added above.
        waitFor(() -> list().getAdapter().getItemCount() == 20);
        List<String> all = new ArrayList<>();
        for (CustomerItemEntity e : ((CustomerMultiAdapter) list().getAdapter()).getData()) {
            // Item type 1 is a header and contributes its letter; every other item contributes its
            // customer name.
            all.add(e.getItemType() == 1 ? e.getTitle() : e.getLabel().getName());
        }
        assertEquals(Arrays.asList("A", "阿七", "C", "陈六", "L", "李四", "T", "Tom", "W", "王五", "吴一", "吴二",
                "Z", "张三", "周一", "周二", "周三", "#", "8号", ""), all);
        // The on-screen rows must be a prefix of the adapter data, which proves the list is shown
        // from its top.
        assertEquals(all.subList(0, rows().size()), rows());
        TextView tag = (TextView) ((ViewGroup) row("李四").findViewById(R.id.tag_layout)).getChildAt(0);
        assertEquals("新客户", tag.getText().toString());

        WaveSideBar bar = tab.findViewById(R.id.side_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Letters on the bar: A C L T W Z #; W is index 4.
        touchSideBar(bar, MotionEvent.ACTION_DOWN, 4, 7);
        // Runs the scroll that the side bar touch posts to the main looper.
        ShadowLooper.idleMainLooper();
        LinearLayoutManager lm = (LinearLayoutManager) list().getLayoutManager();
        // Position 8 is the "W" header in the expected list: A, 阿七, C, 陈六, L, 李四, T, Tom, W.
        assertEquals(8, lm.findFirstVisibleItemPosition());
        assertEquals(Arrays.asList("W", "王五", "吴一"), rows().subList(0, 3));
    }

    @Test
    public void openCustomerRowStartsDetailWithId() {
        openTab();
        waitFor(() -> list().getAdapter().getItemCount() == 10);
        row("李四").performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomerDetailActivity.class.getName(), next.getComponent().getClassName());
        // The id extra must match the id of the second customer in the store.
        assertEquals(store.customers.get(1).id, next.getIntExtra("id", -1));
    }

    @Test
    public void searchBarOpensSearchFromCustomers() {
        openTab();
        tab.findViewById(R.id.ll_search_layout).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        // fromPage 2 marks a search started from the customers tab; the home tab sends 1.
        assertEquals(2, next.getIntExtra("fromPage", 0));
    }

    @Test
    public void addIconOpensNewArchivePageAndReportsIt() {
        openTab();
        tab.findViewById(R.id.iv_right).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("WEBVIEW_TYPE_NEW_ADD_CUSTOMER_ACHIVE", next.getStringExtra("type"));
        assertEquals("新增档案", next.getStringExtra("title"));
        assertFalse(next.getBooleanExtra("showRightIcon", true));
        // Waits until the backend has received a report whose payload contains the achive_new
        // action.
        waitFor(() -> uploaded("\\\"action\\\":\\\"achive_new\\\""));
    }

    @Test
    public void emptyListAfterRefreshShowsHintAndHidesSideBar() {
        openTab();
        waitFor(() -> list().getAdapter().getItemCount() == 10);
        // The store is changed under its own lock, the same lock these tests take whenever the app
        // may be reading it.
        synchronized (store) {
            store.customers.clear();
        }
        SmartRefreshLayout refresh = tab.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        // With no customers, the adapter holds a single item: the empty-list hint.
        waitFor(() -> list().getAdapter().getItemCount() == 1);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("暂无客户档案\n\n您可点击右上角创建客户档案"), rows());
        // The side bar is hidden with INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.side_bar).getVisibility());
    }
}
