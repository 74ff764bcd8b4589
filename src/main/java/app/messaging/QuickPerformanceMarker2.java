/*
 * Wraps one performance marker, identified by markerId and instanceId, in the lightweight logger.
 * startMarker starts the marker and annotates the endpoint, and also adds navigation details for
 * one marker id when its conditions hold. beginMarker gets a MarkerEditor and sets isMarkerActive.
 * The annotate methods and endMarker need both the editor and the flag, and throw
 * IllegalStateException without them. endMarker completes the editing and clears both, so
 * beginMarker must run again before any further annotation.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.privacy.zone.policy.ZonePolicy;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.quicklog.MarkerEditor;

public final class QuickPerformanceMarker2 {
    /**
     * True between beginMarker and endMarker. endMarker and every annotate method check it.
     */
    public boolean isMarkerActive;
    public final String module;
    /**
     * Non-null only from beginMarker until endMarker.
     */
    public MarkerEditor markerEditor;
    public int markerId;
    /**
     * startMarker sets this to DefaultSurface.ID if it is still null. beginMarker annotates
     * whatever value it holds, so the value written depends on whether startMarker ran first.
     */
    public String surfaceSessionId;
    public final FbUserSession userSession;
    public final LightweightQuickPerformanceLogger logger;
    public final int instanceId;
    public final LazyProvider4 endpointProvider;
    public final LazyProvider4 navigationProvider;

    public QuickPerformanceMarker2(FbUserSession fbUserSession, LightweightQuickPerformanceLogger lightweightQuickPerformanceLogger, String str, int i, int i2) {
        Preconditions2.checkArgumentNotNull(lightweightQuickPerformanceLogger);
        this.userSession = fbUserSession;
        this.logger = lightweightQuickPerformanceLogger;
        this.markerId = i;
        this.module = str;
        this.instanceId = i2;
        // Lazy providers for the trace context and the navigation state. They are read only inside
        // startMarker.
        this.endpointProvider = LazyProviders.create(16621);
        this.navigationProvider = LazyProviders.create(131270);
    }

    public void beginMarker() {
        MarkerEditor markerEditorWithMarker = this.logger.withMarker(this.markerId, this.instanceId);
        this.markerEditor = markerEditorWithMarker;
        Preconditions2.checkNotNull(markerEditorWithMarker);
        markerEditorWithMarker.annotate("module", this.module);
        MarkerEditor markerEditor = this.markerEditor;
        Preconditions2.checkNotNull(markerEditor);
        markerEditor.annotate("surface_session_id", this.surfaceSessionId);
        this.isMarkerActive = true;
    }

    public void startMarker() {
        LightweightQuickPerformanceLogger lightweightQuickPerformanceLogger = this.logger;
        int i = this.markerId;
        int i2 = this.instanceId;
        lightweightQuickPerformanceLogger.markerStart(i, i2);
        if (this.surfaceSessionId == null) {
            this.surfaceSessionId = DefaultSurface.ID;
        }
        // Annotates the endpoint name when the trace context has one, and unknown otherwise.
        lightweightQuickPerformanceLogger.markerAnnotate(i, i2, "endpoint", ((TraceContext) this.endpointProvider.provider.get()).endpoint().isPresent() ? CoroutineUtils.endpointName(((TraceContext) this.endpointProvider.provider.get()).endpoint().get()) : "unknown");
        // Navigation annotations are added only for this one marker id, and only when the
        // navigation state is REQUIRED and a config gate is on.
        if (i == 15990790 && LazyProvider4.getValue(this.navigationProvider) == AppState2.REQUIRED) {
            if (CoroutineUtils.isGateEnabled(MobileConfigProvider.getConfig(), 36318144672510850L)) {
                NavigationInfo info = (NavigationInfo) ((TraceContext) this.endpointProvider.provider.get()).findPolicy(ZonePolicy.MESSAGING_CONTENT_E2EE_STRICT_POLICY).orNull();
                String navigationEndpoints_resolve = "unknown";
                // Without navigation info, the module is annotated as unknown, and so is the
                // endpoint. With navigation info, a null module skips the module annotation, and a
                // null resolved endpoint skips the endpoint annotation.
                String str = info != null ? info.navigationModule : "unknown";
                if (info != null) {
                    navigationEndpoints_resolve = NavigationEndpoints.resolve(str, info.navigationDetail);
                    if (str != null) {
                        lightweightQuickPerformanceLogger.markerAnnotate(i, i2, "navigation_module", str);
                    }
                } else {
                    lightweightQuickPerformanceLogger.markerAnnotate(i, i2, "navigation_module", "unknown");
                }
                if (navigationEndpoints_resolve != null) {
                    lightweightQuickPerformanceLogger.markerAnnotate(i, i2, "navigation_endpoint", navigationEndpoints_resolve);
                }
            }
        }
    }

    public void endMarker() {
        MarkerEditor markerEditor = this.markerEditor;
        if (markerEditor == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        // Together with the null check, this rejects ending a marker that was never begun or has
        // already been ended.
        if (!this.isMarkerActive) {
            throw CoroutineUtils.illegalState();
        }
        markerEditor.markerEditingCompleted();
        this.markerEditor = null;
        this.isMarkerActive = false;
    }

    public void annotateDouble(String str, double d) {
        MarkerEditor markerEditor = this.markerEditor;
        if (markerEditor == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        if (!this.isMarkerActive) {
            throw CoroutineUtils.illegalState();
        }
        markerEditor.annotate(str, d);
    }

    public void annotateInt(String str, int i) {
        MarkerEditor markerEditor = this.markerEditor;
        if (markerEditor == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        if (!this.isMarkerActive) {
            throw CoroutineUtils.illegalState();
        }
        markerEditor.annotate(str, i);
    }

    public void annotateLong(String str, long j) {
        MarkerEditor markerEditor = this.markerEditor;
        if (markerEditor == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        if (!this.isMarkerActive) {
            throw CoroutineUtils.illegalState();
        }
        markerEditor.annotate(str, j);
    }

    public void annotateString(String str, String str2) {
        MarkerEditor markerEditor = this.markerEditor;
        if (markerEditor == null) {
            throw new IllegalStateException("Required value was null.");
        }
        if (!this.isMarkerActive) {
            throw new IllegalStateException("Check failed.");
        }
        // Unlike the numeric variants, a null value adds no annotation, although the state checks
        // still run first.
        if (str2 != null) {
            markerEditor.annotate(str, str2);
        }
    }
}
