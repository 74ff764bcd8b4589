/*
 * Draws one clickable menu row. The incoming modifier gets click handling with an action label,
 * the click callback and a long-click action, then 16, the row's top padding, 16 and 0 through
 * Gbq.A0E. MenuItemRowContent renders the title, summary, category, icon and flags. The long-click
 * action, the anchor-height callback and the divider-alpha provider are each cached in the
 * composer under a different rebuild rule. This lets the row share the menuExpanded state, the
 * anchor-height sink and the divider-alpha holder with its owner.
 */
package app.messaging;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import X.GZb;
import X.Gbq;
import X._001;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import X.b6w;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemRow extends Lambda implements Function3 {

    public final String $title;

    public final String $summary;

    public final String $category;

    public final boolean $isCompleted;

    public final boolean $showDivider;

    public final String $iconUrl;

    public final boolean $isColorIconEnabled;

    public final Function0 $onLongPress;

    public final Function0 $onClick;

    public final float $topPadding;

    public final ConnectorStateHolder $dividerAlpha;

    /**
     * Shared with the long-click action, which receives it together with onLongPress.
     */
    public final MutableState $menuExpanded$delegate;

    /**
     * Captured by the callback handed to MenuItemRowContent as onAnchorMeasured.
     */
    public final FloatSink $menuAnchorHeightPx$delegate;

    public MenuItemRow(FloatSink menuAnchorHeightPx, MutableState menuExpanded, ConnectorStateHolder dividerAlpha,
            String title, String summary, String category, String iconUrl, Function0 onLongPress, Function0 onClick,
            float topPadding, boolean isCompleted, boolean showDivider, boolean isColorIconEnabled) {
        super(3);
        $title = title;
        $summary = summary;
        $category = category;
        $isCompleted = isCompleted;
        $showDivider = showDivider;
        $iconUrl = iconUrl;
        $isColorIconEnabled = isColorIconEnabled;
        $onLongPress = onLongPress;
        $onClick = onClick;
        $topPadding = topPadding;
        $dividerAlpha = dividerAlpha;
        $menuExpanded$delegate = menuExpanded;
        $menuAnchorHeightPx$delegate = menuAnchorHeightPx;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int changed = _001.A00(obj3);
        Intrinsics.checkNotNull(modifier);
        // When the modifier's change bits under mask 6 are unset, they are computed from the
        // modifier before the skip check.
        if ((changed & 6) == 0) {
            changed |= ChangeFlags.objectFlag(composer, modifier);
        }
        if (LayoutHelpers.shouldExecute(composer, changed, NodeHelpers.hasChangedParams(changed))) {
            String title = $title;
            String summary = $summary;
            String category = $category;
            boolean isCompleted = $isCompleted;
            boolean showDivider = $showDivider;
            String iconUrl = $iconUrl;
            boolean isColorIconEnabled = $isColorIconEnabled;
            String actionLabel = GZb.A00(composer, 2132025151);
            b6w clickSpec = LayoutHelpers.newSpacer(0);
            // The long-click action is rebuilt only when onLongPress changes or the sentinel is
            // stored; a change of menuExpanded alone keeps the stored action.
            boolean longPressChanged = composer.changed($onLongPress);
            Function0 onLongPress = $onLongPress;
            MutableState menuExpanded = $menuExpanded$delegate;
            Composer composerImpl = (Composer) composer;
            Object longClick = composerImpl.rememberedValue();
            if (longPressChanged || longClick == Composer.Companion.getEmpty()) {
                longClick = new ListContent2(menuExpanded, onLongPress, 2);
                composerImpl.updateRememberedValue(longClick);
            }
            Function0 onLongClick = (Function0) longClick;
            // onClick goes straight into the click options on every pass, unlike the cached
            // long-click action.
            Function0 onClick = $onClick;
            Modifier itemModifier = Gbq.A0E(modifier.then(new ClickableOptions(null, null, clickSpec, actionLabel, onClick,
                    onLongClick, true, true)), 16.0F, $topPadding, 16.0F, 0.0F);
            FloatSink anchorHeight = $menuAnchorHeightPx$delegate;
            Object heightSetter = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // This callback is created only when the sentinel is stored; after that the stored one
            // is reused, even if the anchor-height sink changes.
            Function1 onAnchorMeasured = (Function1) (heightSetter == empty
                    ? StateLambdaFactory.createAndRegister(composerImpl, anchorHeight, 122) : heightSetter);
            // The alpha provider is rebuilt whenever the divider-alpha holder changes, or when
            // nothing is stored yet.
            boolean alphaChanged = composer.changed($dividerAlpha);
            ConnectorStateHolder dividerAlpha = $dividerAlpha;
            Object alphaProvider = composerImpl.rememberedValue();
            // The trailing booleans go in the order isCompleted, showDivider, a fixed false, then
            // isColorIconEnabled.
            MenuItemRowContent.MenuItemRowContent(composer, itemModifier, title, summary, category, iconUrl,
                    (Function0) (alphaChanged || alphaProvider == empty
                            ? ChatDispatchLambda.createAndRegister(composerImpl, dividerAlpha, 105) : alphaProvider),
                    onAnchorMeasured, 805502976, 0, 0, isCompleted, showDivider, false, isColorIconEnabled);
        } else {
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
