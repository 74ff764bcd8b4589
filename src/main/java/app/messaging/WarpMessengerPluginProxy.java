/*
 * Exposes plugin operations through guarded, traced entry points that all share the
 * WarpMessengerPluginState held in spec.state. Each method opens a trace section and returns a
 * neutral value (null or false) unless WarpMessengerPluginState.isReady passes; otherwise it reads
 * from state.implementation. maybeAddPendingIncomingCall turns an incoming CallIntent into a
 * ringing callcore Call, wraps it in an AddCallToList action and dispatches it to the
 * WarpMessengerCallEngine behind a HeraHostSharedImpl host. That engine's lock guards its ended
 * flag, active and pending call ids and viewer id. create must run first, since every method
 * dereferences spec.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.wearable.warp.callengine.WarpMessengerCallEngine;
import com.facebook.messaging.wearable.warp.callengine.WarpMessengerCallEngine$maybeEnrichPendingCallProfilePic$1;
import com.facebook.messaging.wearable.warp.plugins.host.impl.WarpMessengerPluginImplementation;
import com.facebook.rsys.callintent.gen.CallIntent;
import com.facebook.rsys.callintent.gen.CallMetadata;
import com.facebook.rsys.callintent.gen.IncomingCallInfo;
import com.facebook.rsys.roomtypecalling.gen.CallingAppContextUtils$CProxy;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.wearable.common.comms.hera.host.intf.IHeraHost;
import com.facebook.wearable.common.comms.hera.host.intf.IHeraHostEventLogger;
import com.facebook.wearable.common.comms.hera.shared.engine.IHeraHostCallEngine;
import com.facebook.wearable.common.comms.hera.shared.host.HeraHostSharedImpl;
import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.Call;
import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.CallCoreActions$AddCallToList;
import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.Participant;
import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.ThreadInfo;
import com.meta.wearable.warp.core.utils.logging.WarpLog;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Routes each call to the state in spec; the proxy itself keeps no other data.
 */
public final class WarpMessengerPluginProxy {
   /**
    * Assigned only in create; methods read spec.state without a null check, so an instance built
    * any other way fails on its first call.
    */
   public WarpMessengerPluginInterfaceSpec spec;

   /**
    * The arguments match WarpMessengerPluginInterfaceSpec's constructor, whose variant check
    * rejects anything but "All", so the registry key and variant must stay in step with that
    * class.
    */
   @NeverInline
   public static WarpMessengerPluginProxy create(Context context, FbUserSession session) {
      WarpMessengerPluginInterfaceSpec spec = (WarpMessengerPluginInterfaceSpec) GateState.createSpec("com_facebook_messaging_wearable_warp_plugins_interfaces_warp_WarpMessengerPluginInterfaceSpec", "All", new Object[]{context, session});
      WarpMessengerPluginProxy proxy = new WarpMessengerPluginProxy();
      proxy.spec = spec;
      // publishes the field before the instance escapes
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return proxy;
   }

   /**
    * Returns null when the state is not ready; otherwise returns implementation.host, and throws a
    * NullPointerException if that field is unset, so a ready state without a host is an error
    * rather than a null result.
    */
   public IHeraHost getWarpHost() {
      WarpMessengerPluginState state = this.spec.state;
      AtomicInteger counter = LoadState2.instanceCounter;
      // The shared instance counter is bumped once on entry and once more after the ready check
      // passes.
      counter.getAndIncrement();
      TraceSession3 traceSession = state.traceSession;
      traceSession.begin("messaging.wearable.warp.warp.WarpMessengerPluginInterfaceSpec", "getWarpHost");

      IHeraHost host;
      try {
         if (!WarpMessengerPluginState.isReady(state)) {
            return null;
         }

         counter.getAndIncrement();
         traceSession.mark("messaging.wearable.warp.host.impl.WarpMessengerPluginImplementation", "getWarpHost");
         try {
            try {
               host = state.implementation.host;
               if (host == null) {
                  throw CollectionsMap.newNullPointerException();
               }
            } catch (Exception e) {
               throw e;
            }
         } catch (Throwable e) {
            MessagingUtils2.endSystraceSection();
            Logger4.logEnd(2);
            throw e;
         }

         // On success the section is closed only when Systrace reports the tag enabled; the logger
         // end runs either way.
         if (Systrace.A0F(4L)) {
            Systrace2.endSection(4L, 820237276);
         }

         Logger4.logEnd(2);
      } finally {
         // Runs on every exit, including the early null return, so begin and end stay paired.
         traceSession.end();
      }

      return host;
   }

