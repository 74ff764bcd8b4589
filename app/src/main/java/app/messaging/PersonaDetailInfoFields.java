/*
 * A persona's media info, made only of scalars: heading, format, length, title and summary.
 */
package app.messaging;

public interface PersonaDetailInfoFields extends GraphQlNodeMarker {
    String getHeading();

    PersonaDetailFormat getFormat();

    int getLength();

    String getTitle();

    String getSummary();
}
