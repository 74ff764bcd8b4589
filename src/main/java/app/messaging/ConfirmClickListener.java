/*
 * Dispatches a dialog button click to one of twelve unrelated actions selected by kind, casting
 * owner and payload to whatever that action expects. The actions cover session settings, a chat
 * heads intent, a flow action, opening app settings, an exception detail dialog, preference
 * updates, launching a typed URI, an Autoflex screen, cancelling a video generation, and storing a
 * chosen task or topic category in view model state. Dismissal depends on the branch: kinds 0, 1,
 * 2 and 8 dismiss themselves, kind 10 and default reach the dismiss after the switch, and the rest
 * return without dismissing.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.TwoStatePreference;
import android.text.Editable;
import android.widget.EditText;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.attribution.ChatHeadsReplyFlowHandlerActivity;
import com.facebook.quickpromotion.debug.SeguePreviewSettingsActivity;
import com.facebook.zero.zerobalance.ui.AutoflexDataAvailableScreen;
import com.meta.metaai.imagine.video.model.ImagineVideoGeneration;
import com.meta.metaai.imagine.video.model.ImagineVideoParams;
import com.meta.metaai.imagine.video.model.ImagineVideoResponse$Success;
import com.meta.metaai.imagine.video.viewmodel.ImagineVideoViewModel;
import com.meta.metaai.task.core.viewmodel.TaskViewModel;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * Here kind comes last, after owner and payload.
     */
    public ConfirmClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0: {
                // This branch dismisses before doing its work and then returns, so it never
                // reaches the dismiss at the end.
                dialogInterface.dismiss();
                SessionHolder holder = (SessionHolder) this.payload;
                holder.provider.get();
                FbUserSession fbUserSession = (FbUserSession) this.owner;
                // Applies the session settings in APPLY_MODE, then refreshes the holder with the
                // same session.
                SessionSettings.apply(fbUserSession, LazyMode.APPLY_MODE);
                SessionHolder.refresh(fbUserSession, holder);
                return;
            }
            case 1: {
                dialogInterface.dismiss();
                ChatHeadsReplyFlowHandlerActivity activity = (ChatHeadsReplyFlowHandlerActivity) this.owner;
                ChatHeadsReplyFlowHandlerActivity.handleIntent((Intent) this.payload, activity);
                return;
            }
            case 2: {
                dialogInterface.dismiss();
                FlowController flowController = (FlowController) this.owner;
                FlowController.dispatch(flowController, new FlowAction(this.payload, flowController, null, 0));
                return;
            }
            case 3:
                // Only the positive button (-1, BUTTON_POSITIVE) acts; every other button does
                // nothing in this branch.
                if (i == -1) {
                    try {
                        Intent intentNewIntent = CollectionFactory.newIntent(StringTable2.lookupString(4));
                        Context context = (Context) this.payload;
                        // The data URI takes the form package:<this app's package name>.
                        String strConcatStrings = Strings2.concatStrings("package:", context.getPackageName());
                        Uri uriParse = null;
                        try {
                            // If parsing throws a SecurityException or
                            // UnsupportedOperationException, the data stays null and the intent is
                            // still started.
                            uriParse = UriParser.parse(strConcatStrings);
                        } catch (SecurityException | UnsupportedOperationException e) {
                            // leave the intent without data
                        }
                        intentNewIntent.setData(uriParse);
                        ((IntentDispatcher) this.owner).getRouter().startActivity(context, intentNewIntent);
                        return;
                    } catch (ActivityNotFoundException e2) {
                        Intent settingsIntent = CollectionFactory.newIntent("android.settings.SETTINGS");
                        ((IntentDispatcher) this.owner).getRouter().startActivity((Context) this.payload, settingsIntent);
                        return;
                    }
                }
                return;
            case 4: {
                TypeaheadLogger typeaheadLogger = ((TypeaheadHolder) this.payload).logger;
                Throwable th = (Throwable) this.owner;
                Context context2 = typeaheadLogger.context;
                // Opens a second dialog on the logger's context showing the throwable's message
                // and cause; this branch never calls dismiss on the clicked dialog.
                new AlertDialog.Builder(context2).setTitle("[Acme-Only] NT Exception (detailed)").setMessage(CollectionFactory.newStringBuilder("Error Message:\n").append(th.getMessage()).append("\n\nCause:\n").append(th.getCause()).toString()).setPositiveButton("ok", DialogClickListener4.create(typeaheadLogger, 36)).show();
                return;
            }
            case 5: {
                PreferenceController controller = (PreferenceController) this.payload;
                // Kind 5 only updates the controller state with false and does not dismiss.
                PreferenceController.updateState((FbUserSession) this.owner, controller, false);
                return;
            }
            case 6: {
                PreferenceController controller2 = (PreferenceController) this.payload;
                // After syncing with false, the preference is also unchecked if one is attached; a
                // null preference only skips that step.
                PreferenceController.syncState((FbUserSession) this.owner, controller2, controller2.preference, false);
                TwoStatePreference twoStatePreference = controller2.preference;
                if (twoStatePreference != null) {
                    twoStatePreference.setChecked(false);
                    return;
                }
                return;
            }
            case 7: {
                // A null Editable ends the click with nothing launched; otherwise the text is
                // launched as a URI through the handler found by the activity's service key.
                Editable text = ((EditText) this.payload).getText();
                if (text != null) {
                    SeguePreviewSettingsActivity seguePreviewSettingsActivity = (SeguePreviewSettingsActivity) this.owner;
                    UriIntentHandler uriHandler = (UriIntentHandler) ServiceLocator7.get(seguePreviewSettingsActivity.serviceKey);
                    String string = text.toString();
                    if (string == null) {
                        string = "";
                    }
                    Preconditions2.checkNotNull(string);
                    uriHandler.launchUri(seguePreviewSettingsActivity, string);
                    return;
                }
                return;
            }
            case 8: {
                Context context3 = (Context) this.owner;
                // The intent is built before dismissal, and the holder's value is cleared before
                // the Autoflex screen starts.
                Intent intentNewIntent2 = CoroutineUtils.newIntent(context3, AutoflexDataAvailableScreen.class);
                dialogInterface.dismiss();
                ((AutoflexHolder) this.payload).value = null;
                ActivityLauncher.launch(context3, intentNewIntent2);
                return;
            }
            case 9: {
                ImagineVideoViewModel imagineVideoViewModel = (ImagineVideoViewModel) this.owner;
                Function0 function0 = (Function0) this.payload;
                ImagineVideoParams videoParams = imagineVideoViewModel.videoParams;
                String prompt = videoParams.prompt;
                // Logs the cancel event with the prompt, source name and request id before the
                // generation is completed.
                imagineVideoViewModel.analyticsLogger.finishLogWithoutMessageNExps(LazyMode.CANCEL_EVENT, LazyMode.DEFAULT_MODE, prompt, null, prompt, null, null, "ImagineVideoViewModel", ImagineVideoSources.getSourceName(videoParams), videoParams.requestId, ImagineVideoViewModel.buildEventExtras(imagineVideoViewModel, null), false, true);
                ImagineVideoResponse$Success it = null;
                // A success response is built only when the model is complete and has a
                // generation; otherwise complete receives null together with the
                // CancellationException.
                if (imagineVideoViewModel.isComplete) {
                    ImagineVideoGeneration imagineVideoGeneration = imagineVideoViewModel.generation;
                    if (imagineVideoGeneration != null) {
                        Preconditions2.requireNotNull(imagineVideoGeneration);
                        it = new ImagineVideoResponse$Success();
                        it.generation = imagineVideoGeneration;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
                ImagineVideoViewModel.complete(it, imagineVideoViewModel, new CancellationException("Finish without response"), function0);
                return;
            }
            case 10: {
                TaskViewModel taskViewModel = ((TaskListHolder) this.owner).viewModel;
                // The clicked index i picks the entry from the payload list, so payload must hold
                // items in the dialog's order; for example, i = 2 picks the third item.
                TaskItem selectedTabItem = (TaskItem) ((List) this.payload).get(i);
                Preconditions2.checkParameter(selectedTabItem, 0);
                TaskRepository2 taskRepository2 = taskViewModel.analytics;
                TaskCategory categoryId = TaskCategory.AI_TASK_MUTATION;
                // Logs an AI_TASK_MUTATION event for the cadence widget before the state changes.
                TaskRepository2.logEvent(TaskSource.getSource(taskRepository2), categoryId, TaskWidgetType.CADENCE_WIDGET, taskRepository2);
                // A default task supplies status, title, description, date and timestamp; only the
                // task item comes from the selection.
                TaskState taskStateCreateDefaultTask = TaskViewModel.createDefaultTask(taskViewModel);
                MutableStateFlow stateFlowHolder = taskViewModel.uiState;
                Object value;
                TaskUIState taskUIState;
                // retry until the selected task is applied atomically
                do {
                    value = stateFlowHolder.getValue();
                    taskUIState = AppUtils.getTaskUiState(stateFlowHolder);
                } while (!stateFlowHolder.compareAndSet(value, TaskUIState.copyWithInProgressTask(TaskState.create(selectedTabItem, taskStateCreateDefaultTask.status, taskStateCreateDefaultTask.title, taskStateCreateDefaultTask.description, taskStateCreateDefaultTask.date, taskStateCreateDefaultTask.timestamp), taskUIState)));
                break;
            }
            default: {
                // default covers every kind above 10 and needs an initialized EditTopicFragment
                // view model, or it throws.
                EditTopicViewModel viewModel = ((EditTopicFragment) this.owner).viewModel;
                if (viewModel == null) {
                    PropertyErrors.throwUninitialized();
                    throw ThrowHelper.createAndThrow();
                }
                // As in kind 10, i indexes the payload list; the chosen category replaces only the
                // category field and keeps the times, texts, id and enabled flag.
                TopicCategory category = (TopicCategory) ((List) this.payload).get(i);
                Preconditions2.requireNotNull(category);
                MutableStateFlow stateFlowHolder2 = viewModel.state;
                Object value2;
                EditTopicState editTopicState;
                // retry until the new category is applied atomically
                do {
                    value2 = stateFlowHolder2.getValue();
                    editTopicState = (EditTopicState) value2;
                } while (!stateFlowHolder2.compareAndSet(value2, EditTopicState.create(category, editTopicState.startTime, editTopicState.endTime, editTopicState.title, editTopicState.subtitle, editTopicState.id, editTopicState.isEnabled)));
                break;
            }
        }
        // Reached only by kind 10 and default; every other branch returns first.
        dialogInterface.dismiss();
    }
}
