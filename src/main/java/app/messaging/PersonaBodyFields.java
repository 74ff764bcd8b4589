/*
 * A view that PersonaBodyWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PersonaBodyFields {
    PersonaStatusFields getStatus();

    PersonaNameDetailFields getName();

    PersonaFlagFields getFlags();

    PersonaLabelFields getLabel();

    PersonaMetaFields getMeta();

    boolean hasValue();

    boolean isEnabled();

    boolean hasField();

    boolean isDeleted();

    String getId();
}
