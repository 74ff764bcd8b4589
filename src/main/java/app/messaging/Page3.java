/*
 * Implements Page with three independent lookups: a TagWrapper2 and an EntryHolder3 through
 * getCachedNullableTree, and an ExtrasBundle through getSetTree. getOptionsSet returns that
 * ExtrasBundle cast to ExtrasHolder, not any Options class.
 */
package app.messaging;

public final class Page3 extends GraphQlTree implements Page5 {
    public Page3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.Page
    public TagWrapper getTagWrapper() {
        return (TagWrapper) super.getCachedNullableTree(3480, TagWrapper2.class, 1261250992);
    }

    @Override // app.messaging.Page
    public ExtrasHolder2 getOptionsSet() {
        return (ExtrasHolder2) super.getSetTree(ExtrasBundle.class, 306979552);
    }

    @Override // app.messaging.Page
    public EntryHolder getEntryHolder() {
        return (EntryHolder) super.getCachedNullableTree(-787953502, EntryHolder3.class, 800218142);
    }
}
