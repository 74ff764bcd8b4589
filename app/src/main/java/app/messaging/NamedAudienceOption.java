/*
 * Immutable Marker67 that pairs an audience option with a name; the constructor passes the name to
 * Preconditions2.checkNotNull before storing it, and stores option unchecked.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;

public final class NamedAudienceOption implements Marker67 {
    public final java.lang.String name;
    public final MsgrQuicksnapAudienceOption option;

    public NamedAudienceOption(MsgrQuicksnapAudienceOption option, java.lang.String str) {
        Preconditions2.checkNotNull(str);
        this.name = str;
        this.option = option;
    }
}
