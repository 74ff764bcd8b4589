/*
 * Wraps another UriSource and can replace it when the URI at the current position is in
 * allowedUris. In that case getCount reports zero once a string taken from the source resolves to
 * an entry, and getUriRange puts firstUri in the first slot. resolveCurrent caches its result by
 * current index and extracted string, so the parser and resolver run again only when one of them
 * changes. Other queries go straight to source.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.user.profilepic.PicSquare;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class ConditionalUriSource implements UriSource {
    public int cachedIndex;
    public ResolvedEntry cachedResult;
    public String cachedString;
    public java.util.Set<? extends Uri> allowedUris;
    public Uri firstUri;
    public Function0<Integer> keyProvider;
    public Function1<UriSource, String> stringExtractor;
    public Function1<String, ResolvedEntry> resolver;
    public UriSource source;

    /**
     * Returns the resolved entry for the current position, or null. When the source is not
     * eligible the cache is cleared and cachedIndex set to -1. A later eligible call then
     * recomputes, unless it sees index -1 with a null string, where the cached null is already the
     * answer.
     */
    public ResolvedEntry resolveCurrent() {
        String str;
        ResolvedEntry resolved;
        if (!isEligible()) {
            this.cachedResult = null;
            this.cachedIndex = -1;
            this.cachedString = null;
            return null;
        }
        int currentIndex = AudienceStoreAccessor.currentIndex(this.keyProvider);
        try {
            // The extractor is cast to SourceStringFunction. Several cases become null: a
            // ClassCastException from that cast, any other runtime failure, a null result and a
            // string over 256 characters.
            str = (String) ((SourceStringFunction) this.stringExtractor).invoke(this.source);
            if (str == null || str.length() > 256) {
                str = null;
            }
        } catch (RuntimeException e) {
            str = null;
        }
        // Intrinsics.areEqual treats two nulls as equal, so a null string matches a cached null
        // and does not force a recompute.
        if (currentIndex != this.cachedIndex || !Intrinsics.areEqual(str, this.cachedString)) {
            this.cachedIndex = currentIndex;
            this.cachedString = str;
            try {
                // Parser and resolver failures are caught and cached as null. A failing input is
                // therefore not retried until the index or the string changes.
                String parsed = UriParser.parser.parse(str);
                if (parsed != null) {
                    resolved = this.resolver.invoke(parsed);
                } else {
                    resolved = null;
                }
            } catch (RuntimeException e) {
                resolved = null;
            }
            this.cachedResult = resolved;
        }
        return this.cachedResult;
    }

    /**
     * Requires EligibilityChecker to accept the source and the first URI at the current index to
     * be non-null, non-blank and in allowedUris.
     */
    public final boolean isEligible() {
        boolean eligible;
        UriSource uriSource = this.source;
        if (!EligibilityChecker.isEligible(uriSource)) {
            return false;
        }
        int currentIndex = AudienceStoreAccessor.currentIndex(this.keyProvider);
        ImmutableList<Uri> uriRange = uriSource.getUriRange(currentIndex, currentIndex);
        Intrinsics.checkNotNull(uriRange);
        Uri first = (Uri) ListUtils.first(uriRange);
        if (first != null && !UriChecks.isBlank(first) && this.allowedUris.contains(first)) {
            eligible = true;
        } else {
            eligible = false;
        }
        return eligible;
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
        // While a resolution exists, zero items are reported, which hides the source's own
        // content.
        if (resolveCurrent() != null) {
            return 0;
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
        ImmutableList<Uri> immutableList;
        UriSource uriSource = this.source;
        ImmutableList<Uri> uriRange = uriSource.getUriRange(i, i2);
        Intrinsics.checkNotNull(uriRange);
        Uri first = (Uri) ListUtils.first(uriRange);
        // This is the same test as isEligible, but it is applied to the first URI of the requested
        // range rather than the range at the current index. When the test fails, the source's list
        // is returned unchanged.
        if (!EligibilityChecker.isEligible(uriSource) || first == null || UriChecks.isBlank(first) || !this.allowedUris.contains(first)) {
            return uriRange;
        }
        AbstractCollection newMutableCopy = ListCopier.newMutableCopy(uriRange);
        int index = 0;
        for (Object obj : uriRange) {
            int nextIndex = index + 1;
            // The index can only go negative if the counter wraps past Integer.MAX_VALUE. In that
            // case iteration stops with a thrown exception.
            if (index < 0) {
                IterationGuard.overflow();
                throw ExceptionFactory.createAndThrow();
            }
            // Only the element at position 0 is replaced by firstUri. Every later element is added
            // as it came from the source.
            if (index == 0) {
                obj = this.firstUri;
            }
            newMutableCopy.add(obj);
            index = nextIndex;
        }
        // ImmutableList.copyOf rejects nulls, so a null firstUri throws here.
        immutableList = ImmutableList.copyOf(newMutableCopy);
        return immutableList;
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
