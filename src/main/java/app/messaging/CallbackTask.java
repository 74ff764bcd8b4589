/*
 * Dispatches completion callbacks for several unrelated asynchronous operations through one class.
 * The int given to the constructor picks a branch in onSuccess and onFailure, and the four Object
 * slots hold whatever that branch casts them to. Type 0 turns a cloaking sampling decision into
 * uploads and text and image model futures joined into one result. Types 1 and 2 finish chat-head
 * badge animations, 3 stores a payment nonce and opens a biometric prompt, 4 logs a declined P2P
 * request, 5 reports an added card, 6 builds guided-action items, and 7 and any higher value start
 * FIDO2 registration or sign requests.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.chatheads.view.bubble.BubbleView;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.guidedaction.GuidedActionItem;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.payments.auth.BioPromptContent;
import com.facebook.payments.auth.pin.newpinv2.PaymentPinV2Activity;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.p2p.datamodel.P2pPaymentConfig;
import com.facebook.payments.p2p.datamodel.P2pPaymentData;
import com.facebook.payments.p2p.service.model.cards.AddPaymentCardResult;
import com.facebook.rapidreporting.model.DialogStateData;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.Attachment;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Fields are final, so one instance fires onSuccess or onFailure with the same slot values it was
 * built with. Each slot's role depends on taskType; for type 0, for example, owner must be a
 * CloakingJob, extra a CloakingPageInfo and key an FbUserSession. A slot holding the wrong class
 * only shows up as a ClassCastException when the branch runs.
 */
public final class CallbackTask implements FutureCallback2 {
    /**
     * Used by types 1 and 2 as the value cleared with MessagingUtils.setValue on success and
     * cancelled as a SettableFuture on failure. Type 3 reads it as NonceRequestState and type 4 as
     * P2pDeclineTask. Type 5 passes it to the event builder, and type 7 and the default branch
     * read it as ExecutorHolder6.
     */
    public final Object target;
    /**
     * Holds the CloakingJob for type 0, the BadgeCounter for types 1 and 2 and the
     * EnterPinV2Fragment for type 3. Type 5 success uses it as the CallbackFunction1, type 6 as
     * the Presenter, and type 7 and the default branch as the FidoClient. Type 4 failure passes it
     * through as error context.
     */
    public final Object owner;
    /**
     * Holds the CloakingPageInfo for type 0, the BadgeState for types 1 and 2, the
     * PaymentsFlowStep for type 3 and the P2pPaymentData for type 4. Type 5 failure reads it as
     * the CallbackFunction1, which on success comes from owner instead.
     */
    public final Object extra;
    /**
     * Holds the FbUserSession for type 0, a possibly null ThreadKey for types 1 and 2, and the
     * PaymentSettingsController for type 3 failure. Type 4 reads it as P2pPaymentConfig, type 5
     * passes it through, type 6 reads it as DialogStateData, and type 7 and the default branch
     * read it as a Context.
     */
    public final Object key;
    /**
     * Selects the branch in both callbacks. In onSuccess any value outside 0 to 7 runs the FIDO
     * sign branch; in onFailure any value above 6 does nothing.
     */
    public final int taskType;

    /**
     * Parameters come in the order taskType, target, key, extra, owner, which differs from the
     * field order. Swapping key and owner at a call site still compiles and only fails when the
     * callback fires.
     */
    public CallbackTask(int taskType, Object target, Object key, Object extra, Object owner) {
        this.taskType = taskType;
        this.target = target;
        this.owner = owner;
        this.extra = extra;
        this.key = key;
    }

    // Schedules the provider's background work and returns a future for its result.
    public static SettableFuture submitToBackground(Provider4 provider) {
        return BackgroundScheduler.schedule(
                (BackgroundScheduler) provider.get(), TaskPriority.BACKGROUND, new ArrayList<>());
    }

