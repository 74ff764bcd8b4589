/*
 * Flow collector that, when collected, wraps the downstream emitter in an adapter chosen by kind
 * and collects the upstream flow through it. Most kinds build a StatefulEmitter or
 * MappingCollector with a variant number and pass source as its extra input. Kind 5 instead builds
 * an unread-count mapping adapter from source cast to UnreadCounts. The return follows the
 * coroutine protocol: a suspension marker passes through unchanged, and a finished collection
 * yields Unit.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.facebook.messaging.communitymessaging.unread.calculator.count.CommunityListUnreadCountsFlowFactory$create$$inlined$map$1$2;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class UpstreamCollector implements FlowCollector4 {
   public final int kind;
   /**
    * Passed to every adapter as its extra input; only kind 5 casts it, to UnreadCounts.
    */
   public final Object source;
   /**
    * The flow that is actually collected; every kind casts it to FlowCollector4.
    */
   public final Object upstream;

   @NeverInline
   public UpstreamCollector(Object source, Object upstream, int kind) {
      this.kind = kind;
      this.upstream = upstream;
      this.source = source;
   }

   @Override
   public Object collect(FlowEmitter2 emitter, SuspendCallback continuation) {
      Object result;
      switch (this.kind) {
         // Adapter variant numbers differ from kind; kind 8, for example, builds StatefulEmitter
         // variant 11.
         case 0:
            result = ((FlowCollector4) this.upstream).collect(new StatefulEmitter(emitter, this.source, 0), continuation);
            break;
         case 1:
            result = ((FlowCollector4) this.upstream).collect(new MappingCollector(emitter, this.source, 0), continuation);
            break;
         case 2:
            result = ((FlowCollector4) this.upstream).collect(new MappingCollector(emitter, this.source, 3), continuation);
            break;
         case 3:
            result = ((FlowCollector4) this.upstream).collect(new StatefulEmitter(emitter, this.source, 2), continuation);
            break;
         case 4:
            result = ((FlowCollector4) this.upstream).collect(new StatefulEmitter(emitter, this.source, 3), continuation);
            break;
         case 5:
            result = ((FlowCollector4) this.upstream).collect(new CommunityListUnreadCountsFlowFactory$create$$inlined$map$1$2((UnreadCounts) this.source, emitter), continuation);
            break;
         case 6:
            result = ((FlowCollector4) this.upstream).collect(new StatefulEmitter(emitter, this.source, 6), continuation);
            break;
         case 7:
            result = ((FlowCollector4) this.upstream).collect(new StatefulEmitter(emitter, this.source, 7), continuation);
            break;
         case 8:
            result = ((FlowCollector4) this.upstream).collect(new StatefulEmitter(emitter, this.source, 11), continuation);
            break;
         default:
            // An unknown kind returns null without collecting the upstream.
            return null;
      }

      // Passing COROUTINE_SUSPENDED through lets the caller suspend. Any other value means
      // collection has finished, so it is replaced by Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }

      return Unit.INSTANCE;
   }
}
