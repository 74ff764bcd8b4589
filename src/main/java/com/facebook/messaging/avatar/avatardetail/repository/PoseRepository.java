/*
 * Suspending fetch that turns avatar sources into AvatarPose objects, written as an explicit
 * continuation state machine. On first entry (label 0) it starts a thumbnail-only crawl over the
 * given sources through ContextRunner. If that suspends, it returns the suspension marker, and a
 * later resume enters with label 1 holding the crawl result. Either way, the parsed source list is
 * then mapped one-to-one into poses, with a null title replaced by "" and every other field
 * required to be non-null. The repository's locators and lazy parser supply the crawl's context
 * and parser.
 */
package com.facebook.messaging.avatar.avatardetail.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ImageFormat2;
import app.messaging.DeleteNoteCoroutine;
import app.messaging.AvatarSource;
import app.messaging.AvatarFetchMode;
import app.messaging.PoseFetchContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.LazyValue4;
import app.messaging.CoroutineUtils;
import app.messaging.MessagingUtils2;
import app.messaging.ContextRunner;
import app.messaging.ServiceLocator7;
import app.messaging.ListCopier2;
import app.messaging.SuspendContinuation;
import app.messaging.AvatarPose;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import redex.$StoreFenceHelper;

public final class PoseRepository {
    public FbUserSession userSession;
    public ServiceLocator7 contextLocator;
    public ServiceLocator7 avatarLocator;
    public String userId;
    public LazyValue4 parserLazy;
    public MutableStateFlow stateFlow;
    public MutableStateFlow actionFlow;

    public static final Object fetchPoses(PoseRepository poseRepository, List list, SuspendContinuation continuation) {
        PoseFetchContinuation frame;
        int label;

        // Resume the caller's frame if it belongs to this call, otherwise start a new one
        if (continuation instanceof PoseFetchContinuation && (frame = (PoseFetchContinuation) continuation).kind == 4 && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            // A resumed frame carries its label with the sign bit set, so subtracting
            // Integer.MIN_VALUE restores it. For example, 1 | 0x80000000 becomes 1. The kind of 4
            // ensures the frame belongs to this function and not to another user of the same
            // continuation class.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            // A fresh frame wraps the caller's continuation, so the final list can be passed back
            // up when the crawl resumes.
            frame = new PoseFetchContinuation(poseRepository, continuation, 4);
        }

        Object obj = frame.result;
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;

        if (state != 0) {
            // Only labels 0 and 1 exist, and any other value is an invalid resume.
            if (state != 1) {
                throw CoroutineUtils.resumeError();
            }
            // On resume, obj holds either the crawl's list or a failure, and a failure is rethrown
            // here.
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            
            Object context = ServiceLocator7.get(poseRepository.contextLocator);
            Object parser = poseRepository.parserLazy.getValue();
            
            AvatarFetchMode mode = AvatarFetchMode.ONLY_THUMBNAIL;
            AvatarSource[] array = (AvatarSource[]) list.toArray(new AvatarSource[0]);
            // The crawler receives its own copy of the sources, so later changes to the caller's
            // list cannot alter the crawl input.
            Object[] copy = Arrays.copyOf(array, array.length);
            
            DeleteNoteCoroutine crawler = new DeleteNoteCoroutine(mode, copy, context, parser, null, 0);

            frame.spilled = null;
            // The label is set to 1 before running, so a later resume lands in the state-1 branch.
            // Clearing spilled drops references the frame no longer needs.
            frame.label = 1;
            obj = ContextRunner.run(frame, crawler);
            
            // Suspension propagates the marker upward, and the list is processed only when the
            // frame is resumed.
            if (obj == result) {
                return result;
            }
        }

        // Both the immediate path and the resumed path arrive here with obj holding the parsed
        // source list.
        List parsed = (List) obj;
        ArrayList output = ListCopier2.newSizedList(parsed);

        for (Object item : parsed) {
            AvatarSource source = (AvatarSource) item;
            // The avatar locator must be open for every item, not only once before the loop.
            ServiceLocator7.ensureOpen(poseRepository.avatarLocator);

            Preconditions2.checkNotNull(source);
            
            String id = source.id;
            String title = source.title;
            // A missing title is the only field that gets a default. The checks below throw if the
            // id, either URI or either format is null.
            if (title == null) title = "";
            
            Uri previewUri = source.previewUri;
            ImageFormat2 previewFormat = source.previewFormat;
            Uri mediumUri = source.mediumUri;
            ImageFormat2 mediumFormat = source.mediumFormat;
            
            MessagingUtils2.checkFourNotNull(id, previewUri, previewFormat, mediumUri);
            Preconditions2.checkValueNotNull(mediumFormat);

            AvatarPose pose = new AvatarPose();
            pose.id = id;
            pose.previewUri = previewUri;
            pose.previewFormat = previewFormat;
            pose.mediumUri = mediumUri;
            pose.mediumFormat = mediumFormat;
            pose.title = title;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            output.add(pose);
        }

        // Poses come back in the same order as the parsed sources, one pose per source.
        return output;
    }
}
