package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reported as QpClientLifecycle create. p1 must be an AnalyticsLogger supplying the
 * qp_client_lifecycle logger that gets wrapped.
 */
public final class QpClientLifecycleFactory extends FunctionReferenceImpl implements Function1 {
    public static final QpClientLifecycleFactory INSTANCE = new QpClientLifecycleFactory();

    public QpClientLifecycleFactory() {
        super(1, AnalyticsEvent3.class, "create", "create(Lcom/facebook/analytics/structuredlogger/base/Logger;)Lcom/facebook/analytics/structuredlogger/events/QpClientLifecycle;", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        return ThreadViewHelper.createViewHolderBinding(((AnalyticsLogger) p1).getLogger("qp_client_lifecycle"), 268);
    }
}
