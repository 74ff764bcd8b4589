/*
 * Detects AI-provenance (C2PA and IPTC) metadata for a media Uri and turns the parser's state into
 * a DetectionResult with an optional JSON metadata string. detectFromUri hands plain paths
 * straight to the metadataParser function. For "content" Uris it first tries a /proc/self/fd path
 * from an opened file descriptor, copying videos to a temporary file through fdFileCopier first,
 * then falls back to streaming the content into a capped cache file. toResult maps each
 * ProvenanceState to a status, and metadataToJson serializes the C2PA and IPTC fields. describeUri
 * reduces a detection to a summary holding only its label.
 */
package com.facebook.messaging.integrity.aitransparency.sendpath;

import X.AiContentSummary;
import app.messaging.AppContextProvider;
import app.messaging.CollectionFactory;
import com.google.android.gms.common.util.CollectionUtils;
import X.ContentHelpers;
import X.ConversionUtils;
import X.DefaultFileCopier;
import X.DetectionResult;
import X.FactoryHelpers;
import X.FileCopier;
import X.FileExtensions;
import X.FileHelpers;
import app.messaging.IntegerStringHolder;
import X.KotlinUtils;
import app.messaging.ListUtils;
import X.MetadataParserFactory;
import X.ParserFunction;
import app.messaging.ProvenanceState;
import X.SecondaryStringPool;
import X.StatusCodes;
import app.messaging.StringConcat;
import X.StringPrefixHelper;
import app.messaging.StringTable;
import app.messaging.StringUtils;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.facebook.xapp.messaging.composer.mediaresource.aitransparency.AiContentDetector;
import com.meta.genai.c2pa.C2paMetadata;
import com.meta.genai.c2pa.IptcMetadata;
import com.meta.genai.c2pa.ProvenanceMetadata;
import com.meta.genai.provenance.model.C2PAMetadata;
import com.meta.genai.provenance.model.IPTCMetadata;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge implementation of AiContentDetector that reads C2PA / IPTC provenance metadata
 * from local media with the on-device metadata parser.
 */
public final class AiContentDetectorBridge implements AiContentDetector {
    /**
     * Size cap for the stream-copy fallback, equal to 50 × 1024 × 1024 bytes; a copy that grows
     * past it is abandoned with an ACCESS_ERROR result.
     */
    private static final long MAX_CONTENT_BYTES = 52428800L;

    /**
     * Called with a file path string, and its result is cast to ProvenanceState; every detection
     * path goes through this single function.
     */
    public final Function1 metadataParser;

    /**
     * Called with a source fd path and a destination path; used only for video content opened
     * through a file descriptor.
     */
    public final FileCopier fdFileCopier;

    /**
     * Both collaborators are fixed here, so every instance shares the same parser factory output
     * and the shared DefaultFileCopier instance.
     */
    public AiContentDetectorBridge() {
        ParserFunction function = FactoryHelpers.createParserFunction(MetadataParserFactory.INSTANCE, 12);
        DefaultFileCopier copier = DefaultFileCopier.INSTANCE;
        this.metadataParser = function;
        this.fdFileCopier = copier;
    }

