/*
 * Handles clicks on the see-more-games call-to-action. After validating the arguments, it logs a
 * sampled gaming destination event with the instant-games entry point. It then builds a Garvoria
 * request for the games page and opens it with a titled header. No holder guards against repeats,
 * so each click opens the page again.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

import java.util.AbstractMap;
import java.util.BitSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class SeeMoreGamesCtaHandler {

    /**
     * Acts only on the see-more-games button. Unlike the horizon-bot handler, it always opens the
     * Garvoria games page: no config flag, no deep-link path.
     */
    public static final void handleCta(FbUserSession userSession, ComposerContext2 config, CtaClickEvent event) {
        // Arguments are checked before the CTA type, so a null argument fails even for other
        // buttons.
        Preconditions2.checkNotNullAt(config, 0);
        Preconditions2.checkArgumentNotNull(userSession);
        if (event.A00.getCtaType() == CapabilityInfo.SEE_MORE_GAMES_BUTTON) {
            GamingDestinationLogger gamesLauncher = (GamingDestinationLogger) ServiceLocator2.get(132220);
            AnalyticsEvent3 eventBuilder = AnalyticsLogger4.getEventLogger(userSession).createEventWithConfig(
                    LoginFlowEvents.SAMPLING_CONFIG, "gaming_destination_event_source_mobile");
            AnalyticsEvent2 event4 = new AnalyticsEvent3(eventBuilder, 114);
            // The H1Text lookup and source tagging happen only for sampled events; navigation
            // follows either way.
            if (event4.event.isSampled()) {
                H1Text h1Text = (H1Text) ServiceLocator.getForSession(userSession, 65628);
                BooleanUtils3.setEventSource(event4, "instant_games_bot_message_thread");
                GamingDestinationLogger.log(event4, gamesLauncher, h1Text, BooleanUtils2.defaultArgument());
            }

            String entryPoint = "instant_games_bot_message_thread";
            // The single entry_point entry is copied as-is into screenParams and converted entry
            // by entry into queryParams.
            AbstractMap params = CoroutineErrors.newLinkedHashMap();
            Boolean garvoriaEnabled = true;
            BitSet bitSet = new BitSet(0);
            params.put("entry_point", entryPoint);
            if (!(bitSet.nextClearBit(0) >= 0)) {
                throw IteratorUtil.missingParamsError();
            }
            LinkedHashMap queryParams = CoroutineErrors.newLinkedHashMap();
            Iterator it = CollectionUtils2.entryIterator(params);
            while (it.hasNext()) {
                Map.Entry entry = CollectionUtils2.nextEntry(it);
                BooleanUtils3.putEntry(entry.getKey(), queryParams, entry, ParamConverter.INSTANCE);
            }
            Map screenParams = MapFactory2.copyOf(params);
            // The argument order matches the other games handlers: screen id, the copied map, the
            // converted map, then the same fixed numbers and flag.
            GarvoriaRequest request = new GarvoriaRequest(
                    garvoriaEnabled,
                    null,
                    "com.garvoria.www.screen_query.games_page",
                    null,
                    null,
                    screenParams,
                    queryParams,
                    719983200,
                    180L,
                    true
            );
            GarvoriaRenderer garvoriaRenderer = GarvoriaRenderer.INSTANCE;
            Context context = config.context;
            GarvoriaLauncher launcher = garvoriaRenderer.createLauncher(context, null, true);
            // The same title resource as the block-impression handler uses.
            String title = context.getString(2132036599);
            ScreenHeader header = new ScreenHeader(null, title, null, null, false);
            HeaderModifier modifier = new HeaderModifier(header, null, null, null, null, false, false, false);
            BooleanUtils3.openGarvoriaScreen(context, request, modifier, launcher, 1);
        }
    }
}
