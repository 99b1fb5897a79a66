/*
 * Binds fragment_running for the running tab: it inflates that layout and takes its root, list,
 * refresh layout and empty message from FragmentOpenBinding.bind on the new root.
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

import com.quadavio.deshinternet.R;

/**
 * The views of fragment_running, which are those of fragment_open, looked up by FragmentOpenBinding.
 */
public final class FragmentRunningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyListTv;

  @NonNull
  public final RecyclerView openRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Shares the view objects of the FragmentOpenBinding passed in, so nothing is looked up twice.
   */
  private FragmentRunningBinding(@NonNull FragmentOpenBinding views) {
    this.rootView = views.getRoot();
    this.emptyListTv = views.emptyListTv;
    this.openRecyclerView = views.openRecyclerView;
    this.swiperefresh = views.swiperefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout's root, not the parent, is bound; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_running, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Missing views or a root that is not a FrameLayout throw from bind, so no half-built binding
    // is returned.
    return new FragmentRunningBinding(FragmentOpenBinding.bind(root));
  }
}
