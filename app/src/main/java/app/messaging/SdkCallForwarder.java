/*
 * Calls the wrapped SDK function with a one-element id list and the stored trace id. The id is the
 * number it receives, turned into a string, or the stored otid when that number is null.
 */
package app.messaging;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SdkCallForwarder extends LambdaBase implements Function1 {
    public final SdkCallFunction $sdkCall;
    public final String $otid;
    public final String $oneTraceId;

    public SdkCallForwarder(String str, String str2, SdkCallFunction sdkCallFunction) {
        super(1);
        this.$sdkCall = sdkCallFunction;
        this.$otid = str;
        this.$oneTraceId = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Number number = (Number) obj;
        // Example: invoke(42) passes a list holding numberToString(42), while invoke(null) passes
        // a list holding otid. The trace id is the same in both cases.
        this.$sdkCall.invoke(Collections.singletonList(number != null ? ProviderFactory.numberToString(number) : this.$otid), this.$oneTraceId);
        return Unit.INSTANCE;
    }
}
