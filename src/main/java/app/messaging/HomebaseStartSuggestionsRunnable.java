/*
 * Applies a list of household suggestions to the picker controller. It acts only if the index
 * captured when the request started still equals the controller's current index and the
 * controller's list view exists.
 */
package app.messaging;

import java.util.List;

public final class HomebaseStartSuggestionsRunnable implements Runnable {
   public static final String __redex_internal_original_name = "HomebaseHouseholdPickerFragment$startSuggestions$1$1";
   public final int expectedIndex;
   public final HouseholdPickerController helper;
   public final List suggestions;

   public HomebaseStartSuggestionsRunnable(HouseholdPickerController helper, List suggestions, int expectedIndex) {
      super();
      this.expectedIndex = expectedIndex;
      this.helper = helper;
      this.suggestions = suggestions;
   }

   @Override
   public final void run() {
      int index = this.expectedIndex;
      HouseholdPickerController controller = this.helper;
      // Ignore results from an outdated request
      if (index == controller.currentIndex && controller.listView != null) {
         // The suggestions are stored even when no refresh follows.
         controller.suggestions = this.suggestions;
         if (controller.searchPending) {
            String query = controller.query;
            // A refresh happens only when a search is pending with a null or empty query equal to
            // lastQuery; for example, query "" with lastQuery "" refreshes, while query "a" never
            // does.
            if (query == null || query.length() == 0) {
               if (Checks.areEqual(controller.lastQuery, query)) {
                  HouseholdPickerController.refreshSuggestions(controller);
               }
            }
         }
      }

   }
}
