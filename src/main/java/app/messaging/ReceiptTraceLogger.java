/*
 * Records the steps of a receipt trace on a LightweightQuickPerformanceLogger as a two-argument
 * function, with kind choosing the step. Most kinds take a ReceiptTrace and an int instance key,
 * and add marker points or annotations under marker 125973054 for that key. The failure kinds also
 * end the marker, either through RuntimeHelpers.annotateAndEnd with a failure reason or by calling
 * markerEnd with 4. Kinds 1, 2 and 5 record progress points without ending the marker. Kind 11
 * refreshes a quicksnap archive repository, kind 12 does nothing, kind 13 returns its second
 * argument and any other kind returns null.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.repository.archive.MsgrQuicksnapArchiveRepositoryImpl;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;

import kotlin.Unit;

public final class ReceiptTraceLogger extends LambdaBase implements SuspendFunction2 {
    public final int kind;

    public ReceiptTraceLogger(int kind) {
        // Arity 2 matches the two arguments that invoke takes.
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                ReceiptTrace trace = (ReceiptTrace) a;
                // The boxed b is unboxed and used as the instance key in every marker call for
                // this trace.
                int instanceKey = CollectionFactory.unboxInt(b);
                // A null trace, or a trace without a logger, records nothing but still returns
                // Unit.
                if (trace != null) {
                    LightweightQuickPerformanceLogger logger = trace.logger;
                    if (logger != null) {
                        // Attestation failure records the attestation end point and a failed
                        // result, then ends the marker with the reason attestation_failed.
                        logger.markerPoint(125973054, instanceKey, "receipt_local_attestation_end");
                        logger.markerAnnotate(125973054, instanceKey, "receipt_attestation_result", "failed");
                        RuntimeHelpers.annotateAndEnd(logger, "receipt_failure_reason", "attestation_failed", 125973054, instanceKey);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
            case 2:
            case 5: {
                ReceiptTrace trace = (ReceiptTrace) a;
                int instanceKey = CollectionFactory.unboxInt(b);
                // These three kinds check trace with Preconditions2 instead of skipping a null
                // one; a null logger still records nothing.
                Preconditions2.checkNotNull(trace);
                LightweightQuickPerformanceLogger logger = trace.logger;
                if (logger != null) {
                    // Kind 1 closes the queue stage and opens local attestation, kind 2 closes
                    // attestation with a success result, and kind 5 marks the GraphQL start; none
                    // of them ends the marker.
                    if (kind == 1) {
                        logger.markerPoint(125973054, instanceKey, "receipt_queue_end");
                        logger.markerPoint(125973054, instanceKey, "receipt_local_attestation_start");
                    } else if (kind == 2) {
                        logger.markerPoint(125973054, instanceKey, "receipt_local_attestation_end");
                        logger.markerAnnotate(125973054, instanceKey, "receipt_attestation_result", "success");
                    } else {
                        logger.markerPoint(125973054, instanceKey, "receipt_graphql_start");
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ReceiptTrace trace = (ReceiptTrace) a;
                int instanceKey = CollectionFactory.unboxInt(b);
                if (trace != null) {
                    LightweightQuickPerformanceLogger logger = trace.logger;
                    if (logger != null) {
                        RuntimeHelpers.annotateAndEnd(logger, "receipt_failure_reason", "fetcher_not_set", 125973054, instanceKey);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ReceiptTrace trace = (ReceiptTrace) a;
                int instanceKey = CollectionFactory.unboxInt(b);
                if (trace != null) {
                    LightweightQuickPerformanceLogger logger = trace.logger;
                    if (logger != null) {
                        // This reason is annotated and the marker ended with markerEnd directly,
                        // not through annotateAndEnd.
                        logger.markerAnnotate(125973054, instanceKey, "receipt_failure_reason", "stale_network_generation");
                        logger.markerEnd(125973054, instanceKey, (short) 4);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6:
            // Kinds 6 and 10 record the same fetch_exception reason.
            case 10: {
                ReceiptTrace trace = (ReceiptTrace) a;
                int instanceKey = CollectionFactory.unboxInt(b);
                if (trace != null) {
                    LightweightQuickPerformanceLogger logger = trace.logger;
                    if (logger != null) {
                        RuntimeHelpers.annotateAndEnd(logger, "receipt_failure_reason", "fetch_exception", 125973054, instanceKey);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ReceiptTrace trace = (ReceiptTrace) a;
                int instanceKey = CollectionFactory.unboxInt(b);
                if (trace != null) {
                    LightweightQuickPerformanceLogger logger = trace.logger;
                    if (logger != null) {
                        RuntimeHelpers.annotateAndEnd(logger, "receipt_failure_reason", "no_cert_chain", 125973054, instanceKey);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ReceiptTrace trace = (ReceiptTrace) a;
                int instanceKey = CollectionFactory.unboxInt(b);
                if (trace != null) {
                    LightweightQuickPerformanceLogger logger = trace.logger;
                    if (logger != null) {
                        RuntimeHelpers.annotateAndEnd(logger, "receipt_failure_reason", "no_signed_data", 125973054, instanceKey);
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ReceiptTrace trace = (ReceiptTrace) a;
                int instanceKey = CollectionFactory.unboxInt(b);
                if (trace != null) {
                    LightweightQuickPerformanceLogger logger = trace.logger;
                    if (logger != null) {
                        // Attestation succeeded but the app went to the background before the
                        // GraphQL step, so both the success result and a failure reason are
                        // recorded before the marker ends.
                        logger.markerPoint(125973054, instanceKey, "receipt_local_attestation_end");
                        logger.markerAnnotate(125973054, instanceKey, "receipt_attestation_result", "success");
                        logger.markerAnnotate(125973054, instanceKey, "receipt_failure_reason", "app_backgrounded_before_graphql");
                        logger.markerEnd(125973054, instanceKey, (short) 4);
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Kind 11 ignores a and needs only b, as a TitleProvider.
                TitleProvider titleProvider = (TitleProvider) b;
                Preconditions2.checkArgumentNotNull(titleProvider);
                // ServiceLocator5.load(230533) runs before the provider is built; the object that
                // ConsumptionRepositoryProvider returns is cast to
                // MsgrQuicksnapArchiveRepositoryImpl and refreshed.
                ServiceLocator5.load(230533);
                ((MsgrQuicksnapArchiveRepositoryImpl) new ConsumptionRepositoryProvider(titleProvider, 164194).get()).refresh();
                return Unit.INSTANCE;
            }
            case 12: {
                return Unit.INSTANCE;
            }
            case 13: {
                // Kind 13 returns its second argument as it is after a null check and ignores a.
                Preconditions2.checkArgumentNotNull(b);
                return b;
            }
            default: {
                // Any kind outside 0 to 13, negatives included, returns null rather than Unit.
                return null;
            }
        }
    }
}
