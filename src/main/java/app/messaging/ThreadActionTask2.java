/*
 * Holds deferred work for many unrelated screens, picked by tag when invoke runs: call log loading
 * and teardown, media sending, share and tunnel intents, typing attribution lookups, component
 * render state and small UI resets. The four Object fields carry whatever each tag needs and are
 * cast on use, so each tag fixes the types and roles of context, target, host and threadKey. Tag 4
 * builds the teardown for its own subscription as a new instance with tag 3, which the caller
 * invokes to dismiss counted work and cancel loading. Tags 2, 4, 5 and 12 return an object for the
 * caller; tags 6 and 17 and unknown tags return null, and the rest return Unit.
 */
package app.messaging;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.highlightstab.model.HighlightsFeedContent;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchiveReaction;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.sharedalbum.model.MediaResourceList;
import com.facebook.messaging.sharedimage.SharedMedia;
import com.facebook.messaging.sharing.broadcastflow.intent.model.MediaShareIntentModel;
import com.facebook.messaging.typingattribution.TypingAttributionData;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Runs one of several deferred actions, selected by tag.
public final class ThreadActionTask2 extends LambdaBase implements Function0 {
    public final int tag;
    public final Object host;
    public final Object target;
    public final Object context;
    public final Object threadKey;

    /**
     * The parameter order differs from the field order: arguments map to tag, context, target,
     * host, threadKey, and the tag 3 instance built in case 4 depends on this order.
     */
    @NeverInline
    public ThreadActionTask2(int tag, Object context, Object target, Object host, Object threadKey) {
        super(0);
        this.tag = tag;
        this.host = host;
        this.target = target;
        this.context = context;
        this.threadKey = threadKey;
    }

    /**
     * Reorders its arguments for the main constructor so target receives the media list and
     * threadKey the thread key, the slots that cases 8 and 9 read.
     */
    public ThreadActionTask2(PickerOwner context, ColorThemedHost host, ThreadKey threadKey, MediaResourceList target, int tag) {
        this(tag, context, target, host, threadKey);
    }


