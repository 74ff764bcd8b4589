/*
 * Keys a string by namespace plus key; equals checks namespace first, then key.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringPair18 extends DataClassSuper {
    public String key;
    public String namespace;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StringPair18)
                && Preconditions2.areEqual(this.namespace, ((StringPair18) obj).namespace)
                && Preconditions2.areEqual(this.key, ((StringPair18) obj).key);
    }

    @Override
    public int hashCode() {
        // The namespace hash from CoroutineUtils.hashCodeOrZero seeds
        // MessagingHelpers2.hashWithSeed for key, so both fields feed the result and swapping
        // their values changes it.
        return MessagingHelpers2.hashWithSeed(
                this.key, CoroutineUtils.hashCodeOrZero(this.namespace));
    }

    public StringPair18() {
        super(0);
    }
}
