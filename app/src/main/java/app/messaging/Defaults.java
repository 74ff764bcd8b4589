package app.messaging;

/**
 * Holds one shared default style, set once at class load to DefaultStyle.DEFAULT.
 */
public abstract class Defaults {
   public static final DefaultStyle DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = DefaultStyle.INSTANCE;
   }
}
