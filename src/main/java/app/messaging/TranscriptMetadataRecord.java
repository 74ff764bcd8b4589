/*
 * Record for a transcript's title, id, path, HatchTranscriptMetadata, archived flag and
 * RecordContext, with equals and hashCode over all six fields so records with equal content give
 * equal hashes.
 */
package app.messaging;

import com.meta.hatch.model.HatchTranscriptMetadata;

public final class TranscriptMetadataRecord extends RecordBase {
    public String title;
    public String id;
    public String path;
    public HatchTranscriptMetadata metadata;
    public boolean archived;
    public RecordContext context;

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TranscriptMetadataRecord) {
                final TranscriptMetadataRecord other = (TranscriptMetadataRecord) o;
                // The reference fields go through Preconditions2.areEqual first, and the primitive
                // archived flag is compared last with ==.
                return Preconditions2.areEqual(title, other.title)
                        && Preconditions2.areEqual(id, other.id)
                        && Preconditions2.areEqual(path, other.path)
                        && Preconditions2.areEqual(metadata, other.metadata)
                        && Preconditions2.areEqual(context, other.context)
                        && archived == other.archived;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.stringHashOrZero(title);
        // id is added to the title hash without a multiplier, unlike the steps after it.
        result = result + MiscUtils.hashCodeOrZero(id);
        result = result * 31 + MiscUtils.hashCodeOrZero(path);
        result = StringFormatter3.hashOf(metadata) + result * 31;
        result = ProviderFactory.hashOf(context) + result * 31;
        // archived is folded in last, after a final multiply by 31.
        result = BooleanHashHelper.combineBoolean(archived, result * 31);
        return result;
    }
}
