/*
 * Runs one of six composable bodies, chosen by variant, casting the captured first and second
 * values and passing flag down to what it renders. Every branch first asks shouldCompose with the
 * composer and changed flags, and otherwise skips to the group end. Variant 4 builds a fresh
 * instance of this class with variant 3 as its nested content. Variant 3 passes a list of pages to
 * OnboardingScaffold and remembers its callbacks across recompositions. The other branches render
 * a message row with gestures, a page chosen by its type, a size-animated layout node hosting an
 * effect, and a browser item marked selected when its id is in a set.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.ui.Alignment;

import com.meta.hatch.ui.chat.view.HatchMessageGesturesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ModalFlowLambda extends LambdaBase implements SuspendFunction2 {
   public final int variant;
   public final Object second;
   public final Object first;
   public final boolean flag;

   public ModalFlowLambda(int variant, Object first, Object second, boolean flag) {
      super(2);
      this.variant = variant;
      this.second = second;
      this.first = first;
      this.flag = flag;
   }

   // The variant selects which of the bundled composable bodies runs.
   @Override
   public Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      // p2 carries the changed bitmask as a boxed int, unboxed once for all branches.
      int flags = CollectionFactory.unboxInt(p2);
      Composer composerImpl;
      switch (this.variant) {
         case 0:
            if (LayoutHelpers.shouldCompose(composer, flags, ComposeAccess.hasChanges(flags))) {
               ConversationItem item = (ConversationItem)this.first;
               ImmutableList itemState = ((MessageState)(MessageStateHolder)this.second).itemState;
               Modifier modifier = HatchMessageGesturesKt.messageGestures(composer, Modifier.Companion);
               MessageRow.render(composer, modifier, item, itemState, 8, 0, this.flag);
            } else {
               composer.skipToGroupEnd();
            }
            break;
         case 1:
            if (LayoutHelpers.shouldCompose(composer, flags, ComposeAccess.hasChanges(flags))) {
               PageState page = (PageState)this.second;
               // InteractivePage gets its own view, which receives flag. The eight listed page
               // types share PageView, and each branch opens its own replace group key.
               if (page instanceof InteractivePage) {
                  composer.startReplaceGroup(512405206);
                  InteractivePageView.render(composer, (Modifier)this.first, (InteractivePage)page, 0, 0, this.flag);
               } else if (!(page instanceof StaticPage) && !(page instanceof BannerPage) && !(page instanceof CardPage) && !(page instanceof GridPage) && !(page instanceof DetailPage) && !(page instanceof SummaryPage) && !(page instanceof NoticePage) && !(page instanceof FooterPage)) {
                  // Any PageState outside the listed types lands here and throws the
                  // no-matching-branch error.
                  composer.startReplaceGroup(512404174);
                  ComposeHelpers.resetStateFalse(composer);
                  throw CoroutineUtils.noWhenBranchMatched();
               } else {
                  composer.startReplaceGroup(512414677);
                  PageView.render(composer, (Modifier)this.first, page, 0, 0);
               }

               // Closes whichever replace group the rendering branch opened.
               UiComposerImpl.endGroup((Composer)composer, false);
            } else {
               composer.skipToGroupEnd();
            }
            break;
         case 2:
            // Unlike the other branches, this one tests only the low two bits of flags.
            if (LayoutHelpers.shouldCompose(composer, flags, ComposeAccess.hasChangesMasked(flags & 3))) {
               Function0 onShown;
               int changedFlags;
               // Without flag, the callback captures nothing and is created only on first
               // composition. With flag, it is rebuilt whenever composer.changed reports a new
               // first value.
               if (!this.flag) {
                  composer.startReplaceGroup(1767832484);
                  composerImpl = (Composer)composer;
                  Object remembered = composerImpl.rememberedValue();
                  // rememberedValue returns ComposerEmpty.EMPTY on the first composition, which
                  // makes ChatDispatchLambda.remember build the callback.
                  onShown = (Function0)(remembered == ComposerEmpty.EMPTY ? ChatDispatchLambda.remember(composerImpl, 129) : remembered);
                  changedFlags = 54;
               } else {
                  composer.startReplaceGroup(1767894701);
                  Object key = this.first;
                  boolean keyChanged = composer.changed(key);
                  composerImpl = (Composer)composer;
                  Object remembered = composerImpl.rememberedValue();
                  onShown = (Function0)(keyChanged || remembered == ComposerEmpty.EMPTY ? ChatBoundDispatchLambda.remember(composerImpl, key, 136) : remembered);
                  changedFlags = 6;
               }

               ProgressEffect.show(composer, onShown, changedFlags, 0, true);
               // Ends the replace group opened by either flag branch, after the effect has been
               // given its callback.
               UiComposerImpl.endGroup(composerImpl, false);
               Modifier colorTokens = Modifiers.DEFAULT;
               Dimension2 spec = Dimension2.of(EasingCurve.DEFAULT, 250, 0);
               Alignment alignment = AlignmentTokens.DEFAULT;
               Modifier base = Boxing.toModifier(colorTokens);
               SizeAnimationElement element = new SizeAnimationElement();
               element.spec = spec;
               element.alignment = alignment;
               // The size-animation element carries spec and alignment and is chained after the
               // base modifier.
               Modifier modifier = LayoutHelpers.chainModifier(base, element);
               Effect effect = (Effect)this.second;
               MeasurePolicy measurePolicy = LayoutHelpers.visibleSpec(false);
               int keyHash = ComposeHelpers.hashLongField(composerImpl);
               CompositionContext context = composerImpl.getCurrentCompositionLocalMap();
               Modifier materialized = ModifierCompositor.materialize(composer, modifier);
               Function0 factory = ColorDefaults.CONSTRUCTOR;
               // A layout node needs an applier; without one the code fails and throws before
               // createNode runs.
               if (composerImpl.getApplier() == null) {
                  ConnectorGuard.fail();
                  throw ExceptionFactory.createAndThrow();
               }

               UiHelpers2.createNode(composer, composerImpl, factory);
               NodeUpdater.setAll(composer, measurePolicy, context, materialized, keyHash);
               // A movable group keyed by effect.key lets the effect's composition state follow
               // that key instead of its position.
               composer.startMovableGroup(679487267, effect.key);
               effect.render(composer, 0);
               // Closes the movable group first and then the node group, in reverse order of
               // opening.
               UiComposerImpl.endGroup(composerImpl, false);
               UiComposerImpl.endGroup(composerImpl, true);
            } else {
               composer.skipToGroupEnd();
            }
            break;
         case 3:
            if (LayoutHelpers.shouldCompose(composer, flags, ComposeAccess.hasChanges(flags))) {
               List pages = (List)this.second;
               // An empty list gives a null initial page.
               Object initialPage = ListUtils.firstOrNull(pages);
               Modifier modifier = (Modifier)this.first;
               // changedInstance rebuilds the page callback whenever a different list instance
               // arrives, even if its contents are equal.
               boolean pagesChanged = composer.changedInstance(pages);
               composerImpl = (Composer)composer;
               Object remembered = composerImpl.rememberedValue();
               Function1 onPage = (Function1)(pagesChanged || remembered == ComposerEmpty.EMPTY ? HatchDispatchFunction2.remember(composerImpl, pages, 152) : remembered);
               // Each rememberedValue call reads the next remembered slot, so these two reads must
               // stay in the same order as the values were stored; this callback captures nothing
               // and is built only once.
               Object rememberedCallback = composerImpl.rememberedValue();
               Function1 callback = (Function1)(rememberedCallback == ComposerEmpty.EMPTY ? HatchLambdaDispatcher.remember(composerImpl, 143) : rememberedCallback);
               OnboardingScaffold.render(composer, (Modifier)null, modifier, initialPage, "modalFlowPages", onPage, callback, ComposableHelpers.create(composer, new Hightail(1, pages, this.flag), 856348516), 1794048, 8);
            } else {
               composer.skipToGroupEnd();
            }
            break;
         case 4:
            if (LayoutHelpers.shouldCompose(composer, flags, ComposeAccess.hasChanges(flags))) {
               // Re-enters this class as variant 3 with the same captures, so variant 4 renders
               // variant 3 wrapped by MessageComposables.
               MessageComposables.render(composer, ComposableHelpers.create(composer, new ModalFlowLambda(3, this.first, this.second, this.flag), -593163140), 6);
            } else {
               composer.skipToGroupEnd();
            }
            break;
         default:
            if (LayoutHelpers.shouldCompose(composer, flags, ComposeAccess.hasChanges(flags))) {
               ItemCollector collector = (ItemCollector)this.first;
               // The item counts as selected when the collector's id appears in the set held in
               // second.
               boolean selected = ((java.util.Set)this.second).contains(collector.id);
               BrowserContent.render(composer, (Modifier)null, collector, 0, 8, this.flag, selected);
            } else {
               composer.skipToGroupEnd();
            }
      }

      return Unit.INSTANCE;
   }
}
