/*
 * Binds the spins_row layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind finds twelve required children by ID, then either
 * builds a holder of final references or throws naming the first one absent. Callers fill in the
 * row through the public fields, and getRoot returns the top ConstraintLayout for adding to a
 * parent. The holder keeps no other state, so each inflated view gets its own binding.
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
import com.google.android.ads.nativetemplates.TemplateView;

public final class SpinsRowBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton download;

  @NonNull
  public final TemplateView nativeTemplateView;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextView spindate;

  @NonNull
  public final ImageView spinimage;

  @NonNull
  public final ImageView spininfo;

  @NonNull
  public final TextView spinname;

  @NonNull
  public final TextView spinnumber;

  @NonNull
  public final TextView spintime;

  private SpinsRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton download,
      @NonNull TemplateView nativeTemplateView, @NonNull LinearLayout rowFour,
      @NonNull LinearLayout rowOne, @NonNull LinearLayout rowThree, @NonNull LinearLayout rowTwo,
      @NonNull TextView spindate, @NonNull ImageView spinimage, @NonNull ImageView spininfo,
      @NonNull TextView spinname, @NonNull TextView spinnumber, @NonNull TextView spintime) {
    this.rootView = rootView;
    this.download = download;
    this.nativeTemplateView = nativeTemplateView;
    this.rowFour = rowFour;
    this.rowOne = rowOne;
    this.rowThree = rowThree;
    this.rowTwo = rowTwo;
    this.spindate = spindate;
    this.spinimage = spinimage;
    this.spininfo = spininfo;
    this.spinname = spinname;
    this.spinnumber = spinnumber;
    this.spintime = spintime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent still supplies layout params for
    // the root while the add is done explicitly below. bind then runs on the root either way.
    View root = inflater.inflate(R.layout.spins_row, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinsRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks past the return to the throw, with id still holding the ID just
    // tried. Reaching the return means all twelve children were found.
    missingId: {
      id = R.id.download;
      // findChildViewById searches only below rootView. If the layout declares another view type
      // under this ID, the generic result fails with ClassCastException at this assignment.
      AppCompatButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.nativeTemplateView;
      TemplateView nativeTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (nativeTemplateView == null) {
        break missingId;
      }

      id = R.id.row_four;
      LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = R.id.row_one;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.row_three;
      LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.row_two;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.spindate;
      TextView spindate = ViewBindings.findChildViewById(rootView, id);
      if (spindate == null) {
        break missingId;
      }

      id = R.id.spinimage;
      ImageView spinimage = ViewBindings.findChildViewById(rootView, id);
      if (spinimage == null) {
        break missingId;
      }

      id = R.id.spininfo;
      ImageView spininfo = ViewBindings.findChildViewById(rootView, id);
      if (spininfo == null) {
        break missingId;
      }

      id = R.id.spinname;
      TextView spinname = ViewBindings.findChildViewById(rootView, id);
      if (spinname == null) {
        break missingId;
      }

      id = R.id.spinnumber;
      TextView spinnumber = ViewBindings.findChildViewById(rootView, id);
      if (spinnumber == null) {
        break missingId;
      }

      id = R.id.spintime;
      TextView spintime = ViewBindings.findChildViewById(rootView, id);
      if (spintime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of a missing-view error.
      return new SpinsRowBinding((ConstraintLayout) rootView, download, nativeTemplateView, rowFour,
          rowOne, rowThree, rowTwo, spindate, spinimage, spininfo, spinname, spinnumber, spintime);
    }
    // Example: if every child up to spininfo is present but spinname is absent, id holds
    // R.id.spinname and the message ends with its resource name in package:id/spinname form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
