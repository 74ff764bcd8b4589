/*
 * Measures the inbox sub-tabs section at the width given by the incoming constraints and returns a
 * CountedContent holding the sub-tab config, the section and a content height. The section is
 * built from the captured badge counts, translation and on-screen flag. It is then measured at
 * exactly that width with an unbounded height. The height is kept only when it is larger than a
 * dimension resource, and is reported as 0 otherwise.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class BadgeMeasureLambda extends LambdaBase implements SuspendFunction2 {
   public final InboxSubTabsComponent this$0;
   public final AlphaBinding $yTranslation;
   public final MutableStateHolder2 $unreadBadgeCount;
   public final MutableStateHolder2 $unreadGroupBadgeCount;
   public final boolean $isOnScreen;

   @NeverInline
   public BadgeMeasureLambda(final AlphaBinding yTranslation, final MutableStateHolder2 unreadBadgeCount, final MutableStateHolder2 unreadGroupBadgeCount, final InboxSubTabsComponent owner, final boolean isOnScreen) {
      this.this$0 = owner;
      this.$yTranslation = yTranslation;
      this.$unreadBadgeCount = unreadBadgeCount;
      this.$unreadGroupBadgeCount = unreadGroupBadgeCount;
      this.$isOnScreen = isOnScreen;
      super(2);
   }

   @Override
   public final Object invoke(final Object first, final Object second) {
      ComponentContext4 context = (ComponentContext4)first;
      long constraints = ((SizeConstraints)second).value;
      Preconditions2.requireNonNullParam(context, 0);
      InboxSubTabsComponent owner = this.this$0;
      SubtabsSection section = InboxSubTabsComponent.buildSubtabsSection(this.$yTranslation, context, this.$unreadBadgeCount, this.$unreadGroupBadgeCount, owner, this.$isOnScreen);
      // Width and height are both packed into the single long constraint value, and only the width
      // is read here.
      int width = SizeConstraints.getSize(constraints);
      // The width range is pinned to width..width while height may run from 0 to
      // Integer.MAX_VALUE, so the result's height is the section's natural height.
      MeasureResult2 result = MeasureHelper2.measureWithConstraints(section, context, RangeChecker.exactRange(width, width, 0, Integer.MAX_VALUE));
      int fallbackHeight = 0;
      int height;
      if(result != null) {
         height = result.getHeight();
      } else {
         // A null measure result is treated as zero height, which then falls below any positive
         // minimum and reports 0.
         height = 0;
      }

      int minHeight = StringResources2.getDimension(context, 2132410431);
      SubtabConfig config = this.this$0.subtabConfig;
      // Only report the measured height when it exceeds the minimum dimension
      int contentHeight = height > minHeight ? height : fallbackHeight;
      Preconditions2.requireNonNullParam(config, 0);
      CountedContent content = new CountedContent();
      content.subtabConfig = config;
      content.height = contentHeight;
      content.section = section;
      // The volatile write after the plain field stores acts as a release barrier, so a thread
      // that later reads that volatile sees the filled fields.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return content;
   }
}
