/*
 * Routes composer events for a delete action on an AI bot thread. A data-source event carrying a
 * ComposerDataSourceItem is stored in a holder. A later CtaClickEvent passes that stored item to
 * AiBotDeleteHandlerKt.handleDelete, together with the fragment, navigator, session and thread key
 * captured at construction. The holder is the only state linking the two events, so a click always
 * sees the item that arrived most recently.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

import java.util.HashSet;
import java.util.Set;
import androidx.fragment.app.FragmentManager;

public final class AiBotDeleteThreadHandlerPlugin implements ComposerPlugin {
    public final FbUserSession userSession;
    public final Fragment fragment;
    public final ThreadKey threadKey;
    public final FragmentManager navigator;
    public boolean handled;
    /**
     * Starts out holding null, and every qualifying data-source event overwrites it, so only the
     * latest item is kept.
     */
    public final ValueHolder12 pendingEvent;
    public HashSet eventTypes;

    public AiBotDeleteThreadHandlerPlugin(Fragment fragment, FragmentManager navigator, FbUserSession userSession, ThreadKey threadKey) {
        this.fragment = fragment;
        this.threadKey = threadKey;
        this.navigator = navigator;
        this.userSession = userSession;
        this.pendingEvent = new ValueHolder12(null);
    }

    @Override
    public Set getSubscribedEvents() {
        // The subscription set is built on the first call and cached in eventTypes, so every later
        // call returns that same instance.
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
        return "AiBotDeleteThreadHandlerPlugin";
    }

    @Override
    public void handleEvent(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 context, ComposerEvent event) {
        Preconditions2.checkParameter(context, 0);
        Preconditions2.checkParameter(event, 1);
        Preconditions2.checkParameter(capabilityRegistry, 2);
        Preconditions2.checkParameter(capabilities, 3);

        // A data-source event whose payload is not a ComposerDataSourceItem is not stored here and
        // only goes on to the click check below.
        if (event instanceof DataSourceComposerEvent) {
            Object data = ((DataSourceComposerEvent) event).data;
            if (data instanceof ComposerDataSourceItem) {
                if (!this.handled) {
                    this.handled = true;
                }
                this.pendingEvent.value = data;
                return;
            }
        }

        if (event instanceof CtaClickEvent) {
            if (!this.handled) {
                this.handled = true;
            }
            CtaClickEvent clickEvent = (CtaClickEvent) event;
            FragmentManager mgr = this.navigator;
            ThreadKey tk = this.threadKey;
            FbUserSession user = this.userSession;
            // If no item has been stored yet, casting the null holder value succeeds and
            // handleDelete receives null. The stored item is not cleared afterwards, so repeated
            // clicks reuse it.
            AiBotDeleteHandlerKt.handleDelete(this.fragment, mgr, user, tk, context, clickEvent, (ComposerDataSourceItem) this.pendingEvent.value);
        }
    }

    @Override
    public void onStateChanged(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 context, boolean isAttached) {
        Preconditions2.checkParameter(context, 0);
        Preconditions2.checkParameter(capabilityRegistry, 1);
        Preconditions2.checkParameter(capabilities, 2);

        if (!isAttached) {
            if (!this.handled) {
                this.handled = true;
            }
        }
    }
}
