/*
 * Converts a message's platform metadata between a map keyed by QuickReplyType and its JSON
 * envelope form. deserialize parses a JSON string, matches each field name to a QuickReplyType by
 * its value string, and passes the field's JSON to that type's creator. toJson and
 * toPlatformXmdPair write the map back in compact or full form. createMetadataMap builds the keyed
 * map from metadata objects by their class, and getMetadata reads a single entry.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

import android.util.Pair;

import com.facebook.messaging.model.platformmetadata.common.PlatformMetadata;
import com.facebook.messaging.model.platformmetadata.types.broadcastunitid.BroadcastUnitIDPlatformMetadata;
import com.facebook.messaging.model.platformmetadata.types.chatentity.ChatEntityPlatformMetadata;
import com.facebook.messaging.model.platformmetadata.types.marketplace.MarketplaceTabPlatformMetadata;
import com.facebook.messaging.model.platformmetadata.types.persona.MessagePersonaPlatformMetadata;
import com.facebook.messaging.model.platformmetadata.types.quickreply.QuickRepliesPlatformMetadata;
import com.facebook.messaging.model.platformmetadata.types.quickreply.QuickReplyAdIdPlatformMetadata;
import com.facebook.messaging.model.platformmetadata.types.quickreply.QuickReplyAdTypePlatformMetadata;
import com.facebook.messaging.model.platformmetadata.types.quickreply.QuickReplyTypePlatformMetadata;
import com.facebook.messaging.model.platformmetadata.types.trigger.TriggerPlatformMetadata;
import com.facebook.messaging.model.platformmetadata.types.webhook.IgnoreForWebhookPlatformMetadata;
import com.facebook.messaging.model.platformmetadata.types.webhook.WebhookPlatformPostbackMetadata;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public abstract class PlatformMetadataHelper {

   /**
    * Filled on the first deserialize call that reaches a field and reused by later calls. It holds
    * creators for ten types.
    */
   public static ImmutableMap cachedCreatorMap = null;

   /**
    * Each entry's field name is its key's value string. isForToken selects toCompactXmd, otherwise
    * toFullXmd is used. An empty map adds no fields.
    */
   public static final Envelope toJson(final ImmutableMap serializedPlatformMetadatas, final boolean isForToken) {
      Envelope xmd = new Envelope(EventTags.INSTANCE);
      Iterator iterator = ((Map<QuickReplyType, PlatformMetadata>) serializedPlatformMetadatas).entrySet().iterator();
      while (iterator.hasNext()) {
         Map.Entry entry = CollectionFactory.nextEntry(iterator);
         QuickReplyType key = (QuickReplyType) entry.getKey();
         PlatformMetadata value = (PlatformMetadata) entry.getValue();
         String xmdKey = key.value;
         xmd.putField(isForToken ? value.toCompactXmd() : value.toFullXmd(), xmdKey);
      }
      return xmd;
   }

   /**
    * Returns null when the type has no entry.
    */
   public static final PlatformMetadata getMetadata(final QuickReplyType type, final ImmutableMap responses) {
      PlatformMetadata metadata;
      if (responses.containsKey(type)) {
         metadata = (PlatformMetadata) responses.get(type);
      } else {
         metadata = null;
      }
      return metadata;
   }

   /**
    * Neither crashReporter nor objectMapper may be null. A null or empty string returns an empty
    * map without parsing.
    */
   public static final ImmutableMap deserialize(final CrashReporter crashReporter, final JsonTreeReader objectMapper, final String platformXmdString) {
      Preconditions.checkParameterNotNull(crashReporter, 0);
      Preconditions.checkParameterNotNull(objectMapper, 1);
      if (platformXmdString != null && platformXmdString.length() != 0) {
         ImmutableMap.Builder deserializedMetadataBuilder = new ImmutableMap.Builder();
         readXmd: {
            JsonNode xmdJson = null;
            try {
               // A parse failure is soft-reported, and the method returns the empty map built so
               // far instead of throwing.
               xmdJson = objectMapper.readTree(platformXmdString);
            } catch (IOException error) {
               crashReporter.softReport("PlatformMetadata", "Exception thrown when deserializing platform metadata", error);
               break readXmd;
            }
            if (xmdJson != null) {
               Iterator xmdFields = xmdJson.fields();
               Preconditions.checkResultNotNull(xmdFields);
               while (xmdFields.hasNext()) {
                  Map.Entry entry = (Map.Entry) xmdFields.next();
                  // A null field entry, like a null field value further down, does not fit the
                  // expected JSON shape and throws.
                  if (entry == null) {
                     Preconditions.throwIfNull(entry);
                     throw ThrowHelper.createAndThrow();
                  }
                  String xmdKey = (String) entry.getKey();
                  JsonNode xmdValue = (JsonNode) entry.getValue();
                  QuickReplyType type = null;
                  // Field names are matched by exact, case-sensitive comparison with each type's
                  // value. An empty or unknown name becomes NONE, which has no creator and is
                  // skipped. For example, a field whose name equals TRIGGER's value goes to
                  // TriggerPlatformMetadata.CREATOR.
                  if (xmdKey != null && xmdKey.length() != 0) {
                     Iterator typesIterator = QuickReplyType.ENTRIES.iterator();
                     while (typesIterator.hasNext()) {
                        QuickReplyType quickReplyType = (QuickReplyType) typesIterator.next();
                        if (xmdKey.equals(quickReplyType.value)) {
                           type = quickReplyType;
                           break;
                        }
                     }
                  }
                  if (type == null) {
                     type = QuickReplyType.NONE;
                  }

                  PlatformMetadataCreator createMetadataMap;
                  // The creator table is built once and kept in the static field for every later
                  // field and call.
                  ImmutableMap builder = cachedCreatorMap;
                  if (builder == null) {
                     ImmutableMap.Builder creatorBuilder = new ImmutableMap.Builder();
                     creatorBuilder.put(QuickReplyType.IGNORE_FOR_WEBHOOK, IgnoreForWebhookPlatformMetadata.CREATOR);
                     creatorBuilder.put(QuickReplyType.QUICK_REPLIES, QuickRepliesPlatformMetadata.CREATOR);
                     creatorBuilder.put(QuickReplyType.QUICK_REPLY_TYPE, QuickReplyTypePlatformMetadata.CREATOR);
                     creatorBuilder.put(QuickReplyType.AD_ID, QuickReplyAdIdPlatformMetadata.CREATOR);
                     creatorBuilder.put(QuickReplyType.AD_TYPE, QuickReplyAdTypePlatformMetadata.CREATOR);
                     creatorBuilder.put(QuickReplyType.BROADCAST_UNIT_ID, BroadcastUnitIDPlatformMetadata.CREATOR);
                     creatorBuilder.put(QuickReplyType.PERSONA, MessagePersonaPlatformMetadata.CREATOR);
                     creatorBuilder.put(QuickReplyType.CHAT_ENTITY_XMD, ChatEntityPlatformMetadata.CREATOR);
                     creatorBuilder.put(QuickReplyType.POSTBACK_DATA, WebhookPlatformPostbackMetadata.CREATOR);
                     creatorBuilder.put(QuickReplyType.TRIGGER, TriggerPlatformMetadata.CREATOR);
                     ImmutableMap creatorMap = creatorBuilder.build();
                     cachedCreatorMap = creatorMap;
                     builder = creatorMap;
                     if (creatorMap == null) {
                        continue;
                     }
                  }

                  createMetadataMap = (PlatformMetadataCreator) builder.get(type);
                  // A type with no creator, such as NONE, is skipped instead of failing the whole
                  // parse.
                  if (createMetadataMap == null) {
                     continue;
                  }

                  if (xmdValue != null) {
                     PlatformMetadata metadata = createMetadataMap.createMetadata(xmdValue);
                     // A creator that returns null drops only that field.
                     if (metadata != null) {
                        deserializedMetadataBuilder.put(type, metadata);
                     }
                  } else {
                     Preconditions.throwIfNull(xmdValue);
                     throw ThrowHelper.createAndThrow();
                  }
               }
            }
         }

         ImmutableMap deserializedMetadata = deserializedMetadataBuilder.build();
         Preconditions.checkResultNotNull(deserializedMetadata);
         return deserializedMetadata;
      } else {
         return ImmutableMap.of();
      }
   }

   /**
    * Serializes in compact form and pairs the result with the key platform_xmd. A null map fails
    * the check before anything is serialized.
    */
   public static final Pair toPlatformXmdPair(final ImmutableMap metadataMap) {
      Preconditions.checkNotNull(metadataMap);
      Envelope platformXmd = PlatformMetadataHelper.toJson(metadataMap, true);
      return AlphaMath.createPair("platform_xmd", platformXmd.toString());
   }

   /**
    * Each argument's key comes from its class, tested in the order below. Anything not matched
    * earlier, including BroadcastUnitIDPlatformMetadata, is keyed as BROADCAST_UNIT_ID. An empty
    * argument list gives an empty map.
    */
   public static final ImmutableMap createMetadataMap(final PlatformMetadata... args) {
      ImmutableMap.Builder mapBuilder = new ImmutableMap.Builder();
      for (PlatformMetadata arg : args) {
         mapBuilder.put(arg instanceof WebhookPlatformPostbackMetadata ? QuickReplyType.POSTBACK_DATA
                        : (
                        arg instanceof IgnoreForWebhookPlatformMetadata ? QuickReplyType.IGNORE_FOR_WEBHOOK
                           : (
                           arg instanceof QuickRepliesPlatformMetadata ? QuickReplyType.QUICK_REPLIES
                              : (
                              arg instanceof TriggerPlatformMetadata ? QuickReplyType.TRIGGER
                                 : (
                                 arg instanceof QuickReplyTypePlatformMetadata ? QuickReplyType.QUICK_REPLY_TYPE
                                    : (
                                    arg instanceof QuickReplyAdTypePlatformMetadata ? QuickReplyType.AD_TYPE
                                       : (
                                       arg instanceof QuickReplyAdIdPlatformMetadata ? QuickReplyType.AD_ID
                                          : (
                                          arg instanceof MessagePersonaPlatformMetadata ? QuickReplyType.PERSONA
                                             : (
                                             arg instanceof MarketplaceTabPlatformMetadata ? QuickReplyType.MARKETPLACE_TAB_MESSAGE
                                                : (arg instanceof ChatEntityPlatformMetadata ? QuickReplyType.CHAT_ENTITY_XMD : QuickReplyType.BROADCAST_UNIT_ID)
                                             )
                                          )
                                       )
                                    )
                                 )
                              )
                           )
                     ),
                     arg);
      }

      return ThreadViewHelper.buildImmutableMap(mapBuilder);
   }
}
