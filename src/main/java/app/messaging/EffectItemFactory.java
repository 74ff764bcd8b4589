/*
 * Converts a server effect record into an EffectItemSnapshot for the effect picker.
 * buildEffectItem works through the record in one pass. It returns null early when the effect
 * node, its package or the package URI is missing. It then gathers thumbnail and cover data,
 * supporting assets, minimum-version capabilities, interactive metadata, properties, and
 * capability flags parsed from a JSON string, and copies all of it into a new snapshot. It also
 * writes SLAM placement values into the SlamSettings argument, so a caller that passes one must
 * expect that object to change.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.cameracore.ardelivery.model.ARAssetType;
import com.facebook.cameracore.ardelivery.model.ARCapabilityMinVersionModeling;
import com.facebook.cameracore.ardelivery.model.AREffectAsyncAsset;
import com.facebook.cameracore.ardelivery.model.ARRequestAsset;
import com.facebook.cameracore.ardelivery.model.VersionedCapability;
import com.facebook.expression.effect.interactive.metadata.InteractiveEffectMetadata;
import com.facebook.messaging.montage.model.art.EffectAsset;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class EffectItemFactory {

    /**
     * itemId, effectLocalId and senderId are copied unchanged, and pickerCategoryType is kept
     * unless it is UNKNOWN. Missing effect or package data yields null rather than an exception. A
     * named-less interactive metadata node or two properties with the same id do throw.
     */
    public static final EffectItemSnapshot buildEffectItem(EffectItemData superItem, SlamSettings modelV2EffectInfoModel, PickerCategoryType pickerCategoryType, String itemId, String effectLocalId, String senderId) {
        EffectNode effect = superItem.getEffect();
        if (effect == null) return null;

        // The effect node must carry an AR effect; if getArEffect returns null, the next call
        // fails with NullPointerException.
        ArEffect arEffect = effect.getArEffect();

        ArEffectPackage arEffectMetadata = arEffect.getEffectPackage();
        if (arEffectMetadata == null) return null;

        ArEffectPackage arEffectMetadata2 = arEffect.getEffectPackage();
        // Without a package URI there is nothing to download, so the item is dropped and the
        // caller receives null.
        if (arEffectMetadata2 == null || arEffectMetadata2.getUri() == null) return null;

        String effectName = superItem.getName();
        // Substituting an empty string means name, label, title and contentDescription on the
        // snapshot are never null.
        if (effectName == null) {
            effectName = "";
        }

        // thumbnailUri stays null when there is no thumbnail or it has no URI string. The same
        // value later fills both iconUri and thumbnailUri.
        Thumbnail thumbnail = superItem.getThumbnail();
        Uri thumbnailUri = null;
        if (thumbnail != null) {
            String thumbnailStr = thumbnail.getUri();
            if (thumbnailStr != null) {
                thumbnailUri = UriParser.parse(thumbnailStr);
            }
        }

        // Width and height are read here but only copied into the int fields inside the
        // sized-image branch below.
        CoverAsset asset = superItem.getCoverAsset();
        CoverImage image = asset != null ? asset.getImage() : null;
        SizedImage dimensions = image != null ? image.getSizedImage() : null;
        Integer coverPhotoWidth = dimensions != null ? dimensions.getWidth() : null;

        CoverAsset asset2 = superItem.getCoverAsset();
        CoverImage image2 = asset2 != null ? asset2.getImage() : null;
        SizedImage dimensions2 = image2 != null ? image2.getSizedImage() : null;
        Integer coverPhotoHeight = dimensions2 != null ? dimensions2.getHeight() : null;

        Uri coverPhotoUri = null;
        int coverPhotoWidthInt = 0;
        int coverPhotoHeightInt = 0;
        CoverAsset asset3 = superItem.getCoverAsset();
        CoverAsset checkedAsset;
        CoverImage checkedImage;
        // Cover URI and size are taken only when asset, image and sized image all exist. Example:
        // an image with a URL but no sized image leaves coverPhotoUri null and width and height at
        // 0.
        if (asset3 != null && asset3.getImage() != null
                && (checkedAsset = superItem.getCoverAsset()) != null
                && (checkedImage = checkedAsset.getImage()) != null
                && checkedImage.getSizedImage() != null) {
            CoverAsset asset4 = superItem.getCoverAsset();
            String coverPhotoUriStr = null;
            CoverImage image3 = asset4 != null ? asset4.getImage() : null;
            SizedImage dimensions3 = image3 != null ? image3.getSizedImage() : null;
            if (dimensions3 != null) {
                coverPhotoUriStr = dimensions3.getUri();
            }
            // The sized image's own URI wins. Example: a 640x480 sized image with no URI but an
            // image URL set gives coverPhotoUri from that URL, with width 640 and height 480.
            if (coverPhotoUriStr != null) {
                coverPhotoUri = UriParser.parse(coverPhotoUriStr);
            } else {
                CoverAsset asset5 = superItem.getCoverAsset();
                if (asset5 != null) {
                    CoverImage image4 = asset5.getImage();
                    if (image4 != null) {
                        String coverPhotoStr = image4.getImageUrl();
                        if (coverPhotoStr != null) {
                            coverPhotoUri = UriParser.parse(coverPhotoStr);
                        }
                    }
                }
            }
            coverPhotoWidthInt = MessagingUtils2.toInt(coverPhotoWidth);
            coverPhotoHeightInt = MessagingUtils2.toInt(coverPhotoHeight);
        }

        // The remote image URL is read independently of the sized-image check, so it can be set
        // even when coverPhotoUri is null.
        CoverAsset asset6 = superItem.getCoverAsset();
        String imageRemoteUrlStr = asset6 != null ? asset6.getRemoteImageUrl() : null;
        Uri imageRemoteUrl = imageRemoteUrlStr != null ? UriParser.parse(imageRemoteUrlStr) : null;

        // Collects supporting assets in a fixed order: face tracker first, then segmentation, then
        // hair segmentation.
        ImmutableList.Builder assetsBuilder = new ImmutableList.Builder();

        // Face-tracker assets are gathered only when the effect reports it uses the face tracker.
        // Segmentation and hair assets below are always scanned.
        if (arEffect.usesFaceTracker()) {
            ImmutableList<? extends FaceTrackerAsset> assets = arEffect.getFaceTrackerAssets();
            Iterator it = assets.iterator();
            while (it.hasNext()) {
                FaceTrackerAsset supportingAsset = (FaceTrackerAsset) it.next();

                String supportingAssetId = supportingAsset.getId();
                String supportingAssetFileName = supportingAsset.getFilename();
                String supportingAssetGvUri = supportingAsset.getUri();
                String supportingAssetRemoteUrl = supportingAsset.getRemoteUrl();
                String supportingAssetSha256UrlHash = supportingAsset.getSha256UrlHash();
                
                // An asset missing any of id, filename, URI, remote URL or hash is skipped without
                // error. The same rule applies in the two loops below.
                if (supportingAssetId != null && supportingAssetFileName != null && supportingAssetGvUri != null && supportingAssetRemoteUrl != null && supportingAssetSha256UrlHash != null) {
                    VersionedCapability arCapability = VersionedCapability.Facetracker;
                    long createdAt = supportingAsset.getCreatedAt();
                    long updatedAt = supportingAsset.getUpdatedAt();
                    // Supporting assets map their compression type with ARAssetType.SUPPORT, while
                    // the effect package itself uses ARAssetType.EFFECT further down.
                    ARRequestAsset.CompressionMethod compressionMethod = CompressionMethodMapper.toCompressionMethod(supportingAsset.getCompressionType(), ARAssetType.SUPPORT);

                    EffectAsset effectAsset = new EffectAsset();
                    effectAsset.fileName = supportingAssetFileName;
                    effectAsset.uri = supportingAssetGvUri;
                    effectAsset.capability = arCapability;
                    effectAsset.remoteUrl = supportingAssetRemoteUrl;
                    effectAsset.createdAt = createdAt;
                    effectAsset.updatedAt = updatedAt;
                    effectAsset.id = supportingAssetId;
                    // Every supporting asset gets priority 0, so no asset type outranks another
                    // through this field.
                    effectAsset.priority = 0;
                    effectAsset.compressionMethod = compressionMethod;
                    effectAsset.sha256UrlHash = supportingAssetSha256UrlHash;
                    assetsBuilder.add((Object) effectAsset);
                }
            }
        }


        SlamMetadata arSlamMetadata = arEffect.getSlamMetadata();
        // SLAM values are copied into the caller's settings object only when both it and the
        // metadata exist. Otherwise the object is left untouched and hasSlamMetadata is not set
        // here.
        if (arSlamMetadata != null && modelV2EffectInfoModel != null) {
            double defaultPositionX = arSlamMetadata.getDefaultPositionX();
            double defaultPositionY = arSlamMetadata.getDefaultPositionY();
            double defaultPositionZ = arSlamMetadata.getDefaultPositionZ();
            double defaultRotation = arSlamMetadata.getDefaultRotation();
            double defaultScale = arSlamMetadata.getDefaultScale();
            double anchorDistance = arSlamMetadata.getAnchorDistance();
            boolean worldTrackingEnabled = arSlamMetadata.isWorldTrackingEnabled();
            boolean planeDetectionEnabled = arSlamMetadata.isPlaneDetectionEnabled();
            String planeDetectionMode = arSlamMetadata.getPlaneDetectionMode();
            modelV2EffectInfoModel.defaultPositionX = defaultPositionX;
            modelV2EffectInfoModel.defaultPositionY = defaultPositionY;
            modelV2EffectInfoModel.defaultPositionZ = defaultPositionZ;
            modelV2EffectInfoModel.defaultRotation = defaultRotation;
            modelV2EffectInfoModel.defaultScale = defaultScale;
            modelV2EffectInfoModel.anchorDistance = anchorDistance;
            modelV2EffectInfoModel.worldTrackingEnabled = worldTrackingEnabled;
            modelV2EffectInfoModel.hasSlamMetadata = true;
            modelV2EffectInfoModel.planeDetectionEnabled = planeDetectionEnabled;
            // A missing plane detection mode becomes an empty string, so the settings never hold
            // null for it.
            modelV2EffectInfoModel.planeDetectionMode = planeDetectionMode != null ? planeDetectionMode : "";
        }

        ImmutableList<? extends SegmentationAsset> segmentationAssets = arEffect.getSegmentationAssets();
        Iterator it = segmentationAssets.iterator();
        while (it.hasNext()) {
            SegmentationAsset segmentationAsset = (SegmentationAsset) it.next();

            String supportingAssetId = segmentationAsset.getId();
            String supportingAssetFileName = segmentationAsset.getFilename();
            String supportingAssetGvUri = segmentationAsset.getUri();
            String supportingAssetRemoteUrl = segmentationAsset.getRemoteUrl();
            String supportingAssetSha256UrlHash = segmentationAsset.getSha256UrlHash();

            if (supportingAssetId != null && supportingAssetFileName != null && supportingAssetGvUri != null && supportingAssetRemoteUrl != null && supportingAssetSha256UrlHash != null) {
                // Segmentation assets are identical in shape to face-tracker ones; only the
                // capability tag differs.
                VersionedCapability arCapability = VersionedCapability.Segmentation;
                long createdAt = segmentationAsset.getCreatedAt();
                long updatedAt = segmentationAsset.getUpdatedAt();
                ARRequestAsset.CompressionMethod compressionMethod = CompressionMethodMapper.toCompressionMethod(segmentationAsset.getCompressionType(), ARAssetType.SUPPORT);

                EffectAsset effectAsset = new EffectAsset();
                effectAsset.fileName = supportingAssetFileName;
                effectAsset.uri = supportingAssetGvUri;
                effectAsset.capability = arCapability;
                effectAsset.remoteUrl = supportingAssetRemoteUrl;
                effectAsset.createdAt = createdAt;
                effectAsset.updatedAt = updatedAt;
                effectAsset.id = supportingAssetId;
                effectAsset.priority = 0;
                effectAsset.compressionMethod = compressionMethod;
                effectAsset.sha256UrlHash = supportingAssetSha256UrlHash;
                assetsBuilder.add((Object) effectAsset);
            }
        }


        ImmutableList<? extends HairSegmentationAsset> hairAssets = arEffect.getHairSegmentationAssets();
        Iterator it2 = hairAssets.iterator();
        while (it2.hasNext()) {
            HairSegmentationAsset supportingAsset = (HairSegmentationAsset) it2.next();

            String supportingAssetId = supportingAsset.getId();
            String supportingAssetFileName = supportingAsset.getFilename();
            String supportingAssetGvUri = supportingAsset.getUri();
            String supportingAssetRemoteUrl = supportingAsset.getRemoteUrl();
            String supportingAssetSha256UrlHash = supportingAsset.getSha256UrlHash();

            if (supportingAssetId != null && supportingAssetFileName != null && supportingAssetGvUri != null && supportingAssetRemoteUrl != null && supportingAssetSha256UrlHash != null) {
                // Hair assets carry the HairSegmentation capability so they can be told apart from
                // plain segmentation assets.
                VersionedCapability arCapability = VersionedCapability.HairSegmentation;
                long createdAt = supportingAsset.getCreatedAt();
                long updatedAt = supportingAsset.getUpdatedAt();
                ARRequestAsset.CompressionMethod compressionMethod = CompressionMethodMapper.toCompressionMethod(supportingAsset.getCompressionType(), ARAssetType.SUPPORT);

                EffectAsset effectAsset = new EffectAsset();
                effectAsset.fileName = supportingAssetFileName;
                effectAsset.uri = supportingAssetGvUri;
                effectAsset.capability = arCapability;
                effectAsset.remoteUrl = supportingAssetRemoteUrl;
                effectAsset.createdAt = createdAt;
                effectAsset.updatedAt = updatedAt;
                effectAsset.id = supportingAssetId;
                effectAsset.priority = 0;
                effectAsset.compressionMethod = compressionMethod;
                effectAsset.sha256UrlHash = supportingAssetSha256UrlHash;
                assetsBuilder.add((Object) effectAsset);
            }
        }

        // The snapshot's effectId comes from the record's id, while the effectLocalId argument is
        // stored separately and unchanged.
        String effectLocalId2 = superItem.getId();
        String arEffectId = arEffect.getId();

        ImmutableList.Builder capabilityBuilder = new ImmutableList.Builder();
        ImmutableList<? extends CapabilityMinVersion> minVersionsSpec = arEffect.getMinVersions();
        Iterator it3 = minVersionsSpec.iterator();
        while (it3.hasNext()) {
            CapabilityMinVersion capability2 = (CapabilityMinVersion) it3.next();

            String capabilityServerValue = capability2.getCapabilityName();
            // Entries with an empty name, or a name VersionedCapability.fromServerValue does not
            // recognise, are dropped. Only known capabilities reach capabilityMinVersions.
            if (!TextUtils.isEmpty(capabilityServerValue)) {
                VersionedCapability potentialCapability = VersionedCapability.fromServerValue(capabilityServerValue);
                if (potentialCapability != null) {
                    int mim = capability2.getMinVersion();
                    capabilityBuilder.add((Object) new ARCapabilityMinVersionModeling(potentialCapability, mim));
                }
            }
        }

        InteractiveMetadataNode csmInteractiveEffectMetadata = superItem.getInteractiveMetadata();
        InteractiveEffectMetadata interactiveEffectMetadata = null;
        if (csmInteractiveEffectMetadata != null) {
            String interactiveEffectMetadataName = csmInteractiveEffectMetadata.getName();
            // A metadata node without a name aborts the whole build by throwing the exception that
            // CollectionFactory.throwNullIllegalState returns. No partial snapshot is produced.
            if (interactiveEffectMetadataName == null) throw CollectionFactory.throwNullIllegalState();
            interactiveEffectMetadata = new InteractiveEffectMetadata();
            interactiveEffectMetadata.name = interactiveEffectMetadataName;
        }

        ImmutableList<? extends EffectProperty> properties3 = ImmutableListFactory2.toImmutableList(arEffect.getProperties());
        ImmutableMap.Builder builder = new ImmutableMap.Builder();
        if (properties3 != null) {
            ImmutableList<? extends EffectProperty> propertiesNotNull = properties3;
            Iterator it4 = propertiesNotNull.iterator();
            while (it4.hasNext()) {
                EffectProperty effectProperty2 = (EffectProperty) it4.next();
                String effectProperty3Id = effectProperty2.getPropertyId();
                // Properties without an id are skipped. Two properties sharing an id make the
                // Guava ImmutableMap builder throw IllegalArgumentException at build().
                if (effectProperty3Id != null) {
                    EffectPropertyModel modelV2EffectPropertyModel = new EffectPropertyModel(0);
                    effectProperty2.getKind();
                    effectProperty2.getDescription();
                    modelV2EffectPropertyModel.value = effectProperty2.getValue();
                    PropertyImage imageModel = effectProperty2.getImage();
                    if (imageModel != null) {
                        // imageUri is set only when the property has an image; otherwise the model
                        // keeps whatever EffectPropertyModel(0) gives it.
                        modelV2EffectPropertyModel.imageUri = imageModel.getUri();
                    }

                    builder.put(effectProperty3Id, modelV2EffectPropertyModel);
                }
            }
        }
        ImmutableMap immutableMap = builder.build();
        Preconditions2.checkNonNull(immutableMap);

        // ownerId is null when the record has no owner or the owner has no id.
        String ownerId;
        if (superItem.getOwner() != null) {
            EffectOwner effectOwner = superItem.getOwner();
            ownerId = effectOwner != null ? effectOwner.getOwnerId() : null;
        } else {
            ownerId = null;
        }

        // The JSON is expected to hold a "capabilities" array of objects with a "name" field.
        // Example: {"capabilities":[{"name":"overlay"},{"name":"multipeer"}]} sets usesOverlay and
        // usesMultipeer and leaves every other flag false.
        String arCapabilitiesString = arEffect.getCapabilitiesJson();
        boolean usesOverlay = false;
        boolean supportsCapability303 = false;
        boolean usesMultipeer = false;
        boolean usesMultipeerMessaging = false;
        boolean supportsCapability65 = false;
        boolean usesWorldTracker = false;
        boolean usesPreviewCaptureOutput = false;
        boolean supportsCapability1147 = false;
        boolean usesAudioFba = false;
        boolean usesTouchGestures = false;
        boolean usesAvatarSdk = false;
        boolean supportsCapability367 = false;

        if (arCapabilitiesString != null) {
            try {
                JsonNode jsonNode = ContextualParser.getInstance().readTree(arCapabilitiesString).get("capabilities");
                if (jsonNode != null) {
                    Iterator it5 = jsonNode.iterator();
                    while (it5.hasNext()) {
                        // Entries without a name are ignored. Names are matched exactly and
                        // case-sensitively, so unknown or differently cased names set nothing.
                        JsonNode capabilityJson = ((JsonNode) it5.next()).get("name");
                        if (capabilityJson != null) {
                            String j = capabilityJson.asText();
                            // Matches on the hash first, then confirms with equals
                            switch (j.hashCode()) {
                                case -1556160343:
                                    if (j.equals("touchGestures")) {
                                        usesTouchGestures = true;
                                    }
                                    break;
                                case -1243032724:
                                    if (j.equals(StringTable7.getString(367))) {
                                        supportsCapability367 = true;
                                    }
                                    break;
                                case -1206124005:
                                    if (j.equals("multipeer")) {
                                        usesMultipeer = true;
                                    }
                                    break;
                                case -1091287984:
                                    if (j.equals("overlay")) {
                                        usesOverlay = true;
                                    }
                                    break;
                                case -428649439:
                                    if (j.equals("avatarSDK")) {
                                        usesAvatarSdk = true;
                                    }
                                    break;
                                case 286271104:
                                    if (j.equals(StringTable7.getString(303))) {
                                        supportsCapability303 = true;
                                    }
                                    break;
                                case 336367072:
                                    if (j.equals("multipeer_messaging")) {
                                        usesMultipeerMessaging = true;
                                    }
                                    break;
                                case 536552354:
                                    if (j.equals(StringTable.lookupString(1147))) {
                                        supportsCapability1147 = true;
                                    }
                                    break;
                                case 767422259:
                                    if (j.equals(StringTable11.getString(65))) {
                                        supportsCapability65 = true;
                                    }
                                    break;
                                case 803179334:
                                    if (j.equals("worldTracker")) {
                                        usesWorldTracker = true;
                                    }
                                    break;
                                case 975887215:
                                    if (j.equals("audioFBA")) {
                                        usesAudioFba = true;
                                    }
                                    break;
                                case 1020096767:
                                    if (j.equals("previewCaptureOutput")) {
                                        usesPreviewCaptureOutput = true;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // On a parse failure the string is cleared, so the snapshot's capabilitiesJson is
                // null. The error is logged and the build goes on.
                arCapabilitiesString = null;
                Logger4.logError("MessengerMaskEffectItemFactory", StringTable7.getString(233), e);
            }
        }

        // The package compression is computed once and reused for every async asset and for the
        // snapshot itself.
        ARRequestAsset.CompressionMethod compressionMethod = CompressionMethodMapper.toCompressionMethod(arEffectMetadata.getCompressionType(), ARAssetType.EFFECT);

        AbstractCollection textureAssets = CollectionFactory.newCollection();
        ImmutableList<? extends TagSet7> textureFlatDatas = arEffectMetadata.getAsyncAssets();
        for (TagSet7 textureFlatData : textureFlatDatas) {
            String textureId = textureFlatData.getId();
            String textureSha256UrlHash = textureFlatData.getSha256UrlHash();
            String textureUri = textureFlatData.getUri();
            // An async asset needs an id, hash and URI to be kept. Each kept asset is built with
            // the package compression and a final false argument.
            if (textureId != null && textureSha256UrlHash != null && textureUri != null) {
                ImmutableList u3BMetaDatalist = textureFlatData.getMetadataList();
                textureAssets.add(new AREffectAsyncAsset(textureId, textureSha256UrlHash, u3BMetaDatalist, textureUri, compressionMethod, false));
            }
        }
        EffectItemSnapshot effectItem = new EffectItemSnapshot();
        effectItem.effectId = effectLocalId2;
        effectItem.senderId = senderId;
        effectItem.arEffectId = arEffectId;
        // Icon and thumbnail share one parsed URI, so both are null together.
        effectItem.iconUri = effectItem.thumbnailUri = thumbnailUri;
        effectItem.itemId = itemId;
        effectItem.effectLocalId = effectLocalId;

        // Multipeer calling requires both the multipeer and multipeer_messaging capabilities.
        // Either one alone does not count.
        boolean isMultipeerCalling = usesMultipeer && usesMultipeerMessaging;
        PickerCategoryType category = pickerCategoryType;
        // The category is inferred only when the caller passed UNKNOWN. Example: UNKNOWN with both
        // multipeer flags gives MULTIPEER. UNKNOWN with no category names gives THIRD_PARTY.
        // Otherwise the first category name is passed to PickerCategoryType.fromName.
        if (pickerCategoryType == PickerCategoryType.UNKNOWN) {
            if (isMultipeerCalling) {
                category = PickerCategoryType.MULTIPEER;
            } else {
                ImmutableList<? extends String> categories = superItem.getCategoryNames();
                if (categories.isEmpty()) {
                    category = PickerCategoryType.THIRD_PARTY;
                } else {
                    category = PickerCategoryType.fromName((String) CoroutineUtils.first(categories));
                }
            }
        }
        // If fromName yields null, the snapshot falls back to UNKNOWN, so pickerCategoryType is
        // never null.
        effectItem.pickerCategoryType = category == null ? PickerCategoryType.UNKNOWN : category;

        effectItem.label = effectItem.effectName = effectName;
        effectItem.categoryId = superItem.getCategoryId();
        effectItem.featured = superItem.isFeatured();
        effectItem.itemType = EffectItemType.MASK;
        effectItem.contentDescription = effectItem.title = effectName;
        effectItem.interactiveMetadata = interactiveEffectMetadata;
        effectItem.ownerId = ownerId;
        effectItem.properties = immutableMap;
        effectItem.packageUri = arEffectMetadata.getUri();
        effectItem.packageRemoteUrl = arEffectMetadata.getRemoteUrl();
        // Both immutable lists are finalised here, after all three asset loops have run.
        effectItem.supportAssets = assetsBuilder.build();
        effectItem.instructions = arEffect.getInstructions();
        effectItem.packageCreatedAt = arEffectMetadata.getCreatedAt();
        effectItem.packageUpdatedAt = arEffectMetadata.getUpdatedAt();
        effectItem.compressionMethod = compressionMethod;
        effectItem.asyncAssets = ImmutableList.copyOf(textureAssets);
        effectItem.tags = ImmutableListFactory2.toImmutableList(superItem.getTags());
        effectItem.capabilityMinVersions = capabilityBuilder.build();
        effectItem.usesFaceTracker = arEffect.usesFaceTracker();
        effectItem.supportsLandscape = arEffect.supportsLandscape();
        effectItem.supportsCapability1147 = supportsCapability1147;
        effectItem.usesWorldTracker = usesWorldTracker;
        effectItem.usesPreviewCaptureOutput = usesPreviewCaptureOutput;
        effectItem.usesOverlay = usesOverlay;
        effectItem.packageSha256UrlHash = arEffectMetadata.getSha256UrlHash();
        effectItem.isSaved = superItem.isSaved();
        effectItem.rank = superItem.getRank();
        effectItem.supportsCapability303 = supportsCapability303;
        effectItem.usesMultipeer = usesMultipeer;
        effectItem.supportsCapability367 = supportsCapability367;
        effectItem.usesMultipeerMessaging = usesMultipeerMessaging;
        effectItem.supportsCapability65 = supportsCapability65;
        effectItem.usesAudioFba = usesAudioFba;
        effectItem.coverPhotoUri = coverPhotoUri;
        effectItem.coverPhotoWidth = coverPhotoWidthInt;
        effectItem.coverPhotoHeight = coverPhotoHeightInt;
        effectItem.imageRemoteUrl = imageRemoteUrl;
        effectItem.usesTouchGestures = usesTouchGestures;
        effectItem.usesAvatarSdk = usesAvatarSdk;
        // This holds the original JSON, or null if none was given or it failed to parse.
        effectItem.capabilitiesJson = arCapabilitiesString;
        return effectItem;
    }

}
