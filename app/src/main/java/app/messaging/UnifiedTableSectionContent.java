/*
 * The table section of a unified response, which its view model holds as its content.
 */
package app.messaging;

public interface UnifiedTableSectionContent extends UnifiedResponseTableContent {
}
