/*
 * Holds one viewer item's state as a value object whose equality and hash come from all nine
 * public fields. A static helper reads an item id from an iterator of ViewerItem.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMedia;

import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class IdExtractor extends DataClassSuper {
    public String itemId;
    public long timestampMs;
    public String itemUrl;
    public MsgrQuicksnapMedia media;
    public SurfaceState surfaceState;
    public boolean isReady;
    public boolean isMuted;
    public boolean isSelected;
    public String caption;

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once. surfaceState is compared with ==, and the other
        // objects through Preconditions2.areEqual.
        if (this != obj) {
            if (obj instanceof IdExtractor) {
                IdExtractor idExtractor = (IdExtractor) obj;
                if (Preconditions2.areEqual(this.itemId, idExtractor.itemId) && this.timestampMs == idExtractor.timestampMs && Preconditions2.areEqual(this.itemUrl, idExtractor.itemUrl) && Preconditions2.areEqual(this.media, idExtractor.media) && this.surfaceState == idExtractor.surfaceState && this.isReady == idExtractor.isReady && this.isMuted == idExtractor.isMuted && this.isSelected == idExtractor.isSelected && Preconditions2.areEqual(this.caption, idExtractor.caption)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order equals checks them, starting from itemId innermost, then
        // adds the caption hash. The fields are public and mutable, so changing one after storing
        // the object in a hash set changes its hash.
        return BooleanHashHelper.combineBooleanHash(this.isSelected, BooleanHashHelper.combineBooleanHash(this.isMuted, BooleanHashHelper.combineBooleanHash(this.isReady, StringFormatter3.combineObjectHash(this.surfaceState, StringFormatter3.combineObjectHash(this.media, StringFormatter3.combineStringHash(this.itemUrl, EventMatcher.combineLongHash(this.timestampMs, CoroutineUtils.hashOrZero(this.itemId)))))))) + MiscUtils.hashCodeOrZero(this.caption);
    }

    public static String nextItemId(Iterator it) {
        // Does not use this object. It advances the iterator by one element and reads
        // media.itemId, so a next element must exist and must be a ViewerItem.
        return ((ViewerItem) it.next()).media.itemId;
    }

    public IdExtractor() {
        super(0);
    }

    public IdExtractor(MsgrQuicksnapMedia msgrQuicksnapMedia, SurfaceState surfaceState, String str, String str2, String str3, long j, boolean z, boolean z2, boolean z3) {
        super(0);
        this.itemId = str;
        this.timestampMs = j;
        this.itemUrl = str2;
        this.media = msgrQuicksnapMedia;
        this.surfaceState = surfaceState;
        this.isReady = z;
        this.isMuted = z2;
        this.isSelected = z3;
        this.caption = str3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
