/*
 * A LinkSwitchEvent that records a LinkType and a boxed protocol version. The version is shown as
 * a label: V3 for version 1 and V2 for any other value. Both fields are compared in equals and
 * mixed into the hash.
 */
package app.messaging;

public final class LinkStarted extends LinkSwitchEvent {
    public LinkType type;
    public Integer linkswitchVersion;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LinkStarted) {
                LinkStarted other = (LinkStarted) o;
                // Both fields must match.
                if (this.type == other.type && this.linkswitchVersion == other.linkswitchVersion) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int typeHash = DataHelpers.nullableHashCode(type);
        int versionCode = linkswitchVersion.intValue();
        // A version code of 1 picks the V3 label and any other code picks V2. The label, the code
        // and the type hash are then combined by StateUtils.combineStateHash.
        return StateUtils.combineStateHash(1 != versionCode ? "V2" : "V3", versionCode, typeHash);
    }

    @Override
    public String toString() {
        String versionStr;
        LinkType typeObj = type;
        Number version = linkswitchVersion;
        if (version != null) {
            // The test 1 - version == 0 holds only for version 1. So 1 prints V3, 2 (or 0) prints
            // V2, and a null version prints the word null.
            versionStr = 1 - version.intValue() == 0 ? "V3" : "V2";
        } else {
            versionStr = "null";
        }
        return MiscUtils.closeParen(CollectionFactory.builderWith(typeObj, "Started(type=").append(", linkswitchVersion=").append(versionStr));
    }
}
