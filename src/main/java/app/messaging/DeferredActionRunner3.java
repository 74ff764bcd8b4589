/*
 * Runs one of several deferred UI and settings actions, chosen by $arity, with enabled acting
 * either as a guard or as a value. What target holds depends on the case: a screen state whose
 * callback is invoked, a View to enable or disable, a Context for a toast, a settings holder for
 * the opt-in and opt-out flows, or a holder whose result callback receives the flag. Each case
 * that completes returns Unit. A missing session or dialog factory ends in a thrown error.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.facebook.litho.ComponentHost;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.quicklog.reliability.UserFlowLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredActionRunner3 extends LambdaBase implements Function0 {
    /**
     * Selects the case in invoke rather than counting parameters; any value outside 0 to 6 runs
     * the default case.
     */
    public final int $arity;
    /**
     * Cast to a different type in each case, so it must match the $arity given to the constructor,
     * or invoke throws ClassCastException.
     */
    public final Object target;
    public final boolean enabled;

    public DeferredActionRunner3(int i, Object obj, boolean z) {
        super(0);
        this.$arity = i;
        this.enabled = z;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function0 function0;
        switch (this.$arity) {
            case 0:
                // Cases 0 to 2 invoke the target's callback only when enabled is true; when it is
                // false they do nothing.
                if (DeferredActionRunner3.this.enabled) {
                    function0 = ((PaymentStateA) this.target).onConfirm;
                    function0.invoke();
                }
                break;
            case 1:
                if (DeferredActionRunner3.this.enabled) {
                    function0 = ((CardListScreen) this.target).onSubmit;
                    function0.invoke();
                }
                break;
            case 2:
                if (DeferredActionRunner3.this.enabled) {
                    function0 = ((PaymentStateC) this.target).onDismiss;
                    function0.invoke();
                }
                break;
            case 3: {
                // Case 3 uses enabled as the view's new enabled state rather than as a guard.
                final View view = (View) this.target;
                boolean z = DeferredActionRunner3.this.enabled;
                ComponentHost componentHost;
                if (view instanceof ComponentHost) {
                    componentHost = (ComponentHost) view;
                    if (componentHost != null) {
                        // For a ComponentHost, A0I is set to true just around setEnabled and reset
                        // to false afterwards, on both the normal and the exceptional path.
                        componentHost.A0I = true;
                    }
                } else {
                    componentHost = null;
                }
                try {
                    view.setEnabled(z);
                    if (componentHost != null) {
                        componentHost.A0I = false;
                    }
                } catch (Throwable th) {
                    if (componentHost != null) {
                        componentHost.A0I = false;
                    }
                    throw th;
                }
                break;
            }
            case 4:
                if (DeferredActionRunner3.this.enabled) {
                    // Case 4 shows a toast only when enabled is true, resolving the toast provider
                    // from the Context held in target.
                    ToastHelper.showToast((ToastProvider) TraceUtils.resolveFromContext((Context) this.target, 49262), 2132029816);
                }
                break;
            case 5: {
                // In case 5, true shows the opt-out confirmation dialog and false starts the
                // opt-in flow and the backup request.
                boolean z = DeferredActionRunner3.this.enabled;
                SettingsHolder settingsHolder = ((FlowHolder) this.target).holder;
                if (z) {
                    SettingsFragment settingsFragment = settingsHolder.fragment;
                    FlowSession flowSession = settingsFragment.session;
                    // Without a session the branch reports the problem and ends in a throw, so
                    // none of the flow logging below runs.
                    if (flowSession == null) {
                        SessionUiHelpers.reportMissingSession();
                        throw rethrow(ErrorHelper.createAndThrow());
                    }
                    FlowMetadata flowMetadata = (FlowMetadata) LazyProvider4.get(flowSession.flowMetadataProvider);
                    FlowEntryPoint flowEntryPoint = FlowEntryPoint.SETTING;
                    UserFlowLogger flowLogger = AtomicFlags.getFlowLogger(flowMetadata.loggerRef);
                    // The opt-out path logs under fallbackFlowId; the opt-in path below uses
                    // flowId.
                    long j = flowMetadata.fallbackFlowId;
                    String strValueOf = String.valueOf(flowEntryPoint);
                    // The flow is started before it is annotated, and both calls use the same
                    // entry-point string taken from String.valueOf of the enum constant.
                    EntrypointRendererHelper.startUserFlow(flowLogger, strValueOf, j, false);
                    AtomicFlags.getFlowLogger(flowMetadata.loggerRef).flowAnnotateWithCrucialData(j, "ENTRY_POINT", strValueOf);
                    ((FlowMetadata) LazyProvider4.get(flowSession.flowMetadataProvider)).markPoint("OPT_OUT_ALERT_SHOWN");
                    // The builder factory is checked only here, after the flow has already been
                    // started and marked.
                    if (settingsFragment.alertBuilderFactory == null) {
                        Preconditions2.reportMissing("migAlertDialogBuilderFactory");
                        throw rethrow(ErrorHelper.createAndThrow());
                    }
                    MigAlertDialogBuilder migAlertDialogBuilderCreateBuilder = AlertDialogs.createBuilder(settingsFragment);
                    migAlertDialogBuilderCreateBuilder.setTitle(2132023181);
                    migAlertDialogBuilderCreateBuilder.setMessage(2132023180);
                    Resources fragmentResources = BooleanHelper.getFragmentResources(settingsFragment);
                    Preconditions2.checkResourcesNotNull(fragmentResources);
                    MigColorScheme colorSchemeOf = StringResolver.getColorSchemeOf(settingsFragment);
                    // The positive button label is the appended string resource, tinted with the
                    // foreground color of the fragment's color scheme.
                    StyledTextBuilder styledTextBuilder = new StyledTextBuilder(fragmentResources);
                    ChatHeadUtils.appendForegroundColor(styledTextBuilder, colorSchemeOf);
                    styledTextBuilder.appendResource(2132023178);
                    styledTextBuilder.end();
                    // Both buttons are bound to the fragment, each with its own integer code: 39
                    // for positive and 40 for negative.
                    DialogLayouter.addPositiveButton(migAlertDialogBuilderCreateBuilder, SessionUiHelpers.buildText(styledTextBuilder), settingsFragment, 39);
                    DialogLayouter.addNegativeButton(migAlertDialogBuilderCreateBuilder, settingsFragment, 40, 2132023179);
                    StringResolver.showDialog(migAlertDialogBuilderCreateBuilder);
                } else {
                    FlowSession flowSession2 = settingsHolder.fragment.session;
                    if (flowSession2 == null) {
                        SessionUiHelpers.reportMissingSession();
                        throw rethrow(ErrorHelper.createAndThrow());
                    }
                    FlowMetadata flowMetadata3 = (FlowMetadata) LazyProvider4.get(flowSession2.flowMetadataProvider);
                    FlowEntryPoint flowEntryPoint2 = FlowEntryPoint.SETTING;
                    UserFlowLogger flowLogger2 = AtomicFlags.getFlowLogger(flowMetadata3.loggerRef);
                    long j2 = flowMetadata3.flowId;
                    String strValueOf2 = String.valueOf(flowEntryPoint2);
                    EntrypointRendererHelper.startUserFlow(flowLogger2, strValueOf2, j2, false);
                    AtomicFlags.getFlowLogger(flowMetadata3.loggerRef).flowAnnotateWithCrucialData(j2, "ENTRY_POINT", strValueOf2);
                    ((FlowMetadata) LazyProvider4.get(flowSession2.flowMetadataProvider)).markStart("OPT_IN_START");
                    AnalyticsLoggerFactory.getLoggerFrom(flowSession2.loggerProvider).setLogValue(flowSession2.backupKeyHolder, BackupKeyHolder.instance);
                    BackupManager2 backupManager = MessengerHelpers.getChatService(flowSession2.chatProvider).backupManager;
                    MailboxSyncCallback mailboxSyncCallbackCreate = MailboxSyncCallback.create();
                    // The backup is requested only when the feature gate is on. Otherwise a
                    // warning is logged and the callback is told the feature is disabled, so the
                    // result dispatch below runs either way.
                    if (backupManager.featureGate.isEnabled()) {
                        BackupRequestor backupRequestor = backupManager.requestor;
                        Integer typeVal = BackupType.ANDROID_AUTO_RESTORE.typeVal;
                        backupRequestor.request(new BackupTypeObserver(mailboxSyncCallbackCreate, 0), typeVal, false);
                    } else {
                        Logger4.warn("EncryptedBackupsManagerApi", "api disabled by GK");
                        BackupManager2.notifyDisabled(mailboxSyncCallbackCreate);
                    }
                    // The same callback object reaches dispatchResult whichever branch ran above.
                    ResultDispatcher3.dispatchResult(mailboxSyncCallbackCreate, flowSession2, 26);
                }
                break;
            }
            case 6: {
                // In case 6, true shows a dialog with a neutral and a negative action (codes 41
                // and 42), and false updates the stored setting instead.
                boolean z = DeferredActionRunner3.this.enabled;
                SettingsHolder settingsHolder = ((FlowHolder) this.target).holder;
                if (z) {
                    SettingsFragment settingsFragment = settingsHolder.fragment;
                    if (settingsFragment.alertBuilderFactory == null) {
                        Preconditions2.reportMissing("migAlertDialogBuilderFactory");
                        throw rethrow(ErrorHelper.createAndThrow());
                    }
                    MigAlertDialogBuilder migAlertDialogBuilderCreateBuilder2 = AlertDialogs.createBuilder(settingsFragment);
                    migAlertDialogBuilderCreateBuilder2.setTitle(2132023163);
                    migAlertDialogBuilderCreateBuilder2.setMessage(2132023162);
                    DialogLayouter.addNeutralButton(migAlertDialogBuilderCreateBuilder2, settingsFragment, 41, 2132023164);
                    DialogLayouter.addNegativeButton(migAlertDialogBuilderCreateBuilder2, settingsFragment, 42, 2132023161);
                    StringResolver.showDialog(migAlertDialogBuilderCreateBuilder2);
                } else {
                    FlowSession flowSession3 = settingsHolder.fragment.session;
                    if (flowSession3 == null) {
                        SessionUiHelpers.reportMissingSession();
                        throw rethrow(ErrorHelper.createAndThrow());
                    }
                    PrefsStore prefsStoreFromProvider = MessengerHelpers.getPrefsStoreFromProvider(flowSession3.prefsProvider);
                    // The false branch writes true to the enabled NUX preference through a
                    // commit-style edit, then logs the setting as true.
                    Utils.putBooleanCommit(PrefsStore.edit(prefsStoreFromProvider), PrefsStore.prefKey(prefsStoreFromProvider, NuxPrefKeys.enabledKey), true);
                    AnalyticsLoggerFactory.getLoggerFrom(flowSession3.loggerProvider).setLogValue(flowSession3.settingKey, true);
                }
                break;
            }
            default: {
                // The default case passes enabled to onResult and does nothing when no callback is
                // set.
                Function1 function1 = ((ActionHolder7) this.target).onResult;
                if (function1 != null) {
                    CallbackUtils.invokeWithBoolean(DeferredActionRunner3.this.enabled, function1);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so a checked throwable passes through as it is.
        throw (T) thrown;
    }
}
