/*
 * Stateless ComposerFactory with a shared DEFAULT instance; the int constructor argument is
 * ignored.
 */
package app.messaging;

public final class DefaultPlaceholder implements ComposerFactory {
   public static final DefaultPlaceholder DEFAULT = new DefaultPlaceholder(0);

   public DefaultPlaceholder() {
   }

   public DefaultPlaceholder(int unused) {
   }
}
