/*
 * Binds the ticket_iitems layout, a CardView holding nine TextViews, into one object whose public
 * fields give direct access to each TextView. The inflate overloads build the view tree from the
 * layout resource and pass it to bind. bind looks up every child by id in a fixed order and
 * creates the instance through the private constructor. A caller that already holds an inflated
 * view can call bind directly. If any required child is absent, bind throws a NullPointerException
 * naming the first missing id rather than returning a partial binding.
 */
package com.quadavio.deshinternet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadavio.deshinternet.R;

public final class TicketIitemsBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to CardView, so getRoot can return the concrete card type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAssign;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvRechargeId;

  @NonNull
  public final TextView tvStatus;

  private TicketIitemsBinding(@NonNull CardView rootView, @NonNull TextView tvAssign,
      @NonNull TextView tvCreatedAt, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPriority, @NonNull TextView tvProblem,
      @NonNull TextView tvRechargeId, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvAssign = tvAssign;
    this.tvCreatedAt = tvCreatedAt;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPriority = tvPriority;
    this.tvProblem = tvProblem;
    this.tvRechargeId = tvRechargeId;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketIitemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and the caller decides
    // where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketIitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the binding is built around the new root itself;
    // a non-null parent still supplies layout parameters, and attaching is done separately below
    // only when requested.
    View root = inflater.inflate(R.layout.ticket_iitems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketIitemsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Falling out of this labeled block means a lookup failed, and id then holds that view's id.
    missingId: {
      id = R.id.tv_assign;
      TextView tvAssign = ViewBindings.findChildViewById(rootView, id);
      if (tvAssign == null) {
        break missingId;
      }

      id = R.id.tv_created_at;
      TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_priority;
      TextView tvPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tv_recharge_id;
      TextView tvRechargeId = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeId == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // All nine lookups succeeded; if the root is not a CardView, this cast throws
      // ClassCastException.
      return new TicketIitemsBinding((CardView) rootView, tvAssign, tvCreatedAt, tvLocation, tvName,
          tvPhone, tvPriority, tvProblem, tvRechargeId, tvStatus);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
