/*
 * Three-argument callback that takes an int and two strings, null-checks both strings, and passes
 * them to Logger7.log; it keeps no state.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LoggingCallback extends LambdaBase implements Function3 {
    public LoggingCallback() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int iAsInt = CollectionFactory.asInt(obj);
        String str = (String) obj2;
        String str2 = (String) obj3;
        Preconditions2.requireNonNull(str);
        Preconditions2.checkNotNullValue(str2);
        // The int arrives first but is passed last.
        Logger7.log(str, str2, iAsInt);
        return Unit.INSTANCE;
    }
}
