/*
 * Creates sampled performance events for four kinds of event, keyed by an Integer type.
 * createEvent randomly picks about one call in ten. For a sampled call it builds an event tied to
 * one of two lazily resolved loggers, using the marker id from markerIdFor and a matching label.
 * All other calls get a no-op event. The loggers are resolved only when a call is sampled.
 */
package app.messaging;

import com.facebook.quicklog.EventBuilder;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;

import java.util.Random;

public final class QuickEventSampler {
    public final LazyValue loggerAdapter;
    public final LazyValue lightweightLogger;
    public final SamplingContext samplingContext;
    public final Random random;

    public QuickEventSampler(SamplingContext samplingContext, LazyValue loggerAdapter, LazyValue lightweightLogger) {
        this.loggerAdapter = loggerAdapter;
        this.lightweightLogger = lightweightLogger;
        this.samplingContext = samplingContext;
        this.random = new Random();
    }

    /**
     * Types 0, 1 and 2 get their own marker ids, and every other value shares the default one. A
     * null type throws on intValue.
     */
    public static int markerIdFor(Integer eventType) {
        switch (eventType.intValue()) {
            case 0:
                return 817890648;
            case 1:
                return 817902756;
            case 2:
                return 817890565;
            default:
                return 817898731;
        }
    }

    // Samples about one call in ten; the rest get an event that logs nothing.
    public SampledEvent createEvent(Integer eventType) {
        // nextInt(10) returns 0 to 9 evenly, so this branch runs with probability 1/10. An
        // unsampled call never reads eventType, so even a null type returns a no-op event.
        if (this.random.nextInt(10) == 0) {
            Object event;
            // Only a type equal to LazyMode.SECOND uses the lightweight logger; every other type
            // goes through the adapter.
            if (eventType.equals(LazyMode.SECOND)) {
                LazyValue lazyValue = this.lightweightLogger;
                SamplingContext samplingContext = this.samplingContext;
                LightweightSampledEvent lightweightEvent = new LightweightSampledEvent();
                event = lightweightEvent;
                lightweightEvent.loggerProvider = lazyValue;
                lightweightEvent.samplingContext = samplingContext;
                int markerId = markerIdFor(eventType);
                String str;
                // These labels follow the same cases as markerIdFor, so each marker id always goes
                // with the same label.
                switch (eventType.intValue()) {
                    case 0:
                        str = "Reclassification";
                        break;
                    case 1:
                        str = "Unwrap";
                        break;
                    case 2:
                        str = "EvaluatorError";
                        break;
                    default:
                        str = "FlowsToCheck";
                        break;
                }
                // Reading lazyValue here resolves the lightweight logger on first use, and a null
                // builder is rejected by the check below.
                EventBuilder markEventBuilder = ((LightweightQuickPerformanceLogger) lazyValue.getValue()).markEventBuilder(markerId, str);
                Checks.checkNotNull(markEventBuilder);
                lightweightEvent.eventBuilder = markEventBuilder;
            } else {
                LazyValue lazyValue2 = this.loggerAdapter;
                SamplingContext samplingContext2 = this.samplingContext;
                AdapterSampledEvent adapterEvent = new AdapterSampledEvent();
                event = adapterEvent;
                adapterEvent.loggerProvider = lazyValue2;
                adapterEvent.samplingContext = samplingContext2;
                int markerId2 = markerIdFor(eventType);
                String str;
                switch (eventType.intValue()) {
                    case 0:
                        str = "Reclassification";
                        break;
                    case 1:
                        str = "Unwrap";
                        break;
                    case 2:
                        str = "EvaluatorError";
                        break;
                    default:
                        str = "FlowsToCheck";
                        break;
                }
                // The adapter's markEvent takes the label first and the marker id second, the
                // opposite order to markEventBuilder.
                adapterEvent.event = ((QuickPerformanceLoggerAdapter) lazyValue2.getValue()).markEvent(str, markerId2);
            }
            return (SampledEvent) event;
        }
        return new NoOpSampledEvent(0);
    }
}
