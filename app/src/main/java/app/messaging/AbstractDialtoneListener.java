/*
 * Supplies an empty pre-change callback, so subclasses implement only the other listener methods.
 */
package app.messaging;

public abstract class AbstractDialtoneListener implements DialtoneStateListener
{
   @Override
   public void onBeforeDialtoneStateChanged(boolean isDialtoneStateChanged)
   {
   }
}
