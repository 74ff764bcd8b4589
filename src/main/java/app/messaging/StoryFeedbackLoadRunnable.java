/*
 * Loads cached story feedback from preferences into a StoryFeedbackStore. The stored string is
 * converted to bytes, deserialized into a StoryFeedbackDiskCacheModel, filtered by expiry and
 * merged into the store's maps with putAll. A stored entry that cannot be read is cleared from
 * preferences instead. The task reads the same key and format that StoryFeedbackSerializeRunnable
 * writes.
 */
package app.messaging;

import com.facebook.messaging.montage.forked.model.viewer.PollVoteResults;
import com.facebook.messaging.montage.forked.model.viewer.StoryFeedbackDiskCacheModel;
import com.facebook.messaging.montage.forked.model.viewer.ViewerPollVoteInfo;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import kotlinx.serialization.KSerializer;

public final class StoryFeedbackLoadRunnable implements Runnable {
    public static final String __redex_internal_original_name = "StoryFeedbackStore$1";
    public final StoryFeedbackStore store;

    public StoryFeedbackLoadRunnable(StoryFeedbackStore storyFeedbackStore) {
        this.store = storyFeedbackStore;
    }

    @Override
    public final void run() {
        String data = ServiceLocator7.getScoped(this.store.prefs).getString(((StoryFeedbackPrefKeys) ServiceLocator7.getValue(this.store.keyProvider)).keyFor(this.store.prefKeyName));
        // No stored string means nothing was cached, and the store is left unchanged.
        if (data != null) {
            byte[] bytes = TextEncoding.toBytes(data);
            StoryFeedbackDiskCacheModel cacheModel;
            try {
                cacheModel = (StoryFeedbackDiskCacheModel) ((KSerializer) ServiceLocator7.getValue(this.store.serializer)).deserialize(StoryFeedbackDiskCacheModel.class, bytes);
                // A null model is treated like an empty cache, and nothing is merged.
                if (cacheModel == null) {
                    return;
                }
            } catch (IOException e) {
                PrefsEditor2 editor = ServiceLocator7.getEditor(this.store.prefs);
                editor.putString(((StoryFeedbackPrefKeys) ServiceLocator7.getValue(this.store.keyProvider)).keyFor(this.store.prefKeyName), null);
                editor.commit();
                return;
            }
            // Results are built in local maps and merged only at the end, so a throw while reading
            // entries leaves the store untouched.
            HashMap quizResponses = CollectionFactory.newHashMap();
            AbstractMap pollVoteInfos = CollectionFactory.newHashMap();
            AbstractMap pollResults = CollectionFactory.newHashMap();
            HashMap stickerId = CollectionFactory.newHashMap();
            Iterator quizIterator = ProviderFactory.iterate(cacheModel.quizzes);
            while (quizIterator.hasNext()) {
                quizIterator.next();
                throw CollectionFactory.unsupportedOperation("getQuizId");
            }
            Iterator voteInfoIterator = ProviderFactory.iterate(cacheModel.voteInfos);
            while (voteInfoIterator.hasNext()) {
                ViewerPollVoteInfo pollVoteInfo = (ViewerPollVoteInfo) voteInfoIterator.next();
                Clock3 clock = (Clock3) ServiceLocator7.getValue(this.store.clock);
                long expirationTime = pollVoteInfo.expirationTime;
                Preconditions2.checkNotNull(clock);
                // The stored expiry is multiplied by 1000 before it is compared with clock.now(),
                // and an entry exactly at the limit is kept. Example: expirationTime 1700 keeps
                // the vote info while now is at most 1,700,000.
                if (clock.now() <= expirationTime * 1000L) {
                    // Entries are keyed by pollId, so a later entry with the same poll id replaces
                    // an earlier one.
                    pollVoteInfos.put(pollVoteInfo.pollId, pollVoteInfo);
                }
            }
            Iterator voteResultIterator = ProviderFactory.iterate(cacheModel.voteResults);
            while (voteResultIterator.hasNext()) {
                PollVoteResults pollVoteResult = (PollVoteResults) voteResultIterator.next();
                Clock3 clock = (Clock3) ServiceLocator7.getValue(this.store.clock);
                long expirationTime = pollVoteResult.expirationTime;
                Preconditions2.checkNotNull(clock);
                // Poll results follow the same expiry rule; expired results are dropped and are
                // not removed from preferences here.
                if (clock.now() <= expirationTime * 1000L) {
                    pollResults.put(pollVoteResult.pollId, pollVoteResult);
                }
            }
            Iterator expirationIterator = ProviderFactory.iterate(cacheModel.expirations);
            while (expirationIterator.hasNext()) {
                expirationIterator.next();
                ServiceLocator7.ensureOpen(this.store.clock);
                throw CollectionFactory.unsupportedOperation("getExpirationTime");
            }
            // putAll merges into the existing maps: entries already in the store stay unless a
            // loaded entry has the same key, which then overwrites them.
            this.store.quizMap.putAll(quizResponses);
            this.store.pollVoteInfo.putAll(pollVoteInfos);
            this.store.pollResults.putAll(pollResults);
            this.store.stickerMap.putAll(stickerId);
        }
    }
}
