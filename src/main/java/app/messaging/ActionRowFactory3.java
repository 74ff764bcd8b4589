/*
 * Converts an action row model into an ActionRowComponent. It fills an ActionRowModelBuilder with
 * the id, title, an optional close-icon button, a highlight text model, the color scheme, a click
 * handler and the attachments, then wraps the built row in the base box.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

public final class ActionRowFactory3 implements RowComponentFactory {
    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext componentContext, RowComponent rowComponent) {
        ActionRowModel actionRowModel = (ActionRowModel) rowComponent;
        NullChecks.checkNotNull(fbUserSession);
        NullChecks.checkNotNullArgument(componentContext);
        NullChecks.checkNotNullParameter(actionRowModel, 2);
        ActionRowModelBuilder butterCakeBuilder = new ActionRowModelBuilder();
        butterCakeBuilder.id = actionRowModel.getId();
        butterCakeBuilder.setTitle(actionRowModel.title);
        // finish is called straight after the title, before the remaining builder fields are set
        // and before build.
        butterCakeBuilder.finish();
        IconType closeIcon = actionRowModel.closeIcon;
        ListRowModel listRowModel = null;
        // Without a close icon, the builder's row stays null and mode is never read.
        if (closeIcon != null) {
            Integer lazyMode;
            // Modes 3 and 4 select the secondary lazy mode; any other value, for example 1,
            // selects the primary one. A null mode would fail on intValue here.
            switch (actionRowModel.mode.intValue()) {
                case 3:
                case 4:
                    lazyMode = LazyMode.MODE_SECONDARY;
                    break;
                default:
                    lazyMode = LazyMode.MODE_PRIMARY;
                    break;
            }
            MigColorScheme migColorScheme = actionRowModel.colorScheme;
            NullChecks.checkNotNullParameter(migColorScheme, 0);
            AlignmentDefaults alignmentDefaults = AlignmentDefaults.ALWAYS_WHITE;
            listRowModel = ActionButtonFactory.create(closeIcon, ButtonState.SECONDARY_BUTTON_ENABLED, alignmentDefaults, migColorScheme, lazyMode, null, 0);
        }
        butterCakeBuilder.row = listRowModel;
        butterCakeBuilder.textModel = TextModel.of(actionRowModel.isHighlighted, 2);
        butterCakeBuilder.setColorScheme(actionRowModel.colorScheme);
        // The handler keeps the session, the model and this factory.
        butterCakeBuilder.clickHandler = new ActionClickHandler(fbUserSession, actionRowModel, this);
        Attachment attachment = actionRowModel.attachment;
        // A null attachment yields an empty list; otherwise a one-element list holds it.
        butterCakeBuilder.attachments = attachment == null ? ImmutableList.of() : ImmutableList.of(attachment);
        RowComponent build = butterCakeBuilder.build();
        BoxSpec base = ComponentBox.BASE;
        return new ActionRowComponent(base, build);
    }

    public ActionRowFactory3() {
    }

    public ActionRowFactory3(int i) {
    }

    @Override
    public Class getModelClass() {
        return ActionRowModel.class;
    }
}
