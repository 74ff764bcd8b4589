/*
 * What a ColorSchemeBinder3 binds colour tokens and schemes to; the binder's calls take it as a
 * key and read no member of it.
 */
package app.messaging;

public interface ColorTarget {
}
