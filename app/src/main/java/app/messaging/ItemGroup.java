/*
 * Groups a list of suggestions under a category and its title; all three set equality, the hash
 * and the string form.
 */
package app.messaging;

import java.util.List;

public final class ItemGroup {
    public String category;
    public List suggestions;
    public String categoryTitle;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ItemGroup) {
                ItemGroup other = (ItemGroup) obj;
                // equals checks categoryTitle before suggestions, the same order hashCode uses,
                // even though the fields are declared in another order.
                if (Preconditions2.areEqual(category, other.category)
                        && Preconditions2.areEqual(categoryTitle, other.categoryTitle)
                        && Preconditions2.areEqual(suggestions, other.suggestions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.category;
        String str2 = this.categoryTitle;
        // The category hash is multiplied by 31 and the title hash added, then the whole is
        // multiplied again before suggestions is combined in.
        return CoroutineUtils.combineHash(suggestions, ((MiscUtils.hashCodeOrZero(str) * 31) + IteratorUtil.safeHash(str2)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.category;
        String str2 = this.categoryTitle;
        // The output starts with the MetaAiConversationStarter( prefix rather than the class name,
        // which matters when searching logs.
        StringBuilder f = CollectionFactory.startBuilder("MetaAiConversationStarter(category=", str);
        f.append(", categoryTitle=");
        f.append(str2);
        return MessagingUtils2.appendWrapped(suggestions, ", suggestions=", f);
    }
}
