/*
 * Shows ticket rows in a RecyclerView. The adapter keeps a reference to the list it is given and
 * reads it on every count and bind, so a caller that changes that list and calls
 * notifyDataSetChanged sees the new rows. onCreateViewHolder inflates one row layout, and
 * ProblemViewHolder looks up its nine text views once per row. onBindViewHolder fills those views
 * from the item at the position and picks colours for the status and priority labels.
 */
package com.quadavio.deshinternet.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quadavio.deshinternet.Models.ProblemItem;
import com.quadavio.deshinternet.R;

import java.util.List;

public class ProblemAdapter extends RecyclerView.Adapter<ProblemAdapter.ProblemViewHolder> {

    private Context context;
    /**
     * The list is not copied, so the fragments clear and refill this same object and its contents
     * at bind time are what appear.
     */
    private List<ProblemItem> problemList;

    public ProblemAdapter(Context context, List<ProblemItem> problemList) {
        this.context = context;
        this.problemList = problemList;
    }

    @Override
    public ProblemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.ticket_iitems, parent, false);
        return new ProblemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProblemViewHolder holder, int position) {
        ProblemItem item = problemList.get(position);
        holder.tvProblem.setText(item.getProblem());
        holder.tvName.setText(item.getName());
        holder.tvPhone.setText(item.getPhone());
        holder.tvLocation.setText(item.getLocation());
        // String concatenation turns a null value into the text "null" after the prefix.
        holder.tvAssign.setText("Assigned to: " + item.getAssign());
        holder.tvCreatedAt.setText(item.getCreated_at());
        holder.tvStatus.setText(item.getStatus());
        holder.tvPriority.setText(item.getPriroty());
        holder.tvRechargeId.setText("Recharge ID: " + item.getRecharge_id());

        // Every branch here and in the priority block sets both background and text colour,
        // because holders are reused for other positions and would otherwise keep the previous
        // row's colours. The literal comes first, so a null status falls to the last branch.
        // Matching is case-sensitive, so "Closed" or "running" both get the red open style.
        if ("closed".equals(item.getStatus())) {
            holder.tvStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.status_closed_background));
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.green));
        } else if ("pending".equals(item.getStatus())) {
            holder.tvStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.status_pending_background));
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.orange));
        } else {
            holder.tvStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.status_open_background));
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
        }

        // Only the exact values "emergency" and "high" get their own styles, and any other value,
        // null included, shows the normal style in blue.
        if ("emergency".equals(item.getPriroty())) {
            holder.tvPriority.setBackground(ContextCompat.getDrawable(context, R.drawable.priority_emergency_background));
            holder.tvPriority.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else if ("high".equals(item.getPriroty())) {
            holder.tvPriority.setBackground(ContextCompat.getDrawable(context, R.drawable.priority_high_background));
            holder.tvPriority.setTextColor(ContextCompat.getColor(context, R.color.orange));
        } else {
            holder.tvPriority.setBackground(ContextCompat.getDrawable(context, R.drawable.priority_normal_background));
            holder.tvPriority.setTextColor(ContextCompat.getColor(context, R.color.blue));
        }
    }

    @Override
    public int getItemCount() {
        // The size is read live from the shared list, so after the caller clears it and notifies,
        // no rows are shown.
        return problemList.size();
    }

    public class ProblemViewHolder extends RecyclerView.ViewHolder {
        TextView tvProblem, tvName, tvPhone, tvLocation, tvAssign, tvCreatedAt, tvStatus, tvPriority, tvRechargeId;

        public ProblemViewHolder(View itemView) {
            super(itemView);
            // Each id must exist in ticket_iitems, since a missing one leaves its field null and
            // the matching setText in onBindViewHolder throws.
            tvProblem = itemView.findViewById(R.id.tv_problem);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvLocation = itemView.findViewById(R.id.tv_location);
            tvAssign = itemView.findViewById(R.id.tv_assign);
            tvCreatedAt = itemView.findViewById(R.id.tv_created_at);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvPriority = itemView.findViewById(R.id.tv_priority);
            tvRechargeId = itemView.findViewById(R.id.tv_recharge_id);
        }
    }
}
