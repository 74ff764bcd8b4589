/*
 * Stateless ComposerSpec with one shared INSTANCE; both constructors set nothing, so every
 * instance behaves the same.
 */
package app.messaging;

public final class DefaultTextPluginFactory implements ComposerSpec {

   public static final DefaultTextPluginFactory INSTANCE = new DefaultTextPluginFactory(0);

   public DefaultTextPluginFactory() {
   }

   public DefaultTextPluginFactory(int i) {
   }
}
