/*
 * Fetches the onboarding task list over HTTP and turns it into IdeaReplyItem values. fetchTasks
 * first runs a suspendable request for the payload. It then drops tasks with an empty id or title,
 * maps empty icon and deeplink strings to null, maps the platform name to AppKind and keeps the
 * first task for each id. Last, it normalises each icon URL and resolves relative API paths
 * through the chat client. It returns null when the request fails and otherwise a new list, which
 * may be empty.
 */
package com.meta.hatch.onboarding;

import app.messaging.ApiPaths;
import app.messaging.AppKind;
import app.messaging.ClassResolver;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.EventMatcher;
import kotlin.Result;
import app.messaging.IdeaReplyItem;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MessagingHelpers2;
import app.messaging.OnboardingTasksPayloadJsonSerializer;
import app.messaging.Pair2;
import app.messaging.Preconditions2;
import app.messaging.ResultChecks;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendDispatchContinuation3;

import com.meta.hatch.common.session.HatchHttpApi;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

public final class HatchOnboardingTasksRepository {
    public HatchOnboardingTasksRepository() {
    }

    public static Object fetchTasks(ClassResolver client, HatchOnboardingTasksRepository repository, Continuation continuation) {
        ClassResolver resolver = client;
        boolean reuseFrame;
        if(continuation instanceof SuspendDispatchContinuation3) {
            reuseFrame = ((SuspendDispatchContinuation3)continuation).caseIndex == 23;
        }
        else {
            reuseFrame = false;
        }
        SuspendDispatchContinuation3 frame;
        // A frame is reused only if it carries tag 23 and its sign bit is set; that bit is cleared
        // to consume the resume. Otherwise a fresh frame wraps the caller's continuation.
        if(reuseFrame) {
            frame = (SuspendDispatchContinuation3)continuation;
            int state = frame.state;
            if((state & 0x80000000) != 0) {
                frame.state = state - Integer.MIN_VALUE;
            }
            else {
                frame = SuspendDispatchContinuation3.of(repository, continuation, 23);
            }
        }
        else {
            frame = SuspendDispatchContinuation3.of(repository, continuation, 23);
        }

        Object result = frame.arg3;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object response;
        if(frame.state != 0) {
            if(frame.state != 1) {
                throw CoroutineUtils.illegalState();
            }
            // The local client reference does not survive a resume, so it is restored from the
            // frame, where setArgs put it before suspending.
            resolver = (ClassResolver)frame.arg2;
            response = ResultChecks.throwOnFailureAndGet(result);
        }
        else {
            ResultUnwrapper2.throwOnFailure(result);
            HatchHttpApi api = HatchHttpApi.INSTANCE;
            LazyValue4[] childSerializers = HatchOnboardingTasksPayloadJson.childSerializers;
            OnboardingTasksPayloadJsonSerializer serializer = OnboardingTasksPayloadJsonSerializer.INSTANCE;
            String path = ApiPaths.ONBOARDING_TASKS;
            Integer method = LazyMode.DEFAULT;
            // The request asks for icons in the color palette through the query parameter
            // iconPalette=color.
            Pair2[] queryParams = Pair2.arrayOf("iconPalette", "color");
            // State 1 and the client are saved before the request, so a suspended request resumes
            // at the branch above.
            SuspendDispatchContinuation3.setArgs(repository, client, frame, 1);
            response = api.request(client, method, path, frame, serializer, queryParams, true, true);
            if(response == suspended) {
                return suspended;
            }
        }

        // A FailureMarker response is treated like no response, and the whole call returns null.
        HatchOnboardingTasksPayloadJson payload = (HatchOnboardingTasksPayloadJson)((response instanceof Result.Failure) ? null : response);
        if(payload == null) {
            return null;
        }

        List tasks = payload.tasks;
        ArrayList parsed = CollectionFactory.newArrayList();
        for(HatchOnboardingTaskJson task : (List<HatchOnboardingTaskJson>)tasks) {
            String id = task.id;
            AppKind platform = null;
            // A task with no id or no title is dropped entirely. A missing icon or deeplink only
            // sets that one field to null.
            if(id.length() == 0) continue;

            String title = task.title;
            if(title.length() == 0) continue;

            String type = task.type;
            String iconUrl = task.iconUrl.length() > 0 ? task.iconUrl : null;
            String deeplink = task.deeplink.length() > 0 ? task.deeplink : null;

            String platformName = task.platform;
            // Only the exact lowercase names facebook and instagram map to an AppKind. Any other
            // value, including null, leaves platform null.
            if("facebook".equals(platformName)) {
                platform = AppKind.FACEBOOK;
            }
            else if("instagram".equals(platformName)) {
                platform = AppKind.INSTAGRAM;
            }

            // type is not filtered the way id and title are. An empty type is kept, and only a
            // null type fails this check.
            Preconditions2.checkNotNull(type);
            IdeaReplyItem item = new IdeaReplyItem();
            item.id = id;
            item.title = title;
            item.type = type;
            item.iconUrl = iconUrl;
            item.deeplink = deeplink;
            item.platform = platform;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            parsed.add(item);
        }

        // keep only the first item for each id
        HashSet seenIds = CollectionFactory.newHashSet();
        AbstractCollection unique = CollectionFactory.newArrayList();
        Iterator iterator = parsed.iterator();
        while(iterator.hasNext()) {
            Object item = iterator.next();
            // For example, tasks with ids a, b, a give a and b, and the fields of the first a are
            // kept.
            EventMatcher.collectUnique(((IdeaReplyItem)item).id, item, seenIds, unique);
        }

        ArrayList items = CollectionFactory.newSized(unique);
        for(IdeaReplyItem item : (AbstractCollection<IdeaReplyItem>)unique) {
            String rawIconUrl = item.iconUrl;
            String iconUrl = null;
            if(rawIconUrl != null) {
                String trimmed = MessagingHelpers2.trimToString(rawIconUrl);
                if(trimmed != null) {
                    // An empty result from trimToString is treated as no icon, so a blank icon URL
                    // ends as null.
                    if(trimmed.length() <= 0) {
                        trimmed = null;
                    }
                    if(trimmed != null) {
                        // relative API paths are resolved through the chat client
                        if(trimmed.startsWith("/api/") || trimmed.startsWith("api/")) {
                            // Both "/api/icons/x.png" and "api/icons/x.png" go through resolveUrl.
                            // A value with any other start, such as a full https URL, is kept
                            // unchanged.
                            try {
                                trimmed = ((HatchChatClient)resolver).apiClient.resolveUrl(trimmed);
                                iconUrl = trimmed;
                            }
                            catch(CancellationException e) {
                                throw e;
                            }
                            catch(Exception e) {
                            }
                        }
                        else {
                            iconUrl = trimmed;
                        }
                    }
                }
            }

            String id = item.id;
            String title = item.title;
            String type = item.type;
            String deeplink = item.deeplink;
            AppKind platform = item.platform;
            // Items are rebuilt, not changed in place. Each item in the returned list is a new
            // IdeaReplyItem with the resolved icon URL and its other fields unchanged.
            MessagingHelpers2.checkNotNullArgs(1, id, title, type);
            IdeaReplyItem resolved = new IdeaReplyItem();
            resolved.id = id;
            resolved.title = title;
            resolved.type = type;
            resolved.iconUrl = iconUrl;
            resolved.deeplink = deeplink;
            resolved.platform = platform;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            items.add(resolved);
        }

        return items;
    }

    public HatchOnboardingTasksRepository(int i) {
    }
}
