/*
 * Measures the status carousel against an incoming size constraint and builds its root component.
 * From the item count and whether the width is known, it picks either a full single-item width or
 * a symmetric horizontal padding. It then sizes a box and, for two or more items, attaches a
 * locked-drag handler to it. Everything captured at construction goes, with these derived values,
 * to a StatusCarouselRenderer wrapped in a root built from the empty style.
 */
package app.messaging;

import android.content.Context;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CarouselRowsFunction extends LambdaBase implements SuspendFunction2 {
   /**
    * Captured values are final and are forwarded unchanged to the renderer on every invoke, so one
    * instance can be measured again under different constraints.
    */
   public final List $items;
   public final Function0 $isLocked;
   public final CarouselController $controller;
   public final Function0 $onDragStarted;
   public final Function1 $onScrollSettled;
   public final CarouselSnapper $snapHelper;
   public final TapGestureListener2 $interactionLockListener;
   public final Function0 $onDataBound;
   public final CarouselState this$0;
   public final MigColorScheme $colorScheme;
   public final User $user;
   public final String $profileImageUri;
   public final Function1 $onCardTap;
   public final Function1 $isCardFocused;
   public final Function0 $lockedTap;
   public final ConcurrentHashMap $scaleValues;
   public final Integer $activeDotIndex;

   public CarouselRowsFunction(
      CarouselController controller,
      MigColorScheme colorScheme,
      TapGestureListener2 interactionLockListener,
      CarouselSnapper snapHelper,
      CarouselState state,
      User user,
      Integer activeDotIndex,
      List items,
      ConcurrentHashMap scaleValues,
      Function0 isLocked,
      Function0 onDragStarted,
      Function0 onDataBound,
      Function0 lockedTap,
      Function1 onScrollSettled,
      Function1 onCardTap,
      Function1 isCardFocused
   ) {
      super(2);
      this.$items = items;
      this.$isLocked = isLocked;
      this.$controller = controller;
      this.$onDragStarted = onDragStarted;
      this.$onScrollSettled = onScrollSettled;
      this.$snapHelper = snapHelper;
      this.$interactionLockListener = interactionLockListener;
      this.$onDataBound = onDataBound;
      this.this$0 = state;
      this.$colorScheme = colorScheme;
      this.$user = user;
      this.$profileImageUri = null;
      this.$onCardTap = onCardTap;
      this.$isCardFocused = isCardFocused;
      this.$lockedTap = lockedTap;
      this.$scaleValues = scaleValues;
      this.$activeDotIndex = activeDotIndex;
   }

   @Override
   public Object invoke(Object scope, Object constraint) {
      // The scope must be a ConstraintScope and the constraint a MeasureConstraint; the packed
      // long is decoded both for its size and for whether that size is known.
      ConstraintScope constraintScope = (ConstraintScope)scope;
      long packedConstraint = ((MeasureConstraint)constraint).value;
      Preconditions2.checkArg(constraintScope, 0);
      int width = MeasureConstraint.getSize(packedConstraint);
      Integer singleItemWidth = width;
      int horizontalPadding;
      // Only one item with a known width keeps singleItemWidth equal to the full width, with no
      // padding; any other case clears it. For example, three items at a known width of 1080 give
      // a null single width and a computed padding.
      if (this.$items.size() != 1 || !MeasureConstraint.isSizeKnown(packedConstraint)) {
         singleItemWidth = null;
         if (MeasureConstraint.isSizeKnown(packedConstraint)) {
            long cardWidth = DimensionTimes.width264Copy;
            // centers a 264-wide card in the available width
            horizontalPadding = (width - LayoutHelpers.roundedProduct(AnimationFinisher.rootWidth(constraintScope), 264.0F)) / 2;
            // A scaled card wider than the available width makes the difference negative, so
            // padding is clamped to zero. For example, width 1080 with a card scaled to 726 gives
            // 177 on each side, while width 600 gives -63, which becomes 0.
            if (horizontalPadding < 0) {
               horizontalPadding = 0;
            }
         } else {
            // An unknown width gives no basis for centering, so padding stays zero.
            horizontalPadding = 0;
         }
      } else {
         horizontalPadding = 0;
      }

      BaseStyle emptyStyle = ComponentBox.EMPTY;
      // This fixed-size box becomes the renderer's base; with fewer than two items it carries no
      // drag handling.
      ComponentBox box = ModifierFactory2.sizeModifier(emptyStyle, DimensionTimes.width332);
      if (this.$items.size() >= 2) {
         Object[] keys = new Object[3];
         Context context = constraintScope.componentContext.context;
         // Each threshold is a rounded product of the density and a constant, so a density of 3
         // gives 900 and 600.
         int firstThreshold = LayoutHelpers.roundedProduct(ProviderFactory.getDensity(context), 300.0F);
         int secondThreshold = LayoutHelpers.roundedProduct(ProviderFactory.getDensity(context), 200.0F);
         StateFactory stateKey = StateFactory.of(151);
         // The keys array holds the two thresholds and the lock check the handler is built from,
         // and is passed to the binding together with the state key.
         keys[0] = firstThreshold;
         keys[1] = secondThreshold;
         Function0 lockCheck = this.$isLocked;
         keys[2] = lockCheck;
         box = EventMatcher.bind(
            box, new LockedDragHandler(lockCheck, firstThreshold, secondThreshold), keys, stateKey
         );
      }

      List items = this.$items;
      CarouselController controller = this.$controller;
      Function0 onDragStarted = this.$onDragStarted;
      Function1 onScrollSettled = this.$onScrollSettled;
      CarouselSnapper snapHelper = this.$snapHelper;
      TapGestureListener2 interactionLockListener = this.$interactionLockListener;
      Function0 onDataBound = this.$onDataBound;
      CarouselState state = this.this$0;
      MigColorScheme colorScheme = this.$colorScheme;
      User user = this.$user;
      String profileImageUri = this.$profileImageUri;
      Function1 onCardTap = this.$onCardTap;
      Function1 isCardFocused = this.$isCardFocused;
      Function0 isLocked = this.$isLocked;
      Function0 lockedTap = this.$lockedTap;
      ConcurrentHashMap scaleValues = this.$scaleValues;
      Integer activeDotIndex = this.$activeDotIndex;
      // The renderer gets the box, drag-bound or not, the nullable single-item width and the
      // padding computed above, along with every captured callback and state object.
      return UiFactory.createRoot(
         emptyStyle,
         new StatusCarouselRenderer(box, constraintScope, controller, colorScheme, interactionLockListener, snapHelper, state, user, singleItemWidth, activeDotIndex, profileImageUri, items, scaleValues, onDragStarted, onDataBound, isLocked, lockedTap, onScrollSettled, onCardTap, isCardFocused, horizontalPadding)
      );
   }
}
