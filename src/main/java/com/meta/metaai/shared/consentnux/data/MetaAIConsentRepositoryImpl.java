/*
 * Keeps the consent NUX config in three places: an in-memory copy guarded by a lock, a JSON copy
 * plus a coarse state string in preferences, and the server behind the remote data source. Reads
 * go through getCachedConfig, which the first time loads from preferences or falls back to a
 * default. fetchConsent pulls a fresh config and saves it. storeConsent sends a consent with the
 * cached key and fetch time, then marks the entry point as nuxed. syncConsentState asks the server
 * to reset and then clears local data. Failures come back as wrapped error values rather than
 * thrown exceptions.
 */
package com.meta.metaai.shared.consentnux.data;

import app.messaging.CodecFactory;
import app.messaging.CollectionFactory;
import app.messaging.ConfigResolver;
import app.messaging.ConsentEntry;
import app.messaging.ConsentStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DefaultPrivacyConfig;
import app.messaging.ErrorExtractor;
import app.messaging.ExtrasSerializer;
import app.messaging.GraphQlExecutor;
import app.messaging.JsonOptions;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ListUtils;
import app.messaging.Logger4;
import app.messaging.MAINuxPrivacyConfigSerializer;
import app.messaging.MessagingHelpers2;
import app.messaging.MetaAIConsentLocalDataSource;
import app.messaging.PreferencesHelper;
import app.messaging.Preconditions2;
import app.messaging.RepositoryContinuation;
import app.messaging.ResultUnwrapper2;
import app.messaging.StoreConsentContinuation;
import app.messaging.Strings2;
import app.messaging.TitleProvider;

import java.util.ArrayList;
import java.util.Date;

import redex.$StoreFenceHelper;

public final class MetaAIConsentRepositoryImpl implements ConsentStore {
    public final MetaAIConsentLocalDataSource localDataSource;
    /**
     * Guards every write of cachedConfig and the one-time load in getCachedConfig, so two threads
     * do not both decode preferences.
     */
    public final Object lock;
    /**
     * Null until first loaded or saved; getCachedConfig reads it once without the lock as a fast
     * path.
     */
    public MAINuxPrivacyConfig cachedConfig;
    public final MetaAIConsentRemoteDataSource remoteDataSource;

    /**
     * Wires the remote source to the network executor resolved from the context. The local source
     * gets the same context and a JSON codec, and it uses them for every preferences read and
     * write below.
     */
    public MetaAIConsentRepositoryImpl(TitleProvider context) {
        Preconditions2.checkNotNullParameter(context);
        GraphQlExecutor mAIFBNetworkExecutor = ConfigResolver.resolveExecutor(context);
        MetaAIConsentRemoteDataSource metaAIConsentRemoteDataSource = new MetaAIConsentRemoteDataSource();
        metaAIConsentRemoteDataSource.client = mAIFBNetworkExecutor;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        MetaAIConsentLocalDataSource metaAIConsentLocalDataSource = new MetaAIConsentLocalDataSource();
        metaAIConsentLocalDataSource.titleProvider = context;
        metaAIConsentLocalDataSource.codec = JsonOptions.create(new CodecFactory(8), ExtrasSerializer.DEFAULT);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        this.remoteDataSource = metaAIConsentRemoteDataSource;
        this.localDataSource = metaAIConsentLocalDataSource;
        this.lock = CollectionFactory.createLock();
    }

