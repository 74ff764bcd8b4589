/*
 * Downloads and installs model files for a use case: the use case config is the first spec and its
 * optional extra spec the second, handled in order until one fails. For each spec, work runs under
 * a lock on the downloader. If a non-empty model file is already on disk and every required asset
 * resolves, that file is reused. Otherwise a target path is chosen, leftovers are cleared,
 * metadata is fetched by GraphQL, and the archive is downloaded from the CDN, checked with SHA-256
 * and unzipped into the storage directory. Results travel as DownloadResult values, which carry a
 * success flag and a message, and downloads that lack required assets are remembered per request
 * key.
 */
package app.messaging

import com.facebook.graphql.query.GraphQlQueryParamSet
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import java.util.zip.ZipInputStream

abstract class ModelDownloadBase {
    /**
     * Must be assigned before downloadModel or requireUseCaseConfig runs; reading it earlier makes
     * Kotlin throw UninitializedPropertyAccessException.
     */
    lateinit var useCaseConfig: UseCaseConfig

    @JvmField
    var modelDownloader: ModelDownloader? = null

    @JvmField
    var downloadLogger: DownloadLogger? = null

    @JvmField
    var assetConfig: AssetConfig? = null

    @JvmField
    var storageSettings: StorageSettings? = null

    @JvmField
    var items: List<*>? = null

    @JvmField
    var usesFloatComparison: Boolean = false

    @JvmField
    var paused: Boolean = false

    @JvmField
    var closed: Boolean = false

