/*
 * Composes one section row as a content lambda. It wraps the row body, a SectionRowLambda that
 * captures the item, scope, modifier, header, index and divider flag, and then runs that body
 * directly or through the row theme when one is given. Each path uses its own replace group, and
 * one shared call closes it afterwards.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SectionRowContent extends LambdaBase implements Function3 {
    public final Function3 $rowTheme;
    public final int $index;
    public final ConnectorListCollector $scope;
    public final SectionItem $sectionItem;
    public final boolean $showTopDivider;
    public final SuspendFunction2 $header;
    public final ColorUtil $backgroundColor;
    public final Modifier $modifier;

    public SectionRowContent(Modifier modifier, SectionItem sectionItem, ConnectorListCollector scope, SuspendFunction2 header, Function3 rowTheme, int index, boolean showTopDivider) {
        super(3);
        this.$rowTheme = rowTheme;
        this.$index = index;
        this.$scope = scope;
        this.$sectionItem = sectionItem;
        this.$showTopDivider = showTopDivider;
        this.$header = header;
        // The background color is always null here, and the row body receives it as null.
        this.$backgroundColor = null;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = KotlinRuntime.unboxInt(changedArg);
        // When nothing changed and the composer can skip, the body is bypassed and the composer
        // jumps to the group end.
        if (ComposerCalls.shouldExecute(composer, changed, ComposerChanges.hasChanges(changed))) {
            int index = $index;
            ConnectorListCollector scope = $scope;
            SectionItem sectionItem = $sectionItem;
            boolean showTopDivider = $showTopDivider;
            SuspendFunction2 header = $header;
            ColorUtil backgroundColor = $backgroundColor;
            Modifier modifier = $modifier;
            // The row body is wrapped as a composable lambda under a fixed key, so the same
            // instance is kept across recompositions.
            RememberedLambda content = ComposableHelpers.composableLambda(composer, new SectionRowLambda(sectionItem, scope, modifier, backgroundColor, header, index, 1, showTopDivider), 954884661);
            // The two paths use different group keys, so switching between themed and plain rows
            // does not mix their slots.
            if ($rowTheme != null) {
                composer.startReplaceGroup(1654982980);
                // With a theme, the body runs through invokeWrapped together with the theme
                // function.
                ComposerCalls.invokeWrapped(content, composer, $rowTheme, 6);
            } else {
                composer.startReplaceGroup(1654983580);
                // Without a theme, the body is invoked directly with the composer and change value
                // 6.
                content.invoke(composer, Integer.valueOf(6));
            }
            ComposerSlots.endGroup(composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