    /**
     * Updates the memory copy first, under the lock, so readers see the new config even when
     * writing preferences fails. That failure is only logged, so memory and preferences can
     * disagree until the next save.
     */
    private final void saveConfig(MAINuxPrivacyConfig config) {
        synchronized (this.lock) {
            this.cachedConfig = config;
        }
        MetaAIConsentLocalDataSource metaAIConsentLocalDataSource = this.localDataSource;
        try {
            ExtrasSerializer extrasSerializer = metaAIConsentLocalDataSource.codec;
            LazyValue4[] lazyValue4Arr = MAINuxPrivacyConfig.childSerializers;
            String encoded = extrasSerializer.encodeToString(config, MAINuxPrivacyConfigSerializer.INSTANCE);
            TitleProvider titleProvider = metaAIConsentLocalDataSource.titleProvider;
            PreferencesHelper.putString(titleProvider, "mai_unified_nux_data", encoded);
            // Store a coarse consent state next to the full config.
            String state;
            // Picks the coarse state: nuxRequired wins as UNSEEN; otherwise a null fetchedAt gives
            // UNKNOWN_SERVER_STATE and a fetched config gives SEEN. The switch turns that constant
            // into the string that getConsentState parses, with case 0 for SEEN and case 1 for
            // UNSEEN. E.g. nuxRequired false with fetchedAt set stores SEEN.
            switch ((config.nuxRequired ? LazyMode.UNSEEN : config.fetchedAt == null ? LazyMode.UNKNOWN_SERVER_STATE : LazyMode.SEEN).intValue()) {
                case 0:
                    state = "SEEN";
                    break;
                case 1:
                    state = "UNSEEN";
                    break;
                default:
                    state = "UNKNOWN_SERVER_STATE";
                    break;
            }
            PreferencesHelper.putString(titleProvider, "mai_unified_consent_state_data", state);
        } catch (Exception e) {
            Logger4.logError("MAIConsentLocalDataSource", "Failed to save NUX data to preferences", e);
        }
    }

    /**
     * Resets memory to the default config rather than to null, so the next getCachedConfig returns
     * the default without reading preferences. Both keys are then removed, so getConsentState
     * falls back to UNKNOWN_SERVER_STATE.
     */
    public static final void clearConfig(MetaAIConsentRepositoryImpl repositoryImpl) {
        MAINuxPrivacyConfig mAINuxPrivacyConfig = DefaultPrivacyConfig.defaultConfig;
        synchronized (repositoryImpl.lock) {
            repositoryImpl.cachedConfig = mAINuxPrivacyConfig;
        }
        MetaAIConsentLocalDataSource metaAIConsentLocalDataSource = repositoryImpl.localDataSource;
        TitleProvider contextProtocol = metaAIConsentLocalDataSource.titleProvider;
        PreferencesHelper.remove("mai_unified_nux_data", contextProtocol);
        PreferencesHelper.remove("mai_unified_consent_state_data", contextProtocol);
    }

    /**
     * Fetches the config from the server and, on success, saves it to memory and preferences and
     * returns it. A null config from the server falls back to getCachedConfig. A server failure or
     * any exception is logged and returned as a wrapped error instead of being thrown.
     */
    @Override // app.messaging.ConsentStore
    public Object fetchConsent(Continuation continuation) {
        RepositoryContinuation repositoryContinuation;
        resume: {
            // The tag tells this method's continuation apart from syncConsentState's, which shares
            // the class with tag 4. A high label bit marks a resume, and clearing it restores the
            // real label.
            if ((continuation instanceof RepositoryContinuation) && ((RepositoryContinuation) continuation).tag == 3) {
                repositoryContinuation = (RepositoryContinuation) continuation;
                int i = repositoryContinuation.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    repositoryContinuation.label = i - Integer.MIN_VALUE;
                    break resume;
                }
            }
            repositoryContinuation = new RepositoryContinuation(this, continuation, 3);
        }
        Object objResult = repositoryContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i3 = repositoryContinuation.label;
        Object objBoxAsyncResult;
        Throwable error;
        // Label 1 means the remote call suspended and has now resumed; its result arrives boxed,
        // and the boxed value may itself be a failure.
        if (i3 != 0) {
            if (i3 != 1) {
                throw CoroutineUtils.callToResumeBeforeInvoke();
            }
            try {
                ResultUnwrapper2.throwOnFailure(objResult);
                objBoxAsyncResult = ((ErrorExtractor) objResult).value;
            } catch (Exception exc) {
                Logger4.logError("MAIConsentRepositoryImpl", Strings2.concat("Exception during fetch consent: ", exc.getMessage()), exc);
                return MessagingHelpers2.wrapError(exc);
            }
        } else {
            ResultUnwrapper2.throwOnFailure(objResult);
            try {
                MetaAIConsentRemoteDataSource metaAIConsentRemoteDataSource = this.remoteDataSource;
                // The label is set before the call so that, if the call suspends, this method
                // resumes into the label 1 branch above.
                repositoryContinuation.label = 1;
                objBoxAsyncResult = metaAIConsentRemoteDataSource.fetchPrivacyConfig(repositoryContinuation);
                if (objBoxAsyncResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception exc) {
                Logger4.logError("MAIConsentRepositoryImpl", Strings2.concat("Exception during fetch consent: ", exc.getMessage()), exc);
                return MessagingHelpers2.wrapError(exc);
            }
        }
        try {
            // A non-null throwable means the remote call reported failure; otherwise the value is
            // the config, which may be null.
            Throwable errorValue = ErrorExtractor.extract(objBoxAsyncResult);
            if (errorValue == null) {
                MAINuxPrivacyConfig config = (MAINuxPrivacyConfig) objBoxAsyncResult;
                if (config != null) {
                    saveConfig(config);
                    return config;
                }
                Logger4.logWarning("MAIConsentRepositoryImpl", "No consent data received from server, using cached data");
                return getCachedConfig();
            }
            Logger4.logError("MAIConsentRepositoryImpl", Strings2.describeError("Failed to fetch consent from server: ", errorValue), errorValue);
            return MessagingHelpers2.wrapError(errorValue);
        } catch (Exception exc) {
            error = exc;
        }
        Logger4.logError("MAIConsentRepositoryImpl", Strings2.concat("Exception during fetch consent: ", error.getMessage()), error);
        return MessagingHelpers2.wrapError(error);
    }

