/*
 * Value type naming an inbox snapshot scope by folder, filter tags and sort tag, with equality,
 * hashing and text form all built from those three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

/**
 * data class MDCoreInboxSnapshotScope: String(folder) = "DEFAULT", String(filterTags), String(sortTag)
 */
public final class MDCoreInboxSnapshotScope extends DataClassSuper {
    public String folder;
    public String filterTags;
    public String sortTag;

    /**
     * Takes only the filter tags, which must be non-null. Folder is fixed to "DEFAULT" and sortTag
     * starts null, so two scopes built here are equal exactly when their filterTags are equal, as
     * long as no public field is reassigned.
     */
    public MDCoreInboxSnapshotScope(String filterTags) {
        super(0);
        Checks.checkNotNullValue(filterTags);
        this.folder = "DEFAULT";
        this.filterTags = filterTags;
        this.sortTag = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        // A reference to itself is equal without comparing fields; any non-scope object, including
        // null, fails the instanceof test and is unequal.
        if (this != other) {
            if (other instanceof MDCoreInboxSnapshotScope) {
                MDCoreInboxSnapshotScope scope = (MDCoreInboxSnapshotScope) other;
                if (Checks.areEqual(this.folder, scope.folder)
                        && Checks.areEqual(this.filterTags, scope.filterTags)
                        && Checks.areEqual(this.sortTag, scope.sortTag)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares, so equal scopes hash alike.
        int result = CoroutineUtils.hashOf(this.folder);
        return StringConcat.combineHash(this.filterTags, result) + BooleanHelper.hashCodeOrZero(this.sortTag);
    }

    @Override
    public String toString() {
        return StringUtils2.concatSevenStrings(
                "MDCoreInboxSnapshotScope(folder=", this.folder,
                ", filterTags=", this.filterTags,
                ", sortTag=", this.sortTag,
                ")");
    }

    /**
     * Leaves folder, filterTags and sortTag all null, unlike the other constructor, which sets
     * folder to "DEFAULT".
     */
    public MDCoreInboxSnapshotScope() {
        super(0);
    }
}
