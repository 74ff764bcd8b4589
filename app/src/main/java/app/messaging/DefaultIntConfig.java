/*
 * Concrete, final form of IntConfigBase that passes its int value on to the base constructor.
 */
package app.messaging;

public final class DefaultIntConfig extends IntConfigBase {
   public DefaultIntConfig(int value) {
      super(value);
   }
}
