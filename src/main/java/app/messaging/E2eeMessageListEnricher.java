/*
 * Turns raw end-to-end encrypted thread messages into display entries and keeps the thread's
 * message-list state current. enrichMessage maps one message proto into an EnrichedMessageEntry.
 * It either fills a large StaxMessage record inline with admin, reply, ephemeral, range, mention
 * and reaction data, or hands the proto to MessageMapper. It returns a cached entry when nothing
 * relevant changed. countPhotoGroupSizes, collectResolvableIds and needsResolution work together
 * to find grouped messages whose parts are not all present yet. The lifecycle runs onStart, then
 * any number of onMessageListUpdate or onEmptyMessageList calls, then onStop. Updates publish list
 * and mutation state, record the oldest timestamp, may trigger the TAM preloader and request
 * resolution of filtered replied messages.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import com.google.common.base.Optional;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.modularsync.manager.impl.MessengerE2eeMpsMDCoreSyncManagerImpl;
import com.facebook.msys.cql.dataclasses.ReadOnlyMessageMetadataDataclassAdapter;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.messagelist.events.MDCoreE2eeAuthDataReceivedEvent;
import com.facebook.xapp.messaging.modularsync.mutation.sendphoto.data.MediaGroup;
import com.facebook.xapp.messaging.modularsync.mutation.sendphoto.data.MessagingSendPhotoMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.sendtext.data.MessagingSendTextMutationData;
import com.facebook.xapp.messaging.pre.tracer.PRETracerKt;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public final class E2eeMessageListEnricher implements MessageListEnricher {
  /**
   * Shared, stateless default source over an empty list; it seeds sendingState and DEFAULT_STATE,
   * so no instance starts with a null source.
   */
  public static final DefaultSource EMPTY_STATE = new DefaultSource(EmptyList.INSTANCE);
  public final TamPreloader tamPreloader;
  public static final ListStateBundle DEFAULT_STATE = new ListStateBundle(null, EMPTY_STATE, MapFactory2.newHashMap());
  public final MutableStateHolder messageListState;
  /**
   * Hash of the thread key, computed once; it tags the trace event emitted at the start of every
   * onMessageListUpdate.
   */
  public final int threadHash;
  /**
   * Created empty in the constructor and never written by the methods here; enrichMessage reads
   * whatever cache map its caller passes in.
   */
  public final Map resolutionCache;
  /**
   * Invoked twice per onMessageListUpdate: once for the log line, and once cast to String to
   * address resolution requests. An empty string turns those requests off.
   */
  public final Function0 threadFbIdProvider;
  public final ServiceLocator7 syncManagerLazy;
  /**
   * Holds the coroutine launched by onStart. onStop cancels it and resets it to null, so it is
   * null before the first start and after every stop.
   */
  public Job preloadJob;
  public final CoroutineScope coroutineScope;
  public final DataSink callbacks;
  public final Optional configLazy;
  public final ServiceLocator7 subscriptionLazy;
  public final MutableStateHolder photoMutationState;
  public final MutableStateHolder textMutationState;
  public final StateDispatcher enrichmentProvider;
  public final FbUserSession userSession;
  public final MutableStateHolder initialMessageState;
  /**
   * One listener instance, created in the constructor. onStart adds it and onStop removes it, and
   * removal only matches because the same object is reused.
   */
  public final ChangedListener syncListener;
  public final ThreadMessagesLoader dataSubscriber;
  public final boolean isEnabled;
  public final ThreadKey threadKey;
  /**
   * Written only when an update reports no older pages, so a value here means the whole history
   * was scanned. It is null for an empty list, and Long.MAX_VALUE when no timestamp in the list
   * could be parsed. Volatile so readers on other threads see the latest write.
   */
  public volatile Long oldestMessageTime;
  public final ServiceLocator7 tracerLazy;
  public final MutableStateHolder sendingState;

  /**
   * Resolves nothing eagerly: tracer, sync manager and subscription are lazy handles that are
   * resolved only when used. The thread's canonical id is read once and shared by the message
   * loader and the optional preloader.
   */
  public E2eeMessageListEnricher(FbUserSession userSession, ThreadKey threadKey, DataSink callbacks, Function0 threadFbIdProvider, boolean isEnabled) {
    this.userSession = userSession;
    this.threadKey = threadKey;
    this.callbacks = callbacks;
    this.threadFbIdProvider = threadFbIdProvider;
    this.isEnabled = isEnabled;
    this.threadHash = ProviderFactory.hashOf(threadKey);
    // All coroutines of this enricher run in a scope bound to the IMPORTANT dispatcher; the
    // preload job launched in onStart lives here.
    this.coroutineScope = JobScopeFactory.create(DispatcherProvider.getDispatcher(DispatcherKind.IMPORTANT));
    this.tracerLazy = ServiceLocator4.getLazy(userSession, 114992);
    this.syncManagerLazy = ServiceLocator4.getLazy(userSession, 115917);
    this.subscriptionLazy = ServiceLocator4.getLazy(userSession, 114792);
    this.configLazy = ServiceLocator4.getLazyConfig(userSession, 590);
    long l = threadKey.getCanonicalId();
    this.dataSubscriber = new ThreadMessagesLoader(userSession, l);
    this.syncListener = new EnricherCallback(this, 6);
    // The preloader exists only when this gatekeeper is on at construction time. Every later use
    // checks it for null, so a disabled gate just skips TAM preloading.
    this.tamPreloader = CoroutineUtils.isGatekeeperEnabled(MobileConfigProvider.getInstance(), 2342164692938802145L) ? new TamPreloader(userSession, l) : null;
    // The list state starts as null, meaning nothing has loaded yet. The send state starts as
    // EMPTY_STATE and both mutation states start as empty lists, so subscribers always get a
    // non-null value except for the list itself.
    this.initialMessageState = new MutableStateHolder(new ReplyContext(null, 0, false));
    this.messageListState = FlowFactory.createStateFlow(null);
    this.sendingState = FlowFactory.createStateFlow(EMPTY_STATE);
    this.photoMutationState = FlowFactory.createStateFlow(EmptyList.INSTANCE);
    this.textMutationState = FlowFactory.createStateFlow(EmptyList.INSTANCE);
    this.resolutionCache = CoroutineUtils.newHashMap();
    this.enrichmentProvider = new StateDispatcher(this);
  }

  /**
   * Builds or reuses the display entry for one message. A cached entry is reused only when it
   * holds the very same proto object (reference equality) and the same resolution flag. A fresh
   * but equal proto, or a change in resolvable membership, forces a rebuild. The method never
   * writes to the cache; the caller stores the returned entry. It returns null only when the
   * delegating MessageMapper path yields nothing.
   */
  public static final EnrichedMessageEntry enrichMessage(E2eeMessageListEnricher enricher, AttachmentProto attachmentProto, Map cache, java.util.Set resolvable) {
    String messageId = attachmentProto.getMessageId();
    // A message id is a hard precondition: without it neither the cache lookup nor the resolvable
    // check can work, so the method throws instead of returning.
    if (messageId == null) {
      throw CollectionFactory.throwNullIllegalState();
    }
    // needsResolution marks a message whose group is still incomplete (see collectResolvableIds).
    // It is stored in the entry and drives viewerState below.
    boolean needsResolution = resolvable.contains(messageId);
    EnrichedMessageEntry cachedEntry = (EnrichedMessageEntry) cache.get(messageId);
    if (cachedEntry != null && cachedEntry.message == attachmentProto && cachedEntry.needsResolution == needsResolution) {
      return cachedEntry;
    }
    ElementNode itemData = attachmentProto.node;
    ResultWrapper4 resultWrapper4;
    // Protos that carry this field are mapped inline below; all others go through
    // MessageMapper.mapMessage in the else branch.
    if (itemData.hasFieldValue(435771122)) {
      FbUserSession session = enricher.userSession;
      String rangeEntityIds = null;
      String rangeLengths = null;
      String rangeOffsets = null;
      String rangeKinds = null;
      int modelKind = 1;
      // Sender, author, id and timestamp are all required. Each missing one throws right away
      // rather than yielding a partial entry.
      String senderId = attachmentProto.getSenderId();
      if (senderId == null) {
        throw CollectionFactory.throwRequiredNull("Required value was null.");
      }
      String authorId = attachmentProto.getAuthorId();
      if (authorId == null) {
        throw CollectionFactory.throwRequiredNull("Required value was null.");
      }
      String requiredMessageId = attachmentProto.getMessageId();
      if (requiredMessageId == null) {
        throw CollectionFactory.throwRequiredNull("Required value was null.");
      }
      String timestampText = attachmentProto.getTimestampText();
      if (timestampText == null) {
        throw CollectionFactory.throwRequiredNull("Required value was null.");
      }
      // The timestamp text must be a decimal long; anything else makes Long.parseLong throw
      // NumberFormatException, which aborts this message.
      long timestamp = Long.parseLong(timestampText);
      // Compares the author id with the session's user id as strings. The cast means the session
      // must be an FbUserSessionImpl.
      boolean isFromViewer = authorId.equals(((FbUserSessionImpl) session).userId);
      // Collapses the boolean field into 1 or 0. This status-notice flag later forces messageType
      // 5, seeds eventType and suppresses the fallback primary text.
      int statusNoticeFlag = CollectionFactory.isEqual(itemData.getBoolField(-376203674) ? 1 : 0, 1) ? 1 : 0;
      String metadataText = ApprovalFields.getReadOnlyMetadata(itemData);
      AdminMessageItem adminItem;
      MetadataJson adminMetadata;
      // Metadata JSON that fails to parse is reported with only a length bucket and the source
      // tag, never its content. The message is then treated as having no admin metadata rather
      // than failing.
      if (metadataText != null) {
        try {
          // the Kotlin adapter can throw JSONException without declaring it
          if (false) {
            throw (JSONException) null;
          }
          adminItem = ReadOnlyMessageMetadataDataclassAdapter.INSTANCE.toNullableAdaptedObject(metadataText);
        } catch (JSONException e) {
          int lengthBucket = SizeBuckets.bucketOf(metadataText.length());
          ErrorReporter2 report = Logger7.createEvent("malformed_readonly_metadata", "ProtobufToStaxMessageListMapper", "malformed_readonly_metadata");
          report.addString("source", "message");
          report.setInt("length", lengthBucket);
          report.report();
          adminItem = null;
        }
        if (adminItem != null) {
          adminMetadata = adminItem.getMetadataJson();
        } else {
          adminMetadata = null;
        }
      } else {
        adminItem = null;
        adminMetadata = null;
      }
      Number subtypeValue;
      // A subtype is read only when the type field equals 4 and the subtype field is present;
      // otherwise it stays null and the subtype checks below see no match.
      if (itemData.getIntField(435771122) == 4 && itemData.hasFieldValue(-1159319891)) {
        subtypeValue = ApprovalFields.getNumberField(itemData, -1159319891);
      } else {
        subtypeValue = null;
      }
      int isAdminMessage;
      // A message counts as admin if its metadata parsed to a JSON object, or, without metadata,
      // if the type field equals 2.
      if (adminMetadata == null) {
        isAdminMessage = itemData.getIntField(435771122) == 2 ? 1 : 0;
      } else {
        isAdminMessage = 1;
      }
      Integer typeField = itemData.hasFieldValue(1979480547) ? ApprovalFields.getNumberField(itemData, 1979480547) : null;
      int messageType;
      // Precedence is admin (1), then status notice (5), then the raw type field. So an admin
      // message that also carries the notice flag still gets type 1.
      if (isAdminMessage != 0) {
        messageType = 1;
      } else if (statusNoticeFlag != 0) {
        messageType = 5;
      } else {
        messageType = PrimitiveUtils.intValueOf(typeField);
      }
      boolean isAdminType = CollectionFactory.isEqual(messageType, 1);
      int eventType;
      // eventType is chosen in this order: subtype 1 gives 69. Otherwise it starts as the notice
      // flag (0 or 1). Nested metadata overrides that with 64 for a STATUS note and 53 for
      // anything else. Otherwise top-level metadata is reset to 0 and mapped by
      // admin_message_type.
      if (subtypeValue != null && subtypeValue.intValue() == 1) {
        eventType = 69;
      } else {
        eventType = statusNoticeFlag;
        if (adminItem != null) {
          MetadataJson nestedMetadata = adminItem.getNestedMetadata();
          if (nestedMetadata != null) {
            Enum noteModelType = nestedMetadata.getEnumOrDefault(StringTable5.lookupString(220), NoteModelType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            eventType = noteModelType == NoteModelType.STATUS ? 64 : 53;
          } else {
            MetadataJson metadataJson = adminItem.getMetadataJson();
            if (metadataJson != null) {
              // The reset to 0 discards the notice flag whenever top-level metadata exists. optInt
              // yields 0 for a missing key, which hits the default case and keeps 0.
              eventType = 0;
              JSONObject json = metadataJson.json;
              switch (json.optInt("admin_message_type")) {
                case 1:
                case 26:
                  eventType = 21;
                  break;
                case 12:
                case 14:
                  // For these types the duration decides: 86400 seconds gives 31, while a missing
                  // or zero duration gives 3.
                  eventType = json.optInt("disappearing_duration_secs") > 0 ? 31 : 3;
                  break;
                case 13:
                case 19:
                  eventType = 57;
                  break;
                case 18:
                  eventType = 40;
                  break;
                case 7:
                case 31:
                case 32:
                  eventType = 18;
                  break;
                case 21:
                  eventType = 46;
                  break;
                case 33:
                  eventType = 61;
                  break;
                case 45:
                  eventType = 65;
                  break;
                case 15:
                  eventType = 45;
                  break;
                case 10:
                case 17:
                  eventType = 54;
                  break;
                case 43:
                  eventType = 66;
                  break;
                case 44:
                  eventType = 67;
                  break;
                case 1006:
                  // These two pairs depend on who sent the message: 1006 gives 14 from the viewer
                  // and 22 from anyone else, and 1007 gives 24 versus 23.
                  eventType = isFromViewer ? 14 : 22;
                  break;
                case 1007:
                  eventType = isFromViewer ? 24 : 23;
                  break;
                case 1008:
                  eventType = 16;
                  break;
                case 1000:
                case 1001:
                  eventType = 19;
                  break;
                case 1009:
                  eventType = 32;
                  break;
                case 1014:
                case 1016:
                case 1017:
                case 1018:
                case 1019:
                  eventType = 71;
                  break;
                default:
                  break;
              }
            }
          }
        }
      }
      boolean hasExtraCount = CollectionFactory.isEqual(itemData.getBoolField(786701647) ? 1 : 0, 1);
      // The attachment list doubles as the source of text ranges here and of mentions further
      // down. A null list is treated as empty.
      List ranges = attachmentProto.getAttachments();
      if (ranges == null) {
        ranges = EmptyList.INSTANCE;
      }
      int hasRanges;
      // Builds four parallel lists, one slot per kept range. Ranges whose kind ordinal is not 11,
      // 14, 12 or 3 are skipped before anything is appended, which keeps all four lists the same
      // length. Each list is then joined with commas. For example, two kept ranges at offsets 0
      // and 5 with lengths 3 and 4 give "0,5" and "3,4".
      if (!ranges.isEmpty()) {
        AbstractCollection offsets = CollectionFactory.newArrayList();
        ArrayList lengths = CollectionFactory.newArrayList();
        AbstractCollection entityIds = CollectionFactory.newArrayList();
        AbstractCollection kinds = CollectionFactory.newArrayList();
        Iterator rangeIterator = ranges.iterator();
        while (rangeIterator.hasNext()) {
          ElementNode range = FieldIterators.nextApproval(rangeIterator);
          ReplyKind replyKind = (ReplyKind) range.getEnumField(-1473862318, ReplyKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
          if (replyKind != null) {
            int ordinal = replyKind.ordinal();
            Integer rangeKind;
            if (ordinal == 11) {
              rangeKind = 0;
            } else if (ordinal == 14) {
              rangeKind = 1;
            } else if (ordinal == 12) {
              rangeKind = 2;
            } else if (ordinal == 3) {
              rangeKind = 4;
            } else {
              continue;
            }
            CollectionFactory.addInt(offsets, range.getIntField(-1019779949));
            CollectionFactory.addInt(lengths, range.getIntField(-1106363674));
            String entityId = range.getStringField(339103435);
            // A range without an entity id still takes a slot, filled with "-1", so the entity-id
            // string lines up with the offsets and lengths.
            if (entityId == null) {
              entityId = "-1";
            }
            entityIds.add(entityId);
            kinds.add(rangeKind);
          }
        }
        // hasRanges becomes 1 only when at least one range survived the kind filter; otherwise all
        // four range strings stay null.
        if (!offsets.isEmpty()) {
          rangeOffsets = ListUtils.joinStrings(",", "", "", offsets);
          rangeLengths = ListUtils.joinStrings(",", "", "", lengths);
          rangeEntityIds = ListUtils.joinStrings(",", "", "", entityIds);
          rangeKinds = ListUtils.joinStrings(",", "", "", kinds);
          hasRanges = 1;
        } else {
          hasRanges = 0;
        }
      } else {
        hasRanges = 0;
      }
      ReplySourceType sourceType = attachmentProto.getSourceType();
      int isLightweightStatus = 0;
      int statusFieldUnset;
      // Lightweight status sources set statusFieldUnset when this int field is 0. That choice
      // later decides between the status-text fallback and building a status reply.
      if (sourceType == ReplySourceType.LIGHTWEIGHT_STATUS) {
        isLightweightStatus = 1;
        statusFieldUnset = itemData.getIntField(1727435405) == 0 ? 1 : 0;
      } else {
        statusFieldUnset = 0;
      }
      MessageAttachmentHolder attachmentHolder = attachmentProto.getAttachmentHolder();
      ReplyPayload payload;
      ReactionSource2 reactionSource;
      int useReactionSource;
      ReplyXmaModel replyModel;
      findReplyModel: {
        if (attachmentHolder != null) {
          payload = attachmentHolder.getPayload();
          reactionSource = payload.getReactionSource();
          if (reactionSource != null) {
            boolean reactionsEnabled = CoroutineUtils.isGatekeeperEnabled(MobileConfigProvider.getLiveConfig(), 72344867220505320L);
            useReactionSource = 1;
            if (reactionsEnabled) {
              replyModel = null;
              break findReplyModel;
            }
          }
        } else {
          payload = null;
          reactionSource = null;
        }
        useReactionSource = 0;
        if (payload != null) {
          ReplyPayloadInfo replyInfo = payload.getReplyInfo();
          if (replyInfo != null) {
            int featureNumber = replyInfo.fields.getIntField(1681000558);
            ReplyContextHolder holder;
            // A reply model is taken only when the reply info's feature number maps to a supported
            // thread type and a holder exists; anything else leaves replyModel null.
            if (SupportedThreadTypes.supportedTypes.contains(FeatureFlag.forNumber(featureNumber)) && (holder = replyInfo.getHolder()) != null) {
              replyModel = holder.getModel();
            } else {
              replyModel = null;
            }
          } else {
            replyModel = null;
          }
        } else {
          replyModel = null;
        }
      }
      // The end timestamp comes from its own field when present. Otherwise it is computed only
      // when the expiration field exists, the duration is positive and the seen mode is not
      // seen-based. For example, timestamp 1000000 with 30 seconds gives 1000000 plus
      // secondsToMillis(30). All other cases give 0, meaning no expiry.
      int disappearingDurationSecs = itemData.getIntField(-118819442);
      SeenMode seenMode = SeenMode.forNumber(itemData.getIntField(492434237));
      boolean hasExpirationMs = itemData.hasFieldValue(-187013109);
      long endTimestampMs;
      if (itemData.hasFieldValue(-857869776)) {
        endTimestampMs = itemData.getLongField(-857869776);
      } else {
        boolean isSeenBased = seenMode == SeenMode.SEEN_BASED_WITH_TIMER || seenMode == SeenMode.SEEN_ONCE;
        if (hasExpirationMs && disappearingDurationSecs > 0 && !isSeenBased) {
          String expiryBaseText = attachmentProto.getTimestampText();
          if (expiryBaseText == null) {
            throw CollectionFactory.throwRequiredNull("Required value was null.");
          }
          endTimestampMs = Long.parseLong(expiryBaseText) + AppUtils.secondsToMillis(disappearingDurationSecs);
        } else {
          endTimestampMs = 0L;
        }
      }
      Provider4 resourcesProvider = ReplyHelpers.RESOURCES.provider;
      Resources resources = (Resources) resourcesProvider.get();
      Long targetUserId = null;
      AdminTextInfo adminTextInfo;
      // Only the metadata types listed below produce admin text info; unknown types leave it null.
      // Type 45 has no attribution text, and type 47 takes its attribution from cta_title with
      // event type 0.
      if (adminMetadata != null) {
        int adminMessageType = adminMetadata.json.optInt("admin_message_type");
        String attributionText = null;
        String eventKey;
        int adminEventType;
        boolean isKnownType = true;
        switch (adminMessageType) {
          case 1:
          case 26:
            attributionText = resources.getString(2132031915);
            eventKey = StringTable.lookupString(658);
            adminEventType = 2147483646;
            break;
          case 13:
          case 19:
            attributionText = resources.getString(2132031285);
            eventKey = "admin_msg_limit_sharing";
            adminEventType = Integer.MIN_VALUE;
            break;
          case 18:
            attributionText = resources.getString(2132031338);
            eventKey = StringTable.lookupString(661);
            adminEventType = 2147483645;
            break;
          case 33:
            attributionText = resources.getString(2132031242);
            eventKey = StringTable12.lookupString(420);
            adminEventType = 2147483642;
            break;
          case 45:
            eventKey = StringTable.lookupString(660);
            adminEventType = 2147483640;
            break;
          case 43:
          case 44: {
            attributionText = resources.getString(2132031364);
            // The target user id is parsed in base 10 only when present; a missing key leaves
            // targetUserId null, and only this case ever sets it.
            String targetUserIdText = adminMetadata.getOptString("target_user_id");
            if (targetUserIdText != null) {
              targetUserId = LongParser.parseLong(targetUserIdText, 10);
            }
            eventKey = "admin_msg_message_reminder";
            adminEventType = 2147483641;
            break;
          }
          case 47:
            attributionText = adminMetadata.getOptString("cta_title");
            eventKey = StringTable.lookupString(960);
            adminEventType = 0;
            break;
          case 1010:
          case 1012:
            attributionText = resources.getString(2132031254);
            eventKey = StringTable.lookupString(961);
            adminEventType = 2147483639;
            break;
          case 1011:
          case 1013:
          case 1014:
          case 1015:
          case 1016:
          case 1017:
          case 1018:
          case 1019:
            attributionText = resources.getString(2132031268);
            eventKey = StringTable.lookupString(963);
            adminEventType = 2147483638;
            break;
          default:
            isKnownType = false;
            eventKey = null;
            adminEventType = 0;
            break;
        }
        if (isKnownType) {
          adminTextInfo = new AdminTextInfo();
          adminTextInfo.eventKey = eventKey;
          adminTextInfo.eventType = adminEventType;
          adminTextInfo.attributionText = attributionText;
          adminTextInfo.targetUserId = targetUserId;
        } else {
          adminTextInfo = null;
        }
      } else {
        adminTextInfo = null;
      }
      String primaryText;
      // Primary text is chosen by priority. First is the reaction source text, used even when
      // empty. Next is a non-empty primary reply text, then a non-empty secondary reply text. Last
      // come fallbacks that apply only to messages that are neither notices nor admin, picked by
      // type -2, type 5, lightweight status, or reply model name.
      findPrimaryText: {
        if (reactionSource == null || (primaryText = ApprovalFields.getTextValue(reactionSource)) == null) {
          if (payload != null) {
            PrimaryReply primaryReply = payload.getPrimaryReply();
            if (primaryReply != null) {
              primaryText = ApprovalFields.getTextValue(primaryReply);
              if (primaryText != null && primaryText.length() > 0) {
                break findPrimaryText;
              }
            }
            SecondaryReply secondaryReply = payload.getSecondaryReply();
            if (secondaryReply != null) {
              primaryText = ApprovalFields.getTextValue(secondaryReply);
              if (primaryText != null && primaryText.length() > 0) {
                break findPrimaryText;
              }
            }
          }
          if (statusNoticeFlag == 0 && !isAdminType) {
            if (messageType == -2) {
              primaryText = ((Resources) resourcesProvider.get()).getString(2132032006);
            } else if (messageType == 5) {
              // Reaching type 5 here means the type came from the raw field, since the notice flag
              // was 0. Subtype 1 gets its own string, and otherwise a subtype value of 2 selects
              // the "on" string over the "off" one.
              if (subtypeValue != null && subtypeValue.intValue() == 1) {
                primaryText = ((Resources) resourcesProvider.get()).getString(2132031203);
              } else {
                boolean isStatusOn = itemData.hasFieldValue(-1159319891) && itemData.getIntField(-1159319891) == 2;
                Resources statusResources = (Resources) resourcesProvider.get();
                if (isStatusOn) {
                  primaryText = statusResources.getString(2132031371);
                } else {
                  primaryText = statusResources.getString(2132031374);
                }
              }
            } else if (isLightweightStatus != 0) {
              // A lightweight status uses its text field only while statusFieldUnset is 1; a
              // status that will become a status reply gets no primary text here.
              primaryText = statusFieldUnset != 0 ? itemData.getStringField(-1647569713) : null;
            } else if (replyModel != null) {
              primaryText = ApprovalFields.getNameFromNode(replyModel.fields);
            } else {
              primaryText = null;
            }
          } else {
            primaryText = null;
          }
        }
      }
      int statusCode = MessageStatusCodes.toCode(MessageStatusCodes.parse(itemData.getStringField(385373068)));
      String messageText;
      // The message body is read only for MESSAGE sources. A null body later ends reply building
      // early with state 0, except for status replies and reply models.
      if (sourceType == ReplySourceType.MESSAGE) {
        messageText = itemData.getStringField(734435281);
      } else {
        messageText = null;
      }
      int viewerState;
      // Admin messages always get 0. Others get 1 when the group still needs resolution and 2
      // otherwise; the value fills two StaxMessage slots.
      if (isAdminType) {
        viewerState = 0;
      } else {
        viewerState = needsResolution ? 1 : 2;
      }
      RepliedMessage repliedMessage = attachmentProto.getRepliedMessage();
      AdminMessageItem repliedMetadata;
      // A replied message that is filtered is dropped from display entirely. Those same filtered
      // replies are what onMessageListUpdate asks the sync manager to resolve.
      if (repliedMessage != null && !MessageFilters.isFiltered(repliedMessage)) {
        repliedMetadata = ReplyHelpers.readMetadata(repliedMessage);
      } else {
        repliedMessage = null;
        repliedMetadata = null;
      }
      List replyItems;
      if (repliedMessage != null) {
        replyItems = ReplyHelpers.buildReplyItems(session, repliedMetadata, repliedMessage, attachmentProto);
      } else {
        replyItems = null;
      }
      String replySnippet = null;
      String replySecondaryText = null;
      Long replyTimestamp = null;
      String replyText = null;
      Integer replyItemType = null;
      Integer replyState = null;
      Long replyAuthorId = null;
      Integer replyFlag = null;
      Integer modelField = null;
      Boolean modelFlag = false;
      Integer zero = 0;
      Boolean isSystemMessage = messageType == 5 || messageType == -2;
      boolean isPending = CollectionFactory.isEqual(messageType, -1);
      int isEphemeral;
      // A positive duration marks the message ephemeral unless it is a lightweight status with the
      // status field unset. Without a duration, only message type 8 is ephemeral.
      if (disappearingDurationSecs <= 0 || statusFieldUnset != 0) {
        isEphemeral = messageType == 8 ? 1 : 0;
      } else {
        isEphemeral = 1;
      }
      Number ephemeralFlag = isEphemeral;
      int seenFlags;
      // Seen-mode ordinals 3, 2 and 1 map to bits 4, 8 and 16. These never overlap the model kind
      // values 1 to 3 that are ORed in later, so both survive; for example, ordinal 2 with model
      // kind 3 gives 8 | 3 = 11.
      if (seenMode != null) {
        int ordinal = seenMode.ordinal();
        if (ordinal == 3) {
          seenFlags = 4;
        } else if (ordinal == 2) {
          seenFlags = 8;
        } else if (ordinal == 1) {
          seenFlags = 16;
        } else {
          seenFlags = 0;
        }
      } else {
        seenFlags = 0;
      }
      Number displayFlags = seenFlags;
      Number replyStatusCode = zero;
      Integer hasText = messageText != null ? 1 : 0;
      // A lightweight status always counts as a self reply. Otherwise the author must equal the
      // replied message's author string, which is false when there is no replied message.
      Boolean isSelfReply = isLightweightStatus != 0 ? true : authorId.equals(repliedMessage != null ? repliedMessage.fields.getStringValue(870027937) : null);
      Number viewerStateValue = viewerState;
      long authorIdValue = Long.parseLong(authorId);
      Long timestampValue = timestamp;
      Number repliedTimestamp;
      long sortTimestamp;
      // a reply sharing its parent's timestamp sorts right after it
      if (repliedMessage != null && (repliedTimestamp = FieldReaders.getLongOrNull(repliedMessage.fields, 1590012271)) != null && repliedTimestamp.longValue() == timestamp) {
        // For example, a parent and a reply both at 5000 give the reply sort key 5001, while its
        // displayed timestamp stays 5000.
        sortTimestamp = 1L + timestamp;
      } else {
        sortTimestamp = timestamp;
      }
      Number sortTimestampValue = sortTimestamp;
      Number messageTypeValue = messageType;
      Number eventTypeValue = eventType;
      String entityIdsOut = null;
      String lengthsOut = null;
      String offsetsOut = null;
      String kindsOut = null;
      // The joined range strings reach StaxMessage only when at least one range was kept;
      // otherwise those four slots are null.
      if (hasRanges != 0) {
        entityIdsOut = rangeEntityIds;
        lengthsOut = rangeLengths;
        offsetsOut = rangeOffsets;
        kindsOut = rangeKinds;
      }
      // This is the same field that needsResolution reads from each mutation. A missing or empty
      // value falls back to the message id, so ungrouped messages group under themselves.
      String groupingKey = itemData.getStringField(-1731749247);
      if (groupingKey == null || groupingKey.length() <= 0) {
        groupingKey = requiredMessageId;
      }
      Integer extraType = ApprovalFields.getNumberField(itemData, -2058376217);
      // A status reply is built only for lightweight statuses whose status field is set; with the
      // field unset, the status text is shown as primary text instead.
      int isStatusReply;
      if (isLightweightStatus != 0) {
        isStatusReply = statusFieldUnset != 0 ? 0 : 1;
      } else {
        isStatusReply = 0;
      }
      ContentItem firstReplyItem;
      String firstReplyLabel;
      if (replyItems != null && (firstReplyItem = (ContentItem) ListUtils.firstElement(replyItems)) != null) {
        firstReplyLabel = firstReplyItem.getLabel();
      } else {
        firstReplyLabel = null;
      }
      String replyAuthorText = attachmentProto.getAuthorId();
      if (replyAuthorText == null) {
        throw CollectionFactory.throwRequiredNull("Required value was null.");
      }
      String replyTimestampText = attachmentProto.getTimestampText();
      if (replyTimestampText == null) {
        throw CollectionFactory.throwRequiredNull("Required value was null.");
      }
      long messageTimestamp = Long.parseLong(replyTimestampText);
      String statusMessageId = attachmentProto.getMessageId();
      if (statusMessageId == null) {
        throw CollectionFactory.throwRequiredNull("Required value was null.");
      }
      Provider4 clockProvider = ReplyHelpers.CLOCK.provider;
      long nowMs = PrimitiveUtils.currentTimeMs(clockProvider);
      long defaultAuthorId = 0L;
      long replyExpiryMs;
      if (repliedMessage != null) {
        replyExpiryMs = repliedMessage.fields.getLongField(-857869776);
      } else {
        replyExpiryMs = 0L;
      }
      int replyStatusValue = 1;
      int replyExpired;
      // A replied message counts as expired only when it has a positive expiry that is not after
      // the current time. For example, expiry 2000 at now 2500 is expired, while expiry 0 never
      // expires.
      if (1L <= replyExpiryMs) {
        replyExpired = replyExpiryMs > nowMs ? 0 : 1;
      } else {
        replyExpired = 0;
      }
      Long nullLong = null;
      // Reply fields come from one of three paths: a status reply, a reply model, or a quoted
      // message. Leaving the block early with state 0 means a message without a body carries no
      // reply fields.
      buildReply: {
        if (isStatusReply != 0) {
          long statusExpiryMs = itemData.getLongField(-1066748143);
          int statusExpired;
          // Reads the clock a second time. An expired status gets state 4, a placeholder snippet
          // and no reply timestamp; a live one uses the status text and the message's own
          // timestamp.
          if (statusExpiryMs > 0L && PrimitiveUtils.currentTimeMs(clockProvider) > statusExpiryMs) {
            statusExpired = 1;
            replyStatusValue = 4;
            replySnippet = ((Resources) resourcesProvider.get()).getString(2132031415);
          } else {
            statusExpired = 0;
            replySnippet = itemData.getStringField(-1647569713);
          }
          replyText = itemData.getStringField(-1565958851);
          if (replyText == null) {
            // Without explicit reply text, a synthetic key is built from the message id and the
            // current reply state, so an expired status gets a different key than a live one.
            replyText = StringUtils2.concatStringStringInt("reply_status:", statusMessageId, replyStatusValue);
          }
          replyItemType = BoxedConstants.statusReplyType();
          replyTimestamp = statusExpired == 0 ? Long.valueOf(messageTimestamp) : nullLong;
          replyFlag = zero;
          replyState = replyStatusValue;
          replyAuthorId = LongParser.parseLong(replyAuthorText, 10);
        } else if (replyModel != null) {
          replySecondaryText = "";
          replyText = ApprovalFields.getNodeText(replyModel.fields);
          replyItemType = 2;
          replyTimestamp = messageTimestamp;
          replyState = 1;
          replyFlag = zero;
        } else {
          // A BUMP that is not expired copies the body and primary text and sets state and flag to
          // 1. It takes the snippet, status code, timestamp and author from the replied message.
          // An expired BUMP falls through to the general path, which sets state 4.
          if (itemData.getEnumField(-549161105, ReplyMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) == ReplyMode.BUMP) {
            if (messageText == null) {
              replyStatusValue = 0;
              break buildReply;
            }
            if (replyExpired == 0) {
              replyText = messageText;
              replySecondaryText = primaryText;
              hasText = 1;
              replyState = hasText;
              replyFlag = hasText;
              if (repliedMessage != null) {
                replySnippet = ReplyHelpers.getReplySnippet(repliedMetadata, repliedMessage, firstReplyLabel);
              }
              replyStatusCode = MessageStatusCodes.toCode(MessageStatusCodes.parse(repliedMessage != null ? repliedMessage.fields.getStringField(385373068) : null));
              if (repliedMessage != null) {
                String repliedTimestampText = repliedMessage.fields.getStringValue(1590012271);
                if (repliedTimestampText != null) {
                  replyTimestamp = LongParser.parseLong(repliedTimestampText, 10);
                }
              }
              if (repliedMessage != null) {
                String repliedAuthorText = repliedMessage.fields.getStringValue(870027937);
                if (repliedAuthorText != null) {
                  nullLong = LongParser.parseLong(repliedAuthorText, 10);
                }
              }
              replyAuthorId = nullLong;
              break buildReply;
            }
          } else if (messageText == null) {
            replyStatusValue = 0;
            break buildReply;
          }
          Number replyType;
          if (repliedMessage != null) {
            replyType = ReplyHelpers.getReplyType(repliedMetadata, repliedMessage);
          } else {
            replyType = null;
          }
          int skipSnippet;
          int replyItemTypeValue;
          // The general path decides state and snippet. Expired gives state 4 with no snippet. A
          // reply type of -1 or -2 gives 3 with a snippet, and type 5 gives 2 without one. A media
          // reply gives 2 without a snippet and other types give 1 with one. No replied message or
          // no type gives 2 without a snippet.
          computeItemType: {
            computeState: {
              if (replyExpired != 0) {
                replyStatusValue = 4;
              } else if (repliedMessage != null && replyType != null) {
                int replyTypeValue = replyType.intValue();
                replyStatusValue = 3;
                if (replyTypeValue == -1 || replyTypeValue == -2) {
                  skipSnippet = 0;
                  break computeState;
                }
                if (replyTypeValue == 5) {
                  replyStatusValue = 2;
                } else {
                  boolean isMedia = ReplyHelpers.isMediaReply(repliedMetadata);
                  replyStatusValue = 1;
                  if (!isMedia) {
                    skipSnippet = 0;
                    break computeState;
                  }
                  replyStatusValue = 2;
                }
              } else {
                replyStatusValue = 2;
              }
              skipSnippet = 1;
              if (replyType == null) {
                replyItemTypeValue = 0;
                break computeItemType;
              }
            }
            // The item type is 20 only for reply type 8 and 0 otherwise, including when the type
            // is null.
            replyItemTypeValue = replyType.intValue() == 8 ? 20 : 0;
          }
          if (skipSnippet == 0 && repliedMessage != null) {
            replySnippet = ReplyHelpers.getReplySnippet(repliedMetadata, repliedMessage, firstReplyLabel);
          }
          // The replied message's status code is carried only when its snippet is shown; every
          // skipped-snippet state reports 0.
          replyStatusCode = skipSnippet != 0 ? 0 : MessageStatusCodes.toCode(MessageStatusCodes.parse(repliedMessage != null ? repliedMessage.fields.getStringField(385373068) : null));
          replyText = messageText;
          replyItemType = replyItemTypeValue;
          // The reply timestamp is set only for state 1; all other states leave it null. The
          // author defaults to 0 when the replied message has no parsable author.
          if (replyStatusValue == 1 && repliedMessage != null) {
            String repliedTimestampText = repliedMessage.fields.getStringValue(1590012271);
            if (repliedTimestampText != null) {
              nullLong = LongParser.parseLong(repliedTimestampText, 10);
            }
          }
          replyTimestamp = nullLong;
          replyState = replyStatusValue;
          if (repliedMessage != null) {
            String repliedAuthorText = repliedMessage.fields.getStringValue(870027937);
            if (repliedAuthorText != null) {
              Number parsedAuthorId = LongParser.parseLong(repliedAuthorText, 10);
              if (parsedAuthorId != null) {
                defaultAuthorId = parsedAuthorId.longValue();
              }
            }
          }
          replyAuthorId = defaultAuthorId;
          replyFlag = zero;
        }
      }
      Integer statusCodeValue = statusCode;
      String linkedIdText = itemData.getStringField(-2037042883);
      Long linkedId = linkedIdText != null ? LongParser.parseLong(linkedIdText, 10) : null;
      String secondaryIdText = itemData.getStringField(47981109);
      Long secondaryId;
      // A secondary id that is missing, unparseable or zero is stored as null, so 0 never reaches
      // the record.
      if (secondaryIdText == null || (secondaryId = LongParser.parseLong(secondaryIdText, 10)) == null || secondaryId.longValue() == 0L) {
        secondaryId = null;
      }
      Long endTimestampValue = endTimestampMs;
      int ephemeralDuration;
      // The ephemeral duration is reported only when an end timestamp exists, and is forced to 0
      // for a lightweight status with the status field unset.
      if (endTimestampMs > 0L) {
        ephemeralDuration = statusFieldUnset != 0 ? 0 : disappearingDurationSecs;
      } else {
        ephemeralDuration = 0;
      }
      Integer ephemeralDurationValue = ephemeralDuration;
      Integer disappearingDurationValue = disappearingDurationSecs;
      Long viewerTimestamp = timestampValue;
      // The viewer timestamp is set only for the viewer's own messages; for others the slot is
      // null.
      if (!isFromViewer) {
        viewerTimestamp = null;
      }
      Integer extraCount = hasExtraCount ? ApprovalFields.getNumberField(itemData, -50770792) : null;
      String adminEventKey;
      Integer adminEventTypeValue;
      String adminAttributionText;
      Long adminTargetUserId;
      if (adminTextInfo != null) {
        adminEventKey = adminTextInfo.eventKey;
        adminEventTypeValue = adminTextInfo.eventType;
        adminAttributionText = adminTextInfo.attributionText;
        adminTargetUserId = adminTextInfo.targetUserId;
      } else {
        adminEventKey = null;
        adminEventTypeValue = null;
        adminAttributionText = null;
        adminTargetUserId = null;
      }
      List attachmentItems;
      // Attachments are not mapped when the reaction source took over. In that case the
      // attachment-label fallback below and the model-kind block are skipped too.
      if (useReactionSource != 0) {
        attachmentItems = null;
      } else {
        attachmentItems = AttachmentMapper.mapAttachments(session, adminItem, AttachmentMapper.getUrlSpanInfo(attachmentProto), itemData.getStringField(-1659935062), requiredMessageId, itemData.getIntField(339440113), isFromViewer,
            CollectionFactory.isEqual(itemData.getBoolField(1762999926) ? 1 : 0, 1), false).items;
      }
      // When every earlier source left primary text null or empty, the first attachment's label
      // fills it, if it has one.
      if ((primaryText == null || primaryText.length() == 0) && attachmentItems != null) {
        ContentItem firstAttachment = (ContentItem) ListUtils.firstElement(attachmentItems);
        if (firstAttachment != null) {
          String attachmentLabel = firstAttachment.getLabel();
          if (attachmentLabel != null) {
            primaryText = attachmentLabel;
          }
        }
      }
      // Reply items survive only when the final reply state is 1. For example, a message that was
      // set to state 3 or 4 above drops them even when a replied message existed.
      if (replyItems == null || replyStatusValue != 1) {
        replyItems = null;
      }
      // The primary model wins over the secondary. Model type 1 gives kind 2, type 2 gives kind 3,
      // and anything else keeps kind 1. modelFlag is true when the field is 30, or when it is 10
      // and the kind is 3. Without a payload, or when the reaction source is used, modelField
      // stays null, modelFlag false and displayFlags just the seen bits.
      applyModelKind: {
        if (payload != null && useReactionSource == 0) {
          ReplyXmaModel primaryModel = payload.getPrimaryModel();
          int modelType;
          if (primaryModel == null) {
            ReplyXmaModel secondaryModel = payload.getSecondaryModel();
            if (secondaryModel == null) {
              break applyModelKind;
            }
            modelType = secondaryModel.fields.getIntField(-1573218563);
          } else {
            modelType = primaryModel.fields.getIntField(-1573218563);
          }
          if (modelType == 1) {
            modelKind = 2;
          } else if (modelType == 2) {
            modelKind = 3;
          }
          int combinedFlags = seenFlags | modelKind;
          int modelFieldValue = itemData.getIntField(-1150854437);
          boolean isKindThree = CollectionFactory.isEqual(modelKind, 3);
          boolean modelFlagValue = modelFieldValue != 10 ? IntChecks.isEqual(modelFieldValue, 30) : isKindThree;
          modelField = modelFieldValue;
          modelFlag = modelFlagValue;
          displayFlags = combinedFlags;
        }
      }
      // Reads the same attachment list as the ranges. Each mention gets the message's sender id,
      // parsed once, plus its own name and type ("" when missing) and target id (0 when missing or
      // unparseable).
      ImmutableList mentionList = attachmentProto.getAttachments();
      List mentionFields;
      ArrayList mentionItems;
      if (mentionList != null && (mentionFields = ListUtils.toList(mentionList)) != null && !mentionFields.isEmpty()) {
        long senderIdValue = IdParser.toLong(senderId);
        mentionItems = ListBuilders.withCapacityOf(mentionFields);
        Iterator mentionIterator = mentionFields.iterator();
        while (mentionIterator.hasNext()) {
          ElementNode mention = FieldIterators.nextApproval(mentionIterator);
          String mentionName = mention.getStringField(2078038526);
          if (mentionName == null) {
            mentionName = "";
          }
          String mentionIdText = ApprovalFields.getTargetIdText(mention);
          Number parsedMentionId;
          long mentionId;
          if (mentionIdText != null && (parsedMentionId = LongParser.parseLong(mentionIdText, 10)) != null) {
            mentionId = parsedMentionId.longValue();
          } else {
            mentionId = 0L;
          }
          String mentionType = mention.getStringField(3029410);
          if (mentionType == null) {
            mentionType = "";
          }
          MentionItem mentionItem = new MentionItem();
          mentionItem.name = mentionName;
          mentionItem.senderId = senderIdValue;
          mentionItem.id = mentionId;
          mentionItem.type = mentionType;
          mentionItems.add(mentionItem);
        }
      } else {
        mentionItems = null;
      }
      ImmutableList reactionList = attachmentProto.getRecipients();
      // Reaction items are mapped from the recipient list and keyed by the message id; a null list
      // is passed on as null.
      ArrayList reactionItems = MessageMapper.mapReactions(requiredMessageId, reactionList != null ? ListUtils.toList(reactionList) : null);
      String extraText = itemData.getStringField(-1315712159);
      Integer mentionCount = mentionItems != null && !mentionItems.isEmpty() ? Integer.valueOf(mentionItems.size()) : zero;
      boolean hasReplyModel = CollectionFactory.isNonNull(replyModel);
      // The positional constructor depends strictly on argument order: several values fill two
      // slots each, and the nulls mark slots this path never fills. Reordering or dropping any
      // argument shifts every later field.
      StaxMessage staxMessage = new StaxMessage(adminItem, adminEventTypeValue, null, statusCodeValue, extraType, modelField, ephemeralDurationValue, disappearingDurationValue, null, null, null,
          replyItemType, replyItemType, replyState, replyFlag, null, extraCount, statusCodeValue, null, adminTargetUserId, endTimestampValue, secondaryId, null, null,
          replyTimestamp, replyAuthorId, null, null, timestampValue, linkedId, viewerTimestamp, null, null, adminAttributionText, adminEventKey, entityIdsOut, lengthsOut, offsetsOut, kindsOut, requiredMessageId, groupingKey, null, null, requiredMessageId,
          null, null, null, replySnippet, replySecondaryText, replyText, null, null, primaryText, extraText, null, null, null, 0, ephemeralFlag.intValue(), displayFlags.intValue(), 0,
          replyStatusCode.intValue(), hasText.intValue(), 0, viewerStateValue.intValue(), viewerStateValue.intValue(), messageTypeValue.intValue(), eventTypeValue.intValue(), 0, 0, mentionCount.intValue(), authorIdValue,
          timestamp, sortTimestampValue.longValue(), false, isAdminType, statusNoticeFlag != 0, isSystemMessage, isPending, modelFlag, isSelfReply, hasExtraCount, false,
          isFromViewer);
      List primaryItems = attachmentItems;
      // With a reply model, the attachment items move into the reply slot and replace any reply
      // items kept above, and the primary slot becomes null.
      if (hasReplyModel) {
        primaryItems = null;
        replyItems = attachmentItems;
      }
      resultWrapper4 = new ResultWrapper4(staxMessage, primaryItems, reactionItems, mentionItems, null, replyItems, null);
    } else {
      String userId = ((FbUserSessionImpl) enricher.userSession).userId;
      EmptyValues emptyValues = EmptyValues.INSTANCE;
      // Non-inline messages are delegated: reply metadata is built for a one-element list and its
      // first result is used. A null mapping returns null, so nothing reaches the caller's cache.
      resultWrapper4 = MessageMapper.mapMessage(attachmentProto, (ReplyMetadata) ListUtils.first(ReplyMetadataBuilder.build(Collections.singletonList(attachmentProto))), null, userId, emptyValues, true, true,
          false);
      if (resultWrapper4 == null) {
        return null;
      }
    }
    // The entry stores the exact proto instance and resolution flag that the cache check at the
    // top compares on the next call.
    EnrichedMessageEntry entry = new EnrichedMessageEntry();
    entry.messageId = messageId;
    entry.message = attachmentProto;
    entry.needsResolution = needsResolution;
    entry.result = resultWrapper4;
    return entry;
  }

  /**
   * Counts active photo-send mutations per media group id. Inactive mutations, non-photo mutations
   * and photos without a group or group id are ignored. For example, active photos with group ids
   * a, a and b give {a: 2, b: 1}. The result is built by copyCounts after unboxNextEntry has
   * walked each entry.
   */
  public static final Map countPhotoGroupSizes(List mutations) {
    ArrayList activeMutations = CollectionFactory.newArrayList();
    for (Object mutationItem : mutations) {
      if (MutationStatusChecks.isActive(((MutationItem) mutationItem).state)) {
        activeMutations.add(mutationItem);
      }
    }
    ArrayList groupIds = CollectionFactory.newArrayList();
    Iterator it = activeMutations.iterator();
    while (it.hasNext()) {
      MutationData mutation = ((MutationItem) it.next()).data;
      if (mutation instanceof MessagingSendPhotoMutationData) {
        MediaGroup mediaGroup = ((MessagingSendPhotoMutationData) mutation).mediaGroup;
        if (mediaGroup != null) {
          String groupId = mediaGroup.groupId;
          if (groupId != null) {
            groupIds.add(groupId);
          }
        }
      }
    }
    AbstractMap counts = CoroutineUtils.newHashMap();
    for (Object groupId : groupIds) {
      Object existing = counts.get(groupId);
      // A group id appears in counts only after its first sighting, so a fresh counter starting at
      // 0 is created exactly then and incremented like any later one.
      if (existing == null && !counts.containsKey(groupId)) {
        existing = new IntBox(0);
      }
      IntBox count = (IntBox) existing;
      count.element++;
      counts.put(groupId, count);
    }
    Iterator entries = CollectionFactory.entryIterator(counts);
    while (entries.hasNext()) {
      EntryUpdates.unboxNextEntry(entries);
    }
    return EntryUtils.copyCounts(counts);
  }

  /**
   * Collects the keys of display messages that needsResolution flags. The result may be empty and
   * is the resolvable set that enrichMessage consults.
   */
  public static final java.util.Set collectResolvableIds(List displayMessages, List mutations, Map resolvedCounts) {
    MutableIdSet resolvableIds = new MutableIdSet<>();
    for (ResultWrapper4 displayMessage : (List<ResultWrapper4>) displayMessages) {
      if (needsResolution(displayMessage, mutations, resolvedCounts)) {
        String key = displayMessage.message.getKey();
        if (key == null) {
          throw CollectionFactory.throwNullIllegalState();
        }
        resolvableIds.add(key);
      }
    }
    return ListUtils.toSet(resolvableIds);
  }

  /**
   * A grouped message needs resolution while the parts known so far are fewer than its declared
   * count. Parts known are the mutations whose grouping field equals its key, plus the resolved
   * count for that key (0 when absent). For example, count 3 with one matching mutation and 1
   * resolved gives 2 < 3, so true; with 2 resolved it is false. Keys that are null, or counts that
   * are null or at most 1, always give false.
   */
  public static final boolean needsResolution(ResultWrapper4 displayMessage, List mutations, Map resolvedCounts) {
    MessageModel entry = displayMessage.message;
    String messageId = entry.getKey();
    if (messageId != null) {
      Number number = entry.getCount();
      if (number != null) {
        int totalCount = number.intValue();
        if (totalCount > 1) {
          int pendingCount;
          // An empty collection skips the scan. Each mutation is read as a field node, so elements
          // must support that read.
          if (mutations instanceof Collection && mutations.isEmpty()) {
            pendingCount = 0;
          } else {
            Iterator iterator = mutations.iterator();
            pendingCount = 0;
            while (iterator.hasNext()) {
              // The counter only stops on int wraparound: if it goes negative, CountChecks reports
              // the overflow and ThrowHelper throws.
              if (messageId.equals(FieldIterators.nextApproval(iterator).getStringField(-1731749247)) && ++pendingCount < 0) {
                CountChecks.throwCountOverflow();
                throw ThrowHelper.createAndThrow();
              }
            }
          }
          if (pendingCount + CollectionFactory.toInt(resolvedCounts.getOrDefault(messageId, 0)) < totalCount) {
            return true;
          }
        }
      }
    }
    return false;
  }

  @Override
  public StateDispatcher getEnrichmentProvider() {
    return this.enrichmentProvider;
  }

  @Override
  public void onEmptyMessageList() {
    // Publishes an empty list with no older or newer pages. oldestMessageTime and both mutation
    // states are left untouched.
    Logger7.INSTANCE.d("E2eeMessageListEnricher",
        StringUtils2.concatStringString("Thread has no messages yet for threadPk=", this.threadKey.getCanonicalId(), ", treating as empty message list"));
    StateUpdates.setValue(this.messageListState, new MessageListState(EmptyList.INSTANCE, false, false));
  }

  @Override
  public void onMessageListUpdate(List messageList, List mutationList, boolean hasMoreOlder, boolean hasMoreNewer) {
    MediaService io = MessengerHelpers.getMediaService(this.tracerLazy);
    // The trace event goes out before any other work, tagged with the thread hash, so it marks
    // when encrypted list data arrived.
    PRETracerKt.traceEvent(new MDCoreE2eeAuthDataReceivedEvent(this.threadHash), io);
    Logger7 logger = Logger7.INSTANCE;
    int size = messageList.size();
    long threadPk = this.threadKey.getCanonicalId();
    Function0 threadFbIdProvider = this.threadFbIdProvider;
    Object threadFbId = threadFbIdProvider.invoke();
    int mutationSize = mutationList.size();
    StringBuilder appendWithInt = CollectionFactory.startStringBuilder(size, "onMessageListUpdate: ").append(" messages, hasMoreOlder ").append(hasMoreOlder).append(", hasMoreNewer ");
    logger.d("E2eeMessageListEnricher", PrimitiveUtils.appendIntAndBuild(", mutation size=",
        appendWithInt.append(hasMoreNewer).append(", threadPk=").append(threadPk).append(", threadFbId=").append(threadFbId), mutationSize));
    // Publishes the list state first, with the message list passed through truncateList with 16
    // and both paging flags, before any mutation or preload work.
    MutableStateHolder.setState(null, new MessageListState(RunComparator.truncateList(messageList, 16), hasMoreOlder, hasMoreNewer), (MutableStateHolder) this.messageListState);
    // The oldest timestamp is recorded only once no older page remains. The first element goes
    // through parseTimestamp and the rest through parseLongOrNull; unparseable values count as
    // Long.MAX_VALUE, so they never win. For example, "300", "100" and "x" give 100.
    if (!hasMoreOlder) {
      Iterator iterator = messageList.iterator();
      Long oldest;
      if (!iterator.hasNext()) {
        oldest = null;
      } else {
        Number sortKey = AttachmentProto.parseTimestamp(Utils.nextAttachment(iterator));
        oldest = sortKey != null ? sortKey.longValue() : Long.MAX_VALUE;
        while (iterator.hasNext()) {
          Number entry = LongParser.parseLongOrNull(((AttachmentProto) iterator.next()).getTimestampText());
          Long candidate = entry != null ? entry.longValue() : Long.MAX_VALUE;
          if (((Comparable) oldest).compareTo((Object) candidate) > 0) {
            oldest = candidate;
          }
        }
      }
      this.oldestMessageTime = oldest;
    }
    // Text and photo sends go to photoMutationState; every other mutation goes to
    // textMutationState. Both are replaced on each update, so earlier entries are not kept.
    AbstractCollection sendMutations = CollectionFactory.newArrayList();
    AbstractCollection otherMutations = CollectionFactory.newArrayList();
    for (Object mutationItem : mutationList) {
      MutationData data = ((MutationItem) mutationItem).data;
      if ((data instanceof MessagingSendTextMutationData) || (data instanceof MessagingSendPhotoMutationData)) {
        sendMutations.add(mutationItem);
      } else {
        otherMutations.add(mutationItem);
      }
    }
    MutableStateHolder.setState(null, otherMutations, (MutableStateHolder) this.textMutationState);
    MutableStateHolder.setState(null, sendMutations, (MutableStateHolder) this.photoMutationState);
    // Recomputes the oldest timestamp whatever the paging flags say. A minimum of Long.MAX_VALUE
    // means no parsable timestamp, and then no preload is tried.
    Iterator item = messageList.iterator();
    if (item.hasNext()) {
      Number sortKey = AttachmentProto.parseTimestamp(Utils.nextAttachment(item));
      Long oldest = sortKey != null ? sortKey.longValue() : Long.MAX_VALUE;
      while (item.hasNext()) {
        Number parsed = LongParser.parseLongOrNull(((AttachmentProto) item.next()).getTimestampText());
        Long candidate = parsed != null ? parsed.longValue() : Long.MAX_VALUE;
        if (((Comparable) oldest).compareTo((Object) candidate) > 0) {
          oldest = candidate;
        }
      }
      long oldestValue = oldest.longValue();
      if (oldestValue != Long.MAX_VALUE) {
        TamPreloader tamPreloader = this.tamPreloader;
        // A load is requested only when the preloader exists, is neither paused nor cancelled, has
        // a last refresh time, and the list's oldest message is older than that time. For example,
        // oldest 900 with tamMin 1000 requests the range from 1000 for this thread.
        if ((tamPreloader != null) && (!tamPreloader.paused) && (!tamPreloader.cancelled)) {
          Number number = tamPreloader.lastRefreshMs;
          if (number != null) {
            long tamMin = number.longValue();
            if (oldestValue < tamMin) {
              long cryptoId = tamPreloader.threadPk;
              logger.d("TamMessagePreloader", ProviderFactory.builderWithLong("[TamPreload] MDCore passed TAM range, triggering load. mdcoreMin=", oldestValue).append(", tamMin=").append(tamMin).append(", threadPk=").append(cryptoId).toString());
              // Setting cancelled before starting the refresh makes later updates skip this branch
              // for as long as the flag stays set.
              tamPreloader.cancelled = true;
              TamPreloader.startRefresh(tamPreloader);
              ((EventLogger12) ServiceLocator7.resolve(tamPreloader.repoProvider)).requestRange(cryptoId, tamMin);
            }
          }
        }
      }
    }
    MessengerE2eeMpsMDCoreSyncManagerImpl manager = ((SyncGroupRegistry2) ServiceLocator7.resolve(this.syncManagerLazy)).manager;
    String invoke = (String) threadFbIdProvider.invoke();
    // Resolution requests need both a registered sync manager and a non-empty thread id. Only
    // filtered replied messages whose boolean field is false are requested, by their id field.
    if ((manager != null) && (invoke.length() > 0)) {
      for (AttachmentProto message : (List<AttachmentProto>) messageList) {
        RepliedMessage repliedMessage = message.getRepliedMessage();
        if (repliedMessage != null && MessageFilters.isFiltered(repliedMessage)) {
          ElementNode metaField = repliedMessage.fields;
          if (!metaField.getBoolField(-1607407868)) {
            manager.requestResolution(invoke, metaField.getStringValue(-1690722221));
          }
        }
      }
    }
  }

  /**
   * Starting order: register the sync listener, launch the preload coroutine, subscribe the
   * message loader with its callback, then start the preloader's range refresh when one exists.
   */
  @Override
  public void onStart() {
    ((CallbackSource) ServiceLocator7.resolve(this.subscriptionLazy)).addListener(this.syncListener);
    CoroutineScope scope = this.coroutineScope;
    this.preloadJob = ScopeLauncher.launch(new RuntimeSchedulerTask(this, null, 52), scope);
    this.dataSubscriber.subscribe(this.isEnabled, ResultCallback5.create(this, 18));
    TamPreloader tamPreloader = this.tamPreloader;
    if (tamPreloader != null) {
      Logger7.INSTANCE.d("TamMessagePreloader", StringUtils2.concatStringLongPrefix("[TamPreload] Starting preloader, threadPk=", tamPreloader.threadPk));
      TamPreloader.refreshRange(tamPreloader);
    }
  }

  /**
   * Stopping reverses onStart: it cancels and clears the preload job and removes the listener. It
   * then marks the preloader's preloadStarted as true before stopping its refresh.
   */
  @Override
  public void onStop() {
    Job job = this.preloadJob;
    if (job != null) {
      job.cancel(null);
    }
    this.preloadJob = null;
    ((CallbackSource) ServiceLocator7.resolve(this.subscriptionLazy)).removeListener(this.syncListener);
    TamPreloader tamPreloader = this.tamPreloader;
    if (tamPreloader != null) {
      tamPreloader.preloadStarted = true;
      TamPreloader.stopRefresh(tamPreloader);
    }
  }
}
