/*
 * Holds every value of an effect item in public, writable fields, starting either from defaults or
 * from an existing EffectItem. The copy constructor assigns each field directly, so the snapshot
 * shares its Uri, collection and metadata objects with the source. Reassigning a field here
 * affects only the snapshot.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset$CompressionMethod;
import com.facebook.expression.effect.interactive.metadata.InteractiveEffectMetadata;
import com.facebook.messaging.montage.model.art.EffectItem;
import com.facebook.messaging.montage.model.art.EffectMetaData;
import com.facebook.messaging.montage.model.montageattribution.MontageAttributionData;
import com.facebook.messaging.montage.model.previewvideo.EffectVideoPreviewData;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Mutable copy of the fields of an {@link EffectItem}.
 */
public final class EffectItemSnapshot {
    /**
     * Only the empty constructor supplies UNKNOWN. The copy constructor takes the item's type as
     * is, null included.
     */
    public EffectType type;
    /**
     * The empty constructor starts with an empty immutable map rather than null, while the copy
     * constructor takes the item's map unchanged.
     */
    public ImmutableMap attributes;
    /**
     * Both times start at -1 in the empty constructor rather than 0, while the copy constructor
     * takes whatever the item holds.
     */
    public long startTimeMs;
    public long endTimeMs;
    public int position;
    public String itemKey;
    public String assetId;
    public String ownerId;
    public EffectTransform transform;
    public Uri imageUri;
    public Uri thumbnailUri;
    public Uri previewUri;
    public Uri sourceUri;
    public String title;
    public String subtitle;
    public String label;
    public String caption;
    /**
     * The boolean flags are copied one to one and default to false after the empty constructor.
     */
    public boolean isVisible;
    public boolean isLocked;
    public MaskKind linkInfo;
    public String shareUrl;
    public String fontName;
    public String colorHex;
    public String stickerId;
    public String stickerUrl;
    public EffectMediaMetadata mediaMetadata;
    /**
     * Immutable lists and maps are shared with the source item, not copied, so replacing the field
     * is the only way to change them here.
     */
    public ImmutableList frames;
    public ImmutableMap extras;
    public boolean isPlayable;
    public InteractiveEffectMetadata interactiveMetadata;
    public String effectName;
    public String effectId;
    public String effectAuthor;
    public String effectUrl;
    /**
     * Like every object field without an explicit default, this is null after the empty
     * constructor.
     */
    public ARRequestAsset$CompressionMethod compression;
    public ImmutableList segments;
    public ImmutableList tags;
    public EffectMetaData effectMetadata;
    public String thumbnailHash;
    public String textureUrl;
    public boolean hasAudio;
    public boolean isMuted;
    public boolean isLooping;
    public boolean isReversed;
    public boolean isStabilized;
    public boolean isFlipped;
    public boolean isCropped;
    public boolean isFiltered;
    public boolean isTrimmed;
    public boolean isRotated;
    public boolean isScaled;
    public String assetUrl;
    public boolean isEnabled;
    /**
     * The only double field. It is copied with no range check, so a zero or negative value passes
     * straight through.
     */
    public double speed;
    public String previewUrl;
    public ImmutableList overlays;
    public MontageAttributionData attribution;
    public EffectVideoPreviewData previewData;
    public boolean isSelected;
    public boolean isHidden;
    public boolean isDraft;
    public boolean isArchived;
    public boolean isPublic;
    public boolean isSaved;
    public boolean isEdited;
    public String sourceLabel;
    public String credit;
    /**
     * Kept separately from startTimeMs and endTimeMs and copied as is; nothing here derives it
     * from those two.
     */
    public long durationMs;
    public Uri posterUri;
    public boolean isShared;
    public String audioUrl;
    public Uri audioUri;
    public String audioName;
    public long createdAtMs;
    /**
     * Width and height are copied as plain ints with no check, and both are 0 after the empty
     * constructor.
     */
    public int width;
    public int height;
    public Uri coverUri;

