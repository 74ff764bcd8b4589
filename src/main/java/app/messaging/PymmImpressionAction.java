/*
 * Logs impressions for one suggested item each time it is invoked with a non-null argument, and
 * always returns Unit. Every call logs the item impression through PymmImpressionLogger with the
 * USER source. Missed-call items also log a sampled messenger_pymm_impression_event with button
 * type, context line, presence, ids, position and item count. When isFinished reports false for
 * didFireContainerImpression, a call also logs a container impression and fires that handle. The
 * host binder supplies the session, surface, enabled flag and logger provider to all three logs.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PymmImpressionAction extends LambdaBase implements Function1 {
    public final PymmItemBinder host;
    public final PeopleTabFilter currentSegment;
    public final NotePresenceStatus presenceStatus;
    public final String contextType;
    public final int index;
    public final int numItems;
    public final Marker512 item;
    public final Double rankingScore;
    public final BadgingType badgingType;
    public final boolean isMissedCall;
    public final AnimationHandle didFireContainerImpression;

    /**
     * The parameter order differs from the field order. For example, badgingType comes first and
     * isMissedCall last.
     */
    public PymmImpressionAction(
            BadgingType badgingType,
            NotePresenceStatus presenceStatus,
            AnimationHandle didFireContainerImpression,
            PymmItemBinder host,
            Marker512 item,
            PeopleTabFilter currentSegment,
            Double rankingScore,
            String contextType,
            int index,
            int numItems,
            boolean isMissedCall) {
        super(1);
        this.host = host;
        this.currentSegment = currentSegment;
        this.presenceStatus = presenceStatus;
        this.contextType = contextType;
        this.index = index;
        this.numItems = numItems;
        this.item = item;
        this.rankingScore = rankingScore;
        this.badgingType = badgingType;
        this.isMissedCall = isMissedCall;
        this.didFireContainerImpression = didFireContainerImpression;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // The argument is only checked for null; none of its contents are used.
        Preconditions2.checkNotNull(p1);
        // The logger is fetched from the host's provider on every invocation rather than cached.
        PymmImpressionLogger pymmImpressionLogger = ViewHelpers4.getProvidedSfs(this.host.loggerProvider);
        PymmItemBinder binder = this.host;
        FbUserSession session = binder.session;
        PymmImpressionLogger.logImpression(
                this.badgingType,
                binder.surface,
                this.presenceStatus,
                ActionSource2.USER,
                session,
                pymmImpressionLogger,
                this.item,
                this.currentSegment,
                binder.enabled,
                this.rankingScore,
                this.contextType,
                this.index,
                this.numItems);
        if (this.isMissedCall) {
            // Example: a contextType of "missed_video_call" logs VIDEO_CALL_BUTTON. Any other
            // value, including null, logs AUDIO_CALL_BUTTON, because equals is called on the
            // literal.
            ButtonKind type = "missed_video_call".equals(this.contextType)
                    ? ButtonKind.VIDEO_CALL_BUTTON
                    : ButtonKind.AUDIO_CALL_BUTTON;
            // This second logger is used only for its context's enabled state, which becomes the
            // item field flag below.
            PymmImpressionLogger pymmImpressionLogger2 = ViewHelpers4.getProvidedSfs(this.host.loggerProvider);
            PymmItemBinder binder2 = this.host;
            FbUserSession fbUserSession = binder2.session;
            PeopleTabFilter stateValue = this.currentSegment;
            Marker512 pymmItem = this.item;
            int i = this.index;
            int i2 = this.numItems;
            NotePresenceStatus presence = this.presenceStatus;
            String contextLine = this.contextType;
            PymmHost pymmHost = binder2.surface;
            UiHelpers.requireTripleE(fbUserSession, stateValue, pymmHost);
            AnalyticsEvent2 builder =
                    AnalyticsLoggerProvider.getLogger(fbUserSession).newEvent("messenger_pymm_impression_event");
            // The payloads are built only for sampled events, so unsampled calls skip all of this
            // work.
            if (builder.isSampled()) {
                ActionSurface actionSurface = PymmImpressionLogger.toActionSurface(stateValue);
                // The surface payload combines the host surface with an action surface derived
                // from the current segment.
                SurfacePayload adsPayloadBuilder = new SurfacePayload(0);
                MessagingHelpers.logSurfaces(pymmHost, actionSurface, adsPayloadBuilder);
                ButtonTypePayload adsPayloadBuilder2 = new ButtonTypePayload(0);
                adsPayloadBuilder2.putEnum(type, "type");
                ContextPayload adsPayloadBuilder3 = new ContextPayload(0);
                adsPayloadBuilder3.putString("type", contextLine);
                PresencePayload adsPayloadBuilder4 = new PresencePayload(0);
                adsPayloadBuilder4.putEnum(presence, "status");
                IdPayload adsPayloadBuilder5 = new IdPayload(0);
                adsPayloadBuilder5.putObject("id", PymmImpressionLogger.getItemId(pymmItem));
                ItemIdPayload adsPayloadBuilder6 = new ItemIdPayload(0);
                adsPayloadBuilder6.putString("id", PymmImpressionLogger.getItemKind(pymmItem));
                PositionPayload adsPayloadBuilder7 = new PositionPayload(0);
                // The relative position is the item's index, boxed, while the item count goes into
                // the impression payload separately.
                adsPayloadBuilder7.putObject("relative_position", CoroutineErrors.boxIndex(i));
                ImpressionPayload adsPayloadBuilder8 = new ImpressionPayload(0);
                // Button type, presence, context line, item count and ranking payloads are all
                // nested into one impression payload before it is attached to the event.
                MessagingHelpers.logButtonType(adsPayloadBuilder8, adsPayloadBuilder2);
                adsPayloadBuilder8.putPayload(adsPayloadBuilder4, "presence");
                adsPayloadBuilder8.putPayload(adsPayloadBuilder3, "context_line");
                AudienceStoreAccessor.addNumItems(adsPayloadBuilder8, i2);
                UiHelpers3.logUserThreadRanking(adsPayloadBuilder8, adsPayloadBuilder5, adsPayloadBuilder6, adsPayloadBuilder7);
                // Example: an enabled context gives 1L, otherwise 0L.
                long enabledFlag = FlagConverter.toLong(ArgChecker.unwrap(pymmImpressionLogger2.context).isEnabled() ? 1 : 0);
                ImpressionEvents.log(ImpressionType.ONE_PX_IMPRESSION, builder, adsPayloadBuilder, adsPayloadBuilder8);
                PymmImpressionLogger.addItemFields(builder, pymmItem, enabledFlag);
                builder.log();
            }
        }
        // Only this block touches didFireContainerImpression, and firing it right after logging
        // lets isFinished gate whether the next invocation repeats the container log.
        if (!ListUtils.isFinished(this.didFireContainerImpression)) {
            ServiceLocator7.ensureOpen(this.host.loggerProvider);
            PymmItemBinder binder3 = this.host;
            FbUserSession containerSession = binder3.session;
            PeopleTabFilter segment = this.currentSegment;
            // Badging, presence and ranking are passed as null because this describes the
            // container rather than one item.
            PymmImpressionLogger.logContainerImpression(null, binder3.surface, ActionSource2.PYMM_CONTAINER, containerSession, segment, null, null);
            this.didFireContainerImpression.fire();
        }
        return Unit.INSTANCE;
    }
}
