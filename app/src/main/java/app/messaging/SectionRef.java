/*
 * Mutable value holder for a code widget's content, language and snippets. Equality compares all
 * three fields through Preconditions2.areEqual, and the hash combines all three. Changing a field
 * after storing the object in a hash set or map breaks lookups. toString prints the object under
 * the CodeWidgetParams label.
 */
package app.messaging;

import java.util.List;

public final class SectionRef implements WidgetParams {

    public String codeContent;
    public String language;
    public List snippets;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SectionRef)) {
                return false;
            }
            SectionRef otherSection = (SectionRef) other;
            return Preconditions2.areEqual(this.codeContent, otherSection.codeContent)
                    && Preconditions2.areEqual(this.language, otherSection.language)
                    && Preconditions2.areEqual(this.snippets, otherSection.snippets);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int combineStringHash;
        // The hash chains codeContent, then language, then snippets, and each step folds in the
        // previous value.
        int hash = CoroutineUtils.hashOrZero(this.codeContent);
        combineStringHash = StringFormatter3.combineStringHash(this.language, hash);
        return CoroutineUtils.combineListHash(this.snippets, combineStringHash);
    }

    @Override
    public String toString() {
        String str = this.codeContent;
        String str2 = this.language;
        List list = this.snippets;
        StringBuilder combined = CollectionFactory.startBuilderWith("CodeWidgetParams(codeContent=", str);
        combined.append(StringTable13.getStringByIndex(315));
        combined.append(str2);
        return MessagingUtils2.appendWrapped(list, ", snippets=", combined);
    }
}
