/*
 * Looks up a ticket tab's three required views under a FrameLayout root and keeps them as final
 * fields. inflate builds the layout first and then calls bind, which reports the first view it
 * cannot find.
 */
package com.quadavio.deshinternet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadavio.deshinternet.R;

/**
 * Holds the root, the list, its refresh layout and the empty message of a ticket tab. The close
 * and running tabs bind their layouts, which show the same views, through bind here.
 */
public final class FragmentOpenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyListTv;

  @NonNull
  public final RecyclerView openRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private FragmentOpenBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyListTv,
      @NonNull RecyclerView openRecyclerView, @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.emptyListTv = emptyListTv;
    this.openRecyclerView = openRecyclerView;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still names the view that was missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the single error path below
    // instead of repeating it three times.
    missingId: {
      id = R.id.emptyListTv;
      // findChildViewById searches the root's children and their descendants, and returns null
      // when none has the id.
      TextView emptyListTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTv == null) {
        break missingId;
      }

      id = R.id.openRecyclerView;
      RecyclerView openRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (openRecyclerView == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // Because of the cast, a root other than a FrameLayout throws ClassCastException even when
      // all three views exist.
      return new FragmentOpenBinding((FrameLayout) rootView, emptyListTv, openRecyclerView,
          swiperefresh);
    }
    // getResourceName gives package:type/name, so a missing list yields "Missing required view
    // with ID: com.quadavio.deshinternet:id/openRecyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
