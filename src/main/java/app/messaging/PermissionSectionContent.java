/*
 * Holds three composable bodies chosen by caseIndex, which share two captured strings and one data
 * object whose type differs per case. Case 0 draws either a standard list title or a two-line item
 * built from the strings and an entry state. Case 1 draws one attachment row with a click handler
 * remembered per item. The default case draws a connector header and then a connector list, with
 * an item lambda remembered for the captured data.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PermissionSectionContent extends LambdaBase implements Function4 {
   // Selects which composable body this lambda renders.
   public final int caseIndex;
   public final String primaryText;
   public final String secondaryText;
   public final Object data;

   public PermissionSectionContent(String primaryText, String secondaryText, int caseIndex, Object data) {
      super(4);
      this.caseIndex = caseIndex;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.data = data;
   }

   @Override
   public Object invoke(Object first, Object second, Object third, Object fourth) {
      switch (this.caseIndex) {
         case 0: {
            // In case 0 the second argument is a boxed boolean: true selects the title, and false
            // selects the two-line item.
            boolean asTitle = CollectionFactory.unboxBoolean(second);
            Composer composer = LayoutHelpers.composerOf(third, fourth);
            Composer composerImpl;
            if (asTitle) {
               composer.startReplaceableGroup(386308547);
               ListItemTitle.standard.render(composer, null, StringResources.getString(composer, 2132023936), 0, 6, false);
               composerImpl = (Composer)composer;
            } else {
               composer.startReplaceableGroup(386419527);
               String primary = this.primaryText;
               String secondary = this.secondaryText;
               ImmutableList entries = (ImmutableList)this.data;
               Modifier companion = Modifier.Companion;
               MeasurePolicy policy = ComposeHelpers.createCxmWithIndex(composer, 0);
               composerImpl = (Composer)composer;
               int hash = ComposeHelpers.hashLongField(composerImpl);
               ParentContext context = composerImpl.buildContext();
               Modifier materialized = ModifierCompositor.materialize(composer, companion);
               Function0 factory = ColorDefaults.nodeFactory;
               // Without an applier the container node cannot be emitted, so the call throws.
               if (composerImpl.getApplier() == null) {
                  ConnectorGuard.check();
                  throw ExceptionFactory.createAndThrow();
               }

               UiHelpers2.createNode(composer, composerImpl, factory);
               LayoutHelper.setLayout(composer, policy, context, materialized, hash);
               ListItemContent.twoLineItem(composer, primary, secondary, entries, 0);
               UiComposerImpl.endGroup(composerImpl, true);
            }

            // Runs after both branches, so the skipping state is set to false at the end of case 0
            // whichever branch ran.
            UiComposerImpl.endGroup(composerImpl, false);
            return Unit.INSTANCE;
         }
         case 1: {
            AttachmentItem item = (AttachmentItem)first;
            Composer composer = (Composer)third;
            // flags is 1 or 0 from combineFlagsABC on the change argument and item, and it is
            // passed to the row unchanged.
            int flags = LayoutHelpers.combineFlagsABC(fourth, item) ? 1 : 0;
            String label = item.label;
            boolean selected = item.selected;
            String primary = this.primaryText;
            String secondary = this.secondaryText;
            Object target = this.data;
            // The click lambda captures both the data object and the item, so either one changing
            // rebuilds it. An unchanged pair reuses the stored lambda.
            boolean changedInputs = BrowserHelpers.changedInstancePair(composer, target, item);
            Composer composerImpl = (Composer)composer;
            Object slot = composerImpl.rememberedValue();
            if (changedInputs || slot == ComposerEmpty.EMPTY) {
               slot = HatchPairLambda.create(composerImpl, target, item, 85);
            }

            // label and selected come from the item, while both subtitle strings are shared by
            // every row this lambda draws.
            AttachmentComposables.attachmentRow(composer, null, label, primary, secondary, (Function0)slot, flags, 16, selected);
            return Unit.INSTANCE;
         }
         default: {
            ListState5 state = (ListState5)second;
            Composer composer = (Composer)third;
            int changed = CollectionFactory.unboxInt(fourth);
            // The list state must be non-null before the header and the list use it.
            Preconditions2.checkSecondNotNull(state);
            // changed << 3 & 896 moves the state's change bits (mask 112) up one parameter
            // position. For example, 16 becomes 128.
            ConnectorSections.header(composer, null, state, this.primaryText, this.secondaryText, changed << 3 & 896, 8);
            Object target = this.data;
            boolean changedTarget = composer.changedInstance(target);
            Composer composerImpl = (Composer)composer;
            Object slot = composerImpl.rememberedValue();
            // changed >> 3 & 14 moves the same bits down instead, so 16 becomes 2. The item lambda
            // is rebuilt only when the data object's instance changes.
            ConnectorList.items(composer, null, state, (Function1)(ComposableLambdaState)(changedTarget || slot == ComposerEmpty.EMPTY ? HatchMessageHelpers.createAndRegisterHolder(composerImpl, target, 73) : slot), changed >> 3 & 14, 4);
            return Unit.INSTANCE;
         }
      }
   }
}
