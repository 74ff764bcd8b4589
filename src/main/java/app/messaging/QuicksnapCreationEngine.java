/*
 * Opens the engine's storage folder through the cask, wires one folder layout into a registry of
 * stores, then scans the sends folder to rebuild the engine's inventory and dispatches it. The
 * scan sorts each send record into pending sends, progress records, reserved media or the aside
 * folder, and counts what is stored. If opening the folder fails, load sets folderUnavailable, and
 * the next checkFolderExpiry call runs load again. Otherwise checkFolderExpiry only re-resolves
 * the folder, at most once a day. notifyReady dispatches a ready event once the engine config
 * reports ready.
 */
package app.messaging;

import com.facebook.common.build.BuildConstants;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCaptureRecipe;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapDeviceTime;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendFile;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendPhase;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendProgress;
import com.facebook.messaging.quicksnap.creation.engine.store.MsgrQuicksnapFileHeader;
import com.facebook.messaging.quicksnap.creation.engine.store.MsgrQuicksnapOwedDeletes;
import com.facebook.storage.cask.fbapps.FBCask;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.IOException;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptySet;

public final class QuicksnapCreationEngine {
    /**
     * Static, so it is shared by every engine instance. It is keyed by the engine folder's path,
     * and its value is an iterable of send ids that load merges with the owed-deletes record.
     */
    public static final ConcurrentHashMap PENDING_DELETES_BY_PATH = CoroutineErrors.newConcurrentMap();
    public LazyProvider4 schedulerProvider;
    public LazyProvider4 sendCardValueProvider;
    public EngineSettings settings;
    public UserSessionHolderB2 engineFolder;
    public QuicksnapEngine engine;
    public EngineComponent component;
    public LazyValue recoveryNotifier;
    public boolean readyReported;
    /**
     * Raised when the cask fails and cleared only after a new registry is in place.
     * checkFolderExpiry reads it from any thread to decide whether to rerun load.
     */
    public volatile boolean folderUnavailable;

