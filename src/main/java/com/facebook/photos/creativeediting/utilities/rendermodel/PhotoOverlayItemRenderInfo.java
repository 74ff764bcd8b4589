/*
 * Describes where one overlay item sits on a photo bitmap: bitmap size, centre point, four edge
 * offsets, rotation, frame flag, type, id and uri. It is built and written only through the
 * Deserializer and Serializer named in its annotations. The deserializer assigns the public fields
 * directly and records in presentFieldNames which tracked fields appeared in the input.
 * getOverlayItemType uses that set to pick either the stored type or a shared default, and equals
 * and hashCode both read the type through that getter.
 */
package com.facebook.photos.creativeediting.utilities.rendermodel;

import app.messaging.ArgChecks;
import app.messaging.HashHelpers;
import app.messaging.MiscUtils;
import app.messaging.OverlayItemType;
import app.messaging.Preconditions2;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Set;

@JsonDeserialize(using = PhotoOverlayItemRenderInfo$Deserializer.class)
@JsonSerialize(using = PhotoOverlayItemRenderInfo$Serializer.class)
public final class PhotoOverlayItemRenderInfo {
    public int bitmapHeight;
    public int bitmapWidth;
    public int centerX;
    public int centerY;
    public boolean isFrameItem;
    public float offsetBottom;
    public float offsetLeft;
    public float offsetRight;
    public float offsetTop;
    public OverlayItemType overlayItemType;
    public float rotateDegrees;
    public String uniqueId;
    public String uri;
    /**
     * Shared by every instance; it is assigned OverlayItemType.UNKNOWN the first time the getter
     * finds the type absent, and this code never reassigns it afterwards.
     */
    public static volatile OverlayItemType defaultOverlayItemType;
    // Names of the optional fields that were explicitly present in the input
    public Set presentFieldNames;

    public OverlayItemType getOverlayItemType() {
        // The stored type counts only if its name was recorded, so a type assigned directly
        // without updating this set is ignored in favour of the default.
        if (this.presentFieldNames.contains("overlayItemType")) {
            return this.overlayItemType;
        }
        // Lazily initialised default used when the field was not set
        if (defaultOverlayItemType == null) {
            synchronized (this) {
                if (defaultOverlayItemType == null) {
                    defaultOverlayItemType = OverlayItemType.UNKNOWN;
                }
            }
        }
        return defaultOverlayItemType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoOverlayItemRenderInfo)) {
            return false;
        }
        PhotoOverlayItemRenderInfo rhs = (PhotoOverlayItemRenderInfo) other;
        return this.bitmapHeight == rhs.bitmapHeight && this.bitmapWidth == rhs.bitmapWidth && this.centerX == rhs.centerX && this.centerY == rhs.centerY && this.isFrameItem == rhs.isFrameItem && this.offsetBottom == rhs.offsetBottom && this.offsetLeft == rhs.offsetLeft && this.offsetRight == rhs.offsetRight && this.offsetTop == rhs.offsetTop && getOverlayItemType() == rhs.getOverlayItemType() && this.rotateDegrees == rhs.rotateDegrees && Preconditions2.areEqual(this.uniqueId, rhs.uniqueId) && Preconditions2.areEqual(this.uri, rhs.uri);
    }

    @Override
    public int hashCode() {
        // The int fields are folded inline first: bitmapHeight 2, bitmapWidth 3 and both centres 0
        // give (2+31)*31+3=1026, then 31806, then 985986. The flag, the offsets from bottom to
        // top, a *31 plus the type's ordinalOrMinusOne result, rotateDegrees, uniqueId and uri are
        // then mixed in that order.
        return ArgChecks.combineHash(this.uri, ArgChecks.combineHash(this.uniqueId, HashHelpers.combine((HashHelpers.combine(HashHelpers.combine(HashHelpers.combine(HashHelpers.combine(ArgChecks.combineIntAndBoolean(((((((this.bitmapHeight + 31) * 31) + this.bitmapWidth) * 31) + this.centerX) * 31) + this.centerY, this.isFrameItem), this.offsetBottom), this.offsetLeft), this.offsetRight), this.offsetTop) * 31) + MiscUtils.ordinalOrMinusOne(getOverlayItemType()), this.rotateDegrees)));
    }
}
