package app.messaging;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;

import java.util.Set;

/**
 * One entry of the quicksnap viewer: its id, the archive it shows, and the keys it is known by.
 */
public final class QuicksnapEntry {
    public String id;
    public MsgrQuicksnapArchive archive;
    public Set keys;
}
