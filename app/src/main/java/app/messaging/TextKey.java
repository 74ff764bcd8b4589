/*
 * The key of a text style, as SizeSpec2 keeps it beside a width and a height. Its holders read no
 * member of it.
 */
package app.messaging;

public class TextKey {
}