    /**
     * Reads the coarse state saved by saveConfig and defaults to UNKNOWN_SERVER_STATE when the key
     * is missing, as after clearConfig. Any other stored string throws the exception built by
     * unknownStateException rather than falling back.
     */
    @Override // app.messaging.ConsentStore
    public Integer getConsentState() {
        String state = PreferencesHelper.getString(this.localDataSource.titleProvider, "mai_unified_consent_state_data", "UNKNOWN_SERVER_STATE");
        if (state.equals("SEEN")) {
            return LazyMode.SEEN;
        }
        if (state.equals("UNSEEN")) {
            return LazyMode.UNSEEN;
        }
        if (!state.equals("UNKNOWN_SERVER_STATE")) {
            throw CollectionFactory.unknownStateException(state);
        }
        return LazyMode.UNKNOWN_SERVER_STATE;
    }

    /**
     * Returns the memory copy and loads it at most once: it reads without the lock first, then
     * reads again under the lock, so only one thread decodes preferences.
     */
    @Override // app.messaging.ConsentStore
    public MAINuxPrivacyConfig getCachedConfig() {
        MAINuxPrivacyConfig mAINuxPrivacyConfig = this.cachedConfig;
        if (mAINuxPrivacyConfig == null) {
            MAINuxPrivacyConfig loadedConfig;
            synchronized (this.lock) {
                loadedConfig = this.cachedConfig;
                if (loadedConfig == null) {
                    MetaAIConsentLocalDataSource metaAIConsentLocalDataSource = this.localDataSource;
                    // An empty string is the default for a missing key and means nothing was
                    // saved.
                    String string = PreferencesHelper.getString(metaAIConsentLocalDataSource.titleProvider, "mai_unified_nux_data", "");
                    decoded: {
                        if (string.length() != 0) {
                            try {
                                ExtrasSerializer extrasSerializer = metaAIConsentLocalDataSource.codec;
                                LazyValue4[] lazyValue4Arr = MAINuxPrivacyConfig.childSerializers;
                                loadedConfig = (MAINuxPrivacyConfig) extrasSerializer.decodeFromString(string, MAINuxPrivacyConfigSerializer.INSTANCE);
                                if (loadedConfig != null) {
                                    break decoded;
                                }
                            } catch (Exception exc) {
                                Logger4.logError("MAIConsentLocalDataSource", "Failed to decode NUX data from preferences", exc);
                            }
                        }
                        // Reached when nothing was saved, when decoding failed or when it gave
                        // null. The default is then cached, so later calls return it without
                        // reading preferences again until a save or clearConfig replaces it.
                        loadedConfig = DefaultPrivacyConfig.defaultConfig;
                    }
                    this.cachedConfig = loadedConfig;
                }
            }
            return loadedConfig;
        }
        return mAINuxPrivacyConfig;
    }

