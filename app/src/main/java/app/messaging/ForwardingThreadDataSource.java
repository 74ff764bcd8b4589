/*
 * Implements ThreadDataSource by handing every call to the ThreadDataSource obtained from
 * delegateProvider through getDelegate; this class keeps no reference to that object. Before the
 * delegate is fetched, getDelegate also calls get on a second provider and discards the result:
 * stateProvider for the data methods, sessionProvider for onSessionStart and onSessionStop. Some
 * methods check their arguments with Preconditions2 first, so a rejected argument fails before the
 * delegate is reached. Returned futures are the delegate's own.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class ForwardingThreadDataSource implements ThreadDataSource {
  public final ServiceLocator7 stateProvider = ProviderFactory.provide(82500);
  public final ServiceLocator7 sessionProvider = ProviderFactory.provide(148279);
  /**
   * getDelegate casts whatever this provider yields to ThreadDataSource on each call, so it must
   * produce one or every method fails with ClassCastException.
   */
  public final ServiceLocator7 delegateProvider = ServiceLocator8.provide(148280);

  // Touches the given provider before resolving the delegate store
  public static ThreadDataSource getDelegate(final ServiceLocator7 holder, final ForwardingThreadDataSource dataSource) {
    holder.provider.get();
    return (ThreadDataSource) dataSource.delegateProvider.provider.get();
  }

  @Override
  public void updateThreads(final FbUserSession session, final List threads) {
    // Only the list is checked here; the session goes to the delegate unchecked, as it does in
    // fetchThreads, fetchThread, fetchPendingThreads and clearCache.
    Preconditions2.requireNonNullValue(threads);
    getDelegate(this.stateProvider, this).updateThreads(session, threads);
  }

  @Override
  public ListenableFuture fetchThreads(final FbUserSession session) {
    return getDelegate(this.stateProvider, this).fetchThreads(session);
  }

  @Override
  public ListenableFuture fetchThread(final FbUserSession session, final ThreadKey threadKey) {
    return getDelegate(this.stateProvider, this).fetchThread(session, threadKey);
  }

  @Override
  public ListenableFuture fetchFolder(final FbUserSession session) {
    Preconditions2.requireNonNull(session);
    return getDelegate(this.stateProvider, this).fetchFolder(session);
  }

  @Override
  public ListenableFuture fetchThreadsByKeys(final FbUserSession session, final List keys) {
    Preconditions2.requireNonNull(session);
    Preconditions2.requireNonNullValue(keys);
    return getDelegate(this.stateProvider, this).fetchThreadsByKeys(session, keys);
  }

  @Override
  public ListenableFuture fetchPendingThreads(final FbUserSession session) {
    return getDelegate(this.stateProvider, this).fetchPendingThreads(session);
  }

  @Override
  public void clearCache(final FbUserSession session) {
    getDelegate(this.stateProvider, this).clearCache(session);
  }

  @Override
  public void removeThread(final FbUserSession session, final ThreadKey threadKey) {
    Preconditions2.requireNonNull(session);
    Preconditions2.requireNonNullValue(threadKey);
    getDelegate(this.stateProvider, this).removeThread(session, threadKey);
  }

  /**
   * The two session lifecycle methods touch sessionProvider rather than stateProvider before
   * forwarding; the other eight methods all use stateProvider.
   */
  @Override
  public void onSessionStart(final FbUserSession session) {
    Preconditions2.requireNonNull(session);
    getDelegate(this.sessionProvider, this).onSessionStart(session);
  }

  @Override
  public void onSessionStop(final FbUserSession session) {
    Preconditions2.requireNonNull(session);
    getDelegate(this.sessionProvider, this).onSessionStop(session);
  }
}
