/*
 * Converts search cache items to and from messaging model objects: users, platform search user
 * data and thread summaries. The to-methods read the item's type to decide which model it may
 * become. They throw for types they do not support and return null when an id cannot be parsed
 * into a thread key. The from-methods pick the item type from the source object and fill the
 * remaining item fields, mostly with zeros and false. Flag bits, capability words, membership
 * state and comma-joined image uri lists are encoded one way and decoded the other, so a change on
 * one side must be matched on the other. The instance converters share a picture size provider and
 * a mobile config reader; the static ones use no instance state.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.messaging.business.search.model.PlatformSearchData;
import com.facebook.messaging.business.search.model.PlatformSearchUserData;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public final class SearchCacheItemConverter {
   /**
    * Resolves the default picture size used for the pic square built in toUser and for the
    * url-with-size built in toPlatformSearchUserData.
    */
   public final ConfigReader picSizeProvider = (ConfigReader) ServiceLocator6.getInstance(49159);
   /**
    * Maps each participant of a thread summary to a search cache item in fromThreadSummary; one
    * mapper is shared by all instances.
    */
   public static final Function1 itemMapper = FunctionFactory.create(111);
   /**
    * Source of the config read in toThreadSummary that decides whether ids that are not positive
    * are refused.
    */
   public final ServiceLocator7 mobileConfig = ResultWrapper.getMobileConfig();

   /**
    * Only user-like item types are accepted; any other type throws before a builder is made.
    * Names, picture, identity, statuses and the first two capability words are copied straight
    * over, and a picture square is added only when a picture uri exists.
    */
   public final User toUser(SearchCacheItemType type) {
      SearchItemThreadType threadType = type.type;
      if (!SearchItemThreadType.isUserType(threadType)) {
         throw MessagingUtils2.unsupportedType(threadType, "Cannot create a User from a SearchCacheItem of type ");
      }

      PresenceState2 source = PresenceState2.FACEBOOK;
      UserBuilder builder = MessagingUtils.newUserKeyBuilder();
      builder.setId(type.id);
      builder.name = new Name(type.firstName, type.lastName, type.displayName);
      String pictureUri = type.pictureUri;
      builder.profilePicUrl = pictureUri;
      int ordinal = threadType.ordinal();
      // The contact relationship comes from the item type's ordinal: ordinal 1 gives CONTACT,
      // ordinal 7 gives SOFT_CONTACT, and every other accepted type gives NON_CONTACT. Reordering
      // the ThreadType constants would change this mapping.
      builder.relationship = ordinal != 1 ? ordinal != 7 ? ContactStates.NON_CONTACT : ContactStates.SOFT_CONTACT : ContactStates.CONTACT;
      // bit 1 of the item flags
      builder.hasFirstFlag = (type.flags & 1 << 1) >> 1 == 1L;
      builder.presenceState = source;
      builder.identity = type.identity;
      builder.secondaryStatus = type.secondaryStatus;
      builder.capabilities = Capabilities.fromIds(new long[]{type.capabilityWord0, type.capabilityWord1});
      // isAiBot is true only for the AI_BOT type; every other accepted type builds a user that is
      // not an AI bot.
      builder.isAiBot = CollectionFactory.areEqual(threadType, SearchItemThreadType.AI_BOT);
      if (pictureUri != null) {
         builder.picSquare = PicSquareFactory.create(pictureUri, this.picSizeProvider.resolveSize(PicSizeKeys.defaultSize()));
      }

      builder.primaryStatus = type.primaryStatus;
      builder.tertiaryStatus = type.tertiaryStatus;
      return MessagingUtils.createUser(builder);
   }

   /**
    * Splits comma-separated text into Uris, the reverse of joinWithCommas, keeping the entries in
    * their original order. Entries whose parse throws are skipped, so the result can be shorter
    * than the number of entries.
    */
   public static final ImmutableList parseUriList(String text) {
      List parts = LayoutHelpers.newFromString(",").split(text, 0);
      // trailing empty entries are dropped; a list of only empty entries becomes empty
      List trimmed = EmptyList.INSTANCE;
      if (!parts.isEmpty()) {
         // Walks backwards from the last entry until it finds one with a non-zero length, then
         // keeps the entries up to and including that one. Empty entries before it are kept and
         // handed to the parser like any other entry.
         ListIterator iterator = ProviderFactory.reverseIterator(parts);

         while(iterator.hasPrevious()) {
            if (RuntimeHelpers.previousStringLength(iterator) != 0) {
               trimmed = ListUtils.sublistFromIterator(parts, iterator);
               break;
            }
         }
      }

      String[] items = CollectionFactory.toStringArray(trimmed, 0);
      ImmutableList.Builder builder = ImmutableList.builder();
      int count = items.length;

      for(int i = 0; i < count; ++i) {
         Uri element = null;

         try {
            element = UriParser.parse(items[i]);
         } catch (SecurityException | UnsupportedOperationException e) {
            // entries that cannot be parsed are skipped
         }

         // element stays null when the parse threw, so only entries that parsed are added.
         if (element != null) {
            builder.add(element);
         }
      }

      return builder.build();
   }

   /**
    * Joins the elements with a comma between each pair and none at the end. For example, [a, b, c]
    * gives "a,b,c" and a single element gives just that element. A null or empty list gives an
    * empty string. Elements are written in their string form, which parseUriList later splits
    * again.
    */
   public static final String joinWithCommas(ImmutableList list) {
      StringBuilder sb = CollectionFactory.newStringBuilder();
      if (list != null) {

         for(int idx=0; idx < list.size(); idx++) {
            // The last index is looked up on every pass; only the element at that index is written
            // without a trailing comma.
            int lastIndex = CollectionFactory.lastIndex(list);
            Object element = list.get(idx);
            if (idx != lastIndex) {
               sb.append(element);
               sb.append(",");
            } else {
               sb.append(element);
            }
         }
      }

      return sb.toString();
   }

   /**
    * Only PAGE items are accepted. The id must be non-null, and the name is built from the first,
    * last and display names. The picture square is always created, but it holds no url when the
    * item has no picture uri.
    */
   public final PlatformSearchUserData toPlatformSearchUserData(SearchCacheItemType item) {
      SearchItemThreadType threadType = item.type;
      if (threadType != SearchItemThreadType.PAGE) {
         throw MessagingUtils2.unsupportedType(threadType, "Cannot create a PlatformSearchUserData from a SearchCacheItem of type ");
      } else {
         PlatformSearchUserDataBuilder builder = new PlatformSearchUserDataBuilder(0);
         String id = item.id;
         Preconditions2.checkNotNull(id);
         builder.id = id;
         Name name = new Name(item.firstName, item.lastName, item.displayName);
         builder.name = name;
         String pictureUri = item.pictureUri;
         PicSquareUrlWithSize urlWithSize;
         if (pictureUri != null) {
            urlWithSize = new PicSquareUrlWithSize(this.picSizeProvider.resolveSize(PicSizeKeys.defaultSize()), pictureUri);
         } else {
            urlWithSize = null;
         }

         PicSquare picSquare = new PicSquare(urlWithSize, null, null);
         builder.picSquare = picSquare;
         long flags = item.flags;
         // Bit 1 (value 2) and bit 2 (value 4) of the flags give the two booleans. For flags 6
         // both are true; for flags 2 only the first is. fromPlatformSearchUserData writes the
         // same bits back.
         builder.hasFirstFlag = (flags & 1 << 1) >> 1 == 1L;
         builder.hasSecondFlag = (flags & 1 << 2) >> 2 == 1L;
         return new PlatformSearchUserData(builder);
      }
   }

   /**
    * Builds a thread summary from a group, encrypted, community, community chat or channel item,
    * choosing the kind of thread key from the item type and group sub type. It returns null
    * whenever the id, or the alternate id that is chosen, does not parse as a number, or when a
    * key factory throws IllegalArgumentException. Unsupported types throw instead.
    */
   public final ThreadSummary toThreadSummary(SearchCacheItemType item) {
      String id = item.id;
      // A parsed value of -1 returns null straight away; a positive value always goes on to the
      // type checks.
      long parsedId = StateUtils.longValueOf(LongParser.parseLongOrNull(id));
      // ids that are not positive are only accepted while the config flag is off
      if (parsedId != -1L && (parsedId > 0L || !CoroutineUtils.readBoolean(ServiceLocator7.getConfig(this.mobileConfig), 36322027321181546L))) {
         SearchItemThreadType threadType = item.type;
         boolean isCommunityChat = CollectionFactory.areEqual(threadType, SearchItemThreadType.COMMUNITY_CHAT);
         boolean isCommunity;
         // COMMUNITY and UNJOINED_COMMUNITIES both build the same community summary; the joined
         // state is not carried into it.
         if (threadType != SearchItemThreadType.COMMUNITY && threadType != SearchItemThreadType.UNJOINED_COMMUNITIES) {
            isCommunity = false;
         } else {
            isCommunity = true;
         }

         SearchItemThreadType[] channelTypes = new SearchItemThreadType[]{
            SearchItemThreadType.JOINED_BROADCAST_CHANNEL,
            SearchItemThreadType.UNJOINED_BROADCAST_CHANNEL,
            SearchItemThreadType.PUBLIC_CHAT,
            SearchItemThreadType.SUGGESTED_PUBLIC_CHANNEL
         };
         // channelTypes is used again further down to decide whether isFeatured is copied.
         boolean isChannel = SetFactory2.setOf(channelTypes).contains(threadType);

         // Types outside the five accepted groups throw here, before any id is parsed for a key.
         if (threadType != SearchItemThreadType.GROUP && !SearchItemThreadType.isEncrypted(threadType) && !isCommunityChat && !isCommunity && !isChannel) {
            throw MessagingUtils2.unsupportedType(threadType, "Cannot create a ThreadSummary from a SearchCacheItem of type ");
         } else if (isCommunity) {
            Number communityId = LongParser.parseLongOrNull(id);
            Uri uri = null;
            if (communityId != null) {
               long communityKey = communityId.longValue();
               String displayName = item.displayName;
               long timestamp = item.timestamp;
               String pictureUri = item.pictureUri;
               if (pictureUri != null) {
                  try {
                     uri = UriParser.parse(pictureUri);
                  } catch (SecurityException | UnsupportedOperationException e) {
                     // an invalid picture uri is left out
                  }
               }

               ThreadSummaryBuilder builder = new ThreadSummaryBuilder();
               builder.setThreadKey(ThreadKey.forCommunity(communityKey));
               builder.folder = ThreadFolder.COMMUNITY_FOLDER;
               builder.name = displayName;
               builder.timestampMs = timestamp;
               builder.pictureUri = uri;

               return RectFactory.build(builder);
            } else {
               return null;
            }
         } else {
            // Every other accepted type goes through this general path: participants first, then a
            // thread key and folder, then the optional uris and fields.
            ImmutableList.Builder participantsBuilder = ImmutableList.builder();
            ImmutableList participants = item.participants;
            if (participants != null) {
               Iterator iterator = participants.iterator();

               while(iterator.hasNext()) {
                  SearchCacheItemType element = (SearchCacheItemType)(iterator.next());
                  UserKey userKey = ProviderFactory.userKeyOf(element.id);
                  // Each participant item becomes a participant with an unset presence, keyed by
                  // its id and carrying its identity and display name.
                  ParticipantInfo info = ParticipantBuilder.create(PresenceState2.UNSET, userKey, element.identity, null, element.displayName, false);
                  ThreadParticipantBuilder participantBuilder = new ThreadParticipantBuilder();
                  participantBuilder.setParticipantInfo(info);
                  EntryPoint8 adminType = element.adminType;
                  // A participant item without an admin type aborts the whole conversion with an
                  // IllegalStateException; it is not skipped.
                  if (adminType == null) {
                     throw CollectionFactory.illegalState("Required value was null.");
                  }
                  participantBuilder.setAdminType(adminType);
                  participantsBuilder.add(new ThreadParticipant(participantBuilder));
               }
            }

            ThreadKey threadKey;
            ThreadFolder folder;
            // Community chat items take a community channel key and the community channels folder;
            // all other items go to the inbox folder.
            if (isCommunityChat) {
               try {
                  Number number = LongParser.parseLongOrNull(id);
                  if (number == null) {
                     return null;
                  }

                  threadKey = ThreadKey.forCommunityChannel(number.longValue());
               } catch (IllegalArgumentException e) {
                  return null;
               }
               folder = ThreadFolder.COMMUNITY_CHANNELS;
            } else {
               try {
                  GroupThreadSubType subType = item.groupSubType;
                  // For items that are not community chats, keys are chosen in this order: public
                  // chat sub types, then the broadcast sub type, then encrypted types, then groups
                  // with a positive linked id, then plain groups. An encrypted item with a public
                  // chat sub type therefore gets a public chat key.
                  if (subType != GroupThreadSubType.DISCOVERABLE_PUBLIC_CHAT && subType != GroupThreadSubType.DISCOVERABLE_PUBLIC_CHAT_V2) {
                     if (subType == GroupThreadSubType.DISCOVERABLE_PUBLIC_BROADCAST_CHAT) {
                        Number number = LongParser.parseLongOrNull(id);
                        if (number == null) {
                           return null;
                        }

                        threadKey = ThreadKey.forBroadcastChannel(number.longValue());
                     } else if (SearchItemThreadType.isEncrypted(threadType)) {
                        // the alternate id takes precedence when it holds a positive number
                        String alternateId = item.alternateId;
                        Number number;
                        // With alternate id "123", an E2EE_GROUP item is keyed from 123. With
                        // alternate id "0", null or non-numeric text, the item's own id is used
                        // instead.
                        if (alternateId != null && (number = LongParser.parseLongOrNull(alternateId)) != null && number.longValue() > 0L) {
                           if (threadType == SearchItemThreadType.E2EE_GROUP) {
                              Number groupId = LongParser.parseLongOrNull(alternateId);
                              if (groupId == null) {
                                 return null;
                              }

                              threadKey = ThreadKey.fromAdvancedCryptoGroupId(groupId.longValue());
                           } else {
                              Number threadId = LongParser.parseLongOrNull(alternateId);
                              if (threadId == null) {
                                 return null;
                              }

                              threadKey = ThreadKey.fromAdvancedCryptoOneToOneId(threadId.longValue());
                           }
                        } else if (threadType == SearchItemThreadType.E2EE_GROUP) {
                           Number groupId = LongParser.parseLongOrNull(id);
                           if (groupId == null) {
                              return null;
                           }

                           threadKey = ThreadKey.fromOccamadilloGroupId(groupId.longValue());
                        } else {
                           Number threadId = LongParser.parseLongOrNull(id);
                           if (threadId == null) {
                              return null;
                           }

                           threadKey = ThreadKey.fromOccamadilloOneToOneId(threadId.longValue());
                        }
                     } else if (item.linkedId > 0L) {
                        Number number = LongParser.parseLongOrNull(id);
                        if (number == null) {
                           return null;
                        }

                        threadKey = ThreadKey.forGroupWithAiBot(number.longValue());
                     } else {
                        Number number = LongParser.parseLongOrNull(id);
                        if (number == null) {
                           return null;
                        }

                        threadKey = ThreadKey.forGroup(number.longValue());
                     }
                  } else {
                     Number number = LongParser.parseLongOrNull(id);
                     if (number == null) {
                        return null;
                     }

                     threadKey = ThreadKey.forPublicChat(number.longValue());
                  }
               } catch (IllegalArgumentException e) {
                  return null;
               }
               folder = ThreadFolder.INBOX;
            }

            // The picture, secondary image and banner uris are each parsed on their own, so a
            // failure on one leaves only that uri null.
            String pictureUriText = item.pictureUri;
            Uri uri;
            if (pictureUriText == null) {
               uri = null;
            } else {
               uri = null;
               try {
                  uri = UriParser.parse(pictureUriText);
               } catch (SecurityException | UnsupportedOperationException e) {
                  // an invalid picture uri is left out
               }
            }

            String secondaryImageUriText = item.secondaryImageUri;
            Uri secondaryImageUri;
            if (secondaryImageUriText == null) {
               secondaryImageUri = null;
            } else {
               secondaryImageUri = null;
               try {
                  secondaryImageUri = UriParser.parse(secondaryImageUriText);
               } catch (SecurityException | UnsupportedOperationException e) {
                  // an invalid uri is left out
               }
            }

            boolean hasMembershipState = item.hasMembershipState;
            // Comparing against false yields 1 for true and 0 for false. fromThreadSummary reads
            // this back, treating any non-zero value as set.
            int membershipState = Boolean.compare(hasMembershipState, false);
            String bannerUriText = item.bannerUri;
            ThreadSummaryBuilder builder = ThreadSummaryFactory.newBuilder(threadKey);
            builder.name = item.displayName;
            builder.folder = folder;
            builder.pictureUri = uri;
            builder.setParticipants((participantsBuilder.build()));
            builder.isMarked = item.isMarked;
            builder.isJoined = true;
            builder.timestampMs = item.timestamp;
            builder.secondaryImageUri = secondaryImageUri;
            builder.description = item.description;
            builder.groupSubType = item.groupSubType;
            builder.isJoined = item.isJoined;
            builder.membershipState = membershipState;
            Uri bannerUri;
            if (bannerUriText == null) {
               bannerUri = null;
            } else {
               bannerUri = null;
               try {
                  bannerUri = UriParser.parse(bannerUriText);
               } catch (SecurityException | UnsupportedOperationException e) {
                  // an invalid uri is left out
               }
            }

            builder.bannerUri = bannerUri;
            // For encrypted types the item id is also stored as the source id, matching
            // fromThreadSummary, which writes the source id into the item id. A non-numeric id
            // returns null here even when the key was built from the alternate id.
            if (SearchItemThreadType.isEncrypted(threadType)) {
               Long sourceId = LongParser.parseLongOrNull(id);
               if (sourceId == null) {
                  return null;
               }

               builder.sourceId = sourceId;
            }

            // isFeatured is copied only for the channel types; for other types it keeps the
            // builder's default.
            if (SetFactory2.setOf(channelTypes).contains(threadType)) {
               builder.isFeatured = item.isFeatured;
            }

            // Group, marketplace and AI-bot group keys receive the parsed list as imageUris.
            // Advanced crypto group and OCCAMADILLO_GROUP keys receive it as groupImageUris. Any
            // other key ignores the item's image list.
            if (!threadKey.isGroup() && !threadKey.isMarketplace() && !threadKey.isGroupWithAiBot()) {
               if ((threadKey.isAdvancedCryptoGroupType() || threadKey.type == ThreadType5.OCCAMADILLO_GROUP) && item.imageUrisText != null) {
                  builder.groupImageUris = parseUriList(item.imageUrisText);
               }
            } else if (item.imageUrisText != null) {
               builder.imageUris = parseUriList(item.imageUrisText);
            }

            // linkedId is copied only when the key is an AI-bot group key and the value is
            // positive.
            if (threadKey.isGroupWithAiBot() && item.linkedId > 0L) {
               builder.linkedId = item.linkedId;
            }

            long capabilityWord0 = item.capabilityWord0;
            // Capabilities are attached only if at least one of the six words is non-zero.
            // All-zero words leave capabilities unset, which fromThreadSummary reads back as six
            // zero words.
            if (capabilityWord0 != 0L || item.capabilityWord1 != 0L || item.capabilityWord2 != 0L || item.capabilityWord3 != 0L || item.capabilityWord4 != 0L || item.capabilityWord5 != 0L) {
               builder.capabilities = Capabilities.Companion.fromLongArray(new long[]{
                  capabilityWord0,
                  item.capabilityWord1,
                  item.capabilityWord2,
                  item.capabilityWord3,
                  item.capabilityWord4,
                  item.capabilityWord5
               });
            }

            return RectFactory.build(builder);
         }
      } else {
         return null;
      }
   }

   /**
    * Builds an item from platform search user data. The best picture for size 50 is used when a
    * pic square exists, and the two booleans are stored as flag bits 1 and 2.
    */
   public static final SearchCacheItemType fromPlatformSearchUserData(PlatformSearchUserData data) {
      PicSquare picSquare = ((PlatformSearchData) data).picSquare;
      PicSquareUrlWithSize urlWithSize;
      if (picSquare != null) {
         urlWithSize = picSquare.getBestPicForSize(50);
      } else {
         urlWithSize = null;
      }

      // bit 1 and bit 2 of the item flags
      long flags = data.hasFirstFlag ? 1 << 1 : 0L;
      String id = data.id;
      String displayName = ((PlatformSearchData) data).name.displayName;
      String pictureUrl = urlWithSize != null ? urlWithSize.url : null;
      // The second flag is OR-ed in as 4 or masked out. With both flags true the stored flags are
      // 6; with only the second true they are 4.
      return SearchCacheItemType.create(id, displayName, pictureUrl, data.hasSecondFlag ? flags | 1 << 2 : flags & ~(1 << 2));
   }

   /**
    * Chooses the item type by precedence: messenger or platform bots become BOT, then pages become
    * PAGE, then AI bots become AI_BOT. Only after that is the contact relationship used, where 1
    * maps to CONTACT, 2 to SOFT_CONTACT, and any other value or null to NON_CONTACT.
    */
   public static final SearchCacheItemType fromUser(User user) {
      SearchItemThreadType threadType;
      Number number;
      String displayName = MessagingUtils.getDisplayName(user);
      if (!user.isMessengerBot && !user.isPlatformBot) {
         if (user.isPage) {
            threadType = SearchItemThreadType.PAGE;
         } else if (user.isAiBot()) {
            threadType = SearchItemThreadType.AI_BOT;
         } else {
            number = user.contactRelationship;
            if (number != null) {
               switch (number.intValue()) {
                  case 1:
                     threadType = SearchItemThreadType.CONTACT;
                     break;
                  case 2:
                     threadType = SearchItemThreadType.SOFT_CONTACT;
                     break;
                  default:
                     threadType = SearchItemThreadType.NON_CONTACT;
               }
            } else {
               threadType = SearchItemThreadType.NON_CONTACT;
            }
         }
      } else {
         threadType = SearchItemThreadType.BOT;
      }

      // The item keeps both the display name from MessagingUtils and the three parts of the user's
      // Name.
      Name namex = user.name;
      String dn = namex.displayName;
      String fn = namex.firstName;
      String ln = namex.lastName;

      String pictureUrl = user.getPictureUrl();
      ParticipantIdentity identity = user.identity;
      // A user without an identity fails here instead of producing an item.
      Preconditions2.requireNotNull(identity);

      // The first flag is stored as 2, which is bit 1 and is what toUser reads back. Only the
      // first two capability words are kept; the other four are zero. The second boolean argument
      // records whether the block state equals NOT_BLOCKED.
      return new SearchCacheItemType(null, EntryPoint8.NON_ADMIN, threadType, identity, null, displayName, null, dn, fn, ln, pictureUrl, null, null, null, null,
         user.hasFirstFlag ? 2L : 0L,
         0L,
         user.capabilityWord0,
         user.capabilityWord1,
         0L, 0L, 0L, 0L, 0L,
         false,
         RuntimeHelpers.areEqual(user.getBlockState(), BlockState.NOT_BLOCKED),
         false,
         false,
         false,
         user.hasPrimaryStatus(),
         user.hasSecondaryStatus(),
         false);
   }

   /**
    * Returns null for a summary outside the community folder that has incomplete participants.
    * Otherwise it builds one of five item shapes: community chat, group, public chat or channel,
    * encrypted, or, for the community folder, community.
    */
   public final SearchCacheItemType fromThreadSummary(ThreadSummary summary) {
      ThreadFolder folder = summary.folder;
      boolean isCommunityFolder = CollectionFactory.areEqual(folder, ThreadFolder.COMMUNITY_FOLDER);
      boolean isFeatured = false;
      boolean isCommunityThread;
      // isCommunityThread is true for the community channels folder and for any summary that
      // MessagingUtils.isOneToOneThread accepts. Both skip the participant check below and become
      // COMMUNITY_CHAT items unless the folder is the community folder.
      if (folder == ThreadFolder.COMMUNITY_CHANNELS) {
         isCommunityThread = true;
      } else {
         isCommunityThread = MessagingUtils.isOneToOneThread(summary);
      }

      String joinedUris = null;
      if (!isCommunityThread) {
         ImmutableList participants = summary.participants;
         int total = participants.size();
         Iterator iterator = participants.iterator();
         int incomplete = 0;

         while(iterator.hasNext()) {
            ThreadParticipant participant = (ThreadParticipant)(iterator.next());
            // A participant counts as incomplete when the entry itself or its display name is
            // null. For example, three participants with one unnamed log as 1/3.
            if (participant == null || participant.participantInfo.displayName == null) {
               ++incomplete;
            }
         }

         if (incomplete > 0) {
            Logger4.logFormatted("SearchCacheItemConverterHelper_ThreadSummary_IncompleteParticipants", "Group ThreadSummary %s has %d/%d incomplete participant(s)", summary.threadKey, incomplete, total);
            // Only the community folder tolerates incomplete participants, because its item
            // carries no participants.
            if (!isCommunityFolder) {
               return null;
            }
         }
      }

      if (!isCommunityFolder) {
         Uri pictureUri = summary.pictureUri;
         String pictureUriText;
         if (pictureUri != null) {
            pictureUriText = pictureUri.toString();
         } else {
            pictureUriText = null;
         }

         Uri secondaryImageUri = summary.secondaryImageUri;
         String secondaryImageUriText = secondaryImageUri != null ? secondaryImageUri.toString() : null;
         // Participants are mapped one by one through itemMapper into a list sized for them, then
         // copied into the immutable list used by every item built below.
         AbstractCollection participantItems = MessagingUtils.getParticipants(summary);
         Function1 mapper = itemMapper;
         AbstractCollection mappedItems = CollectionFactory.sizedFor(participantItems);
         for (Object participant : participantItems) {
            mappedItems.add(mapper.invoke(participant));
         }

         ImmutableList participantList = ImmutableList.copyOf(mappedItems);
         ThreadKey threadKey = summary.threadKey;
         // The thread key's string form becomes the item id for community chat, group and public
         // chat items; encrypted items use the source id instead.
         String keyString = RuntimeHelpers.stringOf(threadKey);
         if (isCommunityThread) {
            String name = summary.name;
            boolean isMarked = summary.isMarked;
            long timestamp = summary.timestampMs;
            return new SearchCacheItemType(null, EntryPoint8.NON_ADMIN, SearchItemThreadType.COMMUNITY_CHAT, ParticipantIdentity.NONE, participantList, keyString, null, name, null, null, pictureUriText, null, secondaryImageUriText, null, null,
               0L, timestamp, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
               isMarked, false, false, false, false, false, false, false);
         }

         if (!threadKey.isAdvancedCrypto() && !threadKey.isOccamadilloThread()) {
            GroupThreadSubType defaultSubType = GroupThreadSubType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            if (!ThreadSummaryUtils.isPublicChat(summary) && !threadKey.isSocialOrBroadcastChannel()) {
               // An image list is stored only for multi-participant keys that have no picture. It
               // is joined with joinWithCommas so toThreadSummary can split it again.
               if (pictureUriText == null && ThreadKey.isMultiParticipant(threadKey)) {
                  joinedUris = joinWithCommas(summary.imageUris);
               }

               Capabilities capabilities = summary.capabilities;
               long[] words;
               if (capabilities != null) {
                  words = CapabilityBits.toLongArray(capabilities);
               } else {
                  // No capabilities gives an empty array, so every word below stays zero.
                  words = new long[0];
               }

               String name = summary.name;
               boolean isMarked = summary.isMarked;
               Number linkedIdValue = summary.linkedId;
               long linkedId = linkedIdValue != null ? linkedIdValue.longValue() : 0L;

               // missing capability words default to zero
               long capabilityWord0 = 0L;
               long capabilityWord1 = 0L;
               long capabilityWord2 = 0L;
               long capabilityWord3 = 0L;
               long capabilityWord4 = 0L;
               long capabilityWord5 = 0L;
               int length = words.length;
               // Copies as many leading words as the array holds, up to six. A longer array has
               // its extra words dropped, and a two-word array fills only words 0 and 1.
               if (length > 0) {
                  capabilityWord0 = words[0];
                  if (1 < length) {
                     capabilityWord1 = words[1];
                     if (2 < length) {
                        capabilityWord2 = words[2];
                        if (3 < length) {
                           capabilityWord3 = words[3];
                           if (4 < length) {
                              capabilityWord4 = words[4];
                              if (5 < length) {
                                 capabilityWord5 = words[5];
                              }
                           }
                        }
                     }
                  }
               }

               return new SearchCacheItemType(defaultSubType, EntryPoint8.NON_ADMIN, SearchItemThreadType.GROUP, ParticipantIdentity.NONE, participantList, keyString, null, name, null, null, pictureUriText, joinedUris, null, null, null,
                  0L, 0L, capabilityWord0, capabilityWord1, capabilityWord2, capabilityWord3, capabilityWord4, capabilityWord5, linkedId,
                  isMarked, false, false, false, false, false, false, false);
            }

            String description = summary.description;
            GroupThreadSubType subType = summary.groupSubType;
            // A missing sub type is inferred from the key: broadcast channels get
            // DISCOVERABLE_PUBLIC_BROADCAST_CHAT, social channels get DISCOVERABLE_PUBLIC_CHAT_V2,
            // and anything else gets the unset value.
            if (subType == null) {
               if (ThreadKey.isBroadcastChannel(threadKey)) {
                  subType = GroupThreadSubType.DISCOVERABLE_PUBLIC_BROADCAST_CHAT;
               } else if (threadKey.type == ThreadType5.SOCIAL_CHANNEL) {
                  subType = GroupThreadSubType.DISCOVERABLE_PUBLIC_CHAT_V2;
               } else {
                  subType = defaultSubType;
               }
            }

            boolean isJoined = summary.isJoined;
            Number membershipState = summary.membershipState;
            boolean hasMembershipState;
            // A null or zero membership state both become false, matching the 1/0 encoding that
            // toThreadSummary writes.
            if (membershipState != null && membershipState.intValue() != 0) {
               hasMembershipState = true;
            } else {
               hasMembershipState = false;
            }

            String name = summary.name;
            boolean isMarked = summary.isMarked;
            String bannerUriText = null;
            Uri bannerUri = summary.bannerUri;
            if (bannerUri != null) {
               bannerUriText = bannerUri.toString();
            }

            Boolean featured = summary.isFeatured;
            if (featured != null) {
               isFeatured = featured;
            }

            // The item type follows the sub type's ordinal. Ordinal 17 gives a joined or unjoined
            // broadcast channel depending on isJoined, and 18 and 19 give PUBLIC_CHAT. Any other
            // ordinal is logged and stored as UNKNOWN.
            int ordinal = subType.ordinal();
            SearchItemThreadType threadType;
            if (ordinal != 17) {
               if (ordinal != 18 && ordinal != 19) {
                  Logger4.logError("SearchCacheItemType",
                     StringFormatter3.concat(
                        "fromGraphQLMessengerGroupThreadSubType() does not support: ",
                        subType
                     )
                  );
                  threadType = SearchItemThreadType.UNKNOWN;
               } else {
                  threadType = SearchItemThreadType.PUBLIC_CHAT;
               }
            } else {
               threadType = isJoined ? SearchItemThreadType.JOINED_BROADCAST_CHANNEL : SearchItemThreadType.UNJOINED_BROADCAST_CHANNEL;
            }

            return new SearchCacheItemType(subType, EntryPoint8.NON_ADMIN, threadType, ParticipantIdentity.NONE, participantList, keyString, null, name, null, null, pictureUriText, null, null, description, bannerUriText,
               0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
               isMarked, false, isJoined, hasMembershipState, false, false, false, isFeatured);
         }

         // joinedUris is only set in the group branch, which has already returned. So here a
         // summary with a picture stores no image list, and one without a picture stores its
         // groupImageUris joined by commas.
         String imageUrisText = pictureUriText == null ? joinWithCommas(summary.groupImageUris) : joinedUris;
         // The source id becomes the item id and the key's alternate id becomes the alternate id;
         // toThreadSummary parses this pair back.
         String sourceIdText = String.valueOf(summary.sourceId);
         String alternateIdText = String.valueOf(threadKey.cryptoId);
         boolean isOneToOne = ThreadKey.isOneToOne(threadKey);
         String name = summary.name;
         boolean isMarked = summary.isMarked;
         // One-to-one keys become E2EE_ONE_TO_ONE and every other key reaching this point becomes
         // E2EE_GROUP; this choice decides which key factory toThreadSummary uses.
         SearchItemThreadType threadType = isOneToOne ? SearchItemThreadType.E2EE_ONE_TO_ONE : SearchItemThreadType.E2EE_GROUP;
         return new SearchCacheItemType(null, EntryPoint8.NON_ADMIN, threadType, ParticipantIdentity.NONE, participantList, sourceIdText, alternateIdText, name, null, null, pictureUriText, imageUrisText, null, null, null,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            isMarked, false, false, false, false, false, false, false);
      }

      // Community folder summaries become COMMUNITY or UNJOINED_COMMUNITIES depending on the join
      // state, with no participants and only the name, timestamp and picture.
      String keyString = MessagingHelpers.getThreadKeyString(summary);
      String name = summary.name;
      long timestamp = summary.timestampMs;
      String pictureUriText = AppointmentEventHelper.toStringOrNull(summary.pictureUri);
      SearchItemThreadType threadType = summary.isJoined ? SearchItemThreadType.COMMUNITY : SearchItemThreadType.UNJOINED_COMMUNITIES;
      return new SearchCacheItemType(null, EntryPoint8.NON_ADMIN, threadType, ParticipantIdentity.UNSET, null, keyString, null, name, null, null, pictureUriText, null, null, null, null,
         0L, timestamp, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
         false, false, false, false, false, false, false, false);
   }
}
