/*
 * Carries display options for the NUX screen as an immutable Parcelable: whether dark mode is
 * forced, an optional header text, and whether the title, the edge-to-edge layout and the footer
 * text are used. The no-argument constructor supplies the defaults. writeToParcel writes the five
 * fields in the order in which the CREATOR must read them back.
 */
package com.meta.metaai.shared.nux.model;

import app.messaging.ProviderFactory;
import app.messaging.BooleanHashHelper;
import app.messaging.BooleanHelper;
import app.messaging.BooleanStringHelper;
import app.messaging.ContextUtil;
import app.messaging.ParcelCreator4;
import app.messaging.Preconditions2;
import app.messaging.StringTable5;

import android.os.Parcel;
import android.os.Parcelable;

public final class MetaAINuxUiConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator4(20);
    public final boolean forceDarkMode;
    public final String nuxHeader;
    public final boolean isTitleVisible;
    public final boolean isEdgeToEdge;
    public final boolean shouldShowFooterText;

    public MetaAINuxUiConfig() {
        // Defaults: no header, dark mode not forced, title visible, not edge-to-edge, and footer
        // text shown.
        this((String) null, false, true, false, true);
    }

    /**
     * The header comes first here, but equals and writeToParcel put forceDarkMode before it, so
     * the parameter order differs from the parcel order.
     */
    public MetaAINuxUiConfig(String str, boolean z, boolean z2, boolean z3, boolean z4) {
        this.forceDarkMode = z;
        this.nuxHeader = str;
        this.isTitleVisible = z2;
        this.isEdgeToEdge = z3;
        this.shouldShowFooterText = z4;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MetaAINuxUiConfig) {
            MetaAINuxUiConfig other = (MetaAINuxUiConfig) obj;
            return this.forceDarkMode == other.forceDarkMode && Preconditions2.areEqual(this.nuxHeader, other.nuxHeader) && this.isTitleVisible == other.isTitleVisible && this.isEdgeToEdge == other.isEdgeToEdge && this.shouldShowFooterText == other.shouldShowFooterText;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = BooleanHashHelper.booleanHash(this.forceDarkMode);
        // The header hash is added to the dark-mode hash, and the sum is multiplied by 31 before
        // the three remaining booleans are folded in.
        int i2 = i + BooleanHelper.hashCodeOrZero(this.nuxHeader);
        int i3 = BooleanHashHelper.combineBoolean(this.isTitleVisible, i2 * 31);
        int i4 = BooleanHashHelper.combineBoolean(this.isEdgeToEdge, i3);
        return BooleanHashHelper.finishBoolean(this.shouldShowFooterText, i4);
    }

    @Override
    public String toString() {
        boolean z = this.forceDarkMode;
        String str = this.nuxHeader;
        boolean z2 = this.isTitleVisible;
        boolean z3 = this.isEdgeToEdge;
        boolean z4 = this.shouldShowFooterText;
        StringBuilder append = ProviderFactory.newBuilder("MetaAINuxUiConfig(forceDarkMode=", z).append(", nuxHeader=").append(str).append(StringTable5.lookupString(56)).append(z2);
        append.append(", isEdgeToEdge=");
        append.append(z3);
        return BooleanStringHelper.appendBooleanField(", shouldShowFooterText=", append, z4);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Preconditions2.checkNotNullParcel(out);
        // Booleans are written as ints, 1 for true and 0 for false, and the header string sits
        // between the first and second of them.
        out.writeInt(this.forceDarkMode ? 1 : 0);
        out.writeString(this.nuxHeader);
        out.writeInt(this.isTitleVisible ? 1 : 0);
        out.writeInt(this.isEdgeToEdge ? 1 : 0);
        out.writeInt(this.shouldShowFooterText ? 1 : 0);
    }
}
