/*
 * Reveals a text grapheme by grapheme, with an optional fading tail. render remembers the visible
 * count, the text state and a set of refs, gathers the refs into a RevealState, and runs effects
 * keyed on the text, the reset key, the ranges and the flags. It then builds a span-styled
 * CharSequence that shows the first visibleCount graphemes and keeps the rest of the current word
 * laid out but transparent. advanceReveal, animateReveal, resetText and the pending-reveal helpers
 * all work on that shared RevealState. With stabilizeIntrinsicWidth set, mergeWidthSnapshot keeps
 * the widest measured width for each key.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import androidx.core.widget.NestedScrollView;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Fields are public and mutable, and render reads them on every call. Several of them are effect
 * keys, so changing text, resetKey, effectRanges, fadeIn, replayAnimation or animationPaused
 * reruns the effects keyed on them.
 */
public final class TruncatingText extends BaseComponent {
   public int mode;
   public ComponentBox box;
   /**
    * Only HOST_OWNED changes behaviour here. With it, wrapInContainer returns a plain single-child
    * result, and resetText zeroes the scroll state without moving the scroll view.
    */
   public OwnerKind ownerKind;
   public TextStyleToken textStyle;
   public ColorToken colorToken;
   public Integer sizeOverride;
   /**
    * Must be non-null whenever stabilizeIntrinsicWidth is set, or render throws. It is also a key
    * of the reset and text effects.
    */
   public String resetKey;
   public String text;
   /**
    * When this list is empty, render uses a trailing fade of five graphemes if fadeIn is set. The
    * list is also passed with the text to the text effect's keys.
    */
   public List textRanges;
   public List effectRanges;
   /**
    * Invoked by updateMeasuredCount with the newly stored count, and only when that count rises
    * for the text currently shown.
    */
   public Function1 onMeasuredCountChanged;
   public boolean replayAnimation;
   public boolean animationPaused;
   /**
    * Only has an effect when textRanges is empty.
    */
   public boolean fadeIn;
   public boolean stabilizeIntrinsicWidth;

   // Number of graphemes that end at or before the given index.
   public static final int countGraphemes(String text, int endIndex) {
      BreakIterator iterator = BreakIterator.getCharacterInstance();
      iterator.setText(text);
      int count = 0;

      // next returns -1, BreakIterator.DONE, once past the end. The loop stops at the first
      // boundary beyond endIndex: for "abcd", endIndex 2 counts the boundaries at 1 and 2 and
      // gives 2, while endIndex 0 gives 0.
      while (iterator.next() != -1 && iterator.current() <= endIndex) {
         ++count;
      }

      return count;
   }

   // Char offset after the given number of graphemes, or the text length if there are fewer.
   public static final int graphemeOffset(String text, int graphemes) {
      BreakIterator iterator = BreakIterator.getCharacterInstance();
      iterator.setText(text);
      int count = 0;

      int offset = 0;
      for (; count < graphemes && iterator.next() != -1; ++count) {
         offset = iterator.current();
      }

      // A request of 0 returns 0. For "abc", a request of 2 gives 2, while 5 runs out after 3
      // graphemes and returns the length, 3.
      return count != graphemes ? text.length() : offset;
   }

   public static final Component wrapInContainer(Component content, BubbleWrapper wrapper, ComponentBox box, ComponentBox contentBox, ScrollHolder scrollHolder, TruncatingText component) {
      // HOST_OWNED content becomes the only child of a plain result without the scroll holder. Any
      // other owner goes through ListRenderer, with scrollHolder and the content paired with
      // contentBox.
      if (component.ownerKind == OwnerKind.HOST_OWNED) {
         ArrayList children = kotlin.collections.CollectionsKt.arrayListOf(content);
         return new ComponentResult(box, null, null, null, null, null, null, null, children, false);
      } else {
         long padding = UnitUtils.unspecified();
         return ListRenderer.build(wrapper, box, scrollHolder, PairLambdas.of(contentBox, content, 60), null, null, null, 1, SpacingFactory.defaultSpacing(), padding, false, true, false, false, true);
      }
   }

