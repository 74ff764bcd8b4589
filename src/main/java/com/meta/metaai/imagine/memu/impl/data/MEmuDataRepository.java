/*
 * Wraps a network service for a personal image-generation profile feature: each suspending method
 * sends one service request and turns the GraphQL-style reply into plain result objects. A reply
 * is a GraphQlResult, either a DataResult holding a response tree or a ConsentFailure. Data
 * replies are walked node by node and reduced to a MediaFetchResult whose lists come from
 * buildPhotoList and buildSourceList; failures become ConsentFailure.of(ErrorReasons.INSTANCE),
 * NoResult or null, depending on the method. Each suspending method keeps its own continuation
 * object, tagged with a kind number, so it can resume at the right step after the service call
 * returns. The instance methods read networkService, and buildSamplePrompts reads promptPool, with
 * no null checks, so both must be set before use.
 */
package com.meta.metaai.imagine.memu.impl.data;

import kotlinx.collections.immutable.ExtensionsKt;
import X.CapturedImageListNode;
import X.CapturedImageNode;
import app.messaging.CollectionFactory;
import X.ConsentFailure;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import X.DataResult;
import app.messaging.DelayHelper2;
import kotlin.collections.EmptyList;
import X.EmptyReasons;
import X.EmptyState8;
import app.messaging.ErrorExtractor;
import X.ErrorReasons;
import app.messaging.FetchStateMachineContinuation;
import app.messaging.GraphQlResult;
import app.messaging.GraphQlTree;
import X.HttpRequestContinuation;
import app.messaging.ImagineCallContinuation;
import X.ImagineCoroutineLambda;
import X.ImmutableList3;
import X.IndexRange;
import kotlin.ranges.IntRange;
import app.messaging.LazyMode;
import app.messaging.ListCopier2;
import app.messaging.ListSorter;
import app.messaging.MEmuExtendedCaptureImage;
import app.messaging.MediaContainerNode;
import X.MediaFetchResult;
import app.messaging.MediaListNode;
import app.messaging.MediaNode;
import X.MediaSource;
import app.messaging.MessagingHelpers2;
import X.NoResult;
import X.NudgingFetchContinuation;
import X.OnboardingConfigNode;
import X.OnboardingErrorNode;
import X.OnboardingImagesNode;
import X.PhotoEntry2;
import app.messaging.Preconditions2;
import X.ProfileCreationNode;
import X.ProfileErrorNode;
import X.ProfileImagesNode;
import X.ProfilePhoto;
import X.ProfileResult;
import X.ProfileStatusContainerNode;
import X.ProfileStatusNode;
import X.ProfileSuggestionsNode;
import X.PromptCategory;
import X.PromptListNode;
import app.messaging.ProviderHelpers;
import app.messaging.MessagingUtils;
import X.ResultStatus;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultWrapper;
import X.RetriableBillingContinuation;
import X.SamplePrompt;
import app.messaging.SectionKind;
import X.SectionKindMapper;
import X.SelfieNode;
import app.messaging.ShapeNode;
import app.messaging.StringUtils;
import app.messaging.SuggestionItem;
import app.messaging.SuggestionListNode;
import app.messaging.SuggestionNode;

import android.graphics.Bitmap;

import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;
import com.meta.metaai.imagine.memu.impl.service.MEmuNetworkService;
import com.meta.metaai.imagine.model.ImagineSource;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * The static helpers build lists from response trees and use no instance state; the instance
 * methods all go through networkService, and buildSamplePrompts uses promptPool.
 */
public final class MEmuDataRepository {

    /** Pool of pre-written prompts that demonstrate what the avatar generator can do. */
    public static final List samplePrompts = Arrays.asList(new String[]{
            "me as royalty, sitting on a fancy chair",
            "me in the 1600s, walking in the city",
            "me as a superhero flying through a city",
            "me as an angel in the sky wearing a halo",
            "me in a 1960s film poster in a modern city, featuring bold colors, dynamic compositions, and a sense of nostalgic wonder.",
            "me in ethereal, dreamlike, pastel color palette, soft lighting, surreal props and lighting effects",
            "me in an impressionistic style painting with bold brushstrokes and textured paint, the color palette is a mix of muted greens, yellows, and earthy tones",
            "me riding a dinosaur, photo-realistic, in retro film style",
            "me in a surrealist painting, sitting on a fancy chair",
            "me in a retro-themed diner, with neon lights, milkshakes, and a jukebox playing classic tunes",
            "me with retro-futuristic elements in the 90s, in neon-clothing"});

