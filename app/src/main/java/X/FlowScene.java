/*
 * A view that ModalFlowScene implements. It holds only the methods that the implementer marks
 * @Override.
 */
package X;

import app.messaging.SuspendFunction2;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface FlowScene {
    SuspendFunction2 getEntryScope();

    List getPendingEntries();

    List getBackStackEntries();

    List getActiveEntries();

    Object awaitAndShow(Continuation continuation);

    Object getKey();
}
