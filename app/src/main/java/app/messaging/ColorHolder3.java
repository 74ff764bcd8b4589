/*
 * Returns color info as an untyped Object that callers must cast.
 */
package app.messaging;

public interface ColorHolder3 extends GraphQlNodeMarker {
    Object getColorInfo();
}
