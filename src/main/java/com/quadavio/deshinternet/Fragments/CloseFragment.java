/*
 * Shows the closed tickets for the stored recharge id in a pull-to-refresh list. onCreateView
 * wires an empty list into a ProblemAdapter and starts the first load, and each swipe schedules
 * another load three seconds later. getData posts the recharge id to the tickets endpoint through
 * a reused Volley queue and parses the JSON reply into ProblemItem objects. It keeps those whose
 * status is exactly "closed", swaps them into the list the adapter reads, and shows or hides the
 * empty-list text. Every adapter the fragment creates reads the same list object, so each reload
 * refills it in place.
 */
package com.quadavio.deshinternet.Fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quadavio.deshinternet.API.APIs;
import com.quadavio.deshinternet.Adapters.ProblemAdapter;
import com.quadavio.deshinternet.Models.ProblemItem;
import com.quadavio.deshinternet.Utilitys.SharedPreferencesManager;
import com.quadavio.deshinternet.databinding.FragmentCloseBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CloseFragment extends Fragment {

    /**
     * Set in onCreateView and used later by the refresh runnable and the response callback.
     */
    FragmentCloseBinding binding;
    SharedPreferencesManager sharedPreferencesManager;

    private ProblemAdapter adapter;
    /**
     * Created once per view, and getData only clears and refills it, never replaces it, so the
     * first adapter and any later one see the same rows.
     */
    private List<ProblemItem> problemList;
    private RequestQueue requestQueue;

    String TAG = "MyTag";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCloseBinding.inflate(inflater, container, false);
        sharedPreferencesManager = new SharedPreferencesManager(getActivity());

        // The list and adapter must exist before getData runs, because the reply handler clears
        // this list and notifies the adapter.
        problemList = new ArrayList<>();
        adapter = new ProblemAdapter(getActivity(), problemList);
        binding.openRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.openRecyclerView.setAdapter(adapter);

        getData();

        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh data after 3 seconds
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                        // This runs right after the request is queued, so the spinner stops before
                        // the reply arrives, and the rows change only when onResponse runs.
                        binding.swiperefresh.setRefreshing(false);
                    }
                }, 3000);
            }
        });

        return binding.getRoot();
    }

    private void getData() {
        // Volley delivers both callbacks on the main thread, so they can touch the views and the
        // adapter directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, APIs.GET_TICKETS, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A reply whose status is anything other than "success" leaves the rows and
                    // the empty-list text unchanged and shows no message. A reply lacking status
                    // or data throws and lands in the catch.
                    if (jsonObject.getString("status").equals("success")) {
                        JSONArray dataArray = jsonObject.getJSONArray("data");

                        Log.d(TAG, "onResponse: " + dataArray);
                        Log.d(TAG, "Length: " + dataArray.length());

                        // Parse each item in dataArray into a new list first
                        List<ProblemItem> items = new ArrayList<>();
                        for (int i = 0; i < dataArray.length(); i++) {
                            // Every field below is read with getString or getInt, so one item
                            // lacking any key, or with a non-numeric id, admin or user, aborts the
                            // whole loop, and problemList keeps the rows it had.
                            JSONObject itemObject = dataArray.getJSONObject(i);

                            int id = itemObject.getInt("id");
                            String problem = itemObject.getString("problem");
                            String assign = itemObject.getString("assign");
                            String location = itemObject.getString("location");
                            String created_at = itemObject.getString("created_at");
                            String TicketStatus = itemObject.getString("status");
                            String end_time = itemObject.getString("end_time");
                            String recharge_id = itemObject.getString("recharge_id");

                            String user_id = itemObject.getString("user_id");
                            String name = itemObject.getString("name");
                            String phone = itemObject.getString("phone");
                            String priroty = itemObject.getString("priroty");
                            String create_by = itemObject.getString("create_by");
                            String check_time = itemObject.getString("check_time");
                            String remark = itemObject.getString("remark");
                            String check_count = itemObject.getString("check_count");
                            int admin = itemObject.getInt("admin");
                            int user = itemObject.getInt("user");

                            // Check if status is "closed"
                            if (TicketStatus.equals("closed")) {
                                // Create ProblemItem and add to problemList
                                ProblemItem problemItem = new ProblemItem(id, problem, assign, location, created_at,
                                        TicketStatus, end_time, recharge_id, user_id, name, phone, priroty, create_by, check_time, remark, check_count, admin, user);
                                items.add(problemItem);
                            }
                        }

                        // Replace the old rows only once the whole reply has been parsed
                        problemList.clear();
                        problemList.addAll(items);

                        // The non-empty branch builds a fresh adapter over the same list and
                        // attaches it. The empty branch reuses the current adapter, which already
                        // reads the now-empty list, so notifying it clears the rows.
                        if (!problemList.isEmpty()) {
                            // Set adapter to RecyclerView
                            adapter = new ProblemAdapter(getActivity(), problemList);
                            binding.openRecyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            binding.emptyListTv.setVisibility(View.GONE);

                        } else {
                            adapter.notifyDataSetChanged();
                            binding.emptyListTv.setVisibility(View.VISIBLE);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // getActivity is null if the response arrives after the fragment is
                    // detached, and then no toast is shown.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "Parsing error", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The message may be null for some Volley errors, which then shows as "Error:
                // null". No toast is shown once the fragment is detached.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // Volley calls getParams when it builds the request body, so the recharge id is
                // read at send time and goes out as a form field of the POST.
                params.put("recharge_id", sharedPreferencesManager.getRechargeId());
                return params;
            }
        };

        // One queue is built on the first load and reused by each reload and refresh.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(stringRequest);
    }


}
