package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapEndReason;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;

import java.util.Set;

public abstract class ArchiveTitleResolver {
    public static final Set terminalEndReasons = SetFactory.setOf(
            new MsgrQuicksnapEndReason[] {
                    MsgrQuicksnapEndReason.LIST_GONE,
                    MsgrQuicksnapEndReason.LIST_EMPTY,
            });

    /**
     * Returns the archive title, or its fallback when the title is empty, replaced by the
     * lookup's mapping when one is given and has an entry for it.
     */
    public static final String resolveArchiveTitle(final FeatureGate9 gate,
            final MsgrQuicksnapArchive archive) {
        Preconditions.checkNotNullValue(archive);
        String title = archive.title;
        // Only an empty title falls back; the fallback is used as is, even when it is empty too.
        if (title.length() == 0) {
            title = archive.fallbackTitle;
        }
        if (gate != null) {
            // A non-null gate must be an AudienceLookup; any other type throws ClassCastException
            // here.
            final AudienceLookup gate2 = (AudienceLookup) gate;
            Preconditions.checkNotNull(title);
            // The lookup is keyed by the resolved title, fallback included; a null result keeps
            // that title.
            String mapped = (String) gate2.filter.viewerLazy.get(title);
            if (mapped != null) {
                return mapped;
            }
        }
        return title;
    }
}
