/*
 * Recovers log entries from memory-mapped files left by an earlier session, but only when the
 * crash-recovery gatekeeper is on. It picks the other session directory with the greatest name and
 * parses each file of type "mmap" in it into a list of entries. Each list goes either to a
 * listener waiting in RecoveryState.waiters under the same trace key or into
 * RecoveryState.pending. Each parsed file is then renamed with a .processed or .corrupt suffix, or
 * deleted if the rename fails. Afterwards the waiters are cleared and the other session
 * directories chosen by sorting are deleted recursively.
 */
package com.facebook.debug.plog.fb.appjob;

import app.messaging.CharsetConstants;
import app.messaging.CloseableHelper;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.ExceptionFactory;
import common.FileCopier;
import app.messaging.GatekeeperStore;
import kotlin.ranges.IntRange;
import app.messaging.ListUtils;
import app.messaging.MathUtils;
import common.MmapEntry;
import common.MmapValidator;
import app.messaging.Logger4;
import app.messaging.Preconditions2;
import common.RecoveryGatekeeper;
import common.RecoveryKey;
import common.RecoveryListener;
import common.RecoveryState;
import app.messaging.StringUtils;
import app.messaging.ProviderFactory2;
import app.messaging.Strings2;
import app.messaging.SwitchComparator;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.collections.EmptyList;
import app.messaging.ServiceLocator7;

/**
 * Holds only the static recovery entry point, and its constructors keep no state.
 */
public final class PLogCrashRecoveryAppJob {
    public PLogCrashRecoveryAppJob() {}

