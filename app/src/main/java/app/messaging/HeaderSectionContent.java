/*
 * The content of a header section, as a HeaderViewModel holds it.
 */
package app.messaging;

public interface HeaderSectionContent {
}
