/*
 * Loads the icons and emoji images that components and span handlers draw.
 */
package app.messaging;

public class IconLoader {
}