    /**
     * Asks the server to reset consent. On true it clears the memory and stored config; on false
     * it returns false and keeps them. Errors are wrapped and returned without being logged,
     * unlike in the other server calls.
     */
    @Override // app.messaging.ConsentStore
    public Object syncConsentState(Continuation continuation) {
        RepositoryContinuation repositoryContinuation;
        resume: {
            if ((continuation instanceof RepositoryContinuation) && ((RepositoryContinuation) continuation).tag == 4) {
                repositoryContinuation = (RepositoryContinuation) continuation;
                int i = repositoryContinuation.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    repositoryContinuation.label = i - Integer.MIN_VALUE;
                    break resume;
                }
            }
            repositoryContinuation = new RepositoryContinuation(this, continuation, 4);
        }
        Object objResult = repositoryContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i3 = repositoryContinuation.label;
        Object objBoxAsyncResult;
        Exception exc;
        if (i3 != 0) {
            if (i3 != 1) {
                throw CoroutineUtils.callToResumeBeforeInvoke();
            }
            try {
                ResultUnwrapper2.throwOnFailure(objResult);
                objBoxAsyncResult = ((ErrorExtractor) objResult).value;
            } catch (Exception exc2) {
                return MessagingHelpers2.wrapError(exc2);
            }
        } else {
            ResultUnwrapper2.throwOnFailure(objResult);
            try {
                MetaAIConsentRemoteDataSource metaAIConsentRemoteDataSource = this.remoteDataSource;
                repositoryContinuation.label = 1;
                objBoxAsyncResult = metaAIConsentRemoteDataSource.resetConsent(repositoryContinuation);
                if (objBoxAsyncResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception exc2) {
                return MessagingHelpers2.wrapError(exc2);
            }
        }
        try {
            Throwable errorValue = ErrorExtractor.extract(objBoxAsyncResult);
            if (errorValue == null) {
                // A null Boolean here fails at booleanValue and is caught below, so the caller
                // gets a wrapped error.
                Boolean success = (Boolean) objBoxAsyncResult;
                if (success.booleanValue()) {
                    clearConfig(this);
                }
                return success;
            }
            return MessagingHelpers2.wrapError(errorValue);
        } catch (Exception exc2) {
            exc = exc2;
        }
        return MessagingHelpers2.wrapError(exc);
    }

