/*
 * An Android Handler, a HandlerCallback and a flag; nothing here posts messages.
 */
package app.messaging;

import android.os.Handler;

public final class HandlerHolder13 {

  public Handler handler;
  public HandlerCallback callback;
  public boolean flag;
}
