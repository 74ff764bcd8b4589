/*
 * Fetches face bounding boxes for a source media ID through a GraphQL query and turns each
 * detected face's x, y, width and height into a box with left, top, right and bottom edges,
 * attaching the caller's image size. fetchData is the entry point: it checks that the executor is
 * set and the ID is non-empty, then calls detectFaces with its own continuation, and logs any
 * exception and returns null for it. Both methods are suspend state machines. They return
 * COROUTINE_SUSPENDED while waiting and are re-entered with the saved continuation, whose label 1
 * marks the resume point and whose saved width and height bring back the arguments.
 */
package com.meta.metaai.faceswap.facedetector.messenger;

import app.messaging.ArtifactCallContinuation;
import app.messaging.BoundingBox;
import common.BoundingBoxesParser;
import common.BoundingBoxesResult;
import app.messaging.CallbackChannelFlow;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineAwaiter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DataFetcher;
import common.DetectContinuation;
import app.messaging.DetectedFace;
import common.FaceDetectionData;
import common.FaceDetectionResponse;
import common.FaceSwapBoundingBoxesResponse;
import app.messaging.GraphQLQueryKt;
import common.GraphQlCallBuilder;
import app.messaging.GraphQlExecutor;
import common.GraphQlFailure;
import common.GraphQlQueryRequest;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlResult;
import app.messaging.GraphQlSuccess;
import app.messaging.ListCopier2;
import app.messaging.Logger4;
import app.messaging.MessagingHelpers;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.Strings2;
import app.messaging.ThreadViewHelper;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;

import java.util.AbstractCollection;
import java.util.ArrayList;

/**
 * Messenger face detector that fetches face bounding boxes for a source media ID
 * through the FaceSwapBoundingBoxes GraphQL query.
 */
public final class MsgrFaceSwapBoundingBoxesDetectorProvider$MsgrFaceSwapBoundingBoxesDetector implements DataFetcher {
    /**
     * Null until assigned from outside; while it is null, fetchData logs a warning and returns
     * null without querying.
     */
    public GraphQlExecutor executor;

    /**
     * Leaves executor null.
     */
    public MsgrFaceSwapBoundingBoxesDetectorProvider$MsgrFaceSwapBoundingBoxesDetector() {}

    /** Runs the FaceSwapBoundingBoxes query and converts the returned faces into bounding boxes. */
    public static final Object detectFaces(GraphQlExecutor executor,
                                           MsgrFaceSwapBoundingBoxesDetectorProvider$MsgrFaceSwapBoundingBoxesDetector boxesDetector,
                                           String sourceMediaId,
                                           Continuation continuation,
                                           int imageWidth,
                                           int imageHeight) {
        // Continuation that holds this call's label, its saved dimensions and the result delivered
        // on resume.
        ArtifactCallContinuation state;
        int stateBits;

        // Reuse the continuation when this call is being resumed.
        if (continuation instanceof ArtifactCallContinuation
                && (state = (ArtifactCallContinuation) continuation).kind == 5
                && ((stateBits = state.stateBits) & 0x80000000) != 0) {
            // A set high bit marks a resumed call; subtracting Integer.MIN_VALUE clears it and
            // leaves the label, so 0x80000001 becomes 1.
            state.stateBits = stateBits - Integer.MIN_VALUE;
        } else {
            // First entry, or a continuation of another kind: wrap the caller's continuation in a
            // fresh state whose label starts at 0.
            state = new ArtifactCallContinuation(boxesDetector, continuation, 5);
        }

        Object fetchResponse = state.savedResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 means first entry and 1 means resumed after awaiting the query response; any
        // other label throws.
        int i = state.stateBits;

        // Suspension check.
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.illegalState();
            }

