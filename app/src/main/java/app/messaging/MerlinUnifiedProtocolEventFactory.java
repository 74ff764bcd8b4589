package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MerlinUnifiedProtocolEventFactory extends FunctionReferenceImpl implements Function1 {
    public static final MerlinUnifiedProtocolEventFactory INSTANCE = new MerlinUnifiedProtocolEventFactory();

    public MerlinUnifiedProtocolEventFactory() {
        super(1, EmptyHolder3.class, "create", "create(Lcom/facebook/analytics/structuredlogger/base/Logger;)Lcom/facebook/analytics/structuredlogger/events/MerlinUnifiedProtocolEvent;", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // A new wrapper is built on every call. The argument must be an AnalyticsLogger or the cast
        // throws.
        return new AnalyticsLogger5(((AnalyticsLogger) p1).getEvent(StringTable11.getString(2045)), 170);
    }
}
