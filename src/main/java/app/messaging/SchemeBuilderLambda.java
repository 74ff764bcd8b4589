/*
 * Builds a SchemeBuilder for the growth-promotion scroll. It carries the owner's session, the
 * captured colour scheme and label, and an ArmCallback built from the scroll item, the unit and
 * the owner. The first argument is checked for null but otherwise unused. A volatile write follows
 * the field stores so the filled builder is published before it is returned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.friending.plugins.growthpromotioninboxunit.hscrollviewbinder.GrowthPromotionHscrollViewBinderImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class SchemeBuilderLambda extends LambdaBase implements SuspendFunction2 {
   public final GrowthPromotionHscrollViewBinderImplementation this$0;
   public final MigColorScheme $colorScheme;
   public final String $label;
   public final ChatEventTypeH $hscrollItem;
   public final ItemCollection $nfbUnit;

   public SchemeBuilderLambda(final ItemCollection nfbUnit, final ChatEventTypeH hscrollItem, final GrowthPromotionHscrollViewBinderImplementation owner, final MigColorScheme colorScheme, final String label) {
      this.this$0 = owner;
      this.$colorScheme = colorScheme;
      this.$label = label;
      this.$hscrollItem = hscrollItem;
      this.$nfbUnit = nfbUnit;
      super(2);
   }

   @Override
   public final Object invoke(final Object first, final Object second) {
      DrawableFactory.checkNotNull(first);
      GrowthPromotionHscrollViewBinderImplementation owner = this.this$0;
      FbUserSession session = owner.session;
      MigColorScheme colorScheme = this.$colorScheme;
      String label = this.$label;
      // The trailing 87 selects the behaviour of the shared ArmCallback class.
      ArmCallback callback = ArmCallback.create(this.$hscrollItem, this.$nfbUnit, owner, 87);
      Preconditions2.requireNonNull(colorScheme);
      // The colour scheme and label are checked before they are stored, so a null in either fails
      // here rather than later inside the builder.
      Preconditions2.checkNotNullArgument(label);
      SchemeBuilder builder = new SchemeBuilder();
      builder.session = session;
      builder.colorScheme = colorScheme;
      builder.label = label;
      builder.callback = callback;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return builder;
   }
}
