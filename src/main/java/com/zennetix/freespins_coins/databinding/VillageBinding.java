/*
 * Binds the village layout to typed references, among them a Toolbar, an AppCompat SearchView, a
 * Spinner, a SwipeRefreshLayout, a RecyclerView, a MaterialButton and an AdView. inflate turns the
 * layout resource into views and hands the root to bind. bind checks sixteen children in a fixed
 * order and either builds the holder or throws naming the first one absent. The holder keeps no
 * state besides these final references, and getRoot returns the ConstraintLayout that must be the
 * layout's top element.
 */
package com.zennetix.freespins_coins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.freespins_coins.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

public final class VillageBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return that type without a cast by callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field is final and set once in the constructor. bind calls the constructor only after
   * each lookup returned non-null, so no field is null on a built instance.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout cardviewhead;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final ImageView errorimage;

  @NonNull
  public final TextView errorsearchtext;

  @NonNull
  public final TextView headtext;

  @NonNull
  public final RecyclerView listvillage;

  @NonNull
  public final MaterialButton reload;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout searchhead;

  @NonNull
  public final LinearLayout showrecycler;

  @NonNull
  public final LinearLayout showspinner;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private VillageBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull CardView cardview, @NonNull LinearLayout cardviewhead, @NonNull LinearLayout error,
      @NonNull ImageView errorimage, @NonNull TextView errorsearchtext,
      @NonNull TextView headtext, @NonNull RecyclerView listvillage,
      @NonNull MaterialButton reload, @NonNull SearchView searchView,
      @NonNull LinearLayout searchhead, @NonNull LinearLayout showrecycler,
      @NonNull LinearLayout showspinner, @NonNull Spinner spinner,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.cardview = cardview;
    this.cardviewhead = cardviewhead;
    this.error = error;
    this.errorimage = errorimage;
    this.errorsearchtext = errorsearchtext;
    this.headtext = headtext;
    this.listvillage = listvillage;
    this.reload = reload;
    this.searchView = searchView;
    this.searchhead = searchhead;
    this.showrecycler = showrecycler;
    this.showspinner = showspinner;
    this.spinner = spinner;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VillageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VillageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here on purpose. The parent, if any, shapes the layout params, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.village, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VillageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The sixteen lookups follow the order the fields are declared. A layout missing several is
    // reported by the earliest: with both error and toolbar absent, the message names error.
    missingId: {
      id = R.id.adView;
      // findChildViewById looks only below rootView, so the root itself never satisfies a lookup.
      // A view of another type under this ID fails with ClassCastException at the assignment, not
      // with the message below.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.cardviewhead;
      LinearLayout cardviewhead = ViewBindings.findChildViewById(rootView, id);
      if (cardviewhead == null) {
        break missingId;
      }

      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.errorimage;
      ImageView errorimage = ViewBindings.findChildViewById(rootView, id);
      if (errorimage == null) {
        break missingId;
      }

      id = R.id.errorsearchtext;
      TextView errorsearchtext = ViewBindings.findChildViewById(rootView, id);
      if (errorsearchtext == null) {
        break missingId;
      }

      id = R.id.headtext;
      TextView headtext = ViewBindings.findChildViewById(rootView, id);
      if (headtext == null) {
        break missingId;
      }

      id = R.id.listvillage;
      RecyclerView listvillage = ViewBindings.findChildViewById(rootView, id);
      if (listvillage == null) {
        break missingId;
      }

      id = R.id.reload;
      MaterialButton reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      // This is the AppCompat SearchView, so the layout must declare that class under this ID for
      // the assignment to succeed.
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchhead;
      LinearLayout searchhead = ViewBindings.findChildViewById(rootView, id);
      if (searchhead == null) {
        break missingId;
      }

      id = R.id.showrecycler;
      LinearLayout showrecycler = ViewBindings.findChildViewById(rootView, id);
      if (showrecycler == null) {
        break missingId;
      }

      id = R.id.showspinner;
      LinearLayout showspinner = ViewBindings.findChildViewById(rootView, id);
      if (showspinner == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded. The cast then requires the layout root
      // to be a ConstraintLayout.
      return new VillageBinding((ConstraintLayout) rootView, adView, cardview, cardviewhead, error,
          errorimage, errorsearchtext, headtext, listvillage, reload, searchView, searchhead,
          showrecycler, showspinner, spinner, swipeRefreshLayout, toolbar);
    }
    // Example: if the first fifteen children are found but toolbar is not, id is R.id.toolbar and
    // the message ends with package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
