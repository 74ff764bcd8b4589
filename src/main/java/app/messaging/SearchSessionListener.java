/*
 * Only load-more and refresh have bodies. Load-more obtains a journey logger for the host's
 * session and passes context, session and logger to the element's entry handler when the entry
 * feature gate is on. Refresh rebinds the element with its stored info, and the click, item and
 * header callbacks are ignored.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

public final class SearchSessionListener implements ListCallbacks {
    public final ControllerHolder2 host;

    public SearchSessionListener(ControllerHolder2 controllerHolder2) {
        this.host = controllerHolder2;
    }

    @Override
    public void onItemClicked(MissedCallHandler missedCallHandler, int i) {
    }

    @Override
    public void onItemLongClicked(MissedCallHandler missedCallHandler, int i) {
    }

    @Override
    public void setItems(ImmutableList immutableList, boolean z) {
    }

    @Override
    public void setHeader(int i, boolean z, boolean z2) {
    }

    @Override
    public void onLoadMore() {
        ControllerHolder2 controllerHolder2 = this.host;
        FbUserSession fbUserSession = controllerHolder2.userSession;
        if (fbUserSession == null) {
            return;
        }
        // A new logger is obtained from the factory on every call. Once an element exists, the
        // logger must be non-null or the check below fails.
        SearchJourneyLogger searchJourneyLogger = SearchLoggerFactory.forSession(fbUserSession);
        ElementHolder elementHolder = controllerHolder2.element;
        if (elementHolder != null) {
            NullChecks.checkNotNullExpression(searchJourneyLogger);
            SearchEntryHandler entryHandler = elementHolder.handler;
            // A missing handler or context ends the call quietly.
            if (entryHandler == null) {
                return;
            }
            Context context = elementHolder.context;
            if (context != null) {
                // Forces the lazily created config to load.
                elementHolder.entryConfig.getValue();
                if (FeatureGates.isEntryEnabled()) {
                    entryHandler.handleEntry(context, fbUserSession, searchJourneyLogger, 2);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        ElementInfo info;
        ElementHolder elementHolder = this.host.element;
        // Rebinding needs both the element holder and its elementInfo; if either is missing,
        // nothing happens.
        if (elementHolder == null || (info = elementHolder.elementInfo) == null) {
            return;
        }
        elementHolder.bind(info, elementHolder.element);
    }
}
