/*
 * Provides one IndexBuilder built with 0 and passed through IndexBuilder.applyDefaults before it
 * is published.
 */
package app.messaging;

public abstract class IndexBuilderHolder {
   public static final IndexBuilder instance;

   static {
      IndexBuilder builder = new IndexBuilder(0);
      LongArrayState sharedState = LongArrayHolder.values;
      IndexBuilder.applyDefaults(builder, 0);
      instance = builder;
   }
}
