/*
 * Collects a layout inflater, the application resources and a badge icon provider, each looked up
 * once at construction.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

public final class ResourcesHolder {
  public final LayoutInflater inflater;
  public final Resources resources;
  public final BadgeIconProvider iconProvider;

  public ResourcesHolder() {
    LayoutInflater baseInflater = (LayoutInflater) ComponentLocator2.resolve(
      AppContextProvider.get(),
      131446);

    Context cfgContext =
        AppContextProvider.get();
    BadgeIconProvider badgeIconProvider =
        (BadgeIconProvider) ServiceLocator6.get(82374);
    // Resources come from the same application context; all lookups finish before any field is
    // assigned, so the three fields are set together at the end.
    Resources localeResources = cfgContext.getResources();
    this.inflater = baseInflater;
    this.resources = localeResources;
    this.iconProvider = badgeIconProvider;
  }
}
