/*
 * Opens a bottom sheet for a trigger. The trigger's parameters are copied into an ordered map, and
 * a listener from ServiceFactory is bound to the session and trigger. A query built from the
 * trigger name, surface and type is then passed with the listener to BottomSheetCoordinator. A
 * request context wraps the whole launch and is closed on both normal and exceptional exit.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fury.context.ReqContext;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Launches IXT for messenger triggers.
 */
public final class IxtLauncher {
    public final ServiceLocator7 launcherProvider;

    public IxtLauncher() {
        this.launcherProvider = ServiceRefs.of(132437);
    }

    public final void launch(Context context, FbUserSession session, IxtTrigger triggerContext, int ixtType) {
        ReqContext reqContext = ReqContextHelper.start("MessengerIXTLauncher", 0);
        try {
            AbstractMap triggerParams = TriggerParams.from(triggerContext);
            // Sized to the source map and filled in that map's entry order.
            LinkedHashMap filtered = MapFactory.newLinkedHashMap(triggerParams.size());
            Iterator it = CollectionFactory.entryIterator(triggerParams);
            while (it.hasNext()) {
                MapEntries.putEntry(filtered, (Map.Entry) it.next());
            }

            IxtSessionListener listener = (IxtSessionListener) ServiceFactory.create(148818);
            // The session and trigger context are written together while the listener's monitor is
            // held.
            synchronized (listener) {
                listener.session = session;
                ((TriggerContextHolder) ServiceLocator7.get(listener.contextHolderRef)).triggerContext = triggerContext;
            }

            String queryName = triggerContext.getTriggerName();
            ParamBuilder builder = new ParamBuilder(queryName);
            builder.params.put("trigger", filtered);
            builder.surface = triggerContext.getSurface();
            builder.type = ixtType;

            GraphQuery query = builder.build();
            ServiceLocator7.ensureOpen(launcherProvider);
            BottomSheetCoordinator.launch(context, session, query, listener);
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                CloseableHelper.closeAndSuppress(reqContext, t);
            }
        }
        if (reqContext != null) {
            reqContext.close();
        }
    }
}
