/*
 * Layout values: int padding and max lines, a float scale, an IntLongHolder3 range and two boolean
 * flags.
 */
package app.messaging;

public interface ViewConfig {
    int getPadding();
    int getMaxLines();
    float getScale();
    IntLongHolder3 getRange();
    boolean isVisible();
    boolean isCompact();
}
