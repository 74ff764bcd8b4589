/*
 * A ComposerFactory with no state: both constructors ignore their input, and DEFAULT is one shared
 * instance.
 */
package app.messaging;

public final class EmptyValueHolder implements ComposerFactory {
   public static final EmptyValueHolder DEFAULT = new EmptyValueHolder(0);

   public EmptyValueHolder() {
   }

   public EmptyValueHolder(int flags) {
   }
}
