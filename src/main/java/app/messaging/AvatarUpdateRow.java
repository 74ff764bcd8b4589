/*
 * Renders a message row that offers an avatar update. When the queried state is ready, only the
 * header component is returned. Otherwise the optional header sits above a clipped column, 52
 * wide, holding one text. That text is a spannable built from an alert builder titled with the
 * link string, a listener wrapping onLinkClick, the "[[update-avatar]]" token and a description
 * string, and it is labelled through labelFormatter with the host context.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableString;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class AvatarUpdateRow extends BaseComponent {
    public Component2 headerComponent;
    public LabelFormatter labelFormatter;
    public Function0 onLinkClick;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkNotNull(componentContext, 0);
        componentContext.enterScope(-680185920, 0);
        MutableStateHolder2 stateHolder;
        try {
            stateHolder = ComponentQuery.queryState(componentContext, 85);
        } catch (Throwable e) {
            componentContext.exitScope();
            throw e;
        }
        MutableStateHolder2 state = stateHolder;
        // A ready state returns the header alone, which may be null.
        if (StateUtils.isReady(state)) {
            return this.headerComponent;
        }
        String linkText = StringResources2.getString(componentContext, 2132019466);
        String description = StringResources2.getString(componentContext, 2132019467);
        Function0 onLinkClick = this.onLinkClick;
        // The listener wraps onLinkClick together with the component context and this row, and it
        // is handed to the spannable builder below.
        ClickListener3 listener = new ClickListener3(7, componentContext, this, onLinkClick);
        Context context = componentContext.hostContext.context;
        AlertBuilder builder = ListUtils.newAlertBuilder(context);
        builder.setTitle(linkText);
        String pillText = "[[update-avatar]]";
        // The builder, listener, token and description are combined into one spannable.
        SpannableString spannable = AppointmentEventHelper.createSpannable(builder, listener, pillText, description, 33);

        ArrayList<Component2> timestampChildren = CollectionFactory.newArrayList();
        Component2 headerComponent = this.headerComponent;
        if (headerComponent != null) {
            timestampChildren.add(headerComponent);
        }

        Alignment2 alignment = Alignment2.FLEX_START;
        ComponentBox baseBox = BoxUtils.createSizedBox(ComponentBox.EMPTY, Dimension2.fromInt(52), SpacingFactory.defaultPadding());
        baseBox = ViewHelpers.applyClipToBounds(baseBox);
        // The popup action is bound to the same state holder that decided the early return.
        baseBox = PopupAction.withAction(baseBox, state, this, 124);

        ArrayList<Component2> messageChildren = CollectionFactory.newArrayList();
        long topSpacing = Clock4.zeroDimension();
        // labelFormatter must be non-null, because it is formatted with the host context; the text
        // gets zero top spacing.
        messageChildren.add(TimestampText.create(componentContext, spannable, this.labelFormatter.format(context), topSpacing));

        Component2 messageColumn = new ColumnComponent(baseBox, null, null, null, null, null, alignment, null, null, messageChildren, false);
        timestampChildren.add(messageColumn);

        Component2 messageComponent = new ComponentResult(ComponentBox.EMPTY, null, null, null, null, null, null, null, timestampChildren, false);
        return messageComponent;
    }
}
