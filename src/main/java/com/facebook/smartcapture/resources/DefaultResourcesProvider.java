/*
 * Parcelable provider that, once initResources runs, exposes a Resources object and a
 * DrawableProvider2 to its users. The base Resources comes from ServiceLocator6. When the context
 * also implements StringOverrideProvider, that base is wrapped in an OverrideResources that
 * carries the base, the context's StringOverride and its overrides map. Both fields stay null
 * until initResources is called, and writeToParcel writes neither of them.
 */
package com.facebook.smartcapture.resources;

import app.messaging.AppUtils;
import app.messaging.DrawableProvider2;
import app.messaging.OverrideResources;
import app.messaging.ParcelCreator;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator6;
import app.messaging.StringOverride;
import app.messaging.StringOverrideProvider;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;

import java.util.Map;

import redex.$StoreFenceHelper;

public class DefaultResourcesProvider implements Parcelable {

  public static final Parcelable.Creator CREATOR = new ParcelCreator(36);

  public Resources resources;
  public DrawableProvider2 stringOverrides;

  public DefaultResourcesProvider() {}

  /**
   * Initializes {@code resources} and {@code stringOverrides}; a context that provides string
   * overrides gets its resources wrapped.
   */
  public void initResources(Context context) {
    Resources base = (Resources) ServiceLocator6.getInstance(114918);
    if (context instanceof StringOverrideProvider) {
      StringOverrideProvider overrideProvider = (StringOverrideProvider) context;
      StringOverride override = overrideProvider.getStringOverride();
      // The wrapper is built on the base object's own assets, display metrics and configuration,
      // each checked for null first.
      AssetManager assets = base.getAssets();
      Preconditions2.checkNotNullValue(assets);
      DisplayMetrics displayMetrics = base.getDisplayMetrics();
      Preconditions2.checkNotNullValue(displayMetrics);
      Configuration configuration = base.getConfiguration();
      Preconditions2.checkNotNullValue(configuration);
      Map overrides = overrideProvider.getOverrides();
      // The override is checked only after getOverrides has run, but still before the wrapper is
      // built.
      Preconditions2.checkNotNullResult(override);
      OverrideResources overrideResources =
          new OverrideResources(assets, displayMetrics, configuration);
      // Keeps the unwrapped Resources so the wrapper can reach it.
      overrideResources.baseResources = base;
      overrideResources.stringOverride = override;
      overrideResources.overrides = overrides;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      resources = overrideResources;
    } else {
      resources = base;
    }

    // The runtime type check picks one of two locator keys, so XMDSResourcesProvider gets a
    // different DrawableProvider2 without overriding this method.
    stringOverrides =
        (DrawableProvider2)
            ServiceLocator5.getInstance(this instanceof XMDSResourcesProvider ? 164342 : 164341);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    AppUtils.writeTrueFlag(dest);
  }

  /**
   * Constructor used by subclasses; its argument is ignored.
   */
  public DefaultResourcesProvider(int unused) {}
}
