/*
 * Holds a nullable Boolean value with an observer hook; DEFAULT is OptionalDefaults.INSTANCE.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public abstract interface OptionalValueHolder {

    public static OptionalDefaults DEFAULT = OptionalDefaults.INSTANCE;

    public abstract Boolean getOptionalValue();
    public abstract void observeValue(Function1 function1);
}
