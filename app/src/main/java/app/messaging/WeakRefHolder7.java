/*
 * An int count with a raw WeakReference whose referent may be collected at any time.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public final class WeakRefHolder7 {

  public int count;
  public WeakReference weakRef;
}
