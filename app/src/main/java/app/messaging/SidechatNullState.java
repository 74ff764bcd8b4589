/*
 * Holds a list of suggested prompts and an optional error code, with value-based equals and
 * hashCode and a readable toString. hashCode adds the two field hashes, and equals compares the
 * list and then the code. toString writes a fixed header segment followed by both fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class SidechatNullState extends DataClassSuper {
    public List suggestedPrompts;
    public Integer errorCode;

    @Override
    public int hashCode() {
        int hash = 0;
        // 1. Hash the suggestedPrompts property
        hash = CoroutineUtils.nullSafeHashObject(suggestedPrompts);
        // 2. Add the errorCode hash
        hash = hash + ProviderFactory.nullableHash(errorCode);
        // The two hashes are summed without a multiplier; for example, a list hash of 10 with an
        // error hash of 3 gives 13.
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        // 1. Perform primary equality checks
        if (this == other) {
            return true;
        }
        // 2. Check if the other object is of the same class type
        if (!(other instanceof SidechatNullState)) {
            return false;
        }
        SidechatNullState otherCast = (SidechatNullState) other;
        // 3. Shared equality check
        if (!Preconditions2.isEqualityCheckPassed()) {
            return false;
        }
        // 4. Check equality of the suggestedPrompts properties
        if (!Preconditions2.areEqual(this.suggestedPrompts, otherCast.suggestedPrompts)) {
            return false;
        }
        // The errorCode comparison is returned directly, so a true result means the prompts
        // matched too.
        boolean isCompatible = Preconditions2.areEqual(this.errorCode, otherCast.errorCode);
        return isCompatible;
    }

    /**
     * After the prefix, the header segment is a table constant followed by append((String) null),
     * which StringBuilder writes as the text null.
     */
    @Override
    public String toString() {
        // 1. Start the string with the MetaAISidechatNullStateData prefix
        StringBuilder builder = CollectionFactory.startStringBuilder("MetaAISidechatNullStateData(header=", null);
        // 2. Append a looked-up constant
        builder.append(StringTable8.getConstant(113));
        // 3. Append a null value
        builder.append((String) null);
        // 4. Append the suggestedPrompts property
        builder.append(", suggestedPrompts=");
        // The list is appended through StringBuilder.append(Object), which writes its toString
        // form, or null for a null field. MessagingUtils2.appendWrapped then adds the error label
        // and code, and its result is the returned string.
        List prompts = this.suggestedPrompts;
        // 5. Append the errorCode property and return the constructed string
        return MessagingUtils2.appendWrapped(this.errorCode, ", error=", builder.append(prompts));
    }

    public SidechatNullState() {
        super(0);
    }
}
