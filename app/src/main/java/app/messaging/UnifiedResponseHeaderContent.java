/*
 * The content of a unified response header; UnifiedResponseHeaderViewModel keeps one.
 */
package app.messaging;

public interface UnifiedResponseHeaderContent {
}
