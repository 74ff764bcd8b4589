package app.messaging;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import kotlin.collections.EmptyList;

/**
 * Extracts zip-format downloaded model assets into a versioned staging
 * directory under the app cache. The caller supplies the set of
 * filenames expected to be present after extraction; a missing file is
 * reported as a failure, while unexpected entries are skipped.
 *
 * <h4>Pair matching</h4>
 *
 * <p>Some zips contain files laid out as {@code <stem><suffix>} +
 * {@code <stem><pairName>} where {@code stem} varies. A
 * {@link FilePairSpec} in {@code requiredPair} declares that
 * relationship; exactly one matching pair must be present.
 *
 * <h4>Atomicity</h4>
 *
 * <p>Files are extracted into {@code <modelName>/v<version>.tmp/}, then
 * {@link File#renameTo(File)} promotes the directory to
 * {@code <modelName>/v<version>/}. A leftover {@code .tmp} directory is
 * cleared before the next extraction.
 *
 * <p>{@link #stageModel} is synchronous and does file I/O.
 */
public final class ModelZipExtractor {
    private static final String TAG = "ModelZipExtractor";

    /** Human-readable label used in log messages, e.g. "vad_model". */
    public String modelName;

    /** Specific filenames that MUST be present at the staging root. */
    public Set<String> requiredFiles;

    /**
     * If non-null, an extra check: the directory must contain exactly one
     * {@code <stem>suffix} file whose {@code <stem>pairName} partner is
     * also present. See {@link FilePairSpec}.
     */
    public FilePairSpec requiredPair;

    /** Maximum bytes a single entry is allowed to produce. Zip-bomb guard. */
    public long maxEntryBytes;

    /**
     * Per-entry cap of 8 × 1024 × 1024 = 8,388,608 bytes, applied to decompressed output.
     */
    private static final long DEFAULT_MAX_ENTRY_BYTES = 8L * 1024 * 1024;

    /**
     * Sets modelName to "vad_model" and leaves requiredPair null. With no pair, an empty
     * requiredFiles would make every directory validate, so it is rejected here. A null set throws
     * on isEmpty().
     */
    public ModelZipExtractor(Set<String> requiredFiles) {
        this.modelName = "vad_model";
        this.requiredFiles = requiredFiles;
        this.requiredPair = null;
        this.maxEntryBytes = DEFAULT_MAX_ENTRY_BYTES;
        if (requiredFiles.isEmpty()) {
            throw Strings2.newConcatException(
                    "vad_model", ": requiredFiles and requiredPair cannot both be empty");
        }
    }

    /**
     * Leaves every field at its Java default: null sets, null name, and maxEntryBytes 0.
     * requiredFiles must be assigned before stageModel, and with a zero limit any entry that
     * yields a byte fails.
     */
    public ModelZipExtractor() {}

