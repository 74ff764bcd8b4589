/*
 * The interface that TextNode2 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface TextNodeModel {
    String getBody();
    String getFooter();
    String getHeading();
}
