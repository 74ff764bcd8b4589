/*
 * Immutable pair of strings; the constructor checks both, and equality and hashing cover first and
 * then second.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringPair7 extends DataClassSuper {
    public final String first;
    public final String second;

    public StringPair7(String str, String str2) {
        super(0);
        // Both arguments are checked before any field is written, first with checkNotNull and
        // second with checkNotNullValue.
        Preconditions2.checkNotNull(str);
        Preconditions2.checkNotNullValue(str2);
        this.first = str;
        this.second = str2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair7)) {
            return false;
        }
        StringPair7 stringPair7 = (StringPair7) obj;
        return Preconditions2.areEqual(this.first, stringPair7.first) && Preconditions2.areEqual(this.second, stringPair7.second);
    }

    public int hashCode() {
        // Seeds with first's string hash and folds second in through hashWithSeed.
        return MessagingHelpers2.hashWithSeed(this.second, CoroutineUtils.stringHash(this.first));
    }
}
