/*
 * The content of a unified response text section; UnifiedResponseTextViewModel keeps one.
 */
package app.messaging;

public interface UnifiedResponseTextContent {
}
