/*
 * Binds the village_details layout, whose top element is a ScrollView, to six required children:
 * an AdView, a MaterialButton, two ImageViews and two TextViews. inflate builds the tree from the
 * resource and passes the root to bind. bind looks each child up in order and returns a holder of
 * final references, or throws naming the first one it cannot find.
 */
package com.zennetix.freespins_coins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.freespins_coins.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

public final class VillageDetailsBinding implements ViewBinding {
  /**
   * Declared as ScrollView, so getRoot returns the scrolling container itself, with the six
   * children found beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView copyrightbanner;

  @NonNull
  public final TextView costs;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  private VillageDetailsBinding(@NonNull ScrollView rootView, @NonNull AdView adView,
      @NonNull MaterialButton button, @NonNull ImageView copyrightbanner, @NonNull TextView costs,
      @NonNull ImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.adView = adView;
    this.button = button;
    this.copyrightbanner = copyrightbanner;
    this.costs = costs;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VillageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VillageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so layout params still come from parent. Attaching, when
    // asked, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.village_details, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VillageDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // On any failed lookup the break skips the return, and id still holds that lookup's ID for the
    // message below.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.copyrightbanner;
      ImageView copyrightbanner = ViewBindings.findChildViewById(rootView, id);
      if (copyrightbanner == null) {
        break missingId;
      }

      id = R.id.costs;
      TextView costs = ViewBindings.findChildViewById(rootView, id);
      if (costs == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. A different root type fails here
      // with ClassCastException, after all six children were found.
      return new VillageDetailsBinding((ScrollView) rootView, adView, button, copyrightbanner,
          costs, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
