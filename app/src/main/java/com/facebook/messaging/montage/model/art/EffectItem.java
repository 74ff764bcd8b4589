package com.facebook.messaging.montage.model.art;

import android.net.Uri;
import android.os.Parcel;

import app.messaging.MaskKind;

import com.google.common.collect.ImmutableMap;

/**
 * A camera effect of the art picker: the effect's id and the label it is listed under, with the
 * values the parcel creator reads back in parcel order after the id.
 */
public class EffectItem extends BaseItem {
    public String effectId;
    public String label;
    public Uri iconUri;
    public Uri previewUri;
    public boolean isNew;
    public boolean isPinned;
    public MaskKind maskKind;
    public String effectName;
    public String category;
    public String description;
    public String attribution;
    public String shareUrl;
    public String sourceUrl;
    public String sourceId;
    public String ownerName;
    public String tag;
    public long createdAt;
    public long expiresAt;
    public String localePath;
    public String thumbnailPath;
    public boolean isSponsored;
    public ImmutableMap extraMap;
    public boolean isSaved;
    public boolean isHidden;
    public boolean isLocked;
    public boolean isShareable;
    public boolean isFeatured;
    public boolean isPromoted;
    public boolean isRemoved;
    public boolean isUpdated;
    public boolean isLoaded;
    public boolean isDownloaded;
    public boolean isVisible;
    public String instructionText;
    public boolean isDefault;
    public double score;
    public int position;
    public String checksum;
    public boolean isPremium;
    public boolean isBeta;
    public boolean isExperimental;
    public boolean isDeprecated;
    public boolean isTrending;
    public boolean isSeasonal;
    public boolean isCustomized;
    public String groupId;
    public String loggingId;
    public long version;
    public boolean isBundled;
    public String externalId;
    public Uri sourceIconFallbackUri;
    public String fallbackText;
    public long downloadSize;
    public int variantCount;
    public int priority;
    public Uri downloadUri;

    public EffectItem(String id, String effectId, String label) {
        super(id);
        this.effectId = effectId;
        this.label = label;
    }

    /** Reads the item's id; the parcel creator reads the fields that follow it. */
    public EffectItem(Parcel parcel) {
        super(parcel.readString());
    }
}
