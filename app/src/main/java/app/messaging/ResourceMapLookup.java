package app.messaging;

import java.util.Map;

/**
 * A tag absent from the map yields null. overrides must be set before lookup is called.
 */
public final class ResourceMapLookup implements StringOverride {
    public Map overrides;

    @Override // app.messaging.StringOverride
    public CharSequence lookup(String str) {
        return (CharSequence) this.overrides.get(str);
    }
}
