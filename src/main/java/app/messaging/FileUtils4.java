/*
 * Reads text under a length cap, checks incoming files before use, maps extensions to a FileState
 * and creates temp files in a shared directory. describeFile builds one EventContext from three
 * checks: the file's size against a fixed threshold, a zip scan bounded by the ArchiveLimits
 * chosen for the file's FileState, and a MIME lookup by extension. createTempFile shares
 * ReportingTask's tracked and pending file sets. Before each new file is made and tracked, it
 * purges stale files that nothing tracks.
 */
package app.messaging;

import android.webkit.MimeTypeMap;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public abstract class FileUtils4 {

    // Reads the whole stream as text, giving up once it grows beyond i10 chars.
    public static final VoiceLoadResult readTextLimited(InputStream receiver, int i10) throws IOException {
        Charset charset = CharsetConstants.defaultCharset;
        Reader inputStreamReader = new InputStreamReader(receiver, charset);
        // An InputStreamReader is never a BufferedReader, so the reader is always wrapped with an
        // 8192-char buffer. Closing it later also closes the stream passed in.
        BufferedReader bufferedReader = inputStreamReader instanceof BufferedReader ? (BufferedReader) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
        VoiceLoadResult result;
        try {
            // Initial capacity is capped at one buffer, so a large limit does not preallocate a
            // huge builder; it grows as chunks are appended.
            int iMin = Math.min(i10, 8192);
            StringBuilder sb = new StringBuilder(iMin);
            char[] cArr = new char[8192];
            while (true) {
                int i11 = bufferedReader.read(cArr);
                // A negative read means end of stream, and the collected text is returned in
                // FailureDetails.failureDescription. With i10 = 0, an empty stream still yields
                // empty text.
                if (i11 < 0) {
                    String strSb = sb.toString();
                    FailureDetails failureDetails = new FailureDetails();
                    failureDetails.failureDescription = strSb;
                    result = failureDetails;
                    break;
                }
                // Written as length > i10 - i11 rather than length + i11 > i10 so the sum cannot
                // overflow. For example, with i10 = 10000, 8192 chars held and 2000 more read,
                // 8192 > 8000 holds and TooLargeVoiceResult.INSTANCE is returned without
                // appending.
                if (sb.length() > i10 - i11) {
                    result = TooLargeVoiceResult.INSTANCE;
                    break;
                }
                sb.append(cArr, 0, i11);
            }
        } catch (Throwable th) {
            // On a failure the reader is closed with any close error attached to the original,
            // which is rethrown. On both normal paths the reader is closed below.
            CloseableHelper.closeAndSuppress(bufferedReader, th);
            throw th;
        }
        bufferedReader.close();
        return result;
    }

    /**
     * Builds the EventContext for a received file: model and file as given, name set to the MIME
     * type for extension str, and active set to the size flag. enabled is true when the file is
     * over the threshold or its zip scan rejects it.
     */
    public static final EventContext describeFile(FileState fileState, File file, String str) {
        // zipOrdinal is 1 or 0, and the FileState whose ordinal equals it takes the branch that
        // checks the zip signature before scanning.
        int zipOrdinal = RuntimeHelpers.matchesFile(fileState, file) ? 1 : 0;
        long length = file.length();
        // The length is compared with 104857600 as -1, 0 or 1, and that result sets z10. When z10
        // holds, every scanning branch marks the file enabled without opening it.
        boolean z10 = RuntimeHelpers.isNonNegative(length < 104857600 ? -1 : length == 104857600 ? 0 : 1);
        int iOrdinal = fileState.ordinal();
        boolean z11 = false;
        // Zip-based types are scanned with limits chosen by type.
        ArchiveLimits archiveLimits = null;
        // Of the other ordinals, 2 scans with ARCHIVE_STANDARD and 0 with ARCHIVE_STRICT, unless
        // the file is over the threshold. Ordinal 3 is never scanned, and any other ordinal
        // throws.
        if (iOrdinal == zipOrdinal) {
            if (z10) {
                z11 = true;
            } else {
                boolean z12;
                try {
                    // Only a file starting with the zip local header gets ARCHIVE_ZIP limits. A
                    // file shorter than four bytes, or one that cannot be opened, counts as not
                    // zip, so it is left unscanned and enabled stays false.
                    FileInputStream fileInputStream = new FileInputStream(file);
                    DataInputStream dataInputStream = new DataInputStream(fileInputStream);
                    try {
                        byte[] bArr = new byte[4];
                        dataInputStream.readFully(bArr);
                        // Zip local file header signature "PK\3\4".
                        z12 = bArr[0] == 80 && bArr[zipOrdinal] == 75 && bArr[2] == 3 && bArr[3] == 4;
                    } catch (Throwable th) {
                        CloseableHelper.closeAndSuppress(dataInputStream, th);
                        throw th;
                    }
                    dataInputStream.close();
                } catch (IOException unused) {
                    z12 = false;
                }
                if (z12) {
                    archiveLimits = ArchiveLimitPresets.ARCHIVE_ZIP;
                }
            }
        } else if (iOrdinal != 2) {
            if (iOrdinal != 0) {
                if (iOrdinal != 3) {
                    throw CoroutineUtils.illegalState();
                }
            } else if (z10) {
                z11 = true;
            } else {
                archiveLimits = ArchiveLimitPresets.ARCHIVE_STRICT;
            }
        } else if (z10) {
            z11 = true;
        } else {
            archiveLimits = ArchiveLimitPresets.ARCHIVE_STANDARD;
        }
        // Entries are walked once. Going over the entry count or the running uncompressed total
        // ends the walk with ArchiveRejected. An unsafe path, an oversized entry, a bad ratio or
        // any error while opening or reading throws instead, and the outer catch also turns that
        // into ArchiveRejected.
        if (archiveLimits != null) {
            Object obj;
            try {
                ZipFile zipFile = new ZipFile(file);
                try {
                    int i10 = 0;
                    long j10 = 0;
                    boolean z14 = false;
                    Enumeration<? extends ZipEntry> entries = zipFile.entries();
                    while (entries.hasMoreElements()) {
                        ZipEntry zipEntryNextElement = entries.nextElement();
                        i10++;
                        if (i10 > archiveLimits.count) {
                            z14 = true;
                            break;
                        }
                        String name = zipEntryNextElement.getName();
                        // An entry name holding either separator aborts the scan, as does any ".."
                        // segment among the split parts.
                        if (StringUtils.containsChar(name, '/') || StringUtils.containsChar(name, '\\')) {
                            throw new ArchiveException("Archive contains an unsafe path");
                        }
                        List listSplitOnChars = StringUtils.splitOnChars(name, new char[]{'/', '\\'}, 0);
                        if (!(listSplitOnChars instanceof Collection) || !listSplitOnChars.isEmpty()) {
                            Iterator it = listSplitOnChars.iterator();
                            while (it.hasNext()) {
                                if ("..".equals(it.next())) {
                                    throw new ArchiveException("Archive contains an unsafe path");
                                }
                            }
                        }
                        // ZipEntry.getSize returns -1 when the size is unknown, so this check and
                        // the ratio check act only on known sizes.
                        long size = zipEntryNextElement.getSize();
                        if (size > archiveLimits.second) {
                            throw new ArchiveException("Archive entry is too large: ".concat(zipEntryNextElement.getName()));
                        }
                        long compressedSize = zipEntryNextElement.getCompressedSize();
                        // Only entries of at least 1048576 uncompressed bytes are ratio-checked,
                        // using integer division. For example, size 2000000 over compressed 10000
                        // gives 200, which is rejected when archiveLimits.first is below 200; a
                        // known zero compressed size is always rejected.
                        if (size >= 1048576 && compressedSize >= 0 && (compressedSize == 0 || size / compressedSize > archiveLimits.first)) {
                            throw new ArchiveException("Archive entry has an unsafe compression ratio: ".concat(zipEntryNextElement.getName()));
                        }
                        long size2 = zipEntryNextElement.getSize();
                        // Entries with neither a positive size nor a positive compressed size,
                        // such as empty ones, add nothing to the total.
                        if (size2 <= 0) {
                            long compressedSize2 = zipEntryNextElement.getCompressedSize();
                            if (compressedSize2 <= 0) {
                                continue;
                            }
                            // Unknown size: estimate it from the compressed size and the allowed ratio.
                            long j11 = archiveLimits.third;
                            long j12 = archiveLimits.first;
                            // Comparing with third / first keeps compressedSize2 * first from
                            // overflowing. With third 1000 and first 10, compressed 150 exceeds
                            // 100 and yields 1001, which always trips the total check; compressed
                            // 50 yields 500.
                            size2 = compressedSize2 > j11 / j12 ? j11 + 1 : compressedSize2 * j12;
                        }
                        if (size2 > 0) {
                            // Written as j10 > third - size2 so the sum cannot overflow. The
                            // counted total therefore never exceeds archiveLimits.third.
                            if (j10 > archiveLimits.third - size2) {
                                z14 = true;
                                break;
                            }
                            j10 += size2;
                        }
                    }
                    obj = z14 ? new ArchiveRejected() : ArchiveAccepted.INSTANCE;
                } catch (Throwable th) {
                    CloseableHelper.closeAndSuppress(zipFile, th);
                    throw th;
                }
                zipFile.close();
            } catch (Exception e10) {
                e10.getMessage();
                obj = new ArchiveRejected();
            }
            // enabled becomes true only when the scan rejected the archive; an accepted archive
            // leaves it false.
            z11 = obj instanceof ArchiveRejected;
        }
        // The lookup uses the normalized extension, and an unknown extension falls back to the
        // generic binary type.
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(StringUtils.normalizeExtension(str));
        if (mimeTypeFromExtension == null) {
            mimeTypeFromExtension = "application/octet-stream";
        }
        EventContext eventContext = new EventContext();
        eventContext.model = fileState;
        eventContext.file = file;
        eventContext.name = mimeTypeFromExtension;
        eventContext.enabled = z11;
        eventContext.active = z10;
        return eventContext;
    }

    /**
     * Returns the first FileState in allStates whose extensions contain the normalized extension,
     * or null when none does. If two states list the same extension, the earlier one wins.
     */
    public static final FileState typeForExtension(String str) {
        Object obj;
        String strNormalizeExtension = StringUtils.normalizeExtension(str);
        Iterator it = FileState.allStates.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((FileState) obj).extensions.contains(strNormalizeExtension)) {
                break;
            }
        }
        return (FileState) obj;
    }

    /**
     * Creates a uniquely named file in directory file and registers it with ReportingTask, after
     * pruning stale files that nothing tracks. Returns null if any step throws.
     */
    public static final File createTempFile(File file, String str) {
        try {
            file.mkdirs();
            ReportingTask reportingTask = ReportingTask.INSTANCE;
            // Untracked files older than six hours are removed.
            long jCurrentTimeMillis = System.currentTimeMillis() - 21600000L;
            File[] fileArrListFiles = file.listFiles();
            if (fileArrListFiles != null) {
                for (File file2 : fileArrListFiles) {
                    String canonicalPath;
                    try {
                        // The canonical path is the key looked up in trackedFiles and removed from
                        // pendingFiles. If it cannot be resolved, the plain path is used instead.
                        canonicalPath = file2.getCanonicalPath();
                    } catch (IOException unused) {
                        String path = file2.getPath();
                        canonicalPath = path;
                    }
                    String str2 = canonicalPath;
                    AbstractMap map = ReportingTask.trackedFiles;
                    boolean containsKey;
                    // The tracked-file map is read under its own lock, so the check agrees with
                    // updates made under that same lock.
                    synchronized (map) {
                        containsKey = map.containsKey(str2);
                    }
                    boolean z10 = containsKey;
                    // Only regular files that are untracked and older than the cutoff are removed,
                    // along with their pending entry. The result of delete is not checked.
                    if (!z10 && file2.isFile() && file2.lastModified() < jCurrentTimeMillis) {
                        ReportingTask.pendingFiles.remove(str2);
                        file2.delete();
                    }
                }
            }
            // A blank sanitized name falls back to "file", and File.getName then keeps only the
            // last path component.
            String strSanitizeName = StringUtils.afterLastSlash(str, str);
            if (StringUtils.isBlankString(strSanitizeName)) {
                strSanitizeName = "file";
            }
            String name = new File(strSanitizeName).getName();
            // Backslashes, slashes and control characters 0x00-0x1f become underscores. The
            // "hatch_" prefix meets createTempFile's three-character minimum, and the empty suffix
            // means no extension is added.
            File fileCreateTempFile = File.createTempFile("hatch_" + LayoutHelpers.newFromString("[\\\\/\\x00-\\x1f]").replaceAll(name, "_") + "_", "", file);
            // Tracking the new file keeps later calls' stale-file purge from deleting it.
            reportingTask.track(fileCreateTempFile);
            return fileCreateTempFile;
        } catch (Exception unused2) {
            return null;
        }
    }
}
