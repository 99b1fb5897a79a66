/*
 * Runs the app against a local HTTP server that answers each request with the current reply and
 * code, then drives tabs, pulls and lifecycle changes and reads what each tab's list and empty
 * message show. Volley reaches the server on other threads, so tests idle the main looper in a
 * loop until a condition holds, and use the served counter and the hold latch to tell how far the
 * server has got.
 */
package com.quadavio.deshinternet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.quadavio.deshinternet.API.APIs;
import com.quadavio.deshinternet.Fragments.CloseFragment;
import com.quadavio.deshinternet.Fragments.OpenFragment;
import com.quadavio.deshinternet.Fragments.RunningFragment;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The three tabs, started through TicketsActivity against a ticket service inside the test. */
@RunWith(RobolectricTestRunner.class)
public class TicketsActivityTest {

    /**
     * Four tickets, one per status: p1 (pending) and p2 (new) belong on Open, p3 on Running and p4
     * on Closed.
     */
    private static final String TICKETS = "{\"status\":\"success\",\"data\":[" + ticket("p1", "pending") + ","
            + ticket("p2", "new") + "," + ticket("p3", "running") + "," + ticket("p4", "closed") + "]}";

    private HttpServer server;
    /**
     * The body and HTTP code the handler sends next; tests change them between loads.
     */
    private volatile String reply = TICKETS;
    private volatile int code = 200;
    /**
     * Counts replies whose body has been fully written, because the handler raises it only after
     * closing the response stream.
     */
    private volatile int served;
    /**
     * The body of the latest request, read before the handler waits on hold.
     */
    private volatile String lastBody;
    /**
     * The handler waits on this before answering: a count of zero lets replies through at once,
     * and a count of one holds them until countDown.
     */
    private volatile CountDownLatch hold = new CountDownLatch(0);

