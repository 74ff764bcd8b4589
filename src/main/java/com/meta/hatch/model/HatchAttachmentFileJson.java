/*
 * Holds one attachment entry in its serialized JSON form and turns it into a HatchAttachmentFile
 * through toAttachmentFile. The conversion normalizes every field. Strings are trimmed or
 * blank-checked, and empty values become null. Negative sizes are dropped, and the kind string is
 * mapped to an enum. Nested audio is kept only when its uri is present. An entry whose trimmed uri
 * is empty yields null instead of a file, so callers must handle a missing result.
 */
package com.meta.hatch.model;

import app.messaging.StringHelpers;
import app.messaging.StringUtils;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchAttachmentFileJson extends DataClassSuper {
    /**
     * The companion's serializer() hands out HatchAttachmentFileJsonSerializer.INSTANCE for this
     * type.
     */
    public static final HatchAttachmentFileJson$Companion Companion = new HatchAttachmentFileJson$Companion(0);
    public HatchAttachmentAudioJson audio;
    public boolean isInline;
    public String kind;
    public String mimeType;
    public String name;
    public Long sizeBytes;
    public String uri;
    public HatchAttachmentVariantsJson variants;

    /**
     * Sets uri and name to empty strings rather than null; every optional field starts as null and
     * isInline starts as false.
     */
    public HatchAttachmentFileJson() {
        super(0);
        this.uri = "";
        this.name = "";
        this.mimeType = null;
        this.sizeBytes = null;
        this.isInline = false;
        this.variants = null;
        this.kind = null;
        this.audio = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public final HatchAttachmentFile toAttachmentFile() {
        // An empty trimmed uri is the only case where the whole conversion returns null; for
        // example, a uri of "  " trims to "" and the method skips to the final return null.
        String trimmedUri = StringUtils.trimToString(this.uri);
        HatchAttachmentAudio attachmentAudio = null;
        if (trimmedUri.length() > 0) {
            String displayName = StringUtils.trimToString(this.name);
            // A blank name falls back to the trimmed uri, so a name of "" with a uri of " a.pdf "
            // gives the display name "a.pdf".
            if (displayName.length() <= 0) {
                displayName = StringHelpers.fallbackIfBlank(trimmedUri, trimmedUri);
            }
            String rawMimeType = this.mimeType;
            String trimmedMimeType;
            // The mime type is trimmed; a null or blank mime type becomes null.
            if (rawMimeType == null || (trimmedMimeType = StringUtils.trimToString(rawMimeType)) == null || trimmedMimeType.length() <= 0) {
                trimmedMimeType = null;
            }
            Long l = this.sizeBytes;
            // A negative size is treated as unknown: -1 becomes null, while 0 is kept as a real
            // size.
            if (l == null || l.longValue() < 0) {
                l = null;
            }
            boolean z = this.isInline;
            HatchAttachmentVariantsJson hatchAttachmentVariantsJson = this.variants;
            String variantsUri;
            String trimmedVariantsUri;
            // Only the variants uri is carried over, trimmed. It becomes null when the variants
            // object, its uri or its trimmed text is missing.
            if (hatchAttachmentVariantsJson == null || (variantsUri = hatchAttachmentVariantsJson.uri) == null || (trimmedVariantsUri = StringUtils.trimToString(variantsUri)) == null || trimmedVariantsUri.length() <= 0) {
                trimmedVariantsUri = null;
            }
            // The match is exact, case-sensitive and untrimmed; any other kind string, including
            // null, maps to a null kind.
            HatchAttachmentKind attachmentKind = "avatar_dance_video".equals(this.kind) ? HatchAttachmentKind.AvatarDance : null;
            HatchAttachmentAudioJson hatchAttachmentAudioJson = this.audio;
            if (hatchAttachmentAudioJson != null) {
                String audioUri = hatchAttachmentAudioJson.uri;
                // Audio is built only when its uri is not blank. The uri is copied untrimmed, each
                // blank optional text field becomes null, and durationMs is copied as is.
                if (!StringHelpers.isBlank(audioUri)) {
                    String audioMimeType = hatchAttachmentAudioJson.mimeType;
                    String mimeTypeOrNull = (audioMimeType == null || StringHelpers.isBlank(audioMimeType)) ? null : audioMimeType;
                    String audioName = hatchAttachmentAudioJson.name;
                    String nameOrNull = (audioName == null || StringHelpers.isBlank(audioName)) ? null : audioName;
                    String audioKind = hatchAttachmentAudioJson.kind;
                    String kindOrNull = (audioKind == null || StringHelpers.isBlank(audioKind)) ? null : audioKind;
                    String audioTitle = hatchAttachmentAudioJson.title;
                    String titleOrNull = (audioTitle == null || StringHelpers.isBlank(audioTitle)) ? null : audioTitle;
                    long durationMs = hatchAttachmentAudioJson.durationMs;
                    attachmentAudio = new HatchAttachmentAudio();
                    attachmentAudio.uri = audioUri;
                    attachmentAudio.mimeType = mimeTypeOrNull;
                    attachmentAudio.name = nameOrNull;
                    attachmentAudio.kind = kindOrNull;
                    attachmentAudio.title = titleOrNull;
                    attachmentAudio.durationMs = durationMs;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            }
            // The argument order here differs from the field order above, so keep it aligned with
            // HatchAttachmentFile's constructor when adding fields.
            return new HatchAttachmentFile(attachmentAudio, attachmentKind, l, trimmedUri, displayName, trimmedMimeType, trimmedVariantsUri, z);
        }
        return null;
    }

    /**
     * Unlike the no-arg constructor, this one leaves every field at its Java default, so uri and
     * name are null rather than "".
     */
    public HatchAttachmentFileJson(int i) {
        super(0);
    }
}
