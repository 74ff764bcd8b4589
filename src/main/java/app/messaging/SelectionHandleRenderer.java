/*
 * Draws selection handles and per-character highlights over a text composable. drawWordHighlights
 * lays out the text, keeps its latest TextLayoutResult in a remembered MutableState, and splits
 * the text into ranges of non-blank characters. For each range it calls drawCursorHandle with that
 * layout. drawCursorHandle measures the range's bounding box, places a handle inside the metrics
 * area, and attaches a tap handler and a paint block. Both functions follow one pattern: remember
 * each derived value keyed on the inputs that affect it, recompute only when those inputs change,
 * and register a restarter when the group ends.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.text.TextLayoutResult;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.MutableState;

import java.text.BreakIterator;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.collections.builders.ListBuilder;
import kotlin.ranges.IntRange;

public abstract class SelectionHandleRenderer {

   /**
    * Before anything is computed, builds a dirty bit set with one small slot per argument. When
    * the caller has not already reported a slot, that slot is filled by asking the composer
    * whether the argument changed. The bounds, tap handler and paint block are each cached
    * separately and rebuilt only when their own inputs change.
    */
   public static final void drawCursorHandle(Composer composer, Modifier modifier, TextLayoutResult layout, FloatSource metrics, Function0 onTap, IntRange range, int changedFlags, int defaultFlags, long color) {
      Modifier currentModifier = modifier;
      composer.startRestartGroup(-1200710971);
      int dirty;
      // A zero slot in changedFlags means the caller gave no change information for this argument,
      // so the composer is asked directly.
      if ((changedFlags & 6) == 0) {
         dirty = RememberHelpers.changedBits(BrowserHelpers.changedStableIfMasked(composer, layout, changedFlags) ? 1 : 0) | changedFlags;
      } else {
         dirty = changedFlags;
      }
      if ((changedFlags & 0x30) == 0) {
         dirty |= ChangeFlags.slot1InstanceFlag(composer, range);
      }
      if ((changedFlags & 0x180) == 0) {
         dirty |= ChangeFlags.slot2InstanceFlag(composer, onTap);
      }
      if ((changedFlags & 0xc00) == 0) {
         dirty |= ChangeFlags.slot3ObjectFlag(composer, metrics);
      }
      if ((changedFlags & 0x6000) == 0) {
         dirty |= FlagHelpers.slot4LongFlag(composer, color);
      }
      // Bit 0x20 of defaultFlags marks the modifier as omitted. In that case its slot is forced to
      // a fixed value instead of being compared, and Modifier.Companion is used in its place.
      int modifierDefault = defaultFlags & 0x20;
      int modifierBits = 196608;
      if (modifierDefault == 0) {
         if ((0x30000 & changedFlags) == 0) {
            modifierBits = ChangeFlags.slot5ObjectFlag(composer, modifier);
            dirty |= modifierBits;
         }
      } else {
         dirty |= modifierBits;
      }
      boolean colorBit = true;
      // When nothing relevant changed and the composer allows skipping, the whole body is skipped
      // through skipToGroupEnd, and earlier remembered results stay in effect.
      if (GroupHelpers.shouldRun(composer, dirty, IteratorUtil.differs(0x12493 & dirty, 74898))) {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }
         int layoutBits = dirty & 0xe;
         // The range's bounding box depends only on the layout and the range, so it is recomputed
         // only when one of them changes, or on first composition when the slot is still EMPTY.
         boolean boundsChanged = GroupHelpers.changedOr(composer, range, layoutBits == 4 || (dirty & 8) != 0 && composer.changed(layout));
         Composer state = (Composer) composer;
         Object bounds = state.rememberedValue();
         if (boundsChanged || bounds == ComposerConstants.EMPTY) {
            // IntRange.last is inclusive while getPathForRange takes an exclusive end, hence the
            // +1. For example, range 2..2 asks for the path over [2, 3).
            bounds = layout.getPathForRange(((OffsetProgression) range).first, range.getLast() + 1).getBounds();
            state.updateRememberedValue(bounds);
         }
         BoundsRect rect = (BoundsRect) bounds;
         int start = ((OffsetProgression) range).first;
         // The line is taken from the range's first offset, so a range that wraps is placed by the
         // line it starts on.
         int line = layout.paragraphs.getLineForOffset(start);
         float lineLeft = layout.getLineLeft(line);
         float lineRight = layout.getLineRight(line);
         // The offset is measured from the side where the paragraph starts. In RTL text it is the
         // distance from the line's right edge to the box's right edge; otherwise it is the
         // distance from the left edge.
         float offsetInLine = layout.getParagraphDirection(start) == TextRunDirection.RTL ? lineRight - rect.right : rect.left - lineLeft;
         float lineWidth = lineRight - lineLeft;
         // Position of the range inside its line, as a fraction of the line width
         float fraction = GroupHelpers.divide(offsetInLine, lineWidth < 1.0F ? 1.0F : lineWidth);
         // The handle is 45% of the metrics height and slides down by the in-line fraction. A line
         // width under 1 is treated as 1, so a zero-width line does not divide by zero. Example:
         // offsetInLine 30 and lineWidth 120 give fraction 0.25. With height 40, handleSize is 18
         // and handleY is top + line·lineHeight + 0.25·22 = top + line·lineHeight + 5.5.
         float handleHeight = metrics.height;
         float handleSize = handleHeight * 0.45F;
         float handleY = metrics.top + line * metrics.lineHeight + fraction * (handleHeight - handleSize);
         PixelDensity density = ChangeFlags.currentDensity(state);
         boolean rectChanged = composer.changed(rect);
         Object drawBlock = state.rememberedValue();
         // The box's pixel width and height are converted to dp with the current density, so the
         // sized modifier covers exactly the range's bounding box.
         Modifier sized = Modifiers.size(DrawModifiers.draw(currentModifier, (Function1) (rectChanged || drawBlock == ComposerConstants.EMPTY ? IndexedLambda.remember(state, rect, 1) : drawBlock)),
               density.toDp(rect.right - rect.left), density.toDp(rect.bottom - rect.top));
         Object blockValue = state.rememberedValue();
         Object empty = ComposerConstants.EMPTY;
         Modifier withBlock = ModifierBlocks.withBlock(sized, (Function1) (blockValue == empty ? ConstantLambda.remember(state, 159) : blockValue));
         // The tap handler captures rect, onTap, handleY and handleSize. It is rebuilt when any of
         // them changes, so a tap never sees stale coordinates.
         boolean inputChanged = RememberHelpers.changedOrAny(composer, rect, NodeHelpers.changedFloatOr(composer, handleY, NodeHelpers.slot2Changed(dirty)), composer.changed(handleSize));
         Object inputBlock = state.rememberedValue();
         if (inputChanged || inputBlock == empty) {
            inputBlock = new HandleInputLambda(rect, onTap, handleY, handleSize, 0);
            state.updateRememberedValue(inputBlock);
         }
         Modifier withInput = LayerModifiers.layered(withBlock, inputBlock);
         // The paint block is keyed on rect, the layout instance and the color slot. A new color
         // or layout therefore replaces the cached DrawLambda.
         boolean paintChanged = RememberHelpers.changedOrAny(composer, rect, layoutBits == 4 || (dirty & 8) != 0 && composer.changedInstance(layout), (dirty & 0xe000) != 16384 ? false : colorBit);
         Object paintBlock = state.rememberedValue();
         if (paintChanged || paintBlock == empty) {
            paintBlock = new DrawLambda(5, color, layout, rect);
            state.updateRememberedValue(paintBlock);
         }
         DrawingSurface.draw(composer, withInput, (Function1) paintBlock, 0);
      } else {
         composer.skipToGroupEnd();
      }
      // A non-null scope means this group can be recomposed on its own. The restarter keeps the
      // original arguments and flags so the call can be replayed with them.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         GroupHelpers.updateScope(scope, new CursorHandleRestarter(currentModifier, layout, metrics, onTap, range, changedFlags, defaultFlags, color));
      }
   }

   /**
    * Composes the text itself, then overlays a handle for every non-blank character once a layout
    * is available. The default flags cover the modifier (0x20), enabled (0x40) and onTextLayout
    * (0x80).
    */
   public static final void drawWordHighlights(Composer composer, Modifier modifier, IconModel style, FloatSource metrics, String text, Function0 onTap, Function1 onTextLayout, int changedFlags, int defaultFlags, long color, boolean enabled) {
      Modifier currentModifier = modifier;
      Function1 layoutCallback = onTextLayout;
      // Fails early if text, onTap, metrics or style is null, because all four are used without
      // further checks below.
      ParameterChecks.requireAll(text, onTap, metrics, style);
      composer.startRestartGroup(298297369);
      int dirty;
      if ((changedFlags & 6) == 0) {
         dirty = ChangeFlags.slot0ObjectFlag(composer, text) | changedFlags;
      } else {
         dirty = changedFlags;
      }
      if ((changedFlags & 0x30) == 0) {
         dirty |= ChangeFlags.slot1InstanceFlag(composer, onTap);
      }
      if ((changedFlags & 0x180) == 0) {
         dirty |= ChangeFlags.slot2ObjectFlag(composer, metrics);
      }
      if ((changedFlags & 0xc00) == 0) {
         dirty |= ChangeFlags.slot3ObjectFlag(composer, style);
      }
      if ((changedFlags & 0x6000) == 0) {
         dirty |= FlagHelpers.slot4LongFlag(composer, color);
      }
      int modifierDefault = defaultFlags & 0x20;
      int modifierBits = 196608;
      if (modifierDefault == 0) {
         if ((changedFlags & 0x30000) == 0) {
            modifierBits = ChangeFlags.slot5ObjectFlag(composer, modifier);
            dirty |= modifierBits;
         }
      } else {
         dirty |= modifierBits;
      }
      int enabledDefault = defaultFlags & 0x40;
      int enabledBits = 1572864;
      if (enabledDefault == 0) {
         if ((changedFlags & 0x180000) == 0) {
            enabledBits = FlagHelpers.slot6BooleanFlag(composer, enabled);
            dirty |= enabledBits;
         }
      } else {
         dirty |= enabledBits;
      }
      int callbackDefault = defaultFlags & 0x80;
      int callbackBits = 12582912;
      if (callbackDefault == 0) {
         if ((changedFlags & 0xc00000) == 0) {
            callbackBits = FlagHelpers.slot7InstanceFlag(composer, onTextLayout);
            dirty |= callbackBits;
         }
      } else {
         dirty |= callbackBits;
      }
      if (GroupHelpers.shouldRun(composer, dirty, DefaultHelpers.needsRecompose(dirty))) {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }
         // When enabled was omitted, Defaults.resolveDefault substitutes its default. Otherwise
         // the passed value is kept.
         enabled = Defaults.resolveDefault(enabledDefault, enabled);
         // When the callback was omitted, a remembered constant lambda stands in for it, so later
         // keys compare against one stable instance.
         if (callbackDefault != 0) {
            Composer state = (Composer) composer;
            Object remembered = state.rememberedValue();
            layoutCallback = (Function1) (remembered == ComposerConstants.EMPTY ? ConstantLambda.remember(state, 158) : remembered);
         }
         int textBits = dirty & 0xe;
         boolean textChanged = ChangeFlags.isChangedBits(textBits);
         int styleBits = dirty & 0x1c00;
         boolean layoutStateChanged = textChanged | IntChecks.matches(styleBits, 2048);
         Composer state = (Composer) composer;
         Object remembered = state.rememberedValue();
         // The layout holder is recreated, starting at null, whenever the text or style changes. A
         // layout measured for old text is never reused for new ranges.
         MutableState layoutState = (MutableState) (layoutStateChanged || remembered == ComposerConstants.EMPTY ? StateFactory.rememberMutable(state, null) : remembered);
         boolean textChangedAgain = ChangeFlags.isChangedBits(textBits);
         // The gesture state reads onTap, the layout holder and metrics. It is rebuilt when the
         // text, style, metrics or onTap changes.
         boolean gestureInputsChanged = IntChecks.matches(styleBits, 2048) | textChangedAgain | NodeHelpers.slot2Changed(dirty) | NodeHelpers.slot1Changed(dirty);
         Object gestureValue = state.rememberedValue();
         if (gestureInputsChanged || gestureValue == ComposerConstants.EMPTY) {
            TapLambda tap = TapLambda.create(onTap, layoutState, metrics, 102);
            gestureValue = new DerivedStateImpl(null, tap);
            ComposerState.updateRememberedScoped(state, gestureValue);
         }
         ReadableState gestureState = (ReadableState) gestureValue;
         boolean rangesChanged = ChangeFlags.isChangedBits(textBits);
         Object ranges = state.rememberedValue();
         // Ranges depend only on the text, so they are rebuilt only when the text changes.
         if (rangesChanged || ranges == ComposerConstants.EMPTY) {
            // Collects the ranges of all non-blank characters of the text
            BreakIterator characterInstance = BreakIterator.getCharacterInstance();
            characterInstance.setText(text);
            ListBuilder builder = ListBuilders.newBuilder();
            // BreakIterator walks user-perceived character boundaries and returns -1 (DONE) after
            // the last one. Empty text yields first 0 and next DONE, which gives an empty list.
            int first = characterInstance.first();
            int next = characterInstance.next();
            while (true) {
               int boundary = next;
               if (next == -1) {
                  break;
               }
               // Each boundary pair becomes a half-open range ending before next. For "a b" the
               // boundaries are 0, 1, 2, 3. That gives ranges 0..0 and 2..2; the space at 1 is
               // dropped as blank.
               if (!StringUtils.isBlank(text.substring(first, next))) {
                  builder.add(Ranges.until(first, next));
               }
               next = characterInstance.next();
               first = boundary;
            }
            ranges = ListBuilders.build(builder);
            state.updateRememberedValue(ranges);
         }
         List rangeList = (List) ranges;
         SizeElement fill = Modifiers.FILL;
         Modifier filled = currentModifier.then(fill);
         MeasurePolicy policy = GroupHelpers.boxPolicy(false);
         int keyHash = GroupHelpers.compoundKeyHash(state.getCompositeKeyHashCode());
         CompositionLocalMap locals = state.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierCompositor.materialize(composer, filled);
         Function0 factory = NodeDefaults.CONSTRUCTOR;
         // Creating the layout node requires an applier. Without one the call fails before any
         // node is started.
         if (state.getApplier() == null) {
            ConnectorGuard.invalidApplier();
            throw Throwables.createAndThrow();
         }
         NodeHelpers.startNode(composer, state, factory);
         NodeSetters.applyNode(composer, policy, locals, materialized, keyHash);
         // The text style is copied with the highlight color, so the text and its handles share
         // one color argument.
         IconModel coloredStyle = IconModel.withColor(style, color);
         boolean callbackBit = true;
         boolean enabledChanged = DefaultHelpers.slot6Changed(dirty);
         Object semanticsBlock = state.rememberedValue();
         if (enabledChanged || semanticsBlock == ComposerConstants.EMPTY) {
            semanticsBlock = new FlagLambda(enabled, 10);
            state.updateRememberedValue(semanticsBlock);
         }
         Modifier semantic = GroupHelpers.semantics(fill, semanticsBlock, false);
         boolean gestureChanged = composer.changed(gestureState);
         Object gestureBlock = state.rememberedValue();
         Modifier withGestures = LayerModifiers.layered(semantic, gestureChanged || gestureBlock == ComposerConstants.EMPTY ? IndexedLambda.remember(state, gestureState, 0) : gestureBlock);
         // The layout callback wraps the holder and the caller's callback. It is rebuilt when the
         // holder instance changes or when the callback's slot reports a change.
         boolean layoutChanged = composer.changed(layoutState) | ((dirty & 0x1c00000) != 8388608 ? false : callbackBit);
         Object layoutBlock = state.rememberedValue();
         if (layoutChanged || layoutBlock == ComposerConstants.EMPTY) {
            layoutBlock = new PairLambda(layoutState, layoutCallback, 129);
            state.updateRememberedValue(layoutBlock);
         }
         TextComposables.text(composer, withGestures, null, coloredStyle, text, (Function1) layoutBlock, 0, 0, 0, textBits, 1008, false);
         // Handles are drawn only when the gesture state is not set. They also need a layout
         // already stored in the holder; until then only an empty group is started.
         if (!ReadableState.isSet(gestureState)) {
            composer.startReplaceGroup(-1932394588);
            TextLayoutResult value = (TextLayoutResult) layoutState.getValue();
            if (value == null) {
               composer.startReplaceGroup(225309917);
            } else {
               composer.startReplaceGroup(225309918);
               Iterator iterator = IterationHelpers.groupIterator(composer, rangeList, -1932393852);
               while (iterator.hasNext()) {
                  IntRange range = (IntRange) iterator.next();
                  int shifted = dirty << 3;
                  // The shifted dirty bits pass this call's onTap, metrics and color change
                  // information on to drawCursorHandle's slots. The default mask 32 makes the null
                  // modifier fall back to Modifier.Companion.
                  drawCursorHandle(composer, null, value, metrics, onTap, range, IterationHelpers.combineFlags(shifted & 0x380 | 8, shifted & 0x1c00, dirty), 32, color);
               }
               UiComposerImpl.endGroup(state, false);
            }
            UiComposerImpl.endGroup(state, false);
         } else {
            composer.startReplaceGroup(225455215);
         }
         UiComposerImpl.endGroup(state, false);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         GroupHelpers.updateScope(scope, new WordHighlightsRestarter(currentModifier, style, metrics, text, onTap, layoutCallback, changedFlags, defaultFlags, color, enabled));
      }
   }
}