    @Override
    public void onSuccess(Object arg) {
        // Every case ends in a return, so no branch falls through into the next one.
        switch (taskType) {
            case 0: {
                CloakingCheckResult result = (CloakingCheckResult) arg;
                // Validates the sampling result before any field is read, because every later
                // decision in this branch reads its flags.
                Checks.requireValid(result, 0);
                CloakingJob job = (CloakingJob) owner;
                CloakingPageInfo pageInfo = (CloakingPageInfo) extra;
                // The event records EVENT_DECISION as "yes" when either shouldSampleCloaking or
                // shouldSampleAd is set. For example, cloaking false and ad true still logs "yes",
                // matching the upload condition on the screenshot path further down.
                Map metadata = CollectionFactory.newHashMap();
                metadata.put("EVENT_NAME", "iab_decloaking_check_device");
                String str = result.shouldSampleCloaking || result.shouldSampleAd ? "yes" : "no";
                metadata.put("EVENT_DECISION", str);
                // The looked-up string serves both as the map key under which the page info is
                // stored and as the second argument to logEvent, so both must stay the same value.
                String pageInfoKey = StringTable3.lookupString(104);
                metadata.put(pageInfoKey, pageInfo);
                AnalyticsTracker.getInstance().logEvent(null, pageInfoKey, metadata);
                // The same config provider is read again for the upload, text and image limits
                // below. Each setting is fetched on first use, stored with its Init flag set, and
                // reused from the stored field afterwards.
                Provider4 configProvider = job.uploader.provider;
                CloakingConfig screenshotConfig = (CloakingConfig) configProvider.get();
                boolean screenshotEnabled;
                // On the first call the flag is false, so the mobile config parameter is read once
                // and cached. Later callbacks that share this config object skip the lookup.
                if (!screenshotConfig.screenshotEnabledInit) {
                    ConfigContext context = screenshotConfig.configContext;
                    screenshotEnabled =
                            CoroutineUtils.getBooleanParam(
                                    MobileConfigOptions.DEFAULT_OPTIONS, context, 36310302065885469L);
                    screenshotConfig.screenshotEnabled = screenshotEnabled;
                    screenshotConfig.screenshotEnabledInit = true;
                } else {
                    screenshotEnabled = screenshotConfig.screenshotEnabled;
                }
                // The session is used by the screenshot task and by every model service lookup
                // further down.
                FbUserSession userSession = (FbUserSession) key;
                // Screenshot upload runs only when the feature is enabled and the page captured a
                // screenshot URI. The model pipeline after this block runs independently of
                // whether the upload happens.
                if (screenshotEnabled && pageInfo._screenshotUri != null) {
                    CloakingUploader uploader =
                            (CloakingUploader) InjectorHelper.resolve(job.uploaderHolder);
                    CloakingConfig limitConfig = (CloakingConfig) configProvider.get();
                    int uploadLimit;
                    // The cached upload limit caps how many image URLs go with the screenshot.
                    // With a limit of 10 and 25 sized images, ListSlicer.take keeps 10.
                    if (!limitConfig.uploadLimitInit) {
                        ConfigContext context = limitConfig.configContext;
                        uploadLimit =
                                (int) CoroutineUtils.getLongParam(
                                        MobileConfigOptions.DEFAULT_OPTIONS, context, 36591777042727070L);
                        limitConfig.uploadLimit = uploadLimit;
                        limitConfig.uploadLimitInit = true;
                    } else {
                        uploadLimit = limitConfig.uploadLimit;
                    }
                    // Unmodifiable views are taken so the lists handed to the background task
                    // cannot be changed through them.
                    List redirectChain = Collections.unmodifiableList(pageInfo._redirectChain);
                    String htmlSourceUri = pageInfo._htmlSourceUri;
                    String screenshotUri = pageInfo._screenshotUri;
                    String trackingCodes = pageInfo.trackingCodes;
                    // Both a non-empty redirect chain and a screenshot URI are required; otherwise
                    // the else branch logs why the data was rejected instead of uploading.
                    if (!redirectChain.isEmpty() && screenshotUri != null) {
                        File htmlFile = null;
                        File screenshotFile = CollectionFactory.createFile(screenshotUri);
                        // The HTML source is optional. htmlFile stays null when no URI was
                        // captured, and later steps check for that before using it.
                        if (htmlSourceUri != null) {
                            htmlFile = CollectionFactory.createFile(htmlSourceUri);
                        }
                        // A capture file missing from disk, or a result with neither sampling flag
                        // set, sends control to the else branch, which deletes the local files so
                        // they are not left behind.
                        if (screenshotFile.exists()
                                && (result.shouldSampleCloaking || result.shouldSampleAd)) {
                            MutationInput cloakingInput = new MutationInput(null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, 67108863, 78);
                            // The screenshot upload starts here, before the task is built, and its
                            // future is passed into CloakingScreenshotTask so the task can wait on
                            // it.
                            SettableFuture screenshotFuture =
                                    CloakingUploader.uploadFile(uploader, screenshotFile, screenshotUri);
                            // The holder's element is assigned only when an HTML file exists on
                            // disk. Otherwise it stays unset, and the task receives the holder
                            // either way.
                            ObjectRef htmlUploadRef = DrawableFactory.createObjectRef();
                            if (htmlFile != null && htmlFile.exists()) {
                                htmlUploadRef.element = CloakingUploader.uploadFile(uploader, htmlFile, htmlSourceUri);
                            }
                            String pageText = pageInfo.pageText;
                            String pageTitle = pageInfo.pageTitle;
                            List imageEntries = MapEntries.sortedEntries(
                                    Collections.unmodifiableMap(pageInfo._imagesSizes).entrySet(), 2);
                            List imageUrls = CollectionFactory.newArrayList();
                            // Values with null entries are dropped before the upload limit is
                            // applied, so nulls never use up slots in the limited list.
                            for (Iterator iterator = imageEntries.iterator(); iterator.hasNext(); ) {
                                Object imageUrl = CollectionFactory.nextValue(iterator);
                                if (imageUrl != null) {
                                    imageUrls.add(imageUrl);
                                }
                            }
                            List limitedImageUrls = ListSlicer.take(imageUrls, uploadLimit);
                            List outboundLinks = Collections.unmodifiableList(pageInfo._outboundLinks);
                            // An empty outbound-link list is sent as null rather than as an empty
                            // list.
                            if (outboundLinks.isEmpty()) {
                                outboundLinks = null;
                            }
                            Integer signalType = pageInfo._proactiveSignalType;
                            Integer chainLength = pageInfo._organicChainLength;
                            String simHash = pageInfo.simHash;
                            String simHashText = pageInfo.simHashText;
                            String simHashDOM = pageInfo.simHashDOM;
                            String iabSessionId = pageInfo._iabSessionId;
                            String commentId = pageInfo._commentID;
                            Integer statusCode = pageInfo._statusCode;
                            Integer scrollX = pageInfo._scrollX;
                            Integer scrollY = pageInfo._scrollY;
                            Boolean hasSessionInteraction = pageInfo.hasSessionInteraction;
                            Integer interactionCount = pageInfo.interactionCount;
                            List rawNcaSignals =
                                    Collections.unmodifiableList(pageInfo._ncaPageSignals);
                            List ncaSignals = null;
                            // NCA signals stay null when the page recorded none. Otherwise each
                            // NcaPageSignal is converted into a PageSignalInput carrying its URL,
                            // text, title, images, links and chain index.
                            if (!rawNcaSignals.isEmpty()) {
                                ncaSignals = ListCopier2.copyOf(rawNcaSignals);
                                for (Iterator iterator = rawNcaSignals.iterator();
                                        iterator.hasNext();
                                        ) {
                                    NcaPageSignal signal = (NcaPageSignal) iterator.next();
                                    String sourceUrl = signal.sourceUrl;
                                    int index = signal.urlChainIndex;
                                    List signalImageUrls = signal.imageUrls;
                                    List signalOutboundLinks = signal.outboundLinks;
                                    String signalPageText = signal.pageBodyText;
                                    String signalPageTitle = signal.pageTitle;
                                    ncaSignals.add(new PageSignalInput(sourceUrl, signalPageText, signalPageTitle,
                                            signalImageUrls, signalOutboundLinks, index));
                                }
                            }
                            List externalRequests =
                                    Collections.unmodifiableList(pageInfo._externalUrlRequests);
                            List externalRequestObjs = null;
                            // External URL requests follow the same rule: null when none were
                            // recorded, otherwise one PageSignalInput per request with its URL,
                            // source URL and chain index.
                            if (!externalRequests.isEmpty()) {
                                externalRequestObjs = ListCopier2.copyOf(externalRequests);
                                for (Iterator iterator = externalRequests.iterator();
                                        iterator.hasNext();
                                        ) {
                                    ExternalUrlRequest req = (ExternalUrlRequest) iterator.next();
                                    String url = req.externalUrl;
                                    String source = req.sourceUrl;
                                    int index = req.urlChainIndex;
                                    externalRequestObjs.add(new PageSignalInput(url, source, index, 40));
                                }
                            }
                            // All collected values go to the uploader's executor in one task, so
                            // the remaining upload work runs off the callback thread. Nothing here
                            // waits for it to finish.
                            InjectorHelper.resolveExecutor(uploader.executor)
                                    .execute(
                                            new CloakingScreenshotTask(
                                                    userSession,
                                                    result,
                                                    pageInfo,
                                                    uploader,
                                                    cloakingInput,
                                                    screenshotFuture,
                                                    screenshotFile,
                                                    htmlFile,
                                                    hasSessionInteraction,
                                                    signalType,
                                                    chainLength,
                                                    statusCode,
                                                    scrollX,
                                                    scrollY,
                                                    interactionCount,
                                                    pageText,
                                                    pageTitle,
                                                    trackingCodes,
                                                    simHash,
                                                    simHashText,
                                                    simHashDOM,
                                                    iabSessionId,
                                                    commentId,
                                                    limitedImageUrls,
                                                    outboundLinks,
                                                    redirectChain,
                                                    ncaSignals,
                                                    externalRequestObjs,
                                                    htmlUploadRef));
                        } else {
                            // Files are deleted when the screenshot file is missing or sampling
                            // was declined, so capture files do not pile up on the device.
                            FileHelpers.deleteIfExists(screenshotFile);
                            if (htmlFile != null) {
                                FileHelpers.deleteIfExists(htmlFile);
                            }
                        }
                    } else {
                        // The first failing check names the reason. For example, an empty chain
                        // together with a null screenshot URI logs
                        // invalid_data_redirectChain_empty.
                        String reason;
                        if (redirectChain.isEmpty()) {
                            reason = "invalid_data_redirectChain_empty";
                        } else if (screenshotUri == null) {
                            reason = "invalid_data_screenshotUri_null";
                        } else {
                            String unknown =
                                    trackingCodes == null
                                            ? "invalid_data_trackingCodes_null"
                                            : "invalid_data_unknown";
                            reason = unknown;
                        }
                        CloakingUploader.logInvalidData(pageInfo, reason);
                    }
                }
                // The model pipeline needs an original URL. Without one the branch returns right
                // after the optional upload, and no perf marker is started.
                if (pageInfo.originalUrl != null) {
                    Provider4 perfLoggerProvider = job.perfProvider.provider;
                    ((QuickPerformanceLogger) ProviderFactory.getPerfLogger(perfLoggerProvider)).markerStart(48889857);
                    // Each model path fills one slot of the bundle: firstFuture for cloaking text,
                    // thirdFuture for phishing text, initialFuture for the width classifier and
                    // secondFuture for the detector. Slots of paths that do not run are left
                    // unassigned.
                    FutureBundle bundle = new FutureBundle();
                    // Cloaking text needs page text, the result's text sampling flag and the
                    // cached config switch read below.
                    if (pageInfo.pageText != null
                            && result.shouldCloakingSampleText) {
                        CloakingTextConfig config =
                                (CloakingTextConfig)
                                        InjectorHelper.resolve(job.textConfigHolder);
                        boolean textEnabled;
                        if (!config.cloakingTextInit) {
                            ConfigContext context = config.configContext;
                            textEnabled =
                                    CoroutineUtils.getBooleanParam(
                                            MobileConfigOptions.DEFAULT_OPTIONS,
                                            context,
                                            36310302063460624L);
                            config.cloakingTextValue = textEnabled;
                            config.cloakingTextInit = true;
                        } else {
                            textEnabled = config.cloakingTextValue;
                        }
                        if (textEnabled) {
                            String pageText = pageInfo.pageText;
                            Checks.requireNonNull(pageText);
                            // The default is an immediate TextFeatureResult.EMPTY. Empty page text
                            // keeps that default and only records a perf marker point, so no model
                            // is loaded for it.
                            ListenableFuture futureResult = FutureCallbacks.immediateFuture(TextFeatureResult.EMPTY);
                            int textLength = pageText.length();
                            if (textLength == 0) {
                                ((QuickPerformanceLogger) ProviderFactory.getPerfLogger(perfLoggerProvider))
                                        .markerPoint(48889857, "text_feature_empty");
                            } else {
                                CloakingConfig cloakingConfig = (CloakingConfig) configProvider.get();
                                int textLimit;
                                if (!cloakingConfig.textLimitInit) {
                                    ConfigContext context = cloakingConfig.configContext;
                                    textLimit =
                                            (int) CoroutineUtils.getLongParam(
                                                    MobileConfigOptions.DEFAULT_OPTIONS, context, 36591777040760980L);
                                    cloakingConfig.textLimit = textLimit;
                                    cloakingConfig.textLimitInit = true;
                                } else {
                                    textLimit = cloakingConfig.textLimit;
                                }
                                String truncatedText = pageText;
                                // Text longer than the cached limit is cut to its first textLimit
                                // characters. For example, a limit of 5000 and 7200 characters of
                                // text sends only the first 5000 to the model.
                                if (textLength > textLimit) {
                                    truncatedText = pageText.subSequence(0, textLimit).toString();
                                }
                                TextFeatureHelper helper = (TextFeatureHelper) InjectorHelper.resolve(job.textFeatureHolder);
                                SettableFuture future = CoroutineUtils.createFuture();
                                Object service = ServiceLocator4.getService(userSession, 259).get();
                                // Chain for one model: the background future feeds a ModelTask
                                // through createExecutorFuture, then createMappedFuture applies
                                // TextFeatureCallback to the truncated text. The whole chain
                                // becomes the future stored in the bundle.
                                SettableFuture modelFuture = submitToBackground(helper.provider);
                                ModelTask task = new ModelTask(1, helper, service, future);
                                Provider4 executorProvider = helper.executorProvider;
                                AsyncTransformFuture asyncFuture = MessengerHelpers.createExecutorFuture(executorProvider, task, modelFuture);
                                futureResult = MessengerHelpers.createMappedFuture(executorProvider, new TextFeatureCallback(userSession, helper, truncatedText, 0), asyncFuture);
                            }
                            bundle.firstFuture = futureResult;
                        }
                    }
                    // Phishing text is gated separately from cloaking text, so the same page text
                    // can feed both models, only one, or neither.
                    if (pageInfo.pageText != null
                            && result.shouldPhishingSampleText) {
                        CloakingTextConfig config =
                                (CloakingTextConfig)
                                        InjectorHelper.resolve(job.textConfigHolder);
                        boolean textEnabled;
                        if (!config.phishingTextInit) {
                            ConfigContext context = config.configContext;
                            textEnabled =
                                    CoroutineUtils.getBooleanParam(
                                            MobileConfigOptions.DEFAULT_OPTIONS,
                                            context,
                                            36310302064509209L);
                            config.phishingTextValue = textEnabled;
                            config.phishingTextInit = true;
                        } else {
                            textEnabled = config.phishingTextValue;
                        }
                        if (textEnabled) {
                            String pageText = pageInfo.pageText;
                            Checks.requireNonNull(pageText);
                            PhishingConfig phishingConfig =
                                    (PhishingConfig)
                                            InjectorHelper.resolve(job.phishingHolder);
                            boolean isCarouselScreenshotEnabled;
                            // The carousel screenshot setting is read only on this path and is
                            // handed to PhishingCallback along with the truncated text.
                            if (!phishingConfig.init) {
                                ConfigContext context = phishingConfig.configContext;
                                isCarouselScreenshotEnabled =
                                        CoroutineUtils.getBooleanParam(
                                                MobileConfigOptions.DEFAULT_OPTIONS,
                                                context,
                                                36310302061232393L);
                                phishingConfig.value = isCarouselScreenshotEnabled;
                                phishingConfig.init = true;
                            } else {
                                isCarouselScreenshotEnabled = phishingConfig.value;
                            }
                            ListenableFuture futureResult = FutureCallbacks.immediateFuture(TextFeatureResult.EMPTY);
                            int textLength = pageText.length();
                            if (textLength == 0) {
                                ((QuickPerformanceLogger) ProviderFactory.getPerfLogger(perfLoggerProvider))
                                        .markerPoint(48889857, "text_feature_empty");
                            } else {
                                CloakingConfig cloakingConfig = (CloakingConfig) configProvider.get();
                                int textLengthLimit;
                                if (!cloakingConfig.phishingTextLimitInit) {
                                    ConfigContext context = cloakingConfig.configContext;
                                    textLengthLimit =
                                            (int) CoroutineUtils.getLongParam(
                                                    MobileConfigOptions.DEFAULT_OPTIONS, context, 36591777041678489L);
                                    cloakingConfig.phishingTextLimit = textLengthLimit;
                                    cloakingConfig.phishingTextLimitInit = true;
                                } else {
                                    textLengthLimit = cloakingConfig.phishingTextLimit;
                                }
                                String truncatedText = pageText;
                                // Phishing text uses its own cached limit, separate from the
                                // cloaking text limit. For example, limits of 2000 here and 5000
                                // there send different prefixes of the same page.
                                if (textLength > textLengthLimit) {
                                    truncatedText =
                                            pageText.subSequence(0, textLengthLimit).toString();
                                }
                                PhishingDetector detector =
                                        (PhishingDetector)
                                                InjectorHelper.resolve(job.phishingDetectorHolder);
                                SettableFuture future = CoroutineUtils.createFuture();
                                Object service = ServiceLocator4.getService(userSession, 259).get();
                                SettableFuture modelFuture = submitToBackground(detector.provider);
                                ModelTask task = new ModelTask(2, detector, service, future);
                                Provider4 executorProvider = detector.executorProvider;
                                AsyncTransformFuture asyncFuture = MessengerHelpers.createExecutorFuture(executorProvider, task, modelFuture);
                                futureResult = MessengerHelpers.createMappedFuture(executorProvider, new PhishingCallback(userSession, detector, truncatedText, isCarouselScreenshotEnabled), asyncFuture);
                            }
                            bundle.thirdFuture = futureResult;
                        }
                    }
                    // Image models run when either the cloaking or the phishing image sampling
                    // flag is set, and both share the URI list built below.
                    if (result.shouldCloakingSampleImages
                            || result.shouldPhishingSampleImages) {
                        CloakingConfig countConfig = (CloakingConfig) configProvider.get();
                        int imageCount;
                        if (!countConfig.imageCountInit) {
                            ConfigContext context = countConfig.configContext;
                            imageCount =
                                    (int) CoroutineUtils.getLongParam(
                                            MobileConfigOptions.DEFAULT_OPTIONS, context, 36591777038270607L);
                            countConfig.imageCount = imageCount;
                            countConfig.imageCountInit = true;
                        } else {
                            imageCount = countConfig.imageCount;
                        }
                        CloakingConfig config2 = (CloakingConfig) configProvider.get();
                        int imageLimit;
                        if (!config2.imageLimitInit) {
                            ConfigContext context = config2.configContext;
                            imageLimit =
                                    (int) CoroutineUtils.getLongParam(
                                            MobileConfigOptions.DEFAULT_OPTIONS, context, 36591777042202780L);
                            config2.imageLimit = imageLimit;
                            config2.imageLimitInit = true;
                        } else {
                            imageLimit = config2.imageLimit;
                        }
                        // The larger of the two caps limits how many URIs are prepared. For
                        // example, imageCount 3 and imageLimit 5 prepare up to 5, and each model
                        // then applies its own cap.
                        int totalLimit = Math.max(imageCount, imageLimit);
                        Set imageUrls = Collections.unmodifiableSet(pageInfo._imagesUrl);
                        Map imageSizes = Collections.unmodifiableMap(pageInfo._imagesSizes);
                        List imageUrlList = CollectionFactory.newArrayListOf(imageUrls);
                        Map imageAreaMap = CollectionFactory.newHashMap();
                        for (Iterator iterator = imageUrlList.iterator();
                                iterator.hasNext();
                                ) {
                            Integer area;
                            Object url = iterator.next();
                            // Images without a size entry get area 0, so they still take part in
                            // the sort with the smallest area value.
                            if (imageSizes.get(url) != null) {
                                Object sizeData = imageSizes.get(url);
                                Checks.requireNonNull(sizeData);
                                long width = ((ImageSize) sizeData).width;
                                sizeData = imageSizes.get(url);
                                Checks.requireNonNull(sizeData);
                                area = (int) width * (int) ((ImageSize) sizeData).height;
                            } else {
                                area = 0;
                            }
                            imageAreaMap.put(url, area);
                        }
                        List entryList = CollectionFactory.newArrayListOf(imageAreaMap.entrySet());
                        // URLs are taken in the order EntryComparator gives the area entries, so
                        // that comparator decides which images fall within totalLimit.
                        ListSorter.sortBy(entryList, EntryComparator.INSTANCE);
                        List sortedImageUrls = CollectionFactory.newArrayList();
                        for (Iterator iterator = entryList.iterator();
                                iterator.hasNext();
                                ) {
                            sortedImageUrls.add(CollectionFactory.nextValue(iterator));
                        }
                        ImmutableList.Builder listBuilder = ImmutableList.builder();
                        int imageIndex = 0;
                        for (Iterator iterator = sortedImageUrls.iterator();
                                iterator.hasNext();
                                ) {
                            String imageUrl = CollectionFactory.nextString(iterator);
                            // The count check comes first and imageIndex grows only when a URI is
                            // added. Null or unparsable URLs are skipped without using up any of
                            // the limit.
                            if (imageIndex >= totalLimit) break;
                            if (imageUrl == null) {
                                continue;
                            }
                            Uri uri;
                            try {
                                uri = UriParser.parse(imageUrl);
                            } catch (Exception e) {
                                continue;
                            }
                            // Only URIs that have a query are examined; others are added
                            // unchanged.
                            String queryString = uri.getEncodedQuery();
                            if (queryString != null) {
                                // Drop the query parameters listed in STRIPPED_PARAMS
                                List filteredQueryParts = CollectionFactory.newArrayList();
                                boolean containsStripped = false;
                                List queryParts =
                                        StringHelpers.split(
                                                queryString, new String[] {"&"}, Integer.MAX_VALUE);
                                for (Iterator iterator2 = queryParts.iterator(); iterator2.hasNext(); ) {
                                    String queryPart = CollectionFactory.nextString(iterator2);
                                    // A part without '=' uses the whole part as its key. Keys are
                                    // compared after Uri.decode, so a percent-encoded name still
                                    // matches its entry in STRIPPED_PARAMS.
                                    int equalsIndex = StringHelpers.indexOf(queryPart, '=', 0);
                                    String key =
                                            equalsIndex == -1
                                                    ? queryPart
                                                    : queryPart.substring(0, equalsIndex);
                                    String decodedKey = Uri.decode(key);
                                    if (CloakingJob.STRIPPED_PARAMS.contains(decodedKey)) {
                                        containsStripped = true;
                                    } else {
                                        filteredQueryParts.add(queryPart);
                                    }
                                }
                                String encodedQuery = null;
                                // The URI is rebuilt only if some part was dropped, so untouched
                                // URIs keep their original encoding. For example, if
                                // STRIPPED_PARAMS held x, a=1&x=2 becomes a=1; if every part is
                                // dropped, encodedQuery stays null and the query is removed.
                                if (containsStripped) {
                                    Uri.Builder builder = uri.buildUpon();
                                    if (!filteredQueryParts.isEmpty()) {
                                        encodedQuery = MessagingHelpers2.joinItems("&", filteredQueryParts);
                                    }
                                    uri = builder.encodedQuery(encodedQuery).build();
                                    Checks.checkNotNullValue(uri);
                                }
                            }
                            listBuilder.add(uri);
                            imageIndex++;
                        }
                        ImmutableList imageUriList = ListBuilders.build(listBuilder);
                        Provider4 modelConfigProvider = job.modelConfigHolder.provider;
                        ModelConfig modelConfig = (ModelConfig) modelConfigProvider.get();
                        boolean widthEnabled;
                        // The width classifier path selects images with the width threshold passed
                        // as both threshold arguments, capped at imageCount.
                        if (!modelConfig.widthInit) {
                            ConfigContext context = modelConfig.configContext;
                            widthEnabled =
                                    CoroutineUtils.getBooleanParam(
                                            MobileConfigOptions.DEFAULT_OPTIONS,
                                            context,
                                            2342153311275778315L);
                            modelConfig.widthEnabled = widthEnabled;
                            modelConfig.widthInit = true;
                        } else {
                            widthEnabled = modelConfig.widthEnabled;
                        }
                        ImmutableList widthFilteredImages = null;
                        if (widthEnabled) {
                            widthFilteredImages =
                                    CloakingJob.filterImages(
                                            job,
                                            imageUriList,
                                            ((ModelConfig) modelConfigProvider.get()).getWidthThreshold(),
                                            ((ModelConfig) modelConfigProvider.get()).getWidthThreshold(),
                                            imageCount);
                            ListenableFuture widthFuture;
                            // An empty selection resolves at once to an empty list, so no
                            // classifier is resolved and no model is scheduled.
                            if (widthFilteredImages.isEmpty()) {
                                widthFuture =
                                        FutureCallbacks.immediateFuture(Collections.EMPTY_LIST);
                            } else {
                                ClassifierHolder classifierHolder =
                                        (ClassifierHolder)
                                                InjectorHelper.resolve(job.classifierHolder);
                                Object owner =
                                        InjectorHelper.resolve(job.ownerHolder);
                                SettableFuture classifierFuture = CoroutineUtils.createFuture();
                                ServiceHolder serviceHolder = ServiceLocator4.getService(userSession, 259);
                                SettableFuture modelFuture = submitToBackground(classifierHolder.backgroundProvider);
                                ModelTask task = new ModelTask(0, classifierHolder, serviceHolder, classifierFuture);
                                Provider4 executorProvider = classifierHolder.executorProvider;
                                AsyncTransformFuture asyncFuture = MessengerHelpers.createExecutorFuture(executorProvider, task, modelFuture);
                                // ContextWrapper2 gets mode 0 here and mode 1 on the detector
                                // path; otherwise both paths are built the same way from different
                                // holders.
                                widthFuture = MessengerHelpers.createExecutorFuture(executorProvider, new ContextWrapper2(0, userSession, widthFilteredImages, classifierHolder, owner), asyncFuture);
                            }
                            bundle.initialFuture = widthFuture;
                        }
                        ModelConfig modelConfig4 = (ModelConfig) modelConfigProvider.get();
                        boolean isVisualFaceEnabled;
                        // The detector path has its own cached switch and runs whether or not the
                        // width path ran.
                        if (!modelConfig4.heightInit) {
                            ConfigContext context = modelConfig4.configContext;
                            isVisualFaceEnabled =
                                    CoroutineUtils.getBooleanParam(
                                            MobileConfigOptions.DEFAULT_OPTIONS,
                                            context,
                                            36310302064378136L);
                            modelConfig4.heightEnabled = isVisualFaceEnabled;
                            modelConfig4.heightInit = true;
                        } else {
                            isVisualFaceEnabled = modelConfig4.heightEnabled;
                        }
                        if (isVisualFaceEnabled) {
                            AbstractCollection heightFilteredImages;
                            // Reuse the first selection when both use the same thresholds
                            if (widthFilteredImages != null
                                    && ((ModelConfig) modelConfigProvider.get()).getAreaThreshold()
                                            == ((ModelConfig) modelConfigProvider.get()).getHeightThreshold()
                                    && ((ModelConfig) modelConfigProvider.get()).getAreaThreshold()
                                            == ((ModelConfig) modelConfigProvider.get()).getWidthThreshold()) {
                                heightFilteredImages =
                                        ImmutableList.copyOf(
                                                widthFilteredImages.subList(
                                                        0, Math.min(imageLimit, widthFilteredImages.size())));
                            } else {
                                heightFilteredImages =
                                        CloakingJob.filterImages(
                                                job,
                                                imageUriList,
                                                ((ModelConfig) modelConfigProvider.get()).getAreaThreshold(),
                                                ((ModelConfig) modelConfigProvider.get()).getHeightThreshold(),
                                                imageLimit);
                            }
                            ListenableFuture heightFuture;
                            // As on the width path, an empty selection resolves at once to an
                            // empty list without touching the detector.
                            if (heightFilteredImages.isEmpty()) {
                                heightFuture =
                                        FutureCallbacks.immediateFuture(Collections.EMPTY_LIST);
                            } else {
                                DetectorHolder detectorHolder = (DetectorHolder)
                                                InjectorHelper.resolve(job.detectorHolder);
                                Object owner =
                                        InjectorHelper.resolve(job.ownerHolder);
                                SettableFuture detectorFuture = CoroutineUtils.createFuture();
                                ServiceHolder serviceHolder = ServiceLocator4.getService(userSession, 259);
                                SettableFuture modelFuture = submitToBackground(detectorHolder.detectorProvider);
                                ModelTask task = new ModelTask(3, detectorHolder, serviceHolder, detectorFuture);
                                Provider4 executorProvider = detectorHolder.executorProvider;
                                AsyncTransformFuture asyncFuture = MessengerHelpers.createExecutorFuture(executorProvider, task, modelFuture);
                                heightFuture = MessengerHelpers.createExecutorFuture(executorProvider, new ContextWrapper2(1, userSession, heightFilteredImages, detectorHolder, owner), asyncFuture);
                            }
                            bundle.secondFuture = heightFuture;
                        }
                    }
                    Provider4 executorProvider = job.ownerHolder.provider;
                    // The same executor runs the aggregate and the final callback. A null executor
                    // throws before anything is registered.
                    CallbackExecutor executor = (CallbackExecutor) executorProvider.get();
                    // The aggregate is built over initialFuture and firstFuture. ResultMapper
                    // receives the whole bundle, so it can read every slot once the aggregate
                    // completes.
                    ImmutableList futuresList =
                            ImmutableList.copyOf(
                                    (Iterable)
                                            SetFactory2.asList(
                                                    new ListenableFuture[] {
                                                        bundle.initialFuture, bundle.firstFuture
                                                    }));
                    ResultMapper mapper = new ResultMapper(bundle, 3);
                    if (executor == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    ListenerAggregate finalFuture =
                            new ListenerAggregate(futuresList, mapper, executor, false);
                    // TaggedCallback2 with type 1 gets the page info, job and session and handles
                    // the combined result, including the perf marker started above.
                    FutureCallbacks.addCallback(
                            new TaggedCallback2(1, pageInfo, job, userSession),
                            finalFuture,
                            (CallbackExecutor) executorProvider.get());
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                // Types 1 and 2 both run when a chat-head badge animation completes. A dismissed
                // or detached counter skips all UI work and only logs an early return.
                BadgeCounter counter = (BadgeCounter) owner;
                int FLAKY_VALUE = BadgeCounter.FLAKY_VALUE;
                boolean shouldEarlyReturn =
                        counter.isDismissed || !counter.isAttached;
                if (!shouldEarlyReturn) {
                    BadgeState badgeState =
                            (BadgeState) extra;
                    // State is applied and the pending target is cleared before the bubble view is
                    // checked, so both happen even if the null check below throws.
                    BadgeCounter.applyState(badgeState, counter);
                    MessagingUtils.setValue(target, null);
                    BubbleView bubbleView = counter.bubbleView;
                    if (bubbleView == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    // The view is laid out before its visibility is checked, and is read again
                    // afterwards in case it has been cleared.
                    ViewLayoutHelper.ensureLaidOut(bubbleView);
                    View view = counter.bubbleView;
                    if (view == null) {
                        return;
                    }
                    ThreadKey threadKey = (ThreadKey) key;
                    // 0 is View.VISIBLE. An already visible bubble returns quietly; a hidden one
                    // is forced visible and, when a thread key exists, logged as
                    // CHAT_HEAD_FLAKY_UI_EVENT.
                    if (view.getVisibility() == 0) {
                        return;
                    }
                    view.setVisibility(0);
                    if (threadKey != null) {
                        ThreadEventLogger logger =
                                (ThreadEventLogger)
                                        InjectorHelper.resolve(counter.threadEventProvider);
                        FbUserSession userSession = counter.userSession;
                        ThreadEventLogger.logThreadEvent(
                                userSession,
                                logger,
                                threadKey,
                                "CHAT_HEAD_FLAKY_UI_EVENT");
                    }
                    return;
                } else {
                    ThreadKey threadKey = (ThreadKey) key;
                    // Type 1 logs only when a thread key was supplied, because the key is allowed
                    // to be null.
                    if (threadKey != null) {
                        ThreadEventLogger logger =
                                (ThreadEventLogger)
                                        InjectorHelper.resolve(counter.threadEventProvider);
                        FbUserSession userSession = counter.userSession;
                        ThreadEventLogger.logThreadEvent(
                                userSession,
                                logger,
                                threadKey,
                                "CHAT_HEAD_ANIMATION_EARLY_RETURN");
                    }
                    return;
                }
            }
            case 2: {
                BadgeCounter counter2 = (BadgeCounter) owner;
                boolean shouldEarlyReturn2 =
                        counter2.isDismissed || !counter2.isAttached;
                // Type 2 never changes visibility. It logs the flaky event when the bubble is not
                // visible and then clears the thread's entry in ThreadStateRegistry.
                if (!shouldEarlyReturn2) {
                    BadgeState badgeState2 =
                            (BadgeState) extra;
                    BadgeCounter.applyState(badgeState2, counter2);
                    MessagingUtils.setValue(target, null);
                    BubbleView bubbleView2 = counter2.bubbleView;
                    if (bubbleView2 == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    ViewLayoutHelper.ensureLaidOut(bubbleView2);
                    View view2 = counter2.bubbleView;
                    if (view2 != null) {
                        ThreadKey threadKey = (ThreadKey) key;
                        if (view2.getVisibility() != 0) {
                            ThreadEventLogger logger =
                                    (ThreadEventLogger)
                                            InjectorHelper.resolve(counter2.threadEventProvider);
                            FbUserSession userSession2 = counter2.userSession;
                            ThreadEventLogger.logThreadEvent(
                                    userSession2,
                                    logger,
                                    threadKey,
                                    "CHAT_HEAD_FLAKY_UI_EVENT");
                        }
                    }
                    // The registry entry is cleared only on this path; the early-return branch
                    // leaves it in place.
                    ThreadStateRegistry.instance.clearThread((ThreadKey) key);
                    return;
                } else {
                    // Unlike type 1, this branch logs without checking the thread key for null.
                    ThreadKey threadKey = (ThreadKey) key;
                    ThreadEventLogger logger =
                            (ThreadEventLogger)
                                    InjectorHelper.resolve(counter2.threadEventProvider);
                    FbUserSession userSession2 = counter2.userSession;
                    ThreadEventLogger.logThreadEvent(
                            userSession2,
                            logger,
                            threadKey,
                            "CHAT_HEAD_ANIMATION_EARLY_RETURN");
                    return;
                }
            }
            case 3: {
                OperationResult opResult = (OperationResult) arg;
                // getClass() throws NullPointerException on a null result, so a missing result is
                // rejected before any field is read.
                opResult.getClass();
                // An unsuccessful OperationResult is wrapped in a ServiceException and passed to
                // onFailure, so service errors and thrown exceptions share the same error
                // handling.
                if (!opResult.success) {
                    ServiceException ex =
                            new ServiceException(opResult);
                    onFailure(ex);
                    return;
                }
                NonceRequestState requestState =
                        (NonceRequestState) target;
                PaymentsLogger2 logger2 =
                        requestState.logger;
                PaymentsLoggingSessionData sessionData =
                        requestState.sessionData;
                PaymentItemType itemType =
                        requestState.itemType;
                logger2.logSuccess((PaymentsFlowStep) extra, sessionData, itemType);
                // The nonce is stored only when the result carries a non-empty string, while
                // success is logged either way.
                if (!TextHelpers.isNullOrEmpty(opResult.resultDataString)) {
                    NonceStore nonceStore = requestState.nonceStore;
                    nonceStore.store(opResult.resultDataString);
                }
                EnterPinV2Fragment fragment = (EnterPinV2Fragment) owner;
                BioPromptResources resources = (BioPromptResources) requestState.contextProvider.get();
                Context context2 = resources.context;
                // The prompt text comes from two app string resources, the second resolved against
                // the theme supplied by the color provider.
                String string1 = context2.getString(2132023664);
                String string2 = RuntimeHelpers.getString(
                        context2, ((ThemeProvider) resources.colorProvider.get()).getTheme(LazyMode.FIRST), 2132023693);
                BioPromptContent bioContent = new BioPromptContent("", string2, "", string1);
                FragmentActivity activity = fragment.getActivity();
                // The flag is set only when the hosting activity is a PaymentPinV2Activity, and
                // the prompt launches whatever the activity type.
                if (activity instanceof PaymentPinV2Activity) {
                    ((PaymentPinV2Activity) activity).bioPromptShown = true;
                }
                EnterPinV2Fragment.launchBioPrompt(bioContent, fragment);
                return;
            }
            case 4: {
                P2pDeclineTask task4 = (P2pDeclineTask) target;
                P2pPaymentData paymentData =
                        (P2pPaymentData) extra;
                P2pPaymentConfig paymentConfig =
                        (P2pPaymentConfig) key;
                P2pEventType eventType = P2pEventType.DECLINE_REQUEST_SUCCESS;
                // Logs DECLINE_REQUEST_SUCCESS with the config and payment data, then a "success"
                // event of PAYMENT severity to the event sink.
                task4.client.log(eventType, paymentConfig, paymentData);
                ValueHolder6 eventSink = task4.eventSink;
                Context context3 = task4.context;
                EventBuilder eventBuilder =
                        EventFactory.create(context3, "success");
                EventType severity = EventType.PAYMENT;
                eventBuilder.setSeverity(severity);
                eventSink.log(eventBuilder);
                CardFormListener listener = task4.listener;
                // The listener is optional; without one the branch ends after logging.
                if (listener == null) {
                    return;
                }
                CardFormListener.notify(null, listener, LazyMode.DEFAULT);
                return;
            }
            case 5: {
                AddPaymentCardResult addCardResult = (AddPaymentCardResult) arg;
                AnimationEventBuilder eventBuilder = ProviderHelpers.newAnimationEventBuilder();
                eventBuilder.setTarget(target);
                String credentialId = null;
                // A null card result leaves both the credential id and the money transfer flag
                // null in the event instead of throwing.
                if (addCardResult != null) {
                    credentialId = addCardResult.credentialId;
                }
                eventBuilder.setCredentialId(credentialId);
                Boolean isMoneyTransferEnabled = null;
                if (addCardResult != null) {
                    isMoneyTransferEnabled = Boolean.valueOf(addCardResult.isMoneyTransferEnabled);
                }
                // On success the callback comes from owner; onFailure type 5 reads it from extra,
                // so callers must fill both slots to match.
                ProviderHelpers.handleGarvoriaState(
                        AnimationEventBuilder.build(eventBuilder, isMoneyTransferEnabled, 2), (CallbackFunction1) owner, key);
                return;
            }
            case 6: {
                ArchiveGridResult result = (ArchiveGridResult) arg;
                // Any missing level in the GraphQL tree falls through to Presenter.handleEmpty;
                // only a complete tree reaches onLoaded.
                if (result != null) {
                    Object payload = result.getPayload();
                    if (payload != null) {
                        GraphQlTree rootTree = CoroutineUtils.getTreeValue((GraphQlTree) payload, GraphQlTreeType.class, 1646153374, 520133772);
                        if (rootTree != null) {
                            GraphQlTreeType actionTree = (GraphQlTreeType) rootTree.getCachedNullableTree(844338350, GraphQlTreeType.class, 14789492);
                            if (actionTree != null) {
                                DialogStateData dialogStateData = (DialogStateData) key;
                                // The dialog tree is stored before the items are built, so it is
                                // set even if the action list is empty.
                                dialogStateData.dialogTree = actionTree;
                                AbstractCollection actions = actionTree.getCachedTreeList(373310922, GraphQlTreeType.class, -686348469);
                                ArrayList guidedActions = CollectionFactory.newArrayList();

                                for (Iterator iterator = actions.iterator(); iterator.hasNext();) {
                                    GraphQlTree action = ResultWrapper.nextNode(iterator);
                                    boolean isNegative = action.getBooleanValue(100490491);
                                    // An action is kept if it is flagged negative, if its enum
                                    // type is in NEGATIVE_ACTIONS, or if its type name is
                                    // NegativeFeedbackRedirectAction; all other actions are
                                    // skipped.
                                    if (!isNegative) {
                                        Enum actionType = action.getCachedEnum(-501377101, EntityReference.DEFAULT_ENUM);
                                        String typeName = action.getTypeName();
                                        if (!ActionTypeSets.NEGATIVE_ACTIONS.contains(actionType)
                                                && !"NegativeFeedbackRedirectAction".equals(typeName)) {
                                            continue;
                                        }
                                    }
                                    GraphQlTree idTree = (GraphQlTree) action.getTree(GraphQlTreeType.class, 1172697626);
                                    // Missing id, title and description become empty strings,
                                    // while missing preview title and subtitle stay null.
                                    String actionDescription = "";
                                    String actionId = idTree != null ? idTree.getStringValue() : "";
                                    GraphQlTree titleTree = CoroutineUtils.getTreeValue(action, GraphQlTreeType.class, -2060497896, -1345172701);
                                    String title = titleTree != null ? titleTree.getStringValue() : "";
                                    GraphQlTree previewTitleTree = CoroutineUtils.getTreeValue(action, GraphQlTreeType.class, 1232361316, -1323033347);
                                    String previewSubtitle = null;
                                    String previewTitle = previewTitleTree != null ? previewTitleTree.getStringValue() : null;
                                    GraphQlTree previewSubtitleTree = CoroutineUtils.getTreeValue(action, GraphQlTreeType.class, -294884468, -1697601926);
                                    if (previewSubtitleTree != null) {
                                        previewSubtitle = previewSubtitleTree.getStringValue();
                                    }
                                    String cachedDescription = action.getCachedNullableString(-2041518573);
                                    if (cachedDescription != null) {
                                        actionDescription = cachedDescription;
                                    }
                                    String idValue = action.getIdValue();
                                    String urlValue = action.getUrlValue();
                                    String itemTypeName = action.getTypeName();
                                    EntityReference itemType = (EntityReference) action.getCachedEnum(-501377101, EntityReference.DEFAULT_ENUM);
                                    boolean visible = action.getBooleanValue(-287239388);
                                    boolean enabled = action.getBooleanValue(-1175081037);
                                    GuidedActionItem item = new GuidedActionItem();
                                    item.state = LazyMode.DEFAULT;
                                    item.id = idValue;
                                    item.actionId = actionId;
                                    item.title = title;
                                    item.previewTitle = previewTitle;
                                    item.previewSubtitle = previewSubtitle;
                                    item.url = urlValue;
                                    item.typeName = itemTypeName;
                                    item.actionType = itemType;
                                    item.visible = visible;
                                    item.selected = false;
                                    // Items start in LazyMode.DEFAULT and move to ACTIVE only when
                                    // visible; selected always starts false.
                                    if (visible) {
                                        item.state = LazyMode.ACTIVE;
                                    }
                                    item.enabled = enabled;
                                    item.isNegative = isNegative;
                                    item.actionDescription = actionDescription;
                                    guidedActions.add(item);
                                }
                                // The item list is replaced, while cachedStrings is appended to
                                // with addAll, so strings from earlier loads stay in it.
                                dialogStateData.guidedActionItems = guidedActions;
                                GraphQlTree stringsTree = CoroutineUtils.getTreeValue(rootTree, GraphQlTreeType.class, 947624312, -880149292);
                                if (stringsTree != null) {
                                    ImmutableList callbackStrings = stringsTree.getCachedStringList(-311781630);
                                    dialogStateData.cachedStrings.addAll(callbackStrings);
                                }
                                // onLoaded is called only after items and strings have been
                                // written to the shared DialogStateData.
                                Presenter presenter = (Presenter) owner;
                                presenter.onLoaded();
                                return;
                            }
                        }
                    }
                }
                Presenter.handleEmpty(owner);
                return;
            }
            // FIDO2 registration: every required field is checked first, and any missing or empty
            // one ends the branch without notifying anyone.
            case 7: {
                try {
                    ArchiveGridResult result7 = (ArchiveGridResult) arg;
                    ExecutorHolder6 holder7 = (ExecutorHolder6) target;
                    if (result7 != null) {
                        Object payload7 = result7.getPayload();
                        if (payload7 != null) {
                            GraphQlPayloadFirst payload = (GraphQlPayloadFirst) payload7;
                            if (payload.getViewer() != null && payload.getViewer().getNode() != null && payload.getViewer().getNode().getAccount() != null && payload.getViewer().getNode().getAccount().getCredentials() != null) {
                                CredentialData data1 = payload.getViewer().getNode().getAccount().getCredentials();
                                if (data1 != null && data1.getUser() != null && !TextUtils.isEmpty(data1.getUser().getId()) && !TextUtils.isEmpty(data1.getUser().getName()) && !TextUtils.isEmpty(data1.getUser().getDisplayName())) {
                                    data1.getUser().getName();
                                    // The user id is sent as its UTF-8 bytes, not decoded from any
                                    // encoding.
                                    PublicKeyCredentialUserEntity userEntity = new PublicKeyCredentialUserEntity(data1.getUser().getId().getBytes("UTF-8"), data1.getUser().getName(), "", data1.getUser().getDisplayName());
                                    if (data1.getRp() != null && !TextUtils.isEmpty(data1.getRp().getId()) && !TextUtils.isEmpty(data1.getRp().getName())) {
                                        data1.getRp().getName();
                                        PublicKeyCredentialRpEntity rpEntity = new PublicKeyCredentialRpEntity(data1.getRp().getId(), data1.getRp().getName(), "");
                                        String attachment = Attachment.PLATFORM.toString();
                                        // Requests a platform authenticator; the other selection
                                        // criteria are left null.
                                        AuthenticatorSelectionCriteria authCriteria = new AuthenticatorSelectionCriteria(attachment, null, null, null);
                                        if (data1.getPubKeyParams() != null && data1.getPubKeyParams().size() > 0) {
                                            List keyParams = CollectionFactory.newArrayList();

                                            // Entries that are null or have a null type are
                                            // skipped, so the parameter list may hold fewer items
                                            // than the payload.
                                            for(int j = 0; j < data1.getPubKeyParams().size(); ++j) {
                                                KeyParam params = (KeyParam)data1.getPubKeyParams().get(j);
                                                if (params != null && params.getType() != null) {
                                                    keyParams.add(new PublicKeyCredentialParameters(params.getType(), params.getAlgorithm()));
                                                }
                                            }

                                            // An empty challenge stops registration after the
                                            // parameters have been built; the challenge is also
                                            // sent as raw UTF-8 bytes.
                                            if (TextUtils.isEmpty(data1.getChallenge())) {
                                                return;
                                            }

                                            byte[] challenge = data1.getChallenge().getBytes("UTF-8");
                                            AttestationConveyancePreference attestation = AttestationConveyancePreference.NONE;
                                            // Attestation is NONE and the payload's timeout is
                                            // converted to a double; the remaining options are
                                            // null.
                                            PublicKeyCredentialCreationOptions creationOptions = new PublicKeyCredentialCreationOptions(
                                                    null,
                                                    null,
                                                    authCriteria,
                                                    rpEntity,
                                                    userEntity,
                                                    null,
                                                    (double)data1.getTimeout(),
                                                    null,
                                                    attestation.toString(),
                                                    null,
                                                    keyParams,
                                                    null,
                                                    challenge
                                            );
                                            FidoClient client = (FidoClient) owner;
                                            Context context3 = (Context) key;
                                            FidoTask fidoTask = client.registerCredential(creationOptions);
                                            Activity activity = ExecutorHolder6.findActivity(context3, holder7);
                                            // Listeners are attached only when an Activity is
                                            // found for the context. DIRECT_EXECUTOR runs them on
                                            // whichever thread completes the task.
                                            if (activity != null) {
                                                FidoResultHandler fidoCallback = new FidoResultHandler(activity, holder7, 1);
                                                fidoTask.addOnSuccessListener(fidoCallback, ExecutorConstants.DIRECT_EXECUTOR);
                                                fidoTask.addOnFailureListener(new ResultListener(holder7, 2), ExecutorConstants.DIRECT_EXECUTOR);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (UnsupportedEncodingException e) {
                }
                return;
            }
            // FIDO2 sign: runs for type 8 and any other value not handled above, using the same
            // slot layout as type 7.
            default: {
                try {
                    ArchiveGridResult result8 = (ArchiveGridResult) arg;
                    ExecutorHolder6 holder8 = (ExecutorHolder6) target;
                    if (result8 != null) {
                        Object payload8 = result8.getPayload();
                        if (payload8 != null) {
                            GraphQlPayloadSecond payload = (GraphQlPayloadSecond) payload8;
                            if (payload.getViewer() != null && payload.getViewer().getNode() != null && payload.getViewer().getNode().getAccount() != null && payload.getViewer().getNode().getAccount().getAuthRequest() != null) {
                                AuthRequest data = payload.getViewer().getNode().getAccount().getAuthRequest();
                                if (data != null && !TextUtils.isEmpty(data.getChallenge())) {
                                    byte[] challenge = data.getChallenge().getBytes("UTF-8");
                                    List allowedCredentials = CollectionFactory.newArrayList();
                                    for(Iterator iterator = data.getAllowedCredentials().iterator(); iterator.hasNext(); ) {
                                        AllowedCredential allowedCredential = (AllowedCredential)iterator.next();
                                        // Credentials missing a type or id are skipped. The id is
                                        // Base64-decoded, the descriptor always uses the
                                        // PUBLIC_KEY type, and INTERNAL is the only transport.
                                        if (!TextUtils.isEmpty(allowedCredential.getType()) && !TextUtils.isEmpty(allowedCredential.getId())) {
                                            allowedCredential.getType();
                                            allowedCredential.getId();
                                            List transports = CollectionFactory.newArrayList();
                                            transports.add(Transport.INTERNAL);
                                            Parcelable.Creator creator = PublicKeyCredentialDescriptor.CREATOR;
                                            String credentialType = PublicKeyCredentialType.PUBLIC_KEY.toString();
                                            byte[] credentialId = Base64.decode(allowedCredential.getId(), 10);
                                            allowedCredentials.add(new PublicKeyCredentialDescriptor(credentialType, credentialId, transports));
                                        }
                                    }
                                    // Signing needs at least one usable credential and a non-empty
                                    // relying party id; otherwise nothing is sent.
                                    if (!allowedCredentials.isEmpty()) {
                                        String rpId = null;
                                        if (!TextUtils.isEmpty(data.getRpId())) {
                                            data.getRpId();
                                            rpId = data.getRpId();
                                        }
                                        if (!TextUtils.isEmpty(rpId)) {
                                            Preconditions3.checkNotNull(rpId);
                                            PublicKeyCredentialRequestOptions signOptions = new PublicKeyCredentialRequestOptions(
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    rpId,
                                                    null,
                                                    null,
                                                    allowedCredentials,
                                                    challenge
                                            );
                                            FidoClient client = (FidoClient) owner;
                                            Context context4 = (Context) key;
                                            FidoTask fidoTask = client.signCredential(signOptions);
                                            Activity activity = ExecutorHolder6.findActivity(context4, holder8);
                                            // As with registration, the result handlers are
                                            // attached only when an Activity is found, and run on
                                            // the completing thread.
                                            if (activity != null) {
                                                FidoResultHandler fidoCallback = new FidoResultHandler(activity, holder8, 2);
                                                fidoTask.addOnSuccessListener(fidoCallback, ExecutorConstants.DIRECT_EXECUTOR);
                                                fidoTask.addOnFailureListener(new ResultListener(holder8, 3), ExecutorConstants.DIRECT_EXECUTOR);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (UnsupportedEncodingException e) {
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        switch (taskType) {
            case 0: {
                // Type 0 failure only logs, so no upload or model work starts when the sampling
                // request fails.
                Checks.checkNotNull(throwable);
                Logger4.logError(
                        "CloakingDetectionBrowserResourceExtractor",
                        "Exception when getting GraphQL custom sampling",
                        throwable);
                return;
            }
            // Badge animation failure: type 1 logs only when a thread key exists. Both types 1 and
            // 2 then cancel the pending future without interrupting it, because the argument is
            // false.
            case 1: {
                Checks.requireValid(throwable, 0);
                if (!(throwable instanceof CancellationException)) {
                    int flakyValue = BadgeCounter.FLAKY_VALUE;
                }

                ThreadKey threadKey = (ThreadKey) key;
                if (threadKey != null) {
                    BadgeCounter badgeCounter = (BadgeCounter) owner;
                    int flakyValue = BadgeCounter.FLAKY_VALUE;
                    ThreadEventLogger eventLogger = (ThreadEventLogger) InjectorHelper.resolve(badgeCounter.threadEventProvider);
                    FbUserSession userSession = badgeCounter.userSession;
                    ThreadEventLogger.logThreadEvent(userSession, eventLogger, threadKey, "CHAT_HEAD_ANIMATION_CALLBACK_FAILED");
                }

                ((SettableFuture) target).cancel(false);
                return;
            }
            case 2: {
                // Unlike type 1, type 2 logs the failure without checking the thread key for null.
                Checks.requireValid(throwable, 0);
                ThreadKey threadKey = (ThreadKey) key;
                BadgeCounter badgeCounter = (BadgeCounter) owner;
                int flakyValue = BadgeCounter.FLAKY_VALUE;
                ThreadEventLogger eventLogger = (ThreadEventLogger) InjectorHelper.resolve(badgeCounter.threadEventProvider);
                FbUserSession userSession = badgeCounter.userSession;
                ThreadEventLogger.logThreadEvent(userSession, eventLogger, threadKey, "CHAT_HEAD_ANIMATION_CALLBACK_FAILED");
                ((SettableFuture) target).cancel(false);
                return;
            }
            case 3: {
                NonceRequestState requestState = (NonceRequestState) target;
                PaymentsFlowStep flowStep = (PaymentsFlowStep)extra;
                PaymentsLoggingSessionData sessionData = requestState.sessionData;
                PaymentItemType itemType = requestState.itemType;
                // Also reached from the success branch when the OperationResult reports failure.
                requestState.logger.logError(flowStep, sessionData, itemType, throwable);
                // Any other Throwable is wrapped with ServiceException.forException so the error
                // code can be checked the same way.
                ServiceException exception = throwable instanceof ServiceException ? (ServiceException) throwable : ServiceException.forException(throwable);
                Logger4.logError("NuxActionController", "Failed to create nonce", exception);
                // A CANCELLED status is logged but not shown, so cancelling does not trigger the
                // controller's error handling.
                if (exception.errorCode != PaymentRequestStatus.CANCELLED) {
                    EnterPinV2Fragment fragment = (EnterPinV2Fragment)owner;
                    PaymentSettingsController controller = (PaymentSettingsController)key;
                    controller.onNonceError(exception, fragment, true);
                }
                return;
            }
            case 4: {
                ServiceException serviceException = ServiceException.forException(throwable);
                P2pDeclineTask task = (P2pDeclineTask) target;
                ValueHolder6 eventMapHolder = task.eventSink;
                Object errorContext = owner;
                Context context = task.context;
                EventBuilder eventBuilder = EventFactory.create(context, "fail");
                EventType severity = EventType.PAYMENT;
                eventBuilder.setSeverity(severity);
                // error_message holds the cause's string form, or null when there is no cause;
                // error_code always holds the error code's string.
                String causeStr = serviceException.getCause() == null ? null : serviceException.getCause().toString();
                eventBuilder.params.put("error_message", causeStr);
                String errorCodeStr = serviceException.errorCode.toString();
                eventBuilder.params.put("error_code", errorCodeStr);
                eventMapHolder.log(eventBuilder);
                // After the event is logged, the original throwable goes to the task's result
                // callback together with owner as context.
                MessengerHelpers.logErrorWithContext(task.resultCallback, errorContext, throwable);
                return;
            }
            case 5: {
                // The failure event is built from target alone, with no credential data, and the
                // callback comes from extra.
                ProviderHelpers.handleGarvoriaState(
                        ProviderHelpers.buildAnimationEvent(ProviderHelpers.newAnimationEventBuilder(), target), (CallbackFunction1) extra, key);
                return;
            }
            case 6: {
                Presenter presenter = (Presenter) owner;
                // Type 6 failure only resets the presenter state; it does not touch the dialog
                // data.
                presenter.setState(LazyMode.DEFAULT);
                return;
            }
            // Types 7 and above have no failure handling, so a failed FIDO lookup is silently
            // ignored.
            default:
                return;
        }
    }
}
