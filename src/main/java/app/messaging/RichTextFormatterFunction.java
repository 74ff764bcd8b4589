/*
 * A Function1 that, when invoked with a renderer list, builds a RichTextFormatter from its stored
 * colors, size, quote styles, formatter switches, and heading and list configs. It then appends a
 * RichTextBlockRenderer that uses that formatter. The feature supplies the Context and, through
 * its params source, the attachment store. Null Integer settings are replaced with defaults before
 * the formatter is built.
 */
package app.messaging;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RichTextFormatterFunction extends LambdaBase implements Function1 {
   public final AiBotTextMessageFeature $this_richTextFeature;
   /**
    * Nullable colors; invoke turns each null into -1.
    */
   public final Integer $primaryTextColor;
   public final Integer $secondaryTextColor;
   public final Integer $tertiaryTextColor;
   /**
    * A null inline code size becomes -1.
    */
   public final Integer $inlineCodeTextSizePx;
   /**
    * A null outgoing quote style becomes 1, while a null incoming style becomes -1.
    */
   public final Integer $outgoingBlockQuoteStyle;
   public final Integer $incomingBlockQuoteStyle;
   public final boolean $shouldApplyCodeFormatters;
   public final boolean $shouldApplyBlockFormatters;
   public final boolean $shouldApplyListFormatters;
   public final boolean $shouldApplyMonospaceFormatter;
   /**
    * Set to false by the constructor, which takes no matching argument, so invoke always passes
    * false here.
    */
   public final boolean $shouldApplyURLFormatter;
   public final HeadingFormatConfig $headingFormatConfig;
   public final AdvancedListFormatConfig $advancedListFormatConfig;
   public final RichTextFormatTarget $richTextFormatTarget;

   /**
    * Stores its arguments unchanged; nothing is unboxed or defaulted until invoke.
    */
   public RichTextFormatterFunction(AdvancedListFormatConfig advancedListFormatConfig, HeadingFormatConfig headingFormatConfig, AiBotTextMessageFeature richTextFeature, RichTextFormatTarget richTextFormatTarget, Integer primaryTextColor, Integer secondaryTextColor, Integer tertiaryTextColor, Integer inlineCodeTextSizePx, Integer outgoingBlockQuoteStyle, Integer incomingBlockQuoteStyle, boolean shouldApplyCodeFormatters, boolean shouldApplyBlockFormatters, boolean shouldApplyListFormatters, boolean shouldApplyMonospaceFormatter) {
      super(1);
      this.$this_richTextFeature = richTextFeature;
      this.$primaryTextColor = primaryTextColor;
      this.$secondaryTextColor = secondaryTextColor;
      this.$tertiaryTextColor = tertiaryTextColor;
      this.$inlineCodeTextSizePx = inlineCodeTextSizePx;
      this.$outgoingBlockQuoteStyle = outgoingBlockQuoteStyle;
      this.$incomingBlockQuoteStyle = incomingBlockQuoteStyle;
      this.$shouldApplyCodeFormatters = shouldApplyCodeFormatters;
      this.$shouldApplyBlockFormatters = shouldApplyBlockFormatters;
      this.$shouldApplyListFormatters = shouldApplyListFormatters;
      this.$shouldApplyMonospaceFormatter = shouldApplyMonospaceFormatter;
      this.$shouldApplyURLFormatter = false;
      this.$headingFormatConfig = headingFormatConfig;
      this.$advancedListFormatConfig = advancedListFormatConfig;
      this.$richTextFormatTarget = richTextFormatTarget;
   }

   @Override
   public Object invoke(Object renderers) {
      List rendererList = (List)renderers;
      // The Context is read from the feature on each invoke, not at construction.
      Context context = this.$this_richTextFeature.contextSource.getContext();
      Integer primaryBox = this.$primaryTextColor;
      int primaryColor;
      // Example: a null primary color with secondary 0xFF000000 yields primaryColor -1 and
      // secondaryColor -16777216.
      if (primaryBox != null) {
         primaryColor = primaryBox;
      } else {
         primaryColor = -1;
      }

      Integer secondaryBox = this.$secondaryTextColor;
      int secondaryColor;
      if (secondaryBox != null) {
         secondaryColor = secondaryBox;
      } else {
         secondaryColor = -1;
      }

      Integer tertiaryBox = this.$tertiaryTextColor;
      int tertiaryColor;
      if (tertiaryBox != null) {
         tertiaryColor = tertiaryBox;
      } else {
         tertiaryColor = -1;
      }

      Integer value = this.$inlineCodeTextSizePx;
      int inlineCodeSize;
      if (value != null) {
         inlineCodeSize = value;
      } else {
         inlineCodeSize = -1;
      }

      value = this.$outgoingBlockQuoteStyle;
      int outgoingQuoteStyle;
      if (value != null) {
         outgoingQuoteStyle = value;
      } else {
         // Unlike the other settings, which default to -1, this defaults to 1; null for both quote
         // styles gives 1 and -1.
         outgoingQuoteStyle = 1;
      }

      value = this.$incomingBlockQuoteStyle;
      int incomingQuoteStyle;
      if (value != null) {
         incomingQuoteStyle = value;
      } else {
         incomingQuoteStyle = -1;
      }

      boolean applyCode = this.$shouldApplyCodeFormatters;
      boolean applyBlock = this.$shouldApplyBlockFormatters;
      boolean applyList = this.$shouldApplyListFormatters;
      boolean applyMonospace = this.$shouldApplyMonospaceFormatter;
      boolean applyUrl = this.$shouldApplyURLFormatter;
      HeadingFormatConfig headingConfig = this.$headingFormatConfig;
      AdvancedListFormatConfig listConfig = this.$advancedListFormatConfig;
      // The last three formatter flags are fixed to false, and applyUrl is false as well.
      RichTextFormatter formatter = new RichTextFormatter(context, listConfig, headingConfig, primaryColor, secondaryColor, tertiaryColor, inlineCodeSize, outgoingQuoteStyle, incomingQuoteStyle, applyCode, applyBlock, applyList, applyMonospace, applyUrl, false, false, false);
      RichTextFormatTarget target = this.$richTextFormatTarget;
      // paramsSource must be a ThreadViewData2, or this cast throws ClassCastException.
      ThreadViewData2 paramsSource = (ThreadViewData2)this.$this_richTextFeature.paramsSource;
      // Adds to the caller's list in place, so the list must support add; an unmodifiable list
      // throws UnsupportedOperationException.
      rendererList.add(new RichTextBlockRenderer(context, formatter, paramsSource.getAttachmentStore(), target));
      // The result of the call is the renderer added to the list, so Unit is returned.
      return Unit.INSTANCE;
   }
}
