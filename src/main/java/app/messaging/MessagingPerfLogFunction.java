/*
 * Serves three jobs chosen by kind, all built around one label. Kind 0 turns the label into a
 * result through IteratorUtil.ofString. Kind 1 logs a named duration under the label on active
 * thread performance loggers. Any other kind wraps the label and a list into a
 * ListAttestKeysRequest. The no-argument constructor fixes kind 1 with the label "resnapshot".
 */
package app.messaging;

import com.meta.foa.performancelogging.FOAMessagingPerformanceLogger;
import com.meta.mfa.ListAttestKeysRequest;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessagingPerfLogFunction extends LambdaBase implements Function1 {
    public final int kind;
    public final String label;

    public MessagingPerfLogFunction() {
        super(1);
        this.kind = 1;
        this.label = "resnapshot";
    }

    public MessagingPerfLogFunction(final String label, final int v) {
        super(1);
        this.kind = v;
        this.label = label;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                return IteratorUtil.ofString(this.label);
            }
            case 1: {
                ((Number) o).longValue();
                final PerformanceLoggerManager registry = PerformanceLoggerRegistry.getInstance();
                final String pass = this.label;
                Preconditions2.checkNotNull(pass);
                final Iterator iterator = CollectionFactory.iterator(registry.getActiveLoggers());
                while (iterator.hasNext()) {
                    final FOAMessagingPerformanceLogger logger = (FOAMessagingPerformanceLogger) iterator.next();
                    // Only thread loggers whose own marker is on receive the duration, and the
                    // duration value passed is null.
                    if (logger instanceof ThreadPerformanceLogger) {
                        final ThreadPerformanceLogger threadLogger = (ThreadPerformanceLogger) logger;
                        if (threadLogger == null) {
                            continue;
                        }
                        final MarkerLoggerImpl markerLogger = (MarkerLoggerImpl) threadLogger;
                        if (!markerLogger.isMarkerOn(markerLogger.marker)) {
                            continue;
                        }
                        threadLogger.logNamedDuration(pass, null);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final List semistable = (List) o;
                Preconditions2.checkNotNull(semistable);
                final ListAttestKeysRequest listAttestKeysRequest = new ListAttestKeysRequest(0);
                // The request takes this label and the argument list as given; the list is only
                // checked for null.
                listAttestKeysRequest.label = this.label;
                listAttestKeysRequest.entries = semistable;
                return listAttestKeysRequest;
            }
        }
    }
}