    /**
     * Uses ProblemItem's field names as keys; only problem and status vary, and dropping "remark"
     * is how later tests make a ticket fail to parse.
     */
    private static String ticket(String problem, String status) {
        return "{\"id\":1,\"problem\":\"" + problem + "\",\"assign\":\"a\",\"location\":\"l\",\"created_at\":\"c\","
                + "\"status\":\"" + status + "\",\"end_time\":\"e\",\"recharge_id\":\"R42\",\"user_id\":\"u\","
                + "\"name\":\"n\",\"phone\":\"p\",\"priroty\":\"high\",\"create_by\":\"b\",\"check_time\":\"t\","
                + "\"remark\":\"r\",\"check_count\":\"0\",\"admin\":1,\"user\":2}";
    }

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            lastBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            try {
                hold.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(code, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            served++;
        });
        server.start();
        // The URL is a static field, so each test points it at this test's port before any screen
        // loads.
        APIs.GET_TICKETS = "http://127.0.0.1:" + server.getAddress().getPort() + "/get_user_tickets.php";
        // Same preference file and key that SharedPreferencesManager reads, so requests carry
        // recharge_id R42.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
                .edit().putString("recharge_id", "R42").commit();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Volley answers on its own threads and delivers on the main looper, which is idled here. */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        // Ten seconds of real time before the loop fails.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives the network threads time, since idling alone runs only what is
            // already posted.
            Thread.sleep(10);
        }
        // Once the condition holds, moving the paused clock 20 ms runs work posted with a short
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Starts the app, shows the given tab and returns the view of its fragment. */
    private View startOnTab(int position, Class<? extends Fragment> type) {
        TicketsActivity activity = Robolectric.buildActivity(TicketsActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(position);
        // The main looper is paused, so the page change and the fragment lifecycle take effect
        // only when it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type);
    }

    /** The problem text of each row that the tab's adapter binds. */
    private List<String> rows(View tab) {
        RecyclerView list = tab.findViewById(R.id.openRecyclerView);
        // A raw cast lets createViewHolder and bindViewHolder accept the adapter's own holder
        // type.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) list.getAdapter();
        List<String> problems = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder per position, bound directly, reads each row without a layout pass.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            problems.add(((TextView) holder.itemView.findViewById(R.id.tv_problem)).getText().toString());
        }
        return problems;
    }

    @Test
    public void startShowsTheThreeTabs() {
        TicketsActivity activity = Robolectric.buildActivity(TicketsActivity.class).setup().get();
        ViewPager viewPager = activity.findViewById(R.id.viewPager);
        assertTrue(viewPager.getChildAt(0) instanceof PagerTabStrip);
        assertEquals(3, viewPager.getAdapter().getCount());
        assertEquals("Open Running Closed", viewPager.getAdapter().getPageTitle(0) + " "
                + viewPager.getAdapter().getPageTitle(1) + " " + viewPager.getAdapter().getPageTitle(2));
    }

    @Test
    public void openTabListsTicketsThatAreNeitherClosedNorRunning() throws Exception {
        View tab = startOnTab(0, OpenFragment.class);
        // Two rows means the open tab left out p3 and p4.
        waitFor(() -> rows(tab).size() == 2);
        assertEquals(Arrays.asList("p1", "p2"), rows(tab));
        // The request carries the stored recharge id as its first form field.
        assertTrue(lastBody.startsWith("recharge_id=R42"));
    }

    @Test
    public void runningTabListsRunningTickets() throws Exception {
        View tab = startOnTab(1, RunningFragment.class);
        waitFor(() -> !rows(tab).isEmpty());
        assertEquals(Arrays.asList("p3"), rows(tab));
    }

    @Test
    public void closedTabListsClosedTickets() throws Exception {
        View tab = startOnTab(2, CloseFragment.class);
        waitFor(() -> !rows(tab).isEmpty());
        assertEquals(Arrays.asList("p4"), rows(tab));
    }

    @Test
    public void noMatchingTicketShowsTheEmptyMessage() throws Exception {
        // Only a closed ticket is sent, so the open tab has nothing to list.
        reply = "{\"status\":\"success\",\"data\":[" + ticket("p4", "closed") + "]}";
        View tab = startOnTab(0, OpenFragment.class);
        waitFor(() -> tab.findViewById(R.id.emptyListTv).getVisibility() == View.VISIBLE);
        assertTrue(rows(tab).isEmpty());
    }

    /** Starts a refresh as a pull does: the spinner shows and SwipeRefreshLayout calls the tab's listener. */
    private void pull(View tab) throws Exception {
        SwipeRefreshLayout swipe = tab.findViewById(R.id.swiperefresh);
        // The listener is private in SwipeRefreshLayout, so reflection fetches it to call
        // onRefresh as a finished gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void pullReloadsAfterThreeSecondsAndAnUnsuccessfulReplyChangesNothing() throws Exception {
        View tab = startOnTab(0, OpenFragment.class);
        // Both start loads must be answered first, so later counts see only the pull's request.
        waitFor(() -> rows(tab).size() == 2 && served == 2);

        reply = "{\"status\":\"success\",\"data\":[" + ticket("p5", "pending") + "]}";
        int before = served;
        pull(tab);
        // At 2950 ms of looper time, plus half a second for any request to arrive, the server must
        // not have served anything new.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2950));
        Thread.sleep(500);
        assertEquals(before, served);
        // Another 100 ms crosses the three-second mark and lets the delayed reload run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor(() -> rows(tab).equals(Arrays.asList("p5")));
        assertFalse(((SwipeRefreshLayout) tab.findViewById(R.id.swiperefresh)).isRefreshing());

        // An error status, and a reply whose second ticket lacks a field, both keep the old rows.
        String[] unsuccessful = {"{\"status\":\"error\",\"data\":[]}", "{\"status\":\"success\",\"data\":["
                + ticket("p6", "new") + "," + ticket("p7", "new").replace("\"remark\":\"r\",", "") + "]}"};
        for (String unsuccessfulReply : unsuccessful) {
            reply = unsuccessfulReply;
            int sent = served;
            pull(tab);
            // Runs the delayed reload, then waits for the server to answer it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            waitFor(() -> served == sent + 1);
            // The sleep and the idle let Volley deliver the reply before the rows are checked.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            // Neither reply clears the list or shows the empty message, and the second does not
            // add a partial p6 row either.
            assertEquals(Arrays.asList("p5"), rows(tab));
            assertEquals(View.GONE, tab.findViewById(R.id.emptyListTv).getVisibility());
        }
    }

    @Test
    public void leavingWhileLoadsFailOrWithinThreeSecondsOfAPullDoesNotCrash() throws Exception {
        // Replies are held back and will fail with code 500, so nothing answers before the screen
        // is destroyed.
        hold = new CountDownLatch(1);
        code = 500;
        ActivityController<TicketsActivity> controller = Robolectric.buildActivity(TicketsActivity.class).setup();
        // The first fragment is the open tab, and the pull schedules its reload three seconds
        // later.
        pull(controller.get().getSupportFragmentManager().getFragments().get(0).getView());
        controller.pause().stop().destroy();
        // Only now are both start loads answered, with errors, to a destroyed screen.
        hold.countDown();
        waitFor(() -> served == 2);
        // Gives Volley time to post its error deliveries; the test passes if they and the later
        // reload throw nothing.
        Thread.sleep(500);
        // The pull's reload runs after the screen is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
    }

    @Test
    public void badRepliesShowToasts() throws Exception {
        // Each case is a code, a body and the expected toast: a body that is not JSON, a ticket
        // missing a field, and a server error with an empty body.
        String[][] cases = {{"200", "not json", "Parsing error"},
                {"200", TICKETS.replace("\"remark\":\"r\",", ""), "Parsing error"}, {"500", "", "Error: null"}};
        for (String[] badReply : cases) {
            ShadowToast.reset();
            code = Integer.parseInt(badReply[0]);
            reply = badReply[1];
            // Each case starts a new activity, so both start loads fail again.
            startOnTab(0, OpenFragment.class);
            // The open and running tabs both load at the start.
            waitFor(() -> ShadowToast.shownToastCount() == 2);
            assertEquals(badReply[2], ShadowToast.getTextOfLatestToast());
        }
    }
}
