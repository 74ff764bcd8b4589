/*
 * Holds two strings with value equality; equals checks first and then second, and the hash is
 * folded in that same order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TextPairHolder2 extends DataClassSuper {
    public String first;
    public String second;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TextPairHolder2) && ObjectChecks.areEqual(this.first, ((TextPairHolder2) obj).first) && ObjectChecks.areEqual(this.second, ((TextPairHolder2) obj).second);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from first and folds second in, so swapping the two values generally
        // changes it.
        return StringHashes.hashTail(this.second, HashHelpers.stringHashHead(this.first));
    }

    public TextPairHolder2() {
        super(0);
    }
}
