/*
 * Adds to a NoteEventSink one section for a step-up verification step. The section holds a title
 * naming the masked contact channel, a StepUpEntry input bound to the screen's items live data,
 * and a footer that shows either an error banner or a hint. The captured flags decide the title
 * resource, whether the input is enabled and which footer appears.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.lifecycle.MutableLiveData;

import com.facebook.orca.sheul.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class StepUpStatusRenderer extends LambdaBase implements Function1 {
   public final ComponentContext4 $this_render;
   public final String $stepUpType;
   public final String $maskedContactChannel;
   public final CardDetailsScreen this$0;
   public final boolean $hasError;
   public final boolean $isLoading;
   public final boolean $isLocked;
   public final Integer $errorMessageResId;

   public StepUpStatusRenderer(
      CardDetailsScreen screen,
      ComponentContext4 context,
      Integer errorMessageResId,
      String stepUpType,
      String maskedContactChannel,
      boolean hasError,
      boolean isLoading,
      boolean isLocked
   ) {
      super(1);
      this.$this_render = context;
      this.$stepUpType = stepUpType;
      this.$maskedContactChannel = maskedContactChannel;
      this.this$0 = screen;
      this.$hasError = hasError;
      this.$isLoading = isLoading;
      this.$isLocked = isLocked;
      this.$errorMessageResId = errorMessageResId;
   }

   @Override
   public Object invoke(Object input) {
      NoteEventSink sink = (NoteEventSink)input;
      Preconditions2.requireNonNullArg(sink, 0);
      ComponentContext4 context = this.$this_render;
      String stepUpType = this.$stepUpType;
      String maskedContactChannel = this.$maskedContactChannel;
      CardDetailsScreen screen = this.this$0;
      boolean hasError = this.$hasError;
      boolean isLoading = this.$isLoading;
      boolean isLocked = this.$isLocked;
      Number errorMessageResId = this.$errorMessageResId;
      BaseStyle empty = Modifier.Companion;
      ArrayList children = CollectionUtils2.newArrayList();
      // Only the exact string "OTP_EMAIL" picks the first resource. Any other type, including
      // null, picks the second, because equals called on the literal returns false for null.
      String title = StringResources2.resolveStepUpText(
         context, maskedContactChannel, "OTP_EMAIL".equals(stepUpType) ? R.string.string_0x7f14024f : R.string.string_0x7f140250
      );
      long titleSize = DimensionUtils.defaultDimension();
      AutofillService2 theme = screen.theme;
      ThemeColorSet colors = theme.themeColors;
      children.add(TimestampText.createWithColor(context, title, ThemeColorSet.getColor(colors, ColorKey.PRIMARY_TEXT), titleSize));
      Modifier inputModifier = AnalyticsLoggerFactory.applyBottomSpacing(empty, DimensionUtils.spacingDimension());
      ArrayList inputChildren = CollectionUtils2.newArrayList();
      long entryTimeout = StepUpEntry.STEP_UP_TIMEOUT;
      MutableLiveData items = screen.items;
      boolean enabled;
      // The entry is enabled only when it is neither loading nor locked. Loading false and locked
      // false enable it; loading or locked alone disables it.
      if (!isLoading) {
         enabled = true;
         if (isLocked) {
            enabled = false;
         }
      } else {
         enabled = false;
      }

      ScreenActionDispatcher action = ScreenActionDispatcher.create(screen, 8);
      // The items live data must be non-null before it is stored in the entry.
      Preconditions2.requireNonNull(items);
      StepUpEntry entry = new StepUpEntry();
      entry.checkoutContext = theme;
      entry.liveData = items;
      // hasError goes to the entry on its own, apart from errorMessageResId, which only decides
      // the footer.
      entry.hasError = hasError;
      entry.enabled = enabled;
      entry.action = action;
      // This volatile write follows the entry's field assignments, so under the Java memory model
      // those stores are ordered before it. That happens before the entry is added to the list.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      inputChildren.add(entry);
      children.add(new Section(inputModifier, null, null, null, null, null, null, null, inputChildren, false));
      Modifier footerModifier = ModifierFactory2.applyMargin(empty, AnalyticsLoggerFactory.defaultPadding());
      ArrayList footerChildren = CollectionUtils2.newArrayList();
      // A non-null resource id shows the banner with that message. Null falls back to the hint
      // text in the secondary text colour.
      if (errorMessageResId != null) {
         long bannerDuration = StepUpErrorBanner.DEFAULT_DURATION;
         int messageRes = errorMessageResId.intValue();
         StepUpErrorBanner banner = new StepUpErrorBanner();
         banner.checkoutContext = theme;
         banner.messageRes = messageRes;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         footerChildren.add(banner);
      } else {
         String hint = StringResources2.resolveStringRes(context, R.string.string_0x7f14024b);
         long hintSize = DimensionUtils.mediumDimension();
         footerChildren.add(TimestampText.createWithColor(context, hint, ThemeColorSet.getColor(colors, ColorKey.SECONDARY_TEXT), hintSize));
      }

      children.add(new Section(footerModifier, null, null, null, null, null, null, null, footerChildren, false));
      // The title, input section and footer section are nested in one outer section, and that
      // single section is what the sink receives.
      sink.add(new Section(empty, null, null, null, null, null, null, null, children, false));
      return Unit.INSTANCE;
   }
}
