/*
 * A feature's configuration, as FeatureConfigHolder keeps it.
 */
package app.messaging;

public class FeatureConfig {
}
