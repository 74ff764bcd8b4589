/*
 * Creates an EncryptedMessage by passing the string, participant info, thread metadata and list to
 * a native factory, then wraps the returned holder with a fixed integer tag.
 */
package app.messaging;

import com.mcftypeholder.McfTypeHolder;
import com.alvador.AlvaDorModelsMCFBridgejniDispatcher;

import java.util.ArrayList;
import java.util.List;

public abstract class EncryptedMessageFactory {
    public static EncryptedMessage createEncryptedMessage(ParticipantInfo2 updateParticipantInfo, ThreadMetadata2 updateThreadMetadata, String str, List list) {
        ArrayList arrayList = null;
        // A non-null list goes through CollectionFactory.newArrayList, so the native side receives
        // an ArrayList; a null list is passed on as null.
        if (list == null) {
            arrayList = null;
        } else {
            arrayList = CollectionFactory.newArrayList(list);
        }
        McfTypeHolder encryptedMessageCreateNative = AlvaDorModelsMCFBridgejniDispatcher.MPSEBEncryptedMessageCreateNative(str, updateParticipantInfo, updateThreadMetadata, arrayList);
        return new EncryptedMessage(-412546693, encryptedMessageCreateNative);
    }
}
