/*
 * Finds a MIME type for a file path from the text after its last dot. It checks three tables in
 * turn: MimeTypeTable.customTypes, then MimeTypeTable.mimeTypeMap, then extraMimeTypes. The result
 * is null when the path ends in a dot, has no dot, or no table knows the extension.
 */
package app.messaging;

import java.util.Map;

public abstract class MimeTypeResolver {
    /**
     * This is the last fallback table, consulted only when both MimeTypeTable sources return null.
     */
    public static final Map extraMimeTypes = AnimationUtils2.mapWith("glb", "model/gltf-binary", Pair2.of("mkv", "video/x-matroska"));

    public static final String getExtensionMimeType(String filePath) {
        NullChecks.checkNotNull(filePath);
        int lastIndex = filePath.length() - 1;
        int dotIndex = StringUtils.lastIndexOf(filePath, '.', lastIndex);
        // No extension when there is no dot or the dot is the last character
        if (dotIndex >= 0 && dotIndex != lastIndex) {
            // The search runs backward from the final character, so "a.b/clip.MKV" uses the dot
            // before MKV. The text after that dot passes through RuntimeHelpers.lowerUs before any
            // lookup.
            String extension = RuntimeHelpers.lowerUs(CollectionFactory.substringAfter(dotIndex, filePath));
            String mimeType = CollectionFactory.lookup(extension, MimeTypeTable.customTypes);
            if (mimeType == null) {
                mimeType = MimeTypeTable.mimeTypeMap.getMimeTypeFromExtension(extension);
                if (mimeType == null) {
                    mimeType = CollectionFactory.lookup(extension, extraMimeTypes);
                }
            }
            return mimeType;
        }
        return null;
    }
}
