/*
 * Gives typed access to the info layout's root ConstraintLayout and its ad banner, list, spinner
 * and toolbar. inflate builds the layout and delegates to bind, which looks up the four children
 * in a fixed order. bind stops at the first child that is absent and throws with its resource
 * name. Only when all four are present does it call the private constructor, so every public field
 * is non-null for the life of the object.
 */
package com.zennetix.freespins_coins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.freespins_coins.R;
import com.google.android.gms.ads.AdView;

public final class InfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView listinfo;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Toolbar toolbar;

  private InfoBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull RecyclerView listinfo, @NonNull Spinner spinner, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.listinfo = listinfo;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done separately below, so the returned root is the layout's own
    // ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw. For
    // example, if adView is found but listinfo is absent, id is left as R.id.listinfo and the
    // message ends with the name in package:id/listinfo form.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.listinfo;
      RecyclerView listinfo = ViewBindings.findChildViewById(rootView, id);
      if (listinfo == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new InfoBinding((ConstraintLayout) rootView, adView, listinfo, spinner, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