    /**
     * Sends one consent for the given entry point together with the cached consent key and fetch
     * time. When the server returns true, it saves a config marked as nuxed. A false result leaves
     * the config as it is, and failures and exceptions are logged and returned as wrapped errors.
     */
    @Override // app.messaging.ConsentStore
    public Object storeConsent(ConsentEntry entry, Continuation continuation) {
        ConsentEntry entry2 = entry;
        StoreConsentContinuation storeConsentContinuation;
        resume: {
            if (continuation instanceof StoreConsentContinuation) {
                storeConsentContinuation = (StoreConsentContinuation) continuation;
                int i = storeConsentContinuation.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    storeConsentContinuation.label = i - Integer.MIN_VALUE;
                    break resume;
                }
            }
            storeConsentContinuation = new StoreConsentContinuation(this, continuation);
        }
        Object objResult = storeConsentContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i3 = storeConsentContinuation.label;
        Object objBoxAsyncResult;
        Throwable error;
        if (i3 != 0) {
            if (i3 != 1) {
                throw CoroutineUtils.callToResumeBeforeInvoke();
            }
            // Locals do not survive a suspension, so the entry is restored from L$0, where the
            // first pass saved it.
            entry2 = (ConsentEntry) storeConsentContinuation.L$0;
            try {
                ResultUnwrapper2.throwOnFailure(objResult);
                objBoxAsyncResult = ((ErrorExtractor) objResult).value;
            } catch (Exception exc) {
                Logger4.logError("MAIConsentRepositoryImpl", Strings2.concat("Exception during store consent: ", exc.getMessage()), exc);
                return MessagingHelpers2.wrapError(exc);
            }
        } else {
            ResultUnwrapper2.throwOnFailure(objResult);
            try {
                String str2 = getCachedConfig().consentKey;
                Date fetchedAt = getCachedConfig().fetchedAt;
                // A config that was never fetched sends 0 as its fetch time.
                long j = CoroutineUtils.identityLong(fetchedAt != null ? fetchedAt.getTime() : 0L);
                MetaAIConsentRemoteDataSource metaAIConsentRemoteDataSource = this.remoteDataSource;
                String str3 = entry.entryPoint;
                String str4 = entry.deviceId;
                String str5 = entry.appVersion;
                String str6 = entry.surface;
                String str7 = entry.locale;
                String str8 = entry.platform;
                String str9 = entry.campaign;
                // J$0 keeps the full long time across a suspension, while the call itself receives
                // the value cast to int.
                storeConsentContinuation.L$0 = entry;
                storeConsentContinuation.L$1 = null;
                storeConsentContinuation.J$0 = j;
                storeConsentContinuation.label = 1;
                objBoxAsyncResult = metaAIConsentRemoteDataSource.saveConsent(str3, str2, str4, str5, str6, str7, str8, str9, storeConsentContinuation, (int) j);
                if (objBoxAsyncResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception exc) {
                Logger4.logError("MAIConsentRepositoryImpl", Strings2.concat("Exception during store consent: ", exc.getMessage()), exc);
                return MessagingHelpers2.wrapError(exc);
            }
        }
        try {
            Throwable errorValue = ErrorExtractor.extract(objBoxAsyncResult);
            Object outcome;
            if (errorValue == null) {
                Boolean success = (Boolean) objBoxAsyncResult;
                outcome = success;
                if (success.booleanValue()) {
                    // Mark the entry point as nuxed and persist the updated config.
                    MAINuxPrivacyConfig cachedConfig = getCachedConfig();
                    Date date = new Date();
                    ArrayList newEntryPoints = ListUtils.appendItem(entry2.entryPoint, getCachedConfig().entryPointsNuxed);
                    String newNuxType = cachedConfig.nuxType;
                    MAITextWithEntitiesModel newAttributedText = cachedConfig.attributedText;
                    MAITextWithEntitiesModel newDescriptionText = cachedConfig.descriptionText;
                    String consentKey = cachedConfig.consentKey;
                    int newMinimumDurationMs = cachedConfig.minimumDurationMs;
                    boolean newIsBlocking = cachedConfig.isBlocking;
                    // A null consentKey throws here and is caught below. The server has then
                    // already accepted the consent, but the local config stays unchanged and the
                    // caller gets a wrapped error.
                    Preconditions2.checkNotNullValue(consentKey);
                    MAINuxPrivacyConfig mAINuxPrivacyConfig = new MAINuxPrivacyConfig();
                    mAINuxPrivacyConfig.fetchedAt = date;
                    mAINuxPrivacyConfig.nuxRequired = false;
                    mAINuxPrivacyConfig.nuxType = newNuxType;
                    mAINuxPrivacyConfig.attributedText = newAttributedText;
                    mAINuxPrivacyConfig.descriptionText = newDescriptionText;
                    mAINuxPrivacyConfig.consentKey = consentKey;
                    mAINuxPrivacyConfig.minimumDurationMs = newMinimumDurationMs;
                    mAINuxPrivacyConfig.isBlocking = newIsBlocking;
                    mAINuxPrivacyConfig.entryPointsNuxed = newEntryPoints;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    saveConfig(mAINuxPrivacyConfig);
                    return outcome;
                }
            } else {
                Logger4.logError("MAIConsentRepositoryImpl", Strings2.describeError("Failed to store consent: ", errorValue), errorValue);
                outcome = MessagingHelpers2.wrapError(errorValue);
            }
            return outcome;
        } catch (Exception exc) {
            error = exc;
        }
        Logger4.logError("MAIConsentRepositoryImpl", Strings2.concat("Exception during store consent: ", error.getMessage()), error);
        return MessagingHelpers2.wrapError(error);
    }
}