   public static final TextComponent createTextComponent(ComponentContext context, ComponentBox box, TextMeasure measure, CharSequence text) {
      TextAlignment alignment = TextAlignment.TEXT_START;
      VerticalAlignment verticalAlignment = VerticalAlignment.BOTTOM;
      // Both widths are converted from measure with UnitUtils.toDp. The min width becomes the
      // width dimension and the max width is passed to the factory, while size, colour and
      // direction are taken straight from measure.
      long maxWidth = UnitUtils.toDp(measure.maxWidth);
      long minWidth = UnitUtils.toDp(measure.minWidth);
      float textSize = measure.textSize;
      int textColor = measure.textColor;
      return TextComponentFactory.create(measure.textDirection, null, null, null, context, box, alignment, verticalAlignment, Dimension2.of(minWidth), null, text, null, null, 0.0F, textSize, textColor, 0, 0, 0, -2430000, 127, maxWidth, false, false, false);
   }

   // Keeps the widest width seen for the same key so the layout does not shrink while revealing.
   public static final TextSnapshot mergeWidthSnapshot(TextWidthInput input, TextSnapshot previous) {
      boolean stable = previous.stable;
      // Only a stable previous snapshot with an equal non-null key is merged. For example,
      // previous (k, 120) with input (k, 90) gives (k, 120), while input (k2, 90) starts over at
      // (k2, 90). Every snapshot returned is stable.
      if (stable) {
         String key = previous.key;
         if (key != null && key.equals(input.key)) {
            int max = Math.max(previous.width, input.width);
            return new TextSnapshot(key, max, stable);
         }
      }

      String key = input.key;
      int width = input.width;
      return new TextSnapshot(key, width, true);
   }

   public static final void updateMeasuredCount(ComponentContext context, MeasureResult result, MutableState countState, TextPair textPair, TextMeasure measure, TruncatingText component) {
      // count estimates how many minWidth units fit in the measured size. With unitPx 100, size
      // 260 gives 3, and size 40 rounds to 0 and so stays 1. A non-positive size gives 0, and a
      // non-positive unit with a positive size gives 1.
      int unitPx = context.toPixels(UnitUtils.toDp(measure.minWidth));
      int count = 1;
      int size;
      if (unitPx > 0 && (size = result.size) > 0) {
         int rounded = Rounding.roundToInt((float) size / unitPx);
         if (rounded >= 1) {
            count = rounded;
         }
      } else if (result.size <= 0) {
         count = 0;
      }

      // The stored count only grows, and only while textPair still holds the component's current
      // text, so a measurement of older text cannot raise it. The callback gets the same value
      // that was stored.
      if (textPair.text.equals(component.text) && count > StateValues.intValue(countState)) {
         Integer value = count;
         countState.setValue(value);
         Function1 callback = component.onMeasuredCountChanged;
         if (callback != null) {
            callback.invoke(value);
         }
      }
   }

   public static final void resetText(MutableState textState, MutableState scrollState, ScrollHolder scrollHolder, RevealState state, TruncatingText component, String text, String key, int offset, boolean scrollToTop) {
      Ref animatorRef = state.animatorRef;
      // The old animator is cancelled and dropped from the ref before the new text is stored, so a
      // later resumeAnimator finds nothing left over from the previous text.
      AnimatorRefs.cancel(animatorRef);
      animatorRef.clear();
      textState.setValue(new TextPair(text, key));
      // The visible, revealed and start counts all become the full grapheme count plus offset. For
      // example, 12 graphemes with offset -3 leaves 9. The range index restarts at 0.
      int count = countGraphemes(text, text.length()) + offset;
      MutableState visibleCount = state.visibleCount;
      Integer value = count;
      visibleCount.setValue(value);
      state.revealedCountRef.set(value);
      state.startCountRef.set(value);
      Ref rangeIndexRef = state.rangeIndexRef;
      Integer zero = 0;
      rangeIndexRef.set(zero);
      // The scroll state is zeroed for every owner. The NestedScrollView is only moved when the
      // component is not host-owned and a view is attached.
      if (scrollToTop) {
         boolean hostOwned = Checks.areEqual(component.ownerKind, OwnerKind.HOST_OWNED);
         scrollState.setValue(zero);
         if (!hostOwned) {
            NestedScrollView view = scrollHolder.scrollView;
            if (view != null) {
               view.fullScroll(33);
            }
         }
      }
   }

