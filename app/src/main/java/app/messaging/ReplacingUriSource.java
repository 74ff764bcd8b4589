/*
 * Wraps another UriSource and rewrites the URIs it returns using a set of blocked URIs. When every
 * checked URI in a range is blocked, each entry is replaced by overrideUri and the count drops to
 * 1. Otherwise only the blocked entries are swapped for fallbackUri. The current position comes
 * from indexProvider through AudienceStoreAccessor. All other queries go straight to source, and
 * every field must be set before use.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.user.profilepic.PicSquare;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


public final class ReplacingUriSource implements UriSource {
    public java.util.Set<? extends Uri> blockedUris;
    public Uri fallbackUri;
    public Function0<Integer> indexProvider;
    public Uri overrideUri;
    public UriSource source;

    /**
     * Only the list returned by ListUtils.firstN for the source's count is checked. An empty
     * result gives false, so an empty range is never treated as blocked. Otherwise every checked
     * entry must be in blockedUris for the answer to be true.
     */
    public static final boolean allBlocked(ReplacingUriSource uriSource, List list) {
        List firstN = ListUtils.firstN(list, uriSource.source.getCount());
        if (firstN.isEmpty()) {
            return false;
        }
        if ((firstN instanceof Collection) && firstN.isEmpty()) {
            return true;
        }
        for (Object obj : firstN) {
            if (!uriSource.blockedUris.contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getName() {
        return this.source.getName();
    }

    @Override
    public ImmutableList<Uri> getUris() {
        return this.source.getUris();
    }

    @Override
    public Uri getUriAt(int i, int i2, int i3) {
        return this.source.getUriAt(i, i2, i3);
    }

    @Override
    public int getCount() {
        // Only the one-position range at the current index is tested. If it is all blocked, a
        // single slot is reported, matching getUriRange, which would turn that range into
        // overrideUri.
        int currentIndex = AudienceStoreAccessor.currentIndex(this.indexProvider);
        ImmutableList<Uri> uriRange = this.source.getUriRange(currentIndex, currentIndex);
        Intrinsics.checkNotNull(uriRange);
        if (allBlocked(this, uriRange)) {
            return 1;
        }
        return this.source.getCount();
    }

    @Override
    public PicSquare getPicSquare() {
        return this.source.getPicSquare();
    }

    @Override
    public MediaExtra getExtra() {
        return this.source.getExtra();
    }

    @Override
    public String getSubtitle() {
        return this.source.getSubtitle();
    }

    @Override
    public IconSpec getMediaType() {
        return this.source.getMediaType();
    }

    @Override
    public Integer getTotal() {
        return this.source.getTotal();
    }

    @Override
    public int getIndex() {
        return this.source.getIndex();
    }

    @Override
    public ImmutableList<Uri> getUriRange(int i, int i2) {
        ImmutableList<Uri> uriRange = this.source.getUriRange(i, i2);
        Intrinsics.checkNotNull(uriRange);
        // The all-blocked test is made once for the whole range. Either every entry becomes
        // overrideUri, or entries are replaced one by one. For example, with blocked {b}, [a, b]
        // becomes [a, fallbackUri]. The output keeps the input's length. ImmutableList.Builder
        // rejects nulls, so a null replacement URI throws.
        boolean blocked = allBlocked(this, uriRange);
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator it = CommonUtils.iteratorOf(uriRange);
        while (it.hasNext()) {
            Object next = it.next();
            if (blocked) {
                next = this.overrideUri;
            } else if (this.blockedUris.contains(next)) {
                next = this.fallbackUri;
            }
            builder.add(next);
        }
        return builder.build();
    }

    @Override
    public ImmutableList<Uri> getPlaceholders() {
        return this.source.getPlaceholders();
    }

    @Override
    public boolean isLoading() {
        return this.source.isLoading();
    }

    @Override
    public boolean isEnabled() {
        return this.source.isEnabled();
    }
}