    /**
     * Receives every request; fetchImagineResult is static, so it reaches this field through its
     * repository parameter.
     */
    public MEmuNetworkService networkService;
    /**
     * Feeds buildSamplePrompts. An empty pool gives an empty result, and any entry that is read
     * must be non-null or the parameter check there throws.
     */
    public List promptPool;
    public List itemList;

    // Fetches the profile photo; returns NoResult when there is nothing to ask for or the request fails.
    public static final Object fetchImagineResult(MEmuDataRepository repository, PhotoEntry2 item, String photoId,
            String prompt, Continuation continuation) {
        ImagineCallContinuation state;
        int label;
        // The passed continuation is reused only when it has this method's kind (9) and its sign
        // bit is set, which marks a resume into this method. Otherwise the caller's continuation
        // is wrapped in a new one that starts at step 0.
        if (continuation instanceof ImagineCallContinuation
                && (state = (ImagineCallContinuation) continuation).kind == 9
                && ((label = state.label) & 0x80000000) != 0) {
            // Clearing the sign bit restores the step number, e.g. 0x80000001 minus
            // Integer.MIN_VALUE gives 1.
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new ImagineCallContinuation(repository, continuation, 9);
        }
        Object result = state.result;
        // A callee that will finish later returns this marker, and it must be passed up unchanged
        // so that every caller suspends too.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Step 0 is the first call and step 1 is the resume after fetchProfilePhoto; any other
        // value is an invalid state and throws.
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.callToResumeError();
            }
            // On resume the arguments are not passed in again, so photoId is restored from the
            // slot saved before suspending. Item and prompt are not needed after the request, so
            // they are not saved.
            photoId = (String) state.savedFirst;
            // Rethrows when the awaited call finished with a failure result instead of a value.
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            // With neither an item nor a prompt there is nothing to ask for, so no request is
            // sent; a photoId alone does not trigger the call.
            if (item == null && prompt == null) {
                return NoResult.INSTANCE;
            }
            MEmuNetworkService service = repository.networkService;
            // Only photoId is kept for step 1; the other slots are cleared so the continuation
            // holds nothing else.
            state.savedFirst = photoId;
            state.savedSecond = null;
            state.savedThird = null;
            state.label = 1;
            result = service.fetchProfilePhoto(item, photoId, prompt, state);
            // Suspension is passed straight up; the service later resumes this method through
            // state, now at label 1.
            if (result == suspended) {
                return suspended;
            }
        }
        GraphQlResult response = (GraphQlResult) result;
        if (response instanceof DataResult) {
            // A DataResult whose photo is null falls through to NoResult, the same as a
            // ConsentFailure.
            ProfilePhoto photo = (ProfilePhoto) ((DataResult) response).value;
            if (photo != null) {
                String id = photo.id;
                String url = photo.url;
                MediaSource source = photo.source;
                // A new ProfilePhoto is built from the response fields instead of handing out the
                // response object itself.
                ProfilePhoto copy = new ProfilePhoto(source, id, url);
                // Throws when photoId is null, so a successful data reply needs a photoId even
                // when the request was keyed by item or prompt.
                Preconditions2.requireNonNull(photoId);
                ProfileResult profileResult = new ProfileResult();
                profileResult.photoId = photoId;
                profileResult.photo = copy;
                // The volatile write comes after the plain field stores, so those stores are
                // ordered before the object is handed to another thread.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return profileResult;
            }
        } else if (!(response instanceof ConsentFailure)) {
            // Any GraphQlResult other than DataResult or ConsentFailure breaks the exhaustive
            // match and throws.
            throw CoroutineUtils.noWhenBranchMatched();
        }
        return NoResult.INSTANCE;
    }

    // Maps image nodes to display models, keeping only those of the given source when one is set.
    public static final kotlinx.collections.immutable.ImmutableList buildPhotoList(MediaSource source, CapturedImageListNode imageList) {
        AbstractCollection filtered;
        List nodes;
        // In both branches a null image list returns the shared empty list before any node is
        // read.
        if (source != null) {
            if (imageList == null) {
                return EmptyState8.EMPTY;
            }
            AbstractCollection allNodes = imageList.getCachedTreeList(-1185250696, CapturedImageNode.class, 1680340775);
            ArrayList matching = CollectionFactory.createList();
            // filtered and nodes name the same new list: the loop fills it through filtered, and
            // the mapping below reads it through nodes.
            filtered = matching;
            nodes = matching;
            for (Object node : allNodes) {
                // A node is kept only when its source enum equals the one asked for, e.g.
                // CAMERA_ROLL keeps camera-roll images and drops every other source. Unrecognized
                // values read as UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so they are dropped unless that
                // value is the source asked for.
                if (((GraphQlTree) node).getCachedEnum(-1439500848, MediaSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) == source) {
                    filtered.add(node);
                }
            }
        } else {
            if (imageList == null) {
                return EmptyState8.EMPTY;
            }
            // Without a source every node is kept, and the cached list is iterated directly with
            // no filtering copy.
            ImmutableList allNodes = imageList.getCachedTreeList(-1185250696, CapturedImageNode.class, 1680340775);
            filtered = allNodes;
            nodes = allNodes;
        }
        AbstractCollection images = CollectionFactory.createList();
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            GraphQlTree next = ResultWrapper.nextTree(iterator);
            String id = next.getId();
            String uri = next.getUri();
            // A node missing either its id or its uri is skipped, so the result can be shorter
            // than the input.
            if (id != null && uri != null) {
                MEmuExtendedCaptureImage image = new MEmuExtendedCaptureImage();
                image.id = id;
                image.uri = uri;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                images.add(image);
            }
        }
        // The images are snapshotted into an immutable list; if that ever comes back null, the
        // empty list is used instead.
        kotlinx.collections.immutable.ImmutableList immutable = ExtensionsKt.toImmutableList(images);
        if (immutable != null) {
            return immutable;
        }
        return EmptyState8.EMPTY;
    }

    // Maps suggestion nodes to suggestion items.
    public static final kotlinx.collections.immutable.ImmutableList buildSourceList(SuggestionListNode suggestionList) {
        // A null suggestion list skips the mapping and returns the shared empty list.
        if (suggestionList != null) {
            AbstractCollection nodes = suggestionList.getCachedTreeList(1097546742, SuggestionNode.class, 1763799708);
            AbstractCollection mapped = CollectionFactory.createList();
            Iterator iterator = nodes.iterator();
            while (iterator.hasNext()) {
                GraphQlTree block = ResultWrapper.nextTree(iterator);
                // enabled and score stay null when their fields are absent, so a caller can tell a
                // missing value from false or 0.0.
                boolean hasEnabled = block.hasFieldValue(-700989482);
                Double score = null;
                Boolean enabled = hasEnabled ? Boolean.valueOf(block.getBooleanValue(-700989482)) : null;
                // Unrecognized source and category values map to their
                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE constants instead of failing.
                MediaSource source = (MediaSource) block.getCachedEnum(-1439500848, MediaSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                if (block.hasFieldValue(747315766)) {
                    score = block.getDoubleValue(747315766);
                }
                PromptCategory category = (PromptCategory) block.getCachedEnum(1700459158, PromptCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                SuggestionItem suggestion = new SuggestionItem();
                suggestion.enabled = enabled;
                suggestion.source = source;
                suggestion.score = score;
                suggestion.category = category;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                mapped.add(suggestion);
            }
            kotlinx.collections.immutable.ImmutableList immutableSnapshot = ExtensionsKt.toImmutableList(mapped);
            if (immutableSnapshot != null) {
                return immutableSnapshot;
            }
        }
        return EmptyState8.EMPTY;
    }

    // Uploads the bitmap with a 30 second timeout; returns null when there is no bitmap or the upload fails.
    public final Object uploadBitmap(Bitmap bitmap, Continuation continuation) {
        int matches;
        // matches is 1 only for a NudgingFetchContinuation of this method's kind (2).
        if (continuation instanceof NudgingFetchContinuation) {
            int kind = ((NudgingFetchContinuation) continuation).kind;
            matches = 1;
            if (kind != 2) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        NudgingFetchContinuation state;
        // The labeled block reuses the continuation only when it matched and its sign bit marks a
        // resume; every other case falls through to a new continuation at step 0.
        resolveState: {
            if (matches != 0) {
                state = (NudgingFetchContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolveState;
                }
            }
            state = new NudgingFetchContinuation(this, continuation, 2);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        Object value;
        finish: {
            Throwable error;
            // Any throwable from the resume check, from starting the upload or from the result
            // cast breaks out to failed and becomes a failure value instead of escaping. The only
            // exception is the first-call check at step 0, which is not caught.
            failed: {
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw CoroutineUtils.callToResumeError();
                    }
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    // A null bitmap returns null before any upload or timeout starts.
                    if (bitmap == null) {
                        return null;
                    }
                    try {
                        // The upload runs as a coroutine lambda inside withTimeout, bounded to
                        // 30000 ms; a throwable raised while starting it is caught below.
                        ImagineCoroutineLambda upload = ImagineCoroutineLambda.create(bitmap, this, null, 56);
                        state.savedFirst = null;
                        state.savedSecond = null;
                        state.savedInt = 0;
                        state.label = 1;
                        result = DelayHelper2.withTimeout(state, upload, 30000L);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                }
                try {
                    // The cast requires the upload to produce a String; any other type also ends
                    // up in failed.
                    value = (String) result;
                    break finish;
                } catch (Throwable t) {
                    error = t;
                }
            }
            // The caught throwable is wrapped as a failure value, so both outcomes go through the
            // same check below.
            value = MessagingHelpers2.createFailure(error);
        }
        // value is returned only when extract finds no error in it; otherwise null is returned, so
        // the caller gets either the uploaded String or null.
        if (ErrorExtractor.extract(value) == null) {
            return value;
        }
        return null;
    }

    /**
     * Sends a selfie update for entry and reduces the reply to a MediaFetchResult whose only
     * varying field is the success flag. The flag is true when the reply holds a selfie node that
     * has no 96784904 child tree. Both lists are the empty list and the status is null. A
     * ConsentFailure is replaced by ConsentFailure.of(ErrorReasons.INSTANCE).
     */
    public final Object fetchMediaStatus(PhotoEntry2 entry, Continuation continuation) {
        FetchStateMachineContinuation state;
        int label;
        if (continuation instanceof FetchStateMachineContinuation
                && (state = (FetchStateMachineContinuation) continuation).kind == 10
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = FetchStateMachineContinuation.create(this, continuation, 10);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.callToResumeError();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            MEmuNetworkService service = networkService;
            FetchStateMachineContinuation.prepareCall(state);
            result = service.updateSelfie(entry, state);
            if (result == suspended) {
                return suspended;
            }
        }
        GraphQlResult response = (GraphQlResult) result;
        if (response instanceof DataResult) {
            GraphQlTree data = ProviderHelpers.unwrapCachedValue(response);
            boolean succeeded;
            // Worked cases: data with a selfie node and no such child gives true, while missing
            // data, a missing selfie node or a present child each give false.
            if (data != null) {
                GraphQlTree selfie = CoroutineUtils.nullableTree(data, SelfieNode.class, 1678666449, -1878132907);
                if (selfie != null) {
                    TreeJNI errorTree = selfie.getCachedNullableTree(96784904, ShapeNode.class, 1973380096);
                    succeeded = true;
                    if (errorTree != null) {
                        succeeded = false;
                    }
                } else {
                    succeeded = false;
                }
            } else {
                succeeded = false;
            }
            EmptyState8 empty = EmptyState8.EMPTY;
            // The DataResult is replaced by a new success wrapper, so the check below returns the
            // mapped result and not the raw reply.
            response = ProviderHelpers.success(new MediaFetchResult(null, empty, empty, succeeded));
        } else if (!(response instanceof ConsentFailure)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        if (response instanceof DataResult) {
            return response;
        }
        if (!(response instanceof ConsentFailure)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        // The consent failure itself is not passed through; callers get the fixed ErrorReasons
        // failure.
        return ConsentFailure.of(ErrorReasons.INSTANCE);
    }

    // Either adds the new photos to an existing profile or creates the profile, then maps the response.
    public final Object createProfile(ImagineSource source, SectionKind sectionKind, String requestId,
            String requestText, String prompt, List photos, Continuation continuation, boolean refresh,
            boolean addPhotosOnly) {
        HttpRequestContinuation state;
        int label;
        // Kind 1 ties this continuation to this method; the sign bit marks a resume, as in the
        // other suspending methods.
        if (continuation instanceof HttpRequestContinuation
                && (state = (HttpRequestContinuation) continuation).kind == 1
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new HttpRequestContinuation(this, continuation, 1);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Step 0 is the first call, step 1 resumes after addPhotos and step 2 resumes after
        // createProfile; each response is mapped by its own block below.
        int currentLabel = state.label;
        // These start as false and null and are set only by the mapping blocks.
        boolean noError = false;
        Boolean statusSucceeded = null;
        GraphQlResult response;
        profileResponse: {
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    if (currentLabel != 2) {
                        throw CoroutineUtils.callToResumeError();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    // Step 2 leaves the labeled block and goes straight to the profile-creation
                    // mapping at its end.
                    break profileResponse;
                }
                // Step 1 falls through to the add-photos mapping inside the labeled block.
                ResultUnwrapper2.throwOnFailure(result);
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                // When addPhotosOnly is false a profile is created from the photos and prompt;
                // otherwise only NEW_PHOTO entries are sent to addPhotos.
                if (!addPhotosOnly) {
                    hasReference: {
                        noReference: {
                            // The loop looks for any REFERENCE_PHOTO entry, and finding one lifts
                            // the prompt rule. E.g. [NEW_PHOTO, REFERENCE_PHOTO] with a null
                            // prompt still goes ahead, while an empty list, or [NEW_PHOTO] with a
                            // blank prompt, returns the EmptyReasons failure.
                            if (!(photos instanceof Collection) || !photos.isEmpty()) {
                                Iterator iterator = photos.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break noReference;
                                    }
                                } while (((PhotoEntry2) iterator.next()).kind != LazyMode.REFERENCE_PHOTO);
                                break hasReference;
                            }
                        }
                        // Without a reference photo a prompt is required.
                        if (prompt == null || StringUtils.isBlank(prompt)) {
                            // This failure is returned before any request is sent.
                            return ConsentFailure.of(EmptyReasons.INSTANCE);
                        }
                    }
                    MEmuNetworkService service = networkService;
                    kotlinx.collections.immutable.ImmutableList photoList = ExtensionsKt.toImmutableList(photos);
                    // An empty photo list is sent as null instead of as an empty list.
                    if (photoList.isEmpty()) {
                        photoList = null;
                    }
                    String surface;
                    String entryPoint;
                    if (source != null) {
                        // Only two ordinals map to values: 3 gives IG_STORIES with MEMU, and 8
                        // gives IG_DIRECT with MEMU_STICKERS. Any other ordinal, or a null source,
                        // sends nulls. Because this is keyed on ordinal, reordering the
                        // ImagineSource constants changes the mapping.
                        int ordinal = source.ordinal();
                        surface = ordinal != 3 ? ordinal != 8 ? null : "IG_DIRECT" : "IG_STORIES";
                        entryPoint = ordinal != 3 ? ordinal != 8 ? null : "MEMU_STICKERS" : "MEMU";
                    } else {
                        surface = null;
                        entryPoint = null;
                    }
                    String sectionName = sectionKind != null ? SectionKindMapper.toWireName(sectionKind) : null;
                    state.savedFlag = refresh;
                    state.savedSecondFlag = addPhotosOnly;
                    // Label 2 routes the resume to the profile-creation mapping.
                    state.label = 2;
                    result = service.createProfile(requestId, requestText, surface, entryPoint, sectionName, prompt,
                            state, photoList, refresh);
                    if (result == suspended) {
                        return suspended;
                    }
                    break profileResponse;
                }
                MEmuNetworkService service = networkService;
                // Entries of any kind other than NEW_PHOTO are dropped. An empty result is still
                // sent as an empty list, unlike the create path, which sends null.
                AbstractCollection newPhotos = CollectionFactory.createList();
                for (Object photo : photos) {
                    if (((PhotoEntry2) photo).kind == LazyMode.NEW_PHOTO) {
                        newPhotos.add(photo);
                    }
                }
                kotlinx.collections.immutable.ImmutableList photoList = ExtensionsKt.toImmutableList(newPhotos);
                state.savedFlag = refresh;
                state.savedSecondFlag = addPhotosOnly;
                // Label 1 routes the resume to the add-photos mapping just below.
                state.label = 1;
                result = service.addPhotos(state, photoList);
                if (result == suspended) {
                    return suspended;
                }
            }
            response = (GraphQlResult) result;
            // Images and suggestions are both read from the same container child of data, and each
            // chain of nullable trees ends in null as soon as any link is missing.
            if (response instanceof DataResult) {
                GraphQlTree data = ProviderHelpers.unwrapCachedValue(response);
                GraphQlTree container;
                GraphQlTree imagesNode;
                CapturedImageListNode imageList;
                if (data != null
                        && (container = CoroutineUtils.nullableTree(data, MediaContainerNode.class, 663230207, 2035702361)) != null
                        && (imagesNode = CoroutineUtils.nullableTree(container, MediaListNode.class, -309425751, 1310104319)) != null) {
                    imageList = (CapturedImageListNode) imagesNode.getCachedReinterpret(1571294705, CapturedImageListNode.class, 404145407);
                } else {
                    imageList = null;
                }
                // A null source keeps every image on this path, unlike profile creation, which
                // keeps only CAMERA_ROLL images.
                kotlinx.collections.immutable.ImmutableList images = buildPhotoList(null, imageList);
                GraphQlTree suggestionContainer;
                GraphQlTree suggestionsNode;
                SuggestionListNode suggestionList;
                if (data != null
                        && (suggestionContainer = CoroutineUtils.nullableTree(data, MediaContainerNode.class, 663230207, 2035702361)) != null
                        && (suggestionsNode = CoroutineUtils.nullableTree(suggestionContainer, MediaNode.class, 1674584840, 203335313)) != null) {
                    suggestionList = (SuggestionListNode) suggestionsNode.getCachedReinterpret(-1014839925, SuggestionListNode.class, 2143837464);
                } else {
                    suggestionList = null;
                }
                kotlinx.collections.immutable.ImmutableList suggestions = buildSourceList(suggestionList);
                GraphQlTree errorContainer;
                // noError is true when data, its container or the container's 96784904 child is
                // missing, so a reply with no payload counts as having no error.
                if (data == null
                        || (errorContainer = CoroutineUtils.nullableTree(data, MediaContainerNode.class, 663230207, 2035702361)) == null
                        || errorContainer.getCachedNullableTree(96784904, PromptListNode.class, -468772182) == null) {
                    noError = true;
                }
                // statusSucceeded stays null on this path; only the profile-creation mapping reads
                // a status.
                response = ProviderHelpers.success(new MediaFetchResult(null, images, suggestions, noError));
            } else if (!(response instanceof ConsentFailure)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            if (!(response instanceof DataResult)) {
                if (!(response instanceof ConsentFailure)) {
                    throw CoroutineUtils.noWhenBranchMatched();
                }
                return ConsentFailure.of(ErrorReasons.INSTANCE);
            }
            return response;
        }
        // Reached only from step 2; this maps the createProfile reply.
        response = (GraphQlResult) result;
        if (response instanceof DataResult) {
            GraphQlTree data = ProviderHelpers.unwrapCachedValue(response);
            GraphQlTree profile;
            CapturedImageListNode imageList;
            if (data != null) {
                // The images, suggestions and status below all hang off this profile node, so a
                // missing node leaves all three empty or null.
                profile = CoroutineUtils.nullableTree(data, ProfileCreationNode.class, -1040594542, -515153664);
                if (profile != null) {
                    GraphQlTree imagesNode = CoroutineUtils.nullableTree(profile, ProfileImagesNode.class, -309425751, -692822939);
                    if (imagesNode != null) {
                        imageList = (CapturedImageListNode) imagesNode.getCachedReinterpret(1571294705, CapturedImageListNode.class, 404145407);
                    } else {
                        imageList = null;
                    }
                } else {
                    imageList = null;
                }
            } else {
                profile = null;
                imageList = null;
            }
            // Only CAMERA_ROLL images are kept from the created profile.
            kotlinx.collections.immutable.ImmutableList images = buildPhotoList(MediaSource.CAMERA_ROLL, imageList);
            GraphQlTree suggestionsNode;
            SuggestionListNode suggestionList;
            if (profile != null
                    && (suggestionsNode = CoroutineUtils.nullableTree(profile, ProfileSuggestionsNode.class, 1674584840, 1041497055)) != null) {
                suggestionList = (SuggestionListNode) suggestionsNode.getCachedReinterpret(-1014839925, SuggestionListNode.class, 2143837464);
            } else {
                suggestionList = null;
            }
            kotlinx.collections.immutable.ImmutableList suggestions = buildSourceList(suggestionList);
            if (profile != null) {
                GraphQlTree statusContainer = CoroutineUtils.nullableTree(profile, ProfileStatusContainerNode.class, -1268391024, 1397682181);
                if (statusContainer != null) {
                    // statusSucceeded is true only when the status node reports SUCCESS, false for
                    // any other or unrecognized status, and stays null when the status container
                    // or node is missing.
                    GraphQlTree statusNode = ListSorter.nullableTree(statusContainer, ProfileStatusNode.class, -1960086446, -669494336);
                    if (statusNode != null) {
                        statusSucceeded = statusNode.getResultStatus(ResultStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE).equals(ResultStatus.SUCCESS);
                    }
                }
            }
            GraphQlTree errorContainer;
            // The same rule applies as on the add-photos path: missing data, a missing profile
            // node or a missing error child sets noError to true.
            if (data == null
                    || (errorContainer = CoroutineUtils.nullableTree(data, ProfileCreationNode.class, -1040594542, -515153664)) == null
                    || errorContainer.getCachedNullableTree(96784904, ProfileErrorNode.class, -699790367) == null) {
                noError = true;
            }
            response = ProviderHelpers.success(new MediaFetchResult(statusSucceeded, images, suggestions, noError));
        } else if (!(response instanceof ConsentFailure)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        if (response instanceof DataResult) {
            return response;
        }
        if (!(response instanceof ConsentFailure)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        return ConsentFailure.of(ErrorReasons.INSTANCE);
    }

    // Loads the onboarding configuration and maps its images; the id falls back to the uri when missing.
    public final Object fetchPromptSuggestions(SectionKind sectionKind, Continuation continuation, boolean forceRefresh) {
        RetriableBillingContinuation state;
        int label;
        // Kind 3 ties this continuation to this method; a set sign bit marks a resume at step 1.
        if (continuation instanceof RetriableBillingContinuation
                && (state = (RetriableBillingContinuation) continuation).kind == 3
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new RetriableBillingContinuation(this, continuation, 3);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        // config is declared outside the mapping so the success check below can read it after the
        // image loop.
        GraphQlTree config = null;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.callToResumeError();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            MEmuNetworkService service = networkService;
            String sectionName = sectionKind != null ? SectionKindMapper.toWireName(sectionKind) : null;
            state.savedFlag = forceRefresh;
            state.label = 1;
            result = service.getOnboardingConfig(sectionName, forceRefresh, state);
            if (result == suspended) {
                return suspended;
            }
        }
        GraphQlResult response = (GraphQlResult) result;
        if (response instanceof DataResult) {
            GraphQlTree data = ProviderHelpers.unwrapCachedValue(response);
            kotlinx.collections.immutable.ImmutableList images;
            if (data != null) {
                config = CoroutineUtils.nullableTree(data, OnboardingConfigNode.class, -108388314, 113832123);
                if (config != null) {
                    GraphQlTree imagesNode = CoroutineUtils.nullableTree(config, OnboardingImagesNode.class, -309425751, 649156039);
                    if (imagesNode != null) {
                        // The image nodes are read through the same reinterpret-and-list chain
                        // buildPhotoList uses, but are mapped here with different fallbacks.
                        AbstractCollection nodes = ((GraphQlTree) imagesNode.getCachedReinterpret(1571294705,
                                CapturedImageListNode.class, 404145407)).getCachedTreeList(-1185250696,
                                CapturedImageNode.class, 1680340775);
                        AbstractCollection mapped = CollectionFactory.createList();
                        Iterator iterator = nodes.iterator();
                        while (iterator.hasNext()) {
                            GraphQlTree node = ResultWrapper.nextTree(iterator);
                            // The uri comes first from the node's string field and, only when that
                            // is null, from getUri; a node with neither is skipped.
                            String uri = node.getCachedNullableString(-1385596168);
                            if (uri == null) {
                                uri = node.getUri();
                                if (uri == null) {
                                    continue;
                                }
                            }
                            String id = node.getId();
                            // A missing id becomes the empty string and the node is kept, unlike
                            // buildPhotoList, which drops a node with no id.
                            if (id == null) {
                                id = "";
                            }
                            MEmuExtendedCaptureImage image = new MEmuExtendedCaptureImage();
                            image.id = id;
                            image.uri = uri;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            mapped.add(image);
                        }
                        images = ExtensionsKt.toImmutableList(mapped);
                        if (images == null) {
                            images = EmptyState8.EMPTY;
                        }
                    } else {
                        images = EmptyState8.EMPTY;
                    }
                } else {
                    images = EmptyState8.EMPTY;
                }
            } else {
                images = EmptyState8.EMPTY;
            }
            boolean succeeded;
            // succeeded is true only when config exists, has no error child and has an images
            // child. E.g. a config whose images child holds no usable nodes still gives true, with
            // an empty image list.
            if (config != null && config.getCachedNullableTree(96784904, OnboardingErrorNode.class, -1669960955) == null) {
                TreeJNI imagesTree = config.getCachedNullableTree(-309425751, OnboardingImagesNode.class, 649156039);
                succeeded = true;
                if (imagesTree == null) {
                    succeeded = false;
                }
            } else {
                succeeded = false;
            }
            EmptyState8 empty = EmptyState8.EMPTY;
            // The suggestion list is always empty here and the status is null; only images and the
            // success flag vary.
            response = ProviderHelpers.success(new MediaFetchResult(null, images, empty, succeeded));
        } else if (!(response instanceof ConsentFailure)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        if (response instanceof DataResult) {
            return response;
        }
        if (!(response instanceof ConsentFailure)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        return ConsentFailure.of(ErrorReasons.INSTANCE);
    }

    // Returns the response data, or null when the request failed.
    public final Object submitItems(List items, Continuation continuation) {
        FetchStateMachineContinuation state;
        int label;
        // Kind 11 keeps this method from resuming a continuation of fetchMediaStatus, which uses
        // the same class with kind 10.
        if (continuation instanceof FetchStateMachineContinuation
                && (state = (FetchStateMachineContinuation) continuation).kind == 11
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = FetchStateMachineContinuation.create(this, continuation, 11);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.callToResumeError();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            MEmuNetworkService service = networkService;
            FetchStateMachineContinuation.prepareCall(state);
            result = service.submitPrompts(items, state);
            if (result == suspended) {
                return suspended;
            }
        }
        GraphQlResult response = (GraphQlResult) result;
        if (response instanceof DataResult) {
            // The unwrapped value is returned instead of the DataResult. If that value is itself
            // null, the caller cannot tell it apart from a failed request.
            return ((DataResult) response).value;
        }
        if (!(response instanceof ConsentFailure)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        return null;
    }

    // Takes four prompts from the pool, wrapping around when the pool is smaller.
    public final List buildSamplePrompts() {
        // The size is read once, and the modulo below keeps every index inside the pool.
        int poolSize = promptPool.size();
        List prompts;
        if (poolSize == 0) {
            // An empty pool returns the shared empty list, which also avoids a modulo by zero.
            prompts = EmptyList.INSTANCE;
        } else {
            // IntRange(0, 3) includes both ends, so four indices are produced; with a pool of 3
            // they become 0, 1, 2, 0, so the first prompt repeats.
            IndexRange range = new IntRange(0, 3);
            ArrayList samples = ListCopier2.createSizedList(range);
            prompts = samples;
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                int index = CoroutineUtils.nextInt(iterator) % poolSize;
                String text = CoroutineUtils.getString(promptPool, index);
                // A null pool entry throws here instead of producing a SamplePrompt with no text.
                Preconditions2.checkParameterNotNull(text, 0);
                SamplePrompt sample = new SamplePrompt();
                sample.text = text;
                // The volatile write orders the text store before the sample is added to the list.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                samples.add(sample);
            }
        }
        return prompts;
    }
}
