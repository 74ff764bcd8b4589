/*
 * Rebuilds reaction-count entries with a new count and viewer flag, and matches an entry's type
 * strings against given values. adjustReactionCounts walks a list and calls withViewerReaction for
 * each entry it keeps; matchesReactionType is a separate check on a single entry.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class ReactionCountUtils extends LambdaBase implements Function1 {
    /**
     * Copies the entry's fields into a tree updater and overrides the count and viewer_is_reactor.
     * The built node is then wrapped in a new ReactionCount.
     */
    public static final ReactionCount withViewerReaction(ReactionCount reactionCount, int count, boolean viewerIsReactor) {
        GraphQLTreeUpdater builder = new GraphQLTreeUpdater("MessagingReactionCount", 166938806);
        ApprovalFields.appendReactionFields(reactionCount.fields, builder);
        MessengerHelpers.setCountValue(builder, count);
        builder.setValue("viewer_is_reactor", viewerIsReactor);
        ElementNode node = builder.buildTree();
        Preconditions2.checkNotNull(node);
        return new ReactionCount(node);
    }

    public static final List adjustReactionCounts(List list) {
        // Returns null for an empty list, or when no entry has boolean field -2042105382 set; both
        // cases mean nothing to adjust.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            // Nothing to adjust unless at least one entry has the viewer's reaction
            do {
                if (!it.hasNext()) {
                    return null;
                }
            } while (!AtomicFlags.nextReaction(it).getBooleanField(-2042105382));
            ArrayList adjusted = CollectionFactory.newArrayList();
            // Entries with the field set lose one from their count and get viewerIsReactor false,
            // and such an entry with count 1 or less is dropped. Other entries keep their count
            // and flag. For example, counts 3 set, 2 unset and 1 set give two entries, both with
            // count 2 and the flag false.
            for (ReactionCount reactionCount : (List<ReactionCount>) list) {
                ElementNode fields = reactionCount.fields;
                boolean booleanField = fields.getBooleanField(-2042105382);
                int readIntSettingB = MessengerUtils.readIntSettingB(reactionCount);
                boolean viewerIsReactor;
                if (booleanField) {
                    if (readIntSettingB <= 1) {
                        continue;
                    }
                    readIntSettingB = MessengerUtils.readIntSettingB(reactionCount) - 1;
                    viewerIsReactor = false;
                } else {
                    viewerIsReactor = fields.getBooleanField(-2042105382);
                }
                adjusted.add(withViewerReaction(reactionCount, readIntSettingB, viewerIsReactor));
            }
            return adjusted;
        }
        return null;
    }

    /**
     * True when exactMatch is non-null and equals field -1647400147, or when either of the other
     * two string fields equals candidate.
     */
    public static final boolean matchesReactionType(ReactionCount reactionCount, String candidate, String exactMatch) {
        ElementNode fields = reactionCount.fields;
        if (!(exactMatch != null && exactMatch.equals(fields.getStringField(-1647400147)))) {
            if (!Preconditions2.areEqual(fields.getStringField(-867509719), candidate)) {
                if (!Preconditions2.areEqual(fields.getStringField(1888064389), candidate)) {
                    return false;
                }
            }
        }
        return true;
    }

    protected ReactionCountUtils() {
        super(0);
    }
}
