/*
 * Runs the contact-entry side of autofill. It starts a background task for a contact entry, shows
 * a save prompt for a contact in a bottom sheet, and brackets a form submission with a tracking
 * id. showContactPrompt builds the request and its callbacks, launches the sheet, and on success
 * logs the prompt, starts submission tracking and dispatches a PROMPTED_SAVE event.
 * startSubmissionTracking and finishSubmissionTracking share the submission id held in the field
 * state's formSubmission, and the tracker found for the browser controller. The tracker's fields
 * are changed only while holding its lock.
 */
package app.messaging;

import com.facebook.browser.common.fromage.report.FromageReport;
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.orca.sheul.R;

import java.util.List;
import kotlin.coroutines.Continuation;

public abstract class AutofillContactPrompt {
    public static final void submitContactTask(ContactWorkerSource contactWorkerSource, ContactEntryModel contactEntryModel, ContactResultCallback callback, AutofillService2 autofillService2) {
        // The task runs before the listener is notified. The notification happens only when the
        // autofill config settings are enabled.
        new AutofillWorkTask(1, contactWorkerSource, callback, autofillService2.taskEnvironment, contactEntryModel).execute(new Void[0]);
        if (autofillService2.getAutofillConfig().settings.enabled) {
            autofillService2.promptListener.notifyPrompt(autofillService2);
        }
    }

    public static final void showContactPrompt(BindingContext bindingContext, ContactEntryModel contactEntryModel, AutofillService2 autofillService2) {
        Integer num = bindingContext.framework;
        SavePromptRequest savePromptRequest = new SavePromptRequest();
        savePromptRequest.service = autofillService2;
        savePromptRequest.entryModel = contactEntryModel;
        savePromptRequest.sourceId = num;
        // useUpdatedCopy is stored on the request and also picks the texts: when it is false, no
        // primary text is shown and a different secondary string is used.
        boolean z = savePromptRequest.useUpdatedCopy = autofillService2.sessionConfig.optOutState.useUpdatedCopy;
        Integer primaryText = R.string.string_0x7f140095;
        int secondaryText = R.string.string_0x7f14005a;
        if (!z) {
            primaryText = null;
            secondaryText = R.string.string_0x7f140058;
        }
        TaskCallback2 createCallback = TaskCallback2.createCallback(savePromptRequest, 62);
        Integer cancelText = R.string.string_0x7f140056;
        TaskCallback2 createCallback2 = TaskCallback2.createCallback(savePromptRequest, 63);
        Continuation create = Continuation.create(savePromptRequest, 46);
        TextAlignment textAlignment = TextAlignment.TEXT_START;
        long now = Clock4.now();
        long defaultDelay = ChatHeadUtils.getDefaultDelay();
        savePromptRequest.uiOptions = new SaveUiOptions(autofillService2, null, null, null, textAlignment, null, null, null, primaryText, cancelText, null, null, null, null, null, createCallback, createCallback2, create, R.string.string_0x7f140096, secondaryText, now, defaultDelay, false, true, true, false, false, false, false);
        BottomSheetHolder sheetHolder = BottomSheetLauncher4.launch(autofillService2, savePromptRequest);
        // If no sheet could be launched, a contact skip reason is logged and none of the display,
        // tracking or event steps below run.
        if (sheetHolder == null) {
            AutofillSkipEvents.logSaveSkipReason(bindingContext, autofillService2, IntConstants.SKIP_REASON_CONTACT);
            return;
        }
        PromptDisplayTracker.onShown(sheetHolder.sheet.getView());
        PromptLogger.logPrompt(bindingContext, FlowType3.Contact, autofillService2, sheetHolder, null);
        // Tracking starts only after the sheet is shown, so a skipped prompt never opens a
        // submission id.
        startSubmissionTracking(autofillService2);
        SaveEventRecorder saveEventRecorder = autofillService2.saveEventRecorder;
        // The PROMPTED_SAVE event carries the current policy token and the save flag, and is
        // recorded on the recorder before it is dispatched.
        AutofillRequestBuilder create2 = SaveEventRecorder.create(saveEventRecorder, "PROMPTED_SAVE");
        create2.token = FieldState2.currentPolicy(autofillService2).token;
        create2.hasSaveFlag = AutofillService2.hasSaveFlag(autofillService2);
        saveEventRecorder.record(create2);
        AutofillHandler.dispatch(autofillService2, create2);
    }

