/*
 * Draws the header of a space detail screen through SpaceDetailScaffold.show. It supplies two
 * composable lambdas: a menu block that shares the show-menu state, and a content block that
 * shares the header color and web back states. The same color environment and render state are
 * passed to both, so the menu and content draw from the same inputs. Values held in the three
 * MutableState fields are shared with whatever created them, so writes inside either block are
 * visible there.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class SpaceDetailHeader extends LambdaBase implements Function2 {
    /**
     * The three delegates are shared state objects, not copies. The menu and content lambdas read
     * and write these same instances.
     */
    public final MutableState $showMenu$delegate;
    public final MutableState $headerColor$delegate;
    public final MutableState $webBackState$delegate;
    public final BrowserEnvironment $pageColors;
    public final SpaceItem $spaceCard;
    public final String $spaceId;
    public final String $slug;
    public final String $title;
    public final Function0 $stepBack;
    public final Modifier $modifier;
    public final RenderState $renderState;
    public final ShareEvent $record;
    public final AnalyticsLogger $interactionLogger;

    public SpaceDetailHeader(MutableState mutableState, MutableState mutableState2, MutableState mutableState3,
                      Modifier modifier, AnalyticsLogger analyticsLogger,
                      BrowserEnvironment browserEnvironment, ShareEvent shareEvent,
                      SpaceItem spaceItem, RenderState renderState, String str,
                      String str2, String str3, Function0 function0) {
        super(2);
        this.$title = str;
        this.$stepBack = function0;
        this.$modifier = modifier;
        this.$renderState = renderState;
        this.$record = shareEvent;
        this.$interactionLogger = analyticsLogger;
        this.$pageColors = browserEnvironment;
        this.$showMenu$delegate = mutableState;
        this.$spaceCard = spaceItem;
        this.$spaceId = str2;
        this.$slug = str3;
        this.$headerColor$delegate = mutableState2;
        this.$webBackState$delegate = mutableState3;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int ints = CollectionFactory.unboxInt(obj2);
        // When the change mask allows skipping, the previous header stays and neither lambda is
        // rebuilt.
        if (LayoutHelpers.flagBit(composer, ints, BrowserHelpers.isNotSkippingFlag(ints))) {
            String str = this.$title;
            Function0 function0 = this.$stepBack;
            Modifier modifier = this.$modifier;
            RenderState renderState = this.$renderState;
            ShareEvent shareEvent = this.$record;
            AnalyticsLogger analyticsLogger = this.$interactionLogger;
            BrowserEnvironment browserEnvironment = this.$pageColors;
            MutableState mutableState = this.$showMenu$delegate;
            // The menu block gets the show-menu state, render state, share event and logger, so
            // opening the menu and logging share the screen's state.
            ComposableBlock composableBlock = ComposableHelpers.composableLambda(composer, new HeaderMenuLambda(5, browserEnvironment, mutableState, renderState, shareEvent, analyticsLogger), -1056403025);
            SpaceItem spaceItem = this.$spaceCard;
            String str2 = this.$spaceId;
            String str3 = this.$slug;
            MutableState mutableState2 = this.$headerColor$delegate;
            MutableState mutableState3 = this.$webBackState$delegate;
            // The content block holds the header color and web back states plus the space item, id
            // and slug. Title, back action and modifier go straight to the scaffold.
            SpaceDetailScaffold.show(composer, modifier, str, function0, composableBlock, ComposableHelpers.composableLambda(composer, new HeaderContentLambda(mutableState2, mutableState3, browserEnvironment, spaceItem, renderState, str2, str3), 1216721901), 0.0f, 3072, 1008);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
