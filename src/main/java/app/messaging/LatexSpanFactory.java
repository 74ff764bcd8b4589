/*
 * Prepares text and span handlers for LaTeX rendering in message bubbles. applyRtlAlignment adds a
 * start-alignment span to right-to-left text on one product surface. createLatexSpanHandler turns
 * a bubble's theme and an entity's config into a configured
 * RichResponseLatexInlineEntitySpanHandler. buildLatexText hands the styled text to
 * RichTextBuilder along with a config flag.
 */
package app.messaging;

import android.text.Layout;
import android.text.SpannableString;
import android.text.TextDirectionHeuristics;
import android.text.style.AlignmentSpan;

import com.meta.metaai.coreux.richresponse.inlineentity.RichResponseLatexInlineEntitySpanHandler;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LatexSpanFactory {
  public static final AlignmentSpan.Standard alignNormalSpan;
  public static final Integer defaultValue = LazyMode.DEFAULT_MODE;

  static {
    Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    alignNormalSpan = new AlignmentSpan.Standard(alignment);
  }

  public static final CharSequence applyRtlAlignment(CharSequence charSequence, ProductSurface productSurface) {
    // start is 1 when isRtlAt reports true, so the first character is skipped by both the
    // direction check and the span.
    int start = RuntimeHelpers.isRtlAt(charSequence, productSurface) ? 1 : 0;
    if (productSurface == ProductSurface.META_AI_WA_THREAD_VIEW && TextDirectionHeuristics.FIRSTSTRONG_LTR.isRtl(charSequence, start, charSequence.length())) {
      SpannableString newSpannableString = DrawableFactory.newSpannableString(charSequence);
      // ALIGN_NORMAL follows the paragraph direction, so on right-to-left text it aligns to the
      // right.
      newSpannableString.setSpan(alignNormalSpan, start, newSpannableString.length(), 18);
      return newSpannableString;
    }
    return charSequence;
  }

  public static final RichResponseLatexInlineEntitySpanHandler createLatexSpanHandler(BubbleWrapper bubbleWrapper, InlineEntityConfig entityConfig, TextStyleType textStyleType) {
    int textColor = ColorResolver3.resolveColor(bubbleWrapper, ColorToken.LATEX_TEXT, entityConfig.colorOverride);
    float f = ColorResolver3.resolveTextStyle(bubbleWrapper, textStyleType).textSize;
    // The style size is multiplied by scaledDensity and truncated. For example, 16 at 2.625 gives
    // 42.0, so 42 pixels, and 15 at 2.625 gives 39.375, which truncates to 39.
    int textSizePx = (int) (UiHelpers.getDisplayMetrics(bubbleWrapper.getContext()).scaledDensity * f);
    // scaledTextSize stays null unless the entity config asks to scale with the font.
    Float scaledTextSize = entityConfig.scaleWithFont ? Float.valueOf(bubbleWrapper.getTextScaler().scale(f)) : null;
    Map map = entityConfig.params;
    // Copying into a new LinkedHashMap keeps the source order and leaves entityConfig.params
    // unchanged.
    LinkedHashMap params = CoreHelpers.newLinkedHashMap();
    Iterator iterator = CollectionHelpers.entryIterator(map);
    while (iterator.hasNext()) {
      Map.Entry entry = CollectionHelpers.nextEntry(iterator);
      // The placeholder flag is not passed on to the span handler
      if (!"should_load_placeholder_image".equals(entry.getKey())) {
        EntryHelpers.putEntry(params, entry);
      }
    }
    RichResponseLatexInlineEntitySpanHandler handler = new RichResponseLatexInlineEntitySpanHandler();
    handler.textColor = textColor;
    handler.textSize = textSizePx;
    handler.params = params;
    handler.scaledTextSize = scaledTextSize;
    return handler;
  }

  public static final CharSequence buildLatexText(BubbleWrapper bubbleWrapper, TitleProvider titleProvider, TextStyleType textStyleType, CharSequence charSequence, ProductSurface productSurface, float f, boolean z) {
    AnimationFinisher.validateArgs(bubbleWrapper, charSequence, textStyleType, titleProvider);
    NullChecks.checkNotNullValue(titleProvider);
    NullChecks.checkNotNullValue(titleProvider);
    // The injector for 82480 is loaded before the config flag is read, and the flag's value is
    // passed straight to RichTextBuilder.build.
    InjectorLoader.ensureLoaded(82480);
    boolean z2 = CoreHelpers.isEnabled(CoreHelpers.getConfig(titleProvider), 36319772466494486L);
    NullChecks.checkNotNullValue(titleProvider);
    NullChecks.checkNotNullValue(titleProvider);
    NullChecks.checkNotNullValue(titleProvider);
    NullChecks.checkNotNullValue(titleProvider);
    NullChecks.checkNotNullValue(titleProvider);
    return RichTextBuilder.build(bubbleWrapper, titleProvider, null, textStyleType, charSequence, productSurface, f, z2, ColorResolver3.resolveToken(bubbleWrapper, StyleToken.LATEX_STYLE), false, z);
  }
}
