/*
 * Starts the tickets screen with the service URL and recharge id taken from system properties,
 * then shows each page in turn. For each page it waits for the load and prints the page title,
 * every bound row, the empty message if it is shown, and any new toast. Volley's replies get
 * delivered because it idles the main looper between short sleeps.
 */
package com.quadavio.deshinternet;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quadavio.deshinternet.API.APIs;

import java.util.StringJoiner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric against the ticket service at -Dtickets.url, for the customer
 * -Drecharge.id, and prints what each tab shows. Started only by name:
 * mvn -q test -Dtest=TicketsLauncher -Drecharge.id=1001
 */
@RunWith(RobolectricTestRunner.class)
public class TicketsLauncher {

    /**
     * The text views printed for each row, left to right in this order.
     */
    private static final int[] ROW_TEXTS = {R.id.tv_problem, R.id.tv_name, R.id.tv_phone, R.id.tv_location,
            R.id.tv_assign, R.id.tv_created_at, R.id.tv_status, R.id.tv_priority, R.id.tv_recharge_id};

    @Test
    public void run() throws InterruptedException {
        // Without -Dtickets.url it uses port 8080 on the local host; without -Drecharge.id the
        // stored id is empty.
        APIs.GET_TICKETS = System.getProperty("tickets.url", "http://127.0.0.1:8080/get_user_tickets.php");
        // Kept as the login keeps it.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit()
                .putString("recharge_id", System.getProperty("recharge.id", "")).commit();

        TicketsActivity activity = Robolectric.buildActivity(TicketsActivity.class).setup().get();
        ViewPager viewPager = activity.findViewById(R.id.viewPager);
        // Toasts already printed, so a page prints only a toast shown since the previous page.
        int toasts = 0;
        for (int position = 0; position < viewPager.getAdapter().getCount(); position++) {
            viewPager.setCurrentItem(position);
            shadowOf(Looper.getMainLooper()).idle();
            View tab = null;
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // Under the pager's behaviour only the page on screen is resumed, so this picks
                // the shown tab's view.
                if (fragment.isResumed()) {
                    tab = fragment.getView();
                }
            }
            RecyclerView list = tab.findViewById(R.id.openRecyclerView);
            TextView empty = tab.findViewById(R.id.emptyListTv);
            // Volley answers on its own threads and delivers on the main looper.
            for (int wait = 0; wait < 500 && list.getAdapter().getItemCount() == 0
                    && empty.getVisibility() != View.VISIBLE && ShadowToast.shownToastCount() == toasts; wait++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            System.out.println(viewPager.getAdapter().getPageTitle(position));
            print(list);
            if (empty.getVisibility() == View.VISIBLE) {
                System.out.println("  " + empty.getText());
            }
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("  Toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
    }

    /** Prints each row as the list binds it: its texts, then the status and priority text colours. */
    private static void print(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder per position, bound directly, gives the row's texts without a layout
            // pass.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            StringJoiner line = new StringJoiner(" | ", "  ", "");
            for (int id : ROW_TEXTS) {
                line.add(((TextView) holder.itemView.findViewById(id)).getText());
            }
            TextView status = holder.itemView.findViewById(R.id.tv_status);
            TextView priority = holder.itemView.findViewById(R.id.tv_priority);
            // %08X prints each colour int as eight hex digits, alpha first, so a colour of
            // 0xFF0000FF prints as FF0000FF.
            System.out.println(line + String.format(" | status #%08X | priority #%08X",
                    status.getCurrentTextColor(), priority.getCurrentTextColor()));
        }
    }
}
