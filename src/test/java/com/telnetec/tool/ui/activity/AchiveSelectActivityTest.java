/*
 * Drives the add-archive flow across three screens, and each step launches the next activity from
 * the intent the previous one started, so the steps must run in this order. The customer detail
 * page passes the customer id and its existing archives to the type picker. The picker greys out
 * the type the customer already has and keeps its next button faded until a free type is chosen.
 * The chosen type then opens the web form for a new archive.
 */
package com.telnetec.tool.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnetec.tool.AppTestBase;
import com.telnetec.tool.R;

import org.junit.Test;

import java.util.List;

public class AchiveSelectActivityTest extends AppTestBase {

    /**
     * Throws NullPointerException when no holder is bound at that position, which is why the test
     * waits for four laid-out children before calling it.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void addArchiveChoosesFreeTypeAndOpensItsForm() {
        login();
        CustomerDetailActivity detail = launch(CustomerDetailActivity.class, new Intent().putExtra("id", 1));
        // The parent of the 脚气 title is the archive card. Waiting for it to show means the
        // customer's data has loaded, since the add button starts nothing before that.
        View card = (View) detail.findViewById(R.id.tv_title_jq).getParent();
        waitFor(() -> card.getVisibility() == View.VISIBLE);
        tap((View) detail.findViewById(R.id.csb_add).getParent());
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(AchiveSelectActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("id"));
        // The list carries the one archive the customer already has.
        assertEquals(1, ((List<?>) open.getSerializableExtra("achive")).size());
        waitFor(() -> uploaded("customer_add_achive"));

        AchiveSelectActivity select = launch(AchiveSelectActivity.class, open);
        RecyclerView list = select.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() == 4);
        TextView first = row(list, 0).findViewById(R.id.tv_name);
        TextView second = row(list, 1).findViewById(R.id.tv_name);
        assertEquals("脚气", first.getText().toString());
        assertEquals("灰指甲", second.getText().toString());
        // The customer already has a 脚气 archive: that row is greyed and cannot be chosen.
        assertEquals(Color.parseColor("#FFC2C3CC"), first.getCurrentTextColor());
        assertEquals(Color.parseColor("#FF1F264D"), second.getCurrentTextColor());

        // Tapping the greyed row selects nothing, so next stays at 0.6 alpha and tapping it
        // neither starts an activity nor finishes the picker.
        tap(row(list, 0));
        View next = select.findViewById(R.id.csb_next);
        tap(next);
        assertEquals(0.6f, next.getAlpha(), 0.001f);
        assertNull(shadowOf(select).getNextStartedActivity());
        assertFalse(select.isFinishing());

        // Choosing the free 灰指甲 row raises next to full alpha. Tapping next then starts
        // WebActivity with that type's profile code and title, and finishes the picker.
        tap(row(list, 1));
        assertEquals(1.0f, next.getAlpha(), 0.001f);
        tap(next);
        Intent web = shadowOf(select).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("WEBVIEW_TYPE_NEW_ADD_PRODUCT_ACHIVE", web.getStringExtra("type"));
        assertEquals("FJ_KJ", web.getStringExtra("profileType"));
        assertEquals("1", web.getStringExtra("customerId"));
        assertEquals("灰指甲", web.getStringExtra("title"));
        assertTrue(web.getBooleanExtra("showRightIcon", false));
        assertTrue(select.isFinishing());
        waitFor(() -> uploaded("customer_achive_hzj"));

        // The form of the new archive: no archive id yet, so the more button keeps its place hidden.
        WebActivity form = launch(WebActivity.class, web);
        WebView page = form.mAgentWeb.getWebCreator().getWebView();
        // The id parameter is empty because a new archive has no id yet.
        assertEquals(server.url() + "/app/product/info/FJ_KJ?custormer_id=1&id=", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.INVISIBLE, form.findViewById(R.id.iv_right).getVisibility());
        assertEquals("灰指甲", ((TextView) form.findViewById(R.id.tv_center)).getText().toString());
    }
}
