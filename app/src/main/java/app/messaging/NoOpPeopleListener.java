/*
 * ItemListener that ignores every item change event and position it receives.
 */
package app.messaging;

public final class NoOpPeopleListener implements ItemListener {
   @Override
   public void onItemChanged(ItemEvent event, Integer position) {
   }
}
