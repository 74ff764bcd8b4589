/*
 * Sets up a web session when its effect starts. If the session has no attached host, the pool
 * entry for the cache key is first marked inactive. A file chooser handler and a media permission
 * handler are then built from the captured launchers, states and scope, and stored on the session.
 * The returned WebPermissionDisposable receives those same two handler instances, along with the
 * session, pool, cache key and both pending-permission states. Whatever it does on disposal
 * therefore acts on exactly the objects installed here.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WebSessionInitializer extends LambdaBase implements Function1 {
    public final HtmlSpaceState $session;
    public final HtmlWebViewPool $pool;
    public final String $cacheKey;
    public final Context $context;
    public final ResultLauncher $cameraCapturePermissionLauncher;
    public final Function0 $endFileRequest;
    public final ResultLauncher $fileChooserLauncher;
    public final CoroutineScope $scope;
    public final ConnectorStateHolder $currentAuthorizeMedia$delegate;
    public final MutableState $pendingPermissionRequest$delegate;
    public final MutableState $pendingRequestedResources$delegate;
    public final ResultLauncher $mediaPermissionLauncher;

    /**
     * Parameters map to fields by meaning: launcher is the camera-capture permission launcher,
     * launcher2 the file chooser launcher and launcher3 the media permission launcher.
     * mutableState is the pending permission request and mutableState2 the pending requested
     * resources.
     */
    public WebSessionInitializer(Context context, ResultLauncher launcher, ResultLauncher launcher2, ResultLauncher launcher3, MutableState mutableState, MutableState mutableState2, ConnectorStateHolder connectorStateHolder, HtmlSpaceState session, HtmlWebViewPool pool, String str, Function0 function0, CoroutineScope coroutineScope2) {
        super(1);
        this.$session = session;
        this.$pool = pool;
        this.$cacheKey = str;
        this.$context = context;
        this.$cameraCapturePermissionLauncher = launcher;
        this.$endFileRequest = function0;
        this.$fileChooserLauncher = launcher2;
        this.$scope = coroutineScope2;
        this.$currentAuthorizeMedia$delegate = connectorStateHolder;
        this.$pendingPermissionRequest$delegate = mutableState;
        this.$pendingRequestedResources$delegate = mutableState2;
        this.$mediaPermissionLauncher = launcher3;
    }

    public Object invoke(Object obj) {
        EffectScope effectScope = (EffectScope) obj;
        Preconditions2.checkParameter(effectScope, 0);
        // Only a session without an attached host has its pool entry switched off; a session that
        // already has a host leaves the pool flag untouched.
        if (this.$session.attachedHost == null) {
            this.$pool.setActive(this.$cacheKey, false);
        }
        Context context = this.$context;
        ResultLauncher launcher = this.$cameraCapturePermissionLauncher;
        Function0 function0 = this.$endFileRequest;
        ResultLauncher launcher2 = this.$fileChooserLauncher;
        HtmlWebViewPool pool = this.$pool;
        String str = this.$cacheKey;
        HtmlSpaceState session = this.$session;
        // Both handlers take the effect scope passed to invoke, so every invocation builds fresh
        // handlers bound to the current effect rather than reusing earlier ones.
        FileChooserHandler fileChooserHandler = new FileChooserHandler(context, launcher, launcher2, effectScope, session, pool, str, function0);
        Context context2 = this.$context;
        ResultLauncher launcher3 = this.$mediaPermissionLauncher;
        MutableState mutableState = this.$pendingPermissionRequest$delegate;
        MutableState mutableState2 = this.$pendingRequestedResources$delegate;
        ConnectorStateHolder connectorStateHolder = this.$currentAuthorizeMedia$delegate;
        HtmlSpaceState session2 = this.$session;
        CoroutineScope coroutineScope2 = this.$scope;
        MediaPermissionHandler mediaPermissionHandler = new MediaPermissionHandler(context2, launcher3, effectScope, mutableState, mutableState2, connectorStateHolder, session2, coroutineScope2);
        HtmlSpaceState session3 = this.$session;
        // The handlers are assigned to the session before the disposable is built, so the session
        // already holds them when this call returns.
        session3.fileChooserHandler = fileChooserHandler;
        session3.mediaPermissionHandler = mediaPermissionHandler;
        this.$session.hashCode();
        return new WebPermissionDisposable(this.$pendingPermissionRequest$delegate, this.$pendingRequestedResources$delegate, this.$session, fileChooserHandler, mediaPermissionHandler, this.$pool, this.$cacheKey, 1);
    }
}
