/*
 * Holds two unrelated composable bodies taking top and bottom padding, chosen by caseIndex. Each
 * captures a view model, a title and a state object whose type depends on the case. Case 0 reads a
 * permission config from a ConnectorStateHolder and shows the request header, options and message
 * editor once loading has finished without failure. Otherwise it shows an empty state. Case 1
 * shows a text field in a box and overlays a centered indicator when the captured MutableState
 * says so. Both bodies use the same padding change bits and skip test.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PermissionMessageEditorContent extends LambdaBase implements Function4 {
   // Selects which composable body this lambda renders.
   public final int caseIndex;
   public final Object viewModel;
   public final String title;
   /**
    * Cast per case: a ConnectorStateHolder in case 0 and a MutableState in case 1. Passing the
    * wrong type for a case fails at the cast.
    */
   public final Object stateDelegate;

   public PermissionMessageEditorContent(Object stateDelegate, Object viewModel, String title, int caseIndex) {
      super(4);
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
      this.title = title;
      this.stateDelegate = stateDelegate;
   }

   @Override
   public Object invoke(Object topArg, Object bottomArg, Object composerArg, Object changedArg) {
      switch (this.caseIndex) {
         case 0: {
            float topPadding = ((FloatComparator)topArg).value;
            float bottomPadding = ((FloatComparator)bottomArg).value;
            Composer composer = (Composer)composerArg;
            int changed = CollectionFactory.unboxInt(changedArg);
            int dirty;
            // Same flag handling as the other padding lambdas: mask 6 holds topPadding's bits and
            // mask 48 holds bottomPadding's, and each is computed only when the caller sent none.
            if ((changed & 6) == 0) {
               dirty = changed | LayoutHelpers.pickFlag4Or2(composer, topPadding);
            } else {
               dirty = changed;
            }

            if ((changed & 48) == 0) {
               dirty |= LayoutHelpers.pickFlag32Or16(composer, bottomPadding);
            }

            // The body runs only when flagBit allows it. If both paddings are unchanged and dirty
            // & 147 is 146, the group is skipped.
            if (LayoutHelpers.flagBit(composer, dirty, MessagingHelpers2.notEqual(dirty & 147, 146))) {
               ConnectorStateHolder holder = (ConnectorStateHolder)this.stateDelegate;
               // The editor is shown only when the config is neither loading nor failed and holds
               // a request. Any other combination falls to the empty-state branch below.
               if (!((Config2)holder.getValue()).loading && !((Config2)holder.getValue()).failed && ((Config2)holder.getValue()).request != null) {
                  Modifier scopeModifier = LayoutHelpers.applyIntAndGetUnit(composer, -552215720);
                  Modifier modifier = OffsetBuilder.modify(composer, Modifiers.fillModifier, 0);
                  HatchPermissionMessageEditorViewModel model = (HatchPermissionMessageEditorViewModel)this.viewModel;
                  String title = this.title;
                  MeasurePolicy policy = ComposeHelpers.createCxmWithIndex(composer, 0);
                  Composer composerImpl = (Composer)composer;
                  int hash = ComposeHelpers.hashLongField(composerImpl);
                  ParentContext context = composerImpl.buildContext();
                  Modifier materialized = ModifierCompositor.materialize(composer, modifier);
                  Function0 factory = ColorDefaults.nodeFactory;
                  // A composer with no applier cannot emit the column node, and the call throws.
                  if (composerImpl.getApplier() == null) {
                     ConnectorGuard.check();
                     throw ExceptionFactory.createAndThrow();
                  }

                  UiHelpers2.createNode(composer, composerImpl, factory);
                  LayoutHelper.setLayout(composer, policy, context, materialized, hash);
                  SpacerComposable.spacer(composer, scopeModifier, topPadding);
                  // The config is read again from the holder, not reused from the check above, so
                  // a null request here still opens a group instead of crashing.
                  PermissionRequest request = ((Config2)holder.getValue()).request;
                  // The two branches use adjacent group keys so their slot contents never mix when
                  // the request appears or disappears.
                  if (request == null) {
                     composer.startReplaceableGroup(-341727078);
                  } else {
                     composer.startReplaceableGroup(-341727077);
                     PermissionHeader header = request.header;
                     PermissionEditorComposables.requestHeader(composer, PaddingModifier.padding(scopeModifier, 20.0F, 0.0F), header, 48, 0);
                     PermissionEditorComposables.permissionOptions(composer, null, (Config2)holder.getValue(), model, 0, 4);
                     ImmutableList entries = ((Config2)holder.getValue()).entries;
                     // While the config reports saving, the editor is passed enabled = false,
                     // which keeps it from accepting edits during a save.
                     boolean enabled = !((Config2)holder.getValue()).saving;
                     PermissionEditorComposables.messageEditor(composer, PaddingModifier.padding(scopeModifier, 20.0F, 0.0F), model, title, entries, 24576, 0, enabled);
                  }

                  UiComposerImpl.endGroup(composerImpl, false);
                  // The bottom spacer adds a fixed 20 to the requested padding. For example,
                  // bottomPadding 8 gives a spacer of 28.
                  SpacerComposable.spacerTop(composer, composerImpl, scopeModifier, 20.0F + bottomPadding, true);
               } else {
                  // The empty state receives the config through rememberState, and it is padded
                  // with both paddings directly, because no spacers are emitted on this path.
                  Config2 config = (Config2)ConnectorStateHolder.rememberState(composer, holder, -552414275);
                  HatchPermissionMessageEditorViewModel model = (HatchPermissionMessageEditorViewModel)this.viewModel;
                  PermissionEditorComposables.emptyState(composer, PaddingModifier.paddingTopBottom(Modifiers.fillModifier, topPadding, bottomPadding), config, model, 0, 0);
               }

               // Reached from both branches, so the state flag is reset whether the editor or the
               // empty state was drawn.
               LayoutHelpers.setFlagOnState(composer, false);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            float topPadding = ((FloatComparator)topArg).value;
            float bottomPadding = ((FloatComparator)bottomArg).value;
            Composer composer = (Composer)composerArg;
            int changed = CollectionFactory.unboxInt(changedArg);
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | LayoutHelpers.pickFlag4Or2(composer, topPadding);
            } else {
               dirty = changed;
            }

            if ((changed & 48) == 0) {
               dirty |= LayoutHelpers.pickFlag32Or16(composer, bottomPadding);
            }

            if (LayoutHelpers.flagBit(composer, dirty, MessagingHelpers2.notEqual(dirty & 147, 146))) {
               Modifier companion = Modifier.Companion;
               FillModifier fill = Modifiers.fillModifier;
               Object viewModel = this.viewModel;
               String title = this.title;
               MutableState visible = (MutableState)this.stateDelegate;
               // This body lays out in a box-style layout, with the policy coming from
               // visibleSpec(false) and not from the column policy used in case 0.
               MeasurePolicy policy = LayoutHelpers.visibleSpec(false);
               Composer composerImpl = (Composer)composer;
               int hash = ComposeHelpers.hashLongField(composerImpl);
               ParentContext context = composerImpl.buildContext();
               Modifier materialized = ModifierCompositor.materialize(composer, fill);
               Function0 factory = ColorDefaults.nodeFactory;
               if (composerImpl.getApplier() == null) {
                  ConnectorGuard.check();
                  throw ExceptionFactory.createAndThrow();
               }

               UiHelpers2.createNode(composer, composerImpl, factory);
               LayoutHelper.setLayout(composer, policy, context, materialized, hash);
               OnboardingColors boxScope = OnboardingColors.INSTANCE;
               boolean changedModel = composer.changedInstance(viewModel);
               Object slot = composerImpl.rememberedValue();
               // The onChange handler is keyed only on the view model's identity. A new view model
               // instance rebuilds it, while a title change does not.
               Function1 onChange = (Function1)(changedModel || slot == ComposerEmpty.EMPTY ? HatchActionLambda.createInScope(composerImpl, viewModel, 45) : slot);
               // The text field fills the box and carries both paddings, so the overlay below is
               // centered over the padded area.
               TextBlock.textField(composer, PaddingModifier.paddingTopBottom(fill, topPadding, bottomPadding), onChange, null, 0, 4);
               // The centered overlay is emitted only when MutableStates.A0Z(visible) is true. The
               // other branch opens an empty group with a different key.
               if (MutableStates.A0Z(visible)) {
                  composer.startReplaceableGroup(1241270886);
                  Modifier aligned = boxScope.align(AlignmentTokens.center, companion);
                  boolean changedTitle = composer.changed(title);
                  Object titleSlot = composerImpl.rememberedValue();
                  // The overlay's label lambda is rebuilt only when the title changes or the slot
                  // is still empty.
                  LoadingIndicators.overlay(composer, aligned, changedTitle || titleSlot == ComposerEmpty.EMPTY ? LabelFunction.create(composerImpl, title, 103) : titleSlot);
               } else {
                  composer.startReplaceableGroup(1241526512);
               }

               ComposeHelpers.setStateTwice(composerImpl, false);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Any caseIndex other than 0 or 1 returns null and draws nothing.
         default:
            return null;
      }
   }
}
