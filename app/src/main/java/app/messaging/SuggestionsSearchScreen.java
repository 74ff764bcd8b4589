package app.messaging;

import redex.$StoreFenceHelper;

/**
 * Search screen state that holds typeahead content and an optional eyebrow text. The no-argument
 * constructor starts it with EmptyTypeahead.INSTANCE and a null eyebrow, then does a volatile
 * write after those plain stores. Equality also needs Preconditions2.matchesSingleton to agree.
 */
public final class SuggestionsSearchScreen extends ScreenStateBase {
    public TypeaheadContent typeaheadContent;
    public String eyebrowText;

    public SuggestionsSearchScreen() {
        super();
        this.typeaheadContent = EmptyTypeahead.INSTANCE;
        this.eyebrowText = null;
        // Volatile write placed after both field stores, the same fence the other constructors
        // use.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SuggestionsSearchScreen) && Preconditions2.areEqual(this.typeaheadContent, ((SuggestionsSearchScreen) obj).typeaheadContent) && Preconditions2.areEqual(this.eyebrowText, ((SuggestionsSearchScreen) obj).eyebrowText) && Preconditions2.matchesSingleton();
    }

    @Override
    public int hashCode() {
        // Both hashes are summed before multiplying by 31. For example, a typeahead hash of 5 with
        // an eyebrow hash of 2 gives (5+2)*31 = 217.
        return (CoroutineUtils.hashOrZero(this.typeaheadContent) + MiscUtils.hashCodeOrZero(this.eyebrowText)) * 31;
    }

    @Override
    public String toString() {
        // toString always ends with an emphasizedText pair printed as null, because there is no
        // such field to read.
        return MiscUtils.appendPair(", emphasizedText=", null, CollectionFactory.newBuilderAfter(this.typeaheadContent, "SuggestionsSearchScreen(typeaheadContent=").append(", eyebrowText=").append(this.eyebrowText));
    }

    public SuggestionsSearchScreen(int ignored) {
    }
}
