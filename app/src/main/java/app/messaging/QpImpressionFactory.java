package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reported as QpImpression create. p1 must be an AnalyticsLogger, and the logger it returns is
 * wrapped into a binding.
 */
public final class QpImpressionFactory extends FunctionReferenceImpl implements Function1 {
    public static final QpImpressionFactory INSTANCE = new QpImpressionFactory();

    public QpImpressionFactory() {
        super(1, AnalyticsEvent3.class, "create", "create(Lcom/facebook/analytics/structuredlogger/base/Logger;)Lcom/facebook/analytics/structuredlogger/events/QpImpression;", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        return ThreadViewHelper.createViewHolderBinding(((AnalyticsLogger) p1).getLogger(StringTable11.getString(373)), 272);
    }
}
