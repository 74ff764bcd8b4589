/*
 * Writes the StoryFeedbackStore's poll vote infos, poll results and sticker map values to
 * preferences as one serialized StoryFeedbackDiskCacheModel. It writes only when the store is
 * marked dirty. StoryFeedbackLoadRunnable reads the result back.
 */
package app.messaging;

import com.facebook.messaging.montage.forked.model.viewer.StoryFeedbackDiskCacheModel;
import com.google.common.collect.ImmutableList;

import java.nio.charset.Charset;
import kotlinx.serialization.KSerializer;

public final class StoryFeedbackSerializeRunnable implements Runnable {
    public static final String __redex_internal_original_name = "StoryFeedbackStore$serializeRunnable$1";
    public final StoryFeedbackStore store;

    public StoryFeedbackSerializeRunnable(StoryFeedbackStore storyFeedbackStore) {
        this.store = storyFeedbackStore;
    }

    @Override
    public final void run() {
        // The dirty flag is checked and cleared under the store's lock, so of two overlapping runs
        // only one writes; serialization itself happens outside the lock.
        synchronized (this.store) {
            if (!this.store.dirty) {
                return;
            }
            // Because the flag is cleared before the write, a change that sets dirty again during
            // serialization is picked up by a later run.
            this.store.dirty = false;
        }
        try {
            ImmutableList.of();
            ImmutableList.of();
            ImmutableList.of();
            ImmutableList quizzes = ImmutableList.of();
            // copyOf takes a snapshot of the map values at this moment, so later changes to the
            // maps do not affect this write.
            ImmutableList voteInfos = ImmutableList.copyOf(this.store.pollVoteInfo.values());
            ImmutableList voteResults = ImmutableList.copyOf(this.store.pollResults.values());
            ImmutableList expirations = ImmutableList.copyOf(this.store.stickerMap.values());
            StoryFeedbackDiskCacheModel model = new StoryFeedbackDiskCacheModel(expirations, voteResults, voteInfos, quizzes);
            byte[] bytes = ((KSerializer) ServiceLocator7.getValue(this.store.serializer)).serialize(model);
            // An empty serialized result is not written, so the previously stored value stays in
            // place.
            if (bytes.length != 0) {
                PrefsEditor2 editor = ServiceLocator7.getEditor(this.store.prefs);
                PrefKey key = ((StoryFeedbackPrefKeys) ServiceLocator7.getValue(this.store.keyProvider)).keyFor(this.store.prefKeyName);
                Charset charset = CharsetConstants.DEFAULT_CHARSET;
                // The bytes become a String in the default charset; the load side turns that
                // String back into bytes with TextEncoding.toBytes.
                editor.putString(key, new String(bytes, charset));
                editor.commit();
            }
        } catch (JsonParseExceptions e) {
            // Serialization failures are ignored
        }
    }
}
