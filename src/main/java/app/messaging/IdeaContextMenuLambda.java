/*
 * Lays out an idea context menu as a column with one row per item when the change flags call for
 * it. The column's modifier chain adds a remembered, animated modifier built from the scale, alpha
 * and transform-origin delegates, then background, border, padding, intrinsic sizing and a test
 * tag. The setter functions obtained while creating the column node are reused for every row and
 * text node. After the last item it closes the open groups, runs a remembered effect holding the
 * focus requester, and returns. Failure paths end in a thrown exception.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.MutableState;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IdeaContextMenuLambda extends LambdaBase implements SuspendFunction2 {
   public final ApprovalsStateFlow $scale$delegate;
   public final ApprovalsStateFlow $alpha$delegate;
   public final BrowserEnvironment $colors;
   public final MutableState $transformOrigin$delegate;
   public final ImmutableList2 $items;
   public final ImageWorker $focus;
   public final Function0 $onDismiss;
   public final Function1 $onAction;
   public final Function0 $onShare;
   public final ModeSetter $haptics;
   public final BrowserEvents $typography;

   /**
    * The parameter order differs from the field order: the transform-origin delegate comes first
    * and the items list last. $colors serves both as the frame colors and as the row text colors.
    */
   public IdeaContextMenuLambda(MutableState transformOriginDelegate, ApprovalsStateFlow scaleDelegate, ApprovalsStateFlow alphaDelegate, ImageWorker focus, ModeSetter haptics, BrowserEnvironment colors, BrowserEvents typography, Function0 onDismiss, Function0 onShare, Function1 onAction, ImmutableList2 items) {
      super(2);
      this.$scale$delegate = scaleDelegate;
      this.$alpha$delegate = alphaDelegate;
      this.$colors = colors;
      this.$transformOrigin$delegate = transformOriginDelegate;
      this.$items = items;
      this.$focus = focus;
      this.$onDismiss = onDismiss;
      this.$onAction = onAction;
      this.$onShare = onShare;
      this.$haptics = haptics;
      this.$typography = typography;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      ComposeContext composer = (ComposeContext)composerArg;
      int changed = NumberCasts.castToInt(changedArg);
      // Only the low two bits of changed are tested. For changed = 2 the condition is false, which
      // leaves the decision to shouldCompose. For changed = 3 or 1 it is true.
      if (LayoutHelpers.shouldCompose(composer, changed, IntChecks.notEqual(changed & 3, 2))) {
         // One shape value is used twice, for the selected modifier's padding and for the border,
         // so the two stay consistent.
         MessageShape shape = DimensionDp.defaultDp();
         Modifier.Companion companion = Modifier.Companion;
         boolean scaleChanged = composer.changed(this.$scale$delegate);
         // The invalidation check covers the scale and alpha delegates. If either has changed, or
         // nothing is remembered yet, a new DispatchLambda3 is built. Otherwise the remembered
         // value is reused.
         boolean invalid = LayoutHelpers.orChangedObject(composer, this.$alpha$delegate, scaleChanged);
         ApprovalsStateFlow scaleDelegate = this.$scale$delegate;
         ApprovalsStateFlow alphaDelegate = this.$alpha$delegate;
         MutableState transformOriginDelegate = this.$transformOrigin$delegate;
         ComposeContextImpl composerImpl = (ComposeContextImpl)composer;
         Object remembered = ComposeContextImpl.rememberedValue(composerImpl);
         Modifier menuModifier = Boxing.paddingWith(ModifierSelector.selectModifier(companion, invalid || remembered == ComposerEmpty.EMPTY ? DispatchLambda3.create(composerImpl, alphaDelegate, scaleDelegate, transformOriginDelegate, 55) : remembered), shape);
         BrowserEnvironment colors = this.$colors;
         Modifier framedModifier = PaddingModifier.padding(BorderModifier.border(CardShapeUtils.background(menuModifier, colors.surface), shape, colors.borderBrush), 10.0F);
         // The tag string lets anything that searches by test tag find the menu, so renaming it
         // breaks those lookups.
         Modifier columnModifier = TestTagModifier.testTag(OffsetBuilder.box(composer, IntrinsicModifiers.intrinsicSize(IntrinsicSizeMode.Max, framedModifier), 0), "hatch-idea-context-menu");
         ImmutableList2 items = this.$items;
         ImageWorker focus = this.$focus;
         Function0 onDismiss = this.$onDismiss;
         Function1 onAction = this.$onAction;
         Function0 onShare = this.$onShare;
         ModeSetter haptics = this.$haptics;
         BrowserEvents typography = this.$typography;
         BrowserEnvironment itemColors = this.$colors;
         VerticalArrangement arrangement = ArrangementTokens.Top;
         Arranger alignment = AlignmentTokens.Center;
         MeasurePolicySpec columnPolicy = MeasurePolicyFactory.rememberSpecCached(arrangement, composer, alignment, 0);
         int columnHash = LayoutHelpers.hashLong(composerImpl.contextKey);
         CompositionLocalMap columnLocals = ComposeContextImpl.layoutNodeStateOf(composerImpl);
         Modifier columnComposed = ModifierCompositor.materialize(composer, columnModifier);
         Function0 nodeFactory = ColorDefaults.noop;
         // Without an applier the code reports an invalid applier, then falls through to the throw
         // below.
         if (composerImpl.applier != null) {
            UiHelpers2.applyUpdate(composer, composerImpl, nodeFactory);
            // These four setters come from the column node. The rows and text columns below pass
            // them to LayoutHelper.setValue and setUpdate instead of fetching their own.
            SuspendFunction2 setMeasurePolicy = LayoutHelper.applyMeasurePolicy(composer, columnPolicy);
            SuspendFunction2 setLocals = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            SuspendFunction2 setHash = LayoutHelper.applyLocalMap(composer, columnLocals, setLocals, columnHash);
            Function1 hashAction = ColorDefaults.emptyAction;
            SuspendFunction2 setModifier = LayoutHelper.applyModifier(composer, columnComposed, hashAction);
            // The iterator is obtained right after a group with a fixed key is opened. The two
            // endGroup calls at exhaustion close that group and the column, which is why they run
            // only after the last item.
            Iterator iterator = BooleanStateFactory.getIteratorAfterGroup(composer, items, 1373469664);
            int index = 0;
            while (true) {
               if (!iterator.hasNext()) {
                  ComposeContextImpl.endGroup(composerImpl, false);
                  ComposeContextImpl.endGroup(composerImpl, true);
                  Unit unit = Unit.INSTANCE;
                  ImageWorker effectFocus = this.$focus;
                  // The effect object is created only when the slot is empty, so later
                  // recompositions reuse the first instance that captured $focus.
                  Object effect = ComposeContextImpl.rememberedValue(composerImpl);
                  if (effect == ComposerEmpty.EMPTY) {
                     effect = new HatchSuspendLambda3(effectFocus, null, 3, 42);
                     ComposeContextImpl.updateValue(composerImpl, effect);
                  }

                  // The effect is keyed on Unit.INSTANCE, a constant, so its key never differs
                  // between recompositions.
                  LayoutHelpers.applyFrLambda(composer, effect, unit);
                  // This is the only normal return from the composing branch. Overflow and a
                  // missing applier both reach the throw instead.
                  return Unit.INSTANCE;
               }

               Object next = iterator.next();
               int nextIndex = index + 1;
               // The index becomes negative only after more than Integer.MAX_VALUE items. It then
               // wraps, throwOverflow is called, and the break leads to the throw.
               if (index < 0) {
                  IterationGuard.throwOverflow();
                  break;
               }

               ContextMenuItem item = (ContextMenuItem)next;
               // Items of kind 3 get only a loading indicator with 4 padding: no click handler,
               // icon or text. If the first item has kind 3, no row receives the focus modifier.
               if (item.kind == 3) {
                  composer.startGroup(1251365072);
                  CaptionStrip.renderLoadingIndicator(composer, PaddingModifier.padding(companion, 4.0F), 6, 0);
                  ComposeContextImpl.endGroup(composerImpl, false);
               } else {
                  Modifier startModifier = UiHelpers2.startModifier(composer, 137762850);
                  Modifier focusModifier = companion;
                  // Only the first item requests focus.
                  if (index == 0) {
                     focusModifier = FocusModifiers.focused(companion, focus);
                  }

                  Modifier itemModifier = startModifier.then(focusModifier);
                  boolean enabled = item.enabled;
                  EmptyContentSlot interaction = LayoutHelpers.newSpacer(0);
                  // The click handler is rebuilt if haptics, the item, onAction, onShare or
                  // onDismiss changed, or if nothing is remembered yet. Otherwise the earlier
                  // ActionLambda3 is reused, even though its captured values are the old ones.
                  boolean clickChanged = LayoutHelpers.orChangedObjectX(composer, haptics, UiHelpers2.changedItemState(composer, item, onAction, onShare, composer.changed(onDismiss)));
                  Object onClick = ComposeContextImpl.rememberedValue(composerImpl);
                  if (clickChanged || onClick == ComposerEmpty.EMPTY) {
                     onClick = new ActionLambda3(14, item, onShare, haptics, onDismiss, onAction);
                     ComposeContextImpl.updateValue(composerImpl, onClick);
                  }

                  Modifier clickableModifier = Clickables.clickable(itemModifier, interaction, onClick, null, enabled);
                  String subtitle = item.subtitle;
                  // With a subtitle the fourth sizeIn bound stays NaN. For a title-only item it is
                  // 68. The other three bounds are fixed at 128, 44 and 372.
                  float maxHeight = Float.NaN;
                  if (subtitle == null) {
                     maxHeight = 68.0F;
                  }

                  Modifier sizedModifier = Modifiers.sizeIn(clickableModifier, 128.0F, 44.0F, 372.0F, maxHeight);
                  // A disabled item is drawn at half opacity but stays in the layout. enabled is
                  // also passed to clickable.
                  float alpha = 0.5F;
                  if (enabled) {
                     alpha = 1.0F;
                  }

                  Modifier rowModifier = PaddingModifier.padding(AlphaModifiers.alpha(sizedModifier, alpha), 16.0F, 0.0F);
                  MeasurePolicySpec rowPolicy = BooleanStateFactory.createWeightedModifierLayout(composer, AlignmentTokens.Start, 16.0F);
                  int rowHash = LayoutHelpers.hashLongField(composerImpl);
                  CompositionLocalMap rowLocals = ComposeContextImpl.layoutNodeStateOf(composerImpl);
                  Modifier rowComposed = ModifierCompositor.materialize(composer, rowModifier);
                  UiHelpers2.applyUpdate(composer, composerImpl, nodeFactory);
                  LayoutHelper.set(composer, rowPolicy, setMeasurePolicy);
                  LayoutHelper.set(composer, rowLocals, setLocals);
                  LayoutHelper.setUpdate(composer, hashAction, setHash, rowHash);
                  RowContentScope rowScope = LayoutHelper.applyRowModifier(composer, rowComposed, setModifier);
                  Integer iconRes = item.iconRes;
                  // The icon-less branch opens and immediately closes an empty group under its own
                  // key. Both branches end with one endGroup, so the group sequence has the same
                  // shape with or without an icon.
                  if (iconRes == null) {
                     composer.startGroup(-418832886);
                     ComposeContextImpl.endGroup(composerImpl, false);
                  } else {
                     CaptionStrip.renderLabel(composer, null, Resolver.resolveIcon(composer, iconRes, -418832885), null, 20.0F, 440, 24, 0L);
                     ComposeContextImpl.endGroup(composerImpl, false);
                  }

                  Modifier textModifier = PaddingModifier.padding(rowScope.weight(companion, true), 0.0F, 11.0F);
                  // The text column gets 48 end padding only when a subtitle is present. For a
                  // title-only item it gets 0, which lets the title use the full weighted width.
                  float endPadding = 48.0F;
                  if (subtitle == null) {
                     endPadding = 0.0F;
                  }

                  Modifier textColumnModifier = PaddingModifier.padding(textModifier, 0.0F, 0.0F, endPadding, 0.0F);
                  MeasurePolicySpec textPolicy = MeasurePolicyFactory.rememberSpecCached(arrangement, composer, alignment, 0);
                  int textHash = LayoutHelpers.hashLongField(composerImpl);
                  CompositionLocalMap textLocals = ComposeContextImpl.layoutNodeStateOf(composerImpl);
                  Modifier textComposed = ModifierCompositor.materialize(composer, textColumnModifier);
                  UiHelpers2.applyUpdate(composer, composerImpl, nodeFactory);
                  LayoutHelper.set(composer, textPolicy, setMeasurePolicy);
                  LayoutHelper.set(composer, textLocals, setLocals);
                  LayoutHelper.setUpdate(composer, hashAction, setHash, textHash);
                  LayoutHelper.set(composer, textComposed, setModifier);
                  String title = item.title;
                  CaptionStrip.renderTextButton(composer, null, IconModel.withStyle(typography.titleStyle, FontWeights.Medium), title, 1, 2, 221184, 2, itemColors.titleColor);
                  // The two subtitle branches open groups with keys one apart. Only the second
                  // renders the subtitle, with 5 top padding and the body style and color.
                  if (subtitle == null) {
                     composer.startGroup(-1961010661);
                  } else {
                     composer.startGroup(-1961010660);
                     CaptionStrip.renderTextButton(composer, PaddingModifier.padding(companion, 0.0F, 5.0F, 0.0F, 0.0F), typography.bodyStyle, subtitle, 2, 2, 221232, 0, itemColors.bodyColor);
                  }

                  // This call and the following endGroup close the text column and the row for
                  // this item before the index advances.
                  BooleanStateFactory.setBooleanPatternTwo(composerImpl, false, true);
                  ComposeContextImpl.endGroup(composerImpl, false);
               }

               index = nextIndex;
            }
         } else {
            ComposeRuntimeChecks.reportInvalidApplier();
         }

         throw ThrowHelper.createAndThrow();
      }

      composer.skipCurrentGroup();
      return Unit.INSTANCE;
   }
}
