/*
 * Routes the completion of many unrelated ListenableFutures through one callback type: the integer
 * kind picks which handler runs, and the two Object fields carry whatever that handler needs, cast
 * to the expected type inside each case. addCallback wraps a new instance and registers it with
 * FutureUtil on a given executor, after which exactly one of onSuccess or onFailure runs the
 * branch for that kind. Some handlers chain further work: kind 13 starts a task and registers a
 * kind 14 instance on its future, and kind 23 submits a payment task whose callback is a kind 24
 * instance. Kinds 10 and 11 only compute a value and a target, then share the single completion
 * call after the success switch.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobParameters;
import android.content.Context;
import android.net.Uri;
import android.view.ContextThemeWrapper;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.chatheads.view.bubble.BubbleView;
import com.facebook.common.util.Either;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.LithoView;
import com.facebook.messaging.chatheads.service.ChatHeadService;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.models.ModelAssetMetadata;
import com.facebook.models.ModelMetadata;
import com.facebook.orca.sheul.R;
import com.facebook.papaya.client.type.PapayaRestrictions;
import com.facebook.papaya.fb.messenger.MessengerPapayaExecutionJobService;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.smartcapture.download.FbVoltronAndNmlModulesDownloader;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared future callback; {@code kind} selects which handler runs for the two captured objects.
 */
public final class ContinuationCallback implements FutureCallback3 {
    /**
     * Selects the handler branch in both onSuccess and onFailure; the same value must make sense
     * for both, since a kind with no case in a switch falls to that switch's default.
     */
    public final int kind;
    /**
     * Handler-specific payload whose runtime type depends on kind, such as a Function3 for kinds 9
     * and 12, a SettableFuture for kind 30, or a MessengerPapayaExecutionJobService for kinds 13
     * and 14; a wrong type surfaces as a ClassCastException only when the future completes.
     */
    public final Object second;
    /**
     * Second handler-specific payload; for several kinds it is the object notified last, such as
     * the FutureCallback3 delegate of kind 1, the ScreenshotCallback of kind 26 or the
     * FeedbackCallback of kind 28.
     */
    public final Object first;

    /**
     * Stores the arguments without checking them, so a mismatch between kind and the payload types
     * shows up only when the callback fires; note the argument order (first, second, kind) differs
     * from the field declaration order.
     */
    @NeverInline
    public ContinuationCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Convenience entry that builds the callback and hands it to FutureUtil together with the
     * executor, so the chosen branch runs on that executor once the future completes; kind 13
     * instead uses addDirectCallback with no executor.
     */
    public static void addCallback(ListenableFuture future, Object first, Object second, Executor executor, int kind) {
        FutureUtil.addCallback(new ContinuationCallback(first, second, kind), future, executor);
    }

