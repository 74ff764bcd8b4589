/*
 * Chooses at most three suggestions for a post, taking comments first and then reactors, and
 * leaves out the viewer's own comments and reactions. Comments by users who are also eligible
 * reactors are dropped. Short comments are taken only if every remaining candidate qualifies. Free
 * slots go to suggestable reactors who are not already shown through a selected comment. The
 * result pairs each chosen and each remaining comment with that author's reaction, if any. The
 * viewer's own reaction is attached only when fewer than three suggestions were made.
 */
package app.messaging;

import java.text.BreakIterator;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.sequences.FilteringSequence;

public abstract class SuggestionSelector {
    public static final SuggestionResult selectSuggestions(CloseFriendsFeedReactor viewerReactor, String viewerId, List comments, List reactors) {
        // The viewer's reaction is kept only when it belongs to viewerId and passes the same
        // eligibility check; otherwise it is dropped before anything else runs.
        if (viewerReactor == null || viewerId == null || !viewerId.equals(viewerReactor.userId) || !SocialBubbleReactions.isEligible(viewerReactor)) {
            viewerReactor = null;
        }
        ArrayList otherComments = CollectionFactory.newArrayList();
        for (Object item : comments) {
            CloseFriendsFeedComment comment = (CloseFriendsFeedComment) item;
            // With a null viewerId, every eligible comment is kept.
            if (comment.isEligible && (viewerId == null || !viewerId.equals(comment.userId))) {
                otherComments.add(item);
            }
        }
        ArrayList otherReactors = CollectionFactory.newArrayList();
        for (Object item : reactors) {
            CloseFriendsFeedReactor reactor = (CloseFriendsFeedReactor) item;
            if (viewerId != null && viewerId.equals(reactor.userId)) {
                continue;
            }
            otherReactors.add(item);
        }
        ListSequence reactorSequence = new ListSequence(otherReactors, 1);
        FilteringSequence eligibleSequence = SequenceUtils.filter(ReactionEligibilityCheck.INSTANCE, reactorSequence);
        // Collects keys from the reactors that pass ReactionEligibilityCheck; a candidate comment
        // whose userId is among them is dropped below.
        Set reactorUserIds = SequenceUtils.toSet(SequenceUtils.map(SwitchFunction3.create(114), eligibleSequence));
        List eligibleReactors = SocialBubbleReactions.eligibleReactors(otherReactors);
        ArrayList candidateComments = CollectionFactory.newArrayList();
        Iterator iterator = otherComments.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            String userId = ((CloseFriendsFeedComment) item).userId;
            // Comments with a null userId can never match, so they always stay candidates.
            if (userId != null && ListUtils.containsItem(reactorUserIds, userId)) {
                continue;
            }
            candidateComments.add(item);
        }
        // Comments are only suggested when every candidate is a short text comment without an attachment
        List shortComments;
        check: {
            Iterator commentIterator = candidateComments.iterator();
            while (commentIterator.hasNext()) {
                CloseFriendsFeedComment comment = ViewUtils2.nextComment(commentIterator);
                // Any candidate with an attachment, empty text, or 20 or more characters empties
                // the whole list: "nice!" passes, while a 25-character comment rejects them all.
                // An empty candidate list skips the loop and yields an empty list.
                if (comment.attachment == null) {
                    String text = comment.text;
                    if (text.length() > 0) {
                        // Counts character boundaries instead of chars, so a surrogate pair counts
                        // once.
                        BreakIterator characterInstance = BreakIterator.getCharacterInstance(Locale.ROOT);
                        characterInstance.setText(text);
                        int graphemeCount = 0;
                        while (characterInstance.next() != -1) {
                            graphemeCount++;
                        }
                        if (graphemeCount < 20) {
                            continue;
                        }
                    }
                }
                shortComments = EmptyList2.EMPTY;
                break check;
            }
            shortComments = distinctBy(candidateComments, SwitchFunction3.create(115));
        }
        List topComments = ListUtils.take(shortComments, 3);
        AbstractCollection topCommentUserIds = CollectionFactory.newArrayList();
        Iterator topIterator = topComments.iterator();
        while (topIterator.hasNext()) {
            String userId = ViewUtils2.nextComment(topIterator).userId;
            if (userId != null) {
                topCommentUserIds.add(userId);
            }
        }
        Set topCommentUserIdSet = ListUtils.toSet(topCommentUserIds);
        int commentLimit;
        limit: {
            // Finds the first suggestable reactor not among the top three comment authors; if one
            // exists, comments are capped at 2, leaving a slot for that reactor.
            for (CloseFriendsFeedReactor reactor : (List<CloseFriendsFeedReactor>) eligibleReactors) {
                if (reactor.isSuggestable) {
                    String userId = reactor.userId;
                    if (userId != null && ListUtils.containsItem(topCommentUserIdSet, userId)) {
                        continue;
                    }
                    commentLimit = 2;
                    break limit;
                }
            }
            commentLimit = 3;
        }
        List selectedComments = ListUtils.take(shortComments, commentLimit);
        // remainingComments starts from all comments by other users, and each selected comment is
        // then removed from it.
        ArrayList remainingComments = CollectionFactory.copyOf(otherComments);
        Iterator selectedIterator = selectedComments.iterator();
        while (selectedIterator.hasNext()) {
            CloseFriendsFeedComment selected = ViewUtils2.nextComment(selectedIterator);
            Iterator remainingIterator = remainingComments.iterator();
            int index = 0;
            while (remainingIterator.hasNext()) {
                CloseFriendsFeedComment candidate = ViewUtils2.nextComment(remainingIterator);
                String selectedKey = selected.commentId;
                if (selectedKey == null) {
                    selectedKey = selected.fallbackId;
                }
                String candidateKey = candidate.commentId;
                if (candidateKey == null) {
                    candidateKey = candidate.fallbackId;
                }
                // Comments are matched by commentId, or by fallbackId when commentId is null, and
                // only when both keys exist; otherwise equals decides. Only the first match is
                // removed.
                if (selectedKey != null && candidateKey != null ? selectedKey.equals(candidateKey) : selected.equals(candidate)) {
                    if (index >= 0) {
                        remainingComments.remove(index);
                    }
                    break;
                }
                index++;
            }
        }
        AbstractCollection selectedUserIds = CollectionFactory.newArrayList();
        Iterator selectedUserIterator = selectedComments.iterator();
        while (selectedUserIterator.hasNext()) {
            String userId = ViewUtils2.nextComment(selectedUserIterator).userId;
            if (userId != null) {
                selectedUserIds.add(userId);
            }
        }
        Set selectedUserIdSet = ListUtils.toSet(selectedUserIds);
        ArrayList unmatchedReactors = CollectionFactory.newArrayList();
        for (Object item : eligibleReactors) {
            String userId = ((CloseFriendsFeedReactor) item).userId;
            if (userId != null && ListUtils.containsItem(selectedUserIdSet, userId)) {
                continue;
            }
            unmatchedReactors.add(item);
        }
        // Reactors fill whatever the comments left: 2 comments leave 1 slot, 3 leave none. The
        // clamp below keeps the take count from going negative.
        int reactorSlots = 3 - selectedComments.size();
        List rankedReactors = SocialBubbleReactions.eligibleReactors(unmatchedReactors);
        ArrayList suggestableReactors = CollectionFactory.newArrayList();
        for (Object item : rankedReactors) {
            if (((CloseFriendsFeedReactor) item).isSuggestable) {
                suggestableReactors.add(item);
            }
        }
        // Reactors whose user wrote a selected comment were removed above, because their reaction
        // already appears through the comment pairing below.
        List selectedReactors = ListUtils.take(distinctBy(suggestableReactors, SwitchFunction3.create(116)), reactorSlots < 0 ? 0 : reactorSlots);
        Preconditions2.checkNotNull(selectedReactors);
        ReactorSuggestion reactorSuggestion = new ReactorSuggestion();
        reactorSuggestion.reactors = selectedReactors;
        reactorSuggestion.viewerReactor = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Pairing uses the full eligible reactor list, so a selected comment still carries its
        // author's reaction.
        List commentPairs = pairWithItems(selectedComments, eligibleReactors);
        List remainingPairs = pairWithItems(remainingComments, eligibleReactors);
        SuggestionResult result = new SuggestionResult();
        result.comments = commentPairs;
        result.reactorSuggestion = reactorSuggestion;
        result.remainingComments = remainingPairs;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        int commentCount = commentPairs.size();
        ReactorSuggestion currentSuggestion = result.reactorSuggestion;
        int suggestionCount = commentCount + currentSuggestion.reactors.size();
        // With 2 comments and 1 reactor the count reaches 3 and the viewer's reaction is left out;
        // with 1 comment and 1 reactor it is included.
        CloseFriendsFeedReactor shownViewerReactor = viewerReactor == null || suggestionCount >= 3 ? null : viewerReactor;
        List suggestedReactors = currentSuggestion.reactors;
        Preconditions2.checkNotNull(suggestedReactors);
        Preconditions2.checkNotNull(suggestedReactors);
        ReactorSuggestion finalSuggestion = new ReactorSuggestion();
        finalSuggestion.reactors = suggestedReactors;
        finalSuggestion.viewerReactor = shownViewerReactor;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        List finalComments = result.comments;
        List finalRemainingComments = result.remainingComments;
        Preconditions2.checkNotNull(finalComments);
        Preconditions2.assertNotNull(finalRemainingComments);
        // The returned result takes the comment lists from the intermediate result and replaces
        // its reactor suggestion with the one that may include the viewer.
        SuggestionResult finalResult = new SuggestionResult();
        finalResult.comments = finalComments;
        finalResult.reactorSuggestion = finalSuggestion;
        finalResult.remainingComments = finalRemainingComments;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return finalResult;
    }

    /**
     * Builds one CommentWithReactor per comment, in the same order, and attaches the first reactor
     * that has the same userId.
     */
    public static final List pairWithItems(List comments, List reactors) {
        ArrayList pairs = ListCopier2.copyOf(comments);
        Iterator iterator = comments.iterator();
        while (iterator.hasNext()) {
            CloseFriendsFeedComment comment = ViewUtils2.nextComment(iterator);
            String userId = comment.userId;
            CloseFriendsFeedReactor matchingReactor = null;
            // A comment with a null userId, or with no reactor from its author, is paired with a
            // null reactor.
            if (userId != null) {
                for (Object item : reactors) {
                    if (userId.equals(((CloseFriendsFeedReactor) item).userId)) {
                        matchingReactor = (CloseFriendsFeedReactor) item;
                        break;
                    }
                }
            }
            CommentWithReactor pair = new CommentWithReactor();
            pair.comment = comment;
            pair.reactor = matchingReactor;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            pairs.add(pair);
        }
        return pairs;
    }

    /**
     * Keeps the first item for each non-null key and keeps every item whose key is null, in the
     * original order; keys a, b, a, null, null keep items 1, 2, 4 and 5.
     */
    public static final List distinctBy(List list, Function1 function1) {
        AbstractCollection seenKeys = CoroutineUtils.newHashSet();
        ArrayList distinctItems = CollectionFactory.newArrayList();
        for (Object item : list) {
            Object key = function1.invoke(item);
            if (key != null && !seenKeys.add(key)) {
                continue;
            }
            distinctItems.add(item);
        }
        return distinctItems;
    }
}
