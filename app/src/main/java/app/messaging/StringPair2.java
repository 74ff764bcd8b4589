/*
 * Holds two strings, each null until set.
 */
package app.messaging;

public final class StringPair2 {
   public String first;
   public String second;
}
