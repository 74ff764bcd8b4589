/*
 * Base for state sources holding an ObservableValue; subclasses give a priority, and track ignores
 * its argument, building its result from a StateFlowLambda over this object.
 */
package app.messaging;

import X._296;
import X._297;

public abstract class AbstractStateSource implements StateController {
    public final ObservableValue source;

    @Override
    public _297 track(WorkConstraints visibility) {
        return _296.A00(new StateFlowLambda(this, null, 0));
    }

    public abstract int getPriority();

    public AbstractStateSource(ObservableValue observer) {
        this.source = observer;
    }
}
