/*
 * Checks one ticket row. It binds three tickets in turn into the same holder and compares the
 * status and priority text colours each time, then checks the texts left by the last binding.
 */
package com.quadavio.deshinternet.Adapters;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.quadavio.deshinternet.Models.ProblemItem;
import com.quadavio.deshinternet.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProblemAdapterTest {

    /**
     * Only status and priority vary, so every row carries the same texts and only its colours tell
     * the bindings apart.
     */
    private static ProblemItem item(String status, String priority) {
        return new ProblemItem(7, "No link", "Rahim", "Road 4", "2024-01-02", status, "", "R42", "u1",
                "Karim", "0171", priority, "admin", "", "", "0", 1, 0);
    }

    @Test
    public void rowShowsTheTicketAndStylesItsStatusAndPriority() {
        Context context = RuntimeEnvironment.getApplication();
        List<ProblemItem> items = Arrays.asList(item("closed", "emergency"), item("pending", "high"),
                item("running", "normal"));
        ProblemAdapter adapter = new ProblemAdapter(context, items);
        // A single holder is reused for every position, as a recycled row would be.
        ProblemAdapter.ProblemViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        // Row i holds the expected status and priority colours: closed green, pending orange,
        // running red; emergency red, high orange, normal blue.
        int[][] colors = {{R.color.green, R.color.red}, {R.color.orange, R.color.orange}, {R.color.red, R.color.blue}};
        for (int i = 0; i < items.size(); i++) {
            adapter.onBindViewHolder(holder, i);
            assertEquals(ContextCompat.getColor(context, colors[i][0]), holder.tvStatus.getCurrentTextColor());
            assertEquals(ContextCompat.getColor(context, colors[i][1]), holder.tvPriority.getCurrentTextColor());
        }
        // The last row bound is the running, normal one. The assignee and recharge id gain the
        // prefixes "Assigned to: " and "Recharge ID: ", while status and priority show as given.
        assertEquals("No link|Karim|0171|Road 4|Assigned to: Rahim|2024-01-02|running|normal|Recharge ID: R42",
                String.join("|", holder.tvProblem.getText(), holder.tvName.getText(), holder.tvPhone.getText(),
                        holder.tvLocation.getText(), holder.tvAssign.getText(), holder.tvCreatedAt.getText(),
                        holder.tvStatus.getText(), holder.tvPriority.getText(), holder.tvRechargeId.getText()));
    }
}
