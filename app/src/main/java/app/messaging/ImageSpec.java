/*
 * Describes a square picture together with a cache key and a size. Equivalence depends only on the
 * picture's URL list.
 */
package app.messaging;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Iterator;

public final class ImageSpec implements SameItemChecker {

    public final String cacheKey;

    public final PicSquare picSquare;

    public final int size;

    public ImageSpec(PicSquare picSquare, String cacheKey, int size) {
        this.picSquare = picSquare;
        this.cacheKey = cacheKey;
        this.size = size;
    }

    @Override
    public boolean isEquivalent(SameItemChecker model) {
        boolean checkClass = false;
        // Both specs must be exactly ImageSpec and both must carry a PicSquare. A null picture on
        // either side throws instead of returning false. The cacheKey and size fields are never
        // compared.
        if (ThreadViewHelper.getClassChecked(model).equals(ImageSpec.class)) {
            PicSquare picSquare = this.picSquare;
            if (picSquare == null) {
                throw CollectionFactory.createException("Required value was null.");
            }
            ImmutableList<PicSquareUrlWithSize> urlsProvider = picSquare.mPicSquareUrlsWithSizes;
            Preconditions2.requireNonNullResult(urlsProvider);
            PicSquare picSquareOther = ((ImageSpec) model).picSquare;
            if (picSquareOther == null) {
                throw CollectionFactory.createException("Required value was null.");
            }
            ImmutableList<PicSquareUrlWithSize> urlsOther = picSquareOther.mPicSquareUrlsWithSizes;
            Preconditions2.requireNonNullResult(urlsOther);
            // Equivalent when both lists have the same size and the same URL at every index.
            if (urlsProvider.size() == urlsOther.size()) {
                // The range walks indices 0 to size-1. For two lists of two entries with the same
                // URL at 0 and at 1, the loop finishes and the result is true. A mismatch at index
                // 1 returns false at once.
                IntRange range = CollectionsKt.getIndices(urlsProvider);
                // An empty range skips the loop, so two empty URL lists count as equivalent.
                if (!((Object) range instanceof Collection) || !CollectionFactory.isEmpty(range)) {
                    Iterator iterator = range.iterator();
                    while (iterator.hasNext()) {
                        int intValue = CollectionHelpers.nextInt(iterator);
                        PicSquareUrlWithSize picSquareUrlWithSize = (PicSquareUrlWithSize) urlsProvider.get(intValue);
                        PicSquareUrlWithSize provider = (PicSquareUrlWithSize) urlsOther.get(intValue);
                        // Only the URLs are compared; the size stored with each URL is not.
                        if (!Preconditions2.areEqual(picSquareUrlWithSize.url, provider.url)) {
                            return false;
                        }
                    }
                }
                checkClass = true;
            }
        }
        return checkClass;
    }
}