    /**
     * Every field not set here keeps its Java default: null for objects, false for booleans, 0 for
     * integer types and 0.0 for speed.
     */
    public EffectItemSnapshot() {
        this.type = EffectType.UNKNOWN;
        this.attributes = ImmutableMap.of();
        this.startTimeMs = -1L;
        this.endTimeMs = -1L;
        this.position = 0;
    }

    /**
     * Copies every field of the item one to one, with no checks. A null item throws
     * NullPointerException on the first read.
     */
    public EffectItemSnapshot(EffectItem effectItem) {
        this.itemKey = effectItem.itemKey;
        this.assetId = effectItem.assetId;
        this.ownerId = effectItem.ownerId;
        this.transform = effectItem.transform;
        this.imageUri = effectItem.imageUri;
        this.thumbnailUri = effectItem.thumbnailUri;
        this.previewUri = effectItem.previewUri;
        this.sourceUri = effectItem.sourceUri;
        this.title = effectItem.title;
        this.subtitle = effectItem.subtitle;
        // No assignment depends on another, so the position of this line within the sequence has
        // no effect.
        this.type = effectItem.type;
        this.label = effectItem.label;
        this.caption = effectItem.caption;
        this.isVisible = effectItem.isVisible;
        this.isLocked = effectItem.isLocked;
        this.linkInfo = effectItem.maskKind;
        this.shareUrl = effectItem.shareUrl;
        this.fontName = effectItem.fontName;
        this.colorHex = effectItem.colorHex;
        this.stickerId = effectItem.stickerId;
        this.stickerUrl = effectItem.stickerUrl;
        this.mediaMetadata = effectItem.mediaMetadata;
        this.frames = effectItem.frames;
        this.attributes = effectItem.attributes;
        this.extras = effectItem.extras;
        this.isPlayable = effectItem.isPlayable;
        this.interactiveMetadata = effectItem.interactiveMetadata;
        this.effectName = effectItem.effectName;
        this.effectId = effectItem.effectId;
        this.effectAuthor = effectItem.effectAuthor;
        this.effectUrl = effectItem.effectUrl;
        this.startTimeMs = effectItem.startTimeMs;
        this.endTimeMs = effectItem.endTimeMs;
        this.compression = effectItem.compressionMethod;
        this.segments = effectItem.segments;
        this.tags = effectItem.tags;
        this.effectMetadata = effectItem.metaData;
        this.thumbnailHash = effectItem.thumbnailHash;
        this.textureUrl = effectItem.textureUrl;
        this.hasAudio = effectItem.hasAudio;
        this.isMuted = effectItem.isMuted;
        this.isLooping = effectItem.isLooping;
        this.isReversed = effectItem.isReversed;
        this.isStabilized = effectItem.isStabilized;
        this.isFlipped = effectItem.isFlipped;
        this.isCropped = effectItem.isCropped;
        this.isFiltered = effectItem.isFiltered;
        this.isTrimmed = effectItem.isTrimmed;
        this.isRotated = effectItem.isRotated;
        this.isScaled = effectItem.isScaled;
        this.assetUrl = effectItem.assetUrl;
        this.isEnabled = effectItem.isEnabled;
        this.speed = effectItem.speed;
        this.position = effectItem.position;
        this.previewUrl = effectItem.previewUrl;
        this.overlays = effectItem.overlays;
        this.attribution = effectItem.attribution;
        this.previewData = effectItem.videoPreview;
        this.isSelected = effectItem.isSelected;
        this.isHidden = effectItem.isHidden;
        this.isDraft = effectItem.isDraft;
        this.isArchived = effectItem.isArchived;
        this.isPublic = effectItem.isPublic;
        this.isSaved = effectItem.isSaved;
        this.isEdited = effectItem.isEdited;
        this.sourceLabel = effectItem.sourceLabel;
        this.credit = effectItem.credit;
        this.durationMs = effectItem.durationMs;
        this.posterUri = effectItem.posterUri;
        this.isShared = effectItem.isShared;
        this.audioUrl = effectItem.audioUrl;
        this.audioUri = effectItem.audioUri;
        this.audioName = effectItem.audioName;
        this.createdAtMs = effectItem.createdAt;
        this.width = effectItem.width;
        this.height = effectItem.height;
        this.coverUri = effectItem.coverUri;
    }
}
