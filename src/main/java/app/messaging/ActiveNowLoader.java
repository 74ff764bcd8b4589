/*
 * Loads active now data in the background. startFetch submits a LoaderTask on the scheduler's
 * instance, with a boolean that defaults to true when the argument is null. The task's result,
 * itself a future, is then flattened on the direct executor. ViewerUpdateFunction reads these
 * fields: activeNowFetcher and session for the presence fetch, lightExecutor for error reports and
 * presenceProvider for ActiveNowServices.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.util.concurrent.ListenableFuture;

public final class ActiveNowLoader extends AsyncLoader {
    public final ActiveNowFetcher activeNowFetcher;
    public final Context context;
    public final ServiceLocator7 lightExecutor;
    public final ServiceLocator7 presenceProvider;
    public final ServiceLocator7 scheduler;
    public final FbUserSession session;

    public ActiveNowLoader(FbUserSession fbUserSession, Context context) {
        super(MessagingHelpers.getExecutor());
        Preconditions2.checkNotNull(context);
        Preconditions2.checkNotNullParameter(fbUserSession);
        this.context = context;
        this.session = fbUserSession;
        ServiceRegistry.get(147891);
        this.activeNowFetcher = new ActiveNowFetcher(context);
        this.lightExecutor = ThreadViewHelper.errorReporterProvider();
        this.presenceProvider = ServiceLocator8.forId(147890);
        this.scheduler = RectFactory.schedulerProvider();
    }

    @Override
    public LoaderResultKind resolveResult(Object obj) {
        // The result kind is the default one whatever the input is.
        return AsyncLoader.DEFAULT_RESULT;
    }

    @Override
    public ListenableFuture startFetch(Object obj) {
        Boolean bool = (Boolean) obj;
        ListenableFuture submitCallable = ThreadViewHelper.submitCallable(ServiceLocator7.get(this.scheduler), new LoaderTask(0, this, bool != null ? bool.booleanValue() : true));
        return FutureResultWrapper.transformAsync(FutureUnwrapper.INSTANCE, submitCallable, DirectExecutor.INSTANCE);
    }
}
