/*
 * Matches when the known backup state equals the filter's boolean, where true expects HasBackup
 * and false expects any other known state. An Unknown state never matches, whatever the filter
 * says.
 */
package app.messaging;

import androidx.lifecycle.LiveData;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class BackupStateFilter extends BaseFilter {
   public BackupStateFilter() {
   }

   @Override
   public final boolean checkEligibility(
      QuickPromotionDefinition$ContextualFilter filter, QuickPromotionDefinition definition
   ) {
      Preconditions2.checkNotNullParameter(filter, 1);
      OnboardingState state = (OnboardingState)ServiceLocator4.get(AppContext2.getSession(), 147623);
      OnboardingState.init(state);
      LiveData backupState = state.backupState;
      boolean matches;
      // For example, with value "false", a HasBackup state fails and any known state other than
      // HasBackup passes.
      if (backupState.getValue() != BackupValue.Unknown
         && CollectionFactory.valuesMatch(backupState.getValue(), BackupValue.HasBackup) == Boolean.parseBoolean(filter._value)) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }

   // The argument is ignored.
   public BackupStateFilter(int i) {
   }
}
