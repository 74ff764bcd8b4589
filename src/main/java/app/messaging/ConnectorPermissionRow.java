/*
 * Renders one list item for a single connector's task permissions. It looks up the connector in
 * the state's permission data by this row's connector id. When a matching entry with at least one
 * permission exists, it shows the permissions section with a toggle handler remembered across
 * recompositions. Otherwise it shows a full-width card with a fixed string resource. The same
 * fallback card is used when the data or its connector list is null.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.meta.hatch.ui.status.upcoming.TaskPermissionsViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectorPermissionRow extends LambdaBase implements Function4 {
   public final AnalyticsLogger $interactionLogger;
   public final String $connectorId;
   public final TaskPermissionsViewModel $viewModel;
   public final String $taskName;

   public ConnectorPermissionRow(AnalyticsLogger interactionLogger, TaskPermissionsViewModel viewModel, String connectorId, String taskName) {
      super(4);
      this.$interactionLogger = interactionLogger;
      this.$connectorId = connectorId;
      this.$viewModel = viewModel;
      this.$taskName = taskName;
   }

   @Override
   public Object invoke(Object scopeArg, Object stateArg, Object composerArg, Object changedArg) {
      ItemScope scope = (ItemScope)scopeArg;
      ListState5 state = (ListState5)stateArg;
      Composer composer = (Composer)composerArg;
      int changed = CollectionFactory.unboxInt(changedArg);
      int defaultsFlag = BooleanUtils2.checkParamsNotNull(scope, state) ? 1 : 0;
      PermissionsData data = state.data;
      String message;
      if (data != null) {
         List connectors = data.connectors;
         if (connectors != null) {
            String connectorId = this.$connectorId;
            Iterator iterator = connectors.iterator();
            Object found;

            // Find the entry whose id matches this row's connector.
            do {
               // If the list runs out without a match, found is left null and the fallback branch
               // is taken. With duplicate ids, the first match wins.
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }

               found = iterator.next();
            } while (!Preconditions2.areEqual(((ConnectorPermissions)found).connectorId, connectorId));

            ConnectorPermissions connector = (ConnectorPermissions)found;
            // A connector that matches but has an empty permissions list gets the same fallback
            // card as a missing one.
            if (connector != null && !connector.permissions.isEmpty()) {
               Modifier modifier = PaddingModifier.fillMaxWidth(LayoutHelpers.applyIntAndGetUnit(composer, 711956057));
               // Each call ORs in the previous result, so changedInputs is true if the connector,
               // state, logger, connector id, view model or task name changed.
               boolean changedConnector = BrowserHelpers.changedInstancePair(composer, connector, state);
               boolean changedLogger = LayoutHelpers.orChangedObjectX(composer, this.$interactionLogger, changedConnector);
               boolean changedId = LayoutHelpers.orChangedObject(composer, this.$connectorId, changedLogger);
               boolean changedModel = LayoutHelpers.orChangedObjectX(composer, this.$viewModel, changedId);
               boolean changedInputs = LayoutHelpers.orChangedObject(composer, this.$taskName, changedModel);
               AnalyticsLogger logger = this.$interactionLogger;
               String id = this.$connectorId;
               TaskPermissionsViewModel viewModel = this.$viewModel;
               String taskName = this.$taskName;
               Composer composerImpl = (Composer)composer;
               Object slot = composerImpl.rememberedValue();
               // The toggle lambda captures the matched connector and state, so it is rebuilt
               // whenever either is replaced, not only when the row's own fields change.
               if (changedInputs || slot == ComposerEmpty.EMPTY) {
                  slot = new PermissionToggleLambda(connector, logger, viewModel, state, taskName, id, 5);
                  composerImpl.updateRememberedValue(slot);
               }

               // changed & 14 forwards only the scope parameter's change bits from this lambda's
               // flags.
               SectionComposables.connectorPermissions(scope, composer, modifier, (Function1)slot, null, changed & 14 | 24576, 23, defaultsFlag != 0);
            } else {
               // The fallback opens its own replaceable group key, which keeps its slots apart
               // from those of the permissions branch.
               composer.startReplaceableGroup(711735492);
               message = StringResources.getString(composer, 2132038094);
               CardDetailsContent.drawCardDetails(composer, PaddingModifier.fillMaxWidth(Modifier.Companion), message, 48, defaultsFlag);
            }
         } else {
            // Identical fallback for a null connector list. All three fallback paths use the same
            // group key, because they emit the same content.
            composer.startReplaceableGroup(711735492);
            message = StringResources.getString(composer, 2132038094);
            CardDetailsContent.drawCardDetails(composer, PaddingModifier.fillMaxWidth(Modifier.Companion), message, 48, defaultsFlag);
         }
      } else {
         composer.startReplaceableGroup(711735492);
         message = StringResources.getString(composer, 2132038094);
         CardDetailsContent.drawCardDetails(composer, PaddingModifier.fillMaxWidth(Modifier.Companion), message, 48, defaultsFlag);
      }

      // Called on every path, so the group state is closed whichever branch ran.
      LayoutHelpers.setFlagOnState(composer, defaultsFlag != 0);
      return Unit.INSTANCE;
   }
}
