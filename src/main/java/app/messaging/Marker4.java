/*
 * Contract for a component with a listener slot, a state holder, a navigation priority, two status
 * flags and string storage.
 */
package app.messaging;

public interface Marker4 extends ComponentContract{
   void setListener(DeferredTask6 listener);
   StateHolder getStateHolder();

   public ImagePriority getNavigation();
   public boolean isSuppressed();
   public boolean isAvailable();

   public void putString(String key, String value);


}