   public static final void cancelPendingReveal(RevealState state) {
      Ref pendingRef = state.pendingRevealRef;
      // advanceReveal calls this before posting a new runnable, so only the newest delayed reveal
      // remains queued through pendingRevealRef. When nothing is pending, this only clears the
      // ref.
      Runnable runnable = (Runnable) CoreUtils.getValue(pendingRef);
      if (runnable != null) {
         state.handler.removeCallbacks(runnable);
      }

      pendingRef.clear();
   }

   public static final void resumeAnimator(RevealState state) {
      Animator animator = (Animator) CoreUtils.getValue(state.animatorRef);
      if (animator != null) {
         // The pause flag is re-applied right after resuming, so while pausedRef is true the
         // animator is left paused rather than running.
         AnimatorStarter.resume(animator);
         if (RefValues.isTrue(state.pausedRef)) {
            animator.pause();
         }
      }
   }

   public static final void animateReveal(RevealState state, TruncatingText component, int from, int to) {
      Ref animatorRef = state.animatorRef;
      RevealCallback onEnd = new RevealCallback(state, component, to, 4);
      // For example, going from 10 to 30 lasts 900 ms. The animator is kept in animatorRef, where
      // resumeAnimator and resetText find it, and the end callback receives the target count to.
      ValueAnimator animator = AnimatorFactory.ofInt(from, to);
      ComposeUtils.applyInterpolator(animator);
      // 45 ms per grapheme
      animator.setDuration((to - from) * 45L);
      UpdateListeners.attach(animator, state, 29);
      animator.addListener(new AnimatorEndListener(onEnd, 3));
      animatorRef.set(animator);
   }

