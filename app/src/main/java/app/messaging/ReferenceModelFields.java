/*
 * A reference: its kind and the id it points at.
 */
package app.messaging;

public interface ReferenceModelFields {
    String getKind();

    String getId();
}