    /**
     * Extracts the zip at {@code downloadedAssetPath} into a versioned
     * directory under the app cache and returns the final directory's
     * path on success.
     *
     * @return path to {@code v<version>/}, or null if anything failed
     *     (bad zip, missing files, rename failure).
     */
    public String stageModel(
            Context context, String downloadedAssetPath, long version) {
        // The version becomes part of the directory name "v<version>", so zero and negative values
        // are refused before any file work.
        if (version <= 0) {
            ErrorLogger6.logError(TAG,
                    "process(): refusing to stage %s at non-positive version %d",
                    modelName, version);
            return null;
        }
        // Checked even when a staged copy already exists, so the downloaded file must still be
        // present to reuse it.
        final File zip = CollectionFactory.newFile(downloadedAssetPath);
        if (!zip.isFile()) {
            ErrorLogger6.logError(TAG,
                    "process(): downloaded asset path %s is not a file; cannot extract",
                    downloadedAssetPath);
            return null;
        }

        final File cacheRoot = CollectionFactory.newChildFile(context.getCacheDir(), "rtc_models");
        final File modelDir = CollectionFactory.newChildFile(cacheRoot, modelName);
        // For example, version 3 gives <cache>/rtc_models/vad_model/v3.
        final File finalDir = CollectionFactory.newChildFile(modelDir, Strings2.concatStringLong("v", version));

        // If the final directory already validates, this version was
        // staged before and extraction can be skipped.
        List<String> existingIssues = validateStagedFiles(finalDir);
        // Reuse depends only on the same file checks used after extraction. The zip is not
        // reopened and its contents are not compared.
        if (existingIssues.isEmpty()) {
            ErrorLogger6.logDebug(TAG,
                    "process(): reusing existing staging dir %s",
                    canonicalOrAbsolutePath(finalDir));
            // Prune other v* sibling directories.
            cleanupStaleVersions(modelDir, finalDir);
            return canonicalOrAbsolutePath(finalDir);
        }

        // "v3.tmp" also starts with "v", so cleanupStaleVersions removes tmp directories left by
        // other versions.
        final File tmpDir = CollectionFactory.newChildFile(modelDir, Strings2.concatStringLongString("v", version, ".tmp"));
        // Clear any leftover tmp dir before reuse.
        if (!FileCopier.deleteRecursively(tmpDir)) {
            ErrorLogger6.logError(TAG,
                    "process(): could not clear stale tmp dir %s",
                    canonicalOrAbsolutePath(tmpDir));
        }
        if (!tmpDir.mkdirs()) {
            ErrorLogger6.logError(TAG,
                    "process(): failed to create tmp dir %s",
                    canonicalOrAbsolutePath(tmpDir));
            return null;
        }

        try {
            // The trailing separator stops a sibling such as "v3.tmpX" from passing the prefix
            // check below.
            final String tmpCanonical = Strings2.concatStrings(
                    tmpDir.getCanonicalFile().getCanonicalPath(), File.separator);
            try (ZipInputStream zis = new ZipInputStream(
                    new BufferedInputStream(new FileInputStream(zip), 8192))) {
                ZipEntry entry;
                while ((entry = zis.getNextEntry()) != null) {
                    try {
                        // Directory entries are skipped; the parent directories of staged files
                        // are created on demand further down.
                        if (entry.isDirectory()) {
                            continue;
                        }
                        File outFile = CollectionFactory.newChildFile(tmpDir, entry.getName()).getCanonicalFile();
                        // Zip-slip mitigation: reject any entry whose resolved
                        // path escapes the staging directory.
                        if (!outFile.getCanonicalPath().startsWith(tmpCanonical)) {
                            throw new SecurityException(
                                    Strings2.concatStrings("zip entry escapes staging dir: ", entry.getName()));
                        }
                        // Only entries named in requiredFiles or matching either
                        // side of requiredPair are staged; anything else is
                        // skipped and logged at debug.
                        boolean isPairMatch = requiredPair != null
                                && (outFile.getName().endsWith(requiredPair.suffix)
                                        || outFile.getName().endsWith(requiredPair.pairName));
                        if (!requiredFiles.contains(outFile.getName()) && !isPairMatch) {
                            ErrorLogger6.logDebug(TAG,
                                    "extractZip(): skipping unexpected entry %s",
                                    entry.getName());
                            continue;
                        }
                        File parent = outFile.getParentFile();
                        if (parent != null) {
                            parent.mkdirs();
                        }
                        try (OutputStream fos = new FileOutputStream(outFile)) {
                            byte[] buf = new byte[8192];
                            long written = 0;
                            int n;
                            // Counts the bytes actually inflated rather than the size declared in
                            // the entry header. The limit is checked before writing, so the file
                            // never exceeds maxEntryBytes.
                            while ((n = zis.read(buf)) >= 0) {
                                written += n;
                                if (written > maxEntryBytes) {
                                    throw CollectionFactory.newRuntimeExceptionOf(Strings2.concatThreeStringsLongString(
                                            "entry ",
                                            entry.getName(),
                                            " exceeds ",
                                            " bytes",
                                            maxEntryBytes));
                                }
                                fos.write(buf, 0, n);
                            }
                        }
                    } finally {
                        // Runs on every path, including skipped entries, so the stream is
                        // positioned at the next entry.
                        zis.closeEntry();
                    }
                }
            }
        } catch (IOException e) {
            ErrorLogger6.logWarning(TAG, "process(): zip extraction failed: %s", CollectionFactory.arrayOf(e));
            // A partial extraction is always deleted so it can never be renamed into place.
            FileCopier.deleteRecursively(tmpDir);
            return null;
        } catch (SecurityException e) {
            ErrorLogger6.logWarning(TAG, "process(): zip-slip rejected: %s", CollectionFactory.arrayOf(e));
            FileCopier.deleteRecursively(tmpDir);
            return null;
        }

        // The tmp directory must pass the same checks as a reused one before it is promoted.
        List<String> issues = validateStagedFiles(tmpDir);
        if (!issues.isEmpty()) {
            ErrorLogger6.logWarning(TAG,
                    "process(): %s is not usable after extract: %s",
                    modelName, MessagingHelpers2.joinItems("; ", issues));
            FileCopier.deleteRecursively(tmpDir);
            return null;
        }

        // Clear any pre-existing finalDir so the rename can succeed.
        if (finalDir.exists() && !FileCopier.deleteRecursively(finalDir)) {
            ErrorLogger6.logError(TAG,
                    "process(): could not clear pre-existing staging dir %s; aborting",
                    canonicalOrAbsolutePath(finalDir));
            FileCopier.deleteRecursively(tmpDir);
            return null;
        }
        // Both directories share modelDir as parent, so this is a rename within one directory.
        if (!tmpDir.renameTo(finalDir)) {
            ErrorLogger6.logWarning(TAG,
                    "process(): rename %s -> %s failed; aborting",
                    canonicalOrAbsolutePath(tmpDir), canonicalOrAbsolutePath(finalDir));
            FileCopier.deleteRecursively(tmpDir);
            return null;
        }

        // Older versions are pruned only after a successful promotion; every failure path leaves
        // them in place.
        cleanupStaleVersions(modelDir, finalDir);
        ErrorLogger6.logInfo(TAG,
                "process(): staged %s v%d at %s",
                modelName, version, canonicalOrAbsolutePath(finalDir));
        return canonicalOrAbsolutePath(finalDir);
    }

