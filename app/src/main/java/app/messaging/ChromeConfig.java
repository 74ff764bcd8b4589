/*
 * Mutable layout settings naming a left and a right component and their horizontal and vertical
 * alignment.
 */
package app.messaging;

public final class ChromeConfig {
   /**
    * DEFAULT is built once at class load, and its fields are public and non-final, so writing to
    * it changes the shared default for every reader.
    */
   public static final ChromeConfig DEFAULT = (new ChromeConfigBuilder()).build();
   public Component2 leftComponent;
   public Component2 rightComponent;
   public Alignment3 horizontalAlignment;
   public Alignment2 verticalAlignment;
}
