/*
 * Marker subclass: initResources checks for this type to pick a different DrawableProvider2, and
 * nothing else differs.
 */
package com.facebook.smartcapture.resources;

import app.messaging.ParcelCreator;

import android.os.Parcelable;

public final class XMDSResourcesProvider extends DefaultResourcesProvider {
  public static final Parcelable.Creator CREATOR = new ParcelCreator(37);

  public XMDSResourcesProvider() {
    super(0);
  }

  public XMDSResourcesProvider(int unused) {
    super(0);
  }
}
