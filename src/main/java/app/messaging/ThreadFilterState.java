/*
 * Holds an image source, a key, a name, a type and an option list. All five take part in equals
 * and hashCode, in declaration order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ThreadFilterState extends DataClassSuper {
    public ImagePair source;
    public String key;
    public String name;

    public String type;
    public List options;

    public ThreadFilterState() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThreadFilterState)) return false;
        ThreadFilterState threadFilterState = (ThreadFilterState) other;
        if (!EqualityHelper.areEqual(this.source, threadFilterState.source)) return false;
        if (!EqualityHelper.areEqual(this.key, threadFilterState.key)) return false;
        if (!EqualityHelper.areEqual(this.name, threadFilterState.name)) return false;
        if (!EqualityHelper.areEqual(this.type, threadFilterState.type)) return false;
        return EqualityHelper.areEqual(this.options, threadFilterState.options);
    }

    @Override
    public int hashCode() {
        // The source hash is multiplied by 31 before anything is added; a source hash of 2 starts
        // the result at 62.
        int result = StringFormatter3.hashOrZero(this.source) * 31;
        // Folds in key through the helper, then adds the hash of name and multiplies the sum by
        // 31, all in one step.
        result = (StringFormatter3.combineStringHash(this.key, result) + MiscUtils.hashCodeOrZero(this.name)) * 31;
        result = (result + MiscUtils.hashCodeOrZero(this.type)) * 31;
        // options is hashed by a list helper and added without a further multiply.
        result = result + ProviderFactory.nullableHash(this.options);
        return result;
    }
}
