/*
 * The content of a media grid section, as a MediaGridViewModel holds it.
 */
package app.messaging;

public interface MediaGridSectionContent {
}
