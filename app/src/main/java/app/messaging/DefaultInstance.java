/*
 * Provides a shared INSTANCE of DefaultInstanceBase set up with IntConstants.DEFAULT.
 */
package app.messaging;

public final class DefaultInstance extends DefaultInstanceBase {
   public static final DefaultInstance INSTANCE = new DefaultInstance();

   public DefaultInstance() {
      super(IntConstants.DEFAULT);
   }
}
