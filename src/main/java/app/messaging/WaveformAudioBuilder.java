/*
 * Builds an AudioAttachmentItem for rows whose first content entry has type 5 and whose attachment
 * URI resolves. The item carries the URI, the duration, a waveform parsed only when present and
 * enabled by a feature flag, and a listened flag from the ListenStateStore supplied by audioCache.
 * The store is fetched and null-checked before the row checks, so it is required even for rows
 * that end in null.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.threadview.model.audio.WaveformData;

public final class WaveformAudioBuilder implements RowBuilder4 {
    public final FbUserSession session;
    /**
     * Session-scoped provider for the ListenStateStore, looked up once in the constructor and read
     * on each build.
     */
    public final ServiceLocator7 audioCache;

    public WaveformAudioBuilder(FbUserSession fbUserSession) {
        this.session = fbUserSession;
        this.audioCache = ServiceLocator4.getProvider(fbUserSession, 82181);
    }

    @Override
    public StickerBaseModel buildRowItem(CqlRowSource cqlRowSource, IndexedItemList indexedItemList, StringListProvider stringListProvider, Capabilities capabilities, LayoutParams layoutParams, Extras extras, int i, int i2) {
        ExternalID.checkNotNullAt(indexedItemList, 1);
        FbUserSession fbUserSession = this.session;
        ListenStateStore listenStateStore = (ListenStateStore) this.audioCache.provider.get();
        ExternalID.checkNotNullAt(listenStateStore, 4);
        if (RowUtils.isRowAt(indexedItemList, i) && cqlRowSource != null && cqlRowSource.getCount() != 0 && cqlRowSource.getContentType(0) == 5) {
            Uri resolve = ((AttachmentUriResolver) ServiceLocator6.getService(82208)).resolve(fbUserSession, cqlRowSource, 0);
            if (resolve != null) {
                String senderName = indexedItemList.getSenderName(i);
                // The listen-state key is the sender name, or the item id when the sender name is
                // null.
                if (senderName == null) {
                    senderName = indexedItemList.getItemId(i);
                }
                AudioAttachmentItem audioAttachmentItem = new AudioAttachmentItem();
                audioAttachmentItem.uri = resolve;
                Number durationMs = cqlRowSource.getDurationMs(0);
                // A missing duration is stored as -1.
                audioAttachmentItem.durationMs = durationMs != null ? durationMs.longValue() : -1L;
                String waveform = cqlRowSource.getWaveform(0);
                WaveformData waveformData;
                if (waveform != null) {
                    // The service lookup result is discarded; only the flag check after it decides
                    // whether the waveform is parsed.
                    ServiceLocator6.getService(131198);
                    if (CoroutineUtils.isFeatureEnabled(MobileConfigProvider.getInstance(), 72341564390646618L)) {
                        waveformData = WaveformParser.parse(waveform);
                    } else {
                        waveformData = null;
                    }
                } else {
                    waveformData = null;
                }
                audioAttachmentItem.waveform = waveformData;
                audioAttachmentItem.listened = listenStateStore.isListenStateSet(senderName);
                return audioAttachmentItem;
            }
        }
        return null;
    }
}
