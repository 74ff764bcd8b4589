package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ElevationTint {

    /**
     * Boxed, so elevation may be null, unlike a primitive int.
     */
    public Integer elevation;
    public MigColorScheme colorScheme;
    public String tintName;
}
