package app.messaging;

import java.util.Map;

/**
 * A tag absent from the map yields null. byTag must be set before lookup is called.
 */
public final class ResourceMapLookup implements ResourceLookup {
    public Map byTag;

    @Override // X.ResourceLookup
    public CharSequence lookup(String str) {
        return (CharSequence) this.byTag.get(str);
    }
}
