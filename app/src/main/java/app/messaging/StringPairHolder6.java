/*
 * Holds two strings with value equality; equals compares first and then second, and hashCode adds
 * one hash for each.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringPairHolder6 extends DataClassSuper {
    public String first;
    public String second;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StringPairHolder6) && ObjectChecks.areEqual(this.first, ((StringPairHolder6) obj).first) && ObjectChecks.areEqual(this.second, ((StringPairHolder6) obj).second);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The two strings are hashed by different helpers and summed, so equal pairs always hash
        // alike.
        return HashHelpers.stringHashHead(this.first) + TextHashes.hashOf(this.second);
    }

    public StringPairHolder6() {
        super(0);
    }
}