    /**
     * Failure dispatch; kinds 4, 6, 11 and 28 have no case here and, like any out-of-range kind,
     * reach the default and ignore the throwable.
     */
    @Override  // X.FutureCallback3
    public void onFailure(Throwable th) {
        switch (this.kind) {
            // The failure path still drives the same state handler as success, but with an event
            // built from an empty map instead of one parsed from the result, so the handler sees a
            // fallback state rather than nothing.
            case 0: {
                CallbackFunction1 callback = (CallbackFunction1) this.second;
                ProviderHelpers.handleGarvoriaState(ProviderHelpers.buildAnimationEvent(ProviderHelpers.newAnimationEventBuilder(), MapFactory2.create()), callback, this.first);
                return;
            }
            // Pure pass-through: the wrapped FutureCallback3 in first receives the throwable
            // unchanged, while the ResultHolder that success fills is left untouched.
            case 1:
                ((FutureCallback3) this.first).onFailure(th);
                return;
            // Falls back to invoking the Function1 in second with first as its argument, so the
            // caller still gets a value when fetching the user fails.
            case 2:
                Logger4.logError("OpenUserProfileImplementation", "failed to fetch user for contextual profile garvoria action; using fallback", th);
                ((Function1) this.second).invoke(this.first);
                return;
            case 3:
                return;
            // Notifies the wrapped callback before counting the latch down, so whatever waits on
            // the latch resumes only after the delegate has returned; success follows the same
            // order.
            case 5: {
                ((FutureCallback3) this.second).onFailure(th);
                LatchHolder latchHolder = (LatchHolder) this.first;
                CountDownLatch countDownLatch = latchHolder.latch;
                countDownLatch.countDown();
                LatchUtils.onCountDown(latchHolder.waiter, countDownLatch);
                return;
            }
            // Whether or not the failure was a cancellation, the SettableFuture in first is
            // completed with null and the performance marker is ended with action code 3, while
            // success ends the same marker with code 2.
            case 7: {
                if (!(th instanceof CancellationException)) {
                    int i = BadgeCounter.BASE_VALUE;
                }
                ((SettableFuture) this.first).set(null);
                BadgeCounter badgeCounter = (BadgeCounter) this.second;
                int i = BadgeCounter.BASE_VALUE;
                ServiceLocator7.getPerfLogger(((PerfLoggerHolder) ServiceLocator7.get(badgeCounter.perfLoggerHolder)).loggerProvider).markerEnd(937171283, (short) 3);
                return;
            }
            case 8:
                if (!(th instanceof CancellationException)) {
                    Logger4.isLoggable(3);
                    int i = BadgeCounter.BASE_VALUE;
                    return;
                }
                return;
            // Logs the failure, then passes the throwable's text to the Function1 in first, while
            // success reports through the Function3 in second instead.
            case 9:
                Logger4.logError("VestaGraphQLExecutor", "[vesta] Fetching hard block information via GraphQL failed", th);
                ((Function1) this.first).invoke(th.toString());
                return;
            // Completes the wrapper in first with the throwable, whereas success completes the
            // object in second with the extracted string.
            case 10:
                ResultWrapper.complete(this.first, th);
                return;
            // A non-null Function0 in first takes priority as the failure handler; only when it is
            // null does the Function3 in second get (false, null, null), the same shape success
            // uses when no avatar is ready.
            case 12: {
                WarpConsoleLogger.logWarpConsole(2, StringUtils2.concatStrings("getAvatarModel: FAILED - ", th.getMessage()));
                Function0 function0 = (Function0) this.first;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                ((Function3) this.second).invoke(false, null, null);
                return;
            }
            // Kinds 13 and 14 both end the job with the throwable, so a failure either in
            // obtaining the client or in the task it ran finishes the JobService job the same way.
            case 13:
                MessengerPapayaExecutionJobService.finishJob((JobParameters) this.first, (MessengerPapayaExecutionJobService) this.second, th);
                return;
            case 14:
                MessengerPapayaExecutionJobService.finishJob((JobParameters) this.first, (MessengerPapayaExecutionJobService) this.second, th);
                return;
            // Kinds 15 and 17 share this branch: any failure is reported as status THIRD with no
            // error object, the same status kind 17 success uses.
            case 15:
            case 17: {
                StatusCallback statusCallback = (StatusCallback) this.second;
                Integer status = IntConstants.THIRD;
                if (th != null) {
                    th.toString();
                }
                statusCallback.onStatus(null, status);
                return;
            }
            // Takes the same exit as a success that finds no linked result: show the fallback
            // dialog if one exists, drop every pending message on the dialog's handler, then
            // dismiss.
            case 16: {
                LinkDialogCallback linkDialogCallback = (LinkDialogCallback) this.second;
                if (th != null) {
                    th.toString();
                }
                LinkDialog linkDialog = linkDialogCallback.dialog;
                Dialog dialog = linkDialog.fallbackDialog;
                if (dialog != null) {
                    dialog.show();
                }
                linkDialog.handler.removeCallbacksAndMessages(null);
                linkDialog.dismiss();
                return;
            }
            // Clears the verified flag before hiding progress and showing a generic error,
            // matching the branch of success where no attempt tree is returned.
            case 18: {
                ((StatusHandler) this.first).verified = false;
                ViewBinding3 viewBinding3 = (ViewBinding3) this.second;
                if (th != null) {
                    th.toString();
                }
                viewBinding3.binder.hideProgress();
                viewBinding3.listener.showError();
                return;
            }
            // Propagates the throwable into the flow's result future so whoever awaits the
            // confirmation sees the failure.
            case 19: {
                SettableFuture resultFuture2 = ((ConfirmationFlow) this.second).resultFuture;
                resultFuture2.setException(th);
                return;
            }
            // Hides the loading indicator and completes the flow result with FAILURE.
            case 20: {
                PaymentSetupFlow paymentSetupFlow = (PaymentSetupFlow) this.first;
                paymentSetupFlow.loadingIndicator.hide();
                paymentSetupFlow.result.set(FlowResult.FAILURE);
                return;
            }
            // Annotates the payments performance marker with a false success flag and an exception
            // annotation, then marks the end point, before hiding the indicator and delegating to
            // the error handler; the annotations are skipped when the logger is null.
            case 21: {
                PaymentMethodsFlow paymentMethodsFlow = (PaymentMethodsFlow) this.first;
                QuickPerformanceLogger logger = ((PaymentsPerfLogger) paymentMethodsFlow.perfLoggerProvider.get()).perfLogger.tracker.qpl;
                if (logger != null) {
                    logger.markerAnnotate(319422465, StringUtils2.concatThreeStrings("was_", "fetch_payment_methods", "_successful"), false);
                    logger.markerAnnotate(319422465, StringUtils2.concatStrings("fetch_payment_methods", StringPool.get(402)), "exception_thrown");
                    logger.markerPoint(319422465, StringUtils2.concatStrings("fetch_payment_methods", "_end"));
                }
                paymentMethodsFlow.loadingIndicator.hide();
                PaymentMethodsErrorHandler.handle(paymentMethodsFlow);
                return;
            }
            // Only logs; unlike kind 21, no indicator or flow state changes here.
            case 22:
                Logger4.logClassError(PaymentMethodsFlow.class, "Failed to fetch error", th);
                return;
            // A failed form fetch only hides progress; no dialog is shown, unlike a success that
            // returns a null state.
            case 23: {
                PaymentRequestController controller = (PaymentRequestController) this.first;
                controller.loadingView.hideProgress();
                return;
            }
            // Shows an error built from the controller's context, the request in second and the
            // throwable, then hides progress.
            case 24: {
                Object request = this.second;
                PaymentRequestController controller = (PaymentRequestController) this.first;
                MessengerHelpers.showError(controller.context, request, th);
                controller.loadingView.hideProgress();
                return;
            }
            // Reports the fetch as failed and then finished, in that order, the same pair of calls
            // the success path makes when the prompt's action or experience id is missing.
            case 25: {
                Logger4.logError("ConsentPromptGraphQLModel", "Failed to fetch action: %s", th);
                ConsentPromptRequest consentPromptRequest = (ConsentPromptRequest) this.first;
                Logger4.logFormatted("BaseConsentPromptLauncher", "Failed to fetch prompt: %s", th);
                ConsentPromptLauncher launcher = consentPromptRequest.launcher;
                launcher.onFetchFailed();
                launcher.onFetchFinished();
                return;
            }
            // The screenshot callback completes before logging, so its onComplete runs even when
            // no event logger is present.
            case 26: {
                ((ScreenshotCallback) this.first).onComplete();
                GameEventLogger eventLogger = ((CloudGameFragment) this.second).eventLogger;
                if (eventLogger != null) {
                    eventLogger.logError("cloud_game_take_screenshot_fail", "Take game screenshot failed", th);
                    return;
                }
                return;
            }
            // A null listener is tolerated; otherwise it receives false with the throwable,
            // mirroring true with null on success.
            case 27: {
                CompletionListener completionListener = (CompletionListener) this.first;
                if (completionListener != null) {
                    completionListener.onComplete(false, th);
                    return;
                }
                return;
            }
            // Logs only; no dialog is built for a failed feedback fetch.
            case 29:
                Logger4.logFormatted("frx", "fetchNTFRXUniversalFeedback Failure: %s", CollectionFactory.arrayOf(th));
                return;
            // The SettableFuture in second receives the exception, whereas success sets its value
            // through MessagingUtils.
            case 30: {
                SettableFuture resultFuture2 = (SettableFuture) this.second;
                resultFuture2.setException(th);
                return;
            }
            // Reports the download failure with the actual throwable, while success reports a
            // missing model asset through the same call with null.
            case 31:
                FbVoltronAndNmlModulesDownloader.onModelFailed((FbVoltronAndNmlModulesDownloader) this.second, (ModelPathCallback) this.first, th);
                return;
            // Completes the wrapper in first with the throwable; success for this kind has no case
            // of its own and runs the mark-unread default branch.
            case 32:
                ResultWrapper.complete(this.first, th);
                return;
            default:
                return;
        }
    }

