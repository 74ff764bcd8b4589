/*
 * Holds a session's thread-search DAO and runs callback unregistration on a background coroutine.
 * The constructor gets an application context, resolves the SearchDatabaseProvider through
 * threadsProvider and fetches the DAO right away. That means building an instance may also build
 * the search database.
 */
package app.messaging;

import kotlin.coroutines.EmptyCoroutineContext;
import android.app.Application;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function1;

public final class ThreadSearchLauncher implements CallbackUnregistrar {
   public final ServiceLocator7 threadsProvider;
   public final ServiceLocator7 executorProvider;
   public final FbUserSession userSession;
   public final Context appContext;
   public final ThreadSearchDao threadSearchDao;

   public ThreadSearchLauncher(final FbUserSession session) {
      NullChecks.checkNotNullArg(session, 0);
      this.userSession = session;
      Application application = AppContext.application;
      // The cached AppContext.application is preferred; requireApplication is only the fallback
      // when it has not been set.
      this.appContext = application == null ? AppContext.requireApplication() : application;
      this.threadsProvider = SessionScopedLazy.create(session, 116281);
      this.executorProvider = SessionScopedLazy.create(session, 131570);
      this.threadSearchDao = ((SearchDatabaseProvider) this.threadsProvider.provider.get()).getThreadSearchDao(this.appContext);
   }

   @Override
   public void unregisterCallback(Function1 callback) {
      // Every call creates a new background scope. The task receives the callback and this
      // launcher and is launched with EmptyCoroutineContext.
      CoroutineScopeHandle scope = CoroutineScopes.create(DispatcherProvider.forKind(DispatcherKind.BACKGROUND));
      CallbackTask task = new CallbackTask(callback, this, null, 6);
      EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
      CoroutineLauncher.launch(IntConstants.LAUNCH_MODE, context, task, scope);
   }
}
