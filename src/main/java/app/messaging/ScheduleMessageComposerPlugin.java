/*
 * Connects three schedule-message composer events to ScheduleMessageHandler. The upcoming-moments
 * activation and the long-press schedule both receive the fragment, session, thread key and
 * composer context, and only the long-press path also receives scheduleState. An impression of the
 * upcoming-moments menu is logged with just the thread key. The fragment, scheduleState and
 * identity fields are set from outside, and every branch first marks the plugin as having handled
 * an event.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.feature.schedulemessage.event.ActivateLongPressScheduleEvent;
import com.facebook.xapp.messaging.feature.schedulemessage.event.ActivateUpcomingMomentsEvent;
import com.facebook.xapp.messaging.feature.schedulemessage.event.UpcomingMomentsComposerMenuImpressionEvent;

import java.util.HashSet;
import java.util.Set;

public final class ScheduleMessageComposerPlugin implements ComposerPlugin {
    public ThreadKey threadKey;
    public FbUserSession session;
    public Fragment fragment;
    /**
     * Typed ChatHeadsMenuHelper and used only by the long-press branch.
     */
    public ChatHeadsMenuHelper scheduleState;
    public boolean hasHandledEvent;
    public HashSet eventClasses;

    @Override
    public Set getSubscribedEvents() {
        // Each class added here also needs a matching instanceof branch in onComposerEvent, or
        // delivered events of that type are ignored.
        if (this.eventClasses == null) {
            HashSet set = CollectionFactory.newHashSet();
            set.add(ActivateUpcomingMomentsEvent.class);
            set.add(ActivateLongPressScheduleEvent.class);
            set.add(UpcomingMomentsComposerMenuImpressionEvent.class);
            this.eventClasses = set;
        }
        return this.eventClasses;
    }

    @Override
    public String getPluginName() {
        return "ScheduleMessageComposerPlugin";
    }

    @Override
    public void onComposerEvent(Capabilities capabilities,
                                CapabilityRegistry capabilityRegistry,
                                ComposerContext2 context,
                                ComposerEvent event) {
        RuntimeHelpers.checkFourNotNull(context, event, capabilityRegistry, capabilities);
        if (event instanceof ActivateUpcomingMomentsEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            ScheduleMessageHandler.handleActivateUpcoming(
                this.fragment,
                this.session,
                this.threadKey,
                context
            );
        } else if (event instanceof ActivateLongPressScheduleEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            // Differs from the upcoming-moments call only by the extra scheduleState argument.
            ScheduleMessageHandler.handleLongPressSchedule(
                this.fragment,
                this.session,
                this.threadKey,
                context,
                this.scheduleState
            );
        } else if (event instanceof UpcomingMomentsComposerMenuImpressionEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            // The impression path needs neither the session nor the fragment, only the thread key.
            ScheduleMessageHandler.handleMomentsImpression(this.threadKey);
        }
    }

    @Override
    public void onComposerStateChanged(Capabilities capabilities,
                                       CapabilityRegistry capabilityRegistry,
                                       ComposerContext2 context,
                                       boolean enabled) {
        ParameterChecks.requireNonNullArgs(context, capabilityRegistry, capabilities);
        // As in the event branches, the flag moves from false to true once and stays there.
        if (!enabled && !this.hasHandledEvent) {
            this.hasHandledEvent = true;
        }
    }
}