    /**
     * Needs engineFolder, engine, settings and the providers to be set first. If the cask throws
     * or resolves no folder, load returns before building anything or dispatching.
     */
    public final void load() {
        File folder;
        try {
            UserSessionHolderB2 holder = this.engineFolder;
            FBCask cask = (FBCask) LazyProvider4.get(holder.caskProvider);
            ScopeVersion key = CaskKeys.ENGINE_FOLDER;
            // java.io.File reports lastModified as 0 for a missing file, so the expiry check below
            // is skipped when no folder exists yet.
            File existing = cask.A0A(holder.caskConfig, key);
            long lastModified = existing.lastModified();
            // A folder left untouched for 14 days is wiped before it is reopened.
            if (lastModified > 0L && System.currentTimeMillis() - lastModified >= 1209600000L) {
                FileCopier.deleteRecursively(existing);
                if (existing.exists()) {
                    // This throw is caught below, so a wipe that leaves the folder behind marks
                    // the folder unavailable instead of reopening stale data.
                    throw CollectionUtils2.illegalState("The expired engine folder was not wiped");
                }
            }
            // The folder is resolved again after a possible wipe. Stamping lastCheckTime starts
            // the daily window that checkFolderExpiry measures.
            folder = ((FBCask) LazyProvider4.get(holder.caskProvider)).A09(holder.caskConfig, key);
            holder.lastCheckTime = DeviceClock.now(holder.clock);
            // A null folder leaves folderUnavailable as it was. This path alone therefore does not
            // make checkFolderExpiry call load again.
            if (folder == null) {
                return;
            }
        } catch (Exception e) {
            // Only the first failure in a row is logged. Repeated retries through
            // checkFolderExpiry stay quiet until a load succeeds.
            if (!this.folderUnavailable) {
                Logger4.logError("MsgrQuicksnapCreationEngine", e, "Cask could not open the engine's folder");
            }
            this.folderUnavailable = true;
            return;
        }
        SendCardValue sendCards = (SendCardValue) LazyProvider4.get(this.sendCardValueProvider);
        try {
            FBCask sendCardCask = (FBCask) LazyProvider4.get(sendCards.caskProvider);
            ScopeVersion sendCardKey = CaskKeys.SEND_CARD_FOLDER;
            sendCardCask.A09(sendCards.caskConfig, sendCardKey);
        } catch (Exception e) {
            // Resolving the send card folder is best effort.
        }
        // Checking both flags and applying them under the same lock on sendCards keeps the check
        // and its effect together.
        synchronized (sendCards) {
            if (sendCards.evictionFlag.isRaised() || sendCards.resetFlag.isRaised()) {
                SendCardValue.applyFlags(sendCards);
            }
        }
        QuicksnapEngine quicksnapEngine = this.engine;
        quicksnapEngine.folder = folder;
        CodecKind companion = DownloadRegistry.COMPANION;
        long accountId = quicksnapEngine.config.accountId;
        StorageTracker tracker = ((SendCardValue) LazyProvider4.get(quicksnapEngine.sendCardValueProvider)).storageTracker;
        int build = BuildConstants.A01();
        Preconditions2.checkNotNull(tracker);
        // Builds a fresh registry whose stores all share one EngineFolderLayout rooted at the
        // resolved folder. A later load replaces the whole registry rather than updating the old
        // one.
        DownloadRegistry registry = new DownloadRegistry();
        EngineFolderLayout layout = new EngineFolderLayout();
        layout.root = folder;
        layout.accountId = accountId;
        layout.storageTracker = tracker;
        layout.sendsDir = CollectionUtils2.newFile(folder, "sends");
        layout.asideDir = CollectionUtils2.newFile(folder, "aside");
        layout.asideForUpdateDir = CollectionUtils2.newFile(folder, "aside_for_update");
        layout.reserveDir = CollectionUtils2.newFile(folder, "reserve");
        layout.recordCache = CoroutineErrors.newMap();
        // Each volatile write follows the field stores of the object just filled, before that
        // object is handed to the next holder.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        registry.layout = layout;
        AsideStore asideStore = new AsideStore();
        asideStore.layout = layout;
        asideStore.buildNumber = build;
        // The evicted mark lives inside the aside folder, and the told mark lives inside the
        // aside_for_update folder.
        asideStore.evictedMark = CollectionUtils2.newFile(asideStore.asideDir = layout.asideDir, "evicted");
        asideStore.toldMark = CollectionUtils2.newFile(asideStore.updateAsideDir = layout.asideForUpdateDir, "told");
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        registry.asideStore = asideStore;
        RawMediaStore rawStore = new RawMediaStore();
        rawStore.layout = layout;
        File sendsDir = rawStore.sendsDir = layout.sendsDir;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        registry.rawStore = rawStore;
        SendsScanner scanner = new SendsScanner();
        scanner.layout = layout;
        scanner.rawStore = rawStore;
        scanner.asideStore = asideStore;
        scanner.sendsDir = sendsDir;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        registry.scanner = scanner;
        OwedDeletesStore owedStore = new OwedDeletesStore();
        owedStore.layout = layout;
        owedStore.file = CollectionUtils2.newFile(layout.root, "owed_deletes");
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        registry.owedDeletes = owedStore;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        quicksnapEngine.registry = registry;
        // Cleared only here, after the engine holds the new registry.
        this.folderUnavailable = false;

        DownloadRegistry loaded = quicksnapEngine.getRegistry();
        AsideStore loadedAside = loaded.asideStore;
        // Both aside folders are created before the stored build is read, so the listing below has
        // a folder to work on.
        EngineFolderLayout.ensureDirectory(loadedAside.asideDir);
        EngineFolderLayout.ensureDirectory(loadedAside.updateAsideDir);
        // A null build means none was stored, and the restore is skipped.
        Number storedBuild = AsideStore.readStoredBuild(loadedAside);
        // When the stored build differs, sends kept aside for the update go back into the sends folder.
        if (storedBuild != null && loadedAside.buildNumber != storedBuild.intValue()) {
            File updateDir = loadedAside.updateAsideDir;
            // listFiles returns null when the folder is missing or cannot be read, and that case
            // is treated as empty.
            File[] listed = updateDir.listFiles();
            File[] entries = listed == null ? new File[0] : listed;
            for (File entry : (List<File>) ArraySorting.sortedWith(new FileOrdering(30), entries)) {
                String entryName = entry.getName();
                Preconditions2.checkNotNullResult(entryName);
                // Only entries whose prefix before '.' is "sends" are restored, under the name
                // after the prefix. For example, "sends.abc" is renamed to sends/abc only when
                // sends/abc does not already exist, so a send already in place is never
                // overwritten.
                if ("sends".equals(StringUtils.substringBefore(entryName, entryName, '.'))) {
                    File targetDir = loadedAside.layout.sendsDir;
                    String sendName = StringUtils.substringAfter(entryName, entryName, '.');
                    File target = CollectionUtils2.newFile(targetDir, sendName);
                    if (!CollectionUtils2.newFile(targetDir, StringUtils.substringBefore(sendName, sendName, '.')).exists()) {
                        entry.renameTo(target);
                    }
                }
            }
            // The update folder is emptied only after the sends folder is synced. If the sync
            // throws, the update folder and its remaining entries are kept.
            boolean synced = true;
            try {
                EngineFolderLayout asideLayout = loadedAside.layout;
                asideLayout.storageTracker.syncDirectory(asideLayout.sendsDir);
            } catch (IOException e) {
                synced = false;
            }
            if (synced) {
                File[] leftovers = updateDir.listFiles();
                if (leftovers != null) {
                    // The leftovers are deleted first because File.delete cannot remove a
                    // non-empty folder.
                    List sortedLeftovers = ArraySorting.sortedWith(new FileOrdering(29), leftovers);
                    if (sortedLeftovers != null) {
                        Iterator leftoverIterator = sortedLeftovers.iterator();
                        while (leftoverIterator.hasNext()) {
                            IteratorOps.deleteNext(leftoverIterator);
                        }
                    }
                }
                updateDir.delete();
            }
        }
        EngineFolderLayout loadedLayout = loaded.layout;
        // Each folder named in OBSOLETE_FOLDERS is removed recursively from the engine root.
        Iterator obsoleteIterator = EngineFolderLayout.OBSOLETE_FOLDERS.iterator();
        while (obsoleteIterator.hasNext()) {
            String obsoleteName = CollectionUtils2.nextString(obsoleteIterator);
            FileCopier.deleteRecursively(CollectionUtils2.newFile(loadedLayout.root, obsoleteName));
        }
        // Records whether the sends folder was absent before this scan. Together with
        // evictionRequested, this decides below whether the evicted mark is written.
        boolean sendsMissing = !(loadedLayout.sendsDirExists = loadedLayout.sendsDir.isDirectory());
        // Read before dispatch and checked again afterwards, to detect that dispatch cleared the
        // eviction.
        boolean evictionRequested = ((SendCardValue) LazyProvider4.get(this.sendCardValueProvider)).evictionFlag.isRaised();
        OwedDeletesStore loadedOwed = loaded.owedDeletes;
        MsgrQuicksnapOwedDeletes owedDeletes = loadedOwed.load();
        Set owedIds = owedDeletes.A03;
        Iterable pending = (Iterable) PENDING_DELETES_BY_PATH.get(folder.getPath());
        // A missing entry for this folder counts as no pending deletes. The result holds each id
        // from either source once.
        LinkedHashSet deletedIds = SetHelpers.union(pending == null ? EmptySet.INSTANCE : pending, owedIds);

        SendsScanner loadedScanner = loaded.scanner;
        File scanDir = loadedScanner.sendsDir;
        Preconditions2.checkNotNullParameter(scanDir, 0);
        // list returns null when the sends folder is missing, which yields an empty listing.
        String[] dirNames = scanDir.list();
        SendsListing listing;
        if (dirNames == null) {
            EmptyList2 empty = EmptyList2.INSTANCE;
            listing = new SendsListing(empty);
        } else {
            // The first pass keeps names without a '.', and each of them is a send record file.
            // The second pass needs this full set to tell which side files belong to a send.
            AbstractCollection baseNames = CollectionUtils2.newList();
            int count = dirNames.length;
            for (int index = 0; index < count; index++) {
                String dirName = dirNames[index];
                Preconditions2.checkNotNullElement(dirName);
                if (!StringUtils.contains(dirName, '.')) {
                    baseNames.add(dirName);
                }
            }
            List baseList = ListUtils.toList(baseNames);
            listing = new SendsListing(baseList);
            // Side files are grouped by their send; orphaned and temporary ones are deleted.
            for (int index = 0; index < count; index++) {
                String dirName = dirNames[index];
                Preconditions2.checkNotNullElement(dirName);
                String baseName = StringUtils.substringBefore(dirName, dirName, '.');
                if (!dirName.equals(baseName)) {
                    // A side file is kept only if it is not ".tmp" and its base name is a listed
                    // send. For example, with send "abc", "abc.progress" joins progressNames,
                    // "abc.mp4" joins mediaNames and "abc.raw" joins rawNames. "abc.tmp" and
                    // "xyz.raw" are deleted when no "xyz" send exists, and any other suffix is
                    // left in place unclassified.
                    if (!dirName.endsWith(".tmp") && baseNames.contains(baseName)) {
                        AbstractCollection target;
                        if (dirName.endsWith(".progress")) {
                            target = listing.progressNames;
                        } else {
                            RecordCodec sendFileCodec = SendRecordCodecs.SEND_FILE;
                            if (!dirName.endsWith(".media") && !dirName.endsWith(".mp4")) {
                                if (!dirName.endsWith(".raw")) {
                                    continue;
                                }
                                target = listing.rawNames;
                            } else {
                                target = listing.mediaNames;
                            }
                        }
                        target.add(baseName);
                    } else {
                        CollectionUtils2.newFile(scanDir, dirName).delete();
                    }
                }
            }
        }
        AbstractCollection rawNames = listing.rawNames;
        AbstractCollection mediaNames = listing.mediaNames;
        Iterator discardIterator = ListUtils.plus(rawNames, mediaNames).iterator();
        while (discardIterator.hasNext()) {
            String discardName = CollectionUtils2.nextString(discardIterator);
            loadedScanner.rawStore.discard(discardName);
        }
        CollectionUtils.combine(mediaNames, rawNames);
        AbstractCollection sendFiles = CollectionUtils2.newArrayList();
        AbstractMap progressById = CollectionUtils2.newHashMap();
        AbstractMap reservedMedia = CollectionUtils2.newHashMap();
        int reservedCount = 0;
        // Each send record goes to one of three places: sendFiles when it is valid, the aside
        // folder when its read failed or its header says it belongs elsewhere, or otherwise the
        // reserved-file lookup. readFailed is the flag passed to the read callbacks, and it
        // decides the aside move below.
        for (String name : (List<String>) listing.names) {
            FlagRef readFailed = RefFactory.newFlagRef();
            File recordFile = CollectionUtils2.newFile(scanDir, name);
            EngineFolderLayout scanLayout = loadedScanner.layout;
            RecordCodec sendFileCodec = SendRecordCodecs.SEND_FILE;
            MsgrQuicksnapSendFile sendFile = (MsgrQuicksnapSendFile) scanLayout.readRecord(recordFile, LambdaFactory.create(readFailed, 12), sendFileCodec);
            MsgrQuicksnapSendProgress progress = null;
            // A record counts only if its mutationId equals its file name and its version is
            // supported. Otherwise it is handled like an unreadable record. Its progress is read
            // only when a ".progress" side file was listed for it.
            if (sendFile != null && Preconditions2.areEqual(sendFile.mutationId, name)) {
                String version = sendFile.A0A;
                Preconditions2.checkNotNullParameter(version, 0);
                if (SendRecordCodecs.VERSIONS.isSupported(version)) {
                    if (listing.progressNames.contains(name)) {
                        File progressFile = StringUtils2.fileWithSuffix(name, ".progress", scanDir);
                        RecordCodec progressCodec = SendRecordCodecs.SEND_PROGRESS;
                        progress = (MsgrQuicksnapSendProgress) scanLayout.readRecord(progressFile, LambdaFactory.create(readFailed, 13), progressCodec);
                    }
                } else {
                    sendFile = null;
                }
            } else {
                sendFile = null;
            }
            // A raised read-failure flag skips every other check and sends the record to the aside
            // folder.
            boolean moveAside = readFailed.element;
            if (!moveAside) {
                if (sendFile != null) {
                    boolean usable = true;
                    if (progress != null) {
                        MsgrQuicksnapSendPhase phase = progress.A0A;
                        // Phases 2 and 3 need certain progress fields to be present, while every
                        // other listed phase is usable as is. An unusable send is neither listed
                        // nor moved aside here. It falls through to the reserved-file lookup.
                        switch (phase.ordinal()) {
                            case 0:
                            case 1:
                            case 4:
                            case 5:
                                break;
                            case 2:
                                usable = progress.A0C != null && progress.A08 != null;
                                break;
                            case 3:
                                usable = progress.A07 != null;
                                break;
                            default:
                                throw CoroutineErrors.noWhenBranchMatched();
                        }
                    }
                    if (usable) {
                        MsgrQuicksnapCaptureRecipe recipe = sendFile.recipe;
                        // Complete means the recipe names a positive length and the file at the
                        // recipe path has exactly that many bytes.
                        boolean recipeComplete = false;
                        if (recipe != null) {
                            long expectedLength = recipe.A07;
                            if (expectedLength > 0L) {
                                String recipePath = recipe.A09;
                                recipeComplete = new File(recipePath).length() == expectedLength;
                            }
                        }
                        String sendId = sendFile.mutationId;
                        // The state is chosen in order. FOURTH applies when a media side file
                        // exists, THIRD when a raw file exists or the recipe is complete, and
                        // SECOND otherwise. For example, a send with only "abc.raw" gets THIRD,
                        // and one with no side files and a short recipe file gets SECOND.
                        sendFiles.add(MsgrQuicksnapSendFile.withState(sendFile,
                                mediaNames.contains(sendId) ? IntConstants.FOURTH
                                : !rawNames.contains(sendId) && !recipeComplete ? IntConstants.SECOND : IntConstants.THIRD));
                        if (progress != null) {
                            progressById.put(name, progress);
                        }
                        // A valid send skips both the aside move and the reserved-file lookup.
                        continue;
                    }
                } else if (recordFile.length() <= 262144L) {
                    // Unreadable records of at most 256 KiB are checked for a file header.
                    byte[] bytes = null;
                    boolean readOk;
                    try {
                        bytes = FileUtils3.readBytes(recordFile);
                        readOk = true;
                    } catch (IOException e) {
                        readOk = false;
                    }
                    if (readOk) {
                        // The last 4 bytes are dropped before decoding, so a 100-byte file decodes
                        // its first 96 bytes. A file shorter than 4 bytes decodes an empty array.
                        // A decode error leaves the header null.
                        byte[] headerBytes = Arrays.copyOf(bytes, Math.max(bytes.length - 4, 0));
                        Preconditions2.checkNotNullResult(headerBytes);
                        MsgrQuicksnapFileHeaderSerializer serializer = MsgrQuicksnapFileHeaderSerializer.INSTANCE;
                        Object decoded;
                        try {
                            decoded = JsonCodec.DEFAULT.decode(serializer, headerBytes);
                        } catch (Exception e) {
                            decoded = null;
                        }
                        MsgrQuicksnapFileHeader header = (MsgrQuicksnapFileHeader) decoded;
                        if (header != null) {
                            long ownerId = header.ownerUserID;
                            // The record goes aside only when the header names an owner that
                            // differs from this account, or when its format is below 2. An owner
                            // of 0, or a header that cannot be decoded, leads to the reserved-file
                            // lookup instead.
                            moveAside = ownerId != 0L && (ownerId != scanLayout.accountId || header.format < 2);
                        }
                    }
                }
            }
            if (moveAside) {
                AsideStore scanAside = loadedScanner.asideStore;
                AsideStore.moveAside(scanAside, scanDir, scanAside.asideDir, name);
                continue;
            }
            // Without a reserved file, the record is moved aside and adds 0 to reservedCount. With
            // one, it adds 2 when a progress side file was listed, even if that progress cannot be
            // read, and 1 otherwise. reservedMedia notes whether the reserved file ends in ".mp4".
            EngineFolderLayout reserveLayout = loadedScanner.layout;
            String reservedFile = reserveLayout.findReservedFile(name);
            int counted;
            if (reservedFile == null) {
                AsideStore scanAside = loadedScanner.asideStore;
                AsideStore.moveAside(scanAside, loadedScanner.sendsDir, scanAside.asideDir, name);
                counted = 0;
            } else {
                counted = 2;
                reservedMedia.put(name, reservedFile.endsWith(".mp4"));
                if (!listing.progressNames.contains(name)) {
                    counted = 1;
                } else {
                    File reservedProgressFile = StringUtils2.fileWithSuffix(name, ".progress", loadedScanner.sendsDir);
                    RecordCodec reservedProgressCodec = SendRecordCodecs.SEND_PROGRESS;
                    Object reservedProgress = reserveLayout.readRecord(reservedProgressFile, LambdaPool.get(114), reservedProgressCodec);
                    if (reservedProgress != null) {
                        progressById.put(name, reservedProgress);
                    }
                }
            }
            reservedCount += counted;
        }
        AsideStore countStore = loadedScanner.asideStore;
        // Every aside entry except the evicted mark is counted.
        String[] asideNames = countStore.asideDir.list();
        int updateCount = 0;
        int asideCount;
        if (asideNames != null) {
            asideCount = 0;
            for (String asideName : asideNames) {
                if (!"evicted".equals(asideName)) {
                    asideCount++;
                }
            }
        } else {
            asideCount = 0;
        }
        // Update-aside entries are counted only while the told mark is missing, and names starting
        // with "build_" are skipped. For example, two aside files plus the evicted mark, one
        // update file plus a build_ entry, and reservedCount 3 give a storedCount of 6.
        if (!countStore.toldMark.exists()) {
            String[] updateNames = countStore.updateAsideDir.list();
            if (updateNames != null) {
                for (String updateName : updateNames) {
                    Preconditions2.checkNotNullElement(updateName);
                    if (!updateName.startsWith("build_")) {
                        updateCount++;
                    }
                }
            }
            asideCount += updateCount;
        }
        int storedCount = asideCount + reservedCount;
        ArrayList pendingSends = CollectionUtils2.newArrayList();
        // Each send is offered with its mutationId and deletedIds, so pendingSends is built from
        // sendFiles against the merged delete set.
        for (Object candidate : sendFiles) {
            AudienceStoreAccessor.addUnlessDeleted(((MsgrQuicksnapSendFile) candidate).mutationId, candidate, deletedIds, pendingSends);
        }
        File cacheDir = AppContextProvider.get().getCacheDir();
        // This runs over all of sendFiles, including sends in deletedIds. A raw file found for a
        // send in the app cache folder is renamed into the sends folder as "<id>.raw".
        Iterator sendFileIterator = sendFiles.iterator();
        while (sendFileIterator.hasNext()) {
            MsgrQuicksnapSendFile cachedSend = IteratorCasts.nextSendFile(sendFileIterator);
            RawMediaStore loadedRaw = loaded.rawStore;
            Preconditions2.checkNotNullElement(cacheDir);
            Preconditions2.checkNotNullArgument(cachedSend);
            File cachedRaw = RawMediaStore.findCachedRaw(cachedSend, cacheDir);
            if (cachedRaw != null) {
                File rawDir = loadedRaw.sendsDir;
                cachedRaw.renameTo(StringUtils2.fileWithSuffix(cachedSend.mutationId, ".raw", rawDir));
            }
        }
        // Reserved media whose names appear in deletedIds are dropped. Each remaining entry
        // becomes a RecoverableMedia with a newly generated id.
        AbstractMap keptMedia = CoroutineErrors.newMap();
        Iterator reservedIterator = CollectionUtils2.entryIterator(reservedMedia);
        while (reservedIterator.hasNext()) {
            Map.Entry entry = CollectionUtils2.nextEntry(reservedIterator);
            if (!deletedIds.contains(entry.getKey())) {
                MapHelpers.putEntry(keptMedia, entry);
            }
        }
        ArrayList recoverable = CollectionUtils2.newArrayListWithCapacity(keptMedia.size());
        Iterator keptIterator = CollectionUtils2.entryIterator(keptMedia);
        while (keptIterator.hasNext()) {
            Map.Entry entry = CollectionUtils2.nextEntry(keptIterator);
            String mediaName = CollectionUtils2.entryKey(entry);
            boolean isVideo = CollectionUtils2.unboxBoolean(entry.getValue());
            String mediaId = ProviderFactory.newId();
            Preconditions2.checkNotNullParameter(mediaName, 0);
            RecoverableMedia media = new RecoverableMedia();
            media.name = mediaName;
            media.isVideo = isVideo;
            media.id = mediaId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            recoverable.add(media);
        }
        // The evicted mark is written only when eviction was requested and the sends folder was
        // missing at scan time. A failed write is logged, but evicted is still true. Otherwise
        // evicted reflects whether the mark already exists.
        boolean markEviction = evictionRequested && sendsMissing;
        AsideStore markStore = this.engine.getRegistry().asideStore;
        boolean evicted;
        if (!markEviction) {
            evicted = markStore.evictedMark.exists();
        } else {
            try {
                markStore.asideDir.mkdirs();
                markStore.layout.writeFile(markStore.evictedMark, new byte[0], true);
            } catch (IOException e) {
                Logger4.logError("MsgrQuicksnapCreationEngine", e, "The eviction's mark wasn't kept");
            }
            evicted = true;
        }
        EngineSettings engineSettings = this.settings;
        boolean settingEnabled = BooleanReaders.isTrue(engineSettings.enabledState);
        SendPolicy sendPolicy = (SendPolicy) engineSettings.sendPolicy.getValue();
        UploadPolicy uploadPolicy = (UploadPolicy) engineSettings.uploadPolicy.getValue();
        MediaPolicy mediaPolicy = (MediaPolicy) engineSettings.mediaPolicy.getValue();
        boolean owedDeletesDirty = loadedOwed.dirty;
        long engineAccountId = this.engine.config.accountId;
        boolean firstLoad;
        // add is evaluated first, so the account is marked as seen even when no sends are pending.
        // firstLoad can be true only for the first load of an account id that reports as new and
        // has pending sends, and only if isEnabled allows it.
        if (FirstLoadTracker.SEEN_ACCOUNTS.add(engineAccountId) && !pendingSends.isEmpty()) {
            firstLoad = FirstLoadTracker.isEnabled();
        } else {
            firstLoad = false;
        }
        Map owedDeletesByKey = owedDeletes.A02;
        Preconditions2.checkNotNullField(sendPolicy);
        Preconditions2.checkNotNullProperty(mediaPolicy);
        Preconditions2.checkNotNullValue(owedDeletesByKey);
        // The inventory gathers every result of the scan and is the single event this load
        // dispatches to the engine.
        InventoryLoaded inventory = new InventoryLoaded();
        inventory.pendingSends = pendingSends;
        inventory.progressById = progressById;
        inventory.storedCount = storedCount;
        inventory.recoverableMedia = recoverable;
        inventory.evicted = evicted;
        inventory.settingEnabled = settingEnabled;
        inventory.sendPolicy = sendPolicy;
        inventory.uploadPolicy = uploadPolicy;
        inventory.mediaPolicy = mediaPolicy;
        inventory.firstLoad = firstLoad;
        inventory.deletedIds = deletedIds;
        inventory.owedDeletesByKey = owedDeletesByKey;
        inventory.owedDeletesDirty = owedDeletesDirty;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        quicksnapEngine.dispatch(inventory);
        // When the eviction flag was raised before dispatch and is cleared afterwards, the
        // notifier receives an update with an empty send list.
        if (evictionRequested && !((SendCardValue) LazyProvider4.get(this.sendCardValueProvider)).evictionFlag.isRaised()) {
            RecoveryNotifier notifier = (RecoveryNotifier) this.recoveryNotifier.getValue();
            EmptyList2 noSends = EmptyList2.INSTANCE;
            boolean recoveryFlag = BooleanReaders.isTrue(engineSettings.enabledState);
            RecoveryUpdate update = new RecoveryUpdate();
            update.sends = noSends;
            update.flag = recoveryFlag;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            notifier.post(update);
        }
        // Every load that reaches this point schedules one recovery task for this engine.
        TaskScheduler2 scheduler = (TaskScheduler2) LazyProvider4.get(this.schedulerProvider);
        RecoveryTask task = new RecoveryTask(this);
        scheduler.schedule(IntConstants.THIRD, IntConstants.SECOND, task, "Recover the Quicksnap creation engine for dispatch");
    }

