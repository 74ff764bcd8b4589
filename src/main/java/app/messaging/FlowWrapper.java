/*
 * Wraps one upstream flow, or an array of them, and picks the sink used for collection from its
 * kind. Kinds 0 to 7 and 9 to 11 forward emissions through a FlowEmitter2 whose own kind comes
 * from a fixed mapping. Kind 8 combines an array of flows. Any other kind, including the 12 used
 * by ofTransformer, collects through a CountingEmitter with a fresh counter.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

/**
 * Wraps a {@link FlowSource} (or several of them) to apply a per-emission transformation.
 */
public final class FlowWrapper implements FlowSource {
  public final int kind;
  public final Object value;

  @NeverInline
  public FlowWrapper(Object value, int kind) {
    this.kind = kind;
    this.value = value;
  }

  /**
   * Builds the upstream as a FlowTransformer and selects kind 12, which falls into the counting
   * branch of collect.
   */
  public static FlowWrapper ofTransformer(Object source, Object transform, int transformKind) {
    FlowTransformer transformer = new FlowTransformer(source, transform, transformKind);
    return new FlowWrapper(transformer, 12);
  }

  @Override
  public Object collect(FlowSink collector, SuspendContinuation continuation) {
    FlowSource flow;
    FlowSink sink;
    Object result;
    int i;
    switch (this.kind) {
      case 0:
        flow = (FlowSource) this.value;
        // Each case only maps its kind to a FlowEmitter2 kind, for example 0 to 7 and 9 to 75; the
        // shared code after the switch does the collection.
        i = 7;
        break;
      case 1:
        flow = (FlowSource) this.value;
        i = 8;
        break;
      case 2:
        flow = (FlowSource) this.value;
        i = 49;
        break;
      case 3:
        flow = (FlowSource) this.value;
        i = 50;
        break;
      case 4:
        flow = (FlowSource) this.value;
        i = 51;
        break;
      case 5:
        flow = (FlowSource) this.value;
        i = 52;
        break;
      case 6:
        flow = (FlowSource) this.value;
        i = 53;
        break;
      case 7:
        flow = (FlowSource) this.value;
        i = 54;
        break;
      case 8: {
        FlowSource[] flows = (FlowSource[]) this.value;
        result = SuspendRunner.combineFlows(continuation, new ThreadMetadataSupplier(flows, 3), new SuggestedMediaFlow(null), collector, flows);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      case 9:
        flow = (FlowSource) this.value;
        i = 75;
        break;
      case 10:
        flow = (FlowSource) this.value;
        i = 76;
        break;
      case 11:
        flow = (FlowSource) this.value;
        i = 77;
        break;
      default: {
        // A new counter is created on every collect call, so each collection counts from zero.
        IntBox intBox = new IntBox(0);
        flow = (FlowSource) this.value;
        sink = new CountingEmitter(intBox, collector, 50);
        Object countedResult = flow.collect(sink, continuation);
        return countedResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : countedResult;
      }
    }
    sink = new FlowEmitter2(collector, i);
    result = flow.collect(sink, continuation);
    // A suspension marker is returned as is so the caller can resume, and any completed result
    // becomes Unit.
    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
  }
}
