/*
 * Converts GraphQL media results into either a success holding generated media or a failure
 * holding an ImagineError, and emits that to a delegate FlowEmitter2. The kind field picks the
 * response shape. Kind zero reads a media set response whose items also supply text and an owner
 * id, and any other value reads the first edge of a media poll result and carries the response's
 * final flag. Both paths map a ConsentFailure through ImagineMediaMapper.mapFailure and throw on
 * other result types. Both also use a continuation frame, so a suspended delegate emit can be
 * resumed.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;
import com.meta.metaai.imagine.model.ImageAspectRatio;
import com.meta.metaai.imagine.service.model.ImagineError;
import com.meta.metaai.imagine.service.model.ImagineError$Unknown;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;

import java.util.AbstractCollection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class ImagineLandingMapper implements FlowEmitter2 {
    /**
     * Zero selects the media set branch and anything else the poll branch; each branch uses its
     * own frame kind, 36 or 37.
     */
    public final int kind;
    public final Object delegate;
    /**
     * Passed into every toGeneratedMedia call alongside prompt and sessionId.
     */
    public final String requestId;
    /**
     * Held as Object and cast back to ImageAspectRatio when each media item is mapped.
     */
    public final Object aspectRatio;
    public final String prompt;
    public final String sessionId;

    /**
     * The three string arguments map in order to requestId, prompt and sessionId.
     */
    public ImagineLandingMapper(ImageAspectRatio imageAspectRatio, String str, String str2, String str3, FlowEmitter2 flowEmitter2, int i) {
        this.kind = i;
        this.delegate = flowEmitter2;
        this.requestId = str;
        this.aspectRatio = imageAspectRatio;
        this.prompt = str2;
        this.sessionId = str3;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object stateResult;
        if (this.kind != 0) {
            // Resume the given frame if it belongs to this mapper, otherwise start a new one
            ContinuationImpl frame;
            int savedLabel;
            // A caller's frame is reused only when it has kind 37 and its label has the sign bit
            // set, which is cleared before use; otherwise a new frame wraps the caller.
            if (continuation instanceof ContinuationImpl && (frame = (ContinuationImpl) continuation).kind == 37
                    && ((savedLabel = frame.label) & 0x80000000) != 0) {
                frame.label = savedLabel - Integer.MIN_VALUE;
            } else {
                frame = ContinuationImpl.create(this, continuation, 37);
            }
            stateResult = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            if (label == 0) {
                ResultUnwrapper2.throwOnFailure(stateResult);
                FlowEmitter2 downstream = (FlowEmitter2) this.delegate;
                GraphQlResult result = (GraphQlResult) obj;
                GraphQlResult mapped;
                mappedReady: {
                    if (result instanceof GraphQlSuccess) {
                        ArchiveGridResult data = (ArchiveGridResult) ((GraphQlSuccess) result).data;
                        GraphQlTree root = MessagingUtils.getCachedValue(data);
                        ResponseMetadata metadata = data.getMetadata();
                        String errorMessage = null;
                        // The final flag comes from the response metadata and is null when there
                        // is no metadata.
                        Boolean isFinal = metadata != null ? Boolean.valueOf(metadata.isFinal()) : null;
                        MediaErrorInfo errorInfo;
                        AbstractCollection media;
                        MediaErrorType errorType;
                        errorResolved: {
                            AbstractCollection cachedTreeList;
                            errorFound: {
                                GraphQlTree pollResult;
                                GraphQlTree edge;
                                GraphQlTree node;
                                // Each step from root through poll result, first edge and node may
                                // be missing. Any gap leaves no item list, and the mapping below
                                // then reports an Unknown error.
                                if (root != null
                                        && (pollResult = CoroutineErrors.findNode(root, MediaPollResult.class, -1923988663, 1916510409)) != null
                                        && (edge = (GraphQlTree) ListHelpers.firstOrNull(pollResult.getCachedList(1883920364, MediaPollEdge.class))) != null
                                        && (node = ProviderHelpers.getCachedValue(edge, MediaPollNode.class, -1804623055)) != null) {
                                    cachedTreeList = node.getCachedTreeList(-340323263, MediaItemNode.class, 1422985727);
                                    Iterator iterator = cachedTreeList.iterator();
                                    // The scan stops at the first item that carries error info.
                                    while (iterator.hasNext()) {
                                        GraphQlTree item = ResultWrapper.nextElement(iterator);
                                        if (item != null) {
                                            errorInfo = GraphQlAccessors.getErrorInfo(item);
                                            if (errorInfo != null) {
                                                break errorFound;
                                            }
                                        }
                                    }
                                } else {
                                    cachedTreeList = null;
                                }
                                errorInfo = null;
                                if (cachedTreeList == null) {
                                    media = null;
                                    errorType = null;
                                    break errorResolved;
                                }
                            }
                            // The media list is built from every item even when an error was
                            // found; items whose fields or mapped media are null are dropped.
                            media = CollectionFactory.newArrayList();
                            Iterator iterator = cachedTreeList.iterator();
                            while (iterator.hasNext()) {
                                MediaFields fields = GraphQlAccessors.getMediaFields(ResultWrapper.nextElement(iterator));
                                if (fields != null) {
                                    String str = this.requestId;
                                    ImagineGeneratedMedia generated = ImagineMediaMapper.toGeneratedMedia(fields, null,
                                            (ImageAspectRatio) this.aspectRatio, isFinal, str, this.prompt, null, null,
                                            this.sessionId, null);
                                    if (generated != null) {
                                        media.add(generated);
                                    }
                                }
                            }
                            if (errorInfo != null) {
                                errorType = errorInfo.getErrorType();
                            } else {
                                errorType = null;
                            }
                        }
                        ImagineError error;
                        // A RECOGNIZED error type becomes a typed ImagineError, and any other
                        // error info becomes an Unknown error with its message and flag. Without
                        // error info the media list is wrapped as a success, e.g. items [ok,
                        // failed, ok] give a failure while [ok, ok] give a success with two media.
                        if (errorType == MediaErrorType.RECOGNIZED) {
                            error = ImagineError.fromErrorInfo(errorInfo);
                        } else {
                            boolean booleanValue;
                            if (errorInfo != null) {
                                errorMessage = GraphQlAccessors.getErrorMessage(errorInfo);
                                booleanValue = errorInfo.getBooleanValue(1354550834);
                            } else {
                                if (media != null) {
                                    mapped = ProviderHelpers.wrapValue(media);
                                    break mappedReady;
                                }
                                // With no error info and no item list, the result is an Unknown
                                // error with a null message and the flag set to true.
                                booleanValue = true;
                            }
                            error = new ImagineError$Unknown(errorMessage, booleanValue);
                        }
                        mapped = ConsentFailure.of(error);
                    } else {
                        // Result types other than success and ConsentFailure throw.
                        if (!(result instanceof ConsentFailure)) {
                            throw CoroutineErrors.unexpectedState();
                        }
                        mapped = ImagineMediaMapper.mapFailure(result);
                    }
                }
                ContinuationImpl.prepareResume(frame);
                // If the delegate suspends, COROUTINE_SUSPENDED is returned at once; re-entry with
                // label 1 only rethrows a stored failure.
                if (downstream.emit(mapped, frame) == suspended) {
                    return suspended;
                }
            } else {
                if (label != 1) {
                    throw CoroutineErrors.illegalResumeState();
                }
                ResultUnwrapper2.throwOnFailure(stateResult);
            }
        } else {
            ContinuationImpl frame;
            int savedLabel;
            // Same reuse rule as the poll branch, with frame kind 36.
            if (continuation instanceof ContinuationImpl && (frame = (ContinuationImpl) continuation).kind == 36
                    && ((savedLabel = frame.label) & 0x80000000) != 0) {
                frame.label = savedLabel - Integer.MIN_VALUE;
            } else {
                frame = ContinuationImpl.create(this, continuation, 36);
            }
            stateResult = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            if (label == 0) {
                ResultUnwrapper2.throwOnFailure(stateResult);
                FlowEmitter2 downstream = (FlowEmitter2) this.delegate;
                GraphQlResult result = (GraphQlResult) obj;
                GraphQlResult mapped;
                if (result instanceof GraphQlSuccess) {
                    MediaResponseNode response = (MediaResponseNode) ResultAccessors.getSuccessData(result);
                    String errorMessage = null;
                    ImmutableList cachedTreeList;
                    MediaErrorInfo errorInfo;
                    String mediaSetText;
                    String ownerId;
                    ownerResolved: {
                        textResolved: {
                            textMissing: {
                                errorChecked: {
                                    GraphQlTree mediaSet;
                                    // Only the first item is checked for error info.
                                    if (response != null && (mediaSet = response.getMediaSet()) != null) {
                                        cachedTreeList = mediaSet.getCachedTreeList(-340323263, MediaSetItem.class, 1958220878);
                                        GraphQlTree firstItem = (GraphQlTree) ListHelpers.firstOrNull(cachedTreeList);
                                        if (firstItem != null) {
                                            errorInfo = GraphQlAccessors.getErrorInfo(firstItem);
                                            break errorChecked;
                                        }
                                    } else {
                                        cachedTreeList = null;
                                    }
                                    errorInfo = null;
                                    if (response == null) {
                                        break textMissing;
                                    }
                                }
                                // The media set text and owner id are read only when a response is
                                // present; each is null when the media set or the owner is
                                // missing.
                                MediaSetNode mediaSetNode = response.getMediaSet();
                                if (mediaSetNode != null) {
                                    mediaSetText = GraphQlAccessors.readMediaSetText(mediaSetNode);
                                    break textResolved;
                                }
                            }
                            mediaSetText = null;
                            if (response == null) {
                                ownerId = null;
                                break ownerResolved;
                            }
                        }
                        MediaSetNode mediaSetNode = response.getMediaSet();
                        GraphQlTree owner;
                        if (mediaSetNode != null
                                && (owner = GraphQlAccessors.getNestedNode(mediaSetNode, MediaSetOwner.class, -1253371219)) != null) {
                            ownerId = owner.getId();
                        } else {
                            ownerId = null;
                        }
                    }
                    // Any item list yields a success, even an empty one or one whose first item
                    // carries error info.
                    if (cachedTreeList != null) {
                        AbstractCollection media = CollectionFactory.newArrayList();
                        Iterator iterator = cachedTreeList.iterator();
                        while (iterator.hasNext()) {
                            MediaFields fields = GraphQlAccessors.getMediaFields(ResultWrapper.nextElement(iterator));
                            if (fields != null) {
                                String str = this.requestId;
                                // Unlike the poll branch, the final flag is null here, while the
                                // media set text and owner id are passed.
                                ImagineGeneratedMedia generated = ImagineMediaMapper.toGeneratedMedia(fields, null,
                                        (ImageAspectRatio) this.aspectRatio, null, str, this.prompt, mediaSetText, ownerId,
                                        this.sessionId, null);
                                if (generated != null) {
                                    media.add(generated);
                                }
                            }
                        }
                        mapped = ProviderHelpers.wrapValue(media);
                    } else {
                        // Reached only when there is no item list, in which case no error info was
                        // recorded and the result is an Unknown error with the flag true.
                        ImagineError error;
                        if ((errorInfo != null ? errorInfo.getErrorType() : null) == MediaErrorType.RECOGNIZED) {
                            error = ImagineError.fromErrorInfo(errorInfo);
                        } else {
                            boolean booleanValue;
                            if (errorInfo != null) {
                                errorMessage = GraphQlAccessors.getErrorMessage(errorInfo);
                                booleanValue = errorInfo.getBooleanValue(1354550834);
                            } else {
                                booleanValue = true;
                            }
                            error = new ImagineError$Unknown(errorMessage, booleanValue);
                        }
                        mapped = ConsentFailure.of(error);
                    }
                } else {
                    if (!(result instanceof ConsentFailure)) {
                        throw CoroutineErrors.unexpectedState();
                    }
                    mapped = ImagineMediaMapper.mapFailure(result);
                }
                // Same re-entry contract as the poll branch: on resumption with label 1 a stored
                // failure is rethrown, and otherwise Unit is returned.
                ContinuationImpl.prepareResume(frame);
                if (downstream.emit(mapped, frame) == suspended) {
                    return suspended;
                }
            } else {
                if (label != 1) {
                    throw CoroutineErrors.illegalResumeState();
                }
                ResultUnwrapper2.throwOnFailure(stateResult);
            }
        }
        return Unit.INSTANCE;
    }
}
