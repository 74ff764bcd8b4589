/*
 * Groups the bitmap size with the ordered list of overlay item render infos drawn on it, gives
 * value equality over all three fields, and hands JSON to the paired classes in its annotations.
 */
package com.facebook.photos.creativeediting.utilities.rendermodel;

import app.messaging.ArgChecks;
import app.messaging.Preconditions2;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

@JsonDeserialize(using = RenderInfo$Deserializer.class)
@JsonSerialize(using = RenderInfo$Serializer.class)
public final class RenderInfo {
    public int bitmapHeight;
    public int bitmapWidth;
    public ImmutableList photoOverlayItemRenderInfoList;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenderInfo)) {
            return false;
        }
        RenderInfo rhs = (RenderInfo) other;
        return this.bitmapHeight == rhs.bitmapHeight && this.bitmapWidth == rhs.bitmapWidth && Preconditions2.areEqual(this.photoOverlayItemRenderInfoList, rhs.photoOverlayItemRenderInfoList);
    }

    @Override
    public int hashCode() {
        // Height and width are folded inline before the list is mixed in: height 4 and width 5
        // give (4+31)*31+5=1090.
        return ArgChecks.combineHash(this.photoOverlayItemRenderInfoList, ((this.bitmapHeight + 31) * 31) + this.bitmapWidth);
    }
}