   /**
    * Does nothing unless the state is ready, the config flag is on and the implementation has a
    * call engine. It then builds a callee Call in ringing state from the intent, adds it to the
    * engine at most once per local call id, and, after a successful add, may launch a background
    * fetch of a missing profile picture.
    */
   public void maybeAddPendingIncomingCall(CallIntent intent) {
      WarpMessengerPluginState state = this.spec.state;
      // Unlike getWarpHost, this counter is incremented only after the ready check.
      AtomicInteger counter = CoroutineUtils.getInstanceCounter();
      TraceSession3 traceSession = state.traceSession;
      traceSession.begin("messaging.wearable.warp.warp.WarpMessengerPluginInterfaceSpec", "maybeAddPendingIncomingCall");

      try {
         if (WarpMessengerPluginState.isReady(state)) {
            counter.getAndIncrement();
            traceSession.mark("messaging.wearable.warp.host.impl.WarpMessengerPluginImplementation", "maybeAddPendingIncomingCall");
            try {
               WarpMessengerPluginImplementation implementation = state.implementation;
               if (CoroutineUtils.getBooleanConfig(MobileConfigProvider.getProvider(), 2342159891168701529L) && implementation.callEngine != null) {
                  IHeraHost host = implementation.host;
                  // The engine is reached only through a HeraHostSharedImpl host; any other host
                  // type leaves hostEngine null, which ends in the "engine unavailable" warning
                  // below.
                  boolean isShared = host instanceof HeraHostSharedImpl;
                  IHeraHostCallEngine hostEngine = null;
                  if (isShared) {
                     HeraHostSharedImpl sharedHost = (HeraHostSharedImpl) host;
                     if (sharedHost != null) {
                        hostEngine = sharedHost.engine;
                        if (hostEngine == null) {
                           hostEngine = null;
                        }
                     }
                  }

                  WarpMessengerCallEngine callEngine;
                  // Only a WarpMessengerCallEngine can take the pending call; any other engine
                  // type also falls through to the warning.
                  if (hostEngine instanceof WarpMessengerCallEngine
                        && (callEngine = (WarpMessengerCallEngine) hostEngine) != null) {
                     WarpLog.Companion.i("WarpMessengerPluginImpl",
                           Strings2.concatStrings("maybeAddPendingIncomingCall: localCallId=", intent.localCallId));
                     Object lock = callEngine.lock;
                     boolean ended;
                     // The ended flag is read under the engine lock; it is checked again before
                     // the final add because the engine may end while the protos are being built.
                     synchronized (lock) {
                        ended = callEngine.ended;
                     }

                     if (!ended) {
                        // callMetadata is kept to fill missing participant pictures later; it
                        // stays null when the intent carries no incoming call info.
                        IncomingCallInfo incomingCallInfo = intent.incomingCallInfo;
                        String remoteId = null;
                        CallMetadata callMetadata;
                        if (incomingCallInfo != null) {
                           callMetadata = incomingCallInfo.callMetadata;
                        } else {
                           callMetadata = null;
                        }

                        // threadId feeds the ThreadInfo id and, as a last resort, the id of a
                        // single participant.
                        String threadId = CallingAppContextUtils$CProxy.getThreadId(intent.callContext);
                        FbUserSession session = callEngine.session;
                        // MessagesCache comes from session-scoped injection; checkNotNullCode
                        // fails if the session provides none.
                        MessagesCache messagesCache = (MessagesCache) ScopedInjection.getInstance(session, 147546);
                        Preconditions2.checkNotNullCode(messagesCache, 1);
                        String lookupThreadId = CallingAppContextUtils$CProxy.getThreadId(intent.callContext);
                        ThreadSummary summary = null;
                        String threadName;
                        Uri pictureUri;
                        // resolves the cached thread summary for the call's thread
                        lookup: {
                           // The lookup leaves threadName, pictureUri and summary null when the
                           // thread id is missing or not a base-10 number, or, for one-to-one
                           // calls, when the self id is not numeric.
                           if (lookupThreadId != null) {
                              // Parses in base 10, so "12345" yields 12345 and a non-numeric id
                              // yields null, which skips the cache lookup.
                              Number threadNumber = LongParser.parseNumber(lookupThreadId, 10);
                              if (threadNumber != null) {
                                 long threadFbid = threadNumber.longValue();
                                 ThreadKey key;
                                 // Group threads are keyed by the thread id alone; one-to-one
                                 // threads pair the thread id with the numeric self id, which must
                                 // be non-null.
                                 if (CallingAppContextUtils$CProxy.isGroupCall(intent.callContext)) {
                                    key = ThreadKey.forGroup(threadFbid);
                                 } else {
                                    String selfId = intent.callContext.selfId;
                                    Preconditions2.checkNotNull(selfId);
                                    Number selfNumber = LongParser.parseNumber(selfId, 10);
                                    if (selfNumber == null) {
                                       threadName = null;
                                       pictureUri = null;
                                       break lookup;
                                    }
                                    key = ThreadKey.forOneToOne(threadFbid, selfNumber.longValue());
                                 }

                                 // A cache miss leaves the name and picture null, so later steps
                                 // fall back to call metadata and participant pictures.
                                 summary = messagesCache.getThreadSummary(key);
                                 if (summary != null) {
                                    threadName = summary.name;
                                    pictureUri = summary.pictureUri;
                                 } else {
                                    threadName = null;
                                    pictureUri = null;
                                 }
                              } else {
                                 threadName = null;
                                 pictureUri = null;
                              }
                           } else {
                              threadName = null;
                              pictureUri = null;
                           }
                        }

                        boolean groupCall = CallingAppContextUtils$CProxy.isGroupCall(intent.callContext);
                        ThreadInfoBuilder threadInfoBuilder = ThreadInfo.newBuilder();
                        // The thread id is written directly into the builder's mutable instance,
                        // setting bit 1 of bitField0_ together with id_.
                        if (threadId != null) {
                           ThreadInfo info = (ThreadInfo) ProtoBuilders.mutableInstance(threadInfoBuilder);
                           info.bitField0_ |= 1;
                           info.id_ = threadId;
                        }

                        if (threadName != null) {
                           threadInfoBuilder.setName(threadName);
                        }

                        // Participants are resolved from the cached summary, which may be null
                        // here; the resulting users are converted one by one below.
                        AbstractCollection users = ThreadParticipantsResolver.resolveParticipants((ThreadParticipantsResolver) ScopedInjection.getInstance(session, 147548), summary,
                              true);
                        ArrayList list = CollectionsMap.newArrayList();
                        List participants = list;
                        Iterator iterator = users.iterator();
                        int added;
                        // Each user becomes a non-self Participant with id, and with name and
                        // picture only when present; added ends this loop at 0 and becomes 1 only
                        // after a successful dispatch.
                        while (true) {
                           boolean hasNext = iterator.hasNext();
                           added = 0;
                           if (!hasNext) {
                              break;
                           }

                           User user = (User) iterator.next();
                           String userId = user.id;
                           // Users without an id are dropped with a warning instead of producing a
                           // participant with an empty id.
                           if (userId == null) {
                              Logger4.warn("WarpMessengerCallEngine",
                                    "Dropping participant with null ID from pending incoming call");
                              continue;
                           }

                           ParticipantBuilder participantBuilder = Participant.newBuilder();
                           participantBuilder.setIsSelf(false);
                           participantBuilder.setId(userId);
                           String displayName = user.name.displayName;
                           if (displayName != null) {
                              participantBuilder.setName(displayName);
                           }

                           String profilePicUrl = user.getProfilePicUrl();
                           if (profilePicUrl != null) {
                              participantBuilder.setProfileImageUrl(profilePicUrl);
                           }

                           list.add(participantBuilder.build());
                        }

                        if (participants.isEmpty()) {
                           // no known thread members: fall back to the caller described in the call metadata
                           IncomingCallInfo fallbackCallInfo = intent.incomingCallInfo;
                           if (fallbackCallInfo != null) {
                              CallMetadata fallbackMetadata = fallbackCallInfo.callMetadata;
                              if (fallbackMetadata != null) {
                                 String callerName = fallbackMetadata.callerName;
                                 // callerName must be non-null; an empty name skips the fallback,
                                 // leaving the participant list empty for the thread-id fallback
                                 // below.
                                 Preconditions2.checkNotNullValue(callerName);
                                 if (!StringUtils.isEmpty(callerName)) {
                                    // The participant id prefers backingIdentifier, then
                                    // callerThirdPartyId; when both are null a warning is logged
                                    // and the participant is still added without an id.
                                    String backingIdentifier = fallbackMetadata.backingIdentifier;
                                    if (backingIdentifier == null) {
                                       backingIdentifier = fallbackMetadata.callerThirdPartyId;
                                       if (backingIdentifier == null) {
                                          Logger4.warn("WarpMessengerCallEngine",
                                                "CallMetadata fallback has no participant ID");
                                       }
                                    }

                                    // The caller name becomes the thread name only when the cache
                                    // gave none.
                                    if (threadName == null) {
                                       threadInfoBuilder.setName(callerName);
                                    }

                                    ParticipantBuilder participantBuilder = Participant.newBuilder();
                                    participantBuilder.setIsSelf(false);
                                    if (backingIdentifier != null) {
                                       participantBuilder.setId(backingIdentifier);
                                    }

                                    participantBuilder.setName(callerName);
                                    String callerAvatarImageUri = fallbackMetadata.callerAvatarImageUri;
                                    // The picture prefers callerAvatarImageUri and falls back to
                                    // callerProfile; with neither, no picture is set.
                                    if (callerAvatarImageUri != null
                                          || (callerAvatarImageUri = fallbackMetadata.callerProfile) != null) {
                                       participantBuilder.setProfileImageUrl(callerAvatarImageUri);
                                    }

                                    participants = Collections.singletonList(participantBuilder.build());
                                 }
                              }
                           }
                        } else if (callMetadata != null) {
                           // fills missing participant pictures with the caller's avatar
                           String callerAvatarImageUri = callMetadata.callerAvatarImageUri;
                           // Runs only when the metadata offers an avatar or profile URI to copy
                           // into participants.
                           if ((callerAvatarImageUri != null
                                 || (callerAvatarImageUri = callMetadata.callerProfile) != null)
                                 && (!(participants instanceof Collection) || !participants.isEmpty())) {
                              // Scans for the first participant whose picture is null or empty; if
                              // none exists the list is left untouched. Otherwise the whole list
                              // is rebuilt once and the loop stops.
                              Iterator participantIterator = participants.iterator();
                              while (participantIterator.hasNext()) {
                                 String profileImageUrl_ = ((Participant) participantIterator.next()).profileImageUrl_;
                                 if (profileImageUrl_ != null && !StringUtils.isEmpty(profileImageUrl_)) {
                                    continue;
                                 }

                                 ArrayList withAvatars = ListUtils.newSizedArrayList(participants);
                                 // Participants with a picture are kept as is; the rest are
                                 // rebuilt with the same self flag, id and name plus the caller
                                 // avatar. For example, [A with picture, B without] becomes [A, B
                                 // with the caller avatar].
                                 for (Participant participant : (List<Participant>) participants) {
                                    ProtoMessage message = participant;
                                    String participantImageUrl = participant.profileImageUrl_;
                                    if (participantImageUrl == null || StringUtils.isEmpty(participantImageUrl)) {
                                       ParticipantBuilder participantBuilder = Participant.newBuilder();
                                       participantBuilder.setIsSelf(participant.isSelf_);
                                       String id_ = participant.id_;
                                       if (id_ != null) {
                                          participantBuilder.setId(id_);
                                       }

                                       String name_ = participant.name_;
                                       if (name_ != null) {
                                          participantBuilder.setName(name_);
                                       }

                                       participantBuilder.setProfileImageUrl(callerAvatarImageUri);
                                       message = participantBuilder.build();
                                    }

                                    withAvatars.add(message);
                                 }

                                 participants = withAvatars;
                                 break;
                              }
                           }
                        }

                        // Last resort for one-to-one calls: with no participants but a thread id,
                        // a single non-self participant carrying only that id is used; group calls
                        // may end with an empty list.
                        if (participants.isEmpty() && threadId != null && !groupCall) {
                           ParticipantBuilder participantBuilder = Participant.newBuilder();
                           participantBuilder.setIsSelf(false);
                           participantBuilder.setId(threadId);
                           participants = Collections.singletonList(participantBuilder.build());
                        }

                        // When the name-redaction check passes, every participant loses its name
                        // and phone through ParticipantRedactor, and the thread name is reset by
                        // clearing bit 0x10 and restoring the default instance's name.
                        if (ExperimentGates.getAndSetTrue(callEngine.redactNames)) {
                           ArrayList redacted = ListUtils.newSizedArrayList(participants);
                           Iterator participantIterator = participants.iterator();
                           while (participantIterator.hasNext()) {
                              redacted.add(ParticipantRedactor.clearNameAndPhone((Participant) participantIterator.next()));
                           }

                           participants = redacted;
                           ThreadInfo info = (ThreadInfo) ProtoBuilders.mutableInstance(threadInfoBuilder);
                           info.bitField0_ &= ~0x10;
                           info.name_ = ThreadInfo.DEFAULT_INSTANCE.name_;
                        }

                        // When images are redacted, participant pictures are cleared and no thread
                        // image is set; otherwise the cached thread picture wins, then firstOrNull
                        // over the participants' URLs in list order.
                        if (ExperimentGates.getAndSetTrue(callEngine.redactProfileImages)) {
                           ArrayList redacted = ListUtils.newSizedArrayList(participants);
                           Iterator participantIterator = participants.iterator();
                           while (participantIterator.hasNext()) {
                              redacted.add(ParticipantRedactor.clearProfileImage((Participant) participantIterator.next()));
                           }

                           participants = redacted;
                        } else if (pictureUri != null) {
                           threadInfoBuilder.setImageUri(pictureUri.toString());
                        } else {
                           ArrayList imageUrls = ListUtils.newSizedArrayList(participants);
                           Iterator participantIterator = participants.iterator();
                           while (participantIterator.hasNext()) {
                              imageUrls.add(((Participant) participantIterator.next()).profileImageUrl_);
                           }

                           String firstImageUrl = (String) ListsList.firstOrNull(imageUrls);
                           // A null result leaves the thread without an image.
                           if (firstImageUrl != null) {
                              threadInfoBuilder.setImageUri(firstImageUrl);
                           }
                        }

                        // Builds the callcore CallIntent: self id, trigger "NON_ENGINE", video
                        // taken from incomingCallInfo.isVideo (false when absent), group flag and
                        // the participant list.
                        ProtoBuilder intentBuilder = com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.CallIntent.newBuilder();
                        String selfId = intent.callContext.selfId;
                        com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.CallIntent selfIntent = (com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.CallIntent) ProtoBuilders.mutableInstance(intentBuilder);
                        // getClass() throws a NullPointerException on a null self id before it is
                        // stored in the proto.
                        selfId.getClass();
                        selfIntent.selfId_ = selfId;
                        ((com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.CallIntent) ProtoBuilders.mutableInstance(intentBuilder)).trigger_ = "NON_ENGINE";
                        IncomingCallInfo videoCallInfo = intent.incomingCallInfo;
                        boolean startWithVideo;
                        if (videoCallInfo != null) {
                           boolean isVideo = videoCallInfo.isVideo;
                           startWithVideo = true;
                           if (!isVideo) {
                              startWithVideo = false;
                           }
                        } else {
                           startWithVideo = false;
                        }

                        ((com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.CallIntent) ProtoBuilders.mutableInstance(intentBuilder)).startWithVideo_ = startWithVideo;
                        ((com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.CallIntent) ProtoBuilders.mutableInstance(intentBuilder)).isGroup_ = groupCall;
                        com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.CallIntent participantsIntent = (com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.CallIntent) ProtoBuilders.mutableInstance(intentBuilder);
                        ProtoList intentParticipants = participantsIntent.participants_;
                        // The proto's participant list is copied into a mutable one before adding,
                        // and the copy replaces the field so later additions go to it.
                        if (!((AbstractProtoList) intentParticipants).isMutable) {
                           intentParticipants = ProtoMessage.mutableCopy(intentParticipants);
                           participantsIntent.participants_ = intentParticipants;
                        }

                        ProtoLists.addAll(participants, intentParticipants);
                        com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.CallIntent callIntent = (com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.CallIntent) intentBuilder.build();
                        // The Call carries the messenger service, local call id, current host
                        // device id, callee role, the intent, ACTIVE state with RINGING in-call
                        // state, thread info and the same participants.
                        ProtoBuilder callBuilder = Call.newBuilder();
                        CallService service = CallService.CALL_SERVICE_MESSENGER;
                        ((Call) ProtoBuilders.mutableInstance(callBuilder)).service_ = service.getNumber();
                        String localCallId = intent.localCallId;
                        Call idCall = (Call) ProtoBuilders.mutableInstance(callBuilder);
                        // getClass() throws on a null local call id before it is stored.
                        localCallId.getClass();
                        idCall.id_ = localCallId;
                        int hostDeviceId = HostDevices.currentDeviceId();
                        Call deviceCall = (Call) ProtoBuilders.mutableInstance(callBuilder);
                        // Setting bit 8 of bitField0_ accompanies the host device id.
                        deviceCall.bitField0_ |= 8;
                        deviceCall.hostDeviceId_ = hostDeviceId;
                        CallRole role = CallRole.CALL_ROLE_CALLEE;
                        ((Call) ProtoBuilders.mutableInstance(callBuilder)).role_ = role.getNumber();
                        ((Call) ProtoBuilders.mutableInstance(callBuilder)).intent_ = callIntent;
                        CallState callState = CallState.CALL_STATE_ACTIVE;
                        ((Call) ProtoBuilders.mutableInstance(callBuilder)).state_ = callState.getNumber();
                        InCallState inCallState = InCallState.IN_CALL_STATE_RINGING;
                        ((Call) ProtoBuilders.mutableInstance(callBuilder)).inCallState_ = inCallState.getNumber();
                        ThreadInfo info = (ThreadInfo) threadInfoBuilder.build();
                        ((Call) ProtoBuilders.mutableInstance(callBuilder)).threadInfo_ = info;
                        Call participantsCall = (Call) ProtoBuilders.mutableInstance(callBuilder);
                        ProtoList callParticipants = participantsCall.participants_;
                        // Same mutable-copy step as for the intent's participants, applied to the
                        // Call's own list.
                        if (!((AbstractProtoList) callParticipants).isMutable) {
                           callParticipants = ProtoMessage.mutableCopy(callParticipants);
                           participantsCall.participants_ = callParticipants;
                        }

                        ProtoLists.addAll(participants, callParticipants);
                        IncomingCallInfo sharedCallInfo = intent.incomingCallInfo;
                        if (sharedCallInfo != null) {
                           String sharedCallIdentifier = sharedCallInfo.sharedCallIdentifier;
                           // A non-empty shared call identifier becomes the Call's remote id (bit
                           // 1) and is later linked to the local id in the event logger.
                           if (sharedCallIdentifier != null && !StringUtils.isEmpty(sharedCallIdentifier)) {
                              remoteId = sharedCallIdentifier;
                              Call remoteCall = (Call) ProtoBuilders.mutableInstance(callBuilder);
                              remoteCall.bitField0_ |= 1;
                              remoteCall.remoteId_ = sharedCallIdentifier;
                           }
                        }

                        participants.size();
                        ProtoBuilder actionBuilder = CallCoreActions$AddCallToList.newBuilder();
                        Call call = (Call) callBuilder.build();
                        ((CallCoreActions$AddCallToList) ProtoBuilders.mutableInstance(actionBuilder)).call_ = call;
                        CallCoreActions$AddCallToList addCallToList = (CallCoreActions$AddCallToList) actionBuilder.build();
                        // The action is packed into an Any so the engine can dispatch it as a
                        // generic payload.
                        com.meta.wearable.comms.calling.hera.engine.base.Any any = AnyPacker.INSTANCE.pack(addCallToList);
                        // adds the call only once and never while another call with this id is active
                        synchronized (lock) {
                           // Skips the add if the engine ended or this id is already the active
                           // call; pendingCallIds.add returns false for a repeated id, so a
                           // duplicate intent dispatches nothing.
                           if (!callEngine.ended && !Preconditions2.areEqual(callEngine.activeCallId, intent.localCallId)) {
                              java.util.Set pendingCallIds = callEngine.pendingCallIds;
                              String pendingCallId = intent.localCallId;
                              Preconditions2.checkNotNull(pendingCallId);
                              if (pendingCallIds.add(pendingCallId)) {
                                 // The remote id is linked to the local id before dispatch, and
                                 // only for the first add of that id.
                                 if (remoteId != null) {
                                    IHeraHostEventLogger logger = callEngine.eventLogger;
                                    String loggedCallId = intent.localCallId;
                                    Preconditions2.checkNotNull(loggedCallId);
                                    logger.linkCallIdWithRemoteId(loggedCallId, remoteId);
                                 }

                                 WarpMessengerCallEngine.dispatchAction(callEngine, any, null, null);
                                 added = 1;
                              }
                           }
                        }

                        String addedCallId = intent.localCallId;
                        // Enrichment runs only for the call actually added here, never for skipped
                        // or duplicate intents.
                        if (added != 0) {
                           Preconditions2.checkNotNull(addedCallId);
                           // The thread info is rebuilt from the same builder, so it includes any
                           // redaction applied above.
                           ThreadInfo addedThreadInfo = (ThreadInfo) threadInfoBuilder.build();
                           // No picture fetch is attempted when images are redacted.
                           if (!ExperimentGates.getAndSetTrue(callEngine.redactProfileImages)) {
                              // looks for a remote participant with an id but no picture
                              Iterator participantIterator = participants.iterator();
                              Number viewerId;
                              Object candidate;
                              // Picks the first participant that is not self, has a null or empty
                              // picture and has a non-empty id. For [self, B with picture, C
                              // without picture and id "7"] the pick is C; with no match candidate
                              // stays null and nothing launches.
                              while (true) {
                                 boolean hasNext = participantIterator.hasNext();
                                 viewerId = null;
                                 if (!hasNext) {
                                    candidate = null;
                                    break;
                                 }

                                 candidate = participantIterator.next();
                                 Participant participant = (Participant) candidate;
                                 if (participant.isSelf_) {
                                    continue;
                                 }

                                 String profileImageUrl_ = participant.profileImageUrl_;
                                 if (profileImageUrl_ != null && !StringUtils.isEmpty(profileImageUrl_)) {
                                    continue;
                                 }

                                 String id_ = participant.id_;
                                 if (id_ != null && !StringUtils.isEmpty(id_)) {
                                    break;
                                 }
                              }

                              Participant participant = (Participant) candidate;
                              if (participant != null) {
                                 String id_ = participant.id_;
                                 if (id_ != null) {
                                    lock = callEngine.lock;
                                    // The viewer id is read under the lock and only while the
                                    // engine has not ended; a null viewer id means no fetch is
                                    // launched.
                                    synchronized (lock) {
                                       if (!callEngine.ended) {
                                          viewerId = callEngine.viewerId;
                                       }
                                    }

                                    if (viewerId != null) {
                                       long viewerIdValue = viewerId.longValue();
                                       CoroutineScopeHolder scope = callEngine.scope;
                                       // Launches the fetch on the engine's scope with the thread
                                       // info, participant id, call id, participant list and
                                       // viewer id; this method returns without waiting for it.
                                       CoroutineLauncher.launch(new WarpMessengerCallEngine$maybeEnrichPendingCallProfilePic$1(callEngine,
                                             addedThreadInfo, id_, addedCallId, participants, null, viewerIdValue), scope);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  } else {
                     // Reached when the host is not a HeraHostSharedImpl or its engine is not a
                     // WarpMessengerCallEngine.
                     WarpLog.Companion.w("WarpMessengerPluginImpl",
                           "maybeAddPendingIncomingCall: engine unavailable, skipping", (Throwable) null);
                  }
               }
            } catch (Exception e) {
               throw e;
            } finally {
               // Closes the systrace section and logger end on every path after the ready check,
               // including the early skips.
               MessagingUtils2.endSystraceSection();
               Logger4.logEnd(2);
            }
         }
      } finally {
         // Ends the trace session on every path, including when the state is not ready.
         traceSession.end();
      }
   }

   /**
    * Returns false when the state is not ready; otherwise returns a config flag read directly,
    * without touching the implementation.
    */
   public boolean enableDebugView() {
      WarpMessengerPluginState state = this.spec.state;
      AtomicInteger counter = CoroutineUtils.getInstanceCounter();
      TraceSession3 session = state.traceSession;
      session.begin("messaging.wearable.warp.warp.WarpMessengerPluginInterfaceSpec", "enableDebugView");

      boolean enabled;
      try {
         if (!WarpMessengerPluginState.isReady(state)) {
            return false;
         }

         counter.getAndIncrement();
         session.mark("messaging.wearable.warp.host.impl.WarpMessengerPluginImplementation", "enableDebugView");
         try {
            enabled = CoroutineUtils.getBooleanConfig(MobileConfigProvider.getProvider(), 36316881950747715L);
         } catch (Exception e) {
            throw e;
         } finally {
            // The finally closes the section and logger end whether the config read succeeds or
            // throws.
            MessagingUtils2.endSystraceSection();
            Logger4.logEnd(2);
         }
      } finally {
         session.end();
      }

      return enabled;
   }

   /**
    * Returns false when the state is not ready; otherwise returns what PluginGates.isEnabled
    * reports for implementation.enabledGate.
    */
   public boolean isPluginEnabled() {
      WarpMessengerPluginState state = this.spec.state;
      AtomicInteger counter = LoadState2.instanceCounter;
      counter.getAndIncrement();
      TraceSession3 session = state.traceSession;
      session.begin("messaging.wearable.warp.warp.WarpMessengerPluginInterfaceSpec", "isPluginEnabled");

      boolean enabled;
      try {
         if (!WarpMessengerPluginState.isReady(state)) {
            return false;
         }

         counter.getAndIncrement();
         session.mark("messaging.wearable.warp.host.impl.WarpMessengerPluginImplementation", "isPluginEnabled");
         try {
            try {
               enabled = PluginGates.isEnabled(state.implementation.enabledGate);
            } catch (Exception e) {
               throw e;
            }
         } catch (Throwable e) {
            // On failure the section and logger end are closed before rethrowing; the success path
            // closes them below.
            MessagingUtils2.endSystraceSection();
            Logger4.logEnd(2);
            throw e;
         }

         if (Systrace.A0F(4L)) {
            Systrace2.endSection(4L, 820237276);
         }

         Logger4.logEnd(2);
      } finally {
         session.end();
      }

      return enabled;
   }

   /**
    * True only when the hostActive flag is set and a host exists; for example, hostActive true
    * with a null host still returns false.
    */
   public boolean isWarpHostActive() {
      WarpMessengerPluginState state = this.spec.state;
      AtomicInteger counter = LoadState2.instanceCounter;
      counter.getAndIncrement();
      TraceSession3 session = state.traceSession;
      session.begin("messaging.wearable.warp.warp.WarpMessengerPluginInterfaceSpec", "isWarpHostActive");

      boolean active;
      try {
         if (!WarpMessengerPluginState.isReady(state)) {
            return false;
         }

         counter.getAndIncrement();
         session.mark("messaging.wearable.warp.host.impl.WarpMessengerPluginImplementation", "isWarpHostActive");
         try {
            try {
               WarpMessengerPluginImplementation implementation = state.implementation;
               // hostActive is read atomically, but the host field is read separately afterward,
               // so the two reads are not a single snapshot.
               if (implementation.hostActive.get()) {
                  IHeraHost host = implementation.host;
                  active = true;
                  if (host == null) {
                     active = false;
                  }
               } else {
                  active = false;
               }
            } catch (Exception e) {
               throw e;
            }
         } catch (Throwable e) {
            MessagingUtils2.endSystraceSection();
            Logger4.logEnd(2);
            throw e;
         }

         if (Systrace.A0F(4L)) {
            Systrace2.endSection(4L, 820237276);
         }

         Logger4.logEnd(2);
      } finally {
         // Ends the trace session on every path, including the early false return.
         session.end();
      }

      return active;
   }
}
