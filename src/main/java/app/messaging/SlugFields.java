/*
 * Mutable holder of id, kind and value strings, compared and hashed in that order, with a shared
 * slug filter.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SlugFields extends DataClassSuper {
    /**
     * Built once, when the class loads, from a pattern matching runs of lowercase ASCII letters,
     * digits and underscores.
     */
    public static final LinkFilter PATTERN = FilterFactory.newFromString("[a-z0-9_]+");
    public String id;
    public String kind;
    public String value;

    public SlugFields() {
        super(0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlugFields)) {
            return false;
        }
        SlugFields slugFields = (SlugFields) obj;
        return Preconditions2.areEqual(this.id, slugFields.id) && Preconditions2.areEqual(this.kind, slugFields.kind) && Preconditions2.areEqual(this.value, slugFields.value);
    }

    public int hashCode() {
        // Seeds with the id's string hash, folds kind in with combineString, then value with
        // hashWithSeed.
        return MessagingHelpers2.hashWithSeed(this.value, StringFormatter3.combineString(this.kind, CoroutineUtils.stringHash(this.id)));
    }
}
