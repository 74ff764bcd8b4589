/*
 * Implements the media-upload step: it walks the status model's elements and uploads each photo
 * element. Each photo element is rebuilt with the returned upload id and collected, with the other
 * elements, into the collection from ListCopier2.copyList. A new StatusCreationModel is then built
 * from that collection. The method is a resumable coroutine: before each upload it saves the
 * iterator, the collection, the model and the current element in a WriteSuggestionsContinuation,
 * so the loop can go on after a suspension. An upload that returns no id throws MutationException
 * when its result is marked retryable, and a plain exception otherwise.
 */
package com.facebook.presence.status.creation.executor.impl;

import app.messaging.AppContext;
import app.messaging.AppContext2;
import app.messaging.ArchiveItem;
import app.messaging.ChangeSource;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.EngineResult;
import app.messaging.InternalHelpers;
import app.messaging.LazyValue4;
import app.messaging.ListCopier2;
import app.messaging.MediaBuilder;
import app.messaging.MediaSourceType;
import app.messaging.MediaType3;
import app.messaging.MediaUploadClient;
import app.messaging.MutationException;
import app.messaging.Preconditions2;
import app.messaging.RequestExecutor;
import app.messaging.ResultUnwrapper2;
import app.messaging.SendAction;
import app.messaging.SendSurface;
import app.messaging.ServiceLocator;
import app.messaging.StatusModels;
import app.messaging.UploadResult3;
import app.messaging.WriteSuggestionsContinuation;

