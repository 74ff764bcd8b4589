/*
 * Prepares a shared image for publishing to a stored audience within a deadline, and reports the
 * outcome as an UploadResult2 value. share runs as a resumable suspend function. It checks two
 * feature gates and resolves the stored audience type and id. It then fetches audience lists under
 * a timeout, picks a matching or fallback list with isEligibleAudience, copies the URI's content
 * into a temp file named with a derived extension, and hands a prepared request to the publisher.
 * Values that must survive a suspension live in the ShareContinuation frame, and its label records
 * which of the three suspension points to resume after. The temp file is deleted on the timeout,
 * rejection and error paths, and left in place once the publisher accepts or enqueues the request.
 */
package com.facebook.messaging.quicksnap.usecase.creation;

import common.ArchiveEligibility;
import common.AudienceFetchFailure;
import common.AudienceFetchResult;
import common.AudienceFetchSuccess;
import common.AudienceListRules;
import common.AudienceSheetFactory;
import app.messaging.AudienceStoreAccessor;
import app.messaging.AudienceSurface;
import app.messaging.AudienceTypeResolver;
import common.CommonFunctions;
import common.ContextUtil;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.DelayHelper2;
import common.DelegatedProperty;
import kotlin.Result;
import common.FileNameLambdas;
import common.FileReceiveStatus;
import app.messaging.IntConstants;
import common.LambdaFactory;
import app.messaging.LazyProvider4;
import app.messaging.MobileConfig;
import app.messaging.Preconditions2;
import common.PreparedPublishRequest;
import common.PublishAccepted;
import common.PublishEnqueued;
import common.PublishRejected;
import common.PublishResult;
import app.messaging.QuicksnapSerializer;
import common.ReceiveFileLambda;
import app.messaging.ResultUtils;
import app.messaging.ServiceLocator;
import app.messaging.ServiceLocator3;
import common.SessionConfigs;
import common.ShareContinuation;
import common.StringLookupA;
import common.StringLookupB;
import app.messaging.StringUtils;
import app.messaging.StringUtils2;
import common.TempFileProvider;
import common.TimeoutMath;
import app.messaging.UploadResult2;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapCreationInfo;
import com.facebook.messaging.quicksnap.data.model.QuicksnapMediaType;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

/**
 * Holds the session and lazily resolved providers that share reads; share uses them directly, so
 * they must be set before it is called.
 */
public final class MsgrQuicksnapWearablesShareUsecase {
    /**
     * Used for the eligibility gate, the audience lookups, the fetch and per-session config, and
     * cast to FbUserSessionImpl for the user id, so any other implementation fails with a
     * ClassCastException when the creation info is built.
     */
    public FbUserSession fbUserSession;
    /**
     * Only touched just before the audience fetch; the fetch itself is built from fbUserSession.
     */
    public LazyProvider4 audienceFetcherProvider;
    /**
     * Supplies the long stored as the creation timestamp in the creation info.
     */
    public LazyProvider4 timestampProvider;
    /**
     * Yields both the ArchiveEligibility gate and the MobileConfig for the feature flag, and is
     * touched before each per-session flag read.
     */
    public LazyProvider4 mobileConfigProvider;
    /**
     * Resolves the stored audience type and audience id for the QUICKSNAP surface.
     */
    public LazyProvider4 audienceSettingsProvider;
    public LazyProvider4 auxiliaryProvider;