    /**
     * Status code 0 means provenance was found, 1 means none was found, and 2 means the parser
     * failed; any other code throws, and that throw is caught in detectFromUri.
     */
    private final DetectionResult toResult(ProvenanceState state, String fileExtension) throws JSONException {
        int intValue = state.statusCode.intValue();
        if (intValue == 0) {
            IntegerStringHolder provenanceSource = state.provenanceSource;
            Number value;
            String provenanceSourceLabel;
            String provenanceSourceText;
            // A label is produced only when the source holder and its numeric value are both
            // present; for example, a value of 1 makes 1 - 1 equal 0 and selects "IPTC", while any
            // other value selects "C2PA".
            if (provenanceSource != null && (value = provenanceSource.value) != null) {
                provenanceSourceLabel = ConversionUtils.toLabel(1 - value.intValue() != 0 ? "C2PA" : "IPTC");
                provenanceSourceText = provenanceSource.text;
            } else {
                provenanceSourceLabel = null;
                // Without a numeric value the label stays null, which makes describeUri return
                // null, but the source text is still passed through when the holder exists.
                provenanceSourceText = provenanceSource == null ? null : provenanceSource.text;
            }
            ProvenanceMetadata metadata = state.provenanceMetadata;
            String metadataJson = metadata != null ? metadataToJson(metadata, fileExtension) : null;
            return new DetectionResult(provenanceSourceLabel, provenanceSourceText, null, StatusCodes.DETECTED, metadataJson);
        }
        // Not detected still carries the metadata JSON when the parser supplied any, so callers
        // can inspect negative results.
        if (intValue == 1) {
            ProvenanceMetadata metadata = state.provenanceMetadata;
            String metadataJson = metadata != null ? metadataToJson(metadata, fileExtension) : null;
            return new DetectionResult(null, null, null, StatusCodes.NOT_DETECTED, metadataJson);
        }
        if (intValue == 2) {
            String errorLabel = state.errorLabel;
            // Falls back to "native_parse" when the parser gave no error label; parse errors never
            // carry metadata JSON.
            return new DetectionResult(null, null, errorLabel == null ? "native_parse" : errorLabel, StatusCodes.PARSE_ERROR, null);
        }
        throw KotlinUtils.noWhenBranchMatched();
    }

