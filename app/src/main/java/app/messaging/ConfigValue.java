/*
 * A configuration value that config holders keep and providers hand out.
 */
package app.messaging;

public class ConfigValue {
}
