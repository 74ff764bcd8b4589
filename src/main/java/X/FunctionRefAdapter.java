/*
 * Packs three four-argument function references into one class, picked by the int variant given at
 * construction. Variant 0 forwards to ExecuTorchTransformer's EValue transform, 1 handles a
 * selected starter prompt on a KeepChattingHandler, and any other value applies a remote link
 * availability change to a Transport. The constructor hands the matching class, method name and
 * JVM signature to FunctionReferenceImpl. invoke switches on the same variant, casts the bound
 * receiver to that class and reads the four Object arguments to match, so the variant must fit the
 * receiver's type.
 */
package X;

import app.messaging.IntConstants;
import app.messaging.AgentSurface;
import app.messaging.NavigationHost;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

import app.messaging.ProviderFactory;

import app.messaging.CoroutineLauncher2;
import app.messaging.DispatcherProvider;
import app.messaging.Preconditions2;
import android.content.Context;

import androidx.core.widget.NestedScrollView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.camerarollprocessor.modelcatalog.scenex.modeldefinition.scenexv9.ExecuTorchTransformer;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.aibot.nullstate.creator.AiBotThreadNullStateCreator;
import com.facebook.models.ModelMetadata;
import com.facebook.xapp.messaging.composer.aibot.event.AiVoiceStartSessionEvent;
import com.facebook.xapp.messaging.composer.camera.event.ActivateCameraEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.send.event.SendMessageEvent;
import com.facebook.xapp.messaging.composer.text.event.InsertTextEvent;
import com.meta.wearable.warp.core.api.transport.acdc.Device;
import com.meta.wearable.warp.core.api.transport.acdc.Transport;
import com.meta.wearable.warp.core.utils.logging.WarpLog;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;

import org.pytorch.executorch.EValue;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.messaging.RuntimeHelpers;
import app.messaging.CollectionFactory;
import app.messaging.EventLogger3;
import app.messaging.CoroutineUtils;
import app.messaging.StringFormatter3;
import app.messaging.ItemGroup;
import app.messaging.MetaAiGating;
import app.messaging.TransportEvent2;
import app.messaging.LazyProvider4;

public final class FunctionRefAdapter extends FunctionReferenceImpl implements Function4 {
    /**
     * Selects both the reflective metadata and the branch taken in invoke. 0 and 1 are explicit,
     * and every other value falls to the Transport branch.
     */
    public final int variant;

    public FunctionRefAdapter(Object obj, int i) {
        // Arity 4 and the bound receiver obj are passed up. The static helpers run before the
        // field is set, so they take i directly.
        super(4, obj, targetClass(i), methodName(i), signature(i), 0);
        this.variant = i;
    }

    /**
     * Each helper maps the variant the same way invoke does, so a value outside 0 and 1 describes
     * Transport.onDeviceRemoteAvailability here too.
     */
    private static Class targetClass(int i) {
        switch (i) {
            case 0:
                return ExecuTorchTransformer.class;
            case 1:
                return KeepChattingHandler.class;
            default:
                return Transport.class;
        }
    }

    private static String methodName(int i) {
        switch (i) {
            case 0:
                return "transformEValueToSceneXv9WithBitmap";
            case 1:
                return "onSuggestionSelected";
            default:
                return "onDeviceRemoteAvailability";
        }
    }

