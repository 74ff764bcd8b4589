/*
 * Two int dimensions and a double scale; HistoryOptions returns it from getSizeScale.
 */
package app.messaging;

public interface SizeScale extends GraphQlNodeMarker {
    int getWidth();
    int getHeight();
    double getScale();
}
