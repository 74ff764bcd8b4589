/*
 * A flow source whose collect behaviour depends on kind. Kinds 0 and 2 forward one upstream flow
 * through a FlowEmitter of the same kind, with the second field as that emitter's state. Kinds 1
 * and 3 combine an array of flows through SuspendRunner.combineFlows. The first field holds the
 * flow or the array, and the constructor takes its arguments as (second, first, kind), so call
 * sites must pass them in that order.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class CombinedFlow implements FlowSource {
  public final int kind;
  public final Object first;
  public final Object second;

  @NeverInline
  public CombinedFlow(Object second, Object first, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public Object collect(FlowSink collector, SuspendContinuation continuation) {
    FlowSource flow;
    Object value;
    int emitterKind;
    FlowSource[] flows;
    ThreadMetadataSupplier supplier;
    ThreadStatsFlow statsFlow;
    Object result;
    switch (this.kind) {
      case 0:
        flow = (FlowSource) this.first;
        value = this.second;
        emitterKind = 0;
        break;
      case 1:
        flows = (FlowSource[]) this.first;
        supplier = new ThreadMetadataSupplier(flows, 0);
        Object delegate = this.second;
        statsFlow = new ThreadStatsFlow(delegate, null, 0);
        result = SuspendRunner.combineFlows(continuation, supplier, statsFlow, collector, flows);
        // A suspension marker is returned unchanged so the caller can resume later, and any
        // completed result is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
      case 2:
        flow = (FlowSource) this.first;
        value = this.second;
        emitterKind = 2;
        break;
      case 3:
        flows = (FlowSource[]) this.first;
        supplier = new ThreadMetadataSupplier(flows, 4);
        ValueSource source = (ValueSource) this.second;
        statsFlow = new ThreadStatsFlow(source, null);
        result = SuspendRunner.combineFlows(continuation, supplier, statsFlow, collector, flows);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
      // Unknown kinds collect nothing and return null rather than Unit.
      default:
        return null;
    }
    result = flow.collect(new FlowEmitter(collector, value, emitterKind), continuation);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }
}
