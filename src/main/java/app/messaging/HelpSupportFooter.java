/*
 * Renders a help footer inside a padded, full-width layout, given top and bottom padding plus the
 * composer and its change flags. It emits, in order, a top spacer, the help-actions section, a
 * spacer, the support-actions section and a bottom spacer. The help-actions click handler captures
 * the logger, both callbacks and the title, and stays in the composer's slot table until one of
 * them changes. The support-actions handler is built only when its slot is empty.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HelpSupportFooter extends LambdaBase implements Function4 {
   public final String $helpTitle;
   public final AnalyticsLogger $logger;
   public final SuspendFunction2 $onOpenHelpCenter;
   public final Function0 $onContactSupport;

   public HelpSupportFooter(AnalyticsLogger logger, String helpTitle, Function0 onContactSupport, SuspendFunction2 onOpenHelpCenter) {
      super(4);
      this.$helpTitle = helpTitle;
      this.$logger = logger;
      this.$onOpenHelpCenter = onOpenHelpCenter;
      this.$onContactSupport = onContactSupport;
   }

   @Override
   public Object invoke(Object topArg, Object bottomArg, Object composerArg, Object changedArg) {
      float topPadding = ((FloatComparator)topArg).value;
      float bottomPadding = ((FloatComparator)bottomArg).value;
      Composer composer = (Composer)composerArg;
      int changed = CollectionFactory.unboxInt(changedArg);
      int dirty;
      // Bits 1–2 (mask 6) carry the top padding's change state, and bits 4–5 (mask 48) carry the
      // bottom padding's. They are filled in here only when the caller left them unset, so a known
      // "same" or "changed" value from the caller is kept.
      if ((changed & 6) == 0) {
         dirty = changed | LayoutHelpers.pickFlag4Or2(composer, topPadding);
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= LayoutHelpers.pickFlag32Or16(composer, bottomPadding);
      }

      // For example, both paddings unchanged gives 2 and 16, and with bit 128 set, dirty & 147
      // equals 146. That result is passed as false, and the else branch then skips this group.
      if (LayoutHelpers.flagBit(composer, dirty, MessagingHelpers2.notEqual(dirty & 147, 146))) {
         Modifier companion = Modifier.Companion;
         Modifier modifier = PaddingModifier.padding(OffsetBuilder.modify(composer, Modifiers.fillModifier, 0), 16.0F, 0.0F, 16.0F, 16.0F);
         String helpTitle = this.$helpTitle;
         AnalyticsLogger logger = this.$logger;
         SuspendFunction2 onOpenHelpCenter = this.$onOpenHelpCenter;
         Function0 onContactSupport = this.$onContactSupport;
         MeasurePolicy policy = ComposeHelpers.createCxmWithIndex(composer, 0);
         Composer composerImpl = (Composer)composer;
         int hash = ComposeHelpers.hashLongField(composerImpl);
         ParentContext context = composerImpl.buildContext();
         Modifier materialized = ModifierCompositor.materialize(composer, modifier);
         Function0 factory = ColorDefaults.nodeFactory;
         // Emitting the layout node needs an applier, so a composer without one ends here with a
         // thrown exception.
         if (composerImpl.getApplier() == null) {
            ConnectorGuard.check();
            throw ExceptionFactory.createAndThrow();
         }

         UiHelpers2.createNode(composer, composerImpl, factory);
         LayoutHelper.setLayout(composer, policy, context, materialized, hash);
         IconResources scope = IconResources.INSTANCE;
         SpacerComposable.spacer(composer, companion, topPadding);
         // The composer's changed checks are read in a fixed order each pass, because they consume
         // slot state. Reordering the arguments would mismatch the stored values.
         boolean changedInputs = HatchBridgeKt.changedMixedE(composer, logger, onOpenHelpCenter, onContactSupport, composer.changed(helpTitle));
         // Reuse the remembered click handler unless one of its inputs changed.
         Object slot = composerImpl.rememberedValue();
         // On the first pass the slot is EMPTY. After that, a new handler is built and stored only
         // when the logger, either callback or the title differs.
         if (changedInputs || slot == ComposerEmpty.EMPTY) {
            slot = new HatchSwitchLambda(logger, onContactSupport, onOpenHelpCenter, helpTitle, 11);
            composerImpl.updateRememberedValue(slot);
         }

         SectionComposables.helpActions(scope, composer, (Function1)slot);
         SpacerComposable.spacerBottom(composer, companion);
         Object footerSlot = composerImpl.rememberedValue();
         // This handler depends on no captured input, so it is created only when nothing is stored
         // yet.
         if (footerSlot == ComposerEmpty.EMPTY) {
            footerSlot = HatchMultiLambda.create(composerImpl, 39);
         }

         SectionComposables.supportActions(scope, composer, (Function1)footerSlot, 1572870);
         // The trailing spacer takes bottomPadding, which balances the topPadding spacer emitted
         // before the help actions.
         SpacerComposable.spacerTop(composer, composerImpl, companion, bottomPadding, true);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
