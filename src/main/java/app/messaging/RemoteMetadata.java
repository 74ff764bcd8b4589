/*
 * Immutable description of a connected peer: bandwidth class, link type, peer device type, app
 * bundle id, and whether media is supported. The no-argument form fills every field with its
 * unknown or unspecified value, an empty bundle id and media off. equals, hashCode and toString
 * all cover the five fields in the same order: bundle id, link type, peer type, bandwidth, media
 * flag.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.wearable.warp.core.intf.transport.PeerDeviceType;

public final class RemoteMetadata extends DataClassSuper {
    public final String appBundleId;
    public final BandwidthClass bandwidthClass;
    public final LinkType2 linkType;
    public final boolean mediaCapable;
    public final PeerDeviceType peerDeviceType;

    public RemoteMetadata() {
        LinkType2 linkType = LinkType2.UNKNOWN;
        PeerDeviceType peerDeviceType = PeerDeviceType.UNKNOWN;
        // The full constructor null-checks only the link type, so these defaults are what give a
        // default instance a non-null value in every field.
        this(BandwidthClass.UNSPECIFIED, linkType, peerDeviceType, "", false);
    }

    public RemoteMetadata(BandwidthClass bandwidthClass, LinkType2 linkType2, PeerDeviceType peerDeviceType, String appBundleId, boolean mediaCapable) {
        // Only the link type is required. Bandwidth class, peer device type and bundle id may be
        // null.
        Preconditions2.checkNotNullArgument(linkType2);
        super(0);
        this.appBundleId = appBundleId;
        this.linkType = linkType2;
        this.peerDeviceType = peerDeviceType;
        this.bandwidthClass = bandwidthClass;
        this.mediaCapable = mediaCapable;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RemoteMetadata) {
                RemoteMetadata remoteMetadata = (RemoteMetadata) other;
                // Link type, peer device type and bandwidth class are compared by identity with
                // ==, while the bundle id goes through areEqual.
                if (Preconditions2.areEqual(this.appBundleId, remoteMetadata.appBundleId) && this.linkType == remoteMetadata.linkType && this.peerDeviceType == remoteMetadata.peerDeviceType && this.bandwidthClass == remoteMetadata.bandwidthClass && this.mediaCapable == remoteMetadata.mediaCapable) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int bundleHash = CoroutineUtils.stringHashOrZero(this.appBundleId);
        int linkHash = ImageMetadata2.hashObjectWithSeed(this.linkType, bundleHash);
        int peerHash = ImageMetadata2.hashObjectWithSeed(this.peerDeviceType, linkHash);
        int bandwidthHash = ImageMetadata2.hashObjectWithSeed(this.bandwidthClass, peerHash);
        // The media flag is combined last, after the bandwidth hash.
        return BooleanHashHelper.combineBooleanHash(this.mediaCapable, bandwidthHash);
    }

    @Override
    public String toString() {
        String str = this.appBundleId;
        LinkType2 linkType2 = this.linkType;
        PeerDeviceType peerDeviceType = this.peerDeviceType;
        BandwidthClass bandwidthClass = this.bandwidthClass;
        boolean z = this.mediaCapable;
        // Builds the text field by field in the same order as equals, and the helper appends the
        // media flag last.
        return StringFormatHelper.appendWithBoolean(", mediaCapable=",
                CollectionFactory.startStringBuilder("RemoteMetadata(appBundleId=", str).append(", linkType=").append(linkType2).append(", peerDeviceType=")
                .append(peerDeviceType).append(", bandwidthClass=").append(bandwidthClass), z);
    }
}
