/*
 * Builds a screen request from the stored thread and the session's actor ID, then renders it with
 * a renderer for the fragment found from the stored view. The session, view and thread key fields
 * must be set before the callback, and session must be an FbUserSessionImpl or the cast fails.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Opens the missed-call auto-response Garvoria screen, but only for a MissedCallCta.
 */
public final class MissedCallAutoResponseHandler implements ContextCallback {
    public FbUserSession session;
    public View view;
    public ThreadKey threadKey;

    @Override
    public void onContextReady(Context context, CtaSource source) {
        // valid comes from the context and source. It is reused as the request's first and last
        // arguments and as the renderer flag, and it decides whether a defaults option is passed.
        boolean valid = BooleanUtils2.check(context, source);
        if (source instanceof MissedCallCta) {
            // A session that is not an FbUserSessionImpl fails this cast before anything is built.
            String actorId = ((FbUserSessionImpl) session).actorId;
            String threadSpec = ThreadViewHelper.threadKeyToString(threadKey);
            String entryPoint = ErrorMessages.getConstant(58);
            // Default parameters: the thread key string as thread_user_id, the actor ID as
            // client_provided_page_id, an ErrorMessages constant as entry_point, and null for
            // on_toggle_save_complete.
            Map defaults = MapHelpers.mapOf("thread_user_id", threadSpec,
                    PairFactory.of("client_provided_page_id", actorId),
                    PairFactory.of("entry_point", entryPoint),
                    PairFactory.of("on_toggle_save_complete", null));

            LinkedHashMap accumulated = CoroutineUtils.newLinkedHashMap();
            Boolean flag = valid;
            // Throws the missing-params error whenever compareMaps ranks the accumulated map below
            // the defaults.
            if (AnimationUtils2.compareMaps(accumulated, defaults) < 0) {
                throw MessagingHelpers2.missingParamsError();
            }
            // map2 receives each entry of accumulated, put through EntryTransform.DEFAULT.
            LinkedHashMap map2 = CoroutineUtils.newLinkedHashMap();
            Iterator iterator = CollectionUtils2.iteratorOf(accumulated);
            while (iterator.hasNext()) {
                Map.Entry entry2 = CollectionUtils2.nextEntry(iterator);
                BooleanUtils3.putEntry(entry2.getKey(), map2, entry2, EntryTransform.DEFAULT);
            }
            // The request gets map2 and, separately, the result of MapFactory2.unmodifiableMap
            // applied to accumulated.
            Map unmodifiable = MapFactory2.unmodifiableMap(accumulated);

            GarvoriaScreenRequest request = new GarvoriaScreenRequest(
                    flag, null,
                    "com.garvoria.www.screen_query.MissedCallAutoResponseScreenQuery",
                    null, null,
                    unmodifiable, map2, 719983200, 0L, valid);

            // The options array holds one GarvoriaDefaults when valid is true. Otherwise
            // Arrays.copyOf with length 0 leaves it empty.
            request.render(context, GarvoriaRenderer.DEFAULT.createRenderer(context, FragmentHostFinder.find(view), valid),
                    Arrays.copyOf(new IdProvider2[] { new GarvoriaDefaults(null, null, null, null, null, false, false, false) }, valid ? 1 : 0));
        }
    }
}
