/*
 * What parsing a response produced, as a FullParseResult carries it beside its key and summary.
 */
package app.messaging;

public interface ParseOutput {
}
