/*
 * Associates a link node with its url and title, both held as CharSequence. equals and hashCode
 * cover node, url and title.
 */
package app.messaging;

public final class LinkInfo4 {
    public LinkNode4 node;
    public CharSequence url;
    public CharSequence title;

    public String toString() {
        StringBuilder newBuilderWrapped = StringBuilders.newBuilderWrapped("LinkInfo(node=");
        newBuilderWrapped.append(this.node);
        // The label before url comes from StringTable2 rather than an inline literal.
        newBuilderWrapped.append(StringTable2.getStringByIndex(191));
        newBuilderWrapped.append((Object) this.url);
        newBuilderWrapped.append(", title=");
        return BrowserHelpers.appendWrapped(this.title, newBuilderWrapped);
    }

    public int hashCode() {
        // url is chained onto the node seed, while the title hash is simply added at the end
        // rather than multiplied in.
        return CoroutineUtils.nullableHashWithSeed(this.url, HashCodes.objectSeed(this.node)) + CoroutineUtils.nullableHash(this.title);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LinkInfo4) && Preconditions2.areEqual(this.node, ((LinkInfo4) obj).node) && Preconditions2.areEqual(this.url, ((LinkInfo4) obj).url) && Preconditions2.areEqual(this.title, ((LinkInfo4) obj).title);
    }
}
