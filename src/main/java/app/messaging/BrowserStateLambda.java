/*
 * Holds one captured object, an int and a variant code, and on each call runs the body that the
 * code selects against its single argument. The variants store a tab into a reference holder,
 * record an error, test whether a browser controller still holds a given control epoch (one
 * variant also checks a lease deadline), place layout items at computed offsets, pack a scaled
 * setting, write a mutable state, or resolve a detail through string resources. Bodies that end
 * with break return Unit; the others return their own value.
 */
package app.messaging;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.chat.actions.HatchBrowserController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Several one-argument lambdas merged into one class; type picks the body that runs.
public final class BrowserStateLambda extends LambdaBase implements Function1 {
   /**
    * Variant code read by invoke; any code not listed runs the default placement body.
    */
   public final int type;
   /**
    * Meaning depends on the variant: tab position, control epoch, offset, available size or new
    * state value.
    */
   public final int index;
   public final Object target;

   public BrowserStateLambda(Object target, int index, int type) {
      super(1);
      this.type = type;
      this.index = index;
      this.target = target;
   }

   @Override
   public Object invoke(Object arg) {
      switch(this.type) {
         case 0: {
            BrowserTabs tabs = (BrowserTabs)arg;
            // The assignment is itself the return value, so the caller gets the same tab that was
            // written into the holder.
            return ((kotlin.jvm.internal.Ref.ObjectRef)this.target).element = tabs.tabAt(this.index);
         }
         case 1: {
            Throwable error = (Throwable)arg;
            NullChecks.checkNotNull(error);
            ((BotCtaState)this.target).recordError(this.index, error);
            break;
         }
         case 2: {
            long remainingLimit = CollectionFactory.unboxLong(arg);
            HatchBrowserController controller = (HatchBrowserController)this.target;
            int epoch = this.index;
            // Control counts as held only if the controller is open, its flag is set and the epoch
            // still matches; if any check fails the result is false.
            if (!HatchBrowserController.isClosed(controller) && BrowserHelpers.isControllerFlagSet(controller) && epoch == controller.controlEpoch.get()) {
               Number deadline = controller.leaseDeadlineMs;
               // Example: a deadline 10000 ms away with remainingLimit 15000 gives 10000 <= 15000,
               // so false. A null deadline never expires, so it returns true.
               if (deadline != null && deadline.longValue() - System.currentTimeMillis() <= remainingLimit) {
                  return false;
               }

               return true;
            }

            return false;
         }
         case 3: {
            DrawableFactory.consumeValue(arg);
            HatchBrowserController controller = (HatchBrowserController)this.target;
            boolean current;
            if (!HatchBrowserController.isClosed(controller) && controller.controlEpoch.get() == this.index) {
               current = true;
            } else {
               current = false;
            }

            return current;
         }
         case 4:
            DrawableFactory.consumeValue(arg);
            return HatchBrowserController.isEpochCurrent((HatchBrowserController)this.target, this.index);
         case 10: {
            BrowserSettings settings = (BrowserSettings)arg;
            NullChecks.checkNotNull(settings);
            // Takes the float at position index in the captured array, converts it to pixels,
            // packs it with 0 through withLowIntBits and wraps the result.
            long packed = UiHelpers2.withLowIntBits(0L, settings.scaleToPixels(((Float[])this.target)[this.index].floatValue()));
            return new LongResult(packed);
         }
         case 11: {
            int value = this.index;
            // A negative value skips the write, so the state keeps its old value, but the same
            // result code is still returned.
            if (value >= 0) {
               MutableStates.A0Q((MutableState)this.target, value);
            }

            return ResultCode.of(54);
         }
         case 12: {
            AnimationRunner runner = (AnimationRunner)arg;
            NullChecks.checkNotNullParameter(runner, 0);
            // Places the item at horizontal offset -index and vertical offset 0, so index 40
            // shifts it 40 units toward the start.
            AnimationRunner.placeOffset(runner, (LayoutItem)this.target, -this.index, 0);
            break;
         }
         case 13: {
            AnimationRunner runner = (AnimationRunner)arg;
            NullChecks.checkNotNullParameter(runner, 0);
            LayoutItem item = (LayoutItem)this.target;
            // Centres the item in the available space: index 100 and height 60 give (100 - 60) / 2
            // = 20. Integer division drops an odd remainder.
            runner.place(item, 0.0F, (this.index - item.height) / 2, 0);
            break;
         }
         case 14: {
            String key = ResultWrapper.castToString(arg);
            DetailController controller = (DetailController)this.target;
            Object detail = DetailController.resolveDetail(controller, key, this.index);
            // If the detail maps to a number through the controller's resource index, that number
            // is used as a string resource id. Otherwise the detail itself is returned.
            Number resourceId = CoroutineUtils.toNumberOrNull(detail, controller.resourceIndex);
            if (resourceId != null) {
               int id = resourceId.intValue();
               return controller.resources.getString(id);
            }

            return detail;
         }
         default: {
            AnimationRunner runner = (AnimationRunner)arg;
            NullChecks.checkNotNullParameter(runner, 0);
            LayoutItem item = (LayoutItem)this.target;
            // Aligns the item to the far edge: index 300 and width 120 give an offset of 180.
            runner.place(item, 0.0F, 0, this.index - item.width);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
