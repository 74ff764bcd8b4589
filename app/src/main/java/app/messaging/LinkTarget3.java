/*
 * Immutable link made of a required URL, an optional source, a host copied from that source, and a
 * holder object. A new holder with a null value is created for every instance. Equality and hash
 * cover url, source, holder and host, so matching links also need their holders to compare equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LinkTarget3 extends DataClassSuper {
    public final ObjectHolder9 holder;
    public final ItemHolder2 source;
    public final String url;
    public final String host;

    public LinkTarget3(ItemHolder2 holder2, String urlStr) {
        super(0);
        ObjectHolder9 holder = new ObjectHolder9(0);
        holder.value = null;
        // host is read once, here; assigning a new value to holder2.host later does not update
        // this field, and a null source leaves host null.
        String host = (holder2 != null) ? holder2.host : null;

        // The URL check runs after the holder is built and host is read, so those steps happen
        // even when the URL is null.
        Preconditions2.checkNotNull(urlStr);

        this.url = urlStr;
        this.source = holder2;
        this.holder = holder;
        this.host = host;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LinkTarget3)) return false;

        LinkTarget3 other = (LinkTarget3) obj;
        return Preconditions2.areEqual(this.url, other.url) &&
                Preconditions2.areEqual(this.source, other.source) &&
                Preconditions2.areEqual(this.holder, other.holder) &&
                Preconditions2.areEqual(this.host, other.host);
    }

    @Override
    public int hashCode() {
        int h1 = CoroutineUtils.stringHash(this.url);
        int h2 = StringFormatter3.hashOf(this.source);
        // The url and source hashes are added before the holder is mixed in, so swapping those two
        // results gives the same sum.
        int h3 = StringFormatter3.mixHash(this.holder, (h1 + h2) * 31);
        // The host hash is added outside the mixing step, as the final term.
        return IteratorUtil.safeHash(this.host) + h3;
    }
}
