package app.messaging;

public abstract class NetworkParamsBuilder {
    public static final LogEventBuilder createNetworkParams(AutofillService2 checkoutContext, Integer param, Integer param2, Integer param3) {
        LogEventBuilder builder = EventBuilderFactory.buildEvent(checkoutContext, param, IntConstants.TWENTY_FIVE, param2, param3);
        builder.put("network_type", AutofillService2.networkType(checkoutContext));
        if (checkoutContext.srcInfo != null && BooleanChecks.isTrue(null)) {
            builder.put("src_is_recognized", "true");
        }
        return builder;
    }
}