    /**
     * Reads every field of metadata.c2pa and metadata.iptc, so both must be non-null, and the C2PA
     * strings must be non-null for their length checks. Each section is wrapped as a one-element
     * list and written as a JSON array under "c2pa_metadata" and "iptc_metadata".
     */
    public static final String metadataToJson(ProvenanceMetadata metadata, String fileExtension) throws JSONException {
        C2paMetadata c2paMetadata = metadata.c2pa;
        String status = c2paMetadata.status;
        boolean containsTrainedAlgorithmicMedia = c2paMetadata.containsTrainedAlgorithmicMedia;
        boolean containsCompositeWithTrainedAlgorithmicMedia = c2paMetadata.containsCompositeWithTrainedAlgorithmicMedia;
        boolean containsCompositeSynthetic = c2paMetadata.containsCompositeSynthetic;
        boolean containsTrainedAlgorithmicData = c2paMetadata.containsTrainedAlgorithmicData;
        boolean editedWithGenai = c2paMetadata.editedWithGenai;
        boolean createdWithGenai = c2paMetadata.createdWithGenai;
        boolean containsDigitalCapture = c2paMetadata.containsDigitalCapture;
        boolean containsComputationalCapture = c2paMetadata.containsComputationalCapture;
        // The software agent is cut to at most 256 characters before the empty check, so a long
        // value is kept in truncated form rather than dropped.
        String truncatedSoftwareAgent = StringUtils.take(c2paMetadata.softwareAgent, 256);
        // Empty strings become null here so the JSON writer below leaves those keys out instead of
        // writing "".
        String softwareAgent = truncatedSoftwareAgent.length() == 0 ? null : truncatedSoftwareAgent;
        String digitalSourceType = c2paMetadata.digitalSourceType;
        String sourceType = digitalSourceType.length() == 0 ? null : digitalSourceType;
        String rawManifestBase64 = c2paMetadata.rawManifestBase64;
        String rawManifest = rawManifestBase64.length() != 0 ? rawManifestBase64 : null;
        // The primitive flags are boxed because the C2PAMetadata constructor takes Boolean values,
        // which the writer below null-checks.
        Boolean trainedMedia = containsTrainedAlgorithmicMedia;
        Boolean compositeWithTrainedMedia = containsCompositeWithTrainedAlgorithmicMedia;
        Boolean compositeSynthetic = containsCompositeSynthetic;
        Boolean trainedData = containsTrainedAlgorithmicData;
        Boolean edited = editedWithGenai;
        Boolean created = createdWithGenai;
        Boolean digitalCapture = containsDigitalCapture;
        Boolean computationalCapture = containsComputationalCapture;
        // The file extension from the caller is stored in the C2PA entry, so it appears in the
        // JSON only under "c2pa_metadata", never under the IPTC section.
        ArrayList c2paList = CollectionUtils.listOf(new C2PAMetadata(trainedMedia, compositeWithTrainedMedia, compositeSynthetic, trainedData, edited, created, digitalCapture, computationalCapture, status, fileExtension, softwareAgent, sourceType, rawManifest));
        IptcMetadata iptc = metadata.iptc;
        String iptcStatus = iptc.status;
        // Unlike the C2PA flags, the IPTC flags are already Boolean objects and may be null, in
        // which case their keys are omitted.
        Boolean createdWithGenai2 = iptc.createdWithGenai;
        Boolean editedWithGenai2 = iptc.editedWithGenai;
        ArrayList iptcList = CollectionUtils.listOf(new IPTCMetadata(createdWithGenai2, editedWithGenai2, iptcStatus));
        List c2paItems = ListUtils.copyList(c2paList);
        List iptcItems = ListUtils.copyList(iptcList);
        // Each list is checked for null before its array is written, so a null copy would omit the
        // whole key rather than write an empty array.
        JSONObject properties = CollectionFactory.newJsonObject();
        if (c2paItems != null) {
            JSONArray jSONArray = new JSONArray();
            for (C2PAMetadata c2paEntry : (List<C2PAMetadata>) c2paItems) {
                JSONObject entry = CollectionFactory.newJsonObject();
                String entryStatus = c2paEntry.status;
                // Every field uses the same rule: a null value means the key is absent from the
                // entry, never a JSON null.
                if (entryStatus != null) {
                    entry.put("status", entryStatus);
                }
                Boolean bool10 = c2paEntry.trainedAlgorithmicMedia;
                if (bool10 != null) {
                    entry.put("trained_algorithmic_media", bool10.booleanValue());
                }
                Boolean bool11 = c2paEntry.compositeWithTrainedAlgorithmicMedia;
                if (bool11 != null) {
                    entry.put("composite_with_trained_algorithmic_media", bool11.booleanValue());
                }
                Boolean bool12 = c2paEntry.compositeSynthetic;
                if (bool12 != null) {
                    entry.put("composite_synthetic", bool12.booleanValue());
                }
                Boolean bool13 = c2paEntry.trainedAlgorithmicData;
                if (bool13 != null) {
                    entry.put("trained_algorithmic_data", bool13.booleanValue());
                }
                Boolean bool14 = c2paEntry.editedWithAi;
                if (bool14 != null) {
                    entry.put("edited_with_ai", bool14.booleanValue());
                }
                String entryFileExtension = c2paEntry.fileExtension;
                if (entryFileExtension != null) {
                    entry.put("file_extension", entryFileExtension);
                }
                Boolean bool15 = c2paEntry.createdWithAi;
                if (bool15 != null) {
                    entry.put("created_with_ai", bool15.booleanValue());
                }
                Boolean bool16 = c2paEntry.digitalCapture;
                if (bool16 != null) {
                    entry.put("digital_capture", bool16.booleanValue());
                }
                Boolean bool17 = c2paEntry.computationalCapture;
                if (bool17 != null) {
                    entry.put("computational_capture", bool17.booleanValue());
                }
                String softwareAgent2 = c2paEntry.softwareAgent;
                if (softwareAgent2 != null) {
                    entry.put("software_agent", softwareAgent2);
                }
                String digitalSourceType2 = c2paEntry.digitalSourceType;
                if (digitalSourceType2 != null) {
                    entry.put("digital_source_type", digitalSourceType2);
                }
                jSONArray.put(entry);
            }
            // With the single entry built above, this key always holds a one-element array.
            properties.put("c2pa_metadata", jSONArray);
        }
        if (iptcItems != null) {
            JSONArray jSONArray = new JSONArray();
            // IPTC entries carry only status, created_with_ai and edited_with_ai.
            for (IPTCMetadata iptcEntry : (List<IPTCMetadata>) iptcItems) {
                JSONObject entry = CollectionFactory.newJsonObject();
                String entryStatus = iptcEntry.status;
                if (entryStatus != null) {
                    entry.put("status", entryStatus);
                }
                Boolean bool10 = iptcEntry.createdWithAi;
                if (bool10 != null) {
                    entry.put("created_with_ai", bool10.booleanValue());
                }
                Boolean bool11 = iptcEntry.editedWithAi;
                if (bool11 != null) {
                    entry.put("edited_with_ai", bool11.booleanValue());
                }
                jSONArray.put(entry);
            }
            properties.put("iptc_metadata", jSONArray);
        }
        // Returns the compact string form of the combined object, for example
        // {"c2pa_metadata":[{...}],"iptc_metadata":[{...}]}.
        return KotlinUtils.stringOf(properties);
    }

