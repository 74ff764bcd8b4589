/*
 * Builds a flat list of reaction entries from media message items and hands a copy of it to the
 * given function. Only items with a media index contribute, and within those only reactions whose
 * reactor user id parses as a long. Each entry records the reaction, the parsed reactor id,
 * whether the reactor is the viewer, and the item's media index.
 */
package app.messaging;

import com.facebook.messaging.photos.service.MediaMessageItem;
import com.facebook.xapp.messaging.reactions.model.Reaction;
import com.facebook.xapp.messaging.reactions.reactors.model.Reactor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ReactionsListBuilder implements SendAction {
    public ReactionsListBuilder() {
    }

    @Override
    public void send(String str, List list, Function1 function1, long j) {
        ArrayList items = ListCopier.createList();
        // The list is cast to media message items, so an element of any other type fails with a
        // ClassCastException when reached.
        Iterator<MediaMessageItem> it = ((List<MediaMessageItem>) list).iterator();
        while (it.hasNext()) {
            MediaMessageItem next = it.next();
            Integer mediaIndex = next.getMediaIndex();
            // Items with a null media index are skipped entirely, including all their reactions.
            if (mediaIndex != null) {
                Iterator entryIt = ContextUtil.entryIterator(next.getMessageInfo().getReactions());
                while (entryIt.hasNext()) {
                    Map.Entry entry = CollectionUtils2.nextEntry(entryIt);
                    Reactor reactor = (Reactor) entry.getValue();
                    // A reactor id that does not parse gives null and is skipped; for example,
                    // "12345" yields 12345, while a non-numeric id adds nothing.
                    Number reactorId = LongParser.toLongOrNull(reactor.userId);
                    if (reactorId != null) {
                        long longValue = reactorId.longValue();
                        Object key = entry.getKey();
                        // The reaction key must be non-null; it is checked before the cast.
                        Preconditions2.requireValue(key);
                        Reaction reaction = (Reaction) key;
                        boolean z = ((Reactor) entry.getValue()).isViewer;
                        ReactionEntry reactionEntry = new ReactionEntry();
                        reactionEntry.reaction = reaction;
                        reactionEntry.reactorId = longValue;
                        reactionEntry.fromViewer = z;
                        reactionEntry.mediaIndex = mediaIndex;
                        reactionEntry.metadata = null;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        items.add(reactionEntry);
                    }
                }
            }
        }
        // The function is invoked once even when no entries were built, and then receives an empty
        // copy.
        function1.invoke(ListCopier.copyOf(items));
    }

    public ReactionsListBuilder(int i) {
    }
}
