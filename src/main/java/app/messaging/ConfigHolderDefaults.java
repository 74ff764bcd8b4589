/*
 * Keeps one ConfigHolder5 built with argument 0, created when the class initializes.
 */
package app.messaging;

public abstract class ConfigHolderDefaults {
   public static final ConfigHolder5 instance = new ConfigHolder5(0);
}
