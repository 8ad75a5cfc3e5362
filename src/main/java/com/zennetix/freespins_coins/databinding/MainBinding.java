/*
 * Exposes the main layout as one object: a DrawerLayout root plus an ad banner, a toolbar, a timer
 * TextView, a LinearLayout and eleven CardViews, all reachable as final fields. inflate creates
 * the view tree and passes its root to bind, which resolves each child by resource id. bind stops
 * and throws at the first missing child, so the private constructor is reached only after all
 * lookups succeed. The root is stored twice, as rootView and as updatemessage, so both name the
 * same DrawerLayout.
 */
package com.zennetix.freespins_coins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.freespins_coins.R;
import com.google.android.gms.ads.AdView;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView appsettings;

  @NonNull
  public final CardView coins;

  @NonNull
  public final LinearLayout colorprivacy;

  @NonNull
  public final CardView info;

  @NonNull
  public final CardView moreapps;

  @NonNull
  public final CardView privacy;

  @NonNull
  public final TextView saisontimer;

  @NonNull
  public final CardView saisontimercardview;

  @NonNull
  public final CardView shareus;

  @NonNull
  public final CardView speeder;

  @NonNull
  public final CardView spins;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView tradechat;

  /**
   * Not a child: bind fills this with the root view cast to DrawerLayout, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final DrawerLayout updatemessage;

  @NonNull
  public final CardView village;

  /**
   * Private, so instances come only from bind, which passes only views it has checked for null.
   */
  private MainBinding(@NonNull DrawerLayout rootView, @NonNull AdView adView,
      @NonNull CardView appsettings, @NonNull CardView coins, @NonNull LinearLayout colorprivacy,
      @NonNull CardView info, @NonNull CardView moreapps, @NonNull CardView privacy,
      @NonNull TextView saisontimer, @NonNull CardView saisontimercardview,
      @NonNull CardView shareus, @NonNull CardView speeder, @NonNull CardView spins,
      @NonNull Toolbar toolbar, @NonNull CardView tradechat, @NonNull DrawerLayout updatemessage,
      @NonNull CardView village) {
    this.rootView = rootView;
    this.adView = adView;
    this.appsettings = appsettings;
    this.coins = coins;
    this.colorprivacy = colorprivacy;
    this.info = info;
    this.moreapps = moreapps;
    this.privacy = privacy;
    this.saisontimer = saisontimer;
    this.saisontimercardview = saisontimercardview;
    this.shareus = shareus;
    this.speeder = speeder;
    this.spins = spins;
    this.toolbar = toolbar;
    this.tradechat = tradechat;
    this.updatemessage = updatemessage;
    this.village = village;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but without attaching returns the DrawerLayout root instead of parent.
    // When attachToParent is true, a null parent would make addView throw.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Lookups run in the order shown, and only the first absent id is reported. For instance, if
    // both coins and info were missing, id would still be R.id.coins at the break, so restoring
    // one view may reveal the next missing one on a later run.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appsettings;
      CardView appsettings = ViewBindings.findChildViewById(rootView, id);
      if (appsettings == null) {
        break missingId;
      }

      id = R.id.coins;
      CardView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.colorprivacy;
      LinearLayout colorprivacy = ViewBindings.findChildViewById(rootView, id);
      if (colorprivacy == null) {
        break missingId;
      }

      id = R.id.info;
      CardView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.moreapps;
      CardView moreapps = ViewBindings.findChildViewById(rootView, id);
      if (moreapps == null) {
        break missingId;
      }

      id = R.id.privacy;
      CardView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.saisontimer;
      TextView saisontimer = ViewBindings.findChildViewById(rootView, id);
      if (saisontimer == null) {
        break missingId;
      }

      id = R.id.saisontimercardview;
      CardView saisontimercardview = ViewBindings.findChildViewById(rootView, id);
      if (saisontimercardview == null) {
        break missingId;
      }

      id = R.id.shareus;
      CardView shareus = ViewBindings.findChildViewById(rootView, id);
      if (shareus == null) {
        break missingId;
      }

      id = R.id.speeder;
      CardView speeder = ViewBindings.findChildViewById(rootView, id);
      if (speeder == null) {
        break missingId;
      }

      id = R.id.spins;
      CardView spins = ViewBindings.findChildViewById(rootView, id);
      if (spins == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tradechat;
      CardView tradechat = ViewBindings.findChildViewById(rootView, id);
      if (tradechat == null) {
        break missingId;
      }

      // The root cast comes between the tradechat and village lookups, so a root that is not a
      // DrawerLayout throws ClassCastException here even when village is also absent.
      DrawerLayout updatemessage = (DrawerLayout) rootView;

      id = R.id.village;
      CardView village = ViewBindings.findChildViewById(rootView, id);
      if (village == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many share the CardView type, so
      // swapping two of them would still compile but would bind the wrong views.
      return new MainBinding((DrawerLayout) rootView, adView, appsettings, coins, colorprivacy,
          info, moreapps, privacy, saisontimer, saisontimercardview, shareus, speeder, spins,
          toolbar, tradechat, updatemessage, village);
    }
    // Reached only by a break. getResourceName turns the integer id into its package:id/name
    // string so the exception names the missing view, for example package:id/village when only
    // village is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
