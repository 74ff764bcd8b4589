/*
 * Pet entries are keyed by a String pet id and unread flags by a thread key, and both id sets come
 * back as a raw Set.
 */
package app.messaging;

import com.facebook.messaging.gadget.data.model.GadgetPet;

import java.util.Set;

public interface GadgetPetStore {
    Set getPetIds();

    boolean hasPet(String petId);

    GadgetPet getPet(String petId);

    void setPetState(String petId, boolean enabled);

    void setUnread(String threadKey, boolean unread);

    boolean isUnread(String threadKey);

    Set getCachedThreadIds();
}
