/*
 * Picks an emphasis level from the night-mode bits of the configuration and the emphasized flag.
 * It then builds a close-friends ActionButtonModel around a resolved label and two actions wrapped
 * from this component. Outside night mode, emphasized selects the emphasis level. It also decides
 * whether a label-and-action pair or a fixed string-table entry is passed, and whether the model
 * is returned directly or wrapped in a reduced-opacity section.
 */
package app.messaging;

import android.content.res.Configuration;

import kotlin.jvm.functions.Function0;

/**
 * Close friends action button. When not emphasized it is shown at half opacity and uses a static label.
 */
public final class ActionButtonComponent9 extends BaseComponent {
    public boolean emphasized;
    public Function0 onClick;
    public Function0 onDismiss;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.checkParameter(ca, 0);
        String label = StringResources2.resolveString(ca, 2132032541);

        EmphasisLevel emph;

        // uiMode is masked so only the night bits are compared. For example, a uiMode of 0x21
        // (night, normal type) masks to 0x20, which equals UI_MODE_NIGHT_YES.
        if (
                (
                        UiHelpers.getConfiguration2(ca.componentContext)
                                .uiMode &
                                Configuration.UI_MODE_NIGHT_MASK
                )
                        ==
                        Configuration.UI_MODE_NIGHT_YES) {
            // Night mode always uses the secondary emphasis.
            emph = EmphasisLevel.SECONDARY;
        } else if (this.emphasized) {
            // The emphasized flag is consulted here only when the device is not in night mode.
            emph = EmphasisLevel.PRIMARY;
        } else {
            emph = EmphasisLevel.PRIMARY_DEEMPHASIZED;
        }

        StringTable6 staticLabel = null;
        FlagHolder flags = new FlagHolder(false);

        // Wrapped with tag 0x6d and given to TitleAction together with the label. This is built on
        // every render, whether or not the button is emphasized.
        SheetAction2 onDismiss =
                SheetAction2.wrap(this, 0x6d);
        TitleAction onClick =
                new TitleAction(label, onDismiss);

        boolean emphasized = this.emphasized;
        LabelFormatterKey labelAndAction;

        // Exactly one of labelAndAction and staticLabel ends up non-null. An emphasized button
        // gets the label paired with a second action wrapped with tag 0x6e. Otherwise the pair
        // stays null and string-table index 0x23 is used instead.
        if (emphasized) {
            SheetAction2 clickAction = SheetAction2.wrap(this, 0x6e);
            labelAndAction = new LabelFormatterKey();
            labelAndAction.label = label;
            labelAndAction.action = clickAction;
        } else {
            labelAndAction = null;
            staticLabel =
                    StringTable6.fromIndex(0x23);
        }

        AudienceType audience = AudienceType.CLOSE_FRIENDS;
        ModelHolder5 model = new ModelHolder5();
        model.audienceType = audience;

        ActionButtonModel actionButton =
                new ActionButtonModel(
                        model,
                        flags,
                        emph,
                        null,
                        labelAndAction,
                        onClick,
                        label,
                        staticLabel);

        // The wrapper depends on emphasized alone, not on night mode. A non-emphasized button in
        // night mode still gets the 0.5 opacity section, even though its emphasis level is
        // SECONDARY.
        if (!emphasized) {
            return new Section(
                    BoxInfo.withOpacity(
                            SpacingFactory.dimensionOf(0.5f),
                            ComponentBox.EMPTY
                    ),
                    null, null, null,
                    null, null, null, null,
                    ProviderFactory.listOf(actionButton
                    ),
                    false);
        }
        return actionButton;
    }

}
