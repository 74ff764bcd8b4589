/*
 * Holds a final key and value string pair set in the constructor.
 */
package app.messaging;

public final class StringPair22 {
   public final String key;
   public final String value;

   public StringPair22(String key, String value) {
      this.key = key;
      this.value = value;
   }
}
