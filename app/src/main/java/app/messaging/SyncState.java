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
  // Marks of config values read and kept (the service bound at 82887); ResetStep26 clears them
  // so that the next read goes back to the config.
  public boolean flag02, flag03, flag05;
}
