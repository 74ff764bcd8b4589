package com.alvador;

import app.messaging.ParticipantInfo2;
import app.messaging.PlaceholderData;
import app.messaging.SequenceSyncInfo;
import app.messaging.ThreadMetadata2;

import com.facebook.soloader.SoLoader;
import com.mcftypeholder.McfTypeHolder;

import java.util.ArrayList;

/**
 * Static native entry points for the messaging core's models. The class initializer loads the
 * native library, so it is loaded on first use of this class.
 */
public class AlvaDorModelsMCFBridgejniDispatcher {

    static {
        SoLoader.loadLibrary("AlvaDorModelsMCFBridgejni");
    }

    public static native long MPSSequenceManagerSyncInfoGetSequenceIdNative(SequenceSyncInfo syncInfo);

    public static native String MPSSequenceManagerSyncInfoGetDatabaseIdNative(SequenceSyncInfo syncInfo);

    public static native McfTypeHolder MPSEBEncryptedMessageCreateNative(String messageId, ParticipantInfo2 participantInfo, ThreadMetadata2 threadMetadata, ArrayList attachments);

    public static native int MPSEBEncryptedPlaceholderDataGetErrorCodeNative(PlaceholderData placeholderData);
}
