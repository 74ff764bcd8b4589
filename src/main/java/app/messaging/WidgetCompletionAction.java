/*
 * Logs a widget item completion event for the widget controller's session when invoked. It picks
 * the surface from the card type and takes the household id, name and image URL from the captured
 * household when present. It passes these with the item id, widget id, root surface and completion
 * flag to AnalyticsEventFactory2 and logs the result.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.homebase.data.HomebaseHousehold;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WidgetCompletionAction extends LambdaBase implements Function0 {
   public final WidgetController this$0;
   public final String $itemId;
   public final String $widgetId;
   public final boolean $completed;
   public final ItemCard $card;
   public final String $rootSurface;
   public final HomebaseHousehold $household;

   public WidgetCompletionAction(
         WidgetController widgetController,
         ItemCard card,
         HomebaseHousehold household,
         String itemId,
         String widgetId,
         String rootSurface,
         boolean completed) {
      super(0);
      this.this$0 = widgetController;
      this.$itemId = itemId;
      this.$widgetId = widgetId;
      this.$completed = completed;
      this.$card = card;
      this.$rootSurface = rootSurface;
      this.$household = household;
   }

   @Override
   public Object invoke() {
      WidgetEventLogger logger = WidgetEventLogger.INSTANCE;
      FbUserSession session = this.this$0.userSession;
      String itemId = this.$itemId;
      String widgetId = this.$widgetId;
      boolean completed = this.$completed;
      String surface;
      // Task cards report "tasks_box" and every other card reports "shopping_list_box".
      if (this.$card.isTaskCard()) {
         surface = "tasks_box";
      } else {
         surface = "shopping_list_box";
      }

      String rootSurface = this.$rootSurface;
      HomebaseHousehold household = this.$household;
      String imageUrl = null;
      String householdId;
      String householdName;
      // A null household leaves the id, name and image URL all null, so the event is still logged,
      // just without household fields.
      if (household != null) {
         householdId = household.householdId;
         householdName = household.name;
         imageUrl = household.imageUrl;
      } else {
         householdId = null;
         householdName = null;
      }

      logger.log(session, AnalyticsEventFactory2.create(itemId, widgetId, surface, rootSurface, householdId, householdName, imageUrl, completed));
      return Unit.INSTANCE;
   }
}
