/*
 * The cache of parsed parameters that ByteValueLookup keeps in its static cache field.
 */
package app.messaging;

public final class ParamCache {
}
