/*
 * After a message is sent, starts the catch-up conversion composer plugin for the thread when the
 * send extras carry catch-up provenance metadata. It pulls that metadata from the heterogeneous
 * extras map, creates a named plugin spec under the plugin namespace, and starts it with a
 * callback holding the session, a lazy provider, the metadata, the thread key and the sent event.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.catchup.logging.CatchUpProvenanceParamsMetadata;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.send.event.MessageSentEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public abstract class CatchUpConversionHandler {
    public static final void startCatchUpConversion(FbUserSession fbUserSession, ThreadKey threadKey, MessageSentEvent messageSentEvent, HeterogeneousMap extras) {
        IteratorUtil.requireLeading(fbUserSession, threadKey, extras);
        CatchUpProvenanceParamsMetadata catchUpProvenanceParamsMetadata = (CatchUpProvenanceParamsMetadata) extras.get(CatchUpProvenanceParamsMetadata.KEY);
        // Without the metadata there is nothing to hand the callback, so the method returns
        // without starting any plugin.
        if (catchUpProvenanceParamsMetadata == null) {
            return;
        }
        LazyInstance provider = ProviderFactory.getProvider(83735);
        AlphaMath.createPluginSpec(fbUserSession, EntryFactory.getPluginNamespace(), threadKey, "CatchUpConversionComposerPluginSpec")
                .start(new CatchUpConversionCallback(fbUserSession, provider, catchUpProvenanceParamsMetadata, threadKey, messageSentEvent));
    }
}
