/*
 * The common type of LinkContent and TextContent.
 */
package app.messaging;

public interface TextualContent {
}
