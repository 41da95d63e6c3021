/*
 * Tests SearchActivity through the AppTestBase helpers (login, launch, waitFor and the backend
 * store). Each test first saves a keyword history with DataInfoCache, then launches the screen
 * with fromPage 2. It drives the screen by filling the keyword field and firing the send action,
 * or by tapping history tags and dialogs. It then reads back the rows the RecyclerView lays out,
 * the history tag views, the history persisted under LABEL_HISTORY, and the event reports
 * collected in store.buryingPoints. Results and reports come back from the server asynchronously,
 * so checks on them are polled with waitFor.
 */
package com.telnetec.tool.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telnetec.tool.AppTestBase;
import com.telnetec.tool.R;
import com.telnetec.tool.base.MRFApplication;
import com.telnetec.tool.utils.DataInfoCache;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivityTest extends AppTestBase {

    /**
     * The activity opened by the latest open call; type, list, historyTags and savedHistory all
     * read from it, so open must run first in every test.
     */
    private SearchActivity search;

    /**
     * Saves the given keywords as the history, oldest first, before the activity starts, so the
     * screen reads them on creation; with no arguments the history starts empty.
     */
    private SearchActivity open(String... history) {
        login();
        // Arrays.asList gives a fixed-size view, so the keywords are copied into an ordinary
        // ArrayList before they are cached.
        DataInfoCache.saveListCache(MRFApplication.getInstance(), new ArrayList<>(Arrays.asList(history)),
                SearchActivity.LABEL_HISTORY);
        // The fromPage value 2 is what searchByKeywordListsMatchesAndKeepsTheKey later expects as
        // searchSource in the search_open report.
        search = launch(SearchActivity.class, new Intent().putExtra("fromPage", 2));
        return search;
    }

    /** Types the text and presses the keyboard's send key. */
    private void type(String text) {
        // Setting the text alone does not search; the search starts from the IME_ACTION_SEND
        // editor action below.
        EditText ed = search.findViewById(R.id.ed_center);
        ed.setText(text);
        ed.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Runs work posted to the main looper, so history updates made by the send action are
        // visible; server results still need waitFor.
        ShadowLooper.idleMainLooper();
    }

    private RecyclerView list() {
        return search.findViewById(R.id.recyclerView);
    }

    /** Texts shown in the result list: customer names, or the empty view's hint. */
    private List<String> results() {
        List<String> texts = new ArrayList<>();
        RecyclerView rv = list();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_name);
            texts.add((name != null ? name : (TextView) rv.getChildAt(i).findViewById(R.id.tv_hint)).getText().toString());
        }
        return texts;
    }

    /**
     * Reads the tag texts in child order, which matches the saved history order in
     * historyTagsearches.
     */
    private List<String> historyTags() {
        ViewGroup tags = search.findViewById(R.id.tag_customer_layout);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            texts.add(((TextView) tags.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private List<String> savedHistory() {
        return DataInfoCache.loadListCache(search, SearchActivity.LABEL_HISTORY);
    }

    /** The map of the last reported event with this action, or null. */
    private JsonObject reported(String action) {
        // Reports arrive while the test polls, so the list is read under the store's lock, as the
        // other store reads in these tests are.
        synchronized (store) {
            JsonObject found = null;
            // Each body is a JSON object whose content field is itself a JSON array, encoded as a
            // string, of events with action and map; every body is scanned and the last match
            // wins.
            for (String body : store.buryingPoints) {
                String content = new JsonParser().parse(body).getAsJsonObject().get("content").getAsString();
                for (JsonElement e : new JsonParser().parse(content).getAsJsonArray()) {
                    if (action.equals(e.getAsJsonObject().get("action").getAsString())) {
                        found = e.getAsJsonObject().getAsJsonObject("map");
                    }
                }
            }
            return found;
        }
    }

    /**
     * A keyword matching one customer lists that customer, becomes the only history entry, and
     * reports search_key with the keyword and search_open with source 2.
     */
    @Test
    public void searchByKeywordListsMatchesAndKeepsTheKey() {
        open();
        type("张");
        waitFor(() -> results().equals(Arrays.asList("张三")));
        assertEquals(View.VISIBLE, list().getVisibility());
        assertEquals(Arrays.asList("张"), savedHistory());
        waitFor(() -> reported("search_key") != null);
        assertEquals("张", reported("search_key").get("searchKey").getAsString());
        assertEquals(2, reported("search_open").get("searchSource").getAsInt());
    }

    /**
     * Tapping the first tag searches again for that keyword; because it is already in the history,
     * the saved list keeps the same order instead of moving it to the end.
     */
    @Test
    public void historyKeywordSearchesAgain() {
        open("老客户", "李");
        assertEquals(View.VISIBLE, search.findViewById(R.id.cl_history_layout).getVisibility());
        assertEquals(Arrays.asList("老客户", "李"), historyTags());
        ((ViewGroup) search.findViewById(R.id.tag_customer_layout)).getChildAt(0).performClick();
        waitFor(() -> results().equals(Arrays.asList("张三", "陈六")));
        // Once results show, the history panel is no longer visible.
        assertTrue(search.findViewById(R.id.cl_history_layout).getVisibility() != View.VISIBLE);
        assertEquals(Arrays.asList("老客户", "李"), savedHistory());
        waitFor(() -> reported("search_his_key") != null);
        assertEquals("老客户", reported("search_his_key").get("searchKey").getAsString());
    }

    /**
     * The clear icon only asks; the history is emptied after the dialog's confirm, and the list
     * then shows the hint for having no history.
     */
    @Test
    public void clearHistoryAfterConfirm() {
        open("张", "李");
        search.findViewById(R.id.iv_history_clear).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(savedHistory().isEmpty());
        assertTrue(search.findViewById(R.id.cl_history_layout).getVisibility() != View.VISIBLE);
        assertEquals(Arrays.asList("暂无搜索记录"), results());
    }

    @Test
    public void openResultStartsDetailWithId() {
        open();
        type("李四");
        waitFor(() -> results().equals(Arrays.asList("李四")));
        list().getChildAt(0).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(CustomerDetailActivity.class.getName(), next.getComponent().getClassName());
        // The expected id is the second seeded customer's, the one this keyword matches.
        assertEquals(store.customers.get(1).id, next.getIntExtra("id", -1));
    }

    /**
     * Whitespace-only input changes nothing, and the history keeps at most six entries: starting
     * from 1..5, adding the no-match keyword gives six, and adding one more drops the oldest, 1.
     */
    @Test
    public void blankInputIsIgnoredNoMatchShowsHintAndHistoryKeepsSix() {
        open("1", "2", "3", "4", "5");
        type("   ");
        // Checked right after the blank send, with no wait, since nothing should have been saved.
        assertEquals(Arrays.asList("1", "2", "3", "4", "5"), savedHistory());
        assertEquals(View.VISIBLE, search.findViewById(R.id.cl_history_layout).getVisibility());

        type("无此人");
        waitFor(() -> results().equals(Arrays.asList("抱歉，没有您搜索的内容")));
        type("张");
        waitFor(() -> results().equals(Arrays.asList("张三")));
        assertEquals(Arrays.asList("2", "3", "4", "5", "无此人", "张"), savedHistory());
    }
}
