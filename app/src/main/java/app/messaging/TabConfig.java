/*
 * The common type of EmptyConfigProvider and EmptyStateProvider.
 */
package app.messaging;

public interface TabConfig {
}
