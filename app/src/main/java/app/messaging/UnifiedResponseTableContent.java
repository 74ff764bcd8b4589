/*
 * The table content of a unified response, as UnifiedResponseTableViewModel holds it.
 */
package app.messaging;

public interface UnifiedResponseTableContent {
}
