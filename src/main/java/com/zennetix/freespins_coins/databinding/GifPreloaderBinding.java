/*
 * Wraps the gif_preloader layout so callers get its RelativeLayout root and two ImageViews as
 * typed fields without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind finds each required child and throws if one is absent; otherwise it calls the
 * private constructor, and the fields are fixed from then on.
 */
package com.zennetix.freespins_coins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.freespins_coins.R;

public final class GifPreloaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view: bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout preloader;

  @NonNull
  public final ImageView preloadgif;

  @NonNull
  public final ImageView preloadimage;

  private GifPreloaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout preloader,
      @NonNull ImageView preloadgif, @NonNull ImageView preloadimage) {
    this.rootView = rootView;
    this.preloader = preloader;
    this.preloadgif = preloadgif;
    this.preloadimage = preloadimage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifPreloaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifPreloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the layout's parameters resolve against it, while leaving it
    // unattached means the layout's own root, not the parent, comes back. When attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.gif_preloader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifPreloaderBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      RelativeLayout preloader = (RelativeLayout) rootView;

      id = R.id.preloadgif;
      ImageView preloadgif = ViewBindings.findChildViewById(rootView, id);
      if (preloadgif == null) {
        break missingId;
      }

      id = R.id.preloadimage;
      ImageView preloadimage = ViewBindings.findChildViewById(rootView, id);
      if (preloadimage == null) {
        break missingId;
      }

      return new GifPreloaderBinding((RelativeLayout) rootView, preloader, preloadgif,
          preloadimage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
