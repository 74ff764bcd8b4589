/*
 * Provides a fixed list of five sample archive reactions, built once at class load. Each has an
 * id, a display name, no value in the third field, and one or more emoji.
 */
package app.messaging;

import kotlin.collections.CollectionsKt;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchiveReaction;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SampleReactionList {
    public static final List sampleReactions;

    static {
        FieldSerializer[] serializers = MsgrQuicksnapArchiveReaction.fieldSerializers;
        // Arrays.asList gives a fixed-size list: set works, but add or remove throws
        // UnsupportedOperationException, so callers must copy it before changing its length.
        sampleReactions = Arrays.asList(
                new MsgrQuicksnapArchiveReaction(
                        "100000000000001", "Ada Lovelace", null, CollectionsKt.listOf("❤️", "😂", "🔥")),
                new MsgrQuicksnapArchiveReaction(
                        "100000000000002", "Alan Turing", null, Collections.singletonList("😍")),
                new MsgrQuicksnapArchiveReaction(
                        "100000000000003", "Grace Hopper", null, CollectionsKt.listOf("🎉", "✨", "👍")),
                new MsgrQuicksnapArchiveReaction(
                        "100000000000004", "Katherine Johnson", null, Collections.singletonList("🥳")),
                new MsgrQuicksnapArchiveReaction(
                        "100000000000005", "Linus Torvalds", null, ValueUtils.listOf("😮", "💯")));
    }

    public SampleReactionList() {
    }

    /**
     * The int argument is unused; both constructors do nothing.
     */
    public SampleReactionList(int i) {
    }
}
