/*
 * Wraps one AiTypeaheadInputModel in four callbacks, each bound to that model with its own
 * integer, and adds a lazy value built from this accessor itself.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditableAccessor {
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final Function1 fourth;
    public final LazyValue4 lazy;

    public EditableAccessor(AiTypeaheadInputModel inputModel) {
        TaskLambda2 taskLambda2 = new TaskLambda2(inputModel, 156);
        TaskLambda2 taskLambda22 = new TaskLambda2(inputModel, 157);
        TaskLambda2 taskLambda23 = new TaskLambda2(inputModel, 158);
        CallbackFactory callbackFactory = new CallbackFactory(inputModel, 81);
        this.first = taskLambda2;
        this.second = taskLambda22;
        this.third = taskLambda23;
        this.fourth = callbackFactory;
        // The lazy value is created last and captures this, so the four callback fields are
        // already assigned when its lambda is made.
        this.lazy = LazyFactory2.create(LazyMode.DEFAULT, new TaskLambda2(this, 159));
    }
}
