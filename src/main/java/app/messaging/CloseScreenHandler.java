/*
 * Handles an event by running an optional callback and then, if a setting allows, closing the
 * screen. The callback always runs before the close request, so it executes while the screen is
 * still open. The tooltip argument is never read.
 */
package app.messaging;

public final class CloseScreenHandler implements EventSink4 {
   public final CallbackFunction1 action;
   public final GarvoriaScreenQuery settings;
   public final GarvoriaContext logger;
   public final ScreenNavigator navigator;


   public CloseScreenHandler(ScreenNavigator navigator, GarvoriaContext logger, GarvoriaScreenQuery settings, CallbackFunction1 action) {
      this.action = action;
      this.settings = settings;
      this.logger = logger;
      this.navigator = navigator;
   }

   @Override
   public void onEvent(Tooltip tooltip) {
      // A null action skips the launch step, but the close check below still runs.
      CallbackFunction1 callback = this.action;
      if(callback != null) {
         GarvoriaScreenQuery query = this.settings;
         // The callback is launched with the settings query, the logger and the default animation
         // snapshot.
         UserActionLauncher.launch(query, this.logger, AnimationEventSnapshot.DEFAULT, callback);
      }

      // This check runs whether or not a callback was launched.
      if(this.settings.getBoolean(40, false)) {
         this.navigator.performAction("bk.action.navigation.CloseScreen");
      }

   }
}