    /**
     * Decides whether a list may be the share target. It must pass AudienceListRules, have an id
     * not starting with "reply_audience_", and not be disabled. A My Story list also needs
     * includeMyStories, a friends list needs isFriendsStoryEligible, and any other list needs at
     * least one member. For example, a plain list with an empty members list is rejected even when
     * both flags are true. A null id on a non-excluded list fails the precondition check instead
     * of returning false.
     */
    public static final boolean isEligibleAudience(MsgrQuicksnapAudienceList audienceEntry, boolean includeMyStories, boolean isFriendsStoryEligible) {
        if (!AudienceListRules.isExcluded(audienceEntry)) {
            String audienceKey = audienceEntry.id;
            Preconditions2.checkNotNull(audienceKey);
            if (!audienceKey.startsWith("reply_audience_") && !audienceEntry.isDisabled && ((!audienceEntry.isMyStory || includeMyStories) && (audienceEntry.isFriendsList ? isFriendsStoryEligible : !audienceEntry.members.isEmpty()))) {
                return true;
            }
        }
        return false;
    }

    // Suspend state machine: label 1 resumes after the audience fetch, 2 after the file copy, 3 after publishing.
    public final Enum share(Context context, Uri uri, String session, Continuation continuation, long deadlineMs) {
        // Every Throwable from the body, checked or not, is rethrown unchanged through sneakyThrow
        // at the end.
        try {
            String sessionText = session;
            Uri currentUri = uri;
            Context currentContext = context;
            ShareContinuation frame;
            // Reuses the caller's frame only when it is a ShareContinuation with the high label
            // bit set, which marks a resumption. The bit is cleared so the checks below see the
            // plain label 1, 2 or 3. Any other continuation gets a fresh frame starting at label
            // 0.
            resolveFrame: {
                if (continuation instanceof ShareContinuation) {
                    frame = (ShareContinuation) continuation;
                    int startLabel = frame.label;
                    if ((startLabel & 0x80000000) != 0) {
                        frame.label = startLabel - Integer.MIN_VALUE;
                        break resolveFrame;
                    }
                }
                frame = new ShareContinuation(this, continuation);
            }
            // The resumed value is the fetch result, receive status or publish result, depending
            // on the label, or a Result failure that throwOnFailure rethrows.
            Object result = frame.result;
            Enum suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            int publishStarted;
            File file;
            Exception failure;
            onCancelled: {
                onFailure: {
                    onPublished: {
                        long remainingMs;
                        int myStoryFlag;
                        int friendsFlag;
                        long fetchTimeoutMs;
                        TempFileProvider fileProvider;
                        MsgrQuicksnapAudienceList audience;
                        onReceived: {
                            Object audienceId;
                            AudienceType audienceType;
                            // Label 0 is the first entry: it runs the gates and the audience
                            // resolution, then starts the fetch.
                            if (label == 0) {
                                ResultUtils.throwOnFailure(result);
                                ArchiveEligibility eligibility = (ArchiveEligibility) LazyProvider4.get(mobileConfigProvider);
                                FbUserSession userSession = fbUserSession;
                                // Both gates must pass; either one failing ends with
                                // FEATURE_NOT_ENABLED before any audience work.
                                if (!eligibility.isEnabled(userSession)) {
                                    return UploadResult2.FEATURE_NOT_ENABLED;
                                }
                                MobileConfig config = LazyProvider4.getMobileConfig(mobileConfigProvider);
                                if (!CoroutineErrors.getBoolean(ContextUtil.DEFAULT_PARAMS, config, 72341435561746892L)) {
                                    return UploadResult2.FEATURE_NOT_ENABLED;
                                }
                                AudienceTypeResolver resolver = AudienceStoreAccessor.getResolver(audienceSettingsProvider);
                                AudienceSurface surface = AudienceSurface.QUICKSNAP;
                                audienceType = resolver.getAudienceType(userSession, surface);
                                audienceId = AudienceStoreAccessor.getResolver(audienceSettingsProvider).getAudienceId(userSession, surface);
                                // A stored type or a stored id is enough to continue; only when
                                // both are missing is there nothing to match.
                                if (audienceType == null && audienceId == null) {
                                    return UploadResult2.NO_AUDIENCE;
                                }
                                // The fetch budget comes from the time left before deadlineMs and
                                // is capped at 8000 ms. A budget of zero or less means the
                                // deadline is already spent, so no fetch is started.
                                long remaining = deadlineMs - SystemClock.elapsedRealtime();
                                fetchTimeoutMs = Math.min(8000L, TimeoutMath.applySign(remaining < 0L ? -1 : remaining == 0L ? 0 : 1, remaining));
                                if (fetchTimeoutMs <= 0L) {
                                    return UploadResult2.PREPARATION_TIMED_OUT;
                                }
                                // Everything the later steps read after resuming is saved before
                                // label becomes 1, because locals are lost when the method returns
                                // COROUTINE_SUSPENDED.
                                frame.L$0 = context;
                                frame.L$1 = uri;
                                frame.L$2 = session;
                                frame.L$3 = audienceType;
                                frame.L$4 = audienceId;
                                frame.J$0 = deadlineMs;
                                frame.J$1 = fetchTimeoutMs;
                                frame.label = 1;
                                LazyProvider4.touch(audienceFetcherProvider);
                                FbUserSession fetchSession = fbUserSession;
                                // Runs the audience fetch under the timeout. Returning suspended
                                // hands control back to the caller, which re-enters share at label
                                // 1 once the fetch completes.
                                result = DelayHelper2.withTimeout(frame, LambdaFactory.create(new AudienceSheetFactory(fetchSession), null, 55), fetchTimeoutMs);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } else {
                                // Labels other than 1, 2 and 3 mean the frame was resumed in a
                                // state this method never sets, and raise an error.
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            failure = CoroutineErrors.callToResumeError();
                                            throw failure;
                                        }
                                        // Label 3 resumes after publishing; only the
                                        // publish-started flag and the file are needed to handle
                                        // the result or a failure.
                                        publishStarted = frame.I$2;
                                        file = (File) frame.L$10;
                                        try {
                                            try {
                                                // A failure result is rethrown here so that
                                                // cancellations and other errors reach the same
                                                // exits as they do on the direct path.
                                                ResultUtils.throwOnFailure(result);
                                                break onPublished;
                                            } catch (CancellationException cancellation) {
                                                failure = cancellation;
                                                break onCancelled;
                                            }
                                        } catch (Exception error) {
                                            failure = error;
                                            break onFailure;
                                        }
                                    }
                                    // Label 2 resumes after the file copy and restores what
                                    // building the creation info needs, including the chosen
                                    // audience, the file provider and the flags.
                                    remainingMs = frame.J$2;
                                    publishStarted = frame.I$2;
                                    myStoryFlag = frame.I$1;
                                    friendsFlag = frame.I$0;
                                    fetchTimeoutMs = frame.J$1;
                                    deadlineMs = frame.J$0;
                                    file = (File) frame.L$10;
                                    fileProvider = (TempFileProvider) frame.L$9;
                                    audience = (MsgrQuicksnapAudienceList) frame.L$7;
                                    sessionText = (String) frame.L$2;
                                    try {
                                        try {
                                            ResultUtils.throwOnFailure(result);
                                            break onReceived;
                                        } catch (CancellationException cancellation) {
                                            failure = cancellation;
                                            break onCancelled;
                                        }
                                    } catch (Exception error) {
                                        failure = error;
                                        break onFailure;
                                    }
                                }
                                // Label 1 resumes after the fetch and restores the inputs saved
                                // before suspending.
                                fetchTimeoutMs = frame.J$1;
                                deadlineMs = frame.J$0;
                                audienceId = frame.L$4;
                                audienceType = (AudienceType) frame.L$3;
                                sessionText = (String) frame.L$2;
                                currentUri = (Uri) frame.L$1;
                                currentContext = (Context) frame.L$0;
                                ResultUtils.throwOnFailure(result);
                            }
                            // A null result is treated as the fetch running out of time, and the
                            // failure instance means the fetch itself failed. Any type other than
                            // success is an unmatched branch and throws.
                            AudienceFetchResult fetchResult = (AudienceFetchResult) result;
                            if (fetchResult == null) {
                                return UploadResult2.PREPARATION_TIMED_OUT;
                            }
                            if (fetchResult.equals(AudienceFetchFailure.INSTANCE)) {
                                return UploadResult2.AUDIENCE_FETCH_FAILED;
                            }
                            if (!(fetchResult instanceof AudienceFetchSuccess)) {
                                throw CoroutineErrors.noWhenBranchMatched();
                            }
                            List audienceLists = ((AudienceFetchSuccess) fetchResult).audienceLists;
                            // Finds the first list whose id equals the stored audience id, or null
                            // when no list's id equals it.
                            Iterator iterator = audienceLists.iterator();
                            Object none;
                            Object candidate;
                            do {
                                boolean hasNext = iterator.hasNext();
                                none = null;
                                if (!hasNext) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!Preconditions2.areEqual(((MsgrQuicksnapAudienceList) candidate).id, audienceId));
                            MsgrQuicksnapAudienceList selectedAudience = (MsgrQuicksnapAudienceList) candidate;
                            // The friends flag is set when the stored type is FRIENDS or the list
                            // with the stored id is a friends list. The My Story flag copies that
                            // list's isMyStory, and both flags are 0 when no list matched.
                            if (audienceType != AudienceType.FRIENDS && (selectedAudience == null || !selectedAudience.isFriendsList)) {
                                friendsFlag = 0;
                            } else {
                                friendsFlag = 1;
                            }
                            if (selectedAudience != null) {
                                boolean myStory = selectedAudience.isMyStory;
                                myStoryFlag = 1;
                                if (!myStory) {
                                    myStoryFlag = 0;
                                }
                            } else {
                                myStoryFlag = 0;
                            }
                            // A flag of 0 needs no config check and leaves its permission true. A
                            // flag of 1 makes the permission follow a per-session config boolean,
                            // so isEligibleAudience rejects friends or My Story lists only when
                            // that boolean is off for this session.
                            boolean friendsAllowed;
                            if (friendsFlag != 0) {
                                LazyProvider4.touch(mobileConfigProvider);
                                MobileConfig sessionConfig = SessionConfigs.getMobileConfig(fbUserSession);
                                boolean friendsEnabled = CoroutineErrors.getBoolean(ContextUtil.DEFAULT_PARAMS, sessionConfig, 72343772003841938L);
                                friendsAllowed = false;
                                if (friendsEnabled) {
                                    friendsAllowed = true;
                                }
                            } else {
                                friendsAllowed = true;
                            }
                            boolean myStoryAllowed;
                            if (myStoryFlag != 0) {
                                LazyProvider4.touch(mobileConfigProvider);
                                MobileConfig sessionConfig = SessionConfigs.getMobileConfig(fbUserSession);
                                boolean myStoryEnabled = CoroutineErrors.getBoolean(ContextUtil.DEFAULT_PARAMS, sessionConfig, 72341435547722119L);
                                myStoryAllowed = false;
                                if (myStoryEnabled) {
                                    myStoryAllowed = true;
                                }
                            } else {
                                myStoryAllowed = true;
                            }
                            Object fallback = null;
                            if (audienceId == null && audienceType == null) {
                                return UploadResult2.NO_AUDIENCE;
                            }
                            // The preferred target is the list with the stored id that also passes
                            // isEligibleAudience. A stored id whose list is ineligible falls
                            // through to the type-based fallback.
                            Iterator matchIterator = audienceLists.iterator();
                            Object match;
                            MsgrQuicksnapAudienceList entry;
                            do {
                                if (!matchIterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = matchIterator.next();
                                entry = (MsgrQuicksnapAudienceList) match;
                            } while (!Preconditions2.areEqual(entry.id, audienceId) || !isEligibleAudience(entry, myStoryAllowed, friendsAllowed));
                            audience = (MsgrQuicksnapAudienceList) match;
                            if (audience == null) {
                                // Without a stored type there is no fallback to try.
                                if (audienceType == null) {
                                    return UploadResult2.NO_AUDIENCE;
                                }
                                // Fall back to the first eligible list of the preferred audience type.
                                int ordinal = audienceType.ordinal();
                                fallbackSearch: {
                                    Object element;
                                    // Ordinal 2 searches for the first eligible friends list and
                                    // ordinal 1 for the first eligible default list; any other
                                    // ordinal ends with NO_AUDIENCE.
                                    if (ordinal != 2) {
                                        if (ordinal != 1) {
                                            return UploadResult2.NO_AUDIENCE;
                                        }
                                        Iterator fallbackIterator = audienceLists.iterator();
                                        MsgrQuicksnapAudienceList fallbackEntry;
                                        do {
                                            // Running out of lists leaves fallback null, which the
                                            // check after the block turns into NO_AUDIENCE.
                                            if (!fallbackIterator.hasNext()) {
                                                break fallbackSearch;
                                            }
                                            element = fallbackIterator.next();
                                            fallbackEntry = (MsgrQuicksnapAudienceList) element;
                                        } while (!fallbackEntry.isDefaultList || !isEligibleAudience(fallbackEntry, myStoryAllowed, friendsAllowed));
                                    } else {
                                        Iterator fallbackIterator = audienceLists.iterator();
                                        MsgrQuicksnapAudienceList fallbackEntry;
                                        do {
                                            if (!fallbackIterator.hasNext()) {
                                                break fallbackSearch;
                                            }
                                            element = fallbackIterator.next();
                                            fallbackEntry = (MsgrQuicksnapAudienceList) element;
                                        } while (!fallbackEntry.isFriendsList || !isEligibleAudience(fallbackEntry, myStoryAllowed, friendsAllowed));
                                    }
                                    fallback = element;
                                }
                                if ((audience = (MsgrQuicksnapAudienceList) fallback) == null) {
                                    return UploadResult2.NO_AUDIENCE;
                                }
                            }
                            Object mimeResult;
                            // The MIME type lookup is wrapped so that a throwing content resolver
                            // yields a failure value instead of ending the share; a failure then
                            // counts as no type.
                            try {
                                mimeResult = currentContext.getContentResolver().getType(currentUri);
                            } catch (Throwable typeError) {
                                mimeResult = CommonFunctions.createFailure(typeError);
                            }
                            String mimeType = (String) (!(mimeResult instanceof Result.Failure) ? mimeResult : none);
                            Preconditions2.checkNotNullParameter(currentUri, 1);
                            String pathExtension = null;
                            String baseType;
                            String trimmedType;
                            String normalizedType;
                            // The type is taken before any ';', then trimmed and lowercased, so
                            // "Image/JPEG; q=1" becomes "image/jpeg" and matches its case below.
                            if (mimeType != null && (baseType = StringUtils.substringBefore(mimeType, mimeType, ';')) != null && (trimmedType = CommonFunctions.trim(baseType)) != null) {
                                normalizedType = CommonFunctions.toLowerCase(trimmedType);
                            } else {
                                normalizedType = null;
                            }
                            // "jpg" is the extension used when neither the type nor the path
                            // yields one.
                            String extension = "jpg";
                            int index = 0;
                            String typeExtension;
                            mimeLookup: {
                                if (normalizedType != null) {
                                    // The switch on hashCode only preselects a case. Each case
                                    // still compares the full string, and a hash hit with a
                                    // different string falls through to the generic rule below.
                                    switch (normalizedType.hashCode()) {
                                        case -1487464693:
                                            if (normalizedType.equals(StringLookupB.lookupString(144))) {
                                                typeExtension = "heic";
                                                break mimeLookup;
                                            }
                                            break;
                                        case -1487464690:
                                            if (!normalizedType.equals(StringLookupB.lookupString(74))) {
                                                break;
                                            }
                                            typeExtension = "heic";
                                            break mimeLookup;
                                        case -1487394660:
                                            if (!normalizedType.equals("image/jpeg")) {
                                                break;
                                            }
                                            typeExtension = "jpg";
                                            break mimeLookup;
                                        case -879264467:
                                            if (!normalizedType.equals(StringLookupA.get(321))) {
                                                break;
                                            }
                                            typeExtension = "jpg";
                                            break mimeLookup;
                                        default:
                                            break;
                                    }
                                    // For other types that start with the looked-up prefix, the
                                    // subtype after '/' is cut at '+' and stripped of "x-". It is
                                    // used only when it has 1 to 10 characters that are all
                                    // letters or digits; for example, a subtype "x-abc+xml" yields
                                    // "abc".
                                    if (normalizedType.startsWith(StringLookupA.get(320))) {
                                        String subtype = StringUtils.substringAfter(normalizedType, normalizedType, '/');
                                        if (subtype != null) {
                                            String subtypeBase = StringUtils.substringBefore(subtype, subtype, '+');
                                            if (subtypeBase != null) {
                                                typeExtension = StringUtils.removePrefix("x-", subtypeBase);
                                                if (typeExtension != null) {
                                                    int length = typeExtension.length();
                                                    if (1 <= length && length < 11) {
                                                        int position = 0;
                                                        // Reaching the end without a non-alphanumeric
                                                        // character keeps typeExtension and leaves the
                                                        // block; every other outcome resets it to null.
                                                        while (Character.isLetterOrDigit(typeExtension.charAt(position))) {
                                                            if (++position >= length) {
                                                                break mimeLookup;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                typeExtension = null;
                            }
                            // A second candidate comes from the URI's last path segment: its
                            // suffix is lowercased, so "PNG" becomes "png", and kept only when it
                            // has 1 to 10 letters or digits.
                            String lastPathSegment = currentUri.getLastPathSegment();
                            pathLookup: {
                                if (lastPathSegment != null) {
                                    String suffix = StringUtils.fileExtension(lastPathSegment, "");
                                    if (suffix != null) {
                                        String lowerSuffix = CommonFunctions.toLowerCase(suffix);
                                        int suffixLength = lowerSuffix.length();
                                        if (1 <= suffixLength && suffixLength < 11) {
                                            for (; index < suffixLength; index++) {
                                                if (!Character.isLetterOrDigit(lowerSuffix.charAt(index))) {
                                                    break pathLookup;
                                                }
                                            }
                                            pathExtension = lowerSuffix;
                                        }
                                    }
                                }
                            }
                            // The type-derived extension wins over the path-derived one, which in
                            // turn wins over the "jpg" default.
                            if (typeExtension == null) {
                                if (pathExtension != null) {
                                    extension = pathExtension;
                                }
                            } else {
                                extension = typeExtension;
                            }
                            String fileSuffix = StringUtils2.concat(".", extension);
                            // The temp file gets the derived suffix; if the provider cannot create
                            // it, the share ends with RECEIVE_FILE_FAILED before anything is
                            // copied.
                            fileProvider = (TempFileProvider) ServiceLocator.getInstance(fbUserSession, 164203);
                            file = (File) fileProvider.create(FileNameLambdas.create(this, fileSuffix, 37));
                            if (file == null) {
                                return UploadResult2.RECEIVE_FILE_FAILED;
                            }
                            try {
                                try {
                                    // The copy gets only the time left until deadlineMs; if that
                                    // time is already spent, the new file is deleted and the share
                                    // times out.
                                    remainingMs = deadlineMs - SystemClock.elapsedRealtime();
                                    if (remainingMs < 0L || remainingMs <= 0L) {
                                        file.delete();
                                        return UploadResult2.PREPARATION_TIMED_OUT;
                                    }
                                    // Copies the URI's content into the temp file, and is also
                                    // given deadlineMs.
                                    ReceiveFileLambda receiveTask = new ReceiveFileLambda(currentContext, currentUri, this, file, null, 3, deadlineMs);
                                    // Slots no longer needed are cleared, so the frame holds only
                                    // what the label 2 path reads. I$2 = 0 records that publishing
                                    // has not started.
                                    frame.L$0 = null;
                                    frame.L$1 = null;
                                    frame.L$2 = sessionText;
                                    frame.L$3 = null;
                                    frame.L$4 = null;
                                    frame.L$5 = null;
                                    frame.L$6 = null;
                                    frame.L$7 = audience;
                                    frame.L$8 = null;
                                    frame.L$9 = fileProvider;
                                    frame.L$10 = file;
                                    frame.J$0 = deadlineMs;
                                    frame.J$1 = fetchTimeoutMs;
                                    frame.I$0 = friendsFlag;
                                    frame.I$1 = myStoryFlag;
                                    frame.I$2 = 0;
                                    frame.J$2 = remainingMs;
                                    frame.label = 2;
                                    result = DelayHelper2.withTimeout(frame, receiveTask, remainingMs);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    publishStarted = 0;
                                } catch (CancellationException cancellation) {
                                    failure = cancellation;
                                    break onFailure;
                                }
                            } catch (Exception error) {
                                failure = error;
                                break onFailure;
                            }
                        }
                        CancellationException publishCancellation;
                        onPublishCancelled: {
                            PreparedPublishRequest request;
                            try {
                                MsgrQuicksnapCreationInfo info;
                                try {
                                    FileReceiveStatus receiveStatus = (FileReceiveStatus) result;
                                    // A null status counts as a timeout, like TIMED_OUT, and
                                    // FAILED maps to RECEIVE_FILE_FAILED; each path deletes the
                                    // file first.
                                    if (receiveStatus == null || receiveStatus == FileReceiveStatus.TIMED_OUT) {
                                        file.delete();
                                        return UploadResult2.PREPARATION_TIMED_OUT;
                                    }
                                    if (receiveStatus == FileReceiveStatus.FAILED) {
                                        file.delete();
                                        return UploadResult2.RECEIVE_FILE_FAILED;
                                    }
                                    // The deadline is checked again after the copy, so a copy that
                                    // finishes at or past deadlineMs still ends as a timeout.
                                    if (SystemClock.elapsedRealtime() >= deadlineMs) {
                                        file.delete();
                                        return UploadResult2.PREPARATION_TIMED_OUT;
                                    }
                                    // Builds creation info with media type PHOTO from the copied
                                    // file's URI, the session string, the chosen list's id, name,
                                    // subtitle, members and flags, the user id and the timestamp
                                    // from timestampProvider.
                                    String userId = ((FbUserSessionImpl) fbUserSession).userId;
                                    String audienceKey = audience.id;
                                    Uri fileUri = Uri.fromFile(file);
                                    String audienceName = audience.name;
                                    String audienceDescription = audience.subtitle;
                                    List participants = audience.members;
                                    boolean defaultList = audience.isDefaultList;
                                    boolean myStory = audience.isMyStory;
                                    boolean friendsList = audience.isFriendsList;
                                    QuicksnapMediaType mediaType = QuicksnapMediaType.PHOTO;
                                    long createdAt = LazyProvider4.getLong(timestampProvider);
                                    DelegatedProperty[] properties = MsgrQuicksnapCreationInfo.PROPERTIES;
                                    info = new MsgrQuicksnapCreationInfo(fileUri, null, null, mediaType, sessionText, "", "", audienceKey, null,
                                            audienceName, audienceDescription, null, null, null, userId, participants, 0L, createdAt, defaultList, myStory, friendsList, false, false, false);
                                } catch (CancellationException cancellation) {
                                    failure = cancellation;
                                    break onCancelled;
                                }
                                try {
                                    new QuicksnapSerializer();
                                    Preconditions2.checkNotNullParameter(fileProvider, 0);
                                    // The request carries the file provider along with the
                                    // creation info.
                                    request = new PreparedPublishRequest();
                                    request.fileProvider = fileProvider;
                                    request.creationInfo = info;
                                } catch (CancellationException cancellation) {
                                    publishCancellation = cancellation;
                                    break onPublishCancelled;
                                }
                            } catch (Exception error) {
                                failure = error;
                                break onFailure;
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            try {
                                try {
                                    // Before the last suspension, every slot except the file is
                                    // cleared and I$2 becomes 1, so a cancellation reported after
                                    // this point keeps the file.
                                    frame.L$0 = null;
                                    frame.L$1 = null;
                                    frame.L$2 = null;
                                    frame.L$3 = null;
                                    frame.L$4 = null;
                                    frame.L$5 = null;
                                    frame.L$6 = null;
                                    frame.L$7 = null;
                                    frame.L$8 = null;
                                    frame.L$9 = null;
                                    frame.L$10 = file;
                                    frame.L$11 = null;
                                    frame.L$12 = null;
                                    frame.J$0 = deadlineMs;
                                    frame.J$1 = fetchTimeoutMs;
                                    frame.I$0 = friendsFlag;
                                    frame.I$1 = myStoryFlag;
                                    frame.I$2 = 1;
                                    frame.J$2 = remainingMs;
                                    frame.label = 3;
                                    // Hands the request to the publisher with the value 4000, and
                                    // resumes at label 3 if the publisher suspends.
                                    result = ((QuicksnapPreparedPublisher) ServiceLocator3.get(164202)).publish(request, frame, 4000L);
                                } catch (CancellationException cancellation) {
                                    publishCancellation = cancellation;
                                    break onPublishCancelled;
                                }
                            } catch (Exception error) {
                                failure = error;
                                break onFailure;
                            }
                            // An immediate result sets publishStarted and goes straight to result
                            // handling, the same way a resumed result does.
                            if (result != suspended) {
                                publishStarted = 1;
                                break onPublished;
                            }
                            return suspended;
                        }
                        // Cancellations caught while building or submitting the request leave the
                        // file in place and are rethrown directly.
                        throw publishCancellation;
                    }
                    try {
                        try {
                            PublishResult publishResult = (PublishResult) result;
                            // Accepted and enqueued results dispatch and leave the file in place.
                            // A rejection deletes the file and maps an EXECUTION_ERROR reason to
                            // EXECUTION_FAILED, and any other reason to PUBLISH_REJECTED.
                            if (!(publishResult instanceof PublishAccepted) && !(publishResult instanceof PublishEnqueued)) {
                                if (!(publishResult instanceof PublishRejected)) {
                                    throw CoroutineErrors.noWhenBranchMatched();
                                }
                                file.delete();
                                if (((PublishRejected) publishResult).reason == IntConstants.EXECUTION_ERROR) {
                                    return UploadResult2.EXECUTION_FAILED;
                                }
                                return UploadResult2.PUBLISH_REJECTED;
                            }
                            // Both dispatched outcomes also report whether the publish still needs
                            // background execution.
                            if (publishResult.requiresBackgroundExecution) {
                                return UploadResult2.DISPATCHED_REQUIRES_BACKGROUND_EXECUTION;
                            }
                            return UploadResult2.DISPATCHED;
                        } catch (CancellationException cancellation) {
                            failure = cancellation;
                            break onCancelled;
                        }
                    } catch (Exception error) {
                        failure = error;
                    }
                }
                // Errors routed to this exit delete the file before being rethrown, whichever
                // stage they came from.
                file.delete();
                throw failure;
            }
            // A cancelled share keeps the file only once publishing has started.
            if (publishStarted == 0) {
                file.delete();
                throw failure;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is unchecked, so checked exceptions
     * pass through unchanged. The RuntimeException return type only lets callers write throw
     * before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
