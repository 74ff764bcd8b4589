/*
 * The content of a link section, as a LinkViewModel holds it.
 */
package app.messaging;

public interface LinkSectionContent {
}
