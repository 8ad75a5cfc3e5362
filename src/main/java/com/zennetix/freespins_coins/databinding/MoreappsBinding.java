/*
 * Binds the moreapps screen layout: a ConstraintLayout root with an ad banner, a heading TextView,
 * a RecyclerView and a toolbar. Both inflate overloads end in bind, which fetches the four
 * children in order. bind either returns a fully populated binding or throws naming the first
 * missing id.
 */
package com.zennetix.freespins_coins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.freespins_coins.R;
import com.google.android.gms.ads.AdView;

public final class MoreappsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView appshead;

  @NonNull
  public final RecyclerView listapps;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private MoreappsBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull TextView appshead, @NonNull RecyclerView listapps, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.appshead = appshead;
    this.listapps = listapps;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreappsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreappsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is not attached during inflation, so the returned root is the ConstraintLayout
    // itself. parent serves only for layout parameters and must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.moreapps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreappsBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appshead;
      TextView appshead = ViewBindings.findChildViewById(rootView, id);
      if (appshead == null) {
        break missingId;
      }

      id = R.id.listapps;
      RecyclerView listapps = ViewBindings.findChildViewById(rootView, id);
      if (listapps == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The cast throws ClassCastException if
      // the layout root is some other ViewGroup type.
      return new MoreappsBinding((ConstraintLayout) rootView, adView, appshead, listapps, toolbar);
    }
    // For example, a layout lacking appshead leaves id at R.id.appshead, giving a message that
    // ends in package:id/appshead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
