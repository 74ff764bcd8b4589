/*
 * Renders the reply options as participant rows, or an empty component once the options are
 * collapsed. A remembered state dispatcher holds the collapsed flag, and a remembered animation
 * handle is used for selection. Both are passed into each row's image model, which then becomes
 * that row's action. The option whose id equals the model's selected id gets a different row
 * component from the others.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ReplyOptionsComponent extends BaseComponent {

    public FbUserSession userSession;
    public Function1 onSelect;
    public MigColorScheme colorScheme;
    public ReplyOptionsModel optionsModel;

    @Override
    public Component2 render(final ComponentContext3 componentContext3) {
        Preconditions2.checkParameterIsNotNull(componentContext3, 0);
        // Each remember call runs in its own context group, which is ended before any exception
        // from the call propagates.
        componentContext3.startGroup(-956553113, 0);
        final MutableStateHolder2 collapsedDispatcher;
        try {
            collapsedDispatcher = ComponentQuery.rememberState(componentContext3, 122);
        } catch (Throwable e) {
            componentContext3.endGroup();
            throw e;
        }
        componentContext3.startGroup(-956553112, 0);
        final AnimationHandle selectionControl;
        try {
            selectionControl = ComponentQuery.rememberHandle(componentContext3, 121);
        } catch (Throwable e) {
            componentContext3.endGroup();
            throw e;
        }

        // When the collapsed state is true, nothing else is built and an empty component is
        // returned.
        final boolean collapsed = StateUtils.isTrue(collapsedDispatcher);
        if (collapsed) {
            return ViewHelpers2.emptyComponent(false);
        }

        final Dimension2 lineHeight = ViewHelpers2Kt.getSmallDimension();

        final BaseStyle style = ComponentBox.EMPTY;

        final ArrayList list = CollectionFactory.createList();

        final ReplyOptionsModel model = this.optionsModel;
        // This is an unchecked cast. Every element must be an ActionButton, or the loop throws a
        // ClassCastException when it reaches the first element that is not.
        final List<ActionButton> buttons = (List<ActionButton>) model.options;
        final FbUserSession session = this.userSession;
        final MigColorScheme scheme = this.colorScheme;
        final Object selectedId = model.selectedId;

        for (final ActionButton item : buttons) {
            // Each row's model captures the item, the selection handle, this component and the
            // collapse dispatcher, so the row's action has access to both the selection and the
            // collapsed state.
            final ImageRefModel btnModel = ImageRefModel.create(item, selectionControl, this, collapsedDispatcher, 38);
            final ButtonActionSpec spec = new ButtonActionSpec(null, null, btnModel);

            final ComponentBox fillHeight = BoxUtils.fillHeight(style);

            final BaseComponent participant;
            // Only the item whose id matches selectedId gets ParticipantRowComponent2. All other
            // items get ParticipantRowOptional, and both receive the label twice.
            final boolean isSelected = Preconditions2.areEqual(item.id, selectedId);
            if (isSelected) {
                participant = new ParticipantRowComponent2(session, null, spec, fillHeight,
                        ButtonAction.NORMAL, ToggleStyle.DEFAULT, scheme, item.label, item.label, true);
            } else {
                participant = new ParticipantRowOptional(session, null, spec, fillHeight,
                        ButtonAction.NORMAL, ToggleStyle.DEFAULT, ParticipantRowStyle.DEFAULT,
                        scheme, item.label, item.label, 0x80000000, true);
            }
            list.add(participant);
        }

        // The small dimension is passed as the result's second argument, alongside the option
        // rows.
        return new ComponentResult(style, lineHeight, null, null, null, null, null, null, list, false);
    }
}
