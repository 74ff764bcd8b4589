/*
 * The video quality plugin that VideoQualityPluginHolder keeps.
 */
package app.messaging;

public interface VideoQualityPlugin {
}
