/*
 * Mutable holder for a text and two Float values, compared by value over all three; every field is
 * null after the no-argument constructor.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TextFloatData extends DataClassSuper implements FloatDataProvider {
    public String text;
    public Float first;
    public Float second;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFloatData)) {
            return false;
        }
        TextFloatData textFloatData = (TextFloatData) obj;
        return Preconditions2.areEqual(this.text, textFloatData.text) && Preconditions2.areEqual(this.first, textFloatData.first) && Preconditions2.areEqual(this.second, textFloatData.second);
    }

    @Override
    public int hashCode() {
        // Field hashes a, b and c combine as (a + b) * 31 + c, e.g. 1, 2, 3 give 96; because text
        // and first are added before scaling, swapping their hashes gives the same result.
        return (CoroutineUtils.hashOf(this.text) + StringFormatter3.hashOf(this.first)) * 31 + ProviderFactory.hashOf(this.second);
    }

    public TextFloatData() {
        super(0);
    }
}
