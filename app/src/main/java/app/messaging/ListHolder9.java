/*
 * Aliases PetActionUtils.PET_ACTIONS, so both names refer to the same list object.
 */
package app.messaging;

import java.util.List;

public abstract class ListHolder9 {
    public static final List items = PetActionUtils.PET_ACTIONS;
}
