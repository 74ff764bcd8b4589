/*
 * Turns a call-to-action click on a banner above the composer into a report flow. The constructor
 * requires a thread key, a fragment manager and a user session from the factory. Data-source
 * events carrying a ComposerDataSourceItem are stored in a holder. A CtaClickEvent passes that
 * item, plus a launcher factory fetched from ServiceLocator8, to ReportCtaHandler.handleReport.
 * The initialized flag makes the factory lookup happen at most once, on whichever comes first: a
 * qualifying data event, a click or a detach.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

import java.util.HashSet;
import java.util.Set;
import androidx.fragment.app.FragmentManager;

public final class AboveComposerBannerReportHandlerPlugin implements ComposerPlugin {
    public final FbUserSession userSession;
    public final FragmentManager navigator;
    public final ThreadKey threadKey;
    public boolean initialized;
    public Provider4 fragmentLauncherFactory;
    public final ValueHolder12 pendingEvent;
    public HashSet eventTypes;

    public AboveComposerBannerReportHandlerPlugin(ViewModelFactory3 factory) {
        ThreadKey tk;
        // The factory fields are checked in order: thread key, then dependency, then session. When
        // several are missing, the thread-key error is the one thrown and the later checks never
        // run.
        if (factory.threadKey != null) {
            tk = factory.threadKey;
        } else {
            throw MessagingHelpers2.missingThreadKeyError();
        }
        this.threadKey = tk;
        FragmentManager mgr;
        if (factory.dependency != null) {
            mgr = factory.dependency;
        } else {
            throw MessagingHelpers2.missingFragmentManagerError();
        }
        this.navigator = mgr;
        FbUserSession session;
        if (factory.session != null) {
            session = factory.session;
        } else {
            throw MessagingHelpers2.missingUserSessionError();
        }
        this.userSession = session;
        // The holder starts at null and keeps only the most recent item, since nothing in this
        // class clears it.
        this.pendingEvent = new ValueHolder12(null);
    }

    @Override
    public Set getSubscribedEvents() {
        HashSet events = this.eventTypes;
        if (events == null) {
            events = new HashSet<>();
            events.add(DataSourceComposerEvent.class);
            events.add(CtaClickEvent.class);
            this.eventTypes = events;
        }
        return events;
    }

    @Override
    public String getName() {
        return "AboveComposerBannerReportHandlerPlugin";
    }

    @Override
    public void handleEvent(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 context, ComposerEvent event) {
        Preconditions2.checkParameter(context, 0);
        Preconditions2.checkParameter(event, 1);
        Preconditions2.checkParameter(capabilityRegistry, 2);
        Preconditions2.checkParameter(capabilities, 3);

        if (event instanceof DataSourceComposerEvent) {
            Object data = ((DataSourceComposerEvent) event).data;
            if (data instanceof ComposerDataSourceItem) {
                // The launcher factory is resolved lazily on first use.
                if (!this.initialized) {
                    this.fragmentLauncherFactory = ServiceLocator8.getService(66018);
                    this.initialized = true;
                }
                this.pendingEvent.value = data;
                return;
            }
        }

        if (event instanceof CtaClickEvent) {
            // A click that arrives before any data event still triggers the lookup here. So by the
            // time the field is read below, it holds whatever the locator returned.
            if (!this.initialized) {
                this.fragmentLauncherFactory = ServiceLocator8.getService(66018);
                this.initialized = true;
            }
            CtaClickEvent clickEvent = (CtaClickEvent) event;
            FbUserSession user = this.userSession;
            FragmentManager mgr = this.navigator;
            ThreadKey tk = this.threadKey;
            Provider4 local = this.fragmentLauncherFactory;
            // If the locator returned null, the click ends with the failure raised by failWithName
            // and ExceptionFactory and never reaches handleReport.
            if (local == null) {
                Preconditions2.failWithName("frxFragmentLauncherFactory");
                throw ExceptionFactory.createAndThrow();
            }
            FrxLauncherFactory launcherFactory = (FrxLauncherFactory) MessagingHelpers2.getNonNull(local);
            // When no item was stored before the click, the null holder value is passed through to
            // handleReport.
            ReportCtaHandler.handleReport(mgr, user, launcherFactory, tk, capabilities, context, clickEvent, (ComposerDataSourceItem) this.pendingEvent.value);
        }
    }

    @Override
    public void onStateChanged(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 context, boolean isAttached) {
        Preconditions2.checkParameter(context, 0);
        Preconditions2.checkParameter(capabilityRegistry, 1);
        Preconditions2.checkParameter(capabilities, 2);

        // Detaching also triggers the one-time lookup, so the factory can be resolved even when no
        // event ever arrived.
        if (!isAttached) {
            if (!this.initialized) {
                this.fragmentLauncherFactory = ServiceLocator8.getService(66018);
                this.initialized = true;
            }
        }
    }
}
