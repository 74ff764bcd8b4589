/*
 * Renders the active-permissions screen body for given top and bottom padding, choosing one of
 * three states from the connector load state. A failed first load shows an error with a retry
 * action bound to the view model. A loaded, idle result with no groups, no flat items, no summary
 * and no details shows an empty message. Anything else shows a tagged lazy column, whose item
 * content comes from a lambda that captures the grouped and flat permission lists, both state
 * holders, the logger and the view model.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActivePermissionsSection extends LambdaBase implements Function4 {
   public final PermissionsSettingsViewModel2 $model;
   public final List $groups;
   public final List $flat;
   public final ConnectorStateHolder $state$delegate;
   public final ConnectorStateHolder $connectorState$delegate;
   public final AnalyticsLogger $interactionLogger;

   public ActivePermissionsSection(ConnectorStateHolder stateDelegate, ConnectorStateHolder connectorStateDelegate, AnalyticsLogger interactionLogger, PermissionsSettingsViewModel2 model, List groups, List flat) {
      super(4);
      this.$model = model;
      this.$groups = groups;
      this.$flat = flat;
      this.$state$delegate = stateDelegate;
      this.$connectorState$delegate = connectorStateDelegate;
      this.$interactionLogger = interactionLogger;
   }

   @Override
   public Object invoke(Object topArg, Object bottomArg, Object composerArg, Object changedArg) {
      float topPadding = ((FloatComparator)topArg).value;
      float bottomPadding = ((FloatComparator)bottomArg).value;
      Composer composer = (Composer)composerArg;
      int changed = CollectionFactory.unboxInt(changedArg);
      int dirty;
      // Same padding flag handling as the other padding lambdas: mask 6 is topPadding and mask 48
      // is bottomPadding, filled in only when the caller left them unset.
      if ((changed & 6) == 0) {
         dirty = changed | LayoutHelpers.pickFlag4Or2(composer, topPadding);
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= LayoutHelpers.pickFlag32Or16(composer, bottomPadding);
      }

      if (LayoutHelpers.flagBit(composer, dirty, MessagingHelpers2.notEqual(dirty & 147, 146))) {
         FillModifier fill = Modifiers.fillModifier;
         // This padding is used only by the error and empty states. The list branch applies the
         // paddings through its content padding instead.
         Modifier modifier = PaddingModifier.padding(fill, 0.0F, topPadding, 0.0F, bottomPadding);
         // The error view appears only when loading failed and nothing was loaded. A failure after
         // a successful load falls through to the list.
         if (ConnectorStateHolder.getState(this.$state$delegate).failed && !ConnectorStateHolder.getState(this.$state$delegate).loaded) {
            composer.startReplaceableGroup(549641456);
            String message = StringResources.getString(composer, 2132018336);
            PermissionsSettingsViewModel2 model = this.$model;
            boolean changedModel = composer.changedInstance(model);
            Composer composerImpl = (Composer)composer;
            Object slot = composerImpl.rememberedValue();
            // The retry lambda is keyed only on the view model instance.
            LoadingIndicators.errorRetry(composer, modifier, message, (Function0)(ComposableLambdaState)(changedModel || slot == ComposerEmpty.EMPTY ? ComposeHelpers.createFboFromState(composerImpl, model, 82) : slot));
         } else {
            ScreenState2 state;
            // Empty state: loaded, nothing pending and no permissions to list.
            if (ConnectorStateHolder.getState(this.$state$delegate).loaded && !ConnectorStateHolder.getState(this.$state$delegate).refreshing && !ConnectorStateHolder.getState(this.$state$delegate).failed && this.$groups.isEmpty() && this.$flat.isEmpty() && (state = ConnectorStateHolder.getState(this.$state$delegate)).summary == null && state.details == null) {
               composer.startReplaceableGroup(549652646);
               String message = StringResources.getString(composer, 2132018332);
               LoadingIndicators.emptyMessage(composer, modifier, Painters.painterResource(composer, 2132542186, 0), message, null, 512, 8);
            } else {
               composer.startReplaceableGroup(549668417);
               Modifier tagged = TestTagModifier.testTag(fill, "hatch_active_permissions");
               // Each side gets an extra 16 on top of the caller's padding. For example,
               // topPadding 8 gives a content top inset of 24.
               ContentPadding contentPadding = new ContentPadding(0.0F, 16.0F + topPadding, 0.0F, bottomPadding + 16.0F);
               // Each later call ORs in the previous result, so changedInputs is true if any of
               // the six captured values changed.
               boolean changedState = composer.changed(this.$state$delegate);
               boolean changedGroups = LayoutHelpers.orChangedObjectX(composer, this.$groups, changedState);
               boolean changedConnector = LayoutHelpers.orChangedObject(composer, this.$connectorState$delegate, changedGroups);
               boolean changedLogger = LayoutHelpers.orChangedObjectX(composer, this.$interactionLogger, changedConnector);
               boolean changedModel = LayoutHelpers.orChangedObjectX(composer, this.$model, changedLogger);
               boolean changedInputs = LayoutHelpers.orChangedObjectX(composer, this.$flat, changedModel);
               List groups = this.$groups;
               List flat = this.$flat;
               ConnectorStateHolder stateDelegate = this.$state$delegate;
               AnalyticsLogger logger = this.$interactionLogger;
               PermissionsSettingsViewModel2 model = this.$model;
               ConnectorStateHolder connectorStateDelegate = this.$connectorState$delegate;
               Composer composerImpl = (Composer)composer;
               Object slot = composerImpl.rememberedValue();
               // Rebuilding the item lambda whenever any of the six inputs changes keeps the list
               // content in step with the latest lists and state holders.
               if (changedInputs || slot == ComposerEmpty.EMPTY) {
                  slot = new PermissionGroupsLambda(3, groups, logger, connectorStateDelegate, model, stateDelegate, flat);
                  composerImpl.updateRememberedValue(slot);
               }

               ScaffoldHelper.lazyColumn(contentPadding, composer, tagged, (Function1)slot, 6);
            }
         }

         // Runs after every branch, so the state flag is cleared whichever of the three views was
         // drawn.
         LayoutHelpers.setFlagOnState(composer, false);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
