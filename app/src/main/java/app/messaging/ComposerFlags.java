/*
 * Shared static cache slots: an int index that starts at -1 and a Boolean flag left null.
 */
package app.messaging;

public abstract class ComposerFlags {

   public static int cachedIndex = -1;
   public static Boolean cachedFlag;


   public ComposerFlags() {}
}
