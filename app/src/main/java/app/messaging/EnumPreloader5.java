package app.messaging;

/**
 * Holds no state and exists only for its static initializer.
 */
public abstract class EnumPreloader5 {
   public static final EnumPreloader5 $redex_init_class = null;

   // loads the enum's constants when this class is initialized
   static {
      ThreadCategory.values();
   }
}
