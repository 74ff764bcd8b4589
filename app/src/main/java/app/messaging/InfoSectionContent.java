/*
 * The info section of a bot response, as InfoViewModel holds it.
 */
package app.messaging;

public interface InfoSectionContent extends ThreadFlags {
}
