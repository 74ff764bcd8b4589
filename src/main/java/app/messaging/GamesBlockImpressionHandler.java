/*
 * Opens the games page once, when a composer block impression arrives for block 30 or 33. A shared
 * holder records that the page was launched, and later impressions return early. The entry point
 * string depends on the block index, and a config flag must be on.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.msys.thread.composer.plugin.replacement.event.ComposerBlockImpressionEvent;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class GamesBlockImpressionHandler {

    public static final void handleImpression(FbUserSession userSession, ComposerBlockImpressionEvent event,
                                              ComposerContext2 config, CounterHolder hasLoggedHolder) {
        Preconditions2.checkNotNullAt(config, 0);
        Preconditions2.checkArgumentNotNull(userSession);
        Preconditions2.checkParameterNotNull(hasLoggedHolder);
        int blockIndex = event.A00;
        // Only block indices 30 and 33 act; 33 maps to the horizon-bot entry point and 30 to the
        // instant-games one.
        if (blockIndex == 30 || blockIndex == 33) {
            Object hasLogged = hasLoggedHolder.value;
            Boolean loggedFlag = true;
            // The holder is set to true only after a launch, so a holder that is still null or
            // false lets the handler run.
            if (Preconditions2.areEqual(hasLogged, loggedFlag)) {
                return;
            }
            CachedResult cached = MobileConfigProvider.getConfig();
            // With the flag off, nothing launches and the holder stays unset, so a later
            // impression checks the flag again.
            if (!CoroutineUtils.getBoolean(MobileConfigOptions.DEFAULT_GROUP, cached, 72341920874440250L)) {
                return;
            }
            String str = blockIndex == 33 ? "horizon_bot_message_thread" : "instant_games_bot_message_thread";
            AbstractMap params = CoroutineErrors.newLinkedHashMap();
            BitSet bitSet = new BitSet(0);
            params.put("entry_point", str);
            if (!(bitSet.nextClearBit(0) >= 0)) {
                throw IteratorUtil.missingParamsError();
            }
            // queryParams is filled by converting each entry of params, while screenParams below
            // is a plain copy of params; both carry the single entry_point key.
            LinkedHashMap queryParams = CoroutineErrors.newLinkedHashMap();
            Iterator it = CollectionUtils2.entryIterator(params);
            while (it.hasNext()) {
                Map.Entry entry = CollectionUtils2.nextEntry(it);
                BooleanUtils3.putEntry(entry.getKey(), queryParams, entry, ParamConverter.INSTANCE);
            }
            Map screenParams = MapFactory2.copyOf(params);
            GarvoriaRequest request = new GarvoriaRequest(
                    loggedFlag,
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
            GarvoriaModifier[] modifiers = new GarvoriaModifier[1];
            Context context = config.context;
            GarvoriaLauncher launcher = garvoriaRenderer.createLauncher(context, null, true);
            // Resource id of the header title, which is shown in a ScreenHeader modifier passed to
            // the launch.
            String title = context.getString(2132036599);
            ScreenHeader header = new ScreenHeader(null, title, null, null, false);
            modifiers[0] = new HeaderModifier(header, null, null, null, null, false, false, false);
            request.launch(launcher, null, Arrays.copyOf(modifiers, 1), true, false);
            // The holder is marked only after launch; if launch throws, it stays unset and a later
            // impression tries again.
            hasLoggedHolder.value = loggedFlag;
        }
    }
}
