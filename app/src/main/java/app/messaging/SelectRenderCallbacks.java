package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SelectRenderCallbacks {

    /**
     * onSelect takes one argument and onRender three, per their Function arities.
     */
    public Function1 onSelect;
    public Function3 onRender;
}
