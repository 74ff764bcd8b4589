/*
 * A view that PersonaDetailWrapper implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PersonaDetailFields {
    PersonaUriFields getUriInfo();

    ImmutableList getChildren();

    PersonaUriHolderFields getTarget();

    PersonaOptionListFields getDetails();

    PersonaDetailType getType();

    int getCount();

    String getTitle();

    String getDescription();

    String getId();
}
