/*
 * Binds the spins_row_date_header layout, whose root is a CardView holding one required TextView.
 * inflate builds the tree, and bind checks for that text child before wrapping both.
 */
package com.zennetix.freespins_coins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.freespins_coins.R;

public final class SpinsRowDateHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final CardView datecardview;

  private SpinsRowDateHeaderBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull CardView datecardview) {
    this.rootView = rootView;
    this.date = date;
    this.datecardview = datecardview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinsRowDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinsRowDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent provides layout params. The add happens below only
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.spins_row_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinsRowDateHeaderBinding bind(@NonNull View rootView) {
    // Only date needs a lookup. The card is the root itself, and findChildViewById would not match
    // the root anyway.
    TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
    if (date == null) {
      String missingId = rootView.getResources().getResourceName(R.id.date);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // datecardview and rootView refer to the same CardView object. The cast throws
    // ClassCastException if the layout root is not a CardView.
    CardView datecardview = (CardView) rootView;

    return new SpinsRowDateHeaderBinding((CardView) rootView, date, datecardview);
  }
}
