/*
 * Groups a user session with three LazyValue4 references for upload, download and cancel.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class TransferState {
  public FbUserSession userSession;
  public LazyValue4 uploadTask;
  public LazyValue4 downloadTask;
  public LazyValue4 cancelTask;
}