            // On resume the dimensions come from the state saved before suspending, not from this
            // call's arguments.
            imageHeight = state.savedHeight;
            imageWidth = state.savedWidth;
            // Rethrows if the delivered response is a failure result.
            ResultUnwrapper2.throwOnFailure(fetchResponse);
        } else {
            // Get the query builder and set up request parameters.
            ResultUnwrapper2.throwOnFailure(fetchResponse);
            Preconditions2.checkNotNullAt(sourceMediaId, 0);
            // Build GraphQL query.
            GraphQlCallBuilder graphQlCallBuilder = GraphQlCallInput.inputFactory.newBuilder();
            // Create a query param set and put media ID into params.
            GraphQlQueryParamSet queryParamSet = ThreadViewHelper.newQueryParamSetFor(
                    graphQlCallBuilder, sourceMediaId, "source_media_ent_id");

            // Nests the parameter set under the key "params" of the call builder.
            GraphQlQueryParamSet.putNested(graphQlCallBuilder, queryParamSet, "params");
            // Create a request.
            GraphQlQueryRequest request = ThreadViewHelper.buildQueryResult(queryParamSet,
                    new GraphQlRequestFactory(
                            FaceSwapBoundingBoxesResponse.class, "FaceSwapBoundingBoxes",
                            null, "fbandroid",
                            BoundingBoxesParser.INSTANCE, 1097855316, 0, 4274899445L, 4274899445L,
                            false, true));

            // 900000 ms is 15 minutes, and the stale-after value of 86400000 ms is 24 hours.
            request.ttlMillis = 900000L;
            request.setStaleAfterMillis(86400000L);

            // Execute the query and create a flow.
            CallbackChannelFlow fetchResponseFlow = GraphQLQueryKt.queryAsFlow(executor, request);

            // Initialize state.
            state.savedArg1 = null;
            // Clears the saved references, saves the dimensions and sets label 1 before awaiting,
            // so that a resume goes to the label-1 branch with the same width and height.
            state.savedArg2 = null;
            state.savedArg3 = null;
            state.savedArg4 = null;
            state.savedWidth = imageWidth;
            state.savedHeight = imageHeight;
            state.stateBits = 1;
            // Await completion.
            fetchResponse = CoroutineAwaiter.first(state, fetchResponseFlow);
            if (fetchResponse == suspended) {
                // Propagates the suspension to the caller, which is resumed when the first
                // response arrives.
                return suspended;
            }
        }

        // Process fetch response.
        GraphQlResult graphQlResult = (GraphQlResult) fetchResponse;
        BoundingBoxesResult boxesResult;
        // Any non-success result falls through to the warning at the end of the method.
        if (graphQlResult instanceof GraphQlSuccess) {
            // Get response data.
            FaceDetectionResponse response = (FaceDetectionResponse)
                    MessagingHelpers.getSessionValue(graphQlResult);
            FaceDetectionData faceDetectionData;

            String errorMessage;
            // Check for errors.
            if (response != null && (faceDetectionData = response.getFaceDetection()) != null) {
                // Without faces, the data's own error message is logged instead of building boxes.
                if (faceDetectionData.hasFaces()) {
                    AbstractCollection<DetectedFace> faces = (AbstractCollection<DetectedFace>)
                            faceDetectionData.getFaces();

                    // The list is sized from the face collection, one box per face.
                    ArrayList boxes = ListCopier2.newSizedArrayList(faces);
                    // Transform every face (DetectedFace) into a BoundingBox.
                    for (DetectedFace face : faces) {
                        float left = (float) face.getX();

                        float top = (float) face.getY();

                        // Right and bottom are offsets from the origin; a face at x=10, y=20 with
                        // width 30 and height 40 gives left 10, top 20, right 40 and bottom 60.
                        float right = (float) (face.getX() + face.getWidth());

                        float bottom = (float) (face.getY() + face.getHeight());

                        BoundingBox box = new BoundingBox();

                        box.left = left;

                        box.top = top;

                        box.right = right;

                        box.bottom = bottom;

                        boxes.add(box);
                    }
                    // Create BoundingBoxesResult with the below arguments.
                    boxesResult = new BoundingBoxesResult();
                    boxesResult.boxes = boxes;
                    // The dimensions are the caller's values, not values from the response.
                    boxesResult.imageWidth = imageWidth;
                    boxesResult.imageHeight = imageHeight;

                    return boxesResult;
                }
                errorMessage = faceDetectionData.getErrorMessage();
            } else {
                // No face detection data in the response.
                errorMessage = null;
            }
            Strings2.logError("Face detection API returned error: ",
                    errorMessage, "MsgrFaceSwapBoundingBoxesDetector");
            // Null tells the caller that no boxes were produced.
            return null;
        }

        // Failure or empty result.
        Logger4.warn("MsgrFaceSwapBoundingBoxesDetector",
                graphQlResult instanceof GraphQlFailure ? "Face detection API call failed" :
                        "Face detection API returned no result");
        // A failure and any other non-success result both return null and differ only in the
        // warning text.
        return null;
    }


    /**
     * Detects faces in the source media with the given ID. Returns the bounding boxes,
     * or null when detection is not possible or fails.
     */
    @Override
    public Object fetchData(String sourceMediaId, Continuation continuation,
                            int imageWidth, int imageHeight) {
        // Reuse the continuation when this call is being resumed.
        DetectContinuation state;
        // Same resume check as in detectFaces: the continuation is reused only when its kind
        // matches and its high bit is set; otherwise a new state with label 0 wraps it.
        if (continuation instanceof DetectContinuation) {

            state = (DetectContinuation) continuation;
            if (state.kind == 7 && (state.stateBits
                    & Integer.MIN_VALUE) != 0) {
                state.stateBits -= Integer.MIN_VALUE;
            } else {
                state = new DetectContinuation(this, continuation, 7);
            }
        } else {
            state = new DetectContinuation(this,
                    continuation, 7);
        }

        // Suspension logic.
        Object result = state.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first call and 1 is the resume after detectFaces finished; anything else
        // throws.
        int i = state.stateBits;
        Object detectFacesCall;


        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.illegalState();
            }
            // On resume, a failure delivered by detectFaces is rethrown here, caught, logged, and
            // turned into null.
            try {
                ResultUnwrapper2.throwOnFailure(result);
                detectFacesCall = result;
            } catch (Exception e) {

                Strings2.logError("Face detection failed: ", e.getMessage(),
                        "MsgrFaceSwapBoundingBoxesDetector");
                return null;
            }

        } else {
            ResultUnwrapper2.throwOnFailure(result);
            GraphQlExecutor executor = this.executor;
            String message;
            // Make sure `executor` is initialized
            if (executor == null) {
                message = "Face detector not initialized. Call initialize() first.";
                Logger4.warn("MsgrFaceSwapBoundingBoxesDetector", message);
                return null;
            }

            // An empty ID returns null with a warning before any request is built.
            if (sourceMediaId.length() == 0) {
                message = "Source media ID is empty, cannot detect faces";
                Logger4.warn("MsgrFaceSwapBoundingBoxesDetector", message);
                return null;
            }

            try {
                // Saves the dimensions and sets label 1 before the call, because detectFaces
                // resumes this state when it finishes and execution must then enter the label-1
                // branch.
                state.savedArg1 = null;
                state.savedArg2 = null;
                state.savedWidth = imageWidth;
                state.savedHeight = imageHeight;
                state.stateBits = 1;
                // This method's own state is passed as the continuation, so the two state machines
                // chain: detectFaces suspends inside it and, when done, resumes fetchData.
                detectFacesCall = detectFaces(executor, this, sourceMediaId,
                        state, imageWidth, imageHeight);
                if (detectFacesCall == suspended) {
                    return suspended;
                }
            } catch (Exception e) {
                Strings2.logError("Face detection failed: ", e.getMessage(),
                        "MsgrFaceSwapBoundingBoxesDetector");
                return null;
            }
        }

        try {
            // A null from detectFaces passes through the cast unchanged; a value of another type
            // throws and is caught below, giving null.
            return (BoundingBoxesResult) detectFacesCall;
        } catch (Exception e) {
            Strings2.logError("Face detection failed: ", e.getMessage(),
                    "MsgrFaceSwapBoundingBoxesDetector");
            return null;
        }
    }

    /**
     * The int argument is not used, and executor stays null.
     */
    public MsgrFaceSwapBoundingBoxesDetectorProvider$MsgrFaceSwapBoundingBoxesDetector(int unused) {}
}
