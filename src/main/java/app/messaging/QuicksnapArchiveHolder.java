/*
 * Holds archive options and a config per instance; SHARED_CONFIG is a single spec value built from
 * the source singleton when the class loads.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;

public final class QuicksnapArchiveHolder {
    public static final ValueSpec SHARED_CONFIG;
    public ArchiveOptions options;
    public ArchiveConfig config;

    static {
        LazyValue[] lazyValues = MsgrQuicksnapArchive.LAZY_VALUES;
        SpecSource source = SpecSource.INSTANCE;
        SHARED_CONFIG = new SpecValue(source);
    }
}
