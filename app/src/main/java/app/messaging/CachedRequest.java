/*
 * Holds a request's key, URL, start and end times, completion flag, handle, Job and callback; ref
 * is a WeakReference, so its target can be collected while referenced here.
 */
package app.messaging;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

public final class CachedRequest {
  public long end;

  public boolean complete;

  public String key;

  public long start;

  public RequestHandle request;

  public WeakReference ref;

  public String url;

  public Function0 callback;

  public Job lock;
}
