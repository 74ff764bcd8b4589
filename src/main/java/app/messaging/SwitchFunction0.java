/*
 * Returns a Function0 that yields a constant, a singleton, a service lookup or a freshly built
 * object, chosen by the variant fixed at construction. Many variants share a branch, and any
 * variant without a case returns null.
 */
package app.messaging;

import com.facebook.xapp.messaging.map.HeterogeneousMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.collections.EmptyList;

public final class SwitchFunction0 extends LambdaBase implements Function0 {
   /**
    * Branch selector. Cases 0 and 14 both call CollectionFactory.emptyList(), while case 11
    * returns Kotlin's EmptyList singleton directly.
    */
   public final int variant;

   public SwitchFunction0(int variant) {
      super(0);
      this.variant = variant;
   }

   @Override
   public Object invoke() {
      switch(this.variant) {
      case 0:
         return CollectionFactory.emptyList();
      case 1:
         // The service is looked up on every invoke; nothing is cached in this object. Cases 21
         // and 22 share a different id.
         return ServiceLocator6.getService(131220);
      case 2:
      case 8:
      case 9:
      case 10:
      case 13:
      case 16:
      case 19:
      case 24:
      case 25:
         return CollectionFactory.emptyObject();
      case 3:
      case 4:
      case 5:
      case 17:
      case 23:
         return Unit.INSTANCE;
      case 6:
         return GalleryLogger.INSTANCE;
      case 7:
         return ViewFactory.create();
      case 11:
         return EmptyList.INSTANCE;
      case 12:
         return HeterogeneousMap.create();
      case 14:
         return CollectionFactory.emptyList();
      case 15:
         return "on-key-event-listener";
      case 18:
         return NoOpPillEligibility.INSTANCE;
      case 20:
         {
            KeyEventMatcher matcher = KeyEventMatcher.INSTANCE;
            // A new wrapper is built on each call, pairing a fresh FallbackFilter with the shared
            // KeyEventMatcher instance.
            FallbackFilter filter = new FallbackFilter();
            return new KeyListenerWrapper(filter, matcher);
         }
      case 21:
      case 22:
         return ServiceLocator6.getService(82217);
      case 26:
         // Returns a new ProgressTracker on each call, unlike the singleton-returning cases.
         return new ProgressTracker(0);
      case 27:
         return UnknownModelRenderer.INSTANCE;
      default:
         return null;
      }
   }
}
