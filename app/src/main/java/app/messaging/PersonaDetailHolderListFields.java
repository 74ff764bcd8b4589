/*
 * A view that PersonaDetailHolderList implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface PersonaDetailHolderListFields {
    PersonaDetailHolderFields getDetailHolder();
}
