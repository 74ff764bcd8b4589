/*
 * Packs four unrelated click handlers into one no-argument Kotlin function. The constructor stores
 * a case number, a flag and five loosely typed slots, and invoke casts those slots according to
 * caseId and runs the matching branch. Case 0 logs a file action and starts a share. Case 1
 * touches a compose state after a callback check. Case 2 logs a publish toggle unless the viewer
 * shows an error feedback, and any other number logs a credential click and updates credential
 * details. The meaning of each slot depends on caseId, so a mismatched pairing fails with
 * ClassCastException only when invoke runs.
 */
package app.messaging;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.LetterBriefingWidgetData;
import com.meta.hatch.ui.fileviewer.actions.HatchPublishUnpublishDialogKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDetailsKey;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HatchDialogActionCallback extends LambdaBase implements Function0 {
    public final int caseId;
    public final Object sink;
    public final Object subject;
    public final boolean flag;
    public final Object payload;
    public final Object handler;

    public HatchDialogActionCallback(int caseId, Object subject, Object payload, Object handler, Object sink, boolean flag) {
        this.caseId = caseId;
        this.sink = sink;
        this.subject = subject;
        this.flag = flag;
        this.payload = payload;
        this.handler = handler;
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        Object completion;
        switch (caseId) {
            case 0:
                {
                    boolean enabled = flag;
                    AnalyticsLogger logger = (AnalyticsLogger) payload;
                    HatchAttachmentFile file = (HatchAttachmentFile) handler;
                    // Logging comes before the share, so the click is recorded even if
                    // checkNotNull on the item below throws.
                    FileEventLogger.logFileEvent(AnalyticsEventName.FILE_ACTION_CLICK, logger, file, enabled);
                    ShareController shareController = (ShareController) sink;
                    Object item = subject;
                    Preconditions2.checkNotNull(item);
                    // The share controller receives a coroutine lambda built from the item and
                    // from itself, rather than the item directly.
                    ShareController.startShare(shareController, HatchChatSuspendLambda.create(item, shareController, null, 24));
                    break;
                }
            case 1:
                {
                    Function1 callback = (Function1) handler;
                    // This branch runs only when invokeForResult returns true for the widget item
                    // and callback and flag is false; with flag true it is skipped even when the
                    // callback check succeeds.
                    if (LambdaHelpers.invokeForResult(((LetterBriefingWidgetData) subject).item, callback) && !flag) {
                        MutableState state = (MutableState) sink;
                        ScopeToken token = ScopeTokens.DEFAULT;
                        MutableStates.A0T(state, true);
                        // payload is read only inside the condition, so when the check fails
                        // nothing is unwrapped.
                        completion = payload;
                        ResultWrapper.unwrap(completion);
                    }
                    break;
                }
            case 2:
                // The publish toggle is logged only when the viewer state has no errorFeedback,
                // but the unwrap of subject below runs either way.
                if (!((FileViewerUiState) ConnectorStateHolder.stateOf(sink)).errorFeedback) {
                    AnalyticsLogger logger = (AnalyticsLogger) handler;
                    boolean publish = flag;
                    String fileId = ((HatchPublishUnpublishDialogKey) payload).fileId;
                    // No surface argument is passed (null); the file id comes from the dialog key
                    // and flag gives the publish direction.
                    PublishEventLogger.logPublishEvent(AnalyticsEventName.PUBLISH_TOGGLE_CLICK, logger, null, fileId, publish);
                }
                completion = subject;
                ResultWrapper.unwrap(completion);
                break;
            default:
                {
                    // With flag true the analytics call is skipped, but the credential update at
                    // the end still happens.
                    if (!flag) {
                        CredentialEventLogger eventLogger = (CredentialEventLogger) handler;
                        String credentialId = ((HatchCredentialDetailsKey) subject).credentialId;
                        String wireValue = ((CredentialType) sink).wireValue;
                        Preconditions2.checkNotNull(credentialId);
                        Preconditions2.checkNotNullArgument(wireValue);
                        AnalyticsScreen screen = AnalyticsScreen.CREDENTIALS_SCREEN;
                        AnalyticsEventName event = AnalyticsEventName.CREDENTIAL_DETAILS_CLICK;
                        // The only extra parameter is the credential type's wire value under
                        // CREDENTIAL_TYPE; credentialId is passed as the event target.
                        Map params = CollectionFactory.mapOf(ParamKey.CREDENTIAL_TYPE.value, wireValue);
                        AnalyticsSurface surface = AnalyticsSurface.SETTINGS;
                        AnalyticsSubsurface subsurface = AnalyticsSubsurface.CREDENTIAL_DETAILS;
                        AnalyticsLogger.logWithParams(event, eventLogger.logger, screen, subsurface, surface, credentialId, null, params);
                    }
                    CredentialDetailsController controller = (CredentialDetailsController) payload;
                    Object credentialType = sink;
                    Preconditions2.checkNotNull(credentialType);
                    // update receives a new CredentialUpdateLambda built from the credential type,
                    // not the type itself.
                    CredentialDetailsController.update(controller, new CredentialUpdateLambda(credentialType, 26));
                    break;
                }
        }
        // Every case ends here, so callers always get Unit back, matching Function0's contract.
        return Unit.INSTANCE;
    }
}