    /**
     * Runs the whole recovery pass on the calling thread. Exceptions inside the try block are
     * logged and swallowed, but the gatekeeper lookup before it can still throw to the caller.
     */
    public static final void recoverPendingMmapFiles() {
        GatekeeperStore gatekeeperstore = (GatekeeperStore) ((ServiceLocator7) ProviderFactory2.get(131171)).provider.get();
        boolean enabled = gatekeeperstore.isEnabled(RecoveryGatekeeper.CRASH_RECOVERY);
        AtomicBoolean enabledFlag = RecoveryState.enabled;
        // Publishes the gatekeeper result in RecoveryState.enabled. When it is off, pending
        // results and waiters are dropped and this pass returns without recovering anything.
        enabledFlag.set(enabled);
        if (!enabled) {
            RecoveryState.pending.clear();
            RecoveryState.waiters.clear();
            return;
        }
        // Re-reads the shared flag right after setting it, so if another thread cleared it in
        // between, the pass stops here.
        if (!enabledFlag.get()) {
            return;
        }
        try {
            // A null base directory or a failed listing ends the pass quietly, before any file is
            // touched.
            File baseDir = RecoveryState.getDirectory();
            if (baseDir == null) {
                return;
            }
            File[] dirs = baseDir.listFiles();
            if (dirs == null) {
                return;
            }
            List<File> candidates = new ArrayList<>();
            for (File dir : dirs) {
                // The running session's directory is left out, so this pass neither parses nor
                // deletes its files.
                if (dir.isDirectory() && !Preconditions2.areEqual(dir.getName(), (String) RecoveryState.currentSessionDir.getValue())) {
                    candidates.add(dir);
                }
            }
            // The crashed session is the other session directory with the greatest name.
            Iterator<File> it = candidates.iterator();
            File crashSessionDir = null;
            if (it.hasNext()) {
                crashSessionDir = it.next();
                if (it.hasNext()) {
                    String str = crashSessionDir.getName();
                    do {
                        File candidate = it.next();
                        String name = candidate.getName();
                        // This is a plain String.compareTo, so names compare character by
                        // character: "9" beats "10" because '9' > '1'.
                        if (str.compareTo(name) < 0) {
                            crashSessionDir = candidate;
                            str = name;
                        }
                    } while (it.hasNext());
                }
            }
            // With no other session directory the method returns here, so the stale-directory
            // cleanup below is skipped as well.
            if (crashSessionDir == null) {
                return;
            }
            File[] files = crashSessionDir.listFiles();
            if (files != null) {
                List<File> mmapFiles = new ArrayList<>();
                for (File file : files) {
                    // A null entry throws outside the per-file try, so the outer catch logs it and
                    // ends the whole pass.
                    if (file == null) {
                        Preconditions2.checkNotNull(file);
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Only files that FileCopier.readType reports as "mmap" are parsed; every
                    // other file in the directory is left as it is.
                    if ("mmap".equals(FileCopier.readType(file))) {
                        mmapFiles.add(file);
                    }
                }
                Iterator<File> it2 = mmapFiles.iterator();
                while (it2.hasNext()) {
                    File file2 = it2.next();
                    try {
                        Preconditions2.checkNotNull(file2);
                        String traceId = file2.getName();
                        Preconditions2.checkNotNullValue(traceId);
                        // The trace id is the file name with its last extension cut off:
                        // "abc.def.mmap" becomes "abc.def", and a name with no dot is used whole.
                        int lastIndexOf = StringUtils.lastIndexOf(traceId, ".", traceId.length() - 1);
                        if (lastIndexOf != -1) {
                            traceId = traceId.substring(0, lastIndexOf);
                        }
                        boolean renamed;
                        // A file that is gone or shorter than the 32-byte header can't hold a
                        // block, so it is marked .corrupt without being read.
                        if (!file2.exists() || file2.length() < 32L) {
                            String path3 = file2.getParent();
                            renamed = file2.renameTo(new File(path3, Strings2.concatStrings(file2.getName(), ".corrupt")));
                        } else {
                            RandomAccessFile raf = new RandomAccessFile(file2, "r");
                            ByteBuffer buffer;
                            try {
                                // The whole file is mapped read-only. If mapping fails, the file
                                // is closed with that error and the error is rethrown to the
                                // per-file catch.
                                buffer = raf.getChannel().map(FileChannel.MapMode.READ_ONLY, 0L, file2.length());
                            } catch (Throwable th) {
                                CloseableHelper.closeAndSuppress(raf, th);
                                throw th;
                            }
                            // Closing the file here is fine, because a mapped buffer stays usable
                            // after its channel is closed.
                            raf.close();
                            ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
                            buffer.order(byteOrder);
                            // A file that fails the validator is renamed .corrupt without reading
                            // any block.
                            if (!MmapValidator.INSTANCE.isValid(buffer)) {
                                String path4 = file2.getParent();
                                renamed = file2.renameTo(new File(path4, Strings2.concatStrings(file2.getName(), ".corrupt")));
                            } else {
                                // Header fields are little-endian ints at fixed offsets; blocks start at byte 32.
                                buffer.order(byteOrder);
                                int sessionCount = buffer.getInt(8);
                                buffer.order(byteOrder);
                                int sessionIndex = buffer.getInt(12);
                                buffer.order(byteOrder);
                                int blockCount = buffer.getInt(20);
                                buffer.order(byteOrder);
                                int blockSize = buffer.getInt(28);
                                List entries;
                                // With zero blocks or zero sessions there is nothing to read, and
                                // the check also keeps the modulo below from dividing by zero.
                                if (blockCount != 0 && sessionCount != 0) {
                                    // A block stores an 8-byte timestamp, a status byte, a 4-byte
                                    // parent id, an 8-byte client time and a 2-byte length, leaves
                                    // one byte unread, and starts its message 24 bytes in.
                                    int maxMessageLength = blockSize - 24;
                                    // When blockCount is less than sessionCount, reading starts at
                                    // slot 0 instead of the stored index.
                                    if (blockCount < sessionCount) {
                                        sessionIndex = 0;
                                    }
                                    IntRange validRange = MathUtils.rangeOf(0, blockCount);
                                    ArrayList recovered = CollectionFactory.newArrayList();
                                    entries = recovered;
                                    Iterator rangeIterator = validRange.iterator();
                                    while (rangeIterator.hasNext()) {
                                        // Block i sits at ((i + sessionIndex) % sessionCount) *
                                        // blockSize past the header. For example, with
                                        // sessionCount 4, sessionIndex 3 and blockCount 4, the
                                        // slots are read in the order 3, 0, 1, 2.
                                        int startOffset = (CoroutineUtils.nextInt(rangeIterator) + sessionIndex) % sessionCount * blockSize;
                                        long epochMs = buffer.getLong(startOffset + 32);
                                        // An empty slot has a zero timestamp.
                                        if (epochMs != 0L) {
                                            byte isStatus = buffer.get(startOffset + 40);
                                            int parentId = buffer.getInt(startOffset + 41);
                                            long clientMs = buffer.getLong(startOffset + 45);
                                            // The length is read as unsigned (0 to 65535) and
                                            // clamped to the block's room, so it can't run into
                                            // the next block. For example, a blockSize of 128
                                            // allows at most 104 message bytes.
                                            int messageLength = buffer.getShort(startOffset + 53) & 0xffff;
                                            if (messageLength > maxMessageLength) {
                                                messageLength = maxMessageLength;
                                            }
                                            byte[] array = new byte[messageLength];
                                            for (int j = 0; j < messageLength; j++) {
                                                array[j] = buffer.get(startOffset + 56 + j);
                                            }
                                            Charset DEFAULT_CHARSET = CharsetConstants.DEFAULT_CHARSET;
                                            String msg2 = new String(array, DEFAULT_CHARSET);
                                            recovered.add(new MmapEntry(msg2, null, isStatus, parentId, epochMs, clientMs));
                                        }
                                    }
                                } else {
                                    entries = EmptyList.INSTANCE;
                                }
                                // An empty result is never published, but its file is still
                                // renamed .processed below.
                                if (!entries.isEmpty()) {
                                    // Under RecoveryState.lock, a listener waiting for this trace
                                    // id is removed and given the entries directly. Otherwise the
                                    // entries are stored in pending under the same key, so each
                                    // result goes to exactly one of the two.
                                    synchronized (RecoveryState.lock) {
                                        RecoveryListener listener = (RecoveryListener) RecoveryState.waiters.remove(new RecoveryKey(traceId));
                                        if (listener != null) {
                                            listener.onRecovered(entries);
                                        } else {
                                            RecoveryState.pending.put(new RecoveryKey(traceId), entries);
                                        }
                                    }
                                }
                                String parent = file2.getParent();
                                renamed = file2.renameTo(new File(parent, Strings2.concatStrings(file2.getName(), ".processed")));
                            }
                        }
                        // A failed rename falls back to deleting the file, so it is not left under
                        // its original name.
                        if (!renamed) {
                            file2.delete();
                        }
                    } catch (Exception e) {
                        // A failure in one file is logged, and that file is marked .corrupt or
                        // deleted; the loop then moves on to the next file.
                        Logger4.warn("PLogResilienceController", "Failed to recover mmap file: %s", file2.getName(), e);
                        String parent = file2.getParent();
                        if (!file2.renameTo(new File(parent, Strings2.concatStrings(file2.getName(), ".corrupt")))) {
                            file2.delete();
                        }
                    }
                }
            }
            // A listener still waiting here gets no callback, because no entries for its trace id
            // turned up in this pass.
            RecoveryState.waiters.clear();
            // The base directory is listed again after recovery, leaving out the running session's
            // directory as before.
            File[] sessionDirFiles = baseDir.listFiles();
            if (sessionDirFiles == null) {
                return;
            }
            List<File> sessionDirs = new ArrayList<>();
            for (File dir2 : sessionDirFiles) {
                if (dir2.isDirectory() && !Preconditions2.areEqual(dir2.getName(), (String) RecoveryState.currentSessionDir.getValue())) {
                    sessionDirs.add(dir2);
                }
            }
            // The other session directories are ordered by SwitchComparator(2), and every
            // directory that ListUtils.take returns for a count of 1 is deleted recursively.
            List namedSessionDirs = ListUtils.sorted(sessionDirs, new SwitchComparator(2));
            if (namedSessionDirs == null) {
                return;
            }
            List staleDirs = ListUtils.take(namedSessionDirs, 1);
            if (staleDirs == null) {
                return;
            }
            Iterator staleIterator = staleDirs.iterator();
            while (staleIterator.hasNext()) {
                File staleDir = (File) staleIterator.next();
                Preconditions2.checkNotNull(staleDir);
                FileCopier.deleteRecursively(staleDir);
            }
        } catch (Exception e) {
            // Failures outside the per-file handling, such as a null listing entry, are logged and
            // end the pass without being rethrown.
            Logger4.error("PLogResilienceController", "PLog crash resilience recovery failed", e);
        }
    }

    public PLogCrashRecoveryAppJob(int i) {}
}
