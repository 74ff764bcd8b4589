/*
 * Renders one external media resource as an ExternalMediaItem with a throttled click handler and a
 * ColorDrawable chosen by media type. Both values are produced inside cache scopes opened with
 * startCache and closed with endCache on the component context. Each failing step ends its scope
 * before rethrowing, so a throw does not leave a scope open. sessionSource must be a non-null
 * FbUserSession, because it is cast directly.
 */
package app.messaging;

import android.graphics.drawable.ColorDrawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.feature.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;

import kotlin.jvm.functions.Function1;

public final class ExternalMediaRenderer extends BaseComponent {
    public ExecutorContext sessionSource;
    public int mediaType;
    public MessengerExternalMediaResource resource;
    public MediaSource viewModel;

    @Override
    public Component render(ComponentContext4 componentContext) {
        try {
            Preconditions2.checkNotNullAt(componentContext, 0);
            // The first scope wraps creation of the throttled click function; if that throws, the
            // catch closes the scope before rethrowing.
            componentContext.startCache(1974265808, 0);
            Function1 function1CreateThrottledFunction;
            Throwable error;
            try {
                function1CreateThrottledFunction = Throttle.createThrottledFunction(componentContext, this, 73);
            } catch (Throwable th) {
                error = th;
                componentContext.endCache();
                throw error;
            }
            componentContext.startCache(1974265809, 0);
            ColorDrawable colorDrawable;
            try {
                // The key array holds only mediaType, and the result handler built over this
                // renderer produces the drawable.
                Object[] objArr = {this.mediaType};
                // The cached result is cast to ColorDrawable, so the handler must yield that type
                // or the cast throws.
                colorDrawable = (ColorDrawable) CacheRunner.runKeyed(componentContext, ActionInvoker.createResultHandler(this, 66), objArr);
            } catch (Throwable th) {
                error = th;
                componentContext.endCache();
                throw error;
            }
            componentContext.endCache();
            ExecutorContext executorContext = this.sessionSource;
            // A null sessionSource fails here, before the cast to FbUserSession; a non-null value
            // of another type fails at the cast.
            Preconditions2.checkNotNullAt(executorContext, 0);
            FbUserSession fbUserSession = (FbUserSession) executorContext;
            MessengerExternalMediaResource messengerExternalMediaResource = this.resource;
            int i = StringResources2.getInt(componentContext, 2132410622);
            // The throttled function becomes the click handler on an empty modifier, so repeated
            // taps go through the throttle before reaching this renderer.
            ComponentBox componentBoxWithClickHandler = ButtonHelper.withClickHandler(ComponentBox.EMPTY, function1CreateThrottledFunction);
            return new ExternalMediaItem(null, null, colorDrawable, fbUserSession, null, null, componentBoxWithClickHandler, messengerExternalMediaResource, i, -1);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