    companion object {
        /**
         * Static accessor for Java callers and the JVM-static download code; it adds no check
         * beyond the lateinit one.
         */
        @JvmStatic
        fun requireUseCaseConfig(base: ModelDownloadBase): UseCaseConfig = base.useCaseConfig

        /**
         * Downloads the use case's model and its optional extra spec through the V2 downloader,
         * stopping at the first spec that fails.
         */
        @JvmStatic
        fun downloadModel(base: ModelDownloadBase): DownloadResult {
            // The missing-downloader check comes first, so a base without one fails without
            // validating any spec version.
            val downloader = base.modelDownloader
                ?: return Utils.createResultWithFlag(Unit, "V2 model downloader not provided!", false)
            // The use case config serves as the primary spec and goes first, followed by the
            // optional extra spec. Because the loop returns on the first failure, the extra spec
            // is not tried when the primary fails, and a primary that succeeded stays installed if
            // the extra later fails.
            val specs = IterationGuard.toMutableList(arrayOf<ModelSpec>(requireUseCaseConfig(base)))
            val extraSpec = requireUseCaseConfig(base).extraSpec
            if (extraSpec != null) {
                specs.add(extraSpec)
            }
            for (spec in specs) {
                // Versions are checked one spec at a time inside the loop, so a primary at version
                // 3 with an extra at version -1 downloads the primary first, then fails on the
                // extra.
                if (spec.version < 0L) {
                    val sb = CollectionFactory.newStringBuilder(
                        "V2 model download requires a non-negative modelVersion (",
                        ModelNames.nameOf(spec),
                    )
                    return Utils.createResultWithFlag(Unit, CollectionFactory.concatWith(")", sb), false)
                }
                // Every completeness check below loops over this set, and it is part of the
                // request key, so it decides both what counts as a complete install and which
                // cache entry applies.
                val requiredAssetIds = EmptyStringSet.INSTANCE
                // Holding the downloader's monitor serializes this whole block among callers that
                // lock the same instance, covering the missing-assets map, file cleanup in the
                // shared storage directory and the install records.
                val result: DownloadResult = synchronized(downloader) {
                    val logger = downloader.downloadLogger
                    // Every exit from the synchronized block calls logger.finish first, with true
                    // or false and a message, so each markStart is paired with one finish.
                    logger.markStart()
                    // The key combines the model name with the joined required asset ids, so the
                    // same model requested with a different asset set gets its own entry in the
                    // missing-assets cache.
                    val requestKey = "${ModelNames.nameOf(spec)}|${ListUtils2.join("\u0000", "", "", ListUtils2.toList(requiredAssetIds))}"
                    val missingAssetsByKey = downloader.requiredAssetsByKey
                    val cachedMissing = missingAssetsByKey[requestKey]
                    // A key that already produced a download lacking assets fails at once with the
                    // remembered list, with no disk or network work; entries are added only after
                    // a finished download turns out to lack required assets.
                    if (cachedMissing != null) {
                        val msg = StringFormatter3.concatStringAndList(
                            "Downloaded model is missing required assets: ",
                            ListUtils2.toList(cachedMissing),
                        )
                        logger.recordEvent("missing_required_assets_cached", requestKey)
                        logger.finish(false, msg)
                        return@synchronized DownloadResult.failure(msg)
                    }

                    val modelName = ModelNames.nameOf(spec)
                    val configuredPath = ModelPaths.pathFor(spec, downloader.assetConfig, spec.variant)
                    var primaryFile: File? = null
                    // An empty configured path means no configured file, so resolution falls back
                    // to the model name under storageSettings.
                    if (configuredPath.length > 0) {
                        val configuredFile = CollectionFactory.newFile(configuredPath)
                        // Only names equal to the model name, or starting with the model name plus
                        // "__gen__" (a repair generation such as "m__gen__2"), are considered; any
                        // other configured name is ignored.
                        if (configuredFile.name == modelName ||
                            configuredFile.name.startsWith(StringUtils2.concatStrings(modelName, "__gen__"))
                        ) {
                            // Only trust a configured path that sits directly in this downloader's storage directory.
                            val parentCanonical = runCatching { configuredFile.parentFile?.canonicalFile }.getOrNull()
                            // The parent is compared in canonical form, so relative segments or
                            // links that resolve elsewhere do not match; if resolving throws,
                            // runCatching yields null instead of propagating.
                            if (parentCanonical == downloader.storageDirFile.value) {
                                primaryFile = configuredFile
                            }
                        }
                    }
                    val resolvedFile = primaryFile ?: File(downloader.storageSettings, ModelNames.nameOf(spec))
                    // Only a regular, non-empty file counts as installed; a zero-length file or a
                    // directory at that path leads to a new download.
                    val cachedFile = if (resolvedFile.isFile && resolvedFile.length() > 0L) resolvedFile else null

                    val targetDir: File
                    if (cachedFile != null) {
                        val found = CollectionFactory.newList()
                        // Each required id is looked for first beside the cached model via
                        // fileFor, then at its configured asset path; ids found in neither place
                        // are skipped, so the size comparison below detects the gap.
                        for (assetId in requiredAssetIds) {
                            var assetFile = ModelDownloader.fileFor(cachedFile, assetId)
                            if (!assetFile.isFile || assetFile.length() <= 0L) {
                                val assetPath = ModelPaths.pathFor(spec, downloader.assetConfig, assetId)
                                if (assetPath.length <= 0) {
                                    continue
                                }
                                assetFile = CollectionFactory.newFile(assetPath)
                                if (!assetFile.isFile || assetFile.length() <= 0L) {
                                    continue
                                }
                            }
                            ActionVariant.add(assetId, assetFile, found)
                        }
                        val assetFiles = MapFactory2.copyOf(found)
                        // Reuse needs every required id resolved; for example, three required and
                        // two found leads to the repair path instead.
                        if (assetFiles.size == requiredAssetIds.size) {
                            cachedFile.canonicalPath
                            val bundle = ModelBundle()
                            bundle.modelFile = cachedFile
                            bundle.assetFiles = assetFiles
                            // recordInstall runs only when registerAssets returns true, but the
                            // cached file is returned as success either way.
                            if (ModelDownloader.registerAssets(spec, bundle, downloader)) {
                                ModelDownloader.recordInstall(spec, downloader, cachedFile)
                            }
                            logger.finish(true, null)
                            return@synchronized Utils.createResultWithFlag(cachedFile, null, true)
                        }
                        // The cached install is incomplete: use the first free generation directory beside it.
                        val baseDir = File(downloader.storageSettings, ModelNames.nameOf(spec))
                        var freeDir: File? = null
                        // Generations 1 through 32 are tried. A candidate with the cached file's
                        // own name, or one that already exists, is skipped: with cached
                        // "m__gen__1" and an existing "m__gen__2", "m__gen__3" is chosen.
                        var generation = 1
                        do {
                            val candidate = File(
                                baseDir.parentFile,
                                StringUtils2.concatWithInt(baseDir.name, "__gen__", generation),
                            )
                            if (candidate.name != cachedFile.name && !candidate.exists()) {
                                freeDir = candidate
                                break
                            }
                        } while (++generation < 33)
                        // When all 32 candidates are taken, the failure is logged to Logger4 and
                        // to the span, and nothing is downloaded.
                        if (freeDir == null) {
                            val msg = StringUtils2.concatStrings("Repair generations exhausted for ", ModelNames.nameOf(spec))
                            Logger4.logMessage("OdinModelDownloaderV2", msg)
                            logger.finish(false, msg)
                            return@synchronized DownloadResult.failure(msg)
                        }
                        targetDir = freeDir
                    } else {
                        // A fresh install always targets the plain model name under
                        // storageSettings, even when a configured path named a generation that was
                        // missing or empty.
                        targetDir = File(downloader.storageSettings, ModelNames.nameOf(spec))
                        // Remove generation directories left behind by earlier repairs of this model.
                        val generationPrefix = StringUtils2.concatStrings(targetDir.name, "__gen__")
                        val parent = targetDir.parentFile
                        if (parent != null) {
                            val siblings = parent.listFiles()
                            if (siblings != null) {
                                for (sibling in siblings) {
                                    if (sibling.name.startsWith(generationPrefix)) {
                                        sibling.delete()
                                    }
                                }
                            }
                        }
                    }

                    targetDir.delete()
                    // Remove sidecar files left next to the target by earlier runs.
                    val sidecarPrefix = StringUtils2.concatStrings(targetDir.name, "__sidecar__")
                    val targetParent = targetDir.parentFile
                    if (targetParent != null) {
                        val siblings = targetParent.listFiles()
                        if (siblings != null) {
                            val sidecars = CollectionFactory.newList()
                            for (sibling in siblings) {
                                if (sibling.name.startsWith(sidecarPrefix)) {
                                    sidecars.add(sibling)
                                }
                            }
                            for (sidecar in sidecars) {
                                sidecar.delete()
                            }
                        }
                    }
                    // The archive path is the target name plus the suffix from the string table;
                    // any stale archive there is removed before the CDN writes to the same path.
                    val archiveSuffix = FileNameStrings.get(52)
                    File(targetDir.parentFile, StringUtils2.concatStrings(targetDir.name, archiveSuffix)).delete()
                    val modelId = spec.modelId
                    // The version is sent as its decimal string, such as "7" for 7L.
                    val version = spec.version.toString()
                    val variant = spec.variant
                    val archiveFile = File(targetDir.parentFile, StringUtils2.concatStrings(targetDir.name, archiveSuffix))
                    // Starts empty, so the outer catch deletes no sidecars for failures that
                    // happen before extraction succeeds; it is filled only once extraction returns
                    // a bundle.
                    var extractedAssets: Collection<File> = EmptyFileList.INSTANCE

                    // The labeled run lets each early failure hand a DownloadResult to the
                    // missing-asset check below instead of leaving the synchronized block; any
                    // exception inside becomes a failure through the outer catch.
                    val downloadResult: DownloadResult = run download@{
                        try {
                            val eventLogger = downloader.downloadLogger
                            eventLogger.recordEvent("metadata_fetch_start", StringUtils2.concatStrings("model: ", modelId))
                            val metadataClient = downloader.metadataClient
                            val future = Containers.newFuture()
                            val queryBuilder = try {
                                QueryBuilders.newBuilder(ModelMetadataQuery::class.java, 0) as ModelMetadataQueryBuilder
                            } catch (e: Exception) {
                                // Reflection failures from creating the builder are wrapped by
                                // toRuntimeException, and any other exception is rethrown
                                // unchanged; both reach the outer catch and become "Exception
                                // during download: ...".
                                if (e !is ClassNotFoundException &&
                                    e !is IllegalAccessException &&
                                    e !is InstantiationException &&
                                    e !is InvocationTargetException &&
                                    e !is NoSuchMethodException
                                ) {
                                    throw e
                                }
                                throw CollectionFactory.toRuntimeException(e)
                            }
                            val params: GraphQlQueryParamSet = queryBuilder.params
                            params.A06("name", modelId)
                            params.A06("version", version)
                            params.A06(ParamStrings.get(131), variant)
                            val query = queryBuilder.buildQuery()
                            val callback = MetadataCallback()
                            // The callback holds the future, and the value read from it below is
                            // the metadata, or null, which fails the download with the GraphQL
                            // message.
                            callback.future = future
                            QueryRunner.run(CallbackAdapter(callback, 10), metadataClient.queryExecutor, query, callback, 23)
                            val metadata = future.get() as ModelMetadata?
                                ?: return@download DownloadResult.failure("Failed to retrieve model metadata from GraphQL API")
                            val cdnUrl = metadata.cdnUrl
                            val expectedChecksum = metadata.checksum
                            // Both the URL and the checksum must be non-empty before any transfer
                            // starts, and metadata_fetch_end is logged only after both pass.
                            if (cdnUrl == null || cdnUrl.length == 0) {
                                return@download DownloadResult.failure("CDN URL is null or empty in metadata response")
                            }
                            if (expectedChecksum == null || expectedChecksum.length == 0) {
                                return@download DownloadResult.failure("Checksum is null or empty in metadata response")
                            }
                            eventLogger.recordEvent("metadata_fetch_end", StringUtils2.concatStrings("model: ", modelId))
                            eventLogger.recordEvent("cdn_download_start", modelId)
                            val cdnResult = downloader.cdnDownloader.download(archiveFile, cdnUrl)
                            // A failed CDN transfer deletes any partial archive and adds the
                            // downloader's message to the failure.
                            if (!cdnResult.success) {
                                archiveFile.delete()
                                return@download DownloadResult.failure(
                                    StringUtils2.concatStrings("Failed to download file from CDN: ", cdnResult.message),
                                )
                            }
                            eventLogger.recordEvent("cdn_download_end", modelId)
                            eventLogger.recordEvent("checksum_verify_start", modelId)

                            // The archive is hashed in 8192-byte chunks, so memory use does not
                            // grow with file size. Any read or digest error is logged and becomes
                            // null, which fails with "Failed to compute file checksum".
                            val actualChecksum: String? = try {
                                val digest = MessageDigest.getInstance("SHA-256")
                                FileInputStream(archiveFile).use { input ->
                                    val buffer = ByteArray(8192)
                                    while (true) {
                                        val read = input.read(buffer)
                                        if (read == -1) {
                                            break
                                        }
                                        digest.update(buffer, 0, read)
                                    }
                                }
                                ByteEncoding.encode(EncodingStrings.get(109), digest.digest())
                            } catch (e: Exception) {
                                Logger4.logError("OdinModelDownloaderV2", "Exception while computing checksum", e)
                                null
                            }
                            if (actualChecksum == null) {
                                archiveFile.delete()
                                return@download DownloadResult.failure("Failed to compute file checksum")
                            }
                            // The comparison ignores case, so an expected checksum in upper-case
                            // letters matches the same digest encoded in lower case.
                            if (!expectedChecksum.equals(actualChecksum, ignoreCase = true)) {
                                archiveFile.delete()
                                targetDir.delete()
                                return@download DownloadResult.failure("Checksum verification failed for model")
                            }
                            eventLogger.recordEvent("checksum_verify_end", modelId)
                            eventLogger.recordEvent("model_extract_start", modelId)

                            // The canonical storage root is the only directory extracted files may
                            // land in; each output's canonical parent must equal it.
                            val storageRoot = CollectionFactory.newFile(downloader.storageSettings).canonicalFile
                            val assetFiles = Containers.newMap<String, File>()
                            val written = CollectionFactory.newList()
                            val extraction: DownloadResult = try {
                                var modelFile: File? = null
                                // The use block yields a failure result to stop early, or null
                                // once every entry has been read, and ZipInputStream is closed on
                                // both paths.
                                val earlyFailure: DownloadResult? = ZipInputStream(FileInputStream(archiveFile)).use { zip ->
                                    var entry = zip.nextEntry
                                    // A null first entry means the archive has no entries, which
                                    // is reported apart from an archive with only sidecars.
                                    if (entry == null) {
                                        return@use DownloadResult.failure("Zip file is empty")
                                    }
                                    while (entry != null) {
                                        if (!entry.isDirectory) {
                                            val entryName = entry.name
                                            // "-config" entries are sidecars; every other entry is the model file itself.
                                            val isSidecar = entryName.endsWith("-config")
                                            // Non-sidecar data is written to targetDir itself, so
                                            // the model ends up as one file at the target path; an
                                            // archive with "model.bin" and "x-config" yields
                                            // targetDir plus fileFor(targetDir, "x-config").
                                            val outFile = if (isSidecar) {
                                                ModelDownloader.fileFor(targetDir, entryName)
                                            } else {
                                                targetDir
                                            }
                                            // The path check runs before anything is written for
                                            // the entry; a name that resolves into a subdirectory
                                            // or outside the root fails the extraction and deletes
                                            // every file already written.
                                            if (outFile.canonicalFile.parentFile != storageRoot) {
                                                ModelDownloader.deleteFiles(written)
                                                return@use DownloadResult.failure(
                                                    StringUtils2.concatStrings("Zip entry escapes storage dir: ", entryName),
                                                )
                                            }
                                            if (isSidecar) {
                                                // Two entry names that map to the same output file
                                                // fail the extraction instead of letting the second
                                                // overwrite the first.
                                                if (assetFiles.values.any { it == outFile }) {
                                                    ModelDownloader.deleteFiles(written)
                                                    return@use DownloadResult.failure(
                                                        StringUtils2.concatStrings("Duplicate flattened sidecar name: ", entryName),
                                                    )
                                                }
                                                // Each file is added to written before writeEntry,
                                                // so a partial file from a failed write is deleted
                                                // by the catch below.
                                                written.add(outFile)
                                                ModelDownloader.writeEntry(outFile, zip)
                                                assetFiles[entryName] = outFile
                                            } else if (modelFile == null) {
                                                written.add(outFile)
                                                ModelDownloader.writeEntry(outFile, zip)
                                                modelFile = outFile
                                            } else {
                                                StringUtils2.logConcatenated(
                                                    "Ignoring unexpected extra model entry: ",
                                                    entryName,
                                                    "OdinModelDownloaderV2",
                                                )
                                            }
                                        }
                                        zip.closeEntry()
                                        entry = zip.nextEntry
                                    }
                                    null
                                }
                                // The var is captured by the lambda above, so it is copied into a
                                // val before the null checks.
                                val model = modelFile
                                if (earlyFailure != null) {
                                    earlyFailure
                                } else if (model == null) {
                                    ModelDownloader.deleteFiles(written)
                                    DownloadResult.failure("Zip contained no model entry")
                                } else {
                                    val bundle = ModelBundle()
                                    bundle.modelFile = model
                                    bundle.assetFiles = assetFiles
                                    Utils.createResultWithFlag(bundle, null, true)
                                }
                            } catch (e: Exception) {
                                Logger4.logError("OdinModelDownloaderV2", "Exception during zip extraction", e)
                                ModelDownloader.deleteFiles(written)
                                DownloadResult.failure(StringUtils2.concatStrings("Exception during zip extraction: ", e.message))
                            }

                            val bundle = extraction.resultData as ModelBundle?
                            if (extraction.success && bundle != null) {
                                extractedAssets = bundle.assetFiles.values
                                archiveFile.delete()
                                eventLogger.recordEvent("model_extract_end", modelId)
                                targetDir.canonicalPath
                                return@download Utils.createResultWithFlag(bundle, null, true)
                            }
                            // A failed extraction removes the archive and the target, then reports
                            // the extraction's message.
                            archiveFile.delete()
                            targetDir.delete()
                            DownloadResult.failure(StringUtils2.concatStrings("Failed to extract model from zip: ", extraction.message))
                        } catch (e: Exception) {
                            Logger4.logError("OdinModelDownloaderV2", "Error during model download", e)
                            archiveFile.delete()
                            targetDir.delete()
                            // This also deletes sidecars that were already extracted, for an
                            // exception thrown after extraction succeeded.
                            ModelDownloader.deleteFiles(ListUtils2.copyToList(extractedAssets))
                            DownloadResult.failure(StringUtils2.concatStrings("Exception during download: ", e.message))
                        }
                    }

                    // A download that lacks any required asset is discarded and remembered for this request key.
                    var finalResult = downloadResult
                    var resultData = finalResult.resultData
                    if (finalResult.success && resultData != null) {
                        val missing = Containers.newCollection<String>()
                        // Each required id must map to a regular, non-empty file in the bundle;
                        // ids that are absent or empty go into missing.
                        for (assetId in requiredAssetIds) {
                            val assetFile = (resultData as ModelBundle).assetFiles[assetId]
                            if (assetFile != null && assetFile.isFile && assetFile.length() > 0L) {
                                continue
                            }
                            missing.add(assetId)
                        }
                        if (!missing.isEmpty()) {
                            val bundle = resultData as ModelBundle
                            bundle.modelFile.delete()
                            for (assetFile in bundle.assetFiles.values) {
                                assetFile.delete()
                            }
                            // The stored list is what the cache check near the top reports for
                            // later requests with the same key.
                            missingAssetsByKey[requestKey] = missing
                            finalResult = DownloadResult.failure(
                                StringFormatter3.concatStringAndList(
                                    "Downloaded model is missing required assets: ",
                                    ListUtils2.toList(missing),
                                ),
                            )
                            resultData = null
                        }
                    }
                    // The span finishes after the missing-asset check, so the logged outcome
                    // matches the result that is returned.
                    val success = finalResult.success
                    if (success) {
                        logger.finish(true, null)
                    } else {
                        logger.finish(false, finalResult.message)
                    }
                    val finalBundle = resultData as ModelBundle?
                    var resultFile: File? = null
                    // On success with a bundle, registerAssets and recordInstall both run, and
                    // unlike the cached path, recordInstall does not depend on registerAssets
                    // returning true.
                    if (success) {
                        if (finalBundle != null) {
                            ModelDownloader.registerAssets(spec, finalBundle, downloader)
                            ModelDownloader.recordInstall(spec, downloader, finalBundle.modelFile)
                            resultFile = finalBundle.modelFile
                        }
                    } else if (finalBundle != null) {
                        resultFile = finalBundle.modelFile
                    }
                    Utils.createResultWithFlag(resultFile, finalResult.message, success)
                }
                // The first failing spec ends the call with a prefixed message, such as "V2
                // download failed for m: Checksum verification failed for model".
                if (!result.success) {
                    val sb = CollectionFactory.newStringBuilder("V2 download failed for ", ModelNames.nameOf(spec))
                    sb.append(": ")
                    return Utils.createResultWithFlag(Unit, CollectionFactory.concatWith(result.message, sb), false)
                }
            }
            // Reached only when every spec succeeded; the result carries Unit and no message.
            return Utils.createResultWithFlag(Unit, null, true)
        }
    }
}