    /**
     * After a failed load, this retries the whole load. Otherwise it only re-resolves the folder
     * once lastCheckTime is a day old or unset. lastCheckTime moves forward only on success, so a
     * failure is logged and retried on the next call.
     */
    public final void checkFolderExpiry() {
        if (this.folderUnavailable) {
            load();
            return;
        }
        UserSessionHolderB2 holder = this.engineFolder;
        MsgrQuicksnapDeviceTime now = DeviceClock.now(holder.clock);
        MsgrQuicksnapDeviceTime lastCheck = holder.lastCheckTime;
        // The folder is resolved again at most once a day.
        if (lastCheck != null && now.millisSince(lastCheck) < 86400000L) {
            return;
        }
        try {
            FBCask cask = (FBCask) LazyProvider4.get(holder.caskProvider);
            ScopeVersion key = CaskKeys.ENGINE_FOLDER;
            cask.A09(holder.caskConfig, key);
            holder.lastCheckTime = now;
        } catch (Exception e) {
            Logger4.logError("MsgrQuicksnapEngineFolderExpiry", e, "Cask could not resolve the engine's folder");
        }
    }

    /**
     * The ready event goes out at most once per instance. While config.ready is false, nothing is
     * recorded and later calls check again.
     */
    @NeverInline
    public final void notifyReady() {
        if (!this.readyReported) {
            QuicksnapEngine quicksnapEngine = this.engine;
            if (quicksnapEngine.config.ready) {
                this.readyReported = true;
                quicksnapEngine.dispatch(ReadyEvent.INSTANCE);
            }
        }
    }
}