    @Override
    public AiContentSummary describeUri(Uri uri) {
        // Runs a full detection; only a DETECTED result with a provenance value has a non-null
        // label, so every other outcome yields null.
        String label = detectFromUri(uri).label;
        if (label != null) {
            AiContentSummary summary = new AiContentSummary();
            summary.label = label;
            return summary;
        }
        return null;
    }

    @Override
    public DetectionResult detectFromUri(Uri uri) {
        try {
            // Any scheme other than "content", including a null scheme, is treated as a filesystem
            // path.
            if (!"content".equals(uri.getScheme())) {
                String path = uri.getPath();
                if (path != null) {
                    File file = CollectionFactory.fileFromPath(path);
                    // A missing or unreadable file falls through to the "file_access" ACCESS_ERROR
                    // below, without calling the parser.
                    if (file.exists() && file.canRead()) {
                        ProvenanceState state = (ProvenanceState) this.metadataParser.invoke(FileHelpers.pathOf(file));
                        String text = FileExtensions.getExtension(file);
                        // The extension is taken from the file name, and an empty one is passed as
                        // null so metadataToJson omits file_extension.
                        return toResult(state, text.length() == 0 ? null : text);
                    }
                }
                return new DetectionResult(null, null, "file_access", StatusCodes.ACCESS_ERROR, null);
            }
            // The content resolver needs the application context; without it no content Uri can be
            // opened.
            Context context = AppContextProvider.context;
            if (context == null) {
                return new DetectionResult(null, null, "file_access", StatusCodes.ACCESS_ERROR, null);
            }
            // The MIME type decides both the temporary file suffix and whether the video branch is
            // used; an unknown or null type keeps ".tmp".
            String mimeType = context.getContentResolver().getType(uri);
            String suffix = ".tmp";
            if (mimeType != null) {
                // Switching on hashCode only narrows the candidates; each case still compares with
                // equals, so a hash collision leaves the ".tmp" suffix in place.
                switch (mimeType.hashCode()) {
                    case -1662095187:
                        if (mimeType.equals(StringTable.lookupString(88))) {
                            suffix = ".webm";
                        }
                        break;
                    case -1487464693:
                        // Both HEIC and HEIF types share the ".heic" suffix.
                        if (mimeType.equals("image/heic")) {
                            suffix = ".heic";
                        }
                        break;
                    case -1487464690:
                        if (mimeType.equals("image/heif")) {
                            suffix = ".heic";
                        }
                        break;
                    case -1487394660:
                        if (mimeType.equals("image/jpeg")) {
                            suffix = ".jpg";
                        }
                        break;
                    case -1487018032:
                        if (mimeType.equals("image/webp")) {
                            suffix = SecondaryStringPool.get(44);
                        }
                        break;
                    case -879267568:
                        if (mimeType.equals("image/gif")) {
                            suffix = ".gif";
                        }
                        break;
                    case -879258763:
                        if (mimeType.equals("image/png")) {
                            suffix = ".png";
                        }
                        break;
                    case -107252314:
                        if (mimeType.equals("video/quicktime")) {
                            suffix = ".mov";
                        }
                        break;
                    case 1331848029:
                        if (mimeType.equals("video/mp4")) {
                            suffix = ".mp4";
                        }
                        break;
                    default:
                        break;
                }
            }
            // The suffix without its dot becomes the reported extension, and the ".tmp" default is
            // turned into null so no made-up extension reaches the JSON.
            String fileExtension = StringPrefixHelper.removePrefix(".", suffix);
            if ("tmp".equals(fileExtension)) {
                fileExtension = null;
            }
            boolean isVideo = false;
            if (mimeType != null) {
                // Only types beginning with "video/" take the copy-to-temp-file branch of the
                // descriptor path.
                int startsWith = mimeType.startsWith("video/") ? 1 : 0;
                isVideo = ConversionUtils.toBoolean(startsWith, false);
            }
            // First try reading through the file descriptor; any failure falls back to copying the stream.
            try (ParcelFileDescriptor openFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r")) {
                if (openFileDescriptor != null) {
                    // The /proc/self/fd path lets the parser open the already-opened descriptor by
                    // path without copying the data.
                    String fdPath = StringConcat.concat("/proc/self/fd/", openFileDescriptor.getFd());
                    DetectionResult result;
                    // Videos are copied from the descriptor to a real file in the cache directory
                    // before parsing, while other types are parsed directly from the fd path.
                    if (isVideo) {
                        File cacheDir = context.getCacheDir();
                        File createTempFile = File.createTempFile("ait_fd_", suffix, cacheDir);
                        String absolutePath = createTempFile.getAbsolutePath();
                        // The placeholder file is deleted right after creation, so only its unique
                        // path is handed to the copier as the destination.
                        createTempFile.delete();
                        try {
                            this.fdFileCopier.invoke(fdPath, absolutePath);
                            result = toResult((ProvenanceState) this.metadataParser.invoke(absolutePath), fileExtension);
                        } finally {
                            // Removes the copy whether parsing succeeds or throws.
                            createTempFile.delete();
                        }
                    } else {
                        result = toResult((ProvenanceState) this.metadataParser.invoke(fdPath), fileExtension);
                    }
                    // The descriptor result is kept only when provenance was found, or for video
                    // when any metadata came back; anything else, including a non-detection for an
                    // image, retries through the stream copy.
                    if (result.status == StatusCodes.DETECTED || (isVideo && result.metadataJson != null)) {
                        return result;
                    }
                }
            } catch (Throwable ignored) {
                // Fall through to the stream copy below.
            }
            // The fallback scan file keeps the MIME-based suffix, and the finally block below
            // deletes it on every exit path.
            File scanFile = File.createTempFile("ait_scan_", suffix, context.getCacheDir());
            try {
                // A null stream means the content cannot be read, reported the same way as other
                // access failures.
                InputStream inputStream = ContentHelpers.openInputStream(context, uri);
                if (inputStream == null) {
                    return new DetectionResult(null, null, "file_access", StatusCodes.ACCESS_ERROR, null);
                }
                // Both streams are closed by try-with-resources, including when the size cap
                // returns early from inside the loop.
                try (InputStream input = inputStream; OutputStream output = FactoryHelpers.newFileOutputStream(scanFile)) {
                    byte[] buffer = new byte[8192];
                    long total = 0L;
                    while (true) {
                        int read = input.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        total += (long) read;
                        // The running total is checked before each write, so the file never holds
                        // more than MAX_CONTENT_BYTES; one byte over yields "content_copy".
                        if (total > MAX_CONTENT_BYTES) {
                            return new DetectionResult(null, null, "content_copy", StatusCodes.ACCESS_ERROR, null);
                        }
                        output.write(buffer, 0, read);
                    }
                }
                // Parsing starts only after both streams are closed, so the parser sees the
                // complete copied file.
                return toResult((ProvenanceState) this.metadataParser.invoke(FileHelpers.pathOf(scanFile)), fileExtension);
            } finally {
                scanFile.delete();
            }
        } catch (Throwable localThrowable) {
            // Any exception not handled above, including the throw from toResult for an unknown
            // status, ends as a PARSE_ERROR labelled "file_access" instead of propagating to the
            // caller.
            return new DetectionResult(null, null, "file_access", StatusCodes.PARSE_ERROR, null);
        }
    }
}
