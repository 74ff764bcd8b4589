/*
 * Pulls the ephemeral setting out of a delete-message mutation's e2eeMutationExtras JSON. It
 * returns null when the extras entry is absent or decodes to null.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import com.facebook.xapp.messaging.modularsync.mutation.deletemessage.data.MessagingDeleteMessageMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationExtras;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.MessagingEphemeralSetting;

public abstract class EphemeralSettingReader {
    public static final MessagingEphemeralSetting readEphemeralSetting(MessagingDeleteMessageMutationData messagingDeleteMessageMutationData) {
        E2EEMutationExtras e2EEMutationExtras;
        // The extras are looked up in the mutation's variables, not in a separate extras field.
        String extraValue = CollectionFactory.getExtraValue("e2eeMutationExtras", messagingDeleteMessageMutationData.variables);
        if (extraValue != null) {
            e2EEMutationExtras = (E2EEMutationExtras) ChatHeadUtils.lookupServiceByClass(E2EEMutationExtras.class, extraValue, Json.DEFAULT_CONFIG);
        } else {
            e2EEMutationExtras = null;
        }
        if (e2EEMutationExtras != null) {
            // This can still be null when the extras exist but have no ephemeral setting.
            return e2EEMutationExtras.ephemeralSetting;
        }
        return null;
    }
}
