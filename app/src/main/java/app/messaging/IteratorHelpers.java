package app.messaging;

import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendFile;

import java.util.Collection;
import java.util.Iterator;

// Steps of compiled Kotlin loops over an iterator: the next element taken as the type the loop
// declares, added to a target, or tested for its class.
public final class IteratorHelpers {

    private IteratorHelpers() {
    }

    // Adds the iterator's next element to target; true when target changed.
    public static boolean addNext(Collection target, Iterator iterator) {
        return target.add(iterator.next());
    }

    // Whether the iterator's next element is an instance of type (filterIsInstance's test).
    public static boolean nextMatches(Class type, Iterator iterator) {
        return type.isInstance(iterator.next());
    }

    public static String nextString(Iterator iterator) {
        return (String) iterator.next();
    }

    public static MsgrQuicksnapSendFile nextSendFile(Iterator iterator) {
        return (MsgrQuicksnapSendFile) iterator.next();
    }

    public static ThreadParticipant nextParticipant(Iterator iterator) {
        return (ThreadParticipant) iterator.next();
    }
}
