/*
 * Handles clicks on the horizon-bot thread call-to-action in the composer. Logging always comes
 * before navigation: a composer click event is logged on every handled click, and a gaming
 * destination event is logged only when sampled. After that, a config flag picks how the games
 * page opens. Neither logging nor navigation runs for other CTA types.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

import java.util.AbstractMap;
import java.util.BitSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class HorizonBotCtaHandler {

    /**
     * Acts only on the horizon-bot thread button; other CTA types are ignored. Logs the click.
     * Then it opens the games page as a Garvoria screen, or through a gaming deep link with a web
     * fallback when the config flag is off.
     */
    public static final void handleCta(FbUserSession userSession, ComposerContext2 config, CtaClickEvent event) {
        // Both arguments are validated before the type check, so a null argument fails even for
        // CTAs that are ignored.
        Preconditions2.checkNotNullAt(config, 0);
        Preconditions2.checkArgumentNotNull(userSession);
        if (event.A00.getCtaType() == CapabilityInfo.HORIZON_BOT_THREAD_BUTTON) {
            ProviderFactory.preload(98449);
            // Logged on every handled click; the sampling check below applies only to the
            // destination event.
            GamingEventLogger.log(GamingEventType.CLIENT_THREAD_COMPOSER_CLICK, userSession, "");

            GamingDestinationLogger instantGamesSalesHandler = (GamingDestinationLogger) ServiceLocator2.get(132220);
            AnalyticsEvent3 eventBuilder = AnalyticsLogger4.getEventLogger(userSession).createEventWithConfig(
                    LoginFlowEvents.SAMPLING_CONFIG, "gaming_destination_event_source_mobile");
            // The H1Text lookup and the event source are set only for sampled events, and
            // navigation proceeds either way.
            AnalyticsEvent2 event4 = new AnalyticsEvent3(eventBuilder, 114);
            if (event4.event.isSampled()) {
                H1Text h1Text = (H1Text) ServiceLocator.getForSession(userSession, 65628);
                BooleanUtils3.setEventSource(event4, "horizon_bot_message_thread");
                GamingDestinationLogger.log(event4, instantGamesSalesHandler, h1Text, BooleanUtils2.defaultArgument());
            }

            // Passed as the first GarvoriaRequest argument, and it is true on every call here.
            final Boolean garvoriaEnabled = true;
            CachedResult cached = MobileConfigProvider.getConfig();
            // This flag picks the Garvoria screen over the deep link.
            if (CoroutineErrors.getBoolean(cached, 72341920874178102L)) {
                String entryPoint = "horizon_bot_message_thread";
                // An insertion-ordered map with one entry_point key; each entry is then converted
                // into screenParams.
                AbstractMap entryParams = CoroutineErrors.newLinkedHashMap();
                BitSet bitSet = new BitSet(0);
                entryParams.put("entry_point", entryPoint);
                if (!(bitSet.nextClearBit(0) >= 0)) {
                    throw IteratorUtil.missingParamsError();
                }
                LinkedHashMap screenParams = CoroutineErrors.newLinkedHashMap();
                Iterator it = CollectionUtils2.entryIterator(entryParams);
                while (it.hasNext()) {
                    Map.Entry entry = CollectionUtils2.nextEntry(it);
                    BooleanUtils3.putEntry(entry.getKey(), screenParams, entry, ParamConverter.INSTANCE);
                }
                // The positional order matches the other games handlers: the plain copy goes sixth
                // and the converted map seventh, even though the variable names differ.
                Map params = MapFactory2.copyOf(entryParams);
                GarvoriaRequest request = new GarvoriaRequest(
                        garvoriaEnabled,
                        null,
                        "com.garvoria.www.screen_query.games_page",
                        null,
                        null,
                        params,
                        screenParams,
                        719983200,
                        180L,
                        true
                );
                GarvoriaRenderer garvoriaRenderer = GarvoriaRenderer.INSTANCE;
                Context context = config.context;
                GarvoriaLauncher launcher = garvoriaRenderer.createLauncher(context, null, true);
                // This title resource differs from the one the see-more-games handler uses, so the
                // header text differs.
                String title = context.getString(2132025961);
                ScreenHeader header = new ScreenHeader(null, title, null, null, false);
                HeaderModifier modifier = new HeaderModifier(header, null, null, null, null, false, false, false);
                // Returns right after opening, so the deep-link path below never runs as well.
                BooleanUtils3.openGarvoriaScreen(context, request, modifier, launcher, 1);
                return;
            }

            // Same entry point as the Garvoria path, plus intentional pathing.
            Uri navigationUri = UriParser2.parse("fb://gaming");
            Uri.Builder paramsBuilder = navigationUri.buildUpon();
            paramsBuilder.appendQueryParameter("intentional_pathing", "true");
            paramsBuilder.appendQueryParameter("entry_point", "horizon_bot_message_thread");

            // The link handler is looked up per session, and only on this path.
            ChannelLinkHandler linkHandler = (ChannelLinkHandler) ServiceLocator.getForSession(userSession, 131448);
            Context launchContext = config.context;
            Uri mainUri = paramsBuilder.build();
            Preconditions2.checkExpressionNotNull(mainUri);
            Uri fallbackUri = Uri.parse("https://www.facebook.com/gaming/");
            Preconditions2.checkExpressionNotNull(fallbackUri);
            // The main URI carries intentional_pathing=true and the entry point; the web fallback
            // URI is paired with it for the launcher.
            LaunchArgs launchArgs = LaunchArgs.of(mainUri, fallbackUri);

            DeepLinkLauncherSource source = DeepLinkLauncherSource.A0O;
            LauncherHolder tag = new LauncherHolder();
            // The tag string identifies this call site to the launcher.
            tag.tag = "handleHorizonBotThreadCTAButtonAction:1";
            linkHandler.launch(launchContext, tag.build(), source, launchArgs);
        }
    }
}
