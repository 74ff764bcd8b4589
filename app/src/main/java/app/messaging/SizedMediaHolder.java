/*
 * Describes media by URI, width, height, row and column counts, shape and animation flags, and
 * four labels; every numeric and flag value is primitive.
 */
package app.messaging;

public interface SizedMediaHolder extends GraphQlNodeMarker {
    int getColumnCount();

    String getFirstUri();

    int getHeight();

    boolean isAnimated();

    boolean isLandscape();

    boolean isSquare();

    String getLabelA();

    String getLabelB();

    String getLabelC();

    String getLabelText();

    int getRowCount();

    int getWidth();
}
