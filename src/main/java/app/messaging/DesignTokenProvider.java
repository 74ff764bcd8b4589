/*
 * A view that ThemeTokens3 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface DesignTokenProvider {
    TextStyle3 getTextStyle(Object role);

    long getFontWeight(Integer fontFamily);

    boolean isFlagSet(Object flagToken);

    int getColor(Object colorToken, boolean isDarkTheme);

    float getPadding(Object size);

    float getDimension(Object token);

    float getAlpha(AlphaToken alphaToken, boolean isDarkTheme);

    float getIconSize(Object spacingToken);
}
