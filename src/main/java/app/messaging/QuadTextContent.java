/*
 * QuadSource holding four strings, first to fourth, with equality requiring all four to match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class QuadTextContent extends DataClassSuper implements QuadSource {
    public String first;
    public String fourth;
    public String second;
    public String third;

    public QuadTextContent() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuadTextContent) {
                QuadTextContent quadTextContent = (QuadTextContent) obj;
                // fourth is compared first, then first, second and third, the same order in which
                // the hash folds them.
                if (Preconditions2.areEqual((Object) this.fourth, (Object) quadTextContent.fourth) && Preconditions2.areEqual((Object) this.first, (Object) quadTextContent.first) && Preconditions2.areEqual((Object) this.second, (Object) quadTextContent.second) && Preconditions2.areEqual((Object) this.third, (Object) quadTextContent.third)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds a field hash and multiplies by 31. With fourth, first and second hashing
        // to 1, 2 and 3, the seed is ((1 * 31 + 2) * 31 + 3) * 31 = 31806, which hashWithSeed
        // combines with third.
        return MessagingHelpers2.hashWithSeed(this.third, (MessagingHelpers2.safeHash(this.second) + ((MiscUtils.hashCodeOrZero(this.first) + (MiscUtils.hashCodeOrZero(this.fourth) * 31)) * 31)) * 31);
    }
}
