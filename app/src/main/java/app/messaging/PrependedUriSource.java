/*
 * Wraps another UriSource and forwards most queries to it unchanged. The one change is that a
 * requested URI range can gain an extra URI at its front. Picture square, extra, subtitle,
 * placeholders and loading state are not forwarded; they report null, an empty list or false. Both
 * fields must be set before use, since every forwarded method dereferences delegate. Equality and
 * hashing use both fields, so two wrappers with equal delegates and equal prefixes compare equal.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.user.profilepic.PicSquare;
import com.google.common.collect.ImmutableList;
import kotlin.jvm.internal.Intrinsics;


public final class PrependedUriSource implements UriSource {
    public UriSource delegate;
    public Uri prefixUri;

    @Override
    public String getName() {
        return this.delegate.getName();
    }

    @Override
    public ImmutableList<Uri> getUris() {
        // The delegate's list is returned after a non-null check, so a null list fails here with a
        // NullPointerException instead of reaching callers.
        ImmutableList<Uri> uris = this.delegate.getUris();
        Intrinsics.checkNotNull(uris);
        return uris;
    }

    @Override
    public Uri getUriAt(int i, int i2, int i3) {
        return this.delegate.getUriAt(i, i2, i3);
    }

    @Override
    public int getCount() {
        return this.delegate.getCount();
    }

    @Override
    public PicSquare getPicSquare() {
        return null;
    }

    @Override
    public MediaExtra getExtra() {
        return null;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public IconSpec getMediaType() {
        // As with getUris, a null media type or a null total from the delegate fails at this point
        // with a NullPointerException.
        IconSpec mediaType = this.delegate.getMediaType();
        Intrinsics.checkNotNull(mediaType);
        return mediaType;
    }

    @Override
    public Integer getTotal() {
        Integer total = this.delegate.getTotal();
        Intrinsics.checkNotNull(total);
        return total;
    }

    @Override
    public int getIndex() {
        return this.delegate.getIndex();
    }

    @Override
    public ImmutableList<Uri> getUriRange(int i, int i2) {
        // Only this method applies the prefix. getUris, getUriAt and getCount still describe the
        // delegate alone. For example, a delegate range [a, b] with prefix p gives [p, a, b], and
        // with prefixUri null it gives [a, b].
        ImmutableList.Builder builder = ImmutableList.builder();
        Uri uri = this.prefixUri;
        if (uri != null) {
            builder.add(uri);
        }
        builder.addAll(this.delegate.getUriRange(i, i2));
        return builder.build();
    }

    @Override
    public ImmutableList<Uri> getPlaceholders() {
        return ImmutableList.of();
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PrependedUriSource) || !Intrinsics.areEqual(this.delegate, ((PrependedUriSource) obj).delegate) || !Intrinsics.areEqual(this.prefixUri, ((PrependedUriSource) obj).prefixUri)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return HashHelper.hash(this.delegate, this.prefixUri);
    }
}
