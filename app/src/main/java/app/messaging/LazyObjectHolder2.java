/*
 * Creates one value through CollectionFactory.create at class initialization and keeps it as a
 * constant.
 */
package app.messaging;

public abstract class LazyObjectHolder2 {
   public static final Object lazyValue;

   static {
      lazyValue = CollectionFactory.create();
   }
}
