/*
 * Implements a one-argument function whose invoke switches on kind to run one of twenty branches
 * against a single captured target, casting the target and the argument to whatever that branch
 * needs. Branches save a long preference, post a disclaimer notification to the main handler,
 * forward to scroll, event, refresh or click handlers, dispatch mailbox requests, copy result-set
 * rows into a renderer, register thread view sections, and route accessibility actions. Most
 * branches return Unit.INSTANCE; kinds 2 and 3 return the target, kind 14 the delegated result,
 * kind 12 an empty value and the accessibility branch a Boolean.
 */
package app.messaging;

import androidx.core.view.AccessibilityDelegateCompat;

import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import com.facebook.debug.plog.fb.appjob.PLogConfigSyncAppJob;
import com.facebook.messaging.avatar.socialstickers.model.DisclaimerTriggerSource;
import com.facebook.messaging.nativepagereply.plugins.biimthreadactionsystem.dataload.BiimThreadActionSystemDataLoader;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

import dalvik.annotation.optimization.NeverInline;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingConsumer extends LambdaBase implements Function1 {
    /**
     * Fixed at construction; any value outside 0 to 18 falls through to the accessibility branch.
     */
    public final int kind;
    public final Object target;

    @NeverInline
    public DispatchingConsumer(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is converted to a long, written under the fixed
                // PLogConfigSyncAppJob key, and the editor is committed right after that single
                // put.
                long lAsLong = CollectionFactory.asLong(obj);
                PrefsEditor2 editor = ServiceLocator7.getEditor((ServiceLocator7) this.target);
                editor.putValue(PLogConfigSyncAppJob.KEY, lAsLong);
                editor.commit();
                return Unit.INSTANCE;
            case 1:
                DisclaimerTriggerSource disclaimerTriggerSource = (DisclaimerTriggerSource) obj;
                NullChecks.checkNotNull(disclaimerTriggerSource);
                // The listener is reached through a runnable posted to the main handler, so it
                // runs later on that handler's thread rather than inside invoke.
                Handler mainHandler = CollectionFactory.getMainHandler();
                DisclaimerListener disclaimerListener = (DisclaimerListener) this.target;
                mainHandler.post(new DisclaimerNotifier(disclaimerListener, disclaimerTriggerSource));
                return Unit.INSTANCE;
            // Kinds 2 and 3 ignore the argument and return the captured target unchanged.
            case 2:
                return this.target;
            case 3:
                return this.target;
            case 4:
                NullChecks.checkNotNull(obj);
                ((ScrollController4) this.target).scrollTo(obj);
                return Unit.INSTANCE;
            case 5:
                // The long argument is passed to markAsRead on a service resolved from the
                // holder's mailbox provider.
                long lAsLong2 = CollectionFactory.asLong(obj);
                ((TamMutationService) ServiceLocator7.resolve(((MailboxHolder) this.target).mailboxProvider)).markAsRead(lAsLong2);
                return Unit.INSTANCE;
            case 6:
                long jLongValue = ((Number) obj).longValue();
                MailboxHolder mailboxHolder = (MailboxHolder) this.target;
                // The request is assembled by hand: a future is tied to API handle 0, the trace id
                // started next doubles as the future's request id, and the request carries both
                // the long argument and the future.
                MailboxFeature mailboxFeature = (MailboxFeature) mailboxHolder.mailboxProvider.provider.get();
                MailboxApiHandle apiHandle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                MailboxFutureImpl cancellableFuture = new MailboxFutureImpl(apiHandle);
                int iStartTrace = PerfTracker.startTrace("runTamClientAttachmentMarkIsViewed", "direct_db_procedures");
                cancellableFuture.requestId = iStartTrace;
                boolean sent = apiHandle.dispatch(new MailboxRequest(iStartTrace, 2, jLongValue, cancellableFuture, mailboxFeature));
                // If the handle does not accept the request the future is cancelled without
                // interruption; the trace is closed with the same sent flag in both outcomes.
                if (!sent) {
                    cancellableFuture.cancel(false);
                }
                PerfTracker.endTrace(iStartTrace, sent);
                return Unit.INSTANCE;
            case 7:
                NullChecks.checkNotNull(obj);
                ((EventHandler6) this.target).handleEvent(obj);
                return Unit.INSTANCE;
            case 8:
                LoadFuture loadFuture = (LoadFuture) obj;
                NullChecks.checkNotNull(loadFuture);
                BiimThreadActionSystemDataLoader biimThreadActionSystemDataLoader = (BiimThreadActionSystemDataLoader) this.target;
                MailboxResult mailboxResult = biimThreadActionSystemDataLoader.currentResult;
                // Any earlier result is cancelled first, so at most one load feeds the loader's
                // callback. The new future is attached and stored only while the loader is active;
                // when inactive, currentResult still points at the cancelled result.
                if (mailboxResult != null) {
                    mailboxResult.cancel();
                }
                if (biimThreadActionSystemDataLoader.active) {
                    loadFuture.addResultCallback(biimThreadActionSystemDataLoader.resultCallback);
                    biimThreadActionSystemDataLoader.currentResult = loadFuture;
                }
                return Unit.INSTANCE;
            case 9:
                // The argument is a callback: it is wrapped in a dispatcher, a future is created
                // on the feature's handle 0, and cancelIfNotDoneWith receives a result callback
                // bound to that feature and future.
                Function1 function1 = (Function1) obj;
                NullChecks.checkNotNullArg(function1, 0);
                MailboxFeature mailboxFeature2 = (MailboxFeature) this.target;
                MailboxCallbackDispatcher2 callbackDispatcher = new MailboxCallbackDispatcher2(function1, 24);
                MailboxApiHandle apiHandle2 = CommonHelpers.getApiHandle(mailboxFeature2, 0);
                MailboxFutureImpl future = CancellableTask.createFuture(apiHandle2, callbackDispatcher);
                RuntimeHelpers.cancelIfNotDoneWith(future, apiHandle2, new MailboxResultCallback(mailboxFeature2, future, 5), false);
                return Unit.INSTANCE;
            case 10:
                ((ThreadRefresher) this.target).refresh();
                return Unit.INSTANCE;
            case 11:
                ClickEvent shareEvent = (ClickEvent) obj;
                NullChecks.checkNotNull(shareEvent);
                // With no click listener this is a no-op; otherwise the event's view is used when
                // present, else its fallback view.
                ClickListener8 clickListener8 = ((ClickBinding) this.target).handlers.clickListener;
                if (clickListener8 != null) {
                    View view = shareEvent.view;
                    clickListener8.onClick(view == null ? shareEvent.getFallbackView() : view);
                }
                return Unit.INSTANCE;
            case 12:
                HasEventDispatcher eventSource = (HasEventDispatcher) obj;
                NullChecks.checkNotNull(eventSource);
                // Same pattern for the view click handler, but this branch returns the empty value
                // instead of Unit.
                ViewClickHandler viewClickHandler = ((ClickBinding) this.target).handlers.viewClickListener;
                if (viewClickHandler != null) {
                    viewClickHandler.onViewClicked(eventSource.getView());
                }
                return CollectionFactory.emptyValue();
            case 13:
                // Each result-set row has an integer tag in column 0. Tag 2 stores the column 1
                // boolean under the tag's key. Tag 1 also sets the renderer flag and, when column
                // 2 holds a long, stores it under the same key. Rows with other tags or a null
                // boolean are skipped. Example: row (1, true, 5) sets the flag to true, puts true
                // under keyFor(1) and stores 5 in longValues under keyFor(1).
                MailboxValue value = (MailboxValue) obj;
                NullChecks.checkNotNullArg(value, 0);
                Renderer renderer = (Renderer) this.target;
                int count = value.resultSet.getCount();
                int i = 0;
                while (i < count) {
                    int integer = value.resultSet.getInteger(i, 0);
                    if (integer != 1) {
                        if (integer == 2) {
                            Boolean nullableBoolean = value.resultSet.getNullableBoolean(i, 1);
                            if (nullableBoolean != null) {
                                boolean booleanValue = nullableBoolean.booleanValue();
                                Renderer.putBoolean(renderer, StateKeys.keyFor(integer), booleanValue);
                            }
                        }
                    } else {
                        Boolean nullableBoolean2 = value.resultSet.getNullableBoolean(i, 1);
                        if (nullableBoolean2 != null) {
                            boolean zBooleanValue = nullableBoolean2.booleanValue();
                            Renderer.setFlag(renderer, zBooleanValue);
                            // Column 0 is reread here and is 1 in this branch, so the key equals
                            // keyFor(1).
                            String strKeyFor = StateKeys.keyFor(value.resultSet.getInteger(i, 0));
                            Renderer.putBoolean(renderer, strKeyFor, zBooleanValue);
                            Long nullableLong = value.resultSet.getNullableLong(i, 2);
                            if (nullableLong != null) {
                                long jLongValue2 = nullableLong.longValue();
                                renderer.store.longValues.put(strKeyFor, Long.valueOf(jLongValue2));
                            }
                        }
                    }
                    i++;
                }
                return Unit.INSTANCE;
            case 14:
                // Pure delegation: the argument and the result pass through the wrapped function
                // unchanged.
                return ((Function1) this.target).invoke(obj);
            case 15:
                ThreadSectionBuilder threadSectionBuilder = (ThreadSectionBuilder) obj;
                NullChecks.checkNotNullArg(threadSectionBuilder, 0);
                MediaStackType mediaStackType = MediaStackType.LOCAL_HOTLIKE_MESSAGE;
                SessionSource sessionSource = (SessionSource) this.target;
                // The primary and then the secondary state are registered, in that order, as the
                // sections for the local hot-like stack type.
                StickerPresence sessionValue = ((ThreadViewOutput) sessionSource.getSession()).getPrimaryState();
                StickerPresence sessionValue2 = ((ThreadViewOutput) sessionSource.getSession()).getSecondaryState();
                threadSectionBuilder.addSections(mediaStackType, Arrays.asList(sessionValue, sessionValue2));
                return Unit.INSTANCE;
            case 16:
                MessageBuilder2 messageBuilder2 = (MessageBuilder2) obj;
                NullChecks.checkNotNullArg(messageBuilder2, 0);
                MessageType3 messageType3 = MessageType3.XMA_MESSAGE;
                Object obj2 = this.target;
                MediaStackType mediaStackType2 = MediaStackType.STANDARD_XMA_MESSAGE_REPLIED_TO_V2;
                // Both flow specs are built from the captured target: the V2 replied-to spec with
                // factory id 108 is passed first, and the plain replied-to spec with id 109 goes
                // in the trailing array.
                MemoizeUtils v2Factory = new MemoizeUtils(obj2, 108);
                FlowOptions flowOptions = FlowOptions.DEFAULT;
                FlowSpec repliedToV2Spec = FlowFactory2.create(mediaStackType2, flowOptions, v2Factory);
                messageBuilder2.build(messageType3, repliedToV2Spec, new FlowEntry[]{FlowFactory2.create(MediaStackType.STANDARD_XMA_MESSAGE_REPLIED_TO, flowOptions, new MemoizeUtils(obj2, 109))});
                return Unit.INSTANCE;
            case 17:
                ThreadSectionBuilder threadSectionBuilder2 = (ThreadSectionBuilder) obj;
                NullChecks.checkNotNull(threadSectionBuilder2);
                MediaStackType mediaStackType3 = MediaStackType.STICKER_MESSAGE_REPLIED_TO;
                SessionSource sessionSource2 = (SessionSource) this.target;
                // cachedSession is used when set, otherwise getSession is called; the cache is
                // read again before the second section, so each lookup sees its current value.
                Object cached = sessionSource2.cachedSession;
                threadSectionBuilder2.addSections(mediaStackType3, Collections.singletonList(((ReplyPreviewFactories) (cached == null ? sessionSource2.getSession() : cached)).placeholderProvider.getValue()));
                Object cached2 = sessionSource2.cachedSession;
                threadSectionBuilder2.addSections(MediaStackType.STICKER_ASSET_MESSAGE_REPLIED_TO, Collections.singletonList(((ReplyPreviewFactories) (cached2 == null ? sessionSource2.getSession() : cached2)).placeholderProvider.getValue()));
                return Unit.INSTANCE;
            case 18:
                ThreadSectionBuilder threadSectionBuilder3 = (ThreadSectionBuilder) obj;
                NullChecks.checkNotNull(threadSectionBuilder3);
                SessionSource sessionSource3 = (SessionSource) this.target;
                Object cached3 = sessionSource3.cachedSession;
                threadSectionBuilder3.addSection(MediaStackType.STORY_REPLY_MESSAGE, Collections.singletonList(((ReplyPreviewFactories) (cached3 == null ? sessionSource3.getSession() : cached3)).replyPhotoProvider.getValue()));
                return Unit.INSTANCE;
            default:
                DelegateEvent event = (DelegateEvent) obj;
                NullChecks.checkNotNullArg(event, 0);
                // handled stays true on the touch path, because only the delegate path reports a
                // result.
                boolean handled = true;
                // A click on a host that is not clickable is simulated with touch events
                boolean simulateClick = false;
                // Only type 16 inspects clickability; a null host throws here before anything is
                // dispatched.
                if (event.type == 16) {
                    View view3 = event.host;
                    if (view3 == null) {
                        NullChecks.failNullName("host");
                        throw ExceptionFactory.createAndThrow();
                    }
                    if (!view3.isClickable()) {
                        simulateClick = true;
                    }
                }
                // Type 32, or type 16 on a non-clickable host, is replayed as touch events; every
                // other type goes to the super delegate with its argument, and its result becomes
                // the return value.
                if (event.type != 32 && !simulateClick) {
                    AccessibilityDelegateCompat superDelegate = event.superDelegate;
                    if (superDelegate == null) {
                        NullChecks.failNullName("superDelegate");
                        throw ExceptionFactory.createAndThrow();
                    }
                    View view4 = event.host;
                    if (view4 == null) {
                        NullChecks.failNullName("host");
                        throw ExceptionFactory.createAndThrow();
                    }
                    handled = superDelegate.dispatchAction(view4, event.type, event.argument);
                } else {
                    TouchHolder touchHolder = (TouchHolder) this.target;
                    View view5 = event.host;
                    if (view5 == null) {
                        NullChecks.failNullName("host");
                        throw ExceptionFactory.createAndThrow();
                    }
                    long jUptimeMillis;
                    // One uptimeMillis reading is passed for both time arguments, along with the
                    // holder's event and 0.
                    TouchDispatch.dispatchTouch(view5, ((TouchHolderBase) touchHolder).event, 0, jUptimeMillis = SystemClock.uptimeMillis(), jUptimeMillis);
                }
                return Boolean.valueOf(handled);
        }
    }
}
