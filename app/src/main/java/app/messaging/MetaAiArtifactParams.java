/*
 * Carries two session ids, an optional entry point and a list of artifact sections as one value
 * with equality, a hash and a string.
 */
package app.messaging;

import java.util.List;

public final class MetaAiArtifactParams {
    public String creationSessionId;
    public String fragmentSessionId;
    public Integer entryPoint;
    public List artifactSections;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MetaAiArtifactParams) {
                MetaAiArtifactParams other = (MetaAiArtifactParams) obj;
                if (Preconditions2.areEqual(creationSessionId, other.creationSessionId)
                        && Preconditions2.areEqual(fragmentSessionId, other.fragmentSessionId)
                        && entryPoint == other.entryPoint
                        && Preconditions2.areEqual(artifactSections, other.artifactSections)
                        && Preconditions2.isFlagSet()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.creationSessionId;
        int stringHash = CoroutineUtils.stringHash(str);
        String str2 = this.fragmentSessionId;
        // entryPoint is unboxed here with intValue(), so hashing needs a non-null entry point even
        // though toString handles null.
        return ((StringFormatter3.mixStringHash(str2, stringHash) + (87020 + entryPoint.intValue())) * 31
                + StringFormatter3.hashOrZero(artifactSections)) * 31;
    }

    @Override
    public final String toString() {
        String str = this.creationSessionId;
        String str2 = this.fragmentSessionId;
        Integer num = this.entryPoint;
        List list = this.artifactSections;
        StringBuilder f = CollectionFactory.startBuilder("MetaAIArtifactParams(creationSessionId=", str);
        f.append(", fragmentSessionId=");
        f.append(str2);
        f.append(", entryPoint=");
        // Any non-null entryPoint prints as the fixed text XMA, whatever its number.
        f.append(num != null ? "XMA" : "null");
        f.append(", artifactSections=");
        f.append(list);
        // metaAiThreadId has no backing field and is always printed with a null value.
        return MiscUtils.appendPair(", metaAiThreadId=", null, f);
    }
}
