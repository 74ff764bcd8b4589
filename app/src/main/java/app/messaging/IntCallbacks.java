/*
 * Holds a count plus success, failure and result callbacks of Function0 and Function1 types.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbacks {
    public int count;
    public Function0 onSuccess;
    public Function0 onFailure;
    public Function1 onResult;
}
