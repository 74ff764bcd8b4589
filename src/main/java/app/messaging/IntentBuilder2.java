/*
 * Builds a position/value record, hands it to a dispatcher, then starts the animation handle with
 * that same record.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class IntentBuilder2 {
    public int position;
    public Integer value;

    public static void dispatchStoreFenced(
            AnimationHandle component,
            MutableStateHolder2 endArgumentsAction,
            Integer integer0,
            int int0
    ) {
        IntentBuilder2 intentBuilder = new IntentBuilder2();
        intentBuilder.position = int0;
        intentBuilder.value = integer0;
        // The volatile write follows both field stores and acts as a fence before the record is
        // handed out.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        endArgumentsAction.dispatch(intentBuilder);
        component.start(intentBuilder);
    }
}
