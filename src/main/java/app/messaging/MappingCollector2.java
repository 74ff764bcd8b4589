/*
 * MappingCollector2 is a flow collector whose emit does one of several unrelated jobs, chosen by
 * the stateIndex fixed at construction; each branch casts source and downstream to its own types.
 * Branches 0, 1, 4 and 6 turn the incoming value into a new one and pass it to a downstream
 * FlowEmitter2 through SuspendContinuation.restart. They return COROUTINE_SUSPENDED when that emit
 * suspends and Unit when it finishes. Branches 2, 3, 5 and the default branch emit nothing; they
 * apply the value as a side effect on a repository state flow, a pending voice reply, a connection
 * toggle button or a gradient view.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Result;
import android.graphics.RadialGradient;
import android.net.Uri;

import com.facebook.fbavatar.artifacto.datasource.AvatarArtifactMsys;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.repository.AiBotImmersiveRepository;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiBotContent;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiUserContent;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiVoiceState;
import com.facebook.rsys.metaaivoicestate.gen.TurnMetaData;
import com.facebook.wearable.mediastream.model.SUPToggleState;
import com.meta.wearable.warp.core.utils.logging.WarpLog;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Triple;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * The downstream field holds a FlowEmitter2 in branches 0, 1, 4 and 6, a ReplyState in branch 3, a
 * BooleanRef in branch 5 and a MutableStateFlow in the default branch; branch 2 does not read it.
 * The source field holds the object that branch reads from or changes, and branch 0 does not read
 * it.
 */
public final class MappingCollector2 implements FlowEmitter2 {
    public final int stateIndex;
    public final Object downstream;
    public final Object source;

    /**
     * The argument order differs from the field order: the first argument becomes source, the
     * second becomes downstream and the third selects the branch.
     */
    public MappingCollector2(Object o, Object flowEmitter, int i) {
        this.stateIndex = i;
        this.downstream = flowEmitter;
        this.source = o;
    }