   // Animates the reveal of the range at the given index, skipping ranges that are already shown.
   public static final void advanceReveal(RevealState state, TruncatingText component, String text, List ranges, int index, boolean cancelPending) {
      if (cancelPending) {
         cancelPendingReveal(state);
      }

      int size = ranges.size();
      boolean isLast = false;
      // Past the last range the whole text is shown: the revealed and visible counts jump to the
      // total grapheme count if that is higher, and no animator is kept.
      if (index >= size) {
         int total = countGraphemes(text, text.length());
         Ref revealedRef = state.revealedCountRef;
         if (total > RefReaders.intValue(revealedRef)) {
            Integer value = total;
            revealedRef.set(value);
            state.visibleCount.setValue(value);
         }

         state.animatorRef.clear();
         return;
      }

      TextRange range = (TextRange) ranges.get(index);
      // Ranges hold char indices, which are turned into grapheme counts here. endIndex is treated
      // as inclusive by counting up to endIndex + 1, capped at the text length.
      int start = countGraphemes(text, range.startIndex);
      int endIndex = range.endIndex;
      NullChecks.checkParameter(text, 0);
      int next = endIndex + 1;
      int length = text.length();
      int end = countGraphemes(text, next > length ? length : next);
      Ref revealedRef = state.revealedCountRef;
      // The animation starts from whichever is further, the range start or the part already
      // revealed, so shown graphemes are never animated again.
      int from = Math.max(start, RefReaders.intValue(revealedRef));
      int remaining = end - from;
      // remaining > 0 also rejects ranges whose end count is not past their start count.
      if (end > RefReaders.intValue(revealedRef) && remaining > 0) {
         int rangeLength = end - start;
         long duration = range.endTimeMs - range.startTimeMs;
         if (index == CoreUtils.indexFromEnd(ranges, 1)) {
            isLast = true;
         }

         // These ranges have no usable timestamp span. If isLast is set (index equal to
         // CoreUtils.indexFromEnd(ranges, 1)) and cancelPending is false, a DelayedRevealRunnable
         // waits 1500 ms on the handler instead of animating. Otherwise the previous range's span
         // is borrowed, falling back to 45 ms per grapheme of this range.
         if (duration <= 0L) {
            if (isLast && !cancelPending) {
               state.animatorRef.clear();
               DelayedRevealRunnable runnable = new DelayedRevealRunnable(state, component, index);
               // The earlier pending runnable is removed before the new one is stored and posted,
               // so the ref and the handler queue hold the same runnable.
               cancelPendingReveal(state);
               state.pendingRevealRef.set(runnable);
               state.handler.postDelayed(runnable, 1500L);
               return;
            }

            TextRange previous = (TextRange) ListAccess.getOrNull(ranges, index - 1);
            if (previous != null) {
               duration = previous.endTimeMs - previous.startTimeMs;
               if (duration <= 0L) {
                  duration = rangeLength * 45L;
               }
            } else {
               duration = rangeLength * 45L;
            }
         }

         // Only the part not yet shown is animated, so its share of the duration is kept.
         long scaledDuration = rangeLength > 0 && from > start ? duration * remaining / rangeLength : duration;
         Ref animatorRef = state.animatorRef;
         // Here the end callback receives the range index, whereas animateReveal's callback
         // receives a target count.
         RevealCallback onEnd = new RevealCallback(state, component, index, 5);
         // For example, a range of graphemes 10 to 30 lasting 1000 ms, with 20 already revealed,
         // animates from 20 to 30 over 1000 * 10 / 20 = 500 ms.
         ValueAnimator animator = AnimatorFactory.ofInt(from, end);
         ComposeUtils.applyInterpolator(animator);
         animator.setDuration(scaledDuration);
         UpdateListeners.attach(animator, state, 29);
         animator.addListener(new AnimatorEndListener(onEnd, 3));
         animatorRef.set(animator);
         return;
      }

      // A range already fully shown is skipped: the stored index moves on and the next range is
      // tried with cancelPending false. A zero-span range flagged isLast that is reached this way
      // can therefore schedule the delayed reveal. The recursion depth grows with the number of
      // consecutive ranges already shown.
      Ref rangeIndexRef = state.rangeIndexRef;
      int nextIndex = index + 1;
      NumberUtils.setInt(rangeIndexRef, nextIndex);
      advanceReveal(state, component, text, ranges, nextIndex, false);
   }