import android.net.Uri;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.presence.note.settings.model.NotesAudienceControlType;
import com.facebook.presence.status.data.model.StatusCreationModel;
import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusPhotoElementModel;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.model.MediaUploadResult;
import com.facebook.ui.media.attachments.source.MediaResourceSendSource;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class StatusUploadMutationEngineStepExecutorMsgrImpl implements ChangeSource {
    public final EngineResult stepType;

    public StatusUploadMutationEngineStepExecutorMsgrImpl() {
        this.stepType = EngineResult.STATUS_MEDIA_UPLOAD;
    }

    @Override
    public EngineResult getStepType() {
        return this.stepType;
    }

    public Object executeUploadMedia(StatusCreationModel statusCreationModel, Continuation continuation) {
        try {
            StatusCreationModel statusCreationModel2 = statusCreationModel;
            WriteSuggestionsContinuation uploadContinuation;
            int label;
            // A continuation is reused only when its typeTag is 0 and the resume bit of its label
            // is set.
            if (continuation instanceof WriteSuggestionsContinuation
                    && (uploadContinuation = (WriteSuggestionsContinuation) continuation).typeTag == 0
                    && ((label = uploadContinuation.label) & Integer.MIN_VALUE) != 0) {
                uploadContinuation.label = label - Integer.MIN_VALUE;
            } else {
                uploadContinuation = new WriteSuggestionsContinuation(this, continuation, 0);
            }
            Object obj = uploadContinuation.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = uploadContinuation.label;
            UploadResult3 uploadResult3;
            MediaUploadResult mediaUploadResult;
            uploadFailed:
            {
                int savedCount;
                int savedIndex;
                Iterator it;
                AppContext appContext;
                Collection collection;
                // Label 0 is the first call and label 1 the return from an awaited upload; any
                // other label is rejected.
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    // Resumption after an upload: the loop locals are read back from the slots
                    // saved before the await, so iteration continues from the element that was
                    // being uploaded.
                    savedCount = uploadContinuation.I$1;
                    savedIndex = uploadContinuation.I$0;
                    Collection collection2 = (Collection) uploadContinuation.L$6;
                    StatusElementModel statusElementModel = (StatusElementModel) uploadContinuation.L$5;
                    it = (Iterator) uploadContinuation.L$4;
                    collection = (Collection) uploadContinuation.L$3;
                    appContext = (AppContext) uploadContinuation.L$2;
                    statusCreationModel2 = (StatusCreationModel) uploadContinuation.L$1;
                    ResultUnwrapper2.unwrap(obj);
                    // The awaited upload result arrives in obj and gets the same checks as in the
                    // loop below; the rebuilt element is then added and the loop moves on to the
                    // next element.
                    uploadResult3 = (UploadResult3) obj;
                    if (uploadResult3 == null) {
                        throw CollectionFactory.newException("Media upload failed and is not retryable");
                    }
                    mediaUploadResult = uploadResult3.result;
                    if (mediaUploadResult == null) {
                        throw CollectionFactory.newException("Media upload failed and is not retryable");
                    }
                    String uploadId = mediaUploadResult.uploadId;
                    if (uploadId == null) {
                        // A missing upload id leaves the labelled block and reaches the retryable
                        // check at its end.
                        break uploadFailed;
                    }
                    StatusElementModel$StatusPhotoElementModel photoElement = (StatusElementModel$StatusPhotoElementModel) statusElementModel;
                    LazyValue4[] childSerializers = StatusElementModel$StatusPhotoElementModel.childSerializers;
                    String localId = photoElement.localId;
                    String caption = photoElement.caption;
                    Integer width = photoElement.width;
                    Integer height = photoElement.height;
                    String mimeType = photoElement.mimeType;
                    Integer orientation = photoElement.orientation;
                    String thumbnailUri = photoElement.thumbnailUri;
                    String mediaId = photoElement.mediaId;
                    String uri = photoElement.uri;
                    Preconditions2.checkNotNullParameter(localId, 1);
                    Preconditions2.checkNotNullValue(uri);
                    collection2.add(new StatusElementModel$StatusPhotoElementModel(width, height, orientation, uploadId, localId,
                            caption, mimeType, thumbnailUri, mediaId, uri));
                } else {
                    ResultUnwrapper2.unwrap(obj);
                    appContext = AppContext2.getAppContext();
                    // First entry: iteration runs over the input model's elements, while output
                    // goes into the collection made by ListCopier2.copyList.
                    List elements = statusCreationModel.elements;
                    collection = ListCopier2.copyList(elements);
                    it = elements.iterator();
                    savedCount = 0;
                    savedIndex = 0;
                }
                while (true) {
                    if (it.hasNext()) {
                        StatusElementModel statusElementModel = (StatusElementModel) it.next();
                        // Only photo elements are uploaded; any other element skips straight to
                        // the add below as it is.
                        if (statusElementModel instanceof StatusElementModel$StatusPhotoElementModel) {
                            StatusElementModel$StatusPhotoElementModel photoElement = (StatusElementModel$StatusPhotoElementModel) statusElementModel;
                            String altText = photoElement.uri;
                            Uri uri = Uri.parse(photoElement.localId);
                            // All loop state is saved and the label set to 1 before the upload is
                            // awaited, so a suspension resumes in the branch above; L$3 and L$6
                            // hold the same collection.
                            uploadContinuation.L$0 = null;
                            uploadContinuation.L$1 = statusCreationModel2;
                            uploadContinuation.L$2 = appContext;
                            uploadContinuation.L$3 = collection;
                            uploadContinuation.L$4 = it;
                            uploadContinuation.L$5 = statusElementModel;
                            uploadContinuation.L$6 = collection;
                            uploadContinuation.I$0 = savedIndex;
                            uploadContinuation.I$1 = savedCount;
                            uploadContinuation.label = 1;
                            // The media Uri is parsed from the element's localId and the alt text
                            // taken from its uri field; the resource is tagged as an ENT_PHOTO
                            // from CAMERA_CORE, sent from the STATUS surface with the PICK action.
                            MediaBuilder mediaBuilder = new MediaBuilder();
                            mediaBuilder.setUri(uri);
                            mediaBuilder.mediaType = MediaType3.ENT_PHOTO;
                            mediaBuilder.source = MediaSourceType.CAMERA_CORE;
                            SendSurface sendSurface = SendSurface.STATUS;
                            SendAction sendAction = SendAction.PICK;
                            mediaBuilder.sendSource = new MediaResourceSendSource(sendSurface, sendAction);
                            mediaBuilder.altText = altText;
                            MediaResource mediaResource = new MediaResource(mediaBuilder);
                            // uploadMedia is called with false and its request is awaited; if the
                            // await suspends, the suspended marker is returned straight up.
                            Object awaitInternal = RequestExecutor.await(((MediaUploadClient) ServiceLocator.get(appContext, 148842)).uploadMedia(mediaResource, false), uploadContinuation);
                            if (awaitInternal == suspended) {
                                return suspended;
                            }
                            uploadResult3 = (UploadResult3) awaitInternal;
                            // A null result, or a result with a null inner result, is thrown as a
                            // plain exception and never as a MutationException.
                            if (uploadResult3 == null) {
                                throw CollectionFactory.newException("Media upload failed and is not retryable");
                            }
                            mediaUploadResult = uploadResult3.result;
                            if (mediaUploadResult == null) {
                                throw CollectionFactory.newException("Media upload failed and is not retryable");
                            }
                            String uploadId = mediaUploadResult.uploadId;
                            if (uploadId == null) {
                                // This break leaves only the while loop, so control falls to the
                                // retryable check after the labelled block, the same place the
                                // resume path reaches.
                                break;
                            }
                            StatusElementModel$StatusPhotoElementModel uploadedElement = (StatusElementModel$StatusPhotoElementModel) statusElementModel;
                            LazyValue4[] childSerializers = StatusElementModel$StatusPhotoElementModel.childSerializers;
                            String localId = uploadedElement.localId;
                            String caption = uploadedElement.caption;
                            Integer width = uploadedElement.width;
                            Integer height = uploadedElement.height;
                            String mimeType = uploadedElement.mimeType;
                            Integer orientation = uploadedElement.orientation;
                            String thumbnailUri = uploadedElement.thumbnailUri;
                            String mediaId = uploadedElement.mediaId;
                            String elementUri = uploadedElement.uri;
                            Preconditions2.checkNotNullParameter(localId, 1);
                            Preconditions2.checkNotNullValue(elementUri);
                            // The element is rebuilt keeping every field read above, with the new
                            // upload id as the fourth constructor argument, and the rebuilt
                            // element replaces the original in the output.
                            statusElementModel = new StatusElementModel$StatusPhotoElementModel(width, height, orientation, uploadId, localId,
                                    caption, mimeType, thumbnailUri, mediaId, elementUri);
                        }
                        collection.add(statusElementModel);
                        continue;
                    }
                    // Once the iterator is exhausted, the result model is built from the collected
                    // elements and the input model's other fields; the shown code writes only to
                    // the new model.
                    List updatedElements = (List) collection;
                    LazyValue4[] childSerializers = StatusCreationModel.childSerializers;
                    String text = statusCreationModel2.text;
                    NotesAudienceControlType audienceControlType = statusCreationModel2.audienceControlType;
                    MsgrNoteEntryPoint entryPoint = statusCreationModel2.entryPoint;
                    String creationId = statusCreationModel2.creationId;
                    long creationTime = statusCreationModel2.creationTime;
                    List mentions = statusCreationModel2.mentions;
                    Integer backgroundColor = statusCreationModel2.backgroundColor;
                    List links = statusCreationModel2.links;
                    List audienceList = statusCreationModel2.audienceList;
                    String audienceName = statusCreationModel2.audienceName;
                    String musicId = statusCreationModel2.musicId;
                    String musicTitle = statusCreationModel2.musicTitle;
                    boolean allowReplies = statusCreationModel2.allowReplies;
                    Long expirationTime = statusCreationModel2.expirationTime;
                    String sourceId = statusCreationModel2.sourceId;
                    InternalHelpers.checkNotNullArguments(1, audienceControlType, entryPoint, creationId);
                    Preconditions2.checkNotNullResult(updatedElements);
                    // StatusModels.create takes the entry point, control type, mentions, text and
                    // creation id; the other fields, including the new elements, are set on the
                    // result afterwards.
                    StatusCreationModel statusCreationModel3 = StatusModels.create(entryPoint, audienceControlType, mentions, text, creationId);
                    statusCreationModel3.creationTime = creationTime;
                    statusCreationModel3.elements = updatedElements;
                    statusCreationModel3.mentions = mentions;
                    statusCreationModel3.backgroundColor = backgroundColor;
                    statusCreationModel3.links = links;
                    statusCreationModel3.audienceList = audienceList;
                    statusCreationModel3.audienceName = audienceName;
                    statusCreationModel3.musicId = musicId;
                    statusCreationModel3.musicTitle = musicTitle;
                    statusCreationModel3.allowReplies = allowReplies;
                    statusCreationModel3.expirationTime = expirationTime;
                    statusCreationModel3.sourceId = sourceId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return statusCreationModel3;
                }
            }
            // The upload returned no id: retry only if the result says it can be retried
            if (mediaUploadResult.retryable) {
                // For example, a result with no upload id and retryable true throws a
                // MutationException wrapping the result's error; with retryable false, a plain
                // exception is thrown.
                Throwable error = uploadResult3.error;
                throw new MutationException(error);
            }
            throw CollectionFactory.newException("Media upload failed and is not retryable");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object executeStep(ArchiveItem archiveItem, Object obj, Continuation continuation) {
        // The archive item is not used by this step; obj must be a StatusCreationModel or the cast
        // fails.
        return executeUploadMedia((StatusCreationModel) obj, continuation);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
