/*
 * Immutable category made of a type code, a list of terms and a float score. Equality compares all
 * three and uses Float.compare for the score.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class KeywordCategory extends DataClassSuper {

    public final Integer categoryType;
    public final List terms;
    /**
     * Because Float.compare is used, NaN equals NaN but 0.0f and -0.0f are unequal, which matches
     * Float.hashCode in hashCode.
     */
    public final float score;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof KeywordCategory) && this.categoryType == ((KeywordCategory) obj).categoryType && Preconditions2.areEqual(this.terms, ((KeywordCategory) obj).terms) && Float.compare(this.score, ((KeywordCategory) obj).score) == 0;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // categoryType must be non-null here, because it is unboxed.
        int intValue = this.categoryType.intValue();
        // The category's name is hashed together with its code.
        String str;
        // Codes 1 to 3 have named cases; 0 and any other code fall through to KEYWORD.
        switch (intValue) {
            case 1:
                str = "CONCEPT";
                break;
            case 2:
                str = "TOPIC";
                break;
            case 3:
                str = "SUBTOPIC";
                break;
            default:
                str = "KEYWORD";
                break;
        }
        // The type part seeds the terms combination, and the score's hash is added last.
        return Float.hashCode(this.score) + StringFormatter3.combineListHash(this.terms, BundleReader.combineStringHash(str, intValue));
    }

    public KeywordCategory(Integer categoryType, List terms, float score) {
        super(0);
        this.categoryType = categoryType;
        this.terms = terms;
        this.score = score;
    }
}
