/*
 * Builds a bottom-sheet state from five flow values: three flags, one source value and a
 * continuation. invoke turns the flags into booleans, copies them and the source value into a new
 * instance, and runs invokeSuspend on it directly with Unit. A nonzero tag treats the source as an
 * Lce and maps it to Hidden, LoadingDeviceList, Error or Visible. A zero tag treats the source as
 * a Set and returns a BottomSheetStateData holding the flags and whether the set is non-empty.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.model.BottomSheetState;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.model.Lce;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BottomSheetStateCombiner extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
   public Object sourceValue;
   public boolean isVisible;
   public boolean showAction;
   public boolean showProgress;
   /**
    * Fixed at construction and the only branch selector: invokeSuspend tests just tag != 0, so
    * nonzero means the Lce path and zero means the Set path.
    */
   public final int tag;

   public BottomSheetStateCombiner(int tag, Continuation completion) {
      // Arity 5 matches Function5: four values plus the continuation passed last to invoke.
      super(5, completion);
      this.tag = tag;
   }

   @Override
   public Object invoke(Object flag1, Object uiUpdate, Object flag2, Object flag3, Object completion) {
      int tag = this.tag;
      boolean isVisible = CollectionFactory.asBoolean(flag1);
      boolean showAction = CollectionFactory.asBoolean(flag2);
      boolean showProgress = CollectionFactory.asBoolean(flag3);
      Continuation continuation = (Continuation) completion;
      // Collapses any nonzero tag to 1 (for example 7 becomes 1); the chosen branch is unchanged
      // because invokeSuspend only tests for zero.
      int newTag = tag != 0 ? 1 : 0;
      // A new instance per call keeps each call's inputs in its own fields, so one call does not
      // overwrite another's values.
      BottomSheetStateCombiner combiner = new BottomSheetStateCombiner(newTag, continuation);
      combiner.isVisible = isVisible;
      combiner.sourceValue = uiUpdate;
      combiner.showAction = showAction;
      combiner.showProgress = showProgress;
      // Neither branch suspends, so the returned object is the finished state itself.
      return combiner.invokeSuspend(Unit.INSTANCE);
   }


   @Override
   public final Object invokeSuspend(Object result) {
      Object state;
      if (this.tag != 0) {
         boolean isVisible = this.isVisible;
         Lce lce = (Lce) this.sourceValue;
         boolean showAction = this.showAction;
         boolean showProgress = this.showProgress;
         ResultUnwrapper2.throwOnFailure(result);

         // Visibility is checked first, so a hidden sheet wins over any load state or flag.
         if (!isVisible) {
            return BottomSheetState.Hidden.INSTANCE;
         }

         // A null Lce is treated like Loading, so a missing value still shows the loading sheet.
         if (Preconditions2.areEqual(lce, Lce.Loading.INSTANCE) || lce == null) {
            return BottomSheetState.LoadingDeviceList.INSTANCE;
         }

         // The failure's contents are not read; the Error state only gets a fixed message
         // resource.
         if (lce instanceof Lce.Failure) {
            BottomSheetState.Error error = new BottomSheetState.Error();
            state = error;
            // String resource of the error message
            error.messageRes = 2132032862;
         } else {
            // Any Lce other than Loading, Failure or Content throws instead of producing a state.
            if (!(lce instanceof Lce.Content)) {
               throw CoroutineUtils.unexpectedValue();
            }

            List devices = (List) ((Lce.Content) lce).content;
            Preconditions2.checkNotNull(devices);
            BottomSheetState.Visible visible = new BottomSheetState.Visible();
            state = visible;
            visible.devices = devices;
            visible.showAction = showAction;
            visible.showProgress = showProgress;
         }
      } else {
         boolean isVisible = this.isVisible;
         Set items = (Set) this.sourceValue;
         boolean showAction = this.showAction;
         boolean showProgress = this.showProgress;
         ResultUnwrapper2.throwOnFailure(result);
         // Only emptiness is used: an empty set gives hasItems false, and any element makes it
         // true.
         boolean hasItems = !items.isEmpty();
         BottomSheetStateData data = new BottomSheetStateData();
         state = data;
         data.isVisible = isVisible;
         data.hasItems = hasItems;
         data.showAction = showAction;
         data.showProgress = showProgress;
      }

      return state;
   }
}
