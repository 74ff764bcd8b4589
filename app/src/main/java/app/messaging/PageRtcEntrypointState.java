/*
 * Immutable holder joining a page RTC entrypoint data load, a QueryObserver session and a Kotlin
 * ObjectRef callback. The constructor takes the data load, the observer, then the ref, and stores
 * the ref itself, so its contents stay shared with the caller.
 */
package app.messaging;

import com.facebook.messaging.business.bizrtc.plugins.entrypoint.dataload.PageRtcEntrypointDataLoad;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PageRtcEntrypointState {
    public final PageRtcEntrypointDataLoad dataLoad;
    public final ObjectRef callback;
    public final QueryObserver session;

    public PageRtcEntrypointState(PageRtcEntrypointDataLoad pageRtcEntrypointDataLoad, QueryObserver queryObserver, ObjectRef objectRef) {
        this.session = queryObserver;
        this.dataLoad = pageRtcEntrypointDataLoad;
        this.callback = objectRef;
    }
}
