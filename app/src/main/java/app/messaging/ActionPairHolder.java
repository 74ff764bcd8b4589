/*
 * Keeps two one-argument handlers, two no-argument actions and a flag together in mutable public
 * fields.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionPairHolder {

    public Function1 handler0;
    public Function1 handler1;
    public Function0 action0;
    public Function0 action1;
    public boolean flag;
}
