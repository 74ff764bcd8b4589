/*
 * Mutable text, version and mapper. The no-arg constructor always installs a new
 * ArchiveGridMapperWithRefresh and resets text and version, while the int constructor leaves
 * mapper null.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class VersionedContent extends DataClassSuper {
    public String text;
    public int version;
    public ArchiveGridMapper mapper;

    public VersionedContent() {
        super(0);
        this.mapper = new ArchiveGridMapperWithRefresh(null);
        this.text = null;
        this.version = 0;
        // The volatile write follows the field stores, so they are ordered before the instance is
        // shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionedContent)) {
            return false;
        }
        VersionedContent versionedContent = (VersionedContent) obj;
        return Preconditions2.areEqual(this.mapper, versionedContent.mapper) && Preconditions2.areEqual(this.text, versionedContent.text) && this.version == versionedContent.version;
    }

    @Override
    public int hashCode() {
        int objectHash = CoroutineUtils.objectHash(this.mapper);
        // The text and mapper hashes are added, the sum is multiplied by 31, and version is added
        // last, so two instances that differ only by versions 1 and 2 have hashes that differ by
        // exactly 1.
        return ((MiscUtils.hashCodeOrZero(this.text) + objectHash) * 31) + this.version;
    }

    public VersionedContent(int i) {
        super(0);
    }
}
