/*
 * Node interface with four strings: heading, subheading, caption and footer.
 */
package app.messaging;

public interface TextQuad2 extends GraphQlNodeMarker {
    String getHeading();
    String getSubheading();
    String getCaption();
    String getFooter();
}
