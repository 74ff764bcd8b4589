/*
 * Holds sync state for one thread key and user session; the running flag, last-sync value, pending
 * key and error sit in atomic wrappers so threads can read and swap them without locking, though
 * the field references themselves are plain.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ThreadSyncState4 {
  public BannerActionHandler sync;

  public AtomicReference pendingKey;

  public FbUserSession session;

  public AtomicBoolean running;

  public ThreadViewBannerCtaDispatcher store;

  public AtomicReference error;

  public ThreadKey threadKey;

  public AtomicLong lastSync;
}