    @Override  // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (tag) {
            case 0:
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) target);
                // The coroutine is launched in the target's lifecycle scope, so it is cancelled
                // when that owner is destroyed.
                CoroutineLauncher2.launch(new ResetHelper(context, host, threadKey, null, 1), scope);
                return Unit.INSTANCE;
            case 1:
                FbUserSession userSession = (FbUserSession) target;
                CallLauncher.launch((Context) context, userSession, ((ThreadKey) threadKey), StringTable12.lookupString(1131));
                return Unit.INSTANCE;
            case 2:
                Receiver[] receivers = new Receiver[1];
                // Case 2 loads the call log once through the data source and also registers a
                // receiver for the call-log-updated broadcast; both the first result and later
                // updates are handed the same two state holders.
                ThreadDataSource2 dataSource = (ThreadDataSource2) ServiceLocator5.getService(148278);
                Context appContext = DrawableFactory.getContextFrom(threadKey).getApplicationContext();
                CallSearchComponent component = (CallSearchComponent) this.host;

                MutableStateHolder2 callLogState = (MutableStateHolder2) context;
                MutableStateHolder2 available = (MutableStateHolder2) target;
                ListenableFuture calls = dataSource.loadCallLogs(component.userSession);
                TaskCallback resultHandler = new TaskCallback(callLogState, available, 3);
                FutureCallbacks.addCallback(CallSearchComponent.sDefaultStyle, resultHandler, calls);

                receivers[0] = new CallLogObserver(callLogState, available, component, dataSource);
                ReceiverGroup registry = new ReceiverGroup(receivers);

                LocalBroadcasts broadcasts = LocalBroadcasts.getInstance(appContext);
                broadcasts.registerReceiver(registry, new IntentFilter("com.facebook.rtc.fbwebrtc.CALL_LOG_UPDATED"));

                // Returns an object built from the broadcaster and the registered receiver group
                // rather than Unit.
                return CallbackFactory.create(broadcasts, registry, 18);
            case 3:
                // Teardown for case 4: dismissCallback runs once per count held in the shared
                // IntBox, then the count is zeroed so a second call dismisses nothing, then the
                // subscription in threadKey is released and loading is cancelled for the host's
                // session. Example: a count of 2 invokes the dismiss callback twice.
                IntBox remaining = (IntBox)target;
                for (int x = remaining.element; x > 0; x--) {
                    ((CallTabSectionHost) host).dismissCallback.invoke();
                }
                remaining.element = 0;
                ((ReadinessController)threadKey).release();

                ((ThreadDataSource2)context).cancelLoad(((CallTabSectionHost)host).userSession);
                return Unit.INSTANCE;
            case 4:
                ThreadDataSource2 safeCallLogs = (ThreadDataSource2)ServiceLocator5.getService(148278);
                Context appContext2 = DrawableFactory.getContextFrom(threadKey).getApplicationContext();
                // The same IntBox goes to both the release and stop callbacks and to the tag 3
                // teardown, which dismisses as many times as the box holds.
                IntBox remaining2 = new IntBox(0);
                CallTabSectionHost sectionHost = (CallTabSectionHost)this.host;
                CallbackFactory release = CallbackFactory.createCallback(remaining2, sectionHost, 24);
                CallbackFactory stop = CallbackFactory.createCallback(remaining2, sectionHost, 23);

                MutableStateHolder2 callLogStateB = (MutableStateHolder2) context;
                MutableStateHolder2 availableB = (MutableStateHolder2) target;
                Preconditions2.checkNotNull(appContext2);
                CallLogCallback callLogListener = new CallLogCallback(callLogStateB, availableB, sectionHost, safeCallLogs, release, stop);

                BroadcastRegistry broadcastRegistry2 = BroadcastRegistry.getInstance(appContext2);
                // The subscription is started and the session attached before release is invoked
                // and the first load is issued.
                BroadcastSubscription subscription = BroadcastRegistry.register(broadcastRegistry2, callLogListener, "com.facebook.rtc.fbwebrtc.CALL_LOG_UPDATED");
                subscription.start();
                safeCallLogs.attachSession(sectionHost.userSession);
                FbUserSession userSession2 = sectionHost.userSession;
                release.invoke();
                ListenableFuture callLogs = safeCallLogs.loadCallLogs(userSession2);
                // The load result is delivered on sResultExecutor to a dispatcher that also holds
                // the stop callback.
                FutureCallbacks.addCallback(CallTabSectionHost.sResultExecutor, new ResultDispatcher2(2, callLogStateB, availableB, stop), callLogs);

                // The returned task carries this data source, counter, host and subscription into
                // the tag 3 branch.
                return DrawableFactory.wrapTask(new ThreadActionTask2(3, safeCallLogs, remaining2, sectionHost, subscription));
            case 5:
                ComponentContext3 componentContext3 = (ComponentContext3) threadKey;
                NodeContext componentContext = componentContext3.innerContext;
                ComponentHandle handle = (ComponentHandle) DrawableFactory.unwrap(target);
                int[] ints = (int[]) context;
                SpecHolder spec = ((CallOverlay)host).spec;
                // The visibility callback is built only when the overlay has a spec; otherwise the
                // render state gets a null callback.
                CallbackFactory visibilityCallback = spec != null ? CallbackFactory.createCallback(spec, componentContext3, 46) : null;

                // Handle and index array are checked before any field of the render state is
                // filled.
                Preconditions2.checkNotNullArgument(handle);
                Preconditions2.checkArrayNotNull(ints);
                RenderState renderState = new RenderState();
                renderState.componentContext = componentContext;
                renderState.handle = handle;
                renderState.indices = ints;
                renderState.callback = visibilityCallback;

                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return renderState;
            case 6:
                ((MutableStateHolder2) target).setValue("");
                // The target state is cleared first; the flag is set to true only for the duration
                // of the dispatch call and set back to false once it returns.
                AtomicBoolean flag = (AtomicBoolean) context;
                flag.set(true);
                HandleDispatcher.dispatch(((ComponentContext3) host).innerContext, (ComponentHandle) threadKey);
                flag.set(false);
                return null;
            case 7:
                CallOverlayState state = (CallOverlayState) host;
                // The session lookup is resolved from the context of target, and the screen open
                // event is logged with the state's source and highlights content.
                SessionLookup subsection = state.lookupHolder.resolve(UiFactory.contextOf(target));
                FbUserSession userSession3 = (FbUserSession) context;
                HighlightsFeedContent content = state.content;
                SessionLookup.logEvent(EventType.SCREEN_OPEN, null, userSession3, subsection, state.source, content);
                return Unit.INSTANCE;
            case 8:
                PickerOwner pickerOwner = (PickerOwner) context;
                // Case 8 sends only when both the picker owner and thread key are present; case 9
                // below sends without these checks.
                if (pickerOwner != null) {
                    ThreadKey key = (ThreadKey) threadKey;
                    if (key != null) {
                        ((MediaSender) ServiceLocator7.get(((ColorThemedHost) host).mediaSenderProvider))
                                .send((MediaResourceList) target, pickerOwner, key, ParamDefaults.empty(), "MEDIA_PICKER");
                    }
                }
                return Unit.INSTANCE;
            case 9:
                MediaSender sender = (MediaSender) ServiceLocator7.get(((ColorThemedHost) host).mediaSenderProvider);
                PickerOwner pickerOwner2 = (PickerOwner) context;
                ThreadKey key2 = (ThreadKey) threadKey;
                sender.send((MediaResourceList) target, pickerOwner2, key2, ParamDefaults.empty(), "MEDIA_PICKER");
                return Unit.INSTANCE;
            case 10:
                ((ConsentCache)context).clear();
                OmnipickerGroupCentricFragment fragment = (OmnipickerGroupCentricFragment) host;
                User user = (User) threadKey;
                OmnipickerGroupCentricFragment.bindUser((UserBinder) target, fragment, user);
                OmnipickerGroupCentricFragment.refreshUi(fragment);
                OmnipickerGroupCentricFragment.reloadData(fragment);
                View rootView = fragment.rootView;
                Preconditions2.checkNotNull(rootView);
                rootView.post(fragment.refreshRunnable);
                return Unit.INSTANCE;
            case 11:
                Preconditions2.checkNotNull(target);
                ReactionDetailState detailState = (ReactionDetailState) host;
                long sDefaultId = ReactionDetailState.sDefaultId;
                detailState.store.apply(detailState.key, (ReactionMutationRequest) context);
                detailState.onComplete.invoke(((MsgrQuicksnapArchiveReaction) threadKey).reaction);
                return Unit.INSTANCE;
            case 12:
                // Returns a new DeferredAction with tag 0 whose arguments reorder this task's
                // fields as context, threadKey, host, target.
                return new DeferredAction(0, context, threadKey, host, target);
            // Writes into threadKey's LiveData the combiner's result for the current values of
            // target and host; either value is null if that LiveData was never set.
            case 13:
                ((LiveData) threadKey).setValue(((ValueCombiner) context).invoke(((LiveData) target).getValue(), ((LiveData) host).getValue()));
                return Unit.INSTANCE;
            case 14:
                ShareHost shareHost = (ShareHost) host;
                List<SharedMedia> sharedMedias = (List<SharedMedia>) threadKey;
                Function0<Unit> onSuccess = (Function0<Unit>) target;
                Function1<Exception, Unit> onError = (Function1<Exception,Unit>) context;

                // Any exception while building or starting the share intent is logged and passed
                // to onError; onSuccess runs only after the activity start call returns.
                try {
                    Context ctx = shareHost.fragment.requireContext();
                    AbstractCollection list = ListCopier2.copyOf(sharedMedias);
                    for(SharedMedia m: sharedMedias) {
                        list.add(m.mediaUri);
                    }

                    MediaShareIntentModel intentModel = new MediaShareIntentModel(null, NavigationTrigger.create("forward_from_shared_media"), ShareSource.MESSENGER_SHARE, ImmutableList.copyOf(list), "ShareType.forward", null, null, false, false);
                    Intent shareIntent = ((IntentFactory) ServiceLocator7.get(shareHost.provider)).createIntent(ctx, intentModel);
                    MessagingHelpers.startActivityWithIntent(ctx, shareIntent);
                    onSuccess.invoke();
                } catch(Exception e) {
                    Logger4.error(StringTable4.getString(327), StringTable4.getString(247), e);
                    onError.invoke(e);
                }
                return Unit.INSTANCE;
            case 15:
                Intent intent = (Intent) target;
                // Case 15 reports the rejection to the callback first, then still sends the intent
                // through the router's tunnel with the REJECTED label attached.
                Logger4.warn(Router.class, "C50 rejected %s over the AIDL tunnel", new Object[]{intent.getAction()});
                TunnelCallback callback = (TunnelCallback) threadKey;
                TunnelError error = TunnelError.REJECTED;
                callback.reportError(error, "C50 rejected the tunnel request", false);
                TunnelSession tunnel = Router.getTunnel((Router) host);
                tunnel.send(intent, (FbUserSession) context, error.label, null);
                return Unit.INSTANCE;
            case 16:
                TunnelSession tunnel2 = Router.getTunnel((Router) host);
                FbUserSession session = (FbUserSession) context;
                Intent intent2 = (Intent) target;
                // Case 16 dispatches the intent with the map in threadKey and no error label.
                tunnel2.dispatch(intent2, session, null, (Map) threadKey);
                return Unit.INSTANCE;
            case 17:
                TypingHandler owner = (TypingHandler) host;
                // Case 17 returns null at each guard: no attribution data, empty text with no
                // extra, an unset query option, or an id of -1.
                TypingAttributionData typingAttributionData = owner.dataSource.get();
                if (typingAttributionData == null) {
                    return null;
                }
                String str = typingAttributionData.text;
                // Example: text null or empty with extra null stops here; text "a" with extra null
                // continues.
                boolean isEmpty = true;
                if (str != null) {
                    if (str.length() != 0) {
                        isEmpty = false;
                    }
                }
                if (isEmpty && typingAttributionData.extra == null) {
                    return null;
                }
                MutableStateHolder2 queryOption = (MutableStateHolder2) target;
                if (StateUtils.isNotSet(queryOption)) {
                    return null;
                }
                // The data is read again instead of reused, and a null on this second read is
                // raised as an illegal state.
                TypingAttributionData updatedData = owner.dataSource.get();
                if (updatedData == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                long id = updatedData.id;
                if (id == -1) {
                    return null;
                }
                MutableStateHolder2 iconState = (MutableStateHolder2) context;
                // The page icon query is issued only while iconState is empty, so once it holds a
                // value no new query is made.
                if (iconState.getValue() == null) {
                    DispatchFunction7.register(queryOption, 135);
                    Object sLock = TypingHandler.sLock;
                    ServiceLocator7 holderProvider = (ServiceLocator7) threadKey;
                    // Request building and submission happen while holding TypingHandler.sLock.
                    synchronized (sLock) {
                        ContextProviderHolder2 holder = (ContextProviderHolder2) ServiceLocator7.get(holderProvider);
                        FbUserSession userSession4 = owner.userSession;
                        ValueListener listener = new ValueListener(iconState, queryOption);
                        Preconditions2.checkNotNullAt(userSession4, 0);
                        GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();
                        // The query is keyed by the page id as a string and by a profile image
                        // size in pixels read from a dimension resource.
                        queryParams.put("page_id", String.valueOf(id));
                        queryParams.putInt("page_profile_image_size", holder.context.getResources().getDimensionPixelSize(2132410424));
                        GraphQlRequest request = ThreadViewHelper.buildQueryResult(queryParams, new GraphQlRequestFactory(PageIconResponse.class, "PageIconQuery", null, "fbandroid", QueryDisposition.DEFAULT, 164050102, 0, ((long) 206185455), ((long) 206185455), false, true));
                        // Fresh and stale lifetimes are given the same value.
                        request.setFreshTtl(604800);
                        request.setStaleTtl(604800);
                        SettableFuture future = MessagingHelpers.submitFutureFromInjector(request, userSession4);
                        // The result goes through a CallbackRunnable wrapping the ValueListener,
                        // run on the executor obtained for the holder's provider.
                        FutureCallbacks.addCallbackWithExecutor(new CallbackRunnable(listener, 10), future, AppointmentEventHelper.executorFor(holder.provider));
                    }
                }
                return null;
            case 18:
                Animator animator = (Animator) ViewHelpers.unwrapFieldB(threadKey);
                // Any running animator is cancelled first, then both alphas are forced to fully
                // opaque only when the toggle is not visible.
                if (animator != null) {
                    animator.cancel();
                }
                ToggleState toggleState = (ToggleState) host;
                ComponentBox box = ToggleState.sBox;
                if (!toggleState.visible) {
                    ((Fader)target).setAlpha(1.0F);
                    ((AnimatedAlpha)context).setAlpha(1.0F);
                }
                return Unit.INSTANCE;
            case 19:
                BooleanBox found = (BooleanBox)context;
                // Marks the listener as found, registers it, and clears every pending callback and
                // message on the handler, since a null token matches all of them.
                found.element = true;
                ((CallbackSource)host).register((ChangedListener)target);
                ((Handler)threadKey).removeCallbacksAndMessages(null);
                return Unit.INSTANCE;
            default:
                // Unknown tags do nothing and return null.
                return null;
        }

    }

}
