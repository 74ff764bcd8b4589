/*
 * Holds an Android Dialog with its width, height and retry count.
 */
package app.messaging;

import android.app.Dialog;

public final class DialogState {
  public int    retryCount;
  public int    width;
  public int    height;
  public Dialog dialog;
}
