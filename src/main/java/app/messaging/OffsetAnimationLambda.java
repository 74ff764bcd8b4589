/*
 * Runs one of ten bodies chosen by type, each using a packed long and a captured object. Variants
 * 0 and 1 read a stored long for each state from a comparison map, with a fallback for the left
 * state. Variants 2 to 4 compute sizes or offsets for the enter and exit transitions, chosen by
 * easing ordinal. Variant 5 and the default pass a width, color and size to the layer scope's
 * onChange. Variant 6 clears a pending render and removes a callback, 7 maps a fraction onto the
 * captured long, and 8 writes a scroll offset.
 */
package app.messaging;

import androidx.compose.ui.Alignment;

import com.meta.hatch.ui.chat.richmedia.MermaidSvgRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Several one-argument lambdas merged into one class; type picks the body that runs.
public final class OffsetAnimationLambda extends LambdaBase implements Function1 {
   public final int type;
   public final long packedValue;
   public final Object target;

   public OffsetAnimationLambda(long packedValue, Object target, int type) {
      super(1);
      this.type = type;
      this.packedValue = packedValue;
      this.target = target;
   }

   @Override
   public Object invoke(Object arg) {
      // Only variants 3 and 4 set this; they break to the single LongResult return at the end.
      long result;
      switch(this.type) {
         case 0: {
            SelectionHolder holder = (SelectionHolder)arg;
            Object left = holder.getLeft();
            SelectionScope scope = (SelectionScope)this.target;
            long start;
            // For the comparison's left state, start is the captured value unless scope.fallback
            // differs from OnboardingScaffold.UNSET, in which case the fallback wins.
            if (NullChecks.areEqual(left, scope.comparison.getLeft())) {
               start = this.packedValue;
               long fallback = scope.fallback;
               if (fallback != OnboardingScaffold.UNSET) {
                  start = fallback;
               }
            } else {
               ConnectorStateHolder startState = (ConnectorStateHolder)scope.comparison.values.get(holder.getLeft());
               // A state missing from the map counts as 0.
               start = startState != null ? ((LongBox)startState.getValue()).value : 0L;
            }

            ConnectorStateHolder endState = (ConnectorStateHolder)scope.comparison.values.get(holder.getRight());
            long end = endState != null ? ((LongBox)endState.getValue()).value : 0L;
            ScoreFunction score = (ScoreFunction)scope.scoreHolder.getValue();
            // A score function that supplies a non-null spec takes precedence. Otherwise a default
            // spring spec is returned.
            if (score != null) {
               Object spec = ((ScoreHolder)score).function.invoke(LongBox.box(start), LongBox.box(end));
               if (spec != null) {
                  return spec;
               }
            }

            return SpringSpecs.spring(null);
         }
         case 1: {
            SelectionScope scope = (SelectionScope)this.target;
            // Same lookup as the start value in variant 0, returned boxed: the left state gives
            // the fallback or the captured value, known states give their stored long, and any
            // other state gives 0.
            if (NullChecks.areEqual(arg, scope.comparison.getLeft())) {
               long current = this.packedValue;
               long fallback = scope.fallback;
               if (fallback != OnboardingScaffold.UNSET) {
                  current = fallback;
               }

               return LongBox.box(current);
            }

            ConnectorStateHolder state = (ConnectorStateHolder)scope.comparison.values.get(arg);
            if (state != null) {
               long stored = ((LongBox)state.getValue()).value;
               return LongBox.box(stored);
            }

            return LongBox.box(0L);
         }
         case 2: {
            TweenEasing easing = (TweenEasing)arg;
            AnchorScope anchor = (AnchorScope)this.target;
            long size = this.packedValue;
            int ordinal = easing.ordinal();
            // Ordinal 1 returns the size unchanged, 0 uses tweenA's spec, 2 uses tweenB's spec,
            // and any other ordinal throws.
            if (ordinal != 1) {
               TransitionSpec spec;
               if (ordinal != 0) {
                  if (ordinal != 2) {
                     throw CoroutineUtils.unsupportedSide();
                  }

                  spec = ((TweenB)anchor.tweenB).spec;
               } else {
                  spec = ((TweenA)anchor.tweenA).spec;
               }

               TransformSpec transform = spec.transform;
               // Without a transform or size mapper, the size passes through unchanged.
               if (transform != null) {
                  Function1 mapper = transform.sizeMapper;
                  if (mapper != null) {
                     long mapped = ((LongBox)mapper.invoke(LongBox.box(size))).value;
                     return LongBox.box(mapped);
                  }
               }
            }

            return LongBox.box(size);
         }
         case 3: {
            TweenEasing easing = (TweenEasing)arg;
            AnchorScope anchor = (AnchorScope)this.target;
            long size = this.packedValue;
            // An offset is computed only when both alignments exist and differ; otherwise result
            // stays 0.
            if (anchor.alignment != null && AnchorScope.resolveAlignment(anchor) != null && !NullChecks.areEqual(anchor.alignment, AnchorScope.resolveAlignment(anchor))) {
               int ordinal = easing.ordinal();
               // Ordinals 0 and 1 yield 0. Only ordinal 2 with a transform computes an offset, and
               // any other ordinal throws.
               if (ordinal != 1 && ordinal != 0) {
                  if (ordinal != 2) {
                     throw CoroutineUtils.unsupportedSide();
                  }

                  TransformSpec transform = ((TweenB)anchor.tweenB).spec.transform;
                  if (transform != null) {
                     long targetSize = ((LongBox)transform.sizeMapper.invoke(LongBox.box(size))).value;
                     Alignment from = AnchorScope.resolveAlignment(anchor);
                     NullChecks.requireNotNull(from);
                     BrowserConfig direction = BrowserConfig.Ltr;
                     // Both alignments are evaluated left-to-right for the same pair of sizes, and
                     // the two offsets are combined into one value.
                     long fromOffset = from.A9M(direction, size, targetSize);
                     Alignment to = anchor.alignment;
                     NullChecks.requireNotNull(to);
                     result = LongResult.combineOffsets(fromOffset, to.A9M(direction, size, targetSize));
                     break;
                  }
               }
            }

            result = 0L;
            break;
         }
         case 4: {
            TweenEasing easing = (TweenEasing)arg;
            AnchorScope anchor = (AnchorScope)this.target;
            long size = this.packedValue;
            // Both the enter and exit offsets are computed before the ordinal is checked. A
            // missing measure or mapper gives 0.
            MeasureSpec enterMeasure = ((TweenA)anchor.tweenA).spec.measure;
            Function1 enterMapper;
            long enterOffset;
            if (enterMeasure != null && (enterMapper = enterMeasure.offsetMapper) != null) {
               enterOffset = ((LongResult)enterMapper.invoke(LongBox.box(size))).value;
            } else {
               enterOffset = 0L;
            }

            MeasureSpec exitMeasure = ((TweenB)anchor.tweenB).spec.measure;
            Function1 exitMapper;
            if (exitMeasure != null && (exitMapper = exitMeasure.offsetMapper) != null) {
               result = ((LongResult)exitMapper.invoke(LongBox.box(size))).value;
            } else {
               result = 0L;
            }

            // Ordinal 0 returns the enter offset, 1 returns 0, 2 keeps the exit offset already in
            // result, and any other ordinal throws.
            int ordinal = easing.ordinal();
            if (ordinal != 1) {
               if (ordinal != 0) {
                  if (ordinal != 2) {
                     throw CoroutineUtils.unsupportedSide();
                  }

                  break;
               }

               result = enterOffset;
               break;
            }

            result = 0L;
            break;
         }
         case 5: {
            LayerScope scope = (LayerScope)arg;
            long color = this.packedValue;
            ConnectorStateHolder state = (ConnectorStateHolder)this.target;
            long unset = LayoutDefaults.unset;
            // The width comes from the state's percent after normalize.
            float width = MathUtils.normalize(ConnectorStateHolder.readPercent(state));
            long size = LayerMeasures.sizeOf(scope);
            scope.onChange(null, EasingHolder.linear, width, 3, color, 0L, size);
            return Unit.INSTANCE;
         }
         case 6:
            // The pending renderable is cleared only if this token is still the pending one, so a
            // newer render is left in place. The callback is removed in every case.
            if (MermaidSvgRenderer.pendingToken == this.packedValue) {
               MermaidSvgRenderer.pendingRenderable.set(null);
            }

            MermaidSvgRenderer.mainHandler.removeCallbacks((Runnable)this.target);
            return Unit.INSTANCE;
         case 7: {
            float fraction = CoroutineUtils.toFloat(arg);
            // Scales the captured long by the normalized fraction and truncates to a long: a
            // normalized 0.25 of 200000 passes 50000 to the target.
            ComposeHelpers.invokeWithLong((Function1)this.target, (long)(MathUtils.normalize(fraction) * this.packedValue));
            return CollectionFactory.emptyList();
         }
         case 8: {
            long offset = this.packedValue;
            // A zero offset leaves the holder's offset unchanged. The same result code is returned
            // either way.
            if (offset != 0L) {
               ((ScrollOffsetHolder)this.target).offset = offset;
            }

            return ResultCode.of(39);
         }
         default: {
            LayerScope scope = (LayerScope)arg;
            NullChecks.checkNotNull(scope);
            long color = this.packedValue;
            float width = BrowserHelpers.invokeForFloat(this.target);
            long size = LayerMeasures.sizeOf(scope);
            scope.onChange(null, EasingHolder.linear, width, 3, color, 0L, size);
            return Unit.INSTANCE;
         }
      }

      // Only variants 3 and 4 reach this line.
      return new LongResult(result);
   }
}