    @Override // app.messaging.FlowEmitter2
    public final Object emit(Object obj, Continuation continuation) {
        Object obj2;
        SuspendContinuation suspendContinuation;

        switch (this.stateIndex) {
            case 0: {
                // A SuspendContinuation is reused only if it was made for this branch (stateIndex
                // 1) and has the sign bit of its label set, which marks a resumed call.
                // Subtracting Integer.MIN_VALUE clears that bit and leaves the real label. In
                // every other case a new continuation wraps the caller's.
                if (continuation instanceof SuspendContinuation) {
                    SuspendContinuation suspendContinuation2 = (SuspendContinuation) continuation;
                    if (suspendContinuation2.stateIndex == 1 && (suspendContinuation2.label & Integer.MIN_VALUE) != 0) {
                        suspendContinuation2.label -= Integer.MIN_VALUE;
                    } else {
                        suspendContinuation2 = new SuspendContinuation(this, continuation, 1);
                    }

                    obj2 = suspendContinuation2.savedResult;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = suspendContinuation2.label;
                    // Label 0 is the first entry: any failure saved in the result is rethrown,
                    // then the value is mapped and emitted. Label 1 is the resume after a
                    // suspended emit, which only rethrows a failure and returns Unit. Any other
                    // label throws.
                    if (i == 0) {
                        if (obj2 instanceof Result.Failure) {
                            ResultUnwrapper2.throwFailure(obj2);
                        }
                        FlowEmitter2 flowEmitter = (FlowEmitter2) this.downstream;
                        // The incoming value must be a MailboxNullable; its payload is read as an
                        // ArtifactValue and can be null.
                        ArtifactValue artifactValue = (ArtifactValue) ((MailboxNullable) obj).value;
                        // A null mailbox value is not parsed; EmptyList.INSTANCE is emitted in its place.
                        Object emit = SuspendContinuation.restart(artifactValue != null ? AvatarArtifactMsys.parseResultSet(artifactValue) : EmptyList.INSTANCE, suspendContinuation2, flowEmitter);
                        // When the downstream suspends, the marker is passed up unchanged so the
                        // whole call suspends. On resume, emit is re-entered with label 1.
                        if (emit == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        if (i != 1) {
                            throw CoroutineErrors.invalidLabel();
                        }
                        if (obj2 instanceof Result.Failure) {
                            ResultUnwrapper2.throwFailure(obj2);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // When the caller's continuation is not a SuspendContinuation, this path runs the
                // same label 0 and label 1 handling on a fresh continuation.
                suspendContinuation = new SuspendContinuation(this, continuation, 1);
                obj2 = suspendContinuation.savedResult;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = suspendContinuation.label;
                if (i == 0) {
                    if (obj2 instanceof Result.Failure) {
                        ResultUnwrapper2.throwFailure(obj2);
                    }
                    FlowEmitter2 flowEmitter = (FlowEmitter2) this.downstream;
                    ArtifactValue artifactValue = (ArtifactValue) ((MailboxNullable) obj).value;
                    Object emit = SuspendContinuation.restart(artifactValue != null ? AvatarArtifactMsys.parseResultSet(artifactValue) : EmptyList.INSTANCE, suspendContinuation, flowEmitter);
                    if (emit == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    if (i != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    if (obj2 instanceof Result.Failure) {
                        ResultUnwrapper2.throwFailure(obj2);
                    }
                }

                return Unit.INSTANCE;
            }
            case 1: {
                if (continuation instanceof SuspendContinuation) {
                    SuspendContinuation suspendContinuation3 = (SuspendContinuation) continuation;
                    // Continuations made for this branch carry stateIndex 2, so one left by
                    // another branch is never reused here.
                    if (suspendContinuation3.stateIndex == 2 && (suspendContinuation3.label & Integer.MIN_VALUE) != 0) {
                        suspendContinuation3.label -= Integer.MIN_VALUE;
                    } else {
                        suspendContinuation3 = new SuspendContinuation(this, continuation, 2);
                    }

                    obj2 = suspendContinuation3.savedResult;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = suspendContinuation3.label;
                    if (i == 0) {
                        if (obj2 instanceof Result.Failure) {
                            ResultUnwrapper2.throwFailure(obj2);
                        }
                        FlowEmitter2 flowEmitter = (FlowEmitter2) this.downstream;
                        // Each AvatarSource in the incoming list becomes a MediaPair in a new
                        // collection, and that collection is emitted. Sources whose id is null are
                        // skipped, so a list of three sources whose second id is null yields two
                        // pairs. An empty list emits an empty collection.
                        List<AvatarSource> list = (List) obj;
                        AbstractCollection mediaSet = CollectionFactory.newCollection();
                        for (AvatarSource avatarSource : list) {
                            ((PipelineHolder) this.source).cacheHolder.supplier.get();
                            OptionalAinHolder ainHolder = new OptionalAinHolder(0);
                            ainHolder.ainValue = null;
                            Preconditions2.requireValid(avatarSource, 0);
                            Long l = avatarSource.idHolder.id;
                            if (l != null) {
                                String stringValue = ProviderFactory.toStringValue(l);
                                String str = avatarSource.displayName;
                                String str2 = avatarSource.username;
                                // displayName fills both of the first two descriptor slots, with
                                // username third.
                                MediaDescriptor descriptor = new MediaDescriptor(str, str, str2, avatarSource.tags);
                                Uri uri = avatarSource.fullUri;
                                Uri uri2 = avatarSource.thumbUri;
                                int i2 = avatarSource.size;
                                // fullUri goes in both the first and third positions. The new
                                // holder has a null ainValue, the seventh argument is null and
                                // both trailing flags are false.
                                ItemHolder2 item = new ItemHolder2(uri, uri2, uri, ainHolder, descriptor, stringValue, null, i2, false, false);
                                // The pair's URIs are read back from the built item rather than
                                // taken from the source.
                                Uri uri3 = item.fullUri;
                                Uri uri4 = item.thumbUri;
                                mediaSet.add(new MediaPair(uri3, uri4, item));
                            }
                        }
                        Object emit = SuspendContinuation.restart(mediaSet, suspendContinuation3, flowEmitter);
                        if (emit == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        if (i != 1) {
                            throw CoroutineErrors.invalidLabel();
                        }
                        if (obj2 instanceof Result.Failure) {
                            ResultUnwrapper2.throwFailure(obj2);
                        }
                    }
                    return Unit.INSTANCE;
                }
                suspendContinuation = new SuspendContinuation(this, continuation, 2);
                obj2 = suspendContinuation.savedResult;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = suspendContinuation.label;
                if (i == 0) {
                    if (obj2 instanceof Result.Failure) {
                        ResultUnwrapper2.throwFailure(obj2);
                    }
                    FlowEmitter2 flowEmitter = (FlowEmitter2) this.downstream;
                    List<AvatarSource> list = (List) obj;
                    AbstractCollection mediaSet = CollectionFactory.newCollection();
                    for (AvatarSource avatarSource : list) {
                        ((PipelineHolder) this.source).cacheHolder.supplier.get();
                        OptionalAinHolder ainHolder = new OptionalAinHolder(0);
                        ainHolder.ainValue = null;
                        Preconditions2.requireValid(avatarSource, 0);
                        Long l = avatarSource.idHolder.id;
                        if (l != null) {
                            String stringValue = ProviderFactory.toStringValue(l);
                            String str = avatarSource.displayName;
                            String str2 = avatarSource.username;
                            MediaDescriptor descriptor = new MediaDescriptor(str, str, str2, avatarSource.tags);
                            Uri uri = avatarSource.fullUri;
                            Uri uri2 = avatarSource.thumbUri;
                            int i2 = avatarSource.size;
                            ItemHolder2 item = new ItemHolder2(uri, uri2, uri, ainHolder, descriptor, stringValue, null, i2, false, false);
                            Uri uri3 = item.fullUri;
                            Uri uri4 = item.thumbUri;
                            mediaSet.add(new MediaPair(uri3, uri4, item));
                        }
                    }
                    Object emit = SuspendContinuation.restart(mediaSet, suspendContinuation, flowEmitter);
                    if (emit == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    if (i != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    if (obj2 instanceof Result.Failure) {
                        ResultUnwrapper2.throwFailure(obj2);
                    }
                }

                return Unit.INSTANCE;
            }
            // Stores an incoming view state into the repository. The incoming items are cached in
            // deviceCache once, before the update loop, and are not cached again on a retry.
            case 2: {
                ViewStateHolder2 viewStateHolder2 = (ViewStateHolder2) obj;
                DeviceCache deviceCache = ((AiBotImmersiveRepository) this.source).deviceCache;
                List<BotEntryModel> list = viewStateHolder2.items;
                deviceCache.cacheItems(list);
                MutableStateFlow stateHolder = ((AiBotImmersiveRepository) this.source).stateFlow;
                // A compare-and-set retry loop. Each pass rebuilds the new state from the latest
                // flow value, so a concurrent write is not lost; the loop ends only when the set
                // succeeds.
                while (true) {
                    Object value = stateHolder.getValue();
                    ViewStateHolder2 viewStateHolder22 = (ViewStateHolder2) value;
                    ResultState resultState = viewStateHolder2.result;
                    ViewStateHolder2 updatedState;
                    // Connect, Disconnect and Idle results replace the whole state with the
                    // incoming one. Any other result merges the current items with the incoming
                    // items.
                    if ((resultState instanceof ConnectAction) || (resultState instanceof DisconnectAction) || (resultState instanceof IdleState)) {
                        updatedState = viewStateHolder2;
                    } else {
                        // Merge current and incoming items by key; incoming entries replace existing ones
                        List<BotEntryModel> list2 = viewStateHolder22.items;
                        // The map capacity comes from ListCopier2.capacityFor and never drops
                        // below 16.
                        int size = ListCopier2.capacityFor(list2);
                        if (size < 16) {
                            size = 16;
                        }
                        AbstractMap createHashMap = CoroutineErrors.createHashMap(size);
                        for (Object obj4 : list2) {
                            BotEntryModel botEntryModel = (BotEntryModel) obj4;
                            String str3 = botEntryModel.primaryKey;
                            // An item's key is its primaryKey, or its fallbackKey when that is
                            // null, or "" when both are null. Items with the same key collapse
                            // into one entry, and the later item wins; for example, every item
                            // with no keys shares the single "" entry.
                            if (str3 == null) {
                                str3 = botEntryModel.fallbackKey;
                                if (str3 == null) {
                                    str3 = "";
                                }
                            }
                            createHashMap.put(str3, obj4);
                        }
                        // Copying into a LinkedHashMap fixes the order of the current entries.
                        // putAll then replaces the values of keys that already exist without
                        // moving them and adds new keys at the end. For example, current keys a,b
                        // and incoming keys b,c give a, the incoming b, then c.
                        AbstractMap abstractMap = new LinkedHashMap(createHashMap);
                        List<BotEntryModel> list3 = list;
                        int size2 = ListCopier2.capacityFor(list3);
                        if (size2 < 16) {
                            size2 = 16;
                        }
                        AbstractMap createHashMap2 = CoroutineErrors.createHashMap(size2);
                        for (Object obj5 : list3) {
                            BotEntryModel botEntryModel2 = (BotEntryModel) obj5;
                            String str4 = botEntryModel2.primaryKey;
                            if (str4 == null) {
                                str4 = botEntryModel2.fallbackKey;
                                if (str4 == null) {
                                    str4 = "";
                                }
                            }
                            createHashMap2.put(str4, obj5);
                        }
                        abstractMap.putAll(createHashMap2);
                        // The copy is based on the incoming state and keeps its result, so only
                        // the item list comes from the merge.
                        updatedState = ViewStateHolder2.copyWith(viewStateHolder2, resultState, ListUtils.toList(abstractMap.values()));
                    }
                    // This succeeds only if the flow still holds the exact value read at the top
                    // of the pass; otherwise the merge runs again against the newer value.
                    if (stateHolder.compareAndSet(value, updatedState)) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 3: {
                // The triple holds a reply id string, a voice state and a session event, and any
                // of the three can be null.
                Triple triple = (Triple) obj;
                String str5 = (String) triple.getFirst();
                MetaAiVoiceState metaAiVoiceState = (MetaAiVoiceState) triple.getSecond();
                VoiceSessionEvent sessionEvent = (VoiceSessionEvent) triple.getThird();
                AiBotThreadViewManager manager = (AiBotThreadViewManager) this.source;
                int i3 = AiBotThreadViewManager.containerViewId;
                // Nothing changes unless this ReplyState is still the manager's pending voice
                // entry; the check compares by reference.
                if (manager.pendingVoiceEntry == ((ReplyState) this.downstream)) {
                    // A null or blank id leaves the stored replyId unchanged.
                    if (str5 != null && !StringUtils.isBlank(str5)) {
                        ((ReplyState) this.downstream).replyId = str5;
                    }
                    if (metaAiVoiceState != null) {
                        TurnMetaData turnMetaData = metaAiVoiceState.turnMetaData;
                        if (turnMetaData != null) {
                            String turnUuid = turnMetaData.turnUuid;
                            // The turn uuid is recorded when the user content has a caption or,
                            // failing that, when the bot content has one. A turn with neither
                            // caption, or with no metadata or uuid, adds nothing.
                            if (turnUuid != null) {
                                MetaAiUserContent userContent = metaAiVoiceState.userContent;
                                if (userContent == null || userContent.caption == null) {
                                    MetaAiBotContent botContent = metaAiVoiceState.botContent;
                                    if (botContent != null && botContent.caption != null) {
                                        ((ReplyState) this.downstream).replyIds.add(turnUuid);
                                    }
                                } else {
                                    ((ReplyState) this.downstream).replyIds.add(turnUuid);
                                }
                            }
                        }
                    }
                    // A close event is stored on the reply. Any other event, including null, marks
                    // the reply as a draft.
                    if (sessionEvent instanceof SessionCloseEvent) {
                        ReplyState replyState = (ReplyState) this.downstream;
                        replyState.replyHandler = (SessionCloseEvent) sessionEvent;
                        // The prompt is shown only when the feature gate is on, the reply is a
                        // draft, it is still pending and it is not already sending. isSending is
                        // set before the call, so a later close event for the same reply does not
                        // show the prompt again.
                        if (manager.featureGate.isEnabled() && ((ReplyState) this.downstream).isDraft && manager.pendingVoiceEntry == ((ReplyState) this.downstream) && !((ReplyState) this.downstream).isSending) {
                            ((ReplyState) this.downstream).isSending = true;
                            AiBotThreadViewManager.showEntryPrompt((ReplyState) this.downstream, manager, (SessionCloseEvent) sessionEvent);
                        }
                    } else {
                        ((ReplyState) this.downstream).isDraft = true;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                if (continuation instanceof SuspendContinuation) {
                    SuspendContinuation suspendContinuation4 = (SuspendContinuation) continuation;
                    // Continuations made for this branch carry stateIndex 8.
                    if (suspendContinuation4.stateIndex == 8 && (suspendContinuation4.label & Integer.MIN_VALUE) != 0) {
                        suspendContinuation4.label -= Integer.MIN_VALUE;
                    } else {
                        suspendContinuation4 = new SuspendContinuation(this, continuation, 8);
                    }

                    obj2 = suspendContinuation4.savedResult;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = suspendContinuation4.label;
                    if (i == 0) {
                        ResultUnwrapper2.throwFailure(obj2);
                        FlowEmitter2 flowEmitter = (FlowEmitter2) this.downstream;
                        // The incoming value must be a Map. The entry stored under the name of
                        // KeyHolder.key is emitted as is.
                        Object obj7 = ((Map) obj).get(((StringKey) KeyHolder.key).name);
                        // When that entry is missing, ensureOpen is called on the screen's
                        // stateHolder, and WaveAnimation.INSTANCE wrapped by ResultWrapper2.wrap
                        // is emitted in its place.
                        if (obj7 == null) {
                            ServiceLocator7.ensureOpen(((ScreenState3) this.source).stateHolder);
                            obj7 = ResultWrapper2.wrap(WaveAnimation.INSTANCE);
                        }
                        Object emit = SuspendContinuation.restart(obj7, suspendContinuation4, flowEmitter);
                        if (emit == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        if (i != 1) {
                            throw CoroutineErrors.invalidLabel();
                        }
                        ResultUnwrapper2.throwFailure(obj2);
                    }
                    return Unit.INSTANCE;
                }
                suspendContinuation = new SuspendContinuation(this, continuation, 8);
                obj2 = suspendContinuation.savedResult;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = suspendContinuation.label;
                if (i == 0) {
                    ResultUnwrapper2.throwFailure(obj2);
                    FlowEmitter2 flowEmitter = (FlowEmitter2) this.downstream;
                    Object obj7 = ((Map) obj).get(((StringKey) KeyHolder.key).name);
                    if (obj7 == null) {
                        ServiceLocator7.ensureOpen(((ScreenState3) this.source).stateHolder);
                        obj7 = ResultWrapper2.wrap(WaveAnimation.INSTANCE);
                    }
                    Object emit = SuspendContinuation.restart(obj7, suspendContinuation, flowEmitter);
                    if (emit == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    if (i != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    ResultUnwrapper2.throwFailure(obj2);
                }

                return Unit.INSTANCE;
            }
            case 5: {
                // Picks one device from the incoming state and drives the toggle button from it.
                // The first connected device (GlassesDeviceCodecMarker) wins; if there is none,
                // the first connecting one, then the first discovered one, then the first in
                // error. For example, a list holding a discovered device and then a connecting one
                // picks the connecting one.
                WarpDeviceState deviceState = (WarpDeviceState) obj;
                WarpToggleButton toggleButton = (WarpToggleButton) this.source;
                List<GlassesDeviceEntry> devices = deviceState.devices;
                // Pick the most relevant device: connected, then connecting, then discovered, then error
                GlassesDeviceEntry glassesDeviceEntry = null;
                for (Object connectedCandidate : devices) {
                    if (((GlassesDeviceEntry) connectedCandidate).state instanceof GlassesDeviceCodecMarker) {
                        glassesDeviceEntry = (GlassesDeviceEntry) connectedCandidate;
                        break;
                    }
                }
                if (glassesDeviceEntry == null) {
                    for (Object connectingCandidate : devices) {
                        if (((GlassesDeviceEntry) connectingCandidate).state instanceof WarpDeviceConnecting) {
                            glassesDeviceEntry = (GlassesDeviceEntry) connectingCandidate;
                            break;
                        }
                    }
                    if (glassesDeviceEntry == null) {
                        for (Object discoveredCandidate : devices) {
                            if (((GlassesDeviceEntry) discoveredCandidate).state instanceof WarpDeviceDiscovered) {
                                glassesDeviceEntry = (GlassesDeviceEntry) discoveredCandidate;
                                break;
                            }
                        }
                        if (glassesDeviceEntry == null) {
                            for (Object deviceState3 : devices) {
                                if (((GlassesDeviceEntry) deviceState3).state instanceof WarpDeviceError) {
                                    glassesDeviceEntry = (GlassesDeviceEntry) deviceState3;
                                    break;
                                }
                            }
                        }
                    }
                }
                // The BooleanRef records whether the previous emission had a device. When no
                // device is found, onDeviceDisconnected fires only if one was present before, and
                // the flag is then cleared, so a run of empty states triggers it once.
                BooleanRef booleanRef = (BooleanRef) this.downstream;
                if (glassesDeviceEntry == null) {
                    if (booleanRef.element) {
                        toggleButton.onDeviceDisconnected();
                        ((BooleanRef) this.downstream).element = false;
                    }
                    return Unit.INSTANCE;
                }
                booleanRef.element = true;
                WarpConnectionState warpConnectionState = glassesDeviceEntry.state;
                if (warpConnectionState instanceof WarpDeviceDiscovered) {
                    WarpLog.Companion.d("Warp.WarpToggleButton", "Device discovered");
                    // Discovery sets the static readiness flag on SUPToggleState as well as moving
                    // the button to the ready state.
                    SUPToggleState.deviceIsReadyToConnect = true;
                    WarpToggleButton.updateConnectionState(toggleButton, WarpStateReady.INSTANCE);
                } else {
                    if (warpConnectionState instanceof WarpDeviceConnecting) {
                        // The connecting state counts as Wi-Fi only when its transport is
                        // WIFI_DIRECT.
                        boolean z = ((WarpDeviceConnecting) warpConnectionState).transport == TransportType.WIFI_DIRECT;
                        WarpLog.Companion.d("Warp.WarpToggleButton", StringConcat.join(toggleButton.connectionState, " state: ", ContextUtil.describeFlag("Device connecting, isWifi = ", z)));
                        WarpToggleState warpToggleState = toggleButton.connectionState;
                        // A connecting update is ignored while the button is idle or busy. It
                        // still falls through to updateToggleState.
                        if (!(warpToggleState instanceof WarpStateIdle) && !(warpToggleState instanceof WarpStateBusy)) {
                            // With the hinge closed, a connecting device is treated as
                            // disconnected. The early return skips updateToggleState.
                            if (WarpToggleButton.isHingeClosed(toggleButton)) {
                                WarpLog.Companion.d("Warp.WarpToggleButton", "Hinge is closed; treating Connecting as disconnected");
                                toggleButton.onDeviceDisconnected();
                                return Unit.INSTANCE;
                            }
                            WarpToggleButton.updateConnectionState(toggleButton, new WarpStateConnecting(z));
                        }
                    } else {
                        if (warpConnectionState instanceof GlassesDeviceCodecMarker) {
                            // A connected device is handed to onDeviceConnected with its
                            // WIFI_DIRECT flag, and updateToggleState is skipped.
                            toggleButton.onDeviceConnected(((GlassesDeviceCodecMarker) warpConnectionState).transport == TransportType.WIFI_DIRECT);
                            return Unit.INSTANCE;
                        }
                        if (warpConnectionState instanceof WarpDeviceError) {
                            Throwable exception = ((WarpDeviceError) warpConnectionState).error;
                            // An error state with no Throwable counts as a disconnect, not as an
                            // error.
                            if (exception == null) {
                                toggleButton.onDeviceDisconnected();
                                return Unit.INSTANCE;
                            }
                            WarpLog.Companion.d("Warp.WarpToggleButton", "Device connectivity error");
                            WarpToggleButton.updateConnectionState(toggleButton, new WarpStateError(exception));
                        } else if (Preconditions2.areEqual(warpConnectionState, WarpStateNone.INSTANCE)) {
                            toggleButton.onDeviceDisconnected();
                            return Unit.INSTANCE;
                        } else {
                            throw CoroutineErrors.unexpectedValue();
                        }
                    }
                }

                // This is reached only after the ready, connecting (including an ignored one) and
                // error-with-exception paths.
                WarpToggleButton.updateToggleState(toggleButton);
                return Unit.INSTANCE;
            }
            case 6: {
                if (continuation instanceof SuspendContinuation) {
                    SuspendContinuation suspendContinuation5 = (SuspendContinuation) continuation;
                    // Continuations made for this branch carry stateIndex 11.
                    if (suspendContinuation5.stateIndex == 11 && (suspendContinuation5.label & Integer.MIN_VALUE) != 0) {
                        suspendContinuation5.label -= Integer.MIN_VALUE;
                    } else {
                        suspendContinuation5 = new SuspendContinuation(this, continuation, 11);
                    }

                    obj2 = suspendContinuation5.savedResult;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = suspendContinuation5.label;
                    if (i == 0) {
                        ResultUnwrapper2.throwFailure(obj2);
                        FlowEmitter2 flowEmitter = (FlowEmitter2) this.downstream;
                        // The incoming value is not read. Every emission sends the current values
                        // of the source's itemMap, passed through ListUtils.limit with an
                        // ArgHolder built from 16.
                        List limit = ListUtils.limit(IteratorUtil.valuesOf(((ViewState3) this.source).itemMap), new ArgHolder(16));
                        Object emit = SuspendContinuation.restart(limit, suspendContinuation5, flowEmitter);
                        if (emit == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        if (i != 1) {
                            throw CoroutineErrors.invalidLabel();
                        }
                        ResultUnwrapper2.throwFailure(obj2);
                    }
                    return Unit.INSTANCE;
                }
                suspendContinuation = new SuspendContinuation(this, continuation, 11);
                obj2 = suspendContinuation.savedResult;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = suspendContinuation.label;
                if (i == 0) {
                    ResultUnwrapper2.throwFailure(obj2);
                    FlowEmitter2 flowEmitter = (FlowEmitter2) this.downstream;
                    List limit = ListUtils.limit(IteratorUtil.valuesOf(((ViewState3) this.source).itemMap), new ArgHolder(16));
                    Object emit = SuspendContinuation.restart(limit, suspendContinuation, flowEmitter);
                    if (emit == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    if (i != 1) {
                        throw CoroutineErrors.invalidLabel();
                    }
                    ResultUnwrapper2.throwFailure(obj2);
                }

                return Unit.INSTANCE;
            }
            default: {
                ViewEvent4 viewEvent = (ViewEvent4) obj;
                // Only scroll events have an effect; any other ViewEvent4 returns Unit without
                // touching the view.
                if (viewEvent instanceof ScrollEvent) {
                    GradientView gradientView = (GradientView) this.source;
                    float fraction = ((ScrollEvent) viewEvent).fraction;
                    VoiceSessionStatus status = ((ThreadItem2) ((MutableStateFlow) this.downstream).getValue()).sessionStatus;
                    RadialGradient radialGradient = GradientView.sharedGradient;
                    Preconditions2.checkNotNull(status);
                    // An active session, meaning one that is neither terminal nor idle, forces
                    // alpha to 0.
                    boolean shouldShowDimmer = !VoiceSessionStatus.isTerminal(status) && !status.equals(IdleSessionStatus.INSTANCE);
                    // The scroll fraction is mapped so that 0.7 and below gives 0, 1.0 gives 1,
                    // and values in between scale linearly: a fraction of 0.85 gives 0.5.
                    float coerceIn = Math.min(Math.max((fraction - 0.7f) / 0.3f, 0.0f), 1.0f);
                    float alpha = shouldShowDimmer ? 0.0f : 0.3f + (1.0f * coerceIn);
                    // Alpha is clamped to at most 0.5 before it is scaled to 0..255. For a
                    // fraction of 0.85 with no active session, alpha is 0.8, giving alphaValue
                    // (int) 127.5 = 127 and scale 1.5. A fraction of 0.5 gives alpha 0.3,
                    // alphaValue 76 and scale 1.3. An active session gives alphaValue 0 and scale
                    // 1.0.
                    gradientView.alphaValue = (int) (Math.min(Math.max(alpha, 0.0f), 0.5f) * 255.0f);
                    gradientView.scale = Math.min(Math.max(1.0f + alpha, 1.0f), 1.5f);
                    gradientView.invalidate();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
