/*
 * What a library item allows, read from JSON: can_share and can_download_html. Both default to
 * false, and two records are equal when both flags are. The Companion returns the shared
 * serializer.
 */
package com.meta.hatch.ui.library.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchLibraryCapabilitiesJson extends DataClassSuper {
    public static final HatchLibraryCapabilitiesJson$Companion Companion = new HatchLibraryCapabilitiesJson$Companion(0);
    public boolean canShare;
    public boolean canDownloadHtml;

    public HatchLibraryCapabilitiesJson(boolean canShare, boolean canDownloadHtml) {
        super(0);
        this.canShare = canShare;
        this.canDownloadHtml = canDownloadHtml;
    }

    /**
     * The int constructor leaves both flags false for the serializer to fill.
     */
    public HatchLibraryCapabilitiesJson(int i) {
        super(0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HatchLibraryCapabilitiesJson)) {
            return false;
        }
        HatchLibraryCapabilitiesJson other = (HatchLibraryCapabilitiesJson) obj;
        return this.canShare == other.canShare && this.canDownloadHtml == other.canDownloadHtml;
    }

    public int hashCode() {
        return (Boolean.hashCode(this.canShare) * 31) + Boolean.hashCode(this.canDownloadHtml);
    }
}
