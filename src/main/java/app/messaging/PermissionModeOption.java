/*
 * Draws one selectable option row for a permission mode inside a list scope. The mode's ordinal
 * chooses which of the two text pairs in the content supplies the title and description. The row
 * is tagged with the tag and the mode's wire value, and it is marked selected when the mode equals
 * the current selection. Clicking runs a remembered handler that gets the logger, the component
 * name, the selection, the mode and the onSelect callback; the handler is rebuilt when any of them
 * changes.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PermissionModeOption extends LambdaBase implements Function3 {
    public final PermissionContent $content;
    public final PermissionMode $mode;
    public final String $tag;
    public final PermissionMode $selected;
    public final boolean $enabled;
    public final AnalyticsLogger $interactionLogger;
    public final AnalyticsEventName $component;
    public final Function1 $onSelect;

    public PermissionModeOption(AnalyticsEventName component, AnalyticsLogger interactionLogger, PermissionMode mode, PermissionMode selected, PermissionContent content, String tag, Function1 onSelect, boolean enabled) {
        super(3);
        this.$content = content;
        this.$mode = mode;
        this.$tag = tag;
        this.$selected = selected;
        this.$enabled = enabled;
        this.$interactionLogger = interactionLogger;
        this.$component = component;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = KotlinRuntime.unboxInt(changedArg);
        Preconditions2.checkPosition(scope, 0);
        if (ComposerCalls.shouldExecute(composer, changed, IteratorUtil.notEqual(changed & 0x11, 16))) {
            // Stands in for a null selection, so the changed check compares an int in every case.
            int noOrdinal = -1;
            PermissionContent content = $content;
            // Ordinal 0 uses the secondary text, ordinal 1 the primary text, and any other ordinal
            // throws.
            int ordinal = IteratorUtil.ordinalChecked($mode, 0);
            PermissionText text;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw CoroutineErrors.unknownModeError();
                }
                text = content.primary;
            } else {
                text = content.secondary;
            }
            String title = text.title;
            String description = text.description;
            BaseModifier empty = Modifier.Companion;
            String tag = $tag;
            PermissionMode mode = $mode;
            // With tag "chat" and wire value "ask" the test tag would read
            // "hatch_permission_default_chat_ask".
            Modifier taggedModifier = TestTags.apply(empty, StringUtils2.concatFourStrings("hatch_permission_default_", tag, "_", mode.wireValue));
            PermissionMode selected = $selected;
            // Equality is null-safe, so a null selection marks no option as selected.
            boolean isSelected = KotlinRuntime.areEqual(selected, mode);
            boolean enabled = $enabled;
            Interactions interactions = ComposerGroups.newInteractions();
            // The change checks form a chain over selection, mode, logger, component and callback,
            // in a fixed slot order; any change means a new handler.
            boolean selectedChanged = composer.changed(selected != null ? selected.ordinal() : noOrdinal);
            boolean modeChanged = ComposerChanges.changedValueOr(composer, $mode, selectedChanged);
            boolean loggerChanged = ComposerCalls.changedInstanceOr(composer, $interactionLogger, modeChanged);
            boolean componentChanged = ComposerChanges.changedValueOr(composer, $component, loggerChanged);
            boolean anyChanged = ComposerCalls.changedOr(composer, $onSelect, componentChanged);
            PermissionMode currentSelected = $selected;
            PermissionMode currentMode = $mode;
            AnalyticsLogger logger = $interactionLogger;
            AnalyticsEventName component = $component;
            Function1 onSelect = $onSelect;
            Composer state = (Composer) composer;
            Object onClick = state.rememberedValue();
            if (anyChanged || onClick == ComposerEmpty.EMPTY) {
                onClick = new SelectModeLambda(20, logger, currentSelected, component, onSelect, currentMode);
                state.updateRememberedValue(onClick);
            }
            // The click handler is attached through selectable, which also carries the selected
            // and enabled states.
            Modifier selectableModifier = Selectables.selectable(taggedModifier, interactions, (Function0) onClick, isSelected, enabled);
            PermissionMode latestSelected = $selected;
            // The trailing icon lambda is built from the mode and the latest selection, and the
            // row receives the enabled flag.
            OptionRows.row(composer, selectableModifier, title, description, null, null, ComposableHelpers.composableLambda(composer, ModeIcons.of($mode, latestSelected, 31), -959892656), 24576, 4040, $enabled,
                    false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
