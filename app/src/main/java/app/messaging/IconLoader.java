/*
 * The loader of icons and emoji images that components and span handlers are handed.
 */
package app.messaging;

public class IconLoader {
}
