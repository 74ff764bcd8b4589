/*
 * Holds one shared ScopeVersion instance, defaultConfig, created at class load.
 */
package app.messaging;

public abstract class QuickReplyConstants {
   public static final ScopeVersion defaultConfig = new ScopeVersion(1758086176);
}