    /**
     * Success dispatch; kinds 10 and 11 break out of the switch with result and target set and
     * finish in the shared call at the end, every other kind returns from inside its case, and
     * kind 32 or any unlisted kind runs the default mark-unread branch.
     */
    @Override  // X.FutureCallback3
    public void onSuccess(Object obj) {
        // Assigned only by the kind 10 and 11 cases, which are the only paths that reach the
        // statement after the switch.
        Object result;
        Object target;
        switch (this.kind) {
            // Parses the result into an animation event and feeds it to the same state handler
            // used on failure.
            case 0: {
                CallbackFunction1 callback = (CallbackFunction1) this.second;
                ProviderHelpers.handleGarvoriaState(AnimationEventBuilder.fromValue(obj), callback, this.first);
                return;
            }
            // Stores the result in the ResultHolder before forwarding it, so the holder is filled
            // by the time the delegate's onSuccess runs.
            case 1: {
                OcStringHolder ocStringHolder = (OcStringHolder) obj;
                ((ResultHolder) this.second).result = ocStringHolder;
                ((FutureCallback3) this.first).onSuccess(ocStringHolder);
                return;
            }
            // Completes the object in second directly with the raw result.
            case 2:
                ResultWrapper.complete(this.second, obj);
                return;
            case 3: {
                GraphQlTree tree = ComposeHelpers.getTree((ArchiveGridResult) obj);
                if (tree != null) {
                    GraphQlTree child = CoroutineUtils.requireTree(tree, EmptyMessage17.class, 1575222269, -634816519);
                    if (child != null) {
                        child.getBooleanValue(-1867169789);
                        child.getCachedNullableString(-1938755376);
                        return;
                    }
                }
                return;
            }
            // Applies the Function1 in second to the result data and passes the output to the sink
            // in first; a null result, null data or null mapped value leaves the sink unchanged.
            case 4: {
                ArchiveGridResult archiveGridResult = (ArchiveGridResult) obj;
                if (archiveGridResult != null) {
                    Object data = archiveGridResult.getData();
                    if (data != null) {
                        Function1 function = (Function1) this.second;
                        ValueSink sink = (ValueSink) this.first;
                        Object value = function.invoke(data);
                        if (value != null) {
                            sink.accept(value);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            // Same order as the failure branch: delegate first, latch second.
            case 5: {
                ((FutureCallback3) this.second).onSuccess(obj);
                LatchHolder latchHolder = (LatchHolder) this.first;
                CountDownLatch countDownLatch = latchHolder.latch;
                countDownLatch.countDown();
                LatchUtils.onCountDown(latchHolder.waiter, countDownLatch);
                return;
            }
            // Only a new key of the advanced-crypto one-to-one type is recorded; any other or null
            // key leaves the mapper and the peer state unchanged.
            case 6: {
                ThreadKey threadKey = (ThreadKey) obj;
                if (threadKey != null && threadKey.isAdvancedCryptoOneToOneType()) {
                    ThreadKeyMapper mapper = (ThreadKeyMapper) this.second;
                    Map map = mapper.originalToNewKeys;
                    ThreadKey originalKey = (ThreadKey) this.first;
                    // Records the pairing in both directions, keyed by each key's toString, so
                    // either key can be resolved to the other later.
                    map.put(originalKey.toString(), threadKey);
                    mapper.newToOriginalKeys.put(threadKey.toString(), originalKey);
                    mapper.initializer.getValue();
                    FbUserSession session = ServiceLocator7.getSession(mapper.sessionProvider);
                    PeerStateManager peerStateManager = (PeerStateManager) ServiceLocator4.get(session, 131288);
                    // Copies the peer state set from the original key to the new key only when it
                    // is non-empty; an empty or missing set is not copied.
                    java.util.Set set = (java.util.Set) peerStateManager.getPeerState(ExtensionEventType.keyFor(originalKey));
                    if (set != null && !set.isEmpty()) {
                        peerStateManager.setPeerState(ExtensionEventType.keyFor(threadKey), set);
                        return;
                    }
                }
                return;
            }
            // Does nothing while the chat head is still expanded, so in that case neither the
            // future in first is completed nor the marker ended; when collapsed it cancels the
            // active bubble animation, refreshes layout and visibility, logs the COLLAPSED state
            // and dispatches a collapse event.
            case 7: {
                BadgeCounter badgeCounter = (BadgeCounter) this.second;
                if (!badgeCounter.expanded) {
                    BubbleView bubbleView = badgeCounter.bubbleView;
                    // A collapsed counter must already have a bubble view; reaching this point
                    // without one raises an IllegalStateException.
                    if (bubbleView == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    BubbleAnimation animation = bubbleView.getAnimation(bubbleView.activeBubble);
                    if (animation != null) {
                        animation.cancel();
                    }
                    BadgeCounter.updateLayout(badgeCounter);
                    BadgeCounter.updateVisibility(badgeCounter);
                    CollapseListener collapseListener = badgeCounter.collapseListener;
                    if (collapseListener != null) {
                        badgeCounter.notifyCollapsed();
                        ChatHeadService service = collapseListener.service;
                        ChatHeadService.getStateLogger(service).logState(collapseListener.threadKey, "COLLAPSED");
                        IntentDispatcher2 intentDispatcher2 = service.eventDispatcher;
                        if (intentDispatcher2 != null) {
                            intentDispatcher2.dispatch(CollectionFactory.namedEvent("chat_head_collapsed"));
                        }
                    }
                    // Shows pending items only when there is a current item, the feature is
                    // enabled for this config and the pending list is null or empty.
                    if (badgeCounter.currentItem != null && ((BubbleFeature) ServiceLocator7.get(badgeCounter.featureProvider)).isEnabled(badgeCounter.config)) {
                        List list = badgeCounter.pendingItems;
                        if (list == null || list.isEmpty()) {
                            BadgeCounter.showPendingItems(badgeCounter);
                        }
                    }
                    // Completes the future in first with null before ending the marker with code
                    // 2, so waiters are released even if marker logging throws.
                    MessagingUtils.setValue(this.first, null);
                    ServiceLocator7.getPerfLogger(((PerfLoggerHolder) ServiceLocator7.get(badgeCounter.perfLoggerHolder)).loggerProvider).markerEnd(937171283, (short) 2);
                    return;
                }
                return;
            }
            // Applies the expand request only while the counter is still alive and expanded; the
            // flag is set before updateBubbles so the refresh sees the request.
            case 8: {
                BadgeCounter badgeCounter = (BadgeCounter) this.second;
                int i = BadgeCounter.BASE_VALUE;
                if (!badgeCounter.destroyed && badgeCounter.expanded) {
                    BadgeCounter.applyExpandState((ExpandRequest) this.first, badgeCounter);
                    badgeCounter.expandRequested = true;
                    BadgeCounter.updateBubbles(badgeCounter);
                    return;
                }
                return;
            }
            // hasBlock is true only when both the block info and its block entry exist; missing
            // type falls back to HARD_BLOCK and missing reason to "unknown". Example: a response
            // with a block entry but no details yields (true, HARD_BLOCK, "unknown"), and a null
            // response yields (false, HARD_BLOCK, "unknown").
            case 9: {
                BlockInfoResponse response = (BlockInfoResponse) ThreadSettingsHelpers.getRawValue((ArchiveGridResult) obj);
                boolean hasBlock = false;
                if (response != null) {
                    BlockInfo blockInfo = response.getBlockInfo();
                    if (blockInfo != null && blockInfo.getBlock() != null) {
                        hasBlock = true;
                    }
                }
                BlockDetails details = null;
                BlockType blockType = null;
                if (response != null) {
                    BlockInfo blockInfo = response.getBlockInfo();
                    if (blockInfo != null) {
                        BlockEntry entry = blockInfo.getBlock();
                        if (entry != null) {
                            details = entry.getDetails();
                            if (details != null) {
                                blockType = details.getBlockType();
                            }
                        }
                    }
                }
                if (blockType == null) {
                    blockType = BlockType.HARD_BLOCK;
                }
                String reason = details != null ? details.getReason() : null;
                if (reason == null) {
                    reason = "unknown";
                }
                ((Function3) this.second).invoke(hasBlock, blockType, reason);
                return;
            }
            // Extracts one nullable string from a nested tree of the cached value; any missing
            // link along the way yields null instead of failing, and the value then completes the
            // object in second.
            case 10: {
                ArchiveGridResult archiveGridResult = (ArchiveGridResult) obj;
                GraphQlTree root;
                GraphQlTree child;
                if (archiveGridResult != null && (root = MessagingUtils.getCachedValue(archiveGridResult)) != null
                        && (child = CoroutineUtils.requireTree(root, EmptyMessage86.class, 805266312, 92035722)) != null) {
                    result = child.getCachedNullableString(282204136);
                } else {
                    result = null;
                }
                target = this.second;
                break;
            }
            // Each of the three reads restarts from the result and stops at the first null, so a
            // missing header only nulls the summary while content and secondary section can still
            // be found; the content read assumes getPrimary is non-null once details exist.
            case 11: {
                ArchiveGridResult archiveGridResult = (ArchiveGridResult) obj;
                CardResponse response;
                CardHeader header;
                CardDetails details;
                CardSummary summary;
                if (archiveGridResult != null && (response = (CardResponse) archiveGridResult.getData()) != null && (header = response.getHeader()) != null) {
                    summary = header.getSummary();
                } else {
                    summary = null;
                }
                CardContent content;
                if (archiveGridResult != null && (response = (CardResponse) archiveGridResult.getData()) != null && (details = response.getDetails()) != null) {
                    content = details.getPrimary().getContent();
                } else {
                    content = null;
                }
                SecondarySection section;
                if (archiveGridResult != null && (response = (CardResponse) archiveGridResult.getData()) != null && (details = response.getDetails()) != null) {
                    section = details.getSecondary();
                } else {
                    section = null;
                }
                // Builds a base model from summary and content, then copies every field of it
                // except the item list into a new CardModel, so the only value this branch adds is
                // the converted list of entries from the secondary section.
                CardModel model = ((CardModelFactory) ServiceLocator5.get(197181)).create(summary, content);
                boolean visible = model.visible;
                boolean enabled = model.enabled;
                HeaderStyle headerStyle = model.headerStyle;
                TextStyle2 textStyle = model.textStyle;
                String title = model.title;
                boolean expanded = model.expanded;
                boolean selected = model.selected;
                boolean verified = model.verified;
                boolean editable = model.editable;
                boolean shareable = model.shareable;
                boolean pinned = model.pinned;
                String subtitle = model.subtitle;
                String description = model.description;
                LayoutSpec layoutSpec = model.layoutSpec;
                ImageSpec imageSpec = model.imageSpec;
                ThemeSpec themeSpec = model.themeSpec;
                String imageUrl = model.imageUrl;
                String actionText = model.actionText;
                String actionUrl = model.actionUrl;
                GraphQLOperationModel primaryModel = model.primaryModel;
                GraphQLOperationModel secondaryModel = model.secondaryModel;
                String footer = model.footer;
                String label = model.label;
                // Stays null unless section, item list and entries are all present.
                ImmutableList immutableList = null;
                if (section != null) {
                    ItemList itemList = section.getItems();
                    if (itemList != null) {
                        ImmutableList entries = itemList.getEntries();
                        if (entries != null) {
                            immutableList = ListConverter.convert(entries);
                        }
                    }
                }
                // The rebuilt model completes the object in first through the shared call after
                // the switch.
                result = new CardModel(primaryModel, secondaryModel, headerStyle, textStyle, imageSpec, layoutSpec, themeSpec, immutableList, title, subtitle, description, imageUrl, actionText, actionUrl, footer, label, visible, enabled, expanded, selected, verified, editable, shareable, pinned);
                target = this.first;
                break;
            }
            // Computes exists, readiness and both model strings from the avatar, treating any
            // missing link as false or null.
            case 12: {
                ArchiveGridResult archiveGridResult = (ArchiveGridResult) obj;
                AvatarResponse response;
                AvatarModel avatar;
                // Each value walks the result, data and avatar chain on its own, so they agree
                // only because the chain is the same each time. Example: exists true and isReady
                // false makes the callback receive false together with both model strings.
                boolean exists = (archiveGridResult != null && (response = (AvatarResponse) archiveGridResult.getData()) != null && (avatar = response.getAvatar()) != null) ? avatar.getExists() : false;
                boolean isReady = (archiveGridResult != null && (response = (AvatarResponse) archiveGridResult.getData()) != null && (avatar = response.getAvatar()) != null) ? avatar.getIsReady() : false;
                String videoModel = (archiveGridResult != null && (response = (AvatarResponse) archiveGridResult.getData()) != null && (avatar = response.getAvatar()) != null) ? avatar.getVideoModel() : null;
                String imageModel = null;
                if (archiveGridResult != null) {
                    AvatarResponse avatarResponse = (AvatarResponse) archiveGridResult.getData();
                    if (avatarResponse != null) {
                        AvatarModel avatarModel = avatarResponse.getAvatar();
                        if (avatarModel != null) {
                            imageModel = avatarModel.getImageModel();
                        }
                    }
                }
                // Logs the extracted values before reporting, so the console shows what was read
                // even when the callback rejects it.
                WarpConsoleLogger.logWarpConsole(0, StringBuilders.appendPair(", videoModel=", videoModel, ProviderFactory.builderWith("getAvatarModel: exists=", exists).append(", isReady=").append(isReady)));
                ((Function3) this.second).invoke(exists && isReady, videoModel, imageModel);
                return;
            }
            // Finishes the job with an exception when no client is supplied; otherwise it derives
            // restrictions from the job id, stores the client on the service and runs the
            // execution task on the client's executor.
            case 13: {
                PapayaClient client = (PapayaClient) obj;
                MessengerPapayaExecutionJobService service = (MessengerPapayaExecutionJobService) this.second;
                if (client == null) {
                    MessengerPapayaExecutionJobService.finishJob((JobParameters) this.first, service, CollectionFactory.newException("papaya is null"));
                    return;
                }
                JobParameters jobParameters = (JobParameters) this.first;
                // Holding the service monitor makes the restriction setup and the assignment of
                // service.papaya one step for any other code synchronized on the same service.
                synchronized (service) {
                    int jobId = jobParameters.getJobId();
                    // The comparison constant equals the mask 0x2e000000, so every bit of the mask
                    // must be set in the job id. Example: 0x2e000005 passes, while 0x0e000001
                    // lacks bit 29 and throws IllegalArgumentException.
                    if (771751936 != (jobId & 0x2e000000)) {
                        throw CollectionFactory.illegalArgument(String.format(Locale.ENGLISH, "0x%4x doesn't have a valid base mask!", Integer.valueOf(jobId)));
                    }
                    // JobFlags holds the same job id that the later bit tests read.
                    JobFlags jobFlags = new JobFlags();
                    jobFlags.value = jobId;
                    RestrictionsBuilder builder = new RestrictionsBuilder();
                    // Bit 0 sets the device-idle requirement, bit 1 external power and bit 2
                    // Wi-Fi, each as 1 or 0. Example: job id 0x2e000005 gives idle 1, power 0,
                    // Wi-Fi 1.
                    builder.put(RestrictionKey.DEVICE_IDLE_REQUIRED, (1 != (jobId & 1) ? 0 : 1) != 0 ? 1L : 0L);
                    builder.put(RestrictionKey.EXTERNAL_POWER_REQUIRED, 2 == (jobFlags.value & 2) ? 1L : 0L);
                    builder.put(RestrictionKey.WIFI_REQUIRED, 4 != (jobFlags.value & 4) ? 0L : 1L);
                    PapayaRestrictions restrictions = builder.build();
                    // Stored before the task starts, so the service already holds the client while
                    // the task runs.
                    service.papaya = client;
                    SettableFuture future = CoroutineUtils.newSettableFuture();
                    // The kind 14 callback registered next finishes the job once the task sets its
                    // future, either normally or with the failure.
                    client.executor.execute(new PapayaExecutionTask(client, restrictions, future));
                    FutureUtil.addDirectCallback(new ContinuationCallback(jobParameters, service, 14), future);
                }
                return;
            }
            // Ends the job normally with no error once the execution future completes.
            case 14:
                MessengerPapayaExecutionJobService.finishJob((JobParameters) this.first, (MessengerPapayaExecutionJobService) this.second, null);
                return;
            // Reports the error object through dispatchStatus when the nested tree and its error
            // are both present; any other shape, including a null result, falls through to
            // onResult(null).
            case 15: {
                ArchiveGridResult archiveGridResult = (ArchiveGridResult) obj;
                if (archiveGridResult != null) {
                    Object data = archiveGridResult.getData();
                    if (data != null) {
                        GraphQlTree tree = (GraphQlTree) data;
                        // The nested tree is looked up several times with the same keys instead of
                        // being kept in a local, so each call repeats the same lookup.
                        if (tree.getCachedNullableTree(-1601206267, EmptyMessage124.class, -35498738) != null
                                && ((ErrorContainer) CoroutineUtils.requireTree(tree, EmptyMessage124.class, -1601206267, -35498738)
                                .getCachedReinterpret(-1943647827, ErrorInfoTree.class, 1392216033)).getError() != null) {
                            StatusHandler statusHandler = (StatusHandler) this.first;
                            StatusHandler.dispatchStatus(((ErrorContainer) CoroutineUtils.requireTree(tree, EmptyMessage124.class, -1601206267, -35498738)
                                    .getCachedReinterpret(-1943647827, ErrorInfoTree.class, 1392216033)).getError(), (StatusCallback) this.second,
                                    statusHandler);
                            return;
                        }
                    }
                }
                ((StatusCallback) this.second).onResult(null);
                return;
            }
            // Only a result whose nested tree exists but lacks the inner linked tree marks the
            // dialog as linked and refreshes it; every other shape, including a null result, falls
            // through to the same fallback-and-dismiss steps as failure.
            case 16: {
                ArchiveGridResult archiveGridResult = (ArchiveGridResult) obj;
                LinkDialogCallback linkDialogCallback;
                if (archiveGridResult != null) {
                    Object data = archiveGridResult.getData();
                    if (data != null) {
                        GraphQlTree tree = (GraphQlTree) data;
                        if (tree.getCachedNullableTree(-889630600, EmptyMessage118.class, -1119833849) != null) {
                            GraphQlTree child = CoroutineUtils.requireTree(tree, EmptyMessage118.class, -889630600, -1119833849);
                            // Returning here keeps the dialog open, unlike every other path of
                            // this kind, which dismisses it.
                            if (child.getCachedNullableTree(-860066186, EmptyMessage117.class, -1849164437) == null) {
                                LinkDialog linkDialog = ((LinkDialogCallback) this.second).dialog;
                                linkDialog.linked = true;
                                LinkDialog.update(linkDialog);
                                return;
                            }
                            CoroutineUtils.requireTree(child, EmptyMessage117.class, -860066186, -1849164437)
                                    .getCachedReinterpret(-1071186542, EmptyMessage120.class, 1297917731);
                            linkDialogCallback = (LinkDialogCallback) this.second;
                            ((GraphQlTree) CoroutineUtils.requireTree(child, EmptyMessage117.class, -860066186, -1849164437)
                                    .getCachedReinterpret(-1071186542, EmptyMessage120.class, 1297917731))
                                    .getCachedNullableString(-481040315);
                        } else {
                            linkDialogCallback = (LinkDialogCallback) this.second;
                        }
                    } else {
                        linkDialogCallback = (LinkDialogCallback) this.second;
                    }
                } else {
                    linkDialogCallback = (LinkDialogCallback) this.second;
                }
                // Shows the fallback dialog if present and clears the handler's queue before
                // dismissing, so no queued message can act on a dialog that is gone.
                LinkDialog linkDialog = linkDialogCallback.dialog;
                Dialog dialog = linkDialog.fallbackDialog;
                if (dialog != null) {
                    dialog.show();
                }
                linkDialog.handler.removeCallbacksAndMessages(null);
                linkDialog.dismiss();
                return;
            }
            // Handles only a result whose boolean flag is false and whose error tree has an error;
            // any other shape, including a null result, goes to onResult(null).
            case 17: {
                ArchiveGridResult archiveGridResult = (ArchiveGridResult) obj;
                if (archiveGridResult != null) {
                    Object data = archiveGridResult.getData();
                    if (data != null) {
                        VerificationResponse response = (VerificationResponse) data;
                        if (response.getResult() != null && !response.getResult().getBooleanValue(1729103199) && response.getResult().getErrorTree() != null
                                && ((ErrorContainer) response.getResult().getErrorTree().getCachedReinterpret(-1943647827, ErrorInfoTree.class, 1392216033))
                                .getError() != null) {
                            StatusCallback statusCallback;
                            Integer status;
                            // The RETRIES_EXCEEDED code sets the handler's retriesExceeded flag
                            // and reports status SECOND with no error object.
                            if ("RETRIES_EXCEEDED"
                                    .equals(((ErrorContainer) response.getResult().getErrorTree()
                                    .getCachedReinterpret(-1943647827, ErrorInfoTree.class, 1392216033)).getError().getCode())) {
                                ((StatusHandler) this.first).retriesExceeded = true;
                                statusCallback = (StatusCallback) this.second;
                                status = IntConstants.SECOND;
                            } else {
                                boolean succeeded = response.getResult().getBooleanValue(1729103199);
                                statusCallback = (StatusCallback) this.second;
                                // Any other error code is passed on with status FIRST together
                                // with the error object.
                                if (!succeeded) {
                                    statusCallback.onStatus(((ErrorContainer) response.getResult().getErrorTree()
                                            .getCachedReinterpret(-1943647827, ErrorInfoTree.class, 1392216033)).getError(),
                                            IntConstants.FIRST);
                                    return;
                                }
                                status = IntConstants.THIRD;
                            }
                            statusCallback.onStatus(null, status);
                            return;
                        }
                    }
                }
                ((StatusCallback) this.second).onResult(null);
                return;
            }
            // Decides between moving to the final notice step, showing a count-based message and
            // showing a generic error, based on the attempt tree of the code check.
            case 18: {
                ArchiveGridResult archiveGridResult = (ArchiveGridResult) obj;
                ViewBinding3 viewBinding3;
                Integer status;
                Object data;
                CodeCheckResponse response;
                if (archiveGridResult != null && (data = archiveGridResult.getData()) != null && (response = (CodeCheckResponse) data).getResult() != null
                        && response.getResult().getCachedNullableTree(-1557562320, EmptyMessage121.class, -815916642) != null) {
                    TreeJNI attemptTree = CoroutineUtils.requireTree(response.getResult(), EmptyMessage121.class, -1557562320, -815916642)
                            .getCachedReinterpret(-205779324, EmptyMessage123.class, -971286613);
                    boolean verified = attemptTree.getBooleanValue(840861988);
                    StatusHandler statusHandler = (StatusHandler) this.first;
                    // A verified code sets the flag, hides progress and moves straight to the
                    // final notice step.
                    if (verified) {
                        statusHandler.verified = true;
                        ((ViewBinding3) this.second).binder.hideProgress();
                        FlowNavigator.getInstance().navigateTo(FlowStep.FINAL_NOTICE_STEP);
                        return;
                    }
                    statusHandler.verified = false;
                    // A positive count from the attempt tree shows a plural message built from
                    // that count. Example: a count of 2 shows the plural text for 2, while a count
                    // of 0 sets retriesExceeded and goes to the final notice step.
                    if (attemptTree.getIntValue(-876405488) > 0) {
                        viewBinding3 = (ViewBinding3) this.second;
                        GraphQlTree tree = CoroutineUtils.requireTree(response.getResult(), EmptyMessage121.class, -1557562320, -815916642);
                        viewBinding3.binder.hideProgress();
                        if (tree != null) {
                            int intValue = tree.getCachedReinterpret(-205779324, EmptyMessage123.class, -971286613)
                                    .getIntValue(-876405488);
                            // The matches check picks one of two plural resources, depending on
                            // whether the current value equals the configured one.
                            boolean matches = StringUtils.matches(viewBinding3.currentValue, ((ConfigHolder) viewBinding3.configHolder).config.value, true);
                            String message = ContinuationHelper.getQuantityString(viewBinding3.context.getResources(), intValue,
                                    matches ? R.plurals.plurals_0x7f1200ca : R.plurals.plurals_0x7f1200c9);
                            viewBinding3.listener.showMessage(message);
                            return;
                        }
                        viewBinding3.listener.showError();
                        return;
                    }
                    // A zero or negative count is treated as exhausted retries, so the shared tail
                    // below navigates to the final notice step.
                    statusHandler.retriesExceeded = true;
                    viewBinding3 = (ViewBinding3) this.second;
                    status = IntConstants.SECOND;
                } else {
                    ((StatusHandler) this.first).verified = false;
                    viewBinding3 = (ViewBinding3) this.second;
                    status = IntConstants.THIRD;
                }
                viewBinding3.binder.hideProgress();
                // SECOND leads to the final notice step and THIRD to showError; the comparison
                // uses reference equality on the shared Integer constants.
                if (status == IntConstants.SECOND) {
                    FlowNavigator.getInstance().navigateTo(FlowStep.FINAL_NOTICE_STEP);
                    return;
                }
                viewBinding3.listener.showError();
                return;
            }
            // A missing result, response or eligibility counts as not eligible.
            case 19: {
                ArchiveGridResult archiveGridResult = (ArchiveGridResult) obj;
                boolean eligible;
                if (archiveGridResult != null) {
                    EligibilityResponse response = (EligibilityResponse) archiveGridResult.getData();
                    if (response != null && response.getEligibility() != null) {
                        Eligibility eligibility = response.getEligibility();
                        eligible = eligibility.isEligible();
                    } else {
                        eligible = false;
                    }
                } else {
                    eligible = false;
                }
                ConfirmationFlow confirmationFlow = (ConfirmationFlow) this.second;
                // An eligible user completes the result future with an empty result at once;
                // otherwise a non-cancelable dialog is shown and the future is left for the
                // dialog's button listener.
                if (eligible) {
                    SettableFuture resultFuture2 = confirmationFlow.resultFuture;
                    resultFuture2.set(CollectionFactory.emptyResult());
                    return;
                }
                Context context = confirmationFlow.context;
                DialogBuilder dialogBuilder = new DialogBuilder(context, 0);
                dialogBuilder.setTitle(2132033627);
                dialogBuilder.setMessage(2132033626);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setPositiveButton(DialogLayouter.clickListener(confirmationFlow, 61), 2132022430);
                Dialog dialog = dialogBuilder.create();
                dialog.show();
                return;
            }
            // Hands the session in second and the flow in first to the flow's own success handler.
            case 20:
                PaymentSetupFlow.handleSuccess((FbUserSession) this.second, (PaymentSetupFlow) this.first);
                return;
            // Marks the payments fetch as successful and its end point on the performance marker,
            // then passes the fetched list to the flow; the annotations are skipped when the
            // logger is null.
            case 21: {
                ImmutableList immutableList = (ImmutableList) obj;
                PaymentMethodsFlow paymentMethodsFlow = (PaymentMethodsFlow) this.first;
                PaymentsTracker tracker = ((PaymentsPerfLogger) paymentMethodsFlow.perfLoggerProvider.get()).perfLogger.tracker;
                FbUserSession fbUserSession = (FbUserSession) this.second;
                QuickPerformanceLogger logger = tracker.qpl;
                if (logger != null) {
                    logger.markerAnnotate(319422465, StringUtils2.concatThreeStrings("was_", "fetch_payment_methods", "_successful"), true);
                    logger.markerPoint(319422465, StringUtils2.concatStrings("fetch_payment_methods", "_end"));
                }
                PaymentMethodsFlow.onPaymentMethodsFetched(fbUserSession, paymentMethodsFlow, immutableList);
                return;
            }
            // The result here is an ErrorResponse, passed to the flow together with the session.
            case 22:
                PaymentMethodsFlow.onErrorFetched((FbUserSession) this.second, (PaymentMethodsFlow) this.first, (ErrorResponse) obj);
                return;
            // A null form state shows an informational dialog and hides progress; a non-success
            // result only hides progress; only a SUCCESS result continues to the payment request.
            case 23: {
                PaymentFormState paymentFormState = (PaymentFormState) obj;
                PaymentRequestController controller;
                if (paymentFormState == null) {
                    controller = (PaymentRequestController) this.first;
                    Context context = controller.context;
                    DialogBuilder dialogBuilder = new DialogBuilder(context);
                    dialogBuilder.setTitle(2132024407);
                    dialogBuilder.setMessage(2132035288);
                    dialogBuilder.setPositiveButton(null, 2132022430);
                    DialogHelpers.show(dialogBuilder);
                    controller.loadingView.hideProgress();
                    return;
                }
                FlowResult flowResult = paymentFormState.result;
                FlowResult success = FlowResult.SUCCESS;
                controller = (PaymentRequestController) this.first;
                // Submits the payment request under a fixed task key; its outcome comes back
                // through a new kind 24 callback with the same controller and request, while the
                // callable also receives this kind 23 instance.
                if (flowResult == success) {
                    PaymentTaskRunner taskRunner = controller.taskRunner;
                    Object request = this.second;
                    PayRequestCallable callable = new PayRequestCallable(0, request, paymentFormState, this);
                    ContinuationCallback callback = new ContinuationCallback(controller, request, 24);
                    PayRequestTask task = new PayRequestTask(taskRunner, callback, 6);
                    taskRunner.taskManager.submit(task, "task_key_pay_request", callable);
                    return;
                }
                controller.loadingView.hideProgress();
                return;
            }
            // Notifies the card form listener with status FIRST when one is attached, then hides
            // progress.
            case 24: {
                PaymentRequestController controller = (PaymentRequestController) this.first;
                CardFormListener cardFormListener = controller.cardFormListener;
                if (cardFormListener != null) {
                    CardFormListener.notifyResult(null, cardFormListener, IntConstants.FIRST);
                }
                controller.loadingView.hideProgress();
                return;
            }
            // The result must not be null here, since getData is called on it with no check;
            // either.isLeft chooses the primary action, otherwise the secondary one.
            case 25: {
                ArchiveGridResult archiveGridResult = (ArchiveGridResult) obj;
                Either either = (Either) this.second;
                // A missing response, prompt, action edge or payload records "Failed to retrieve
                // action from GraphQL", and a missing experience id records its own message; all
                // of these leave the labelled block and end in the shared failure calls below.
                ConsentPromptResponse response = (ConsentPromptResponse) archiveGridResult.getData();
                String error;
                ConsentPromptLauncher launcher;
                fetch: {
                    if (response != null) {
                        ConsentPrompt prompt = response.getPrompt();
                        if (prompt != null) {
                            ConsentAction action;
                            if (either.isLeft) {
                                PrimaryActionEdge primaryEdge = prompt.getPrimaryAction();
                                if (primaryEdge == null) {
                                    error = "Failed to retrieve action from GraphQL";
                                    break fetch;
                                }
                                action = primaryEdge.getAction();
                            } else {
                                SecondaryActionEdge secondaryEdge = prompt.getSecondaryAction();
                                if (secondaryEdge == null) {
                                    error = "Failed to retrieve action from GraphQL";
                                    break fetch;
                                }
                                action = secondaryEdge.getAction();
                            }
                            ActionPayload payload = action.getPayload();
                            String experienceId = action.getExperienceId();
                            if (payload != null) {
                                GraphQLOperationModel model = payload.getModel();
                                if (experienceId != null) {
                                    ConsentPromptRequest promptRequest = (ConsentPromptRequest) this.first;
                                    launcher = promptRequest.launcher;
                                    launcher.experienceId = experienceId;
                                    ConsentPromptCache cache = launcher.promptCache;
                                    ConsentPromptConfig config = launcher.promptConfig;
                                    // The lock is a static field of ConsentPromptCache, so these
                                    // updates are serialized with any other code that takes the
                                    // same lock.
                                    Lock lock = ConsentPromptCache.LOCK;
                                    lock.lock();
                                    try {
                                        cache.configs.put(experienceId, config);
                                    } finally {
                                        lock.unlock();
                                    }
                                    // Reads back the experience id just set, so the pending-result
                                    // entry is cleared for the same key the config was stored
                                    // under.
                                    String currentId = launcher.experienceId;
                                    if (currentId != null) {
                                        lock.lock();
                                        try {
                                            cache.pendingResults.put(currentId, null);
                                        } finally {
                                            lock.unlock();
                                        }
                                    }
                                    FbUserSession session = promptRequest.session;
                                    // Assumes the launcher is the dialog variant; the new model is
                                    // rendered at once only if its dialog is already showing, and
                                    // onFetchFinished is called either way.
                                    DialogConsentPromptLauncher dialogLauncher = (DialogConsentPromptLauncher) launcher;
                                    dialogLauncher.promptModel = model;
                                    if (dialogLauncher.dialog.isShowing()) {
                                        DialogConsentPromptLauncher.render(session, dialogLauncher);
                                    }
                                    launcher.onFetchFinished();
                                    return;
                                }
                                error = "Failed to retrieve experienceId from GraphQL";
                            } else {
                                error = "Failed to retrieve action from GraphQL";
                            }
                        } else {
                            error = "Failed to retrieve action from GraphQL";
                        }
                    } else {
                        error = "Failed to retrieve action from GraphQL";
                    }
                }
                // Logs the recorded message and then reports failed followed by finished, the same
                // order failure uses.
                Logger4.logMessage("ConsentPromptGraphQLModel", error);
                ConsentPromptRequest consentPromptRequest = (ConsentPromptRequest) this.first;
                Logger4.logFormatted("BaseConsentPromptLauncher", "Failed to fetch prompt: %s", "null");
                launcher = consentPromptRequest.launcher;
                launcher.onFetchFailed();
                launcher.onFetchFinished();
                return;
            }
            // Parses a URL and a media asset id from the JSON result, optionally shows a preview,
            // optionally opens a share dialog, and then completes the screenshot callback.
            case 26: {
                JsonNode node = (JsonNode) obj;
                String key = StringPool.get(203);
                JsonNode child = node.get(key);
                // A missing key leaves the URL empty, so the preview is built from whatever
                // UriParser returns for an empty string.
                String url = "";
                if (child != null) {
                    url = PushValueReader.readString(child, "");
                }
                Uri uri = UriParser.parse(url);
                String mediaAssetId = AppointmentEventHelper.getText(node, "media_asset_id", null);
                CloudGameFragment fragment = (CloudGameFragment) this.second;
                ServiceLocator7.ensureOpen(fragment.scope);
                // The preview appears only when the config allows it and the fragment has a
                // preview view; a null session at that point throws IllegalStateException.
                if (CloudGameConfig.isPreviewEnabled()) {
                    String title = ProviderFactory.getString(MiscUtils.getContext(fragment), 2132035035);
                    if (fragment.previewView != null) {
                        FbUserSession session = fragment.session;
                        if (session == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                        CloudGameFragment.showPreview(fragment, ((ThreadKeyProvider3) ServiceLocator4.get(session, 66301)).buildPreview(uri, CollectionFactory.newMap()), title);
                    }
                }
                // The share dialog needs both a media asset id and an attached context; the loader
                // is created lazily on first use.
                if (mediaAssetId != null && fragment.getContext() != null) {
                    if (fragment.shareDialogLoader == null) {
                        CloudGameFragment.initShareDialogLoader(fragment);
                    }
                    try {
                        FbUserSession session = fragment.session;
                        if (session == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                        NtViewQueryHelper queryHelper = fragment.ntViewQueryHelper;
                        if (queryHelper == null) {
                            Preconditions2.throwUninitialized("ntViewQueryHelper");
                            throw ThrowHelpers.createAndThrow();
                        }
                        JSONObject query = queryHelper.buildQuery("media_asset", mediaAssetId, null);
                        query.put("data", StringUtils2.concatThreeStrings("{'id':", mediaAssetId, "}"));
                        ShareDialogLoader loader = fragment.shareDialogLoader;
                        if (loader != null) {
                            RenderSurface surface = fragment.surface;
                            ImmutableList actions = CloudGameFragment.buildActions(fragment);
                            String queryString = query.toString();
                            loader.load(session, surface, new ShareDialogCallback(fragment, 5), actions, "media_asset", queryString, mediaAssetId);
                        }
                    } catch (JSONException e) {
                        Utils.cancelPendingTask(fragment);
                        GameEventLogger eventLogger = fragment.eventLogger;
                        if (eventLogger != null) {
                            GameEventLogger.reportError(eventLogger, "Error rendering NT GS Share Dialog", e);
                        }
                    }
                }
                ((ScreenshotCallback) this.first).onComplete();
                return;
            }
            // A null listener is tolerated; otherwise it receives true with no throwable.
            case 27: {
                CompletionListener completionListener = (CompletionListener) this.first;
                if (completionListener != null) {
                    completionListener.onComplete(true, null);
                    return;
                }
                return;
            }
            // When feedback is present the body is always replaced, possibly with null, while the
            // header is replaced only when a new one exists; onLoaded runs in every case,
            // including a null response.
            case 28: {
                FeedbackResponse response = (FeedbackResponse) ThreadSettingsHelpers.getRawValue((ArchiveGridResult) obj);
                ResultNode body = null;
                if (response != null) {
                    Feedback feedback = response.getFeedback();
                    ResultNode header;
                    HeaderComponent headerComponent;
                    if (feedback != null && (headerComponent = feedback.getHeaderComponent()) != null) {
                        header = headerComponent.getComponent();
                    } else {
                        header = null;
                    }
                    if (response.getFeedback() != null) {
                        FeedbackState feedbackState = (FeedbackState) this.second;
                        Feedback currentFeedback = response.getFeedback();
                        if (currentFeedback != null) {
                            BodyComponent bodyComponent = currentFeedback.getBodyComponent();
                            if (bodyComponent != null) {
                                body = bodyComponent.getComponent();
                            }
                        }
                        feedbackState.body = body;
                        if (header != null) {
                            feedbackState.header = header;
                        }
                    }
                }
                ((FeedbackCallback) this.first).onLoaded();
                return;
            }
            // Builds the feedback dialog only when data, dialog and content all exist; otherwise
            // nothing is shown or logged.
            case 29: {
                ArchiveGridResult archiveGridResult = (ArchiveGridResult) obj;
                if (archiveGridResult != null) {
                    Object data = archiveGridResult.getData();
                    if (data != null) {
                        FeedbackDialog feedbackDialog = ((UniversalFeedbackResponse) data).getDialog();
                        if (feedbackDialog != null) {
                            DialogContent dialogContent = feedbackDialog.getContent();
                            if (dialogContent != null) {
                                FeedbackDialogController controller = (FeedbackDialogController) this.second;
                                ResultNode component = dialogContent.getComponent();
                                boolean cancelable = feedbackDialog.isCancelable();
                                Context context = controller.context;
                                DialogBuilder dialogBuilder = new DialogBuilder(context);
                                Context scopeContext = controller.context;
                                ComponentScope componentScope = new ComponentScope(scopeContext);
                                FeedbackComponentBuilder componentBuilder = ComponentActionSpec.create(componentScope);
                                componentBuilder.setContent(component);
                                LithoView lithoView = CallbackNotificationFallback.createLithoView(componentBuilder.build(), componentScope);
                                // Passes -1 and -2, the values Android uses for MATCH_PARENT and
                                // WRAP_CONTENT.
                                AppHelpers.setLayoutSize(lithoView, -1, -2);
                                dialogBuilder.setCancelable(cancelable);
                                dialogBuilder.setView(lithoView);
                                controller.dialog = dialogBuilder.create();
                                // The impression is logged once the dialog is created, before
                                // checking whether it can be shown, so it is logged even when the
                                // dialog never appears.
                                EventLogger eventLogger = (EventLogger) controller.eventLoggerProvider.get();
                                List list = controller.events;
                                eventLogger.log(controller.impressionName, list);
                                Context activityContext = controller.context;
                                // Unwraps a ContextThemeWrapper to find an Activity; any other
                                // context returns with the dialog created and stored but not
                                // shown.
                                if (!(activityContext instanceof Activity)) {
                                    if (!(activityContext instanceof ContextThemeWrapper)
                                            || !(ViewUtils2.getBaseContext2(activityContext) instanceof Activity)) {
                                        return;
                                    }
                                    activityContext = ViewUtils2.getBaseContext2(controller.context);
                                }
                                Activity activity = (Activity) activityContext;
                                // Skips showing when the Activity is finishing, which avoids
                                // attaching a window to an Activity on its way out.
                                if (activity != null && !activity.isFinishing()) {
                                    Dialog dialog = controller.dialog;
                                    dialog.show();
                                    return;
                                }
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            }
            // Sets the SettableFuture in second to the result.
            case 30:
                MessagingUtils.setValue(this.second, obj);
                return;
            // Reports the path of the asset named "model"; missing metadata or a missing asset is
            // reported as a failure with a null throwable.
            case 31: {
                ModelMetadata modelMetadata = (ModelMetadata) obj;
                if (modelMetadata != null) {
                    ModelAssetMetadata assetMetadata = modelMetadata.getAssetMetadata("model");
                    if (assetMetadata != null) {
                        String path = assetMetadata.path;
                        ((ModelPathCallback) this.first).onModelPath(path);
                        return;
                    }
                }
                FbVoltronAndNmlModulesDownloader.onModelFailed((FbVoltronAndNmlModulesDownloader) this.second, (ModelPathCallback) this.first, null);
                return;
            }
            // Mark-unread result: success completes the object in second with an empty value only
            // when the nested result tree exists and its flag reads true; every other outcome,
            // including a null result, invokes the Function1 in first with an exception.
            default: {
                ArchiveGridResult archiveGridResult = (ArchiveGridResult) obj;
                if (archiveGridResult != null) {
                    GraphQlTree root = MessagingUtils.getCachedValue(archiveGridResult);
                    if (root != null) {
                        TreeJNI resultTree = root.getCachedNullableTree(634888041, MarkUnreadResult.class, -1968575765);
                        if (resultTree != null && MessagingUtils.readFlag(resultTree)) {
                            AlphaMath.completeEmpty(this.second);
                            return;
                        }
                    }
                }
                ((Function1) this.first).invoke(CollectionFactory.newException("GraphQL mark-unread mutation returned no success"));
                return;
            }
        }
        // Reached only from kinds 10 and 11, which set both locals before breaking out of the
        // switch.
        ResultWrapper.complete(target, result);
    }
}
