/*
 * Mutable panel state: a screen query, header and footer callbacks and a title.
 */
package app.messaging;

public final class PanelState2 {
   public GarvoriaScreenQuery state;
   public CallbackFunction1 header;
   public CallbackFunction1 footer;
   public String title;

   public PanelState2() {}

   public PanelState2(int i) {}
}
