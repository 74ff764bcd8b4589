/*
 * Composer plugin that subscribes only to CTA click events and passes each one to LinkCtaHandler,
 * together with its stored session and thread key. It also keeps a one-way hasInteracted flag. The
 * flag is set on the first click or on a focus change with z false, and nothing here clears it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

import java.util.HashSet;
import java.util.Set;

public final class LinkCtaActionPlugin implements ComposerPlugin {
    public HashSet eventTypes;
    public boolean hasInteracted;
    public final ThreadKey threadKey;
    public final FbUserSession userSession;

    /**
     * Both the thread key and the user session are required; the key is checked first, and either
     * one missing throws before any field is set.
     */
    public LinkCtaActionPlugin(Builder6 builder6) {
        ThreadKey key = builder6.threadKey;
        if (key == null) {
            throw IteratorUtil.missingThreadKeyError();
        }
        this.threadKey = key;
        FbUserSession fbUserSession = builder6.userSession;
        if (fbUserSession == null) {
            throw IteratorUtil.missingUserSessionError();
        }
        this.userSession = fbUserSession;
    }

    @Override
    public Set getEventTypes() {
        HashSet hashSet = this.eventTypes;
        if (hashSet != null) {
            return hashSet;
        }
        HashSet hashSet2 = new HashSet();
        hashSet2.add(CtaClickEvent.class);
        this.eventTypes = hashSet2;
        return hashSet2;
    }

    @Override
    public void onComposerEvent(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext, ComposerEvent event) {
        Preconditions2.checkNotNullParameter(composerContext, 0);
        Preconditions2.checkNotNullParameter(event, 1);
        Preconditions2.checkNotNullParameter(capabilityRegistry, 2);
        Preconditions2.checkNotNullParameter(capabilities, 3);
        // Events of any other type are ignored even if they are delivered.
        if (event instanceof CtaClickEvent) {
            if (!this.hasInteracted) {
                this.hasInteracted = true;
            }
            LinkCtaHandler.handleClick(this.userSession, this.threadKey, composerContext, (CtaClickEvent) event);
        }
    }

    @Override
    public void onFocusChanged(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext, boolean z) {
        Preconditions2.checkNotNullParameter(composerContext, 0);
        Preconditions2.checkNotNullParameter(capabilityRegistry, 1);
        Preconditions2.checkNotNullParameter(capabilities, 2);
        // Returns early when z is true or the flag is already set; a focus change with z false
        // marks the interaction.
        if (z || this.hasInteracted) {
            return;
        }
        this.hasInteracted = true;
    }

    @Override
    public String getName() {
        return "LinkCtaActionPlugin";
    }
}
