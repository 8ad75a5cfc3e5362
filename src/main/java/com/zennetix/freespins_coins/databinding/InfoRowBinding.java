/*
 * Holds the views of one info_row layout: a TableLayout root with two ImageViews and two TextViews
 * exposed as final fields. Callers either inflate the row or pass an existing view to bind. bind
 * checks the children in the order cmf, infodescription, infoname, telegram and throws a
 * NullPointerException naming the first one that is missing, so a binding never holds a partial
 * set of views.
 */
package com.zennetix.freespins_coins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.freespins_coins.R;

public final class InfoRowBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final ImageView cmf;

  @NonNull
  public final TextView infodescription;

  @NonNull
  public final TextView infoname;

  @NonNull
  public final ImageView telegram;

  private InfoRowBinding(@NonNull TableLayout rootView, @NonNull ImageView cmf,
      @NonNull TextView infodescription, @NonNull TextView infoname, @NonNull ImageView telegram) {
    this.rootView = rootView;
    this.cmf = cmf;
    this.infodescription = infodescription;
    this.infoname = infoname;
    this.telegram = telegram;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated against parent for its layout parameters but not attached, so bind
    // receives the row's own root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoRowBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.cmf;
      ImageView cmf = ViewBindings.findChildViewById(rootView, id);
      if (cmf == null) {
        break missingId;
      }

      id = R.id.infodescription;
      TextView infodescription = ViewBindings.findChildViewById(rootView, id);
      if (infodescription == null) {
        break missingId;
      }

      id = R.id.infoname;
      TextView infoname = ViewBindings.findChildViewById(rootView, id);
      if (infoname == null) {
        break missingId;
      }

      id = R.id.telegram;
      ImageView telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a TableLayout; any other root type makes this
      // line throw ClassCastException instead of the missing-view error.
      return new InfoRowBinding((TableLayout) rootView, cmf, infodescription, infoname, telegram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
