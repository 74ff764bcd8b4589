/*
 * Captures the arguments of a top app bar call (title, subtitle, back action, actions, content
 * slot and layout values) and on each invoke passes them to buildLabeledButton with the composer
 * built from invoke's arguments.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class TopAppBarContent extends LambdaBase implements SuspendFunction2 {

    /**
     * $titleAlignment is an int passed straight through, and the three trailing ints are the two
     * change masks and the default mask, so all four must keep their positions.
     */
    public TopAppBarContent(Modifier modifier2, IconModel iconModel, ChatMessage chatMessage, String str, String str2, Function0 function0, Function3 function3, Function4 quadFunction, float f, int i, int i2, int i3, int i4, boolean z) {
        this.$title = str;
        this.$onBack = function0;
        this.$modifier = modifier2;
        this.$actions = function3;
        this.$subtitle = str2;
        this.$contentTopSpacing = f;
        this.$subtitleStyle = iconModel;
        this.$titleAlignment = i;
        this.$navigationIcon = chatMessage;
        this.$logBackClick = z;
        this.$content = quadFunction;
        this.$$changed = i2;
        this.$$changed1 = i3;
        this.$$default = i4;
        super(2);
    }

    public final String $title;

    public final Function0 $onBack;

    public final Modifier $modifier;

    public final Function3 $actions;

    public final String $subtitle;

    public final float $contentTopSpacing;

    public final IconModel $subtitleStyle;

    public final int $titleAlignment;

    public final ChatMessage $navigationIcon;

    public final boolean $logBackClick;

    public final Function4 $content;

    public final int $$changed;

    public final int $$changed1;

    public final int $$default;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = LayoutHelpers.asComposer(obj, obj2);
        // $logBackClick travels last, after the masks, following the callee's parameter order
        // rather than the field order; the two strings, title then subtitle, are likewise matched
        // only by position.
        ActionButtons2.buildLabeledButton(composer, this.$modifier, this.$subtitleStyle, this.$navigationIcon, this.$title, this.$subtitle, this.$onBack, this.$actions, this.$content, this.$contentTopSpacing, this.$titleAlignment, ChangeFlags.changedFlags(this.$$changed), ChangeFlags.updateChangedFlags(this.$$changed1), this.$$default, this.$logBackClick);
        return Unit.INSTANCE;
    }
}
