/*
 * Back callback that starts enabled and, on back press, passes itself to the function, so the
 * lambda can disable or cancel its own callback.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class LambdaBackCallback extends BackCallback {
    public final Function1 callback;

    @Override
    public void handleOnBackPressed() {
        this.callback.invoke(this);
    }

    public LambdaBackCallback(Function1 function1) {
        super(true);
        this.callback = function1;
    }
}
