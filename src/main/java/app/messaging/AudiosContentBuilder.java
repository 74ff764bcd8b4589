/*
 * Makes FBMessageAudiosContent builders. Each one is both a PollVoteBuilder and an AddItemEvent,
 * so it can be passed to MessageContentBuilder.onAddItem.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;

public final class AudiosContentBuilder extends PollVoteBuilder implements AddItemEvent {
    public static AudiosContentBuilder createAudiosContent() {
        GraphQLTreeUpdater updater = new GraphQLTreeUpdater("FBMessageAudiosContent");
        return new AudiosContentBuilder(updater);
    }

    public AudiosContentBuilder setAudios(Iterable o) {
        Preconditions2.checkNotNull(o);
        GraphQlFieldWriter w = this.writer;
        // The loop never calls next itself, so IteratorHelpers.addNext consumes one element
        // per pass. The filled list becomes the audios field, and this is returned for chaining.
        ArrayList list = ListCopier2.newList(o);
        Iterator iterator = o.iterator();
        while (iterator.hasNext()) {
            IteratorHelpers.addNext(list, iterator);
        }
        w.setIterableField(list, "audios", "audios");
        return this;
    }

    public AudiosContentBuilder(GraphQlFieldWriter w) {
        super(w);
    }
}
