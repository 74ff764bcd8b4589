/*
 * Holds two strings, first and second, and gives the pair value equality, so identical options
 * compare and hash alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class  LanguageOption extends DataClassSuper {
    public String first;
    public String second;

    @Override
    public int hashCode() {
        // first is hashed alone, and that result seeds the hash of second.
        return MessagingHelpers2.hashWithSeed(this.second, CoroutineUtils.nullSafeStringHash(this.first));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LanguageOption) {
                LanguageOption languageOption = (LanguageOption) other;
                // Both strings must match. A difference in first ends the check without looking at
                // second.
                if (Preconditions2.areEqual(this.first, languageOption.first) && Preconditions2.areEqual(this.second, languageOption.second)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public LanguageOption() {
        super(0);
    }
}
