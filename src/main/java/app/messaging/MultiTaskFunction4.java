/*
 * Implements a one-argument function with ten actions picked by $clazz, each casting the captured
 * $key, $delivery and $extras to different types. Kind 0 decides whether to fire a disclaimer
 * callback. Kinds 1, 5 and 6 fill a composer builder from captured state and return whatever build
 * yields. Kind 2 maps a presence update to item state and a dispatcher flag. The remaining kinds
 * forward a preview, post a preview load event, show a related-messages sheet, log an entrypoint
 * impression or launch a compose flow. Builder kinds return the built object, unknown kinds return
 * null, and all others return Unit.
 */
package app.messaging;

import android.content.Context;
import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.avatar.socialstickers.model.DisclaimerTriggerSource$StickerReceive;
import com.facebook.messaging.avatar.socialstickers.model.DisclaimerTriggerSource$StickerSend;
import com.facebook.messaging.avatar.socialstickers.model.DisclaimerTriggerSource$StickerTrayOpen;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.msys.thread.composer.configuration.xapp.BaseXappComposerConfigurationFactory;
import com.facebook.messaging.msys.thread.schedulemessage.service.RelatedMessagesFetcher;
import com.facebook.messaging.msys.thread.schedulemessage.ui.RelatedMessagesBottomSheet;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.google.common.collect.ImmutableSet;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiTaskFunction4 extends LambdaBase implements Function1 {
    public final int $clazz;
    public final Object $key;
    public final Object $delivery;
    public final Object $extras;

    @NeverInline
    public MultiTaskFunction4(int clazz, Object key, Object extras, Object delivery) {
        super(1);
        this.$clazz = clazz;
        this.$key = key;
        this.$delivery = extras;
        this.$extras = delivery;
    }

    @Override
    public Object invoke(Object value) {
    	Function1 function;
    	
        switch (this.$clazz) {
            case 0: {
                ThreadStateSnapshot snapshot = (ThreadStateSnapshot) value;
                // A null snapshot does nothing, leaving the holder's shown flag untouched.
                if (snapshot != null) {
                    DisclaimerCallbackHolder holder = (DisclaimerCallbackHolder) this.$delivery;
                    boolean newShown = snapshot.disclaimerShown;
                    // The shown flag is updated from every non-null snapshot, before any
                    // eligibility or trigger check, so the holder tracks the latest snapshot even
                    // when no callback fires.
                    holder.shown = newShown;
                    // The callback fires only for an eligible snapshot whose disclaimer is not yet
                    // shown, and only when the trigger in $extras fits the thread. One-to-one
                    // threads accept send or receive while sending, and tray open otherwise.
                    // Groups accept tray open or send, and any other thread kind never fires. For
                    // example, a group thread with a receive trigger breaks out without a call.
                    if (!newShown && snapshot.eligible) {
                        ThreadKey key = (ThreadKey) this.$key;
                        if (ThreadKey.isOneToOneKey(key)) {
                            if (snapshot.isSending) {
                                if (!(this.$extras instanceof DisclaimerTriggerSource$StickerSend) && !(this.$extras instanceof DisclaimerTriggerSource$StickerReceive)) {
                                    break;
                                }
                            } else if (!(this.$extras instanceof DisclaimerTriggerSource$StickerTrayOpen)) {
                                break;
                            }
                        } else if (key.isGroup()) {
                            if (!(this.$extras instanceof DisclaimerTriggerSource$StickerTrayOpen) && !(this.$extras instanceof DisclaimerTriggerSource$StickerSend)) {
                                break;
                            }
                        } else {
                            break;
                        }
                        // The callback is optional. When it is null, the case ends quietly, after
                        // the shown flag was already stored.
                        function = holder.callback;
                        if (function != null) {
                            function.invoke(this.$extras);
                        }
                    }
                }
                break;
            }
            case 1: {
                ConfigBuilder b = (ConfigBuilder) value;
                Preconditions2.checkNotNull(b);
                // Copies source, session, thread key, layout and start time from the captured
                // state into the builder. Each value except layout and start time is null-checked
                // first.
                ConfigSource configSource = (ConfigSource) this.$key;
                Preconditions2.checkNotNull(configSource);
                b.configSource = configSource;
                ComposerConfigState state = (ComposerConfigState) this.$delivery;
                ImmutableSet featureSet = BaseXappComposerConfigurationFactory.FEATURE_SET;
                FbUserSession userSession = state.userSession2;
                Preconditions2.checkNotNull(userSession);
                b.session = userSession;
                ThreadKey threadKey = state.threadKey;
                Preconditions2.checkNotNull(threadKey);
                b.threadKey = threadKey;
                b.savedArguments = state.getComposerLayout();
                b.startTimeMs = state.startTimeMs;
                // The result of build, using the class held in $extras, is returned directly
                // instead of Unit.
                return b.build((Class) this.$extras);
            }
            case 2: {
                PresenceState presence = (PresenceState) value;
                Preconditions2.checkNotNullParameter(presence, 0);
                // Once the AtomicBoolean in $key is true, every later presence update is ignored,
                // including the dispatcher part.
                if (!((AtomicBoolean) this.$key).get()) {
                    // The item source and dispatcher are reached through references. A cleared
                    // reference skips only its own part, so the dispatcher can still be told even
                    // if the item source is gone.
                    ItemSource2 itemSource = (ItemSource2) ((Reference) this.$delivery).get();
                    if (itemSource != null) {
                        // State is read and replaced under the item source's lock, so the compare
                        // and the swap happen together.
                        synchronized (itemSource) {
                            ItemState itemState;
                            // Online with away gives ItemState(true, true), and online without
                            // away gives (false, false). Offline keeps the current flag: a true
                            // flag gives (true, false), otherwise (false, false). For example,
                            // going offline from (true, true) yields (true, false).
                            if (presence.online) {
                                if (presence.away) {
                                    itemState = new ItemState(true, true);
                                } else {
                                    itemState = new ItemState(false, false);
                                }
                            } else {
                                boolean outState = itemSource.state.flag;
                                if (outState) {
                                    itemState = new ItemState(true, false);
                                } else {
                                    itemState = new ItemState(false, false);
                                }
                            }

                            // The listener hears only real changes. An equal state leaves both the
                            // stored state and the listener untouched.
                            if (!itemState.equals(itemSource.state)) {
                                itemSource.state = itemState;
                                itemSource.listener.invoke(itemState);
                            }
                        }
                    }
                    MutableStateHolder2 dispatcher = (MutableStateHolder2) ((Reference) this.$extras).get();
                    if (dispatcher != null) {
                        // The dispatcher gets true only for online and not away. For example,
                        // online and away dispatches false.
                        boolean b = presence.online && !presence.away;
                        dispatcher.dispatch(b);
                    }
                }
                break;
            }
            case 3: {
                BucketHolder holder = (BucketHolder) this.$delivery;
                MontageBucketPreview preview = (MontageBucketPreview) this.$key;
                BucketController controller = holder.bucketController;
                Preconditions2.checkNotNull(preview);
                // The captured preview goes to the sink of the holder's bucket controller. The
                // argument value is not used in this kind.
                controller.previewSink.onPreview(preview);
                break;
            }
            case 4: {
                List list = (List) value;
                Preconditions2.checkNotNull(list);
                // An empty list posts nothing. Otherwise a single event carries the session,
                // controller, URI source and the whole list.
                if (!list.isEmpty()) {
                    EventBus2 eventBus = (EventBus2) ServiceLocator3.get(16432);
                    BucketController controller = (BucketController) this.$extras;
                    FbUserSession session = (FbUserSession) this.$key;
                    UriSource uriSource = (UriSource) this.$delivery;
                    eventBus.post(new PreviewLoadEvent(session, controller, uriSource, list));
                }
                break;
            }
            case 5: {
                ComposerBuilder b = (ComposerBuilder) value;
                // Each value read from the session state is null-checked before it is set on the
                // builder. The thread key is checked before LambdaBase.initBuilder receives it
                // with the state and builder.
                Preconditions2.checkNotNullParameter(b, 0);
                ComposerSessionState2 state2 = (ComposerSessionState2) this.$delivery;
                FlagsProvider flagsProvider = state2.flagsProvider;
                Preconditions2.checkNotNullParameter(flagsProvider, 0);
                b.flagsProvider = flagsProvider;
                PickerSession pickerSession = (PickerSession) state2.pickerSession.getValue();
                Preconditions2.checkNotNullParameter(pickerSession, 0);
                b.pickerSession = pickerSession;
                MontageComposerBundleFactory mediaProvider = state2.mediaProvider;
                Preconditions2.checkNotNullParameter(mediaProvider, 0);
                b.mediaProvider = mediaProvider;
                FbUserSession session = state2.session;
                Preconditions2.checkNotNullParameter(session, 0);
                b.session = session;
                ThreadKey threadKey2 = state2.threadKey;
                Preconditions2.checkNotNullParameter(threadKey2, 0);
                LambdaBase.initBuilder(threadKey2, state2, b);
                Context context = state2.context;
                FragmentManager fragmentManager = state2.fragmentManager;
                // A new ThreadStateProvider is created on every invocation from the state's
                // context, fragment manager and thread key.
                b.threadStateProvider = new ThreadStateProvider(context, fragmentManager, threadKey2);
                b.sessionInfo = state2.sessionInfo();
                // eligible records whether the thread key passes the eligibility check. Build then
                // uses the class held in $key, unlike kind 1, which uses $extras.
                b.eligible = BooleanUtils3.isEligibleThread(threadKey2);
                return b.build((Class) this.$key);
            }
            case 6: {
                ConfigBuilder builder = (ConfigBuilder) value;
                Preconditions2.checkNotNullParameter(builder, 0);
                ComposerSessionState2 state3 = (ComposerSessionState2) this.$delivery;
                ImmutableSet featureSet = BaseXappComposerConfigurationFactory.FEATURE_SET;
                SectionsRef sectionsRef = state3.sectionsRef;
                Preconditions2.checkNotNullParameter(sectionsRef, 0);
                builder.configSource = sectionsRef;
                FbUserSession userSession3 = state3.session;
                Preconditions2.checkNotNullParameter(userSession3, 0);
                builder.session = userSession3;
                ThreadKey threadKey5 = state3.threadKey;
                Preconditions2.checkNotNullParameter(threadKey5, 0);
                builder.threadKey = threadKey5;
                builder.savedArguments = state3.getComposerLayout();
                builder.flag = BooleanUtils3.isEligibleThread(threadKey5);
                // The start time is fixed at 25L rather than read from state. flag records thread
                // eligibility the same way kind 5 sets eligible.
                builder.startTimeMs = 25L;
                return builder.build((Class) this.$key);
            }
            case 7: {
                List list = (List) value;
                Preconditions2.checkNotNull(list);
                BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                // $key must be a FragmentActivity. Its support fragment manager hosts the
                // related-messages sheet, which gets a new fetcher for the handler's session, the
                // analytics sink in $extras and the received list.
                FragmentManager fragmentManager = ((FragmentActivity) this.$key).getSupportFragmentManager();
                Preconditions2.checkNotNullExpressionValue(fragmentManager);
                ThreadViewHandlerNine handler = (ThreadViewHandlerNine) this.$delivery;
                IntentFilter filter = ThreadViewHandlerNine.INTENT_FILTER;
                FbUserSession session = handler.session;
                RelatedMessagesBottomSheet.show(fragmentManager, new RelatedMessagesFetcher(session), (AnalyticsSink) this.$extras, list);
                break;
            }
            case 8: {
                ImpressionTracker tracker = (ImpressionTracker) this.$delivery;
                FbUserSession session = (FbUserSession) this.$key;
                ThreadKey threadKey = (ThreadKey) this.$extras;
                EntrypointLogger logger = (EntrypointLogger) LazyProvider4.get(tracker.loggerProvider);
                // The canonical thread id and the first user id are logged as decimal strings
                // produced by String.valueOf.
                String threadFbId = String.valueOf(threadKey.getCanonicalId());
                String otherUserFbId = String.valueOf(threadKey.firstUserId);
                Preconditions2.checkNotNull(session);
                EntrypointLogger.log(EventType.IMPRESSION, EventTarget.ENTRYPOINT, session, logger, threadFbId, otherUserFbId);
                break;
            }
            case 9: {
                ExecutorContext executorContext = (ExecutorContext) this.$key;
                // The launcher is looked up from the executor context in $key and started with the
                // component state's thread key provider in create-ad mode, from the inbox
                // null-state source.
                ComposeLauncher.launch(((ComponentScope) this.$extras).getState().threadKeyProvider, (ComposeLauncher) ServiceLocator.get(executorContext, 116062), ComposeSource.INBOX_NULL_STATE, ComposeMode.CREATE_AD, null, true);
                break;
            }
            default:
                // Unknown kinds still check the argument before returning null.
                Preconditions2.checkNotNull(value);
                return null;
        }

        return Unit.INSTANCE;
    }
}
