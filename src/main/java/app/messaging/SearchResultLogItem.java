/*
 * Holds one search result row for ranking and impression logging, and toString serializes it to
 * JSON. The constructor copies its arguments, derives threadType from the data source and replaces
 * null recipient ids with an empty list. toString writes only the fields that are set: -1 marks an
 * unset index, and only positive message counts are written. indexByKey stores an entry in the
 * fragment's map under a key built from its result id and section index.
 */
package app.messaging;

import com.facebook.messaging.contacts.ranking.logging.RankingLoggingItem;
import com.facebook.messaging.contacts.ranking.logging.ScoreLoggingItem;
import com.facebook.messaging.search.constants.DataSourceIdentifier;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SearchResultLogItem {
    /**
     * Combined with rankSectionIndex in indexByKey, so the same id in two sections yields two map
     * entries.
     */
    public final String resultFbid;
    public final Long communityGroupId;
    public final OmnipickerRowType resultType;
    public final RowCallbackTarget rankSection;
    public final DataSourceIdentifier dataSource;
    public final UserSummary2 onlineStatus;
    /**
     * A value of -1 means unset, and toString then omits result_index; 0 is still written.
     */
    public final int resultIndex;
    public final int rankSectionIndex;
    public final SearchContextType contextType;
    public final SearchCellType cellType;
    /**
     * Only values above zero are written to the JSON.
     */
    public final int messageCount;
    public final String messageId;
    public final RankingKind rankingKind;
    public final RankingLoggingItem rankingItem;
    /**
     * Derived from dataSource at construction and null when there is none; written only for
     * non-group rows.
     */
    public final String threadType;
    public final boolean isGroupRow;
    /**
     * Never null, since a null argument becomes an empty list, so recipient_ids is always written,
     * possibly as [].
     */
    public final ImmutableList recipientIds;
    public final boolean isDisabledOrBlocked;
    public final boolean withContextLine;
    public final Integer friendshipStatus;
    public final Integer contextLineTypeId;
    public final String contextLineTypes;
    public final List nonContactSubFilters;

    public SearchResultLogItem(UserSummary2 onlineStatus, RankingKind rankingKind, RankingLoggingItem rankingItem, DataSourceIdentifier dataSource, OmnipickerRowType resultType, RowCallbackTarget rankSection, SearchCellType cellType, SearchContextType contextType, ImmutableList recipientIds, Integer friendshipStatus, Integer contextLineTypeId, Long communityGroupId, String resultFbid, String messageId, String contextLineTypes, List nonContactSubFilters, int resultIndex, int rankSectionIndex, int messageCount, boolean isGroupRow, boolean isDisabledOrBlocked, boolean withContextLine) {
        this.resultFbid = resultFbid;
        this.communityGroupId = communityGroupId;
        this.resultType = resultType;
        this.rankSection = rankSection;
        this.dataSource = dataSource;
        this.onlineStatus = onlineStatus;
        this.resultIndex = resultIndex;
        this.rankSectionIndex = rankSectionIndex;
        this.contextType = contextType;
        this.cellType = cellType;
        this.messageCount = messageCount;
        this.messageId = messageId;
        this.rankingKind = rankingKind;
        this.rankingItem = rankingItem;
        this.threadType = dataSource == null ? null : dataSource.getThreadType();
        this.isGroupRow = isGroupRow;
        this.recipientIds = recipientIds == null ? ImmutableList.of() : recipientIds;
        this.isDisabledOrBlocked = isDisabledOrBlocked;
        this.withContextLine = withContextLine;
        this.friendshipStatus = friendshipStatus;
        this.contextLineTypeId = contextLineTypeId;
        this.contextLineTypes = contextLineTypes;
        this.nonContactSubFilters = nonContactSubFilters;
    }

    /**
     * Advances the iterator by one and stores that entry. An exhausted iterator throws
     * NoSuchElementException, and a repeated key replaces the earlier entry.
     */
    public static void indexByKey(ChannelInviteFragment fragment, Iterator iterator) {
        SearchResultLogItem entry = (SearchResultLogItem) iterator.next();
        fragment.resultsByKey.put(Strings2.concatStringInt(entry.resultFbid, entry.rankSectionIndex), entry);
    }

    @Override
    public String toString() {
        JSONObject object = new JSONObject();
        // Any JSONException while filling the object makes toString return "{}" rather than a
        // partial object.
        try {
            // JSONObject.put with a null value removes the key, so a null fbid or community id is
            // simply absent.
            object.put("result_fbid", resultFbid);
            object.put("community_group_id", communityGroupId);
            // resultType must be non-null, because its loggingName is read without a check.
            object.put("result_type", this.resultType.loggingName);
            LabelProvider4 labelProvider4 = this.rankSection;
            if (labelProvider4 != null) {
                object.put("rank_section", labelProvider4.getLabel());
            }

            LabelProvider4 provider = this.dataSource;
            if (provider != null) {
                // The single data source label is written as a list string such as "[label]".
                object.put("data_sources", ImmutableList.of(provider.getLabel()).toString());
            }

            if (!this.isGroupRow) {
                String str = this.threadType;
                if (str != null) {
                    object.put("thread_type", str);
                }
            }

            RankingLoggingItem item = this.rankingItem;
            if (item != null) {
                // Each score item also adds two keys; for example, an item named recency with
                // score 0.5 and index 2 adds recency_score 0.5 and recency_index 2.
                object.put(StringTable5.lookupString(212), item.modelName);
                object.put(StringTable12.lookupString(1328), Float.valueOf(item.score));
                object.put("value_model_feature_values", item.featureValues);
                ImmutableList scoreItems = item.scoreItems;
                if (scoreItems != null) {
                    Iterator iterator = scoreItems.iterator();
                    while (iterator.hasNext()) {
                        ScoreLoggingItem item2 = (ScoreLoggingItem) iterator.next();
                        String name = item2.name;
                        object.put(Strings2.concatStrings(name, "_score"), Float.valueOf(item2.score));
                        object.put(Strings2.concatStrings(name, "_index"), item2.index);
                    }
                }
            }

            UserSummary2 status = this.onlineStatus;
            if (status != null) {
                // The last active time is added only alongside the online flag and only when it is
                // known.
                object.put("is_online", status.isOnline);
                Long lastActiveTime = status.lastActiveTime;
                if (lastActiveTime != null) {
                    object.put("last_active_time", lastActiveTime);
                }
            }

            int index = this.resultIndex;
            if (index != -1) {
                object.put("result_index", index);
            }

            int sectionIndex = this.rankSectionIndex;
            if (sectionIndex != -1) {
                object.put("rank_section_index", sectionIndex);
            }

            SearchContextType context = this.contextType;
            if (context != null) {
                object.put(StringTable.lookupString(310), context.loggingName);
            }

            SearchCellType cell = this.cellType;
            if (cell != null) {
                object.put("cell_type", cell.loggingName);
            }

            int count = this.messageCount;
            if (count > 0) {
                object.put("message_count", count);
            }

            String id = this.messageId;
            if (id != null) {
                object.put("message_id", id);
            }

            ImmutableList recipients = this.recipientIds;
            object.put("recipient_ids", new JSONArray(recipients));
            object.put("is_disabled_or_blocked", this.isDisabledOrBlocked);
            object.put("with_context_line", this.withContextLine);
            // ai_prompt_type and isClickable are written with the same constant values for every
            // row.
            object.put("ai_prompt_type", 0);
            object.put("isClickable", true);
            Number friendship = this.friendshipStatus;
            if (friendship != null) {
                object.put("friendshipStatusButton", friendship.intValue());
            }

            Number contextLineType = this.contextLineTypeId;
            if (contextLineType != null) {
                object.put("contextLineType", contextLineType.intValue());
            }

            String lineTypes = this.contextLineTypes;
            if (lineTypes != null) {
                object.put("contextLineTypes", lineTypes);
            }

            List subFilters = this.nonContactSubFilters;
            if (subFilters != null) {
                object.put("nonContactSubFilters", new JSONArray(subFilters));
            }

            return CoroutineUtils.toJsonString(object);
        } catch (JSONException e) {
            return "{}";
        }
    }
}
