/*
 * Writes a link result to a StatusLogger as text, with onDisable recording success and onEnable
 * recording failure.
 */
package app.messaging;

public final class LinkResultLogger implements ToggleCallback2 {
   public final StatusLogger logger;

   public LinkResultLogger(StatusLogger logger) {
      this.logger = logger;
   }

   @Override
   public void onDisable() {
      this.logger.append("Linking successful");
   }

   @Override
   public void onEnable() {
      this.logger.append("Linking unsuccessful");
   }
}
