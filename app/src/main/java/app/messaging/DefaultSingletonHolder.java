/*
 * Exposes SingletonHolderSmallE.instance as a static constant, read once when this class
 * initializes.
 */
package app.messaging;

public abstract class DefaultSingletonHolder {
   public static final SingletonHolderSmallE defaultInstance;

   static {
      defaultInstance = SingletonHolderSmallE.instance;
   }
}
