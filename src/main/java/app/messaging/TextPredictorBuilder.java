/*
 * Builds a text predictor in stages and reports the outcome as a DownloadResult. configure creates
 * a builder, injects the Executorch loader, Voltron loader, predictor config, model downloader and
 * error reporter for the session, then lets the caller's block adjust the builder before any
 * loading starts. It then loads the Executorch Voltron modules, makes the model available either
 * through the model downloader or as AI modules, and resolves and checks the model file. After
 * that it loads an ExecuTorch Module, builds a vocabulary tokenizer unless one was preset, and
 * packs everything into PredictorParams. A failing stage returns a failure result with a message,
 * and any Throwable is reported and also converted to a failure. When a logger is set, stage start
 * and end markers are logged.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.odin.executorch.OdinExecutorchVoltronLoader;
import com.facebook.odin.voltron.VoltronDownloadManager;
import com.facebook.odin.voltron.fb4a.OdinFBVoltronDownloader;

import java.io.File;
import java.nio.charset.Charset;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.pytorch.executorch.ExecuTorchRuntime;
import org.pytorch.executorch.Module;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class TextPredictorBuilder extends ModelDownloadBase {
    /**
     * Filled from the session's service locator in configure before the caller's block runs, so
     * the block can replace them.
     */
    public VoltronLoader voltronLoader;
    public PredictorConfig predictorConfig;
    public OdinExecutorchVoltronLoader executorchLoader;
    public ErrorReporter errorReporter;

    /**
     * The block runs after the defaults are injected and before loading begins. Fields it sets,
     * such as the logger, paused, useModelDownloader, enabled, mlBackendSpec, storageSettings and
     * requiredAssets, steer every later step.
     */
    public static final DownloadResult configure(FbUserSession session, Function1<? super TextPredictorBuilder, Unit> block) {
        TextPredictorBuilder textPredictorBuilder = new TextPredictorBuilder();
        textPredictorBuilder.executorchLoader = (OdinExecutorchVoltronLoader) ServiceLocator.get(session, 196751);
        textPredictorBuilder.errorReporter = ErrorReporterProvider.get();
        textPredictorBuilder.voltronLoader = (VoltronLoader) ServiceLocator.get(session, 196749);
        // Stores the predictor config and takes the model downloader from its lazy value in the
        // same expression.
        textPredictorBuilder.modelDownloader = (ModelDownloader) (textPredictorBuilder.predictorConfig = (PredictorConfig) ServiceLocator.get(session, 196750)).modelDownloaderLazy.getValue();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        block.invoke(textPredictorBuilder);
        DownloadLogger downloadLoggerOrNull = textPredictorBuilder.downloadLogger;
        if (downloadLoggerOrNull != null) {
            downloadLoggerOrNull.log("predictor_create_start");
        }
        try {
            OdinExecutorchVoltronLoader odinExecutorchVoltronLoader = textPredictorBuilder.executorchLoader;
            // Reachable only if the block cleared the injected loader.
            if (odinExecutorchVoltronLoader == null) {
                return DownloadResult.failure("Executorch Voltron loader not provided!");
            }
            DownloadLogger downloadLoggerOrNull2 = textPredictorBuilder.downloadLogger;
            if (downloadLoggerOrNull2 != null) {
                downloadLoggerOrNull2.log("voltron_load_start");
            }
            DownloadResult loadWith;
            // When paused, the loader's own loadWith is used and the scope and synchronous paths
            // below are skipped.
            if (textPredictorBuilder.paused) {
                loadWith = odinExecutorchVoltronLoader.loadWith(textPredictorBuilder.downloadLogger);
            } else {
                DownloadLogger loaderLogger = textPredictorBuilder.downloadLogger;
                // If the loader supplies a scope, loading runs as a coroutine through runInScope;
                // otherwise the block below loads synchronously while holding the loader's
                // monitor, so concurrent synchronous loads on the same loader are serialized.
                if (odinExecutorchVoltronLoader.scopeProvider.invoke() != null) {
                    loadWith = OdinExecutorchVoltronLoader.runInScope(new LoaderCoroutine(loaderLogger, odinExecutorchVoltronLoader, null, 9));
                } else {
                    // No scope available: load the Voltron modules synchronously.
                    synchronized (odinExecutorchVoltronLoader) {
                        if (loaderLogger != null) {
                            loaderLogger.log("voltron_load_start");
                        }
                        VoltronDownloadManager downloadManager = odinExecutorchVoltronLoader.downloadManager;
                        KotlinLambda loadCallback = KotlinLambda.create(odinExecutorchVoltronLoader, 137);
                        OdinFBVoltronDownloader downloader = downloadManager.downloader;
                        // Three outcomes: modules not downloaded gives an unsuccessful result with
                        // a message, modules already registered as loaded succeed without
                        // reloading, and otherwise the downloader loads them in LOAD_ONLY mode.
                        if (!downloader.isDownloaded()) {
                            loadWith = Utils.createResultWithFlag(Unit.INSTANCE, "Voltron modules not downloaded", false);
                        } else if (VoltronModuleRegistry.HOLDER.getInstance().isLoaded(downloader.modules)) {
                            loadWith = SuccessResults.success(Unit.INSTANCE);
                        } else {
                            loadWith = OdinFBVoltronDownloader.load(downloader, VoltronLoadMode.LOAD_ONLY, loadCallback);
                        }
                        if (loaderLogger != null) {
                            loaderLogger.log("voltron_load_end");
                        }
                    }
                }
            }
            // A null result and an unsuccessful result without a message both fall back to the
            // same default failure text.
            if (loadWith == null) {
                return DownloadResult.failure("Failed to load Executorch Voltron module");
            }
            if (!loadWith.success) {
                String str = loadWith.message;
                if (str == null) {
                    str = "Failed to load Executorch Voltron module";
                }
                return DownloadResult.failure(str);
            }
            DownloadLogger downloadLoggerOrNull3 = textPredictorBuilder.downloadLogger;
            if (downloadLoggerOrNull3 != null) {
                downloadLoggerOrNull3.log("voltron_load_end");
            }
            // With the model downloader the model is fetched through downloadModel; without it but
            // enabled, the single use case is loaded as AI modules; if neither flag is set,
            // nothing is fetched and the model file must already be present.
            if (textPredictorBuilder.useModelDownloader) {
                DownloadResult downloadModel = ModelDownloadBase.downloadModel(textPredictorBuilder);
                if (!downloadModel.success) {
                    return DownloadResult.failure(downloadModel.message);
                }
            } else if (textPredictorBuilder.enabled) {
                DownloadResult modulesResult = textPredictorBuilder.voltronLoader.loadAiModules(Collections.singletonList(ModelDownloadBase.getUseCaseConfig(textPredictorBuilder)));
                if (!modulesResult.success) {
                    return DownloadResult.failure(modulesResult.message);
                }
            }
            UseCaseConfig useCaseConfig = ModelDownloadBase.getUseCaseConfig(textPredictorBuilder);
            String name = ModelDownloadBase.getUseCaseConfig(textPredictorBuilder).getName();
            String str2 = "";
            // An empty model name, or useModelDownloader with no downloader, leaves the path
            // empty, which fails below as "not found" and not as a missing file.
            if (name.length() != 0) {
                if (textPredictorBuilder.useModelDownloader) {
                    ModelDownloader modelDownloader = textPredictorBuilder.modelDownloader;
                    if (modelDownloader != null) {
                        str2 = modelDownloader.resolvePath(useCaseConfig, name);
                    }
                } else {
                    str2 = ModelPaths.resolve(useCaseConfig, textPredictorBuilder.voltronLoader.modelRoot, name);
                }
            }
            if (str2.length() == 0) {
                return DownloadResult.failure("Model file is not found for " + ModelNames.nameOf(ModelDownloadBase.getUseCaseConfig(textPredictorBuilder)));
            } else if (!CollectionFactory.fileOf(str2).exists()) {
                return DownloadResult.failure("Model file no longer exists on disk for " + ModelNames.nameOf(ModelDownloadBase.getUseCaseConfig(textPredictorBuilder)) + ": " + str2);
            } else {
                DownloadLogger downloadLoggerOrNull4 = textPredictorBuilder.downloadLogger;
                if (downloadLoggerOrNull4 != null) {
                    downloadLoggerOrNull4.log("executorch_model_load_start");
                }
                Number maxLoadingThreads = ModelDownloadBase.getUseCaseConfig(textPredictorBuilder).getMaxLoadingThreads();
                // Thread count: a configured value of 0 or less gives 1, and a null value uses the
                // processor count, for example 8 on an eight-core device; the result is passed to
                // the Module below.
                int max = Math.max(1, maxLoadingThreads != null ? maxLoadingThreads.intValue() : Runtime.getRuntime().availableProcessors());
                ExecuTorchRuntime.Companion.A00(str2);
                Module load = new Module(str2, 1, max, null);
                DownloadLogger downloadLoggerOrNull5 = textPredictorBuilder.downloadLogger;
                if (downloadLoggerOrNull5 != null) {
                    downloadLoggerOrNull5.log("executorch_model_load_end");
                }
                // A tokenizer is built only when none was preset; a storageSettings value set by
                // the block is used as is.
                if (textPredictorBuilder.storageSettings == null) {
                    DownloadLogger downloadLoggerOrNull6 = textPredictorBuilder.downloadLogger;
                    if (downloadLoggerOrNull6 != null) {
                        downloadLoggerOrNull6.log("tokenizer_load_start");
                    }
                    ModelSpec tokenizerSpec = ModelDownloadBase.getUseCaseConfig(textPredictorBuilder).getTokenizerSpec();
                    String name2;
                    // A separate tokenizer spec is used only with the model downloader; otherwise
                    // the use-case config serves as the spec and supplies the tokenizer name.
                    if (textPredictorBuilder.useModelDownloader && tokenizerSpec != null) {
                        name2 = tokenizerSpec.getName();
                    } else {
                        tokenizerSpec = ModelDownloadBase.getUseCaseConfig(textPredictorBuilder);
                        name2 = ModelDownloadBase.getUseCaseConfig(textPredictorBuilder).getTokenizerName();
                    }
                    String tokenizerPath = "";
                    if (name2.length() != 0) {
                        if (textPredictorBuilder.useModelDownloader) {
                            ModelDownloader modelDownloader = textPredictorBuilder.modelDownloader;
                            if (modelDownloader != null) {
                                tokenizerPath = modelDownloader.resolvePath(tokenizerSpec, name2);
                            }
                        } else {
                            tokenizerPath = ModelPaths.resolve(tokenizerSpec, textPredictorBuilder.voltronLoader.modelRoot, name2);
                        }
                    }
                    // With the model downloader, a missing tokenizer file returns a failure result
                    // after logging the end marker. Without it, a missing file falls through to
                    // the TokenizerException further down, which the catch reports before
                    // returning a failure.
                    if (textPredictorBuilder.useModelDownloader && !CollectionFactory.fileOf(tokenizerPath).exists()) {
                        DownloadLogger downloadLoggerOrNull7 = textPredictorBuilder.downloadLogger;
                        if (downloadLoggerOrNull7 != null) {
                            downloadLoggerOrNull7.log("tokenizer_load_end");
                        }
                        return DownloadResult.failure("Tokenizer asset missing for " + ModelNames.nameOf(ModelDownloadBase.getUseCaseConfig(textPredictorBuilder)) + ": " + tokenizerPath);
                    }
                    boolean shouldLowercase = ModelDownloadBase.getUseCaseConfig(textPredictorBuilder).shouldLowercase();
                    File vocabFile = CollectionFactory.fileOf(tokenizerPath);
                    if (vocabFile.exists()) {
                        Charset charset = TextEncodings.DEFAULT;
                        AbstractCollection newCollection = CollectionFactory.newCollection();
                        // Reads the vocabulary file line by line with the default charset into the
                        // collection.
                        FileUtils3.forEachLine(vocabFile, charset, new CallbackWrapper2(newCollection, 5));
                        VocabTokenizer tokenizer = new VocabTokenizer();
                        TokenizerOptions options = new TokenizerOptions();
                        options.enabled = true;
                        options.lowercase = shouldLowercase;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        tokenizer.options = options;
                        AbstractMap tokenIds = CoroutineUtils.newMap();
                        // Each vocabulary line gets its line index as token id.
                        int i = 0;
                        for (Object obj3 : newCollection) {
                            int i2 = i + 1;
                            // i becomes negative only after the index wraps past
                            // Integer.MAX_VALUE, so this guard stops iteration on overflow.
                            if (i < 0) {
                                IterationGuard.fail();
                                throw UnreachableCode.createAndThrow();
                            }
                            // Example: lines "[PAD]", "[UNK]", "[CLS]" map to ids 0, 1 and 2.
                            CoroutineUtils.putIndexed(obj3, tokenIds, i);
                            i = i2;
                        }
                        tokenizer.vocab = tokenIds;
                        tokenizer.maxLength = 512;
                        // The special tokens [UNK], [CLS] and [SEP] must all be present with
                        // non-negative ids and are checked in that order. The first one missing
                        // throws a TokenizerException, which the catch turns into a failure; a
                        // vocabulary without [CLS] yields "CLS token ID not found".
                        Number unkId = (Long) tokenIds.get("[UNK]");
                        if (unkId != null && unkId.longValue() >= 0L) {
                            tokenizer.unkId = unkId.longValue();
                            Number clsId = Utils.getLongFromMap("[CLS]", tokenizer.vocab);
                            if (clsId != null && clsId.longValue() >= 0L) {
                                tokenizer.clsId = clsId.longValue();
                                Number sepId = Utils.getLongFromMap("[SEP]", tokenizer.vocab);
                                if (sepId != null && sepId.longValue() >= 0L) {
                                    tokenizer.sepId = sepId.longValue();
                                } else {
                                    throw new TokenizerException("SEP token ID not found");
                                }
                            } else {
                                throw new TokenizerException("CLS token ID not found");
                            }
                        } else {
                            throw new TokenizerException("Unknown token ID not found");
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Stored on the builder so the storageSettings read below picks up the new
                        // tokenizer.
                        textPredictorBuilder.storageSettings = tokenizer;
                        DownloadLogger downloadLoggerOrNull8 = textPredictorBuilder.downloadLogger;
                        if (downloadLoggerOrNull8 != null) {
                            downloadLoggerOrNull8.log("tokenizer_load_end");
                        }
                    } else {
                        throw new TokenizerException("Vocab file not found at path: " + tokenizerPath);
                    }
                }
                UseCaseConfig predictorUseCase = ModelDownloadBase.getUseCaseConfig(textPredictorBuilder);
                MlBackendSpec mlBackendSpec = textPredictorBuilder.mlBackendSpec;
                // The block must set mlBackendSpec; if it did not, throwUninitializedProperty
                // throws, and the catch reports it and returns a failure.
                if (mlBackendSpec == null) {
                    NullChecks.throwUninitializedProperty("mlBackendSpec");
                    throw UnreachableCode.createAndThrow();
                }
                ModelBackend modelBackend = new ModelBackend();
                modelBackend.module = load;
                modelBackend.backendSpec = mlBackendSpec;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                StorageSettings storageSettings = textPredictorBuilder.storageSettings;
                if (storageSettings == null) {
                    throw CollectionFactory.newMissingValueException();
                }
                ErrorReporter errorReporter = textPredictorBuilder.errorReporter;
                EmptyList emptyList = EmptyList.INSTANCE;
                List requiredAssets = textPredictorBuilder.requiredAssets;
                // A null requiredAssets list becomes the empty list; defaultAssets is always
                // empty.
                List assets = requiredAssets == null ? emptyList : requiredAssets;
                PredictorParams predictorParams = new PredictorParams();
                predictorParams.useCaseConfig = predictorUseCase;
                predictorParams.backend = modelBackend;
                predictorParams.storageSettings = storageSettings;
                predictorParams.errorReporter = errorReporter;
                predictorParams.defaultAssets = emptyList;
                predictorParams.requiredAssets = assets;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                DownloadLogger downloadLoggerOrNull9 = textPredictorBuilder.downloadLogger;
                if (downloadLoggerOrNull9 != null) {
                    downloadLoggerOrNull9.log("predictor_create_end");
                }
                // Success carries the assembled PredictorParams with no message.
                return Utils.createResultWithFlag(predictorParams, null, true);
            }
        } catch (Throwable th) {
            // Catches every Throwable, including errors from native module loading, and reports it
            // under the builder tag; the failure message is th.getMessage(), which may be null.
            textPredictorBuilder.errorReporter.reportError("OdinTextPredictorBuilder.build", th);
            return DownloadResult.failure(th.getMessage());
        }
    }
}
