/*
 * Replays a credential-entry sheet. The constructor captures the request, page, label,
 * authorization and session strings, plus the save toggle and two callbacks, and invoke hands them
 * back to ConnectorSheetComposable.CredentialEntrySheet with the composer it receives. Every
 * invocation renders with the same captured values; only the composer and the converted changed
 * flags vary.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

public final class CredentialCaptureDialogLambda extends Lambda implements Functions14 {
    public final String $requestId;
    public final String $pageUrl;
    public final String $usernameLabel;
    public final String $passwordLabel;
    public final String $captureAuthorization;
    public final String $sessionId;
    public final boolean $showSaveToggle;
    /**
     * onSaved and onDismiss are passed through untouched; this class never calls them itself.
     */
    public final Function0<Unit> $onSaved;
    public final Function0<Unit> $onDismiss;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    /**
     * The six strings must arrive in the order CredentialEntrySheet expects, since all are String
     * and a swap would compile without complaint; showSaveToggle comes last here and last in the
     * call.
     */
    public CredentialCaptureDialogLambda(Modifier modifier, String requestId, String pageUrl, String usernameLabel, String passwordLabel, String captureAuthorization, String sessionId, Function0<Unit> onSaved, Function0<Unit> onDismiss, int changed, int defaultFlags, boolean showSaveToggle) {
        super(2);
        this.$requestId = requestId;
        this.$pageUrl = pageUrl;
        this.$usernameLabel = usernameLabel;
        this.$passwordLabel = passwordLabel;
        this.$captureAuthorization = captureAuthorization;
        this.$sessionId = sessionId;
        this.$showSaveToggle = showSaveToggle;
        this.$onSaved = onSaved;
        this.$onDismiss = onDismiss;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = LayoutHelpers.castToComposer(composerObject, changedObject);
        String requestId = this.$requestId;
        String pageUrl = this.$pageUrl;
        String usernameLabel = this.$usernameLabel;
        String passwordLabel = this.$passwordLabel;
        String captureAuthorization = this.$captureAuthorization;
        String sessionId = this.$sessionId;
        boolean showSaveToggle = this.$showSaveToggle;
        Function0<Unit> onSaved = this.$onSaved;
        Function0<Unit> onDismiss = this.$onDismiss;
        // $$changed is converted by ChangeFlags.changedFlags before the call, while $$default goes
        // through unchanged.
        ConnectorSheetComposable.CredentialEntrySheet(composer, this.$modifier, requestId, pageUrl, usernameLabel, passwordLabel, captureAuthorization, sessionId, onSaved, onDismiss, ChangeFlags.changedFlags(this.$$changed), this.$$default, showSaveToggle);
        return Unit.INSTANCE;
    }
}
