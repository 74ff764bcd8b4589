/*
 * Parcelable factory that holds a map of overrides and wraps it in a ResourceMapLookup each time
 * createStringOverride is called. The map must be assigned before that call, since it is checked
 * for null first. The lookup is given this same map reference, and writeToParcel writes that map,
 * so the map is the only state this factory carries.
 */
package com.facebook.smartcapture.resources.stringoverride.garvoria;

import app.messaging.OverrideFactoryCreator;
import app.messaging.Preconditions2;
import app.messaging.ResourceMapLookup;
import app.messaging.StringOverride;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.smartcapture.resources.stringoverride.StringOverrideFactory;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class GarvoriaStringOverrideFactory implements Parcelable, StringOverrideFactory {
  public static final OverrideFactoryCreator CREATOR = new OverrideFactoryCreator(0);
  public Map overrides;

  @Override
  public StringOverride createStringOverride() {
    Map overrides = this.overrides;
    // Fails here, before any lookup is built, if overrides was never set.
    Preconditions2.checkNotNull(overrides);
    ResourceMapLookup lookup = new ResourceMapLookup();
    lookup.overrides = overrides;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return lookup;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Preconditions2.checkNotNull(dest);

    // Only the map is written; no other field exists to parcel.
    dest.writeMap(overrides);
  }
}
