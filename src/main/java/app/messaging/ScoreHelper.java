/*
 * Turns lists of score records into ranked score results for one BroadcastFlowThread type.
 * findEdgeForScoreType and getRequestId scan ReactionSource entries for the one whose reaction
 * type matches the type that ScoreTypeMapper.toReactionType maps from the thread. getScoresForType
 * uses findEdgeForScoreType to pull that entry's member comments as a list. createScoreResult
 * sorts the score entries with SCORE_COMPARATOR, caps them, and wraps ranked ScoreItem objects in
 * a ScoreResult. Apart from the shared comparator constant, no state is kept between calls.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.Comparator;
import java.util.Iterator;

public abstract class ScoreHelper {
    /**
     * The single comparator used by createScoreResult; it orders ThumbnailHolder3 entries from
     * highest to lowest score.
     */
    public static final Comparator SCORE_COMPARATOR = ScoreComparator.INSTANCE;

    /**
     * Returns the first entry whose reaction type equals the mapped type, or null if none matches.
     * Entries are checked in order, so a null reaction throws only if it comes before the match.
     */
    public static final ReactionSource findEdgeForScoreType(BroadcastFlowThread broadcastFlowThread, ImmutableList immutableList) {
        Preconditions2.checkNotNull(immutableList);
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            ReactionSource reactionSource = (ReactionSource) it.next();
            Reaction reaction = reactionSource.getReaction();
            if (reaction == null) {
                throw CollectionFactory.throwNullIllegalState();
            }
            // The mapped reaction type is recomputed on every pass of the loop rather than once
            // before it.
            if (Preconditions2.areEqual(reaction.getReactionType(), ScoreTypeMapper.toReactionType(broadcastFlowThread))) {
                return reactionSource;
            }
        }
        return null;
    }

    /**
     * The str and j arguments pass through unchanged into the ScoreResult.
     */
    public static final ScoreResult createScoreResult(BroadcastFlowThread broadcastFlowThread, ImmutableList immutableList, String str, long j) {
        ImmutableList.Builder builder = ImmutableList.builder();
        int size = immutableList.size();
        // An oversized input is only logged; it is not rejected. The loop below drops everything
        // past position 10000.
        if (size > 10000) {
            CollectionFactory3.logError(Analytics.get(1103), "Received too many scores (%d) of type %s", new Object[]{size, broadcastFlowThread.toString()});
        }
        // An ImmutableList cannot be sorted in place, so the sort runs on the list returned by
        // copyAsList.
        AbstractList copyAsList = CollectionFactory.copyAsList(immutableList);
        // After sorting, index 0 holds the highest score, so the 10000-entry cap keeps the top
        // scores.
        ListSorter.sort(copyAsList, SCORE_COMPARATOR);
        int i = 0;
        // Only the first 10000 scores are kept; ranks start at 1.
        while (i < size && i < 10000) {
            String name;
            ThumbnailSource thumbnailSource = ((ThumbnailHolder3) copyAsList.get(i)).getThumbnailSource();
            if (thumbnailSource == null) {
                throw CollectionFactory.throwNullWithMessage("Required value was null.");
            }
            ScoreDetailsModel thumbnail = thumbnailSource.getThumbnail();
            if (thumbnail == null) {
                throw CollectionFactory.throwNullWithMessage("Required value was null.");
            }
            String name2 = thumbnail.getName();
            // A missing name becomes an empty string, so ScoreItem never receives a null name.
            if (name2 == null) {
                name = "";
            } else {
                name = name2;
            }
            // The score and weight are narrowed from double to float, so they can lose precision.
            float toFloat = (float) thumbnail.getScore();
            ContactItemType itemType = ScoreTypeMapper.toItemType(thumbnail.getItemType());
            // Incrementing before the add makes the last ScoreItem argument the 1-based position.
            // For example, the entry at index 2, which has the third-highest score, gets 3.
            i++;
            builder.add(new ScoreItem(itemType, broadcastFlowThread, name, toFloat, (float) thumbnail.getWeight(), i));
        }
        com.google.common.collect.ImmutableList build = builder.build();
        return new ScoreResult(broadcastFlowThread, build, str, j);
    }

    /**
     * Walks from the comment-list source to the comments, throwing if any level is null. The list
     * is returned only when CoreHelpers.isNotEmpty accepts it; otherwise the exception from
     * throwMissingValue is thrown.
     */
    public static final ImmutableList getScoreList(ArchiveGridResult archiveGridResult) {
        CommentListSource commentListSource = (CommentListSource) archiveGridResult.getCommentListSource();
        if (commentListSource == null) {
            throw CollectionFactory.throwNullWithMessage("Required value was null.");
        }
        CommentListHolder commentListHolder = commentListSource.getCommentListHolder();
        if (commentListHolder == null) {
            throw CollectionFactory.throwNullWithMessage("Required value was null.");
        }
        CommentList commentList = commentListHolder.getCommentList();
        if (commentList == null) {
            throw CollectionFactory.throwNullWithMessage("Required value was null.");
        }
        com.google.common.collect.ImmutableList immutableList = ImmutableListFactory2.toImmutableList(commentList.getComments());
        if (CoreHelpers.isNotEmpty(immutableList)) {
            return immutableList;
        }
        throw CollectionFactory.throwMissingValue();
    }

    /**
     * Throws ContactScoreParseException, whose message ends with the thread, when no entry matches
     * the type. A matching entry with a null reaction or member-list holder throws instead.
     */
    public static final com.google.common.collect.ImmutableList getScoresForType(BroadcastFlowThread broadcastFlowThread, com.google.common.collect.ImmutableList immutableList) {
        Preconditions2.checkNotNull(immutableList);
        ReactionSource edgeForScoreType = findEdgeForScoreType(broadcastFlowThread, immutableList);
        if (edgeForScoreType == null) {
            throw new ContactScoreParseException(StringFormatter3.concatObject("Edge could not be found for score type: ", broadcastFlowThread));
        }
        Reaction reaction = edgeForScoreType.getReaction();
        if (reaction == null) {
            throw CollectionFactory.throwNullWithMessage("Required value was null.");
        }
        MemberListHolder memberListHolder = reaction.getMemberListHolder();
        if (memberListHolder != null) {
            return ImmutableListFactory2.toImmutableList(memberListHolder.getMemberList().getComments());
        }
        throw CollectionFactory.throwNullWithMessage("Required value was null.");
    }

    /**
     * Matches entries the same way as findEdgeForScoreType, but it throws rather than returning
     * null. A matching entry with a null request id throws at once instead of the search
     * continuing. If nothing matches, an illegal-argument exception naming the thread is thrown.
     */
    public static final String getRequestId(BroadcastFlowThread broadcastFlowThread, com.google.common.collect.ImmutableList immutableList) {
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            Reaction reaction = ((ReactionSource) it.next()).getReaction();
            if (reaction == null) {
                throw CollectionFactory.throwNullWithMessage("Required value was null.");
            } else if (Preconditions2.areEqual(reaction.getReactionType(), ScoreTypeMapper.toReactionType(broadcastFlowThread))) {
                String requestId = reaction.getRequestId();
                if (requestId != null) {
                    return requestId;
                }
                throw CollectionFactory.throwNullWithMessage("Required value was null.");
            }
        }
        throw MessagingUtils2.illegalArgumentWithObject(broadcastFlowThread, "RequestId could not be found for score type: ");
    }
}
