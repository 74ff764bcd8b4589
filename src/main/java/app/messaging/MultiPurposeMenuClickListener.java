/*
 * Handles clicks on menu items, with one listener class serving several unrelated menus. The int
 * type picked at construction selects the branch, and target and argument are cast to whatever
 * that branch expects, so a mismatched pair throws ClassCastException on click. Type 1 carries the
 * longest path: it checks a bug report form, gathers tags and details into the report, logs
 * markers and flow points, may show a progress dialog, and submits finalization to a background
 * executor. The other types forward to a callback, launch a chat picker, toggle media selection,
 * drive a summary bottom sheet or dismiss a popover. Every branch that does not throw reports the
 * click as handled.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import androidx.fragment.app.FragmentManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.bugreporter.activity.bugreport.BugReportFragment;
import com.facebook.litho.LithoView;
import com.facebook.messaging.threadview.summary.bottomsheet.MetaAiThreadSummaryBottomSheet;
import com.facebook.messaging.threadview.summary.repository.MetaAiThreadSummaryRepository;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.quicklog.EventBuilder;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MultiPurposeMenuClickListener implements MenuItem.OnMenuItemClickListener {
   public final int type;
   public final Object argument;
   public final Object target;

   public MultiPurposeMenuClickListener(Object target, Object argument, int type) {
      this.type = type;
      this.argument = argument;
      this.target = target;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      switch (this.type) {
         case 0:
            // Type 0: target is a GarvoriaScreenQuery and argument a BkGarvoriaEnvironment. A missing
            // callback throws instead of binding nothing.
            CallbackFunction1 callback = ((GarvoriaScreenQuery)this.target).getCallback();
            if (callback == null) {
               throw CollectionFactory.throwNullIllegalState();
            }

            // Dispatches with the default animation snapshot, then breaks to the shared return
            // true.
            GarvoriaStateHandler.dispatch((BkGarvoriaEnvironment)this.argument, AnimationEventSnapshot.DEFAULT, callback);
            break;
         case 1: {
            // Type 1: target is the BugReportFragment, and argument is the ConfigContext used for
            // the async-finalization config reads and the task callback.
            BugReportFragment fragment = (BugReportFragment)this.target;
            Provider4 fragmentProvider = BugReportFragment.PROVIDER;
            // The submitting flag stops a repeated tap from sending the report twice; a tap while
            // it is set does nothing but still returns true. It is cleared here only in the
            // missing-description branch.
            if (!fragment.submitting) {
               fragment.submitting = true;
               long reportId = fragment.reportData.reportId;
               Provider4 loggerProvider = fragment.loggerProvider;
               ((BugReportLogger)loggerProvider.get()).logEvent(reportId, "bug_report_form_submit_clicked");
               PerformanceLoggerProvider performanceLoggerProvider = (PerformanceLoggerProvider)fragment.perfLoggerProvider.get();
               String reportIdStr = String.valueOf(reportId);
               BugReportSource reportSource = fragment.reportData.source;
               // A report with no source is logged under BugReportSource.DEFAULT. The same
               // fallback is repeated at each later read of the source.
               BugReportSource source = reportSource == null ? BugReportSource.DEFAULT : reportSource;
               // Logs the submit press as a performance event annotated with the report id and the
               // source description.
               ThreadViewHelper.annotateAndReport(
                  ServiceLocator7.getService(performanceLoggerProvider.logger)
                     .markEventBuilder(30539800, "submit_button_pressed")
                     .annotate("bug_report_id", reportIdStr),
                  "source",
                  source.description
               );
               // First description check, on the fragment. When it fails, the click is logged, a
               // message from a string resource is shown, and submitting is reset so the user can
               // edit and tap again.
               if (!BugReportFragment.hasValidDescription(fragment)) {
                  ((BugReportLogger)loggerProvider.get()).logEvent(reportId, "bug_report_form_no_description");
                  FbUserSession userSession = fragment.userSession;
                  // getClass() here serves only to throw NullPointerException if the session is
                  // missing; the same idiom follows at userSessionArg.
                  userSession.getClass();
                  ToastProvider toastProvider = MontageUtils.getInjectedService(userSession);
                  MontageUtils.attachListener(fragment.context, toastProvider, 2132019928);
                  fragment.submitting = false;
                  return true;
               }

               // Hides the soft keyboard before any tags are read or the report is sent.
               ViewHelper.hideSoftKeyboard(fragment.getActivity());
               AbstractMap tagsMap = CollectionFactory.newMap();
               // Tags are added only when the tag child fragment exists. The lookup is repeated
               // and the second result checked again before the cast.
               if (fragment.getChildFragmentManager().findFragmentByTag("problem_tags_fragment") != null) {
                  Fragment tagsFragment = fragment.getChildFragmentManager().findFragmentByTag("problem_tags_fragment");
                  if (tagsFragment != null) {
                     ProblemTagsFragment castedFragment = (ProblemTagsFragment)tagsFragment;
                     java.util.Set taggedProblemsSet = castedFragment.taggedProblemsSet;
                     // A null tag set is a broken state and throws rather than sending the report
                     // without tags; the second read of the set is checked the same way.
                     if (taggedProblemsSet == null) {
                        Preconditions2.checkNotNullField("taggedProblemsSet");
                        throw ExceptionFactory.createAndThrow();
                     }

                     // The tags_added marker fires only for a non-empty set, but the set's string
                     // form is always stored, so an empty selection still writes an entry.
                     if (!taggedProblemsSet.isEmpty()) {
                        EventMarker.markEvent(MontageUtils.getLazyValue(fragment.markerProvider), "tags_added", "report_state");
                     }

                     java.util.Set currentTags = castedFragment.taggedProblemsSet;
                     if (currentTags == null) {
                        Preconditions2.checkNotNullField("taggedProblemsSet");
                        throw ExceptionFactory.createAndThrow();
                     }

                     tagsMap.put("bug_classifications_by_user", String.valueOf(currentTags));
                  }
               }

               BugReportSource detailsSource = fragment.reportData.source;
               if (detailsSource == null) {
                  detailsSource = BugReportSource.DEFAULT;
               }

               // The report source description is stored under a key read from StringTable, in the
               // same map as the tags.
               tagsMap.put(StringTable.get(238), detailsSource.description);
               // The details must be merged into reportData here, because the send steps below
               // read that same object.
               fragment.reportData.addDetails(tagsMap);
               EventMarker.markEvent(MontageUtils.getLazyValue(fragment.markerProvider), "send_report", "button_tapped");
               // Records, as "true" or "false", the async-finalization config read through the
               // argument context.
               EventMarker.markEvent(
                  MontageUtils.getLazyValue(fragment.markerProvider),
                  "async_finalization",
                  String.valueOf(CoroutineUtils.getBooleanConfig((ConfigContext)this.argument, 36310460980265631L))
               );
               EventMarker.markEvent(MontageUtils.getLazyValue(fragment.markerProvider), "report_finalization_started", "report_state");
               // From here the sender's send steps run inline, using the sender's own providers,
               // logger and dialog field.
               BugReportSender sender = (BugReportSender)fragment.senderProvider.get();
               FbUserSession userSessionArg = fragment.userSession;
               userSessionArg.getClass();
               Context context = fragment.requireContext();
               BugReportData reportData = fragment.reportData;
               // The callback wraps this listener and the config context; the async branch at the
               // end calls its onSuccess directly, and the finalize callback also receives it.
               TaskCallback taskCallback = new TaskCallback(this, (ConfigContext)this.argument, 1);
               // showProgress is the negation of the same config id read again at
               // asyncFinalization, so the dialog appears only when finalization is synchronous,
               // unless the value changes between the two reads.
               boolean showProgress = !MobileConfigUnsafeContext.isEnabled(36310460980265631L);
               long senderReportId = reportData.reportId;
               BugReportFlowLogger flowLogger = (BugReportFlowLogger)sender.flowLoggerProvider.get();
               // Starts the bug_report_creation flow. The empty-description branch below marks a
               // point and then fails the flow before returning.
               flowLogger.startFlow(FlowLoggerHelper.getFlowLogger(flowLogger.flowLoggerLazy), "bug_report_creation");
               Optional sanitizer = sender.sanitizer;
               if (sanitizer.isPresent()) {
                  sanitizer.get();
                  throw CollectionFactory.createException("shouldSanitize");
               }

               // Second description check, on the report data. It fails only when both description
               // fields are empty, and it returns without clearing submitting.
               if (TextUtils.isEmpty(reportData.description) && TextUtils.isEmpty(reportData.secondaryDescription)) {
                  BugReportLogger senderLogger = (BugReportLogger)sender.loggerProvider.get();
                  senderLogger.logEvent(senderReportId, "bug_report_form_no_description");
                  senderLogger.addExtra(senderReportId, "validation_reason", "empty_description");
                  senderLogger.logEvent(senderReportId, "send_validation_failed");
                  MontageUtils.attachListener(context, MontageUtils.getInjectedService(userSessionArg), 2132019928);
                  flowLogger.markFlowPoint(FlowLoggerHelper.getFlowLogger(flowLogger.flowLoggerLazy), "no_description", "report_state");
                  flowLogger.failFlow(FlowLoggerHelper.getFlowLogger(flowLogger.flowLoggerLazy), "no_description");
                  return true;
               }

               boolean asyncFinalization = MobileConfigUnsafeContext.isEnabled(36310460980265631L);
               PerformanceLoggerProvider senderPerfLogger = (PerformanceLoggerProvider)sender.perfLoggerProvider.get();
               String senderReportIdStr = String.valueOf(senderReportId);
               BugReportSource senderSource = reportData.source;
               BugReportSource finalizeSource = senderSource == null ? BugReportSource.DEFAULT : senderSource;
               // Begins the finalize timing: an annotated event, then a marker keyed by an
               // instance key built from the report id string.
               EventBuilder builder = ServiceLocator7.getService(senderPerfLogger.logger)
                  .markEventBuilder(30539800, "finalize_start")
                  .annotate("source", finalizeSource.description)
                  .annotate("bug_report_id", senderReportIdStr);
               String asyncFinalizationStr = String.valueOf(asyncFinalization);
               ThreadViewHelper.annotateAndReport(builder, "async_finalization", asyncFinalizationStr);
               ServiceLocator7.getService(senderPerfLogger.logger).markerStart(30539782, InstanceKeyHelper.fromReportId(senderReportIdStr), false);
               Provider4 senderLoggerProvider = sender.loggerProvider;
               ((BugReportLogger)senderLoggerProvider.get()).logEvent(senderReportId, "finalize_bug_report");
               Provider4 flowTrackerProvider = sender.flowTrackerProvider;
               BugReportFlowTracker tracker = (BugReportFlowTracker)flowTrackerProvider.get();
               long flowId = BugReportFlowTracker.getFlowInstanceId(tracker, senderReportId);
               // Closes the composer checkpoint and marks submit confirmation only when a flow for
               // this report is still ongoing, so a report without an open flow logs nothing here.
               if (FlowLoggerHelper.getFlowLogger(tracker.flowLoggerLazy).isOngoingFlow(flowId)) {
                  FlowLoggerHelper.getFlowLogger(tracker.flowLoggerLazy).markPointWithEditor(flowId, "checkpoint_end")
                     .addPointData("checkpoint_name", "composer").markerEditingCompleted();
                  FlowLoggerHelper.getFlowLogger(tracker.flowLoggerLazy).flowMarkPoint(flowId, "submit_confirmation");
               }

               // Fetches the tracker again from the same provider and opens the finalize
               // checkpoint under the same ongoing-flow condition.
               BugReportFlowTracker finalizeTracker = (BugReportFlowTracker)flowTrackerProvider.get();
               long finalizeFlowId = BugReportFlowTracker.getFlowInstanceId(finalizeTracker, senderReportId);
               if (FlowLoggerHelper.getFlowLogger(finalizeTracker.flowLoggerLazy).isOngoingFlow(finalizeFlowId)) {
                  BugReportFlowTracker.markCheckpoint(finalizeTracker, "checkpoint_start", "finalize", finalizeFlowId);
               }

               BugReportLogger photoCountLogger = (BugReportLogger)senderLoggerProvider.get();
               List photos = reportData.photoAttachments;
               // A null photo list counts as 0, so the extra is always a number string; two photos
               // give "2".
               photoCountLogger.addExtra(senderReportId, "photos_count", Integer.toString(photos != null ? photos.size() : 0));
               BugReportLogger videoCountLogger = (BugReportLogger)senderLoggerProvider.get();
               int recordingCount = CollectionFactory.isPresent(reportData.recordedVideo) ? 1 : 0;
               List videos = reportData.videoAttachments;
               // A present recorded video counts as 1 on top of the attachment list; one recording
               // plus two attached videos give "3".
               videoCountLogger.addExtra(senderReportId, "videos_count", Integer.toString(recordingCount + (videos != null ? videos.size() : 0)));
               if (showProgress) {
                  // The dialog is stored on the sender before it is set up, and every later step
                  // reads it back from that field.
                  sender.progressDialog = BugReportProgressDialog.newInstance(context.getString(2132019939), -1, 0, false, false);
                  BugReportProgressDialog progressDialog = sender.progressDialog;
                  BugReportSource secondarySource = BugReportSource.SECONDARY;
                  BugReportSource dialogSource = reportData.source;
                  // A SECONDARY source gets its own title string; every other source, including a
                  // missing one read as DEFAULT, gets the other title.
                  String title = context.getString(secondarySource.equals(dialogSource == null ? BugReportSource.DEFAULT : dialogSource) ? 2132034652
                     : 2132019940);
                  // The dialog may not exist yet, so the title is set on it only if present and is
                  // always written into the arguments as well.
                  Dialog dialog = progressDialog.getDialog();
                  if (dialog != null) {
                     dialog.setTitle(title);
                  }

                  progressDialog.requireArguments().putString("title", title.toString());
                  // Without a hosting Activity, the overlay window type goes onto the live window
                  // when one exists, and otherwise into the arguments.
                  if (!(context instanceof Activity)) {
                     BugReportProgressDialog overlayDialog = sender.progressDialog;
                     Dialog shownDialog = overlayDialog.getDialog();
                     // 2038 is the application overlay window type, needed without a hosting Activity
                     if (shownDialog != null) {
                        Window window = shownDialog.getWindow();
                        if (window != null) {
                           window.setType(2038);
                        }
                     } else {
                        overlayDialog.requireArguments().putInt("window_type", 2038);
                     }
                  }

                  FragmentManager fragmentManager = FragmentManagerResolver.fromContext(context);
                  // When no FragmentManager can be found for the context, the dialog is created
                  // but never shown.
                  if (fragmentManager != null) {
                     sender.progressDialog.showDialog(new FragmentTransactionRecord(fragmentManager), "BugReportSenderProgressDialogFragment", true);
                  }
               }

               ((BugReportLogger)senderLoggerProvider.get()).addExtra(senderReportId, "async_finalization_enabled", asyncFinalizationStr);
               flowLogger.annotateFlow("async_finalization", asyncFinalizationStr);
               Provider4 executorProvider = sender.executorProvider;
               // Finalization runs as a FinalizeReportTask on the background executor. Its result
               // callback runs on an executor obtained from the same provider.
               ListenableFuture future = ((BackgroundExecutor)executorProvider.get()).submit(new FinalizeReportTask(sender, reportData, 1));
               FutureCallbacks.addCallback(
                  new FinalizeReportCallback(context, userSessionArg, sender, reportData, flowLogger, taskCallback, 0, senderReportId, asyncFinalization),
                  future,
                  LazyResolver.getExecutor(executorProvider)
               );
               // In async mode success is reported at once with the isSendClickedFlag extra,
               // without waiting for the future. In sync mode the click just returns, and only the
               // finalize callback follows up.
               if (asyncFinalization) {
                  Intent intent = new Intent();
                  intent.putExtra("isSendClickedFlag", true);
                  taskCallback.onSuccess(intent);
                  return true;
               }
            }
            break;
         }
         case 2:
            ((IntFunction1Holder)this.argument).callback.invoke(((View)this.target).getContext());
            break;
         case 3:
            // Type 3: launches the chat picker with the select-chats button and then sets the
            // target context's enabled flag; it needs a non-null session.
            ChatPickerHolder chatPicker = (ChatPickerHolder)this.argument;
            ContentDefaults defaults = ChatPickerHolder.DEFAULTS;
            FbUserSession userSession = chatPicker.session;
            Preconditions2.checkNotNull(userSession);
            ChatPickerBuilder pickerBuilder = new ChatPickerBuilder(0);
            pickerBuilder.setButton(ButtonKind.SELECT_CHATS_BUTTON, "type");
            ChatPickerLauncher.launch(pickerBuilder, userSession);
            ComponentFlagSetter.setEnabled(((ComponentContext3)this.target).context.flags, true);
            return true;
         case 4:
            ((ViewClickHandler)this.argument).onClick((View)this.target);
            break;
         case 5:
            // Type 5: target is the mode the menu was built for. Each branch acts only if the live
            // selectedState still equals that mode, so an outdated menu item does nothing.
            Object currentMode = this.target;
            if (currentMode == MediaManagerMode.LOADED) {
               MediaManagerViewData viewData = ((MenuBinder)this.argument).holder.wrapper.viewData;
               // A missing viewData throws rather than ignoring the click; the SELECTING branch
               // checks the same way.
               if (viewData == null) {
                  Preconditions2.checkNotNullField("viewData");
                  throw ExceptionFactory.createAndThrow();
               }

               MediaManagerLogger logger = MediaManagerViewData.getLogger(viewData);
               logger.logEvent("MEDIA_MANAGER_SELECT_CLICK");
               MutableLiveData modeLiveData = viewData.selectedState;
               if (modeLiveData.getValue() == MediaManagerMode.LOADED) {
                  ThreadSummaryPoster poster = MediaManagerViewData.getPoster(viewData);
                  // Moves from LOADED to SELECTING and logs the select click first.
                  poster.post(modeLiveData, MediaManagerMode.SELECTING);
               }
            } else if (currentMode == MediaManagerMode.SELECTING) {
               MediaManagerViewData selectingViewData = ((MenuBinder)this.argument).holder.wrapper.viewData;
               if (selectingViewData == null) {
                  Preconditions2.checkNotNullField("viewData");
                  throw ExceptionFactory.createAndThrow();
               }

               if (selectingViewData.selectedState.getValue() == MediaManagerMode.SELECTING) {
                  boolean allSelected = selectingViewData.isAllSelected();
                  ThreadSummaryPoster posterForMode = MediaManagerViewData.getPoster(selectingViewData);
                  MutableLiveData selectedItemsLiveData = selectingViewData.selectedItems;
                  MediaManagerLogger mediaManagerLogger;
                  // Toggles selection: when everything is selected the list is cleared; otherwise
                  // it is set to a copy of all items, or to an empty list when allItems has no
                  // value.
                  if (allSelected) {
                     posterForMode.post(selectedItemsLiveData, CollectionFactory.emptyList());
                     mediaManagerLogger = MediaManagerViewData.getLogger(selectingViewData);
                     mediaManagerLogger.logEvent("MEDIA_MANAGER_DESELECT_ALL_CLICK");
                  } else {
                     Collection allItemsCollection = (Collection)selectingViewData.allItems.getValue();
                     posterForMode.post(
                        selectedItemsLiveData,
                        allItemsCollection != null ? CollectionFactory.copyOf(allItemsCollection) : CollectionFactory.emptyList()
                     );
                     mediaManagerLogger = MediaManagerViewData.getLogger(selectingViewData);
                     mediaManagerLogger.logEvent("MEDIA_MANAGER_SELECT_ALL_CLICK");
                  }
               }
            }
            break;
         case 6:
            // Type 6: target supplies the enabled flag and argument the handler that owns the
            // summary bottom sheet.
            SummarySheetHandler handler = ((ColorSchemeHolder)this.argument).handler;
            boolean enabled = RuntimeHelpers.getBoolean(((SummaryFlagHolder)this.target).enabled, true);
            MetaAiThreadSummaryBottomSheet sheet = handler.sheet;
            MigBottomSheetCompanion defaultConfig = MigBottomSheetDialogFragment.companion;
            // When enabled and the summary is not loaded, feedback carrying the summary count as a
            // string is sent only for a positive count. The event is then logged and onComplete
            // runs, whether or not feedback was sent.
            if (enabled) {
               LazyValue4 stateValue = sheet.stateValue;
               BottomSheetState2 state = (BottomSheetState2)stateValue.getValue();
               if (!state.loadingState.isLoaded()) {
                  long summaryCount = ((SummaryCount)state.countLiveData.getValue()).count;
                  if (summaryCount > 0L) {
                     ThreadSummaryFetcher2 fetcher = (ThreadSummaryFetcher2)((MetaAiThreadSummaryRepository)state.repositoryLiveData.getValue()).summaryLiveData.getValue();
                     String summaryLength = String.valueOf(summaryCount);
                     fetcher.sendFeedback(new FeedbackPayload(), summaryLength, null, false);
                  }
               }

               // The state is read again after the feedback step, and that fresh state supplies
               // the logger, thread key and onComplete.
               BottomSheetState2 currentState = (BottomSheetState2)stateValue.getValue();
               MessageEventLogger logger = (MessageEventLogger)CoroutineUtils.resolveLazy(currentState.loggerLazy);
               String threadKey = currentState.threadKey;
               logger.eventLogger.logEvent(LazyMode.DEFAULT, 7L, 6L, threadKey, null, 10L, 22L);
               currentState.onComplete.invoke();
            } else {
               LithoView lithoView = sheet.getLithoView();
               Component2 component = sheet.component;
               // The sheet's component is built only on first use and cached on the sheet, so
               // later clicks reuse it.
               if (component == null) {
                  FbUserSession sheetSession = sheet.fbUserSession;
                  MigColorScheme colorScheme = sheet.getColorScheme();
                  SheetCallback sheetCallback = new SheetCallback(sheet);
                  Preconditions2.checkNotNull(sheetSession);
                  Preconditions2.checkNotNullAt(colorScheme, 1);
                  FragmentHolderY holder = new FragmentHolderY();
                  holder.session = sheetSession;
                  holder.colorScheme = colorScheme;
                  holder.callback = sheetCallback;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  BottomSheetTrigger trigger = new BottomSheetTrigger(sheet, 2);
                  component = new WrappedComponent(holder, trigger);
               }

               sheet.component = component;
               lithoView.A14(component);
               BottomSheetState2 state = (BottomSheetState2)sheet.stateValue.getValue();
               MessageEventLogger logger = (MessageEventLogger)CoroutineUtils.resolveLazy(state.loggerLazy);
               String threadKey = state.threadKey;
               // Logs the same event family as the enabled branch, but with a different second
               // code, which tells the two outcomes apart.
               logger.eventLogger.logEvent(LazyMode.DEFAULT, 7L, 5L, threadKey, null, 10L, 22L);
            }

            return true;
         default:
            ((PopoverWindow)this.argument).dismiss();
      }

      // Reached by the break branches; together with the early returns, the click is reported as
      // handled on every path that does not throw.
      return true;
   }
}
