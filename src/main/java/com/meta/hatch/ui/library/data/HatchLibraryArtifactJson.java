/*
 * Library artifact record read from JSON, plus toArtifact, which checks the record and turns it
 * into a ShareEvent. toArtifact maps source to a LazyMode type and picks a path from
 * openTarget by its kind, falling back to an artifactRef-based path. It checks file paths as URIs and
 * turns blank optional strings into null before building the event. An unknown target type, a
 * blank path or a rejected file URI makes it return null instead.
 */
package com.meta.hatch.ui.library.data;

import app.messaging.LazyMode;
import app.messaging.MessagingHelpers2;
import app.messaging.ShareEvent;
import app.messaging.StringUtils;
import app.messaging.UriParser;

import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchLibraryArtifactJson extends DataClassSuper {
    public static final HatchLibraryArtifactJson$Companion Companion = new HatchLibraryArtifactJson$Companion(0);
    public HatchLibraryCapabilitiesJson capabilities;
    public String placement;
    public String format;
    public boolean isPinned;
    public HatchLibraryOpenTargetJson openTarget;
    public String artifactRef;
    public HatchLibraryPreviewJson preview;
    public String subtitle;
    public String source;
    public String displayName;
    public String spaceId;

    /**
     * Supplies a capabilities object built from (false, false), so toArtifact can read
     * capabilities on objects made this way.
     */
    public HatchLibraryArtifactJson() {
        this(new HatchLibraryCapabilitiesJson(false, false));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Required strings start as empty strings and optional ones as null; toArtifact calls
     * targetType.hashCode() directly, so source must not be null.
     */
    public HatchLibraryArtifactJson(HatchLibraryCapabilitiesJson hatchLibraryCapabilitiesJson) {
        super(0);
        this.artifactRef = "";
        this.source = "";
        this.displayName = "";
        this.format = null;
        this.isPinned = false;
        this.subtitle = null;
        this.preview = null;
        this.openTarget = null;
        this.capabilities = hatchLibraryCapabilitiesJson;
        this.spaceId = null;
        this.placement = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Returns null when the record cannot become an artifact; otherwise the type, artifactRef,
     * resolved path and cleaned optional fields go into a new ShareEvent.
     */
    public final ShareEvent toArtifact() {
        String kind;
        Integer type;
        String path;
        String targetType = this.source;
        int typeHash = targetType.hashCode();
        // Each hash branch is confirmed with equals, so a string that only shares a hash returns
        // null, as does any other target type; "folder", for example, returns null here.
        if (typeHash == 109637894) {
            if (!targetType.equals("space")) {
                return null;
            }
            type = LazyMode.TYPE_SPACE;
        } else if (typeHash == 411468110) {
            if (!targetType.equals("saved_space")) {
                return null;
            }
            type = LazyMode.TYPE_SAVED_SPACE;
        } else if (typeHash == 3143036) {
            if (!targetType.equals("file")) {
                return null;
            }
            type = LazyMode.TYPE_FILE;
        } else {
            return null;
        }
        HatchLibraryOpenTargetJson openTarget = this.openTarget;
        if (openTarget != null) {
            kind = openTarget.kind;
        } else {
            kind = null;
        }
        // Path choice: kind space uses spaceId, saved_space uses savedSpaceId and file uses
        // filePath through ensureTrailingSlash; no openTarget, no kind, an unknown kind or a null
        // file path all fall back to the artifactRef-based path.
        if (kind == null) {
            path = StringUtils.ensureTrailingSlash(StringUtils.joinWithSeparator(this.artifactRef, "", ':'));
        } else {
            int kindHash = kind.hashCode();
            if (kindHash != 109637894) {
                if (kindHash != 411468110) {
                    if (kindHash == 3143036) {
                        if (!kind.equals("file")) {
                            path = StringUtils.ensureTrailingSlash(StringUtils.joinWithSeparator(this.artifactRef, "", ':'));
                        } else {
                            String filePath = openTarget.filePath;
                            if (filePath == null) {
                                path = StringUtils.ensureTrailingSlash(StringUtils.joinWithSeparator(this.artifactRef, "", ':'));
                            } else {
                                path = StringUtils.ensureTrailingSlash(filePath);
                            }
                        }
                    } else {
                        path = StringUtils.ensureTrailingSlash(StringUtils.joinWithSeparator(this.artifactRef, "", ':'));
                    }
                } else if (!kind.equals("saved_space")) {
                    path = StringUtils.ensureTrailingSlash(StringUtils.joinWithSeparator(this.artifactRef, "", ':'));
                } else {
                    path = openTarget.savedSpaceId;
                }
            } else if (!kind.equals("space")) {
                path = StringUtils.ensureTrailingSlash(StringUtils.joinWithSeparator(this.artifactRef, "", ':'));
            } else {
                path = openTarget.spaceId;
            }
            // The space and saved_space ids are taken unprocessed and may be null; kind "space"
            // with a null spaceId, for example, ends up here with the fallback path.
            if (path == null) {
                path = StringUtils.ensureTrailingSlash(StringUtils.joinWithSeparator(this.artifactRef, "", ':'));
            }
        }
        // A blank path rejects the record whatever its target type.
        if (StringUtils.isBlankString(path)) {
            return null;
        }
        if (type == LazyMode.TYPE_FILE) {
            path = StringUtils.ensureTrailingSlash(StringUtils.prependString("sandbox://", path));
        }
        if (type == LazyMode.TYPE_FILE) {
            Uri uri = null;
            try {
                // Uri.encode leaves '/' and ':' unencoded and escapes the other reserved
                // characters before parsing.
                uri = UriParser.parse(Uri.encode(path, "/:"));
            } catch (SecurityException | UnsupportedOperationException e) {
                // an unparsable path is rejected below like a missing URI
            }
            // A file target is kept only when parsing succeeds and the parsed URI reports no
            // scheme; otherwise toArtifact returns null.
            if (uri == null) {
                return null;
            }
            if (uri.getScheme() != null) {
                return null;
            }
        }
        String ownerId = this.artifactRef;
        String title = this.displayName;
        // A blank title is replaced by one derived from the path through joinPathSegments.
        if (StringUtils.isBlankString(title)) {
            title = StringUtils.joinPathSegments(path, path, '/');
        }
        String fileName = this.format;
        // fileName is normalised by the two MessagingHelpers2 calls; a null or zero-length result
        // leaves fileName null.
        if (fileName != null) {
            fileName = MessagingHelpers2.trimToString(fileName);
            if (fileName != null) {
                fileName = MessagingHelpers2.toLowerRoot(fileName);
                if (fileName.length() <= 0) {
                    fileName = null;
                }
            }
        }
        HatchLibraryPreviewJson preview = this.preview;
        String imageUrl = null;
        String thumbnailUrl = null;
        if (preview != null) {
            imageUrl = preview.iconUrl;
            // Blank preview URLs become null, and url is treated the same way below.
            if (imageUrl != null && StringUtils.isBlankString(imageUrl)) {
                imageUrl = null;
            }
            thumbnailUrl = preview.thumbnailUrl;
            if (thumbnailUrl != null && StringUtils.isBlankString(thumbnailUrl)) {
                thumbnailUrl = null;
            }
        }
        boolean isFolder = this.isPinned;
        // capabilities is read without a null check; the no-argument constructor always sets it
        // and the int constructor does not.
        HatchLibraryCapabilitiesJson capabilities = this.capabilities;
        boolean canDownload = capabilities.canDownload;
        boolean canShare = capabilities.canShare;
        String url = this.spaceId;
        if (url != null && StringUtils.isBlankString(url)) {
            url = null;
        }
        String dateLabel = this.placement;
        String subtitle = this.subtitle;
        String label;
        String openFilePath = null;
        // openFilePath comes from openTarget.filePath whatever the kind, so a space or saved_space
        // target can still carry one.
        if (openTarget != null) {
            label = openTarget.label;
            String targetFilePath = openTarget.filePath;
            if (targetFilePath != null) {
                openFilePath = StringUtils.ensureTrailingSlash(targetFilePath);
            }
        } else {
            label = null;
        }
        // ownerId is passed unchanged next to the resolved path, and imageUrl fills two argument
        // positions.
        return new ShareEvent(type, ownerId, path, title, fileName, imageUrl, thumbnailUrl, url, dateLabel, subtitle, label, openFilePath, null, imageUrl, isFolder, canDownload, canShare);
    }

    /**
     * Leaves every field at its Java default (null or false), so none of the defaults set by the
     * other constructors apply.
     */
    public HatchLibraryArtifactJson(int i) {
        super(0);
    }
}
