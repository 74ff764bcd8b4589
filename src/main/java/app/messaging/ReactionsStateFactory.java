/*
 * Builds a fresh ReactionsModel each time invoke runs, from settings captured at construction. The
 * lazy providers are resolved only inside invoke, never in the constructor. invoke chooses a media
 * stack layout from an experiment check on the session and thread key. It chooses pill behaviour
 * from whether an add-pill config was given, and resolves the channel tray only in that case.
 * Eligibility is a composite of a session-based filter and the supplied custom filter. Every call
 * creates new layout, send-state and eligibility objects, while the tracker and defaults are
 * shared singletons.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReactionsStateFactory extends LambdaBase implements Function0 {
    /**
     * Resolved only when unreactedAddPillConfig is non-null, so its lazy value may never be
     * computed.
     */
    public final LazyValue4 channelTrayOpener;
    public final boolean areReactionAnimationsEnabled;
    public final LegacyUserCompat multiReactEligibility;
    public final Function1 reactionsLoadedCallback;
    public final boolean truncateMultiReactionRows;
    public final boolean reserveReactionBottomPadding;
    public final LazyValue4 preferredDisplayTypeProvider;
    public final AiBotTextMessageFeature reactionsFeature;
    public final LegacyUserCompat overflowPillEligibility;
    public final boolean isMediaStackGridLayoutSupported;
    public final MessageFilter customIsNeededForFeature;
    public final LazyValue4 customReactionSuggestionEligibility;
    /**
     * Nullable. Null selects NoOpPillEligibility and a null channel tray; non-null selects
     * ReactionsPillBuilder and resolves the tray.
     */
    public final UnreactedAddPillConfig unreactedAddPillConfig;
    public final LazyValue4 reactionsSender;
    public final LazyValue4 showCustomReactionIconHandler;
    public final ReactionDrawableProvider reactionDrawableFactory;
    public final DataPair reactionsPileBackgroundFactories;
    public final LazyValue4 reactionsClickListener;
    public final LegacyUserCompat reserveOrderEligibility;

    public ReactionsStateFactory(MessageFilter customIsNeededForFeature, LegacyUserCompat multiReactEligibility, LegacyUserCompat overflowPillEligibility, LegacyUserCompat reserveOrderEligibility, DataPair reactionsPileBackgroundFactories, ReactionDrawableProvider reactionDrawableFactory, UnreactedAddPillConfig unreactedAddPillConfig, AiBotTextMessageFeature reactionsFeature, LazyValue4 reactionsClickListener, LazyValue4 customReactionSuggestionEligibility, LazyValue4 showCustomReactionIconHandler, LazyValue4 reactionsSender, LazyValue4 channelTrayOpener, LazyValue4 preferredDisplayTypeProvider, Function1 reactionsLoadedCallback, boolean isMediaStackGridLayoutSupported, boolean truncateMultiReactionRows, boolean reserveReactionBottomPadding) {
        super(0);
        this.reactionsClickListener = reactionsClickListener;
        this.isMediaStackGridLayoutSupported = isMediaStackGridLayoutSupported;
        this.customReactionSuggestionEligibility = customReactionSuggestionEligibility;
        this.reactionsSender = reactionsSender;
        this.customIsNeededForFeature = customIsNeededForFeature;
        this.unreactedAddPillConfig = unreactedAddPillConfig;
        this.channelTrayOpener = channelTrayOpener;
        this.reactionsFeature = reactionsFeature;
        this.showCustomReactionIconHandler = showCustomReactionIconHandler;
        this.multiReactEligibility = multiReactEligibility;
        this.reactionsPileBackgroundFactories = reactionsPileBackgroundFactories;
        this.reactionDrawableFactory = reactionDrawableFactory;
        // Always false, since the constructor takes no parameter for it, so every model built here
        // has reaction animations disabled.
        this.areReactionAnimationsEnabled = false;
        this.overflowPillEligibility = overflowPillEligibility;
        this.reserveOrderEligibility = reserveOrderEligibility;
        this.preferredDisplayTypeProvider = preferredDisplayTypeProvider;
        this.reactionsLoadedCallback = reactionsLoadedCallback;
        this.truncateMultiReactionRows = truncateMultiReactionRows;
        this.reserveReactionBottomPadding = reserveReactionBottomPadding;
    }

    @Override
    public final Object invoke() {
        // Fetched on every invoke rather than cached in a field.
        final ReactionsExperiments reactionsExperiments = (ReactionsExperiments) ServiceLocator6.get(82238);
        final AiBotTextMessageFeature reactionsFeature = this.reactionsFeature;
        Object o;
        // Eligibility depends on both the user session held by the feature's data and the thread
        // key. An eligible pair gets a grid layout carrying the supported flag; any other pair
        // gets the shared no-op layout.
        if (reactionsExperiments.isEligible(((UserSessionHolder) reactionsFeature.data).getUserSession(), reactionsFeature.params.getThreadKey())) {
            o = new MediaStackGridLayout(this.isMediaStackGridLayoutSupported);
        } else {
            o = NoOpMediaStackLayout.INSTANCE;
        }
        final MediaStackLayoutStrategy mediaStackLayout = (MediaStackLayoutStrategy) o;
        final FbUserSession userSession = this.reactionsFeature.params.getUserSession();
        final AttachmentStore attachmentStore = this.reactionsFeature.params.getAttachmentStore();
        // Each LazyValue4 is read through getValue here, so its cost falls on the first invoke
        // rather than on construction.
        final ReactionsClickListener click = (ReactionsClickListener) this.reactionsClickListener.getValue();
        final ReactionsNoOpTracker tracker = ReactionsNoOpTracker.INSTANCE;
        // A new send state per model keeps separately built models from sharing send progress.
        final ReactionsSendState state = new ReactionsSendState(0);
        final CustomReactionSuggestionEligibility customSuggestionEligibility = (CustomReactionSuggestionEligibility) this.customReactionSuggestionEligibility.getValue();
        final CustomReactionIconHandler customIconHandler = (CustomReactionIconHandler) this.showCustomReactionIconHandler.getValue();
        final ReactionsSender sender = (ReactionsSender) this.reactionsSender.getValue();
        // Combines the session-based eligibility for this feature's user session with
        // customIsNeededForFeature into one filter.
        final CompositeReactionsEligibility eligibility = new CompositeReactionsEligibility(new MessageFilter[] { new ReactionsSessionEligibility(this.reactionsFeature.params.getUserSession()), this.customIsNeededForFeature });
        final AiBotTextMessageFeature reactionsFeature2 = this.reactionsFeature;
        final ThreadKey threadKey = reactionsFeature2.params.getThreadKey();
        final UnreactedAddPillConfig unreactedAddPillConfig;
        if ((unreactedAddPillConfig = this.unreactedAddPillConfig) != null) {
            // The builder also receives the feature and the preferred display type provider, so
            // pill display can follow them.
            o = new ReactionsPillBuilder(unreactedAddPillConfig, reactionsFeature2, this.preferredDisplayTypeProvider);
        } else {
            o = NoOpPillEligibility.INSTANCE;
        }
        final LegacyUserCompat pillEligibility = (LegacyUserCompat) o;
        // The channel tray is only needed when an add pill is shown
        ChannelTrayOpener channelTrayOpener;
        // Reuses the pill config check so the tray opener is resolved only when a pill can be
        // shown.
        if (unreactedAddPillConfig != null) {
            channelTrayOpener = (ChannelTrayOpener) this.channelTrayOpener.getValue();
        }
        else {
            channelTrayOpener = null;
        }
        final DataPair reactionsPileBackgroundFactories = this.reactionsPileBackgroundFactories;
        final ReactionDrawableProvider reactionDrawableFactory = this.reactionDrawableFactory;
        final boolean areReactionAnimationsEnabled = this.areReactionAnimationsEnabled;
        final LegacyUserCompat multiReactEligibility = this.multiReactEligibility;
        final LegacyUserCompat overflowPillEligibility = this.overflowPillEligibility;
        final LegacyUserCompat reserveOrderEligibility = this.reserveOrderEligibility;
        final Function1 reactionsLoadedCallback = this.reactionsLoadedCallback;
        final boolean truncateMultiReactionRows = this.truncateMultiReactionRows;
        final boolean reserveReactionBottomPadding = this.reserveReactionBottomPadding;
        final ReactionsDefaults reactionsDefaults = ReactionsDefaults.INSTANCE;
        // Several arguments share the type LegacyUserCompat or boolean, so swapping any of them
        // would still compile. The order must match the ReactionsModel constructor exactly.
        return new ReactionsModel(userSession, threadKey, sender, eligibility, state, multiReactEligibility, pillEligibility, overflowPillEligibility, reserveOrderEligibility, mediaStackLayout, channelTrayOpener, customIconHandler, reactionsDefaults, reactionsPileBackgroundFactories, click, attachmentStore, tracker, reactionDrawableFactory, customSuggestionEligibility, reactionsLoadedCallback, areReactionAnimationsEnabled, truncateMultiReactionRows, reserveReactionBottomPadding);
    }
}
