/*
 * A flow source whose kind selects how it collects. Kinds 0 and 1 forward one upstream flow
 * through a StatusEmitter built from a context, a mutation handler and a coroutine scope. Kind 2
 * combines an array of flows with two value sources and a mutation state. The first constructor
 * fixes kind 2, and the second takes the kind from its caller.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.facebook.presence.status.data.selfstatuses.handler.MultiStatusMutationHandler;

import kotlin.Unit;

/**
 * Generic flow wrapper that transforms upstream emissions.
 */
public final class MutationFlow implements FlowSource {
  public final int kind;
  /**
   * The fields are reused by kind. Source holds the coroutine scope for kinds 0 and 1 and the flow
   * array for kind 2, and flow, context and handler likewise change type with the kind.
   */
  public final Object source;
  public final Object flow;
  public final Object context;
  public final Object handler;

  public MutationFlow(ValueSource firstSource, ValueSource secondSource, MutationState mutationState, FlowSource[] flows) {
    this.kind = 2;
    this.source = flows;
    this.flow = firstSource;
    this.context = secondSource;
    this.handler = mutationState;
  }

  public MutationFlow(Context context, MultiStatusMutationHandler handler, CoroutineScope scope, FlowSource flow, int kind) {
    this.kind = kind;
    this.flow = flow;
    this.handler = handler;
    if (kind != 0) {
      this.context = context;
      this.source = scope;
    } else {
      this.source = scope;
      this.context = context;
    }
  }

  @Override
  public Object collect(FlowSink collector, SuspendContinuation continuation) {
    Object result;
    FlowSource upstream;
    MultiStatusMutationHandler mutationHandler;
    CoroutineScope scope;
    Context statusContext;
    int i;
    switch (this.kind) {
      case 0:
        upstream = (FlowSource) this.flow;
        mutationHandler = (MultiStatusMutationHandler) this.handler;
        scope = (CoroutineScope) this.source;
        statusContext = (Context) this.context;
        // Kind 0 maps to StatusEmitter kind 4 and kind 1 to kind 5, and both emitters receive the
        // same four objects.
        i = 4;
        break;
      case 1:
        upstream = (FlowSource) this.flow;
        mutationHandler = (MultiStatusMutationHandler) this.handler;
        statusContext = (Context) this.context;
        scope = (CoroutineScope) this.source;
        i = 5;
        break;
      // Every kind other than 0 and 1 takes this branch and casts the fields to the combining
      // form's types.
      default: {
        FlowSource[] flows = (FlowSource[]) this.source;
        ThreadMetadataSupplier supplier = new ThreadMetadataSupplier(flows, 6);
        ValueSource firstSource = (ValueSource) this.flow;
        ValueSource secondSource = (ValueSource) this.context;
        MutationState mutationState = (MutationState) this.handler;
        result = SuspendRunner.combineFlows(continuation, supplier, new CoinFlipAssetsCollector(firstSource, secondSource, mutationState, null), collector, flows);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
    }
    result = upstream.collect(new StatusEmitter(statusContext, mutationHandler, scope, collector, i), continuation);
    // A suspension marker is returned unchanged so the caller can resume, and any completed result
    // becomes Unit.
    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
  }
}