    private static String signature(int i) {
        switch (i) {
            case 0:
                return "transformEValueToSceneXv9WithBitmap([Lorg/pytorch/executorch/EValue;Lcom/facebook/models/ModelMetadata;Landroid/graphics/Bitmap;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 1:
                return "onSuggestionSelected(Ljava/lang/String;Ljava/lang/String;Lcom/meta/metaai/voicecard/core/model/VoiceCardPromptMode;Lcom/brirenex/graphql/genai/enums/GraphQLXFBStarterPromptAction;)V";
            default:
                return "onDeviceRemoteAvailability(IZLcom/meta/wearable/warp/core/api/transport/acdc/Device;Lcom/meta/wearable/acdc/sdk/api/LinkState;)V";
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.variant;
        if (i == 0) {
            // Values, metadata and continuation come from obj, obj2 and obj4. The receiver is
            // handed to the static defaults helper as an explicit argument.
            EValue[] values = (EValue[]) obj;
            ModelMetadata metadata = (ModelMetadata) obj2;
            Continuation continuation = (Continuation) obj4;
            // The bitmap argument is left to its default (mask 8).
            return ExecuTorchTransformer.transformEValueWithDefaults((ExecuTorchTransformer) this.receiver, metadata, continuation, values, 8);
        } else if (i != 1) {
            // Transport branch: obj is the link id, obj2 says whether the remote became available,
            // obj3 is the Device and obj4 its LinkState2. Both null checks run before the lock is
            // taken.
            int linkId = CollectionFactory.asInt(obj);
            boolean asBoolean = CollectionFactory.asBoolean(obj2);
            Device device = (Device) obj3;
            LinkState2 linkState2 = (LinkState2) obj4;
            Preconditions2.checkNotNull(device);
            Preconditions2.checkNotNullValue(linkState2);
            Transport transport = (Transport) this.receiver;
            UUID uuid = device.info.uuid;
            boolean z;
            // Every mapping change happens under transport.lock. z records whether anything
            // changed, so the follow-up work after the lock runs only in that case.
            synchronized (transport.lock) {
                boolean started = transport.started.get();
                z = false;
                // The event applies only when the transport is started with remote enabled and
                // devicesByUuid holds this exact Device instance (a reference comparison). Events
                // for a replaced or removed device leave z false.
                if (started && transport.remoteEnabled && transport.devicesByUuid.get(uuid) == device) {
                    if (asBoolean) {
                        // Becoming available: every link id the device is stored under is first
                        // copied into deviceLinks, so the later removals never touch the map while
                        // it is being walked.
                        Map map = transport.devicesByLink;
                        AbstractMap deviceLinks = CoroutineUtils.newHashMap();
                        Iterator it = CollectionFactory.entryIterator(map);
                        while (it.hasNext()) {
                            Map.Entry next = CollectionFactory.nextEntry(it);
                            if (next.getValue() == device) {
                                StringFormatter3.putEntry(deviceLinks, next);
                            }
                        }
                        // Links the device held under other ids are dropped.
                        ArrayList staleLinkIds = CollectionFactory.newArrayList();
                        // Example: the device sits on links 3 and 5, and link 5 reports available.
                        // Link 3 goes into staleLinkIds and 5 is kept, so the device ends up
                        // mapped on this one link only.
                        for (Object key : deviceLinks.keySet()) {
                            if (CollectionFactory.asInt(key) != linkId) {
                                staleLinkIds.add(key);
                            }
                        }
                        Iterator it2 = staleLinkIds.iterator();
                        while (it2.hasNext()) {
                            int staleLinkId = RuntimeHelpers.nextInt(it2);
                            Integer num = staleLinkId;
                            map.remove(num);
                            transport.uuidsByLink.remove(num);
                            // The stale link's recorded state is reused for its unavailable
                            // notification, defaulting to LOW when none was stored.
                            LinkState2 linkState22 = (LinkState2) transport.linkStates.remove(num);
                            if (linkState22 == null) {
                                linkState22 = LinkState2.LOW;
                            }
                            Transport.notifyLinkAvailability(linkState22, transport, staleLinkId, false);
                        }
                        // The reporting link is written into all three maps, overwriting any
                        // earlier entry for the same id.
                        Integer linkKey = linkId;
                        map.put(linkKey, device);
                        transport.uuidsByLink.put(linkKey, uuid);
                        transport.linkStates.put(linkKey, linkState2);
                        // A HIGH link becomes the high-priority link. A non-HIGH report on the
                        // current high-priority id demotes it: for example, link 5 dropping from
                        // HIGH to LOW clears both highPriorityLinkId and highPriorityDevice.
                        if (linkState2 == LinkState2.HIGH) {
                            transport.highPriorityLinkId = linkKey;
                            transport.highPriorityDevice = device;
                        } else {
                            Number number = transport.highPriorityLinkId;
                            if (number != null && number.intValue() == linkId) {
                                transport.highPriorityLinkId = null;
                                transport.highPriorityDevice = null;
                            }
                        }
                        Transport.notifyLinkAvailability(linkState2, transport, linkId, true);
                        // When settings.emitEvents is on, a TransportEvent2 is appended to
                        // pendingEvents. This path passes false as its last argument; the
                        // unavailable path passes true.
                        if (transport.settings.emitEvents) {
                            TransportEvent2 transportEvent2 = new TransportEvent2(transport, null, 1, false);
                            transport.pendingEvents.addLast(transportEvent2);
                        }
                        z = true;
                    } else {
                        // Becoming unavailable: only a link currently mapped to this same device
                        // is removed. A report for a link now held by another device changes
                        // nothing and ends as a stale warning.
                        Map map2 = transport.devicesByLink;
                        Integer linkKey = linkId;
                        if (map2.get(linkKey) == device) {
                            map2.remove(linkKey);
                            LinkState2 linkState23 = (LinkState2) transport.linkStates.remove(linkKey);
                            if (linkState23 == null) {
                                linkState23 = LinkState2.LOW;
                            }
                            Number number2 = transport.highPriorityLinkId;
                            // The high-priority slot is cleared only when both its id and its
                            // device match this link.
                            if (number2 != null && number2.intValue() == linkId && transport.highPriorityDevice == device) {
                                transport.highPriorityLinkId = null;
                                transport.highPriorityDevice = null;
                            }
                            Transport.notifyLinkAvailability(linkState23, transport, linkId, false);
                            if (transport.settings.emitEvents) {
                                TransportEvent2 transportEvent2 = new TransportEvent2(transport, null, 1, true);
                                transport.pendingEvents.addLast(transportEvent2);
                            }
                            z = true;
                        }
                    }
                }
            }
            // The warning and onRemoteAvailabilityChanged run after the lock is released, and the
            // callback fires only when a mapping actually changed.
            if (!z) {
                WarpLog.Companion.w("WARP.ACDCTransport", "Ignoring stale remote availability change", (Throwable) null);
            } else {
                Transport.onRemoteAvailabilityChanged(transport);
            }
            return Unit.INSTANCE;
        } else {
            // Suggestion branch: obj is the prompt text, obj2 its id, obj3 the VoiceCardPromptMode
            // and obj4 a StarterPromptAction. The first three are null-checked, while the action
            // may be null.
            String promptText = (String) obj;
            String promptId = (String) obj2;
            StarterPromptAction action = (StarterPromptAction) obj4;
            RuntimeHelpers.checkNotNull3(promptText, promptId, obj3);
            KeepChattingHandler keepChattingHandler = (KeepChattingHandler) this.receiver;
            float f = NestedScrollView.A0T;
            SuggestionListener listener = keepChattingHandler.creatorHolder;
            // With no creatorHolder set, nothing is dispatched, but the logging loop below still
            // runs.
            if (listener != null) {
                AiBotThreadNullStateCreator aiBotThreadNullStateCreator = ((AiBotCreatorHolder) listener).creator;
                ComposerEventBus eventBus;
                ComposerEvent event;
                // Voice mode builds no message. It starts a voice session carrying the prompt text
                // and id, and markInteracted is not called.
                if (obj3 == VoiceCardPromptMode.VOICE) {
                    eventBus = aiBotThreadNullStateCreator.composerEventBus;
                    AiVoiceStartSessionEvent voiceEvent = new AiVoiceStartSessionEvent(0);
                    event = voiceEvent;
                    voiceEvent.promptText = promptText;
                    voiceEvent.promptId = promptId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    eventBus.dispatch(event);
                } else {
                    StarterPromptAction sendPhotoAction = StarterPromptAction.SEND_PHOTO_MESSAGE;
                    // A send-photo action with this first mobile-config flag on only activates the
                    // camera (the else branch below). Every other case builds an outgoing text
                    // message tagged with starter-prompt metadata holding the prompt id.
                    if (action != sendPhotoAction || !CoroutineUtils.isEnabled(ProviderFactory.getMobileConfig(aiBotThreadNullStateCreator.userSession), 72342857176854844L)) {
                        OutgoingMessageBuilder builder = new OutgoingMessageBuilder();
                        builder.text = promptText;
                        StarterPromptMetadataKey metadataKey = StarterPromptMetadataKey.INSTANCE;
                        Integer source = IntConstants.STARTER_PROMPT;
                        builder.putMetadata(metadataKey, new StarterPromptMetadata(source, null, promptId, null, null, null, false));
                        if (action != null) {
                            // For the action with ordinal 14, a prompt equal to a fixed string
                            // resource opens the agent profile instead of sending. Any other text
                            // is sent as a message.
                            if (action.ordinal() == 14) {
                                aiBotThreadNullStateCreator.uiState.getValue();
                                Context context = aiBotThreadNullStateCreator.context;
                                Preconditions2.requireNotNull(context, 0);
                                if (promptText.equals(context.getString(2132029265))) {
                                    NavigationHost host = aiBotThreadNullStateCreator.navigationHostSupplier.getHost();
                                    // Without a navigation host nothing is opened or sent, though
                                    // markInteracted still runs below.
                                    if (host != null) {
                                        ProfileOpener profileOpener = (ProfileOpener) LazyProvider4.get(aiBotThreadNullStateCreator.profileOpenerProvider);
                                        ThreadKey threadKey = aiBotThreadNullStateCreator.threadKey;
                                        AgentSurface agentSurface = AgentSurface.AGENT_PROFILE;
                                        ComposerEventBus callbackBus = aiBotThreadNullStateCreator.composerEventBus;
                                        // The open is logged before OpenAgentProfileTask is
                                        // launched on the dispatcher scope. The task receives the
                                        // builder and a callback bound to the composer bus.
                                        EventBusCallback callback = new EventBusCallback(callbackBus, 65);
                                        AgentProfileLogger.logOpen(context, threadKey, agentSurface);
                                        DispatcherScope dispatcherScope = DispatcherProvider.getScope();
                                        CoroutineLauncher2.launch(new OpenAgentProfileTask(context, host, agentSurface, profileOpener, threadKey, builder, null, callback), dispatcherScope);
                                    }
                                } else {
                                    aiBotThreadNullStateCreator.composerEventBus.dispatch(SendMessageEvent.fromBuilder(builder, "unknown"));
                                }
                            } else if (action == sendPhotoAction) {
                                LazyProvider4.ensureOpen(aiBotThreadNullStateCreator.cameraProvider);
                                if (CoroutineUtils.isEnabled(ProviderFactory.getScopedMobileConfig(aiBotThreadNullStateCreator.userSession, 0), 36318784624998243L)) {
                                    ComposerEventBus cameraBus = aiBotThreadNullStateCreator.composerEventBus;
                                    cameraBus.dispatch(new InsertTextEvent(promptText));
                                    cameraBus.dispatch(new ActivateCameraEvent(false));
                                } else {
                                    aiBotThreadNullStateCreator.composerEventBus.dispatch(SendMessageEvent.fromBuilder(builder, "unknown"));
                                }
                            } else {
                                aiBotThreadNullStateCreator.composerEventBus.dispatch(SendMessageEvent.fromBuilder(builder, "unknown"));
                            }
                        } else {
                            aiBotThreadNullStateCreator.composerEventBus.dispatch(SendMessageEvent.fromBuilder(builder, "unknown"));
                        }
                        // Reached after every message-building path, including the profile and
                        // camera ones.
                        aiBotThreadNullStateCreator.markInteracted(true);
                    } else {
                        eventBus = aiBotThreadNullStateCreator.composerEventBus;
                        event = new ActivateCameraEvent(false);
                        eventBus.dispatch(event);
                    }
                }
            }
            // Log the first group that holds the selected prompt.
            groups:
            for (ItemGroup itemGroup : (List<ItemGroup>) keepChattingHandler.itemGroups.groups) {
                // Items are scanned until one's id equals promptId. Running out of items continues
                // with the next group through the label.
                Iterator it3 = itemGroup.items.iterator();
                ItemEntry itemEntry;
                do {
                    if (!it3.hasNext()) {
                        continue groups;
                    }
                    itemEntry = (ItemEntry) it3.next();
                } while (!promptId.equals(itemEntry.id));
                // The break below ends the loop at the first match whether or not anything is
                // logged. With groups A [p1, p2] and B [p2] and promptId p2, only A's entry is
                // used.
                String category = itemGroup.category;
                SuggestionListener groupListener = keepChattingHandler.creatorHolder;
                if (groupListener != null) {
                    AiBotThreadNullStateCreator aiBotThreadNullStateCreator = ((AiBotCreatorHolder) groupListener).creator;
                    // onUserEngaged runs whenever a listener exists. The event itself is logged
                    // only when isAiVoiceAllowed passes for the session.
                    AiBotThreadNullStateCreator.onUserEngaged(aiBotThreadNullStateCreator);
                    FbUserSession fbUserSession = aiBotThreadNullStateCreator.userSession;
                    if (MetaAiGating.isAiVoiceAllowed(fbUserSession)) {
                        LazyProvider4.ensureOpen(aiBotThreadNullStateCreator.promptProvider);
                        String threadKeyString = RuntimeHelpers.keyToString(aiBotThreadNullStateCreator.threadKey);
                        String displayName = ((ProfileState2) LazyProvider4.get(aiBotThreadNullStateCreator.profileStateProvider)).displayName.toString();
                        String userId = ((ProfileState2) LazyProvider4.get(aiBotThreadNullStateCreator.profileStateProvider)).userId.toString();
                        AgentSurface agentSurface = ((ProfileState2) LazyProvider4.get(aiBotThreadNullStateCreator.profileStateProvider)).surface;
                        String itemId = itemEntry.id;
                        Long relativePosition = itemEntry.relativePosition;
                        LogParams logParams = new LogParams(0);
                        // The event carries the item id, its group's category and its relative
                        // position, plus the thread key and the profile state's display name and
                        // user id.
                        logParams.put("id", itemId);
                        logParams.put("category", category);
                        logParams.putLong("relative_position", relativePosition);
                        EventLogger3.log(agentSurface, logParams, null, fbUserSession, LogValues.of(0), threadKeyString, displayName, userId, 99, 0);
                    }
                }
                break;
            }
            return Unit.INSTANCE;
        }
    }
}
