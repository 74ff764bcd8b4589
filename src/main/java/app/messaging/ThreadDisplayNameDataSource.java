/*
 * Implements ThreadDataSource by moving work off the caller's thread. Updates are tasks run on the
 * executor from RectFactory, and fetches are callables submitted through
 * ThreadViewHelper.submitCallable, which returns their futures. The tasks are given this instance.
 * Cache clearing and thread removal go through SyncState2 instead, and the session hooks do
 * nothing. The static resolveDisplayName turns a thread key into a trimmed name: one-to-one keys
 * go through the user name resolver, and other keys go through their thread summary.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class ThreadDisplayNameDataSource implements ThreadDataSource {
  public final ServiceLocator7 syncProvider = ProviderFactory.provide(147665);
  public final ServiceLocator7 executor = RectFactory.createExecutorProvider();
  public final ServiceLocator7 userNameResolverProvider = ProviderFactory.provide(180362);

  public static final String resolveDisplayName(
          final FbUserSession session,
          final ThreadKey threadKey,
          final ThreadDisplayNameDataSource dataSource) {
    final boolean isOneToOne = ThreadKey.isOneToOneKey(threadKey);
    final UserNameResolver userNameResolver = (UserNameResolver) ServiceLocator7.getValue(dataSource.userNameResolverProvider);
    // For one-to-one keys the user is looked up by the key's first user id; a null user, a null
    // key string, or one that trims to nothing all give the empty string.
    if (isOneToOne) {
      final User user = userNameResolver.getUser(
              session,
              MessagingHelpers2.userKeyOf(threadKey.firstUserId));
      if (user != null) {
        final String displayName = MessagingUtils.getUserKeyString(user);
        if (displayName != null) {
          final String trimmed = MessagingHelpers2.trimToString(displayName);
          if (trimmed != null && trimmed.length() > 0) {
            return trimmed;
          }
        }
      }
      ServiceLocator7.getValue(dataSource.userNameResolverProvider);
      return "";
    }
    // Other keys resolve a name from the thread summary for this session; a null or blank name
    // again gives the empty string, so the method never returns null.
    final ThreadSummary summary = InternalHelpers.getThreadSummary(threadKey, session);
    final String groupName = ((UserNameResolver) ServiceLocator7.getValue(dataSource.userNameResolverProvider)).getName(session, summary);
    String trimmed = null;
    if (groupName != null) {
      trimmed = MessagingHelpers2.trimToString(groupName);
    }
    if (trimmed != null && trimmed.length() > 0) {
      return trimmed;
    }
    return "";
  }

  @Override
  public void updateThreads(final FbUserSession session, final List threads) {
    Preconditions2.requireNonNullValue(threads);
    // Returns at once; the update runs later on the executor, and callers get no signal when it
    // finishes.
    ExecutorProviders.getExecutor(this.executor).execute(new ThreadsUpdateTask(session, this, threads));
  }

  @Override
  public ListenableFuture fetchThreads(final FbUserSession session) {
    // The fetch tasks differ only by the int they receive: 9 for fetchThreads, 10 for fetchFolder,
    // 13 for fetchThread and 14 for fetchThreadsByKeys; keep each number with its method.
    return ThreadViewHelper.submitCallable(
            ExecutorProviders.getExecutor(this.executor),
            new ThreadFetchTask(session, this, 9));
  }

  @Override
  public ListenableFuture fetchThread(final FbUserSession session, final ThreadKey threadKey) {
    return ThreadViewHelper.submitCallable(
            ExecutorProviders.getExecutor(this.executor),
            new ThreadKeyFetchTask(13, session, threadKey, this));
  }

  @Override
  public ListenableFuture fetchFolder(final FbUserSession session) {
    Preconditions2.requireNonNull(session);
    return ThreadViewHelper.submitCallable(
            ExecutorProviders.getExecutor(this.executor),
            new ThreadFetchTask(session, this, 10));
  }

  @Override
  public ListenableFuture fetchThreadsByKeys(final FbUserSession session, final List keys) {
    Preconditions2.requireNonNull(session);
    Preconditions2.requireNonNullValue(keys);
    return ThreadViewHelper.submitCallable(
            ExecutorProviders.getExecutor(this.executor),
            new ThreadKeyFetchTask(14, session, keys, this));
  }

  @Override
  public ListenableFuture fetchPendingThreads(final FbUserSession session) {
    // Pending threads use the folder fetch, so this method also gets fetchFolder's null check on
    // the session.
    return this.fetchFolder(session);
  }

  @Override
  public void clearCache(final FbUserSession session) {
    final SyncState2 syncState = (SyncState2) ServiceLocator7.getValue(this.syncProvider);
    final SyncState2 state = syncState;
    // countFlags is given null and pendingFlag; only a positive count runs flushSync for the
    // session and then flusher.flush, in that order.
    if (SyncState2.countFlags(null, SyncState2.pendingFlag) > 0) {
      SyncState2.flushSync(session, state);
      state.flusher.flush();
    }
  }

  @Override
  public void removeThread(final FbUserSession session, final ThreadKey threadKey) {
    Preconditions2.requireNonNull(session);
    Preconditions2.requireNonNullValue(threadKey);
    final SyncState2 syncState = (SyncState2) ServiceLocator7.getValue(this.syncProvider);
    final SyncState2 state = syncState;
    // Removal is queued on the sync state's own executor only while its state is ACTIVE; in any
    // other state the call does nothing.
    if (state.state == AttachmentMode.ACTIVE) {
      ServiceLocator7.getExecutor(state.executorProvider).execute(new ThreadRemoveTask(session, threadKey, state));
    }
  }

  @Override
  public void onSessionStart(final FbUserSession session) {}

  @Override
  public void onSessionStop(final FbUserSession session) {}
}
