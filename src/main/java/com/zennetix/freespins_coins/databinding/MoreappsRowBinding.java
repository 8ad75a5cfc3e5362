/*
 * Binds one moreapps_row layout: a ConstraintLayout root holding name and description TextViews, a
 * download button, an icon and two LinearLayouts. Callers inflate a fresh row or bind an existing
 * view. bind looks up the six children in order and aborts at the first missing one by breaking
 * out of a labeled block to a NullPointerException. Otherwise it passes all six to the private
 * constructor, which stores them in final fields.
 */
package com.zennetix.freespins_coins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.freespins_coins.R;

public final class MoreappsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appdescription;

  @NonNull
  public final TextView appname;

  @NonNull
  public final AppCompatButton downloadapp;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  private MoreappsRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appdescription,
      @NonNull TextView appname, @NonNull AppCompatButton downloadapp, @NonNull ImageView icon,
      @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo) {
    this.rootView = rootView;
    this.appdescription = appdescription;
    this.appname = appname;
    this.downloadapp = downloadapp;
    this.icon = icon;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreappsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreappsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching happens afterwards, so the row's
    // ConstraintLayout rather than parent reaches bind. A null parent with attachToParent true
    // makes addView throw.
    View root = inflater.inflate(R.layout.moreapps_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreappsRowBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.appdescription;
      TextView appdescription = ViewBindings.findChildViewById(rootView, id);
      if (appdescription == null) {
        break missingId;
      }

      id = R.id.appname;
      TextView appname = ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.downloadapp;
      AppCompatButton downloadapp = ViewBindings.findChildViewById(rootView, id);
      if (downloadapp == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The resource ids use underscores, row_one and row_two, while the fields are rowOne and
      // rowTwo. Renaming an id in the layout means changing the matching R.id reference here as
      // well.
      id = R.id.row_one;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.row_two;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      // For example, if row_two alone is absent, five lookups succeed, id ends as R.id.row_two,
      // and this line is skipped in favor of the throw below.
      return new MoreappsRowBinding((ConstraintLayout) rootView, appdescription, appname,
          downloadapp, icon, rowOne, rowTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
