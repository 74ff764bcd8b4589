/*
 * Three ints, a Uri, a CacheSource2, a MediaRequest, a String and two flags in one mutable record.
 */
package app.messaging;

import android.net.Uri;

public final class UriHolder28 {

  public int first;
  public int second;
  public int third;
  public Uri uri;
  public CacheSource2 cacheSource;
  public MediaRequest mediaRequest;
  public String string;
  public boolean flag;
  public boolean flag2;
}