    /**
     * Validates that all required files are present and that exactly one
     * required pair (if any) is present. Returns a list of human-readable
     * problems — empty means the directory is ready to be consumed.
     */
    private List<String> validateStagedFiles(File finalDir) {
        // Each issue is either a missing required file name or one pair message. An empty list
        // means the directory is usable.
        List<String> issues = CollectionFactory.newArrayList();

        // Every required file must exist as a regular file.
        for (String name : requiredFiles) {
            if (!CollectionFactory.newChildFile(finalDir, name).isFile()) {
                issues.add(name);
            }
        }

        FilePairSpec pair = requiredPair;
        if (pair != null) {
            File[] files = finalDir.listFiles();
            List<String> confirmedPairs;
            // listFiles() returns null for a missing directory or an I/O error. That counts as
            // zero pairs and yields the "no <stem>" issue.
            if (files == null) {
                confirmedPairs = EmptyList.INSTANCE;
            } else {
                List<File> suffixMatches = CollectionFactory.newArrayList();
                for (File f : files) {
                    if (f.isFile() && f.getName().endsWith(pair.suffix)) {
                        suffixMatches.add(f);
                    }
                }

                // Accept any suffix-match where the derived partner
                // (<stem><pairName>) is a regular file. Candidate stems are
                // enumerated from the suffix side.
                List<String> candidateStems = CollectionSizing.newArrayListSizedLike(suffixMatches);
                for (File f : suffixMatches) {
                    // For example, with suffix ".a" and pairName ".b", the file "m.a" gives stem
                    // "m". It is confirmed only if "m.b" is a regular file.
                    candidateStems.add(SuffixStripper.removeSuffix(pair.suffix, f.getName()));
                }
                confirmedPairs = CollectionFactory.newArrayList();
                for (String stem : candidateStems) {
                    if (Strings2.newChildFileConcat(stem, pair.pairName, finalDir).isFile()) {
                        confirmedPairs.add(stem);
                    }
                }
            }

            // Exactly one confirmed stem is required; two or more make the choice ambiguous.
            if (confirmedPairs.size() > 1) {
                issues.add(MessagingUtils2.appendPair(
                        " pairs: ",
                        MessagingHelpers2.joinItems(",", confirmedPairs),
                        CollectionFactory.concatToStringBuilder("ambiguous ", pair.suffix)));
            } else if (confirmedPairs.isEmpty()) {
                issues.add(MessagingUtils2.appendPair(
                        " with a matching <stem>",
                        pair.pairName,
                        CollectionFactory.concatToStringBuilder("no <stem>", pair.suffix)));
            }
        }

        return issues;
    }

    /**
     * Falls back to File.toString() when canonicalization throws. The result is used both for
     * logging and as the returned staging path.
     */
    public static String canonicalOrAbsolutePath(File f) {
        try {
            return f.getCanonicalPath();
        } catch (IOException e) {
            return f.toString();
        }
    }

    /**
     * Deletes <em>sibling</em> version directories (named {@code v*})
     * under {@code modelDir} that aren't the active {@code keep} dir.
     */
    private void cleanupStaleVersions(File modelDir, File keep) {
        // Only the name is compared, since keep and the siblings share modelDir as parent.
        final String keepName = keep.getName();
        File[] siblings = modelDir.listFiles();
        if (siblings == null) {
            return;
        }
        for (File sibling : siblings) {
            if (!sibling.isDirectory()) {
                continue;
            }
            if (sibling.getName().equals(keepName)) {
                continue;
            }
            // Any other directory starting with "v" is deleted, including ".tmp" ones. Plain files
            // and other directory names are left alone.
            if (sibling.getName().startsWith("v")) {
                if (!FileCopier.deleteRecursively(sibling)) {
                    ErrorLogger6.logError(TAG,
                            "cleanupStaleVersions(): failed to delete %s",
                            canonicalOrAbsolutePath(sibling));
                }
            }
        }
    }
}
