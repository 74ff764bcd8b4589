package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

/**
 * Holds two raw lists, sections and pagespeedExperiment, treated together as one value. Both lists
 * take part in equals and in the hash.
 */
public final class SectionContainer extends DataClassSuper {
    public List sections;
    public List pagespeedExperiment;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SectionContainer)) return false;
        SectionContainer other = (SectionContainer) obj;
        return Preconditions2.areEqual(this.sections, other.sections)
                && Preconditions2.areEqual(this.pagespeedExperiment, other.pagespeedExperiment);
    }

    @Override
    public int hashCode() {
        // The sections hash seeds the result, and combineHash folds in the second list. Both
        // fields are public and mutable, so reassigning either after the holder is stored as a
        // hash key changes what equals compares against.
        int result = CoroutineUtils.objectHash(this.sections);
        return CoroutineUtils.combineHash(this.pagespeedExperiment, result);
    }

    public SectionContainer() {
        super(0);
    }
}
