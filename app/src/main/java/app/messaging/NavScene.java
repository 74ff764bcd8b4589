package app.messaging;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * What its implementers give: transition, entries, visible entries, previous entries, handle
 * event, key.
 */
public interface NavScene {
    SuspendFunction2 getTransition();

    List getEntries();

    List getVisibleEntries();

    List getPreviousEntries();

    Object handleEvent(Continuation continuation2);

    Object getKey();
}
