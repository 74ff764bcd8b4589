/*
 * The store configuration that a callback state keeps.
 */
package app.messaging;

public class DefaultStoreConfig {
}
