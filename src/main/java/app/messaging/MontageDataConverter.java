/*
 * Waits for four mailbox query results and merges them into the montage items held in a map keyed
 * by item id, then returns the built items as an immutable list. Viewer rows become each item's
 * viewer list, overlay rows become feedback overlays (polls, link, bloks, channel, community,
 * add-yours, music and reshare stickers), reaction rows become per-user reaction multimaps, and
 * attribution rows combined with the store handle's rows become attribution data. The stages run
 * in a fixed order inside call() and each one writes straight into the shared MontageItem objects,
 * so an item only gets a field when rows exist for its id. Conversion errors are logged through a
 * parse helper and either skip one row or keep what was collected before the failure, while any
 * failure while waiting on a future is rethrown unchanged.
 */
package app.messaging;

import com.facebook.messaging.montage.model.MontageUser;
import com.facebook.messaging.montage.model.cards.MontageAddYoursSticker;
import com.facebook.messaging.montage.model.cards.MontageBloksSticker;
import com.facebook.messaging.montage.model.cards.MontageChannelSticker;
import com.facebook.messaging.montage.model.cards.MontageCommunitySticker;
import com.facebook.messaging.montage.model.cards.MontageFeedbackOverlay;
import com.facebook.messaging.montage.model.cards.MontageFeedbackPoll;
import com.facebook.messaging.montage.model.cards.MontageFeedbackPollOption;
import com.facebook.messaging.montage.model.cards.MontageLinkSticker;
import com.facebook.messaging.montage.model.cards.MontageMessageReaction;
import com.facebook.messaging.montage.model.cards.MontageMusicSticker;
import com.facebook.messaging.montage.model.cards.MontageReshareContentSticker;
import com.facebook.messaging.montage.model.cards.MontageStickerOverlayBounds;
import com.facebook.messaging.montage.model.montageattribution.Entity;
import com.facebook.messaging.montage.model.montageattribution.EntityAtRange;
import com.facebook.messaging.montage.model.montageattribution.EntityWithImage;
import com.facebook.messaging.montage.model.montageattribution.Image;
import com.facebook.messaging.montage.model.montageattribution.ImageAtRange;
import com.facebook.messaging.montage.model.montageattribution.MontageAttributionData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class MontageDataConverter implements Callable {
    /**
     * Result of the feedback query; its value is read as an OverlayResultSet whose rows become the
     * feedback overlays.
     */
    public final ListenableFuture feedbackFuture;
    /**
     * Montage items keyed by Long item id; every stage looks items up here and mutates them in
     * place, and ids with no entry are ignored.
     */
    public final Map itemsById;
    public final LoggerProvider loggerProvider;
    /**
     * Its result set rows supply attribution text (column 42) keyed by the id in column 5, and
     * decide which ids get attribution data.
     */
    public final MontageStoreHandle montageStoreHandle;
    /**
     * Result whose value holds attribution rows; a null value skips the whole attribution stage.
     */
    public final ListenableFuture overlayFuture;
    /**
     * Result whose value holds reaction rows; a null value skips the reaction stage.
     */
    public final ListenableFuture reactionFuture;
    /**
     * Result whose value holds viewer rows; the same rows also supply the poll voter records.
     */
    public final ListenableFuture userFuture;

    /**
     * Futures arrive in the order user, feedback, reaction, overlay; the fourth one is stored as
     * overlayFuture and feeds attribution, not the feedback overlays.
     */
    public MontageDataConverter(LoggerProvider loggerProvider, MontageStoreHandle montageStoreHandle, ListenableFuture listenableFuture, ListenableFuture listenableFuture2, ListenableFuture listenableFuture3, ListenableFuture listenableFuture4, Map map) {
        this.userFuture = listenableFuture;
        this.feedbackFuture = listenableFuture2;
        this.reactionFuture = listenableFuture3;
        this.overlayFuture = listenableFuture4;
        this.loggerProvider = loggerProvider;
        this.itemsById = map;
        this.montageStoreHandle = montageStoreHandle;
    }

    /**
     * Blocks on all four futures before doing any work, so it must run after they are scheduled
     * and should not be called on a thread that those futures need. The item map is mutated during
     * the call, so callers must not share it with other writers meanwhile.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        try {
            // get() on each future may throw checked exceptions; they are caught by the outer
            // catch and rethrown unchanged.
            MailboxValue mailboxValue2 = (MailboxValue) ((MailboxNullable) this.userFuture.get()).value;
            OverlayResultSet overlayResultSet = (OverlayResultSet) ((MailboxNullable) this.feedbackFuture.get()).value;
            MailboxValue mailboxValue3 = (MailboxValue) ((MailboxNullable) this.reactionFuture.get()).value;
            MailboxValue mailboxValue4 = (MailboxValue) ((MailboxNullable) this.overlayFuture.get()).value;
            Map map = this.itemsById;
            // Viewer stage: rows are grouped by the item id in column 0 and each group replaces
            // that item's viewer list.
            if (mailboxValue2 != null) {
                HashMap map2 = new HashMap();
                int count = mailboxValue2.resultSet.getCount();
                for (int i = 0; i < count; i++) {
                    // Column 0 is the item id the viewer belongs to; column 1 is the viewer's user
                    // id.
                    long j = mailboxValue2.resultSet.getLong(i, 0);
                    LoggerProvider.createParseHelper(this.loggerProvider);
                    UserKey userKey = UserKey.fromId(mailboxValue2.resultSet.getLong(i, 1));
                    String string = mailboxValue2.resultSet.getString(i, 6);
                    // A null name in column 6 throws and, having no local catch here, aborts the
                    // whole call through the outer rethrow.
                    if (string == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    MontageUser montageUser = new MontageUser(userKey, null, null, null, null, string, mailboxValue2.resultSet.getLong(i, 4), false, false);
                    Long lValueOf = Long.valueOf(j);
                    // One builder per item id keeps viewers in the order their rows appear; for
                    // example rows for items 7, 9, 7 give item 7 two viewers and item 9 one.
                    ImmutableList.Builder builder = (ImmutableList.Builder) map2.get(lValueOf);
                    if (builder == null) {
                        builder = ImmutableList.builder();
                        map2.put(lValueOf, builder);
                    }
                    builder.add(montageUser);
                }
                for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                    long jLongValue = ((Number) entry.getKey()).longValue();
                    ImmutableList immutableListBuild3 = ((ImmutableList.Builder) entry.getValue()).build();
                    Preconditions2.checkNotNull(immutableListBuild3);
                    MontageItem montageItem = (MontageItem) map.get(Long.valueOf(jLongValue));
                    // Ids with viewers but no item in the map are dropped without error.
                    if (montageItem != null) {
                        montageItem.viewers = immutableListBuild3;
                    }
                }
            }
            // Overlay stage: first build the poll voter lookup from the viewer rows, then convert
            // each overlay row according to its type code in column 2.
            if (overlayResultSet != null) {
                MontageParseHelper montageParseHelperCreateParseHelper = LoggerProvider.createParseHelper(this.loggerProvider);
                // Item id to option number to set of voter records; filled only from viewer rows
                // and read only through VotersInfo below.
                HashMap map3 = new HashMap();
                ImmutableMap immutableMapBuild;
                try {
                    // With no viewer rows the map is still empty, so this produces an empty voter
                    // lookup and every poll later reports no vote and no voters.
                    if (mailboxValue2 == null) {
                        ImmutableMap.Builder immutableMapBuilder = ImmutableMap.builderWithExpectedSize(4);
                        for (Map.Entry entry2 : (Set<Map.Entry>) map3.entrySet()) {
                            long jLongValue2 = ((Number) entry2.getKey()).longValue();
                            Map map4 = (Map) entry2.getValue();
                            ImmutableMap.Builder immutableMapBuilder2 = ImmutableMap.builderWithExpectedSize(4);
                            for (Map.Entry entry3 : (Set<Map.Entry>) map4.entrySet()) {
                                int iIntValue = ((Number) entry3.getKey()).intValue();
                                Collection collection = (Collection) entry3.getValue();
                                immutableMapBuilder2.put(Integer.valueOf(iIntValue), ImmutableSet.copyOf(collection));
                            }
                            immutableMapBuilder.put(Long.valueOf(jLongValue2), immutableMapBuilder2.build());
                        }
                        ImmutableMap immutableMapBuild2 = immutableMapBuilder.build();
                        Preconditions2.checkNotNull(immutableMapBuild2);
                        immutableMapBuild = immutableMapBuild2;
                    } else {
                        int count2 = mailboxValue2.resultSet.getCount();
                        for (int i3 = 0; i3 < count2; i3++) {
                            // Only viewer rows whose column 2 equals 2 are voter rows; all others
                            // are ignored for voting.
                            if (mailboxValue2.resultSet.getInteger(i3, 2) == 2) {
                                long j2 = mailboxValue2.resultSet.getLong(i3, 0);
                                // Column 3 holds the option number the voter picked; the lookup
                                // below keys on it as given, and options 1 and 2 are the ones
                                // queried later.
                                Number nullableInteger = mailboxValue2.resultSet.getNullableInteger(i3, 3);
                                if (nullableInteger == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                int iIntValue2 = nullableInteger.intValue();
                                String string = mailboxValue2.resultSet.getString(i3, 6);
                                if (string == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                // Column 1 is stored as the record's size; the poll code later
                                // matches it against the overlay row's column 44 to find the
                                // viewer's own vote.
                                long j3 = mailboxValue2.resultSet.getLong(i3, 1);
                                VoterRecord voterRecord = new VoterRecord();
                                voterRecord.name = string;
                                voterRecord.size = j3;
                                Long lValueOf2 = Long.valueOf(j2);
                                Map map5 = (Map) map3.get(lValueOf2);
                                if (map5 == null) {
                                    map5 = new HashMap();
                                    map3.put(lValueOf2, map5);
                                }
                                Integer numValueOf = Integer.valueOf(iIntValue2);
                                Set set2 = (Set) map5.get(numValueOf);
                                // HashSet de-duplicates records only as far as VoterRecord
                                // equality allows; the set is copied into an ImmutableSet when the
                                // map is frozen.
                                if (set2 == null) {
                                    set2 = new HashSet();
                                    map5.put(numValueOf, set2);
                                }
                                set2.add(voterRecord);
                            }
                        }
                        // The same nested freeze from mutable maps to ImmutableMap of ImmutableSet
                        // appears in all three branches of this try, so a change to the shape must
                        // be made in each.
                        ImmutableMap.Builder immutableMapBuilder3 = ImmutableMap.builderWithExpectedSize(4);
                        for (Map.Entry entry4 : (Set<Map.Entry>) map3.entrySet()) {
                            long jLongValue3 = ((Number) entry4.getKey()).longValue();
                            Map map6 = (Map) entry4.getValue();
                            ImmutableMap.Builder immutableMapBuilder4 = ImmutableMap.builderWithExpectedSize(4);
                            for (Map.Entry entry5 : (Set<Map.Entry>) map6.entrySet()) {
                                int iIntValue3 = ((Number) entry5.getKey()).intValue();
                                Collection collection2 = (Collection) entry5.getValue();
                                immutableMapBuilder4.put(Integer.valueOf(iIntValue3), ImmutableSet.copyOf(collection2));
                            }
                            immutableMapBuilder3.put(Long.valueOf(jLongValue3), immutableMapBuilder4.build());
                        }
                        ImmutableMap immutableMapBuild3 = immutableMapBuilder3.build();
                        Preconditions2.checkNotNull(immutableMapBuild3);
                        immutableMapBuild = immutableMapBuild3;
                    }
                } catch (Exception e2) {
                    MontageParseHelper.logConversionError(montageParseHelperCreateParseHelper, e2, "Failed to convert to voters info", "convertToVotersInfo");
                    ImmutableMap.Builder immutableMapBuilder5 = ImmutableMap.builderWithExpectedSize(4);
                    for (Map.Entry entry6 : (Set<Map.Entry>) map3.entrySet()) {
                        long jLongValue4 = ((Number) entry6.getKey()).longValue();
                        Map map7 = (Map) entry6.getValue();
                        ImmutableMap.Builder immutableMapBuilder6 = ImmutableMap.builderWithExpectedSize(4);
                        for (Map.Entry entry7 : (Set<Map.Entry>) map7.entrySet()) {
                            int iIntValue4 = ((Number) entry7.getKey()).intValue();
                            Collection collection3 = (Collection) entry7.getValue();
                            immutableMapBuilder6.put(Integer.valueOf(iIntValue4), ImmutableSet.copyOf(collection3));
                        }
                        immutableMapBuilder5.put(Long.valueOf(jLongValue4), immutableMapBuilder6.build());
                    }
                    ImmutableMap immutableMapBuild4 = immutableMapBuilder5.build();
                    Preconditions2.checkNotNull(immutableMapBuild4);
                    immutableMapBuild = immutableMapBuild4;
                }
                // Wraps the frozen lookup; votersByItem gives an item's option map and
                // getVoters(option, itemId) gives one option's voter set.
                VotersInfo votersInfo = new VotersInfo(immutableMapBuild);
                // Item id to overlay list builder, so each item's overlays keep row order.
                HashMap map8 = new HashMap();
                int count3 = overlayResultSet.resultSet.getCount();
                for (int i4 = 0; i4 < count3; i4++) {
                    // A fresh parse helper per row is used for error logging and for the feature
                    // flag checks in types 9 and 11.
                    MontageParseHelper montageParseHelperCreateParseHelper2 = LoggerProvider.createParseHelper(this.loggerProvider);
                    MontageFeedbackOverlay montageFeedbackOverlay;
                    // Any exception while converting a single row is caught below, logged, and
                    // only that row is skipped.
                    try {
                        // Type 1 is a poll.
                        if (overlayResultSet.resultSet.getInteger(i4, 2) == 1) {
                            Number nullableInteger2 = overlayResultSet.resultSet.getNullableInteger(i4, 9);
                            // A missing style in column 9 becomes 0, which matches none of the
                            // cases and keeps the default name.
                            int iIntValue5 = nullableInteger2 != null ? nullableInteger2.intValue() : 0;
                            String str = StringTable.get(383);
                            String valueOf = str;
                            if (iIntValue5 == 2) {
                                str = "IG_TWO_OPTION_COMBINED";
                            } else if (iIntValue5 == 3) {
                                str = StringTable.get(138);
                            } else if (iIntValue5 == 4) {
                                str = "TWO_OPTION_COMBINED_V2";
                            }
                            // Polls of any other style are skipped
                            if (!str.equals("IG_TWO_OPTION_COMBINED") && !str.equals(valueOf) && !str.equals("TWO_OPTION_COMBINED_V2")) {
                                continue;
                            }
                            long j4 = overlayResultSet.resultSet.getLong(i4, 0);
                            String string3 = null;
                            String string4 = null;
                            String string2 = overlayResultSet.resultSet.getString(i4, 1);
                            if (string2 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            // The style is read again to set valueOf, the style name handed to the
                            // poll, using the same mapping as above.
                            Number nullableInteger3 = overlayResultSet.resultSet.getNullableInteger(i4, 9);
                            int iIntValue6 = nullableInteger3 != null ? nullableInteger3.intValue() : 0;
                            if (iIntValue6 == 2) {
                                valueOf = "IG_TWO_OPTION_COMBINED";
                            } else if (iIntValue6 == 3) {
                                valueOf = StringTable.get(138);
                            } else if (iIntValue6 == 4) {
                                valueOf = "TWO_OPTION_COMBINED_V2";
                            }
                            // Column 8 and column 18 are optional strings left null when absent.
                            if (overlayResultSet.resultSet.getString(i4, 8) != null) {
                                string3 = overlayResultSet.resultSet.getString(i4, 8);
                            }
                            String string18 = overlayResultSet.resultSet.getString(i4, 18);
                            if (string18 != null) {
                                string4 = string18;
                            }
                            MontageStickerOverlayBounds montageStickerOverlayBoundsReadStickerBounds = MontageParseHelper.readStickerBounds(overlayResultSet, i4);
                            // The column 44 value is compared against voter record sizes to find
                            // which option this row's viewer voted for.
                            long j5 = overlayResultSet.resultSet.getLong(i4, 44);
                            ImmutableMap immutableMap = (ImmutableMap) votersInfo.votersByItem.get(Long.valueOf(j4));
                            // Index of the option the viewer voted for, or -1 when no vote is found
                            int i2 = -1;
                            boolean z = true;
                            // Scans options in map order and stops at the first voter whose size
                            // matches; a match on option key 2 gives i2 = 1 and z = false,
                            // matching the option indices 0 and 1 built below. A match with a null
                            // key stops the scan but leaves i2 at -1 and z true.
                            if (immutableMap != null) {
                                search:
                                for (Iterator it = ((Map) immutableMap).entrySet().iterator(); it.hasNext();) {
                                    Map.Entry entry8 = (Map.Entry) it.next();
                                    Integer num = (Integer) entry8.getKey();
                                    Iterator it2 = ((ImmutableSet) entry8.getValue()).iterator();
                                    Preconditions2.checkNotNull(it2);
                                    while (it2.hasNext()) {
                                        if (((VoterRecord) it2.next()).size == j5) {
                                            if (num != null) {
                                                i2 = num.intValue() - 1;
                                                z = false;
                                            }
                                            break search;
                                        }
                                    }
                                }
                            }
                            // Exactly two options are built: the first from columns 10 and 11 with
                            // index 0 and option 1's voters, the second from columns 12 and 13
                            // with index 1 and option 2's voters; a null in any of those columns
                            // throws and the row is skipped.
                            ImmutableList.Builder immutableListBuilder = new ImmutableList.Builder();
                            String string5 = overlayResultSet.resultSet.getString(i4, 10);
                            if (string5 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            Number nullableInteger4 = overlayResultSet.resultSet.getNullableInteger(i4, 11);
                            if (nullableInteger4 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            int iIntValue7 = nullableInteger4.intValue();
                            Number nullableInteger5 = overlayResultSet.resultSet.getNullableInteger(i4, 11);
                            if (nullableInteger5 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            int iIntValue8 = nullableInteger5.intValue();
                            // getVoters is asked for option number 1 here and 2 for the second
                            // option, so voter rows with other option numbers never reach the
                            // poll.
                            ImmutableSet voters = votersInfo.getVoters(1, j4);
                            immutableListBuilder.add(new MontageFeedbackPollOption(voters, string5, 0, iIntValue7, iIntValue8));
                            String string6 = overlayResultSet.resultSet.getString(i4, 12);
                            if (string6 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            Number nullableInteger6 = overlayResultSet.resultSet.getNullableInteger(i4, 13);
                            if (nullableInteger6 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            int iIntValue9 = nullableInteger6.intValue();
                            Number nullableInteger7 = overlayResultSet.resultSet.getNullableInteger(i4, 13);
                            if (nullableInteger7 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            int iIntValue10 = nullableInteger7.intValue();
                            ImmutableSet voters2 = votersInfo.getVoters(2, j4);
                            immutableListBuilder.add(new MontageFeedbackPollOption(voters2, string6, 1, iIntValue9, iIntValue10));
                            ImmutableList immutableListBuild4 = immutableListBuilder.build();
                            Preconditions2.checkNotNull(immutableListBuild4);
                            // The poll gets the bounds, the options, column 1 text, the style
                            // name, the two optional strings, the viewer's option index i2 and the
                            // no-vote flag z.
                            montageFeedbackOverlay = new MontageFeedbackOverlay(new MontageFeedbackPoll(null, montageStickerOverlayBoundsReadStickerBounds, ImmutableList.copyOf(new ArrayList(immutableListBuild4)), string2, valueOf, string3, string4, i2, z, false));
                        } else if (overlayResultSet.resultSet.getInteger(i4, 2) == 2) {
                            continue;
                        } else if (overlayResultSet.resultSet.getInteger(i4, 2) == 3) {
                            String string7 = overlayResultSet.resultSet.getString(i4, 18);
                            HashSet hashSet = new HashSet();
                            MontageStickerOverlayBounds montageStickerOverlayBoundsReadStickerBounds2 = MontageParseHelper.readStickerBounds(overlayResultSet, i4);
                            // A new empty set never contains the name, so the set always ends up
                            // holding just "montageStickerOverlayBounds"; the same pattern repeats
                            // for the other sticker types.
                            if (!hashSet.contains("montageStickerOverlayBounds")) {
                                hashSet = new HashSet(hashSet);
                                hashSet.add("montageStickerOverlayBounds");
                            }
                            Number nullableInteger8 = overlayResultSet.resultSet.getNullableInteger(i4, 17);
                            String linkType;
                            // A null column 17 gives an empty link type; codes 2 to 9 map to the
                            // names below and any other value, such as 1 or 12, stays URL_ONLY.
                            if (nullableInteger8 == null) {
                                linkType = "";
                            } else {
                                int iIntValue11 = nullableInteger8.intValue();
                                linkType = "URL_ONLY";
                                switch (iIntValue11) {
                                    case 2:
                                        linkType = "TEXT";
                                        break;
                                    case 3:
                                        linkType = "TEXT_WITH_IMAGE";
                                        break;
                                    case 4:
                                        linkType = "NF_RESHARE_TEXT_WITH_IMAGE";
                                        break;
                                    case 5:
                                        linkType = "IG_FEED_URL";
                                        break;
                                    case 6:
                                        linkType = "IG_PROFILE_URL";
                                        break;
                                    case 7:
                                        linkType = "HASHTAG";
                                        break;
                                    case 8:
                                        linkType = "DEEPLINK";
                                        break;
                                    case 9:
                                        linkType = "IG_LINK_STICKER_CROSSPOST";
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // A missing column 18 string becomes empty rather than null before it
                            // is passed to the sticker.
                            if (string7 == null) {
                                string7 = "";
                            }
                            montageFeedbackOverlay = new MontageFeedbackOverlay(new MontageLinkSticker(montageStickerOverlayBoundsReadStickerBounds2, null, null, linkType, string7, hashSet));
                        } else if (overlayResultSet.resultSet.getInteger(i4, 2) == 4) {
                            String stickerTypeName = null;
                            HashSet hashSet2 = new HashSet();
                            MontageStickerOverlayBounds montageStickerOverlayBoundsReadStickerBounds3 = MontageParseHelper.readStickerBounds(overlayResultSet, i4);
                            if (!hashSet2.contains("montageStickerOverlayBounds")) {
                                hashSet2 = new HashSet(hashSet2);
                                hashSet2.add("montageStickerOverlayBounds");
                            }
                            Number nullableInteger9 = overlayResultSet.resultSet.getNullableInteger(i4, 20);
                            if (nullableInteger9 != null) {
                                // Column 20 indexes the name array directly; a value outside the
                                // array throws and the row is logged and skipped.
                                stickerTypeName = StickerTypeNames.NAMES[nullableInteger9.intValue()];
                            }
                            // Column 19 may be null and is passed on as is.
                            String string19 = overlayResultSet.resultSet.getString(i4, 19);
                            montageFeedbackOverlay = new MontageFeedbackOverlay(null, new MontageBloksSticker(montageStickerOverlayBoundsReadStickerBounds3, string19, stickerTypeName, hashSet2), null, null, null, null, null, null, null, null, null, null, null, null);
                        } else if (overlayResultSet.resultSet.getInteger(i4, 2) == 5 || overlayResultSet.resultSet.getInteger(i4, 2) == 12) {
                            // All five channel columns are nullable and passed as they are; the
                            // constructor takes column 27 first, then 24, 23, 25 and 26, which is
                            // not the order they are read in.
                            String string21 = overlayResultSet.resultSet.getString(i4, 23);
                            String string22 = overlayResultSet.resultSet.getString(i4, 25);
                            String string23 = overlayResultSet.resultSet.getString(i4, 24);
                            String string24 = overlayResultSet.resultSet.getString(i4, 26);
                            Integer nullableInteger15 = overlayResultSet.resultSet.getNullableInteger(i4, 27);
                            HashSet hashSet4 = new HashSet();
                            MontageStickerOverlayBounds montageStickerOverlayBoundsReadStickerBounds7 = MontageParseHelper.readStickerBounds(overlayResultSet, i4);
                            if (!hashSet4.contains("montageStickerOverlayBounds")) {
                                hashSet4 = new HashSet(hashSet4);
                                hashSet4.add("montageStickerOverlayBounds");
                            }
                            montageFeedbackOverlay = new MontageFeedbackOverlay(null, null, new MontageChannelSticker(montageStickerOverlayBoundsReadStickerBounds7, nullableInteger15, string23, string21, string22, string24, hashSet4), null, null, null, null, null, null, null, null, null, null, null);
                        } else if (overlayResultSet.resultSet.getInteger(i4, 2) == 10) {
                            String string9 = overlayResultSet.resultSet.getString(i4, 18);
                            HashSet hashSet3 = new HashSet();
                            MontageStickerOverlayBounds montageStickerOverlayBoundsReadStickerBounds4 = MontageParseHelper.readStickerBounds(overlayResultSet, i4);
                            if (!hashSet3.contains("montageStickerOverlayBounds")) {
                                hashSet3 = new HashSet(hashSet3);
                                hashSet3.add("montageStickerOverlayBounds");
                            }
                            montageFeedbackOverlay = new MontageFeedbackOverlay(null, null, null, new MontageCommunitySticker(montageStickerOverlayBoundsReadStickerBounds4, string9, null, hashSet3), null, null, null, null, null, null, null, null, null, null);
                        } else if (overlayResultSet.resultSet.getInteger(i4, 2) != 6) {
                            if (overlayResultSet.resultSet.getInteger(i4, 2) != 7 && overlayResultSet.resultSet.getInteger(i4, 2) != 8) {
                                if (overlayResultSet.resultSet.getInteger(i4, 2) == 9) {
                                    // Type 9 is an add-yours sticker, shown only while the checked
                                    // flag is on; when it is off the row is skipped without
                                    // logging.
                                    montageParseHelperCreateParseHelper2.featureFlags.flag.get();
                                    if (!((MobileConfigUnsafeContext) MobileConfigProvider.getFeatureContext()).getBoolean(72340288785421805L)) {
                                        continue;
                                    }
                                    TreeBuilder treeBuilderNewBuilder = GraphQLTreeHolder.newBuilder(StringTable.get(159));
                                    // Column 29 string and the bounds from columns 3 to 7 (x, y,
                                    // width, height, rotation) are read straight from the row
                                    // instead of through readStickerBounds.
                                    String string15 = overlayResultSet.resultSet.getString(i4, 29);
                                    treeBuilderNewBuilder.setString(FieldNameTable.get(11), string15);
                                    TreeBuilder boundsBuilder = GraphQLOperationModel.newBuilder();
                                    boundsBuilder.putDouble("x", overlayResultSet.resultSet.getDouble(i4, 3));
                                    boundsBuilder.putDouble("y", overlayResultSet.resultSet.getDouble(i4, 4));
                                    boundsBuilder.putDouble("width", overlayResultSet.resultSet.getDouble(i4, 5));
                                    boundsBuilder.putDouble("height", overlayResultSet.resultSet.getDouble(i4, 6));
                                    boundsBuilder.putDouble("rotation", overlayResultSet.resultSet.getDouble(i4, 7));
                                    GraphQLOperationModel boundsModel = boundsBuilder.buildModel();
                                    treeBuilderNewBuilder.setTree(StringTable.get(721), boundsModel);
                                    TreeBuilder treeBuilderNewTreeBuilder = (TreeBuilder) GraphQLTreeFactory.forApp("fbandroid").newTreeBuilder("StoryCardAddYoursStickerPrompt", TreeBuilder.class, -1956241102);
                                    // Column 32 is required and becomes the prompt id as a decimal
                                    // string; a null throws and the row is logged and skipped.
                                    Number nullableLong = overlayResultSet.resultSet.getNullableLong(i4, 32);
                                    if (nullableLong == null) {
                                        throw new IllegalStateException("Required value was null.");
                                    }
                                    treeBuilderNewTreeBuilder.setString("id", String.valueOf(nullableLong.longValue()));
                                    treeBuilderNewTreeBuilder.putBoolean(StringTable.get(5), false);
                                    treeBuilderNewBuilder.setTree("prompt", (GraphQLOperationModel) treeBuilderNewTreeBuilder.getResult(GraphQLOperationModel.class, -1956241102));
                                    // Column 33 is required and sets is_ig_crosspost; a null
                                    // throws and the row is logged and skipped.
                                    Boolean nullableBoolean = overlayResultSet.resultSet.getNullableBoolean(i4, 33);
                                    if (nullableBoolean == null) {
                                        throw new IllegalStateException("Required value was null.");
                                    }
                                    treeBuilderNewBuilder.putBoolean("is_ig_crosspost", nullableBoolean);
                                    GraphQLTreeHolder graphQLTreeHolder = treeBuilderNewBuilder.build();
                                    montageFeedbackOverlay = new MontageFeedbackOverlay(new MontageAddYoursSticker(graphQLTreeHolder));
                                } else {
                                    // Any type code not handled above, for example 13, is skipped
                                    // without logging.
                                    if (overlayResultSet.resultSet.getInteger(i4, 2) != 11) {
                                        continue;
                                    }
                                    montageParseHelperCreateParseHelper2.mediaConfigProvider.flag.get();
                                    // Type 11 is a music sticker and needs both flags on;
                                    // otherwise the row is skipped without logging.
                                    if (!((MobileConfigUnsafeContext) MobileConfigProvider.getStoryContext()).getBoolean(36318243454989280L) || !((MobileConfigUnsafeContext) MobileConfigProvider.getStoryContext()).getBoolean(36318243455448035L)) {
                                        continue;
                                    }
                                    MontageStickerOverlayBounds montageStickerOverlayBoundsReadStickerBounds5 = MontageParseHelper.readStickerBounds(overlayResultSet, i4);
                                    // Columns 40, 37, 38 and 41 are required, but unlike the
                                    // required-value checks elsewhere a null here skips the row
                                    // silently rather than throwing and logging.
                                    String string10 = overlayResultSet.resultSet.getString(i4, 40);
                                    if (string10 == null) {
                                        continue;
                                    }
                                    String string11 = overlayResultSet.resultSet.getString(i4, 37);
                                    if (string11 == null) {
                                        continue;
                                    }
                                    String string12 = overlayResultSet.resultSet.getString(i4, 38);
                                    if (string12 == null) {
                                        continue;
                                    }
                                    String string13 = overlayResultSet.resultSet.getString(i4, 39);
                                    // Column 39 is the only optional music column and defaults to
                                    // an empty string.
                                    if (string13 == null) {
                                        string13 = "";
                                    }
                                    String string14 = overlayResultSet.resultSet.getString(i4, 41);
                                    if (string14 == null) {
                                        continue;
                                    }
                                    // Arguments go in the order column 41, 38, 39, 40, 37 after
                                    // the bounds, with zeros for the trailing number fields.
                                    montageFeedbackOverlay = new MontageFeedbackOverlay(new MontageMusicSticker(montageStickerOverlayBoundsReadStickerBounds5, null, null, string14, string12, string13, string10, string11, 0, 0L, 0L));
                                }
                            } else if (overlayResultSet.resultSet.getInteger(i4, 2) != 8) {
                                // Type 7 reaches here and is read by the shared
                                // readFeedbackOverlay helper, as type 6 is.
                                montageFeedbackOverlay = MontageParseHelper.readFeedbackOverlay(overlayResultSet, i4);
                            } else {
                                // Type 8 is a reshare sticker: column 15 text, required column 14
                                // id as a decimal string, and fixed owner, source and kind values.
                                ReshareContentBuilder reshareContentBuilder = new ReshareContentBuilder();
                                reshareContentBuilder.bounds = MontageParseHelper.readStickerBounds(overlayResultSet, i4);
                                reshareContentBuilder.contentText = overlayResultSet.resultSet.getString(i4, 15);
                                Number nullableLong2 = overlayResultSet.resultSet.getNullableLong(i4, 14);
                                if (nullableLong2 == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                reshareContentBuilder.contentId = String.valueOf(nullableLong2.longValue());
                                reshareContentBuilder.ownerType = "User";
                                reshareContentBuilder.setSource(ReshareSource.STORY);
                                reshareContentBuilder.setContentKind(ReshareContentKind.DEFAULT);
                                montageFeedbackOverlay = new MontageFeedbackOverlay(new MontageReshareContentSticker(reshareContentBuilder));
                            }
                        } else {
                            montageFeedbackOverlay = MontageParseHelper.readFeedbackOverlay(overlayResultSet, i4);
                        }
                    } catch (Exception e3) {
                        // A failed row is logged and skipped; continue jumps past the grouping
                        // step, so no partial overlay is added.
                        MontageParseHelper.logConversionError(montageParseHelperCreateParseHelper2, e3, "Failed to convert to montage feedback overlay", "convertToMontageFeedbackOverlay");
                        continue;
                    }
                    // Overlays are grouped by the item id in column 0, keeping row order within
                    // each item.
                    Long lValueOf7 = Long.valueOf(overlayResultSet.resultSet.getLong(i4, 0));
                    ImmutableList.Builder overlayBuilder = (ImmutableList.Builder) map8.get(lValueOf7);
                    if (overlayBuilder == null) {
                        overlayBuilder = ImmutableList.builder();
                        map8.put(lValueOf7, overlayBuilder);
                    }
                    overlayBuilder.add(montageFeedbackOverlay);
                }
                for (Map.Entry entry10 : (Set<Map.Entry>) map8.entrySet()) {
                    long jLongValue5 = ((Number) entry10.getKey()).longValue();
                    ImmutableList.Builder overlayBuilder2 = (ImmutableList.Builder) entry10.getValue();
                    MontageItem montageItem2 = (MontageItem) map.get(Long.valueOf(jLongValue5));
                    // Items with overlays get a new list; items with none keep whatever
                    // feedbackOverlays value they already had.
                    if (montageItem2 != null) {
                        Preconditions2.checkNotNullValue(overlayBuilder2);
                        montageItem2.feedbackOverlays = overlayBuilder2.build();
                    }
                }
            }
            // Reaction stage: rows are grouped by item id into a multimap keyed by the reacting
            // user.
            if (mailboxValue3 != null) {
                MontageParseHelper montageParseHelperCreateParseHelper3 = LoggerProvider.createParseHelper(this.loggerProvider);
                HashMap map9 = new HashMap();
                // One try covers the whole loop, so a failing row stops reading later rows but
                // keeps the reactions grouped before it.
                try {
                    int count4 = mailboxValue3.resultSet.getCount();
                    for (int i6 = 0; i6 < count4; i6++) {
                        Long lValueOf3 = Long.valueOf(mailboxValue3.resultSet.getLong(i6, 0));
                        ReactionMultimap reactionMultimap = (ReactionMultimap) map9.get(lValueOf3);
                        if (reactionMultimap == null) {
                            reactionMultimap = ArrayListMultimap.create();
                            map9.put(lValueOf3, reactionMultimap);
                        }
                        UserKey userKey2 = UserKey.fromId(mailboxValue3.resultSet.getLong(i6, 1));
                        // Column 3 is optional and defaults to 0; column 2 is required and a null
                        // throws and ends the loop.
                        Number nullableLong3 = mailboxValue3.resultSet.getNullableLong(i6, 3);
                        String string25 = mailboxValue3.resultSet.getString(i6, 2);
                        if (string25 == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        long jLongValue6 = nullableLong3 != null ? nullableLong3.longValue() : 0L;
                        // The multimap keeps every reaction from the same user in row order rather
                        // than replacing earlier ones.
                        reactionMultimap.put(userKey2, new MontageMessageReaction(string25, 0L, jLongValue6));
                    }
                } catch (Exception e4) {
                    MontageParseHelper.logConversionError(montageParseHelperCreateParseHelper3, e4, "Failed to convert to montage reactions", "convertToMontageReactions");
                }
                // Iterates a copy of the grouping map, so only items with at least one reaction
                // row get their reactions replaced.
                for (Map.Entry entry11 : (Set<Map.Entry>) ImmutableMap.copyOf(map9).entrySet()) {
                    Long l = (Long) entry11.getKey();
                    ReactionMultimap reactionMultimap2 = (ReactionMultimap) entry11.getValue();
                    MontageItem montageItem3 = (MontageItem) map.get(l);
                    if (montageItem3 != null) {
                        montageItem3.reactions = reactionMultimap2;
                    }
                }
            }
            // Attribution stage: runs only when the fourth future has a value, but also reads
            // every row of the store handle.
            if (mailboxValue4 != null) {
                MontageParseHelper montageParseHelperCreateParseHelper4 = LoggerProvider.createParseHelper(this.loggerProvider);
                ImmutableMap.Builder immutableMapBuilder7 = ImmutableMap.builderWithExpectedSize(4);
                try {
                    HashMap map10 = new HashMap();
                    // Column 42 text keyed by the column 5 id; rows without text are left out, and
                    // a repeated id keeps the last text.
                    int count5 = this.montageStoreHandle.resultSet.getCount();
                    for (int i7 = 0; i7 < count5; i7++) {
                        String string26 = this.montageStoreHandle.resultSet.getString(i7, 42);
                        if (string26 != null) {
                            map10.put(this.montageStoreHandle.resultSet.getLong(i7, 5), string26);
                        }
                    }
                    HashMap map11 = new HashMap();
                    HashMap map12 = new HashMap();
                    int count6 = mailboxValue4.resultSet.getCount();
                    for (int i8 = 0; i8 < count6; i8++) {
                        long j10 = mailboxValue4.resultSet.getLong(i8, 0);
                        int integer = mailboxValue4.resultSet.getInteger(i8, 1);
                        // Type 1 rows add an entity whose second field comes from column 2, at
                        // range 0 to 0.
                        if (integer == 1) {
                            Long lValueOf4 = Long.valueOf(j10);
                            ImmutableList.Builder immutableListBuilder3 = (ImmutableList.Builder) map11.get(lValueOf4);
                            if (immutableListBuilder3 == null) {
                                immutableListBuilder3 = ImmutableList.builder();
                                map11.put(lValueOf4, immutableListBuilder3);
                            }
                            String string27 = mailboxValue4.resultSet.getString(i8, 2);
                            if (string27 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            immutableListBuilder3.add(new EntityAtRange(new Entity(null, string27), 0, 0));
                        } else if (integer == 2 || integer == 3) {
                            Long lValueOf5 = Long.valueOf(j10);
                            ImmutableList.Builder immutableListBuilder4 = (ImmutableList.Builder) map12.get(lValueOf5);
                            if (immutableListBuilder4 == null) {
                                immutableListBuilder4 = ImmutableList.builder();
                                map12.put(lValueOf5, immutableListBuilder4);
                            }
                            String string28 = mailboxValue4.resultSet.getString(i8, 2);
                            if (string28 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            immutableListBuilder4.add(new ImageAtRange(new EntityWithImage(new Image(string28)), 0, 0));
                        } else if (integer == 4) {
                            ImmutableList.Builder immutableListBuilderBuilder = ImmutableList.builder();
                            immutableListBuilderBuilder.add(new EntityAtRange(new Entity(StringTable.get(130), null), 0, 0));
                            map11.put(Long.valueOf(j10), immutableListBuilderBuilder);
                        }
                    }
                    int count7 = this.montageStoreHandle.resultSet.getCount();
                    // Each store row whose id has text, entities or images gets one attribution
                    // entry; missing parts stay null, so an id with only images gets a null entity
                    // list and null text.
                    for (int i9 = 0; i9 < count7; i9++) {
                        Long lValueOf6 = Long.valueOf(this.montageStoreHandle.resultSet.getLong(i9, 5));
                        if (map10.containsKey(lValueOf6) || map11.containsKey(lValueOf6) || map12.containsKey(lValueOf6)) {
                            ImmutableList imageList = null;
                            ImmutableList entityList = null;
                            String attributionText = (String) map10.get(lValueOf6);
                            ImmutableList.Builder entityBuilder = (ImmutableList.Builder) map11.get(lValueOf6);
                            ImmutableList.Builder imageBuilder = (ImmutableList.Builder) map12.get(lValueOf6);
                            if (entityBuilder != null) {
                                entityList = entityBuilder.build();
                            }
                            if (imageBuilder != null) {
                                imageList = imageBuilder.build();
                            }
                            // Guava's builder rejects duplicate keys when built, so two store rows
                            // with the same column 5 id make the build below throw, and that build
                            // is outside this try.
                            immutableMapBuilder7.put(lValueOf6, new MontageAttributionData(imageList, entityList, attributionText));
                        }
                    }
                } catch (Exception e5) {
                    // On failure the error is logged and entries already put into the builder are
                    // kept.
                    MontageParseHelper.logConversionError(montageParseHelperCreateParseHelper4, e5, "Failed to convert to montage attribution data", "convertToMontageAttributionData");
                }
                ImmutableMap immutableMapBuild6 = immutableMapBuilder7.build();
                Preconditions2.checkNotNull(immutableMapBuild6);
                for (Map.Entry entry12 : (Set<Map.Entry>) immutableMapBuild6.entrySet()) {
                    Long l2 = (Long) entry12.getKey();
                    MontageAttributionData montageAttributionData = (MontageAttributionData) entry12.getValue();
                    MontageItem montageItem4 = (MontageItem) map.get(l2);
                    // Only items present in the map receive attribution data; others are ignored.
                    if (montageItem4 != null) {
                        montageItem4.attributionData = montageAttributionData;
                    }
                }
            }
            // Every item in the map is built and returned, including ones no stage touched, in the
            // map's iteration order.
            ImmutableList.Builder immutableListBuilder5 = ImmutableList.builder();
            Iterator it4 = map.values().iterator();
            while (it4.hasNext()) {
                immutableListBuilder5.add(((MontageItem) it4.next()).build());
            }
            return immutableListBuilder5.build();
        } catch (Throwable th) {
            // The rethrow helper never returns; writing throw here only tells the compiler this
            // path ends.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
