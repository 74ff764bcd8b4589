/*
 * Forwards one swipeable list row into SwipeRow.render through a two-argument lambda. The
 * constructor captures the texts, icon URL, click, share, dismiss and feedback callbacks, top
 * padding, state flags and the change and default bitmasks. invoke gets the Composer from its
 * arguments and converts the two change words. It then makes a single render call in SwipeRow's
 * parameter order.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/**
 * Instances are immutable, so any changed flag or callback means building a new lambda.
 */
public final class SwipeableListItem extends LambdaBase implements SuspendFunction2 {
    public final boolean $isColorIconEnabled;
    public final String $category;
    public final boolean $isCompleted;
    public final boolean $isDismissing;
    public final String $title;
    public final boolean $isPreparingShare;
    public final String $summary;
    public final Function0 $onClick;
    public final Function0 $onDismissed;
    public final Function1 $onContextMenuAction;
    public final Function0 $onLongPress;
    public final Function0 $onShare;
    public final String $iconUrl;
    /**
     * $hideDivider and $showDivider are separate inputs that are forwarded as is. This class does
     * not reconcile them.
     */
    public final boolean $hideDivider;
    public final boolean $showDivider;
    public final Function1 $onFeedback;
    public final Function1 $onSwipingChange;
    /**
     * These two words carry per-parameter change bits for SwipeRow.render, and $$default marks
     * which parameters use defaults.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final float $topPadding;
    public final Modifier $modifier;

    public SwipeableListItem(
            Modifier modifier,
            String title,
            String summary,
            String category,
            String iconUrl,
            Function0 onClick,
            Function0 onLongPress,
            Function0 onShare,
            Function0 onDismissed,
            Function1 onSwipingChange,
            Function1 onFeedback,
            Function1 onContextMenuAction,
            float topPadding,
            int changed,
            int changed1,
            int defaults,
            boolean isCompleted,
            boolean showDivider,
            boolean isColorIconEnabled,
            boolean hideDivider,
            boolean isPreparingShare,
            boolean isDismissing) {
        // The 2 is the lambda arity, the Composer plus the change bits.
        super(2);
        $title = title;
        $summary = summary;
        $category = category;
        $isCompleted = isCompleted;
        $showDivider = showDivider;
        $topPadding = topPadding;
        $iconUrl = iconUrl;
        $isColorIconEnabled = isColorIconEnabled;
        $hideDivider = hideDivider;
        $onSwipingChange = onSwipingChange;
        $onFeedback = onFeedback;
        $onClick = onClick;
        $onLongPress = onLongPress;
        $onContextMenuAction = onContextMenuAction;
        $onShare = onShare;
        $isPreparingShare = isPreparingShare;
        $isDismissing = isDismissing;
        $onDismissed = onDismissed;
        $modifier = modifier;
        $$changed = changed;
        $$changed1 = changed1;
        $$default = defaults;
    }

    @Override
    public Object invoke(Object object, Object changedArg) {
        // castToComposer receives both arguments and supplies the Composer that render uses.
        Composer decorated = LayoutHelpers.castToComposer(object, changedArg);
        String title = $title;
        String summary = $summary;
        String category = $category;
        boolean isCompleted = $isCompleted;
        boolean showDivider = $showDivider;
        float topPadding = $topPadding;
        String iconUrl = $iconUrl;
        boolean isColorIconEnabled = $isColorIconEnabled;
        boolean hideDivider = $hideDivider;
        Function1 onSwipingChange = $onSwipingChange;
        Function1 onFeedback = $onFeedback;
        Function0 onClick = $onClick;
        Function0 onLongPress = $onLongPress;
        Function1 onContextMenuAction = $onContextMenuAction;
        Function0 onShare = $onShare;
        boolean isPreparingShare = $isPreparingShare;
        boolean isDismissing = $isDismissing;
        Function0 onDismissed = $onDismissed;
        Modifier modifier = $modifier;
        // The first word goes through changedFlags and the second through updateChangedFlags. The
        // defaults word is forwarded untouched.
        int changedFlags = ChangeFlags.changedFlags($$changed);
        int changedFlags1 = ChangeFlags.updateChangedFlags($$changed1);
        int defaults = $$default;
        // The argument order follows SwipeRow.render, not the constructor. The many adjacent
        // Function0 and boolean arguments would still compile if reordered, but would land on the
        // wrong parameters.
        SwipeRow.render(decorated, modifier, title, summary, category, iconUrl, onClick, onLongPress, onShare, onDismissed, onSwipingChange, onFeedback, onContextMenuAction, topPadding, changedFlags, changedFlags1, defaults, isCompleted, showDivider, isColorIconEnabled, hideDivider, isPreparingShare, isDismissing);
        // Unit.INSTANCE is returned to satisfy the object-returning function type.
        return Unit.INSTANCE;
    }
}