    public static final void startSubmissionTracking(AutofillService2 autofillService2) {
        FormSubmissionState formSubmissionState = autofillService2.fieldState.formSubmission;
        // An id that already exists is kept, so repeated prompts within one submission do not
        // replace it. The flag defaults to off.
        if (formSubmissionState.submissionId == null && AutofillFlags.isEnabled((AutofillFlags) autofillService2.autofillContext, FeatureFlag2.CONTACT_SUBMISSION_TRACKING, false)) {
            BrowserController browserController = autofillService2.browserController;
            if (browserController != null) {
                ContactSubmissionTracker contactSubmissionTracker = (ContactSubmissionTracker) ConfigResolver.TRACKERS.get(browserController);
                if (contactSubmissionTracker != null) {
                    // The new token is written both to the form state and, under the tracker's
                    // lock, as the tracker's active id, so finishSubmissionTracking can match the
                    // two later.
                    String token = ProviderFactory.newToken();
                    formSubmissionState.submissionId = token;
                    synchronized (contactSubmissionTracker.lock) {
                        contactSubmissionTracker.activeSubmissionId = token;
                    }
                }
            }
        }
    }

    /**
     * The submission id is cleared whenever one exists, even if the flag, the browser controller
     * or the tracker is missing. A second call therefore does nothing.
     */
    public static final void finishSubmissionTracking(AutofillService2 autofillService2, List list) {
        ListRecord3 listRecord3;
        FormSubmissionState formSubmissionState = autofillService2.fieldState.formSubmission;
        String str = formSubmissionState.submissionId;
        if (str != null) {
            formSubmissionState.submissionId = null;
            if (AutofillFlags.isEnabled((AutofillFlags) autofillService2.autofillContext, FeatureFlag2.CONTACT_SUBMISSION_TRACKING, false)) {
                BrowserController browserController = autofillService2.browserController;
                if (browserController != null) {
                    ContactSubmissionTracker contactSubmissionTracker = (ContactSubmissionTracker) ConfigResolver.TRACKERS.get(browserController);
                    if (contactSubmissionTracker != null) {
                        synchronized (contactSubmissionTracker.lock) {
                            // A non-empty list is merged into searchSources, and the wrapped
                            // searchSourceList is rebuilt from the result. An empty list leaves
                            // both unchanged.
                            if (!list.isEmpty()) {
                                contactSubmissionTracker.searchSources = ListUtils2.sizeOfMerged(list, contactSubmissionTracker.searchSources);
                                contactSubmissionTracker.searchSourceList = ContactList.wrap(contactSubmissionTracker.searchSources);
                            }
                            // The active id is cleared only if it still equals this submission's
                            // id, so an id set later by another submission stays in place.
                            if (str.equals(contactSubmissionTracker.activeSubmissionId)) {
                                contactSubmissionTracker.activeSubmissionId = null;
                            }
                            // The pending report for this id is removed under the lock, but the
                            // report is built and passed to reportSink after the lock is released.
                            // A null report is dropped.
                            listRecord3 = (ListRecord3) contactSubmissionTracker.pendingReports.remove(str);
                        }
                        if (listRecord3 != null) {
                            FromageReport report = ContactSubmissionTracker.buildReport(contactSubmissionTracker, listRecord3.text, listRecord3.list2, listRecord3.list, listRecord3.enabled);
                            if (report != null) {
                                contactSubmissionTracker.reportSink.invoke(report);
                            }
                        }
                    }
                }
            }
        }
    }
}
