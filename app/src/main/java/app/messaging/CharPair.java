/*
 * Holds two character sequences and a string label; the fields may be null.
 */
package app.messaging;

public final class CharPair {
   public CharSequence first;
   public CharSequence second;
   public String label;
}
