/*
 * Immutable launch arguments for a SCHEDULE_MESSAGE session. They bundle the session context and
 * ScheduleParams with a message sender, providers for notable events and contextual suggestions,
 * an analytics sink, two boolean switches and two one-argument callbacks. The constructor assigns
 * every field as given, with no null checks. equals, hashCode and toString cover all ten fields in
 * declaration order, though the constructor takes them in a different order.
 */
package app.messaging;

import com.facebook.messaging.msys.thread.schedulemessage.service.MessengerNotableEventsProvider;
import com.facebook.messaging.msys.thread.schedulemessage.service.MessengerScheduleMessageSender;

import kotlin.jvm.functions.Function1;

public final class ScheduleMessageArgs extends ArgsBase {
    public final ExecutorContext foaUserSession;
    public final ScheduleParams params;
    public final MessengerScheduleMessageSender sender;
    public final MessengerNotableEventsProvider notableEventsDataProvider;
    public final ContextualSuggestionsProvider contextualSuggestionsProvider;
    /**
     * Both switches are part of equality and the hash, so args differing only in a switch are
     * distinct.
     */
    public final boolean isEventSuggestionEnabled;
    public final boolean isContextualSuggestionsEnabled;
    /**
     * Kotlin Function1, a one-argument callback; it is the only field equals compares through
     * Preconditions2.areEqual.
     */
    public final Function1 onTitleChanged;
    public final AnalyticsSink scheduledSendLogger;
    public final Function1 onViewRelatedMessages;

    /**
     * The parameter order (providers, sender, session, logger, params, the two callbacks, then the
     * two booleans) differs from the field order, so positional calls must follow this signature;
     * the two adjacent booleans are easy to swap.
     */
    public ScheduleMessageArgs(ContextualSuggestionsProvider contextualSuggestionsProvider, MessengerNotableEventsProvider notableEventsDataProvider, MessengerScheduleMessageSender sender, ExecutorContext foaUserSession, AnalyticsSink scheduledSendLogger, ScheduleParams params, Function1 onTitleChanged, Function1 onViewRelatedMessages, boolean isEventSuggestionEnabled, boolean isContextualSuggestionsEnabled) {
        super(foaUserSession, LazyMode.AI_MEDIA, 16);
        this.foaUserSession = foaUserSession;
        this.params = params;
        this.sender = sender;
        this.notableEventsDataProvider = notableEventsDataProvider;
        this.contextualSuggestionsProvider = contextualSuggestionsProvider;
        this.isEventSuggestionEnabled = isEventSuggestionEnabled;
        this.isContextualSuggestionsEnabled = isContextualSuggestionsEnabled;
        this.onTitleChanged = onTitleChanged;
        this.scheduledSendLogger = scheduledSendLogger;
        this.onViewRelatedMessages = onViewRelatedMessages;
    }

    @Override
    public Integer getSessionKind() {
        return LazyMode.SCHEDULE_MESSAGE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduleMessageArgs)) {
            return false;
        }
        ScheduleMessageArgs scheduleMessageArgs = (ScheduleMessageArgs) other;
        // Every field except onTitleChanged has equals called on it directly, so a null in any of
        // those fields on this object throws NullPointerException.
        return this.foaUserSession.equals(scheduleMessageArgs.foaUserSession) && this.params.equals(scheduleMessageArgs.params) && this.sender.equals(scheduleMessageArgs.sender) && this.notableEventsDataProvider.equals(scheduleMessageArgs.notableEventsDataProvider) && this.contextualSuggestionsProvider.equals(scheduleMessageArgs.contextualSuggestionsProvider) && this.isEventSuggestionEnabled == scheduleMessageArgs.isEventSuggestionEnabled && this.isContextualSuggestionsEnabled == scheduleMessageArgs.isContextualSuggestionsEnabled && Preconditions2.areEqual(this.onTitleChanged, scheduleMessageArgs.onTitleChanged) && this.scheduledSendLogger.equals(scheduleMessageArgs.scheduledSendLogger) && this.onViewRelatedMessages.equals(scheduleMessageArgs.onViewRelatedMessages);
    }

    @Override
    public int hashCode() {
        // Each step folds one more field into the running result in declaration order, starting
        // from the session's hash.
        int result = CoroutineUtils.hashOf(this.foaUserSession);
        result = StringFormatter3.hashWith(this.params, result);
        result = StringFormatter3.hashWith(this.sender, result);
        result = StringFormatter3.hashWith(this.notableEventsDataProvider, result);
        result = StringFormatter3.hashWith(this.contextualSuggestionsProvider, result);
        result = BooleanHashHelper.hashBooleanWith(this.isEventSuggestionEnabled, result);
        // The onTitleChanged hash is added after the second switch, and the sum is multiplied by
        // 31 before the logger is folded in.
        result = (BooleanHashHelper.hashBooleanWith(this.isContextualSuggestionsEnabled, result) + StringFormatter3.hashOf(this.onTitleChanged)) * 31;
        result = StringFormatter3.hashWith(this.scheduledSendLogger, result);
        return CoroutineUtils.hashWith(this.onViewRelatedMessages, result);
    }

    @Override
    public ExecutorContext getFoaUserSession() {
        return this.foaUserSession;
    }

    @Override
    public String toString() {
        StringBuilder sb = CollectionFactory.startBuilder(this.foaUserSession, "ScheduleMessageArgs(foaUserSession=");
        // Fields are appended in declaration order; onViewRelatedMessages is left for
        // appendWrapped, which adds it last.
        StringBuilder builder = sb.append(", params=").append(this.params).append(", sender=").append(this.sender).append(", notableEventsDataProvider=").append(this.notableEventsDataProvider).append(", contextualSuggestionsProvider=").append(this.contextualSuggestionsProvider).append(", isEventSuggestionEnabled=").append(this.isEventSuggestionEnabled).append(", isContextualSuggestionsEnabled=").append(this.isContextualSuggestionsEnabled).append(", onTitleChanged=").append(this.onTitleChanged).append(", scheduledSendLogger=").append(this.scheduledSendLogger);
        return MessagingUtils2.appendWrapped(this.onViewRelatedMessages, ", onViewRelatedMessages=", builder);
    }
}
