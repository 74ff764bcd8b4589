/*
 * Pairs the shared TextStyleProvider singleton with a getter for a style name.
 */
package app.messaging;

public interface TextStyleHolder5
{
    TextStyleProvider STYLE = TextStyleProvider.INSTANCE;
    String getStyleName();
}
