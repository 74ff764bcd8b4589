/*
 * Caches transcode state per URI string. previews and resources each hold one state flow per key,
 * created lazily under the lock of their cache so that concurrent callers get the same instance.
 * cancelTranscodes scans the preview entries and asks the shared media transcoder to cancel every
 * URI whose entry carries the given transcode id.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.msys.mci.MediaTranscoder;
import com.facebook.msys.mci.transcoder.DefaultMediaTranscoder;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

import redex.$StoreFenceHelper;

public final class MediaTranscodeCache implements ReplyTarget {
    public ServiceLocator7 transcoderProvider;
    public TranscodeListener listener;
    public KeyedCache previews;
    public KeyedCache resources;
    public TranscodeSettings settings;

    /**
     * Looks up without the lock first; on a miss it checks again under the cache lock, so callers
     * racing through this method share one entry per key.
     */
    public static final TranscodeEntry createPreview(MediaTranscodeCache mediaTranscodeCache, String str) {
        KeyedCache cache = mediaTranscodeCache.previews;
        TranscodeEntry entry = (TranscodeEntry) cache.get(str);
        if (entry != null) {
            return entry;
        }
        synchronized (cache) {
            TranscodeEntry created = (TranscodeEntry) cache.get(str);
            if (created == null) {
                MutableStateFlowHolder state = FlowHelpers.newStateFlow(new TranscodeState(str));
                created = new TranscodeEntry();
                created.preview = state;
                // A new entry has no transcode id, so cancelTranscodes skips it until an id is
                // assigned.
                created.transcodeId = null;
                // This volatile write orders the entry's field stores before the entry is put in
                // the cache, where other threads read it without the lock.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                cache.put(str, created);
            }
            return created;
        }
    }

    /**
     * Uses the same double-checked creation as createPreview, applied to the resources cache.
     */
    public static final MutableStateFlow createResource(MediaTranscodeCache mediaTranscodeCache, String str) {
        KeyedCache cache = mediaTranscodeCache.resources;
        MutableStateFlow holder = (MutableStateFlow) cache.get(str);
        if (holder == null) {
            MutableStateFlow created;
            synchronized (cache) {
                created = (MutableStateFlow) cache.get(str);
                if (created == null) {
                    created = FlowHelpers.newStateFlow(new TranscodeState(str));
                    cache.put(str, created);
                }
            }
            return created;
        }
        return holder;
    }

    /**
     * transcodeId must be non-null because equals is called on it; entries whose id is null never
     * match.
     */
    public final void cancelTranscodes(String transcodeId) {
        ConcurrentMap map = previews.asMap();
        NullChecks.checkResultNotNull(map);
        Iterator iterator = CollectionFactory.entryIterator(map);
        while (iterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(iterator);
            String uri = CollectionFactory.getKeyString(entry);
            if (transcodeId.equals(((TranscodeEntry) entry.getValue()).transcodeId)) {
                NullChecks.checkValueNotNull(uri);
                // The provider is loaded before the static transcoder instance is read; if that
                // instance is still null, nothing is cancelled.
                ServiceLocator7.ensureLoaded(transcoderProvider);
                MediaTranscoder transcoder = DefaultMediaTranscoder.instance;
                if (transcoder != null) {
                    transcoder.cancelTranscodeVideo(uri);
                }
            }
        }
    }

    @Override // X.ReplyTarget
    public MutableStateFlow getPreview(String str) {
        // A null key fails here, before any cache lookup.
        NullChecks.checkNotNull(str);
        return createPreview(this, str).preview;
    }

    @Override // X.ReplyTarget
    public FlowCollector4 getResource(String str) {
        NullChecks.checkNotNull(str);
        return createResource(this, str);
    }
}