   @Override
   public Component render(ComponentContext context) {
      NullChecks.checkParameter(context, 0);
      boolean stabilize;
      // This is checked before any group is opened, so the throw leaves the context's groups
      // untouched.
      if ((stabilize = stabilizeIntrinsicWidth) && resetKey == null) {
         throw Checks.illegalArgument("resetKey is required when intrinsic width stabilization is enabled");
      }

      context.startGroup(-1367437190, 0);
      Object[] noKeys;
      MutableState visibleCount;
      Ref revealedCountRef;
      MutableState textState;
      Ref lastKeyRef;
      Ref lastRangesRef;
      ScrollHolder scrollHolder;
      Handler handler;
      MutableState contentState;
      SpanState spanState;
      Ref animatorRef;
      Ref startCountRef;
      Ref rangeIndexRef;
      Ref fadeAnimatorRef;
      Ref scrollAnimatorRef;
      Ref pendingRevealRef;
      Ref pausedRef;
      try {
         // The states and refs obtained here are the ones gathered into RevealState after the try
         // and handed to the effects below.
         Remembers countInitializer = Remembers.initializer(65);
         noKeys = ArrayConstants.EMPTY;
         visibleCount = ComposeUtils.rememberState(context, countInitializer, noKeys);
         context.startGroup(-1367437189, 0);
         revealedCountRef = Remembers.rememberRef(context, 67);
         context.startGroup(-1367437188, 0);
         textState = ComposeUtils.rememberState(context, Remembers.initializer(68), noKeys);
         context.startGroup(-1367437187, 0);
         lastKeyRef = Remembers.rememberRef(context, 69);
         context.startGroup(-1367437186, 0);
         lastRangesRef = Remembers.rememberRef(context, 70);
         context.startGroup(-1367437185, 0);
         scrollHolder = (ScrollHolder) SpacingFactory.remember(context, Remembers.initializer(78), new Object[0]);
         context.endGroup();
         context.startGroup(-1367437184, 0);
         handler = (Handler) SpacingFactory.remember(context, Remembers.initializer(71), new Object[0]);
         context.endGroup();
         context.startGroup(-1367437183, 0);
         contentState = ComposeUtils.rememberState(context, Remembers.initializer(66), noKeys);
         context.startGroup(-1367437182, 0);
         spanState = (SpanState) SpacingFactory.remember(context, Remembers.initializer(80), new Object[0]);
         context.endGroup();
         context.startGroup(-1367437181, 0);
         animatorRef = Remembers.rememberRef(context, 72);
         context.startGroup(559120149, 0);
         startCountRef = Remembers.rememberRef(context, 73);
         context.startGroup(559120150, 0);
         rangeIndexRef = Remembers.rememberRef(context, 74);
         context.startGroup(559120151, 0);
         fadeAnimatorRef = Remembers.rememberRef(context, 75);
         context.startGroup(559120152, 0);
         scrollAnimatorRef = Remembers.rememberRef(context, 76);
         context.startGroup(559120153, 0);
         pendingRevealRef = Remembers.rememberRef(context, 77);
         context.startGroup(559120154, 0);
         pausedRef = LatestCallback.remember(context, new CallbackLambda(this, 9));
      } catch (Throwable e) {
         context.endGroup();
         throw e;
      }

      context.endGroup();
      ListBuilders.indexedListOf(0, animatorRef, startCountRef, revealedCountRef);
      ListBuilders.listOf(rangeIndexRef, fadeAnimatorRef, scrollAnimatorRef);
      NullChecks.checkNotNullRef(pendingRevealRef);
      NullChecks.checkNotNullHandler(handler);
      NullChecks.checkNotNullCallback(pausedRef);
      // RevealState only bundles references to the values remembered above. A new RevealState on
      // each render still points at the same counts, animator and handler.
      RevealState state = new RevealState();
      state.animatorRef = animatorRef;
      state.startCountRef = startCountRef;
      state.revealedCountRef = revealedCountRef;
      state.visibleCount = visibleCount;
      state.rangeIndexRef = rangeIndexRef;
      state.fadeAnimatorRef = fadeAnimatorRef;
      state.scrollAnimatorRef = scrollAnimatorRef;
      state.pendingRevealRef = pendingRevealRef;
      state.handler = handler;
      state.pausedRef = pausedRef;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      context.startGroup(559120155, 0);
      TextMeasure measure;
      Boolean stabilizeKey;
      TextPaint paint;
      try {
         Object[] effectKeys = {Unit.INSTANCE};
         // The key is the constant Unit, so no key change ever reruns this effect.
         EffectRunner.run(context, new EffectLambda(12, state, handler, this, spanState), effectKeys);
         context.endGroup();
         context.startGroup(559120156, 0);
         Object[] measureKeys = {colorToken, textStyle, sizeOverride};
         // measure is keyed on colour, style and size override, and the paint below is keyed on
         // that measure and on whether stabilization is on.
         measure = (TextMeasure) SpacingFactory.remember(context, new MeasureLambda(context, this, 4), measureKeys);
         context.endGroup();
         context.startGroup(559120157, 0);
         stabilizeKey = stabilize;
         Object[] paintKeys = {measure, stabilizeKey};
         paint = (TextPaint) SpacingFactory.remember(context, new TextLambda(36, context, measure, this), paintKeys);
      } catch (Throwable e) {
         context.endGroup();
         throw e;
      }

      context.endGroup();
      List ranges = textRanges;
      // Number of trailing graphemes faded in when there are no ranges
      int fadeLength = 0;
      // For example, no ranges with fadeIn set gives 5. Any ranges, or fadeIn off, gives 0 and no
      // fade.
      if (ranges.isEmpty()) {
         fadeLength = 5;
         if (!fadeIn) {
            fadeLength = 0;
         }
      }

      context.startGroup(559120158, 0);
      String currentText;
      String currentKey;
      Boolean fadeKey;
      Boolean falseKey;
      try {
         // Launched again whenever animationPaused changes.
         EffectHelpers.launch(context, state, this, new Object[]{animationPaused}, 144);
         context.endGroup();
         context.startGroup(559120180, 0);
         // The reset effect is keyed on the text, the reset key, fadeIn, a constant false,
         // effectRanges and replayAnimation. Changing any of them reruns it with the scroll holder
         // and the content state.
         Object[] resetKeys = new Object[6];
         currentText = text;
         currentKey = resetKey;
         fadeKey = fadeIn;
         falseKey = false;
         List rangesKey = effectRanges;
         Boolean replayKey = replayAnimation;
         resetKeys[0] = currentText;
         resetKeys[1] = currentKey;
         resetKeys[2] = fadeKey;
         resetKeys[3] = falseKey;
         resetKeys[4] = rangesKey;
         resetKeys[5] = replayKey;
         EffectRunner.run(context, new EffectLambda(13, scrollHolder, contentState, this, spanState), resetKeys);
         context.endGroup();
         context.startGroup(559120181, 0);
         Object[] textKeys = {currentText, currentKey, ranges, fadeKey, falseKey};
         // This effect is keyed on textRanges rather than effectRanges. It receives fadeLength,
         // the text and key refs, and the RevealState.
         EffectRunner.run(context, new ResetLambda(fadeLength, 1, revealedCountRef, contentState, textState, lastKeyRef, visibleCount, scrollHolder, this, lastRangesRef, state), textKeys);
         context.endGroup();
         context.startGroup(559120182, 0);
         // Rerun whenever the content state's value changes.
         Object[] handlerKeys = {contentState.getValue()};
         EffectRunner.run(context, new RunnableLambda(59, contentState, handler, this, scrollHolder), handlerKeys);
      } catch (Throwable e) {
         context.endGroup();
         throw e;
      }

      TextPair textPair = (TextPair) StateReaders.read(context, textState);
      String shownText = textPair.text;
      int visible = StateValues.intValue(visibleCount);
      int color = measure.textColor;
      int length = shownText.length();
      CharSequence sequence;
      if (length != 0 && visible > 0) {
         int total = countGraphemes(shownText, length);
         int cutoff;
         // visible counts graphemes, not chars. Any value at or above the total shows the whole
         // string.
         if (visible >= total) {
            cutoff = length;
         } else {
            cutoff = graphemeOffset(shownText, visible);
         }

         // Keep the current word whole so the line does not rewrap while it is revealed.
         int end;
         // For example, with "one two" and visible 2, the cutoff is 2. The search from 3 finds the
         // space at 3, so "one" is built and its last char is hidden. A space sitting exactly at
         // the cutoff is skipped by the search, and with no later space the whole text is kept.
         if (cutoff >= length || (end = StringUtils.indexOf(shownText, ' ', cutoff + 1)) < 0) {
            end = length;
         }

         SpannableStringBuilder builder = new SpannableStringBuilder(shownText.substring(0, end));
         sequence = builder;
         // The last revealed graphemes get a rising alpha.
         for (int step = Math.min(visible, fadeLength); -1 < step; step--) {
            // For example, with fadeLength 5 and visible 10, step 5 colours grapheme 5 at alpha
            // 1.0 and steps 4 to 1 colour graphemes 6 to 9 at 0.8 down to 0.2. Step 0 colours
            // grapheme 10, the first hidden one, at alpha 0. With fadeLength 0 only step 0 runs,
            // at full alpha.
            int grapheme = visible - step;
            if (grapheme >= total) {
               break;
            }

            int spanStart = graphemeOffset(shownText, grapheme);
            if (spanStart >= length) {
               break;
            }

            int spanEnd = graphemeOffset(shownText, grapheme + 1);
            float alpha = 1.0F;
            if (fadeLength > 0) {
               float ratio = (float) step / fadeLength;
               if (!(ratio > 1.0F)) {
                  alpha = ratio;
               }
            }

            // Alpha is scaled to 0..255 and truncated, so 0.8 gives 204.
            int fadedColor = Colors.withAlpha(color, (int) (alpha * 255.0F));
            builder.setSpan(new ForegroundColorSpan(fadedColor), spanStart, spanEnd, 33);
         }

         // Text past the revealed part stays laid out but invisible.
         if (builder.length() > cutoff) {
            builder.setSpan(new ForegroundColorSpan(0), cutoff, builder.length(), 33);
         }
      } else {
         // Empty text, or nothing visible, yields an empty sequence, which also gives a width of 0
         // below.
         sequence = "";
      }

      context.startGroup(559120183, 0);
      MutableState snapshotState;
      TextWidthInput widthInput;
      boolean measureWidth;
      try {
         snapshotState = ComposeUtils.rememberState(context, Remembers.initializer(79), noKeys);
         widthInput = null;
         // Width is only measured when stabilization is on and a paint exists. Otherwise snapshot
         // stays null, and the stabilized path below throws.
         measureWidth = stabilize && paint != null;
      } catch (Throwable e) {
         context.endGroup();
         throw e;
      }

      TextSnapshot snapshot;
      if (measureWidth) {
         // One pixel is added after rounding up, so a desired width of 99.2 gives 101. The hidden
         // tail of the current word is part of the sequence and is counted too.
         int width = sequence.length() == 0 ? 0 : NumberUtils.ceilToInt(Layout.getDesiredWidth(sequence, paint)) + 1;
         String key = textPair.key;
         widthInput = new TextWidthInput();
         widthInput.key = key;
         widthInput.width = width;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         snapshot = mergeWidthSnapshot(widthInput, (TextSnapshot) snapshotState.getValue());
      } else {
         snapshot = null;
      }

      context.startGroup(559120184, 0);
      try {
         Object[] snapshotKeys = {stabilizeKey, widthInput};
         // The effect receives the new width input and snapshotState. With stabilization off,
         // widthInput stays null.
         EffectRunner.run(context, new TextLambda(35, widthInput, snapshotState, this), snapshotKeys);
      } catch (Throwable e) {
         context.endGroup();
         throw e;
      }

      context.endGroup();
      // Stabilized output skips wrapInContainer and carries the merged snapshot into
      // StableWidthContent. The other path wraps a RenderTask according to ownerKind.
      if (stabilize) {
         if (snapshot == null) {
            throw Checks.illegalState();
         }

         StableWidthContent content = new StableWidthContent(context, contentState, scrollHolder, snapshot, textPair, measure, spanState, this, sequence);
         BaseStyle emptyBox = ComponentBox.EMPTY;
         return new ResolvedComponent(emptyBox, content);
      }

      RenderTask task = new RenderTask(3, sequence, this, context, spanState, measure, contentState, textPair);
      BaseStyle emptyBox = ComponentBox.EMPTY;
      return wrapInContainer(new ResolvedComponent(emptyBox, task), context, box, emptyBox, scrollHolder, this);
   }
}
