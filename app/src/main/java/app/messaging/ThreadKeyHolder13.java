/*
 * A long time value paired with a ThreadKey reference.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyHolder13 {

  public long time;
  public ThreadKey threadKey;
}
