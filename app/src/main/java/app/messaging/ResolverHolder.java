/*
 * Captures the application's content resolver, checked with Preconditions2.checkNotNull before
 * either field is assigned, and a new hash map.
 */
package app.messaging;

import android.content.ContentResolver;

import java.util.HashMap;

public final class ResolverHolder {
  public final ContentResolver contentResolver;
  public final HashMap map;

  public ResolverHolder() {
    ContentResolver resolver = AppContextProvider.get().getContentResolver();
    Preconditions2.checkNotNull(resolver);
    this.contentResolver = resolver;
    this.map = CollectionFactory.newHashMap();
  }
}
