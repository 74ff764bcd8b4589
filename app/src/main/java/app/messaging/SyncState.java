package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Mutable holder pairing a session with three queues, all starting null.
 */
public final class SyncState {
  public FbUserSession userSession;
  public ServiceLocator7 pendingQueue;
  public ServiceLocator7 retryQueue;
  public ServiceLocator7 doneQueue;
}
