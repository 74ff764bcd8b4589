/*
 * Shows a 24-size outline help icon, in the primary icon color, inside a column whose style
 * carries a click handler. It is built the same way as the close button but with the help glyph.
 * Clicks reach onEvent, whose click case hands the view to the onClickListener prop when one is
 * set and otherwise does nothing.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.ArrayList;

public final class DynamicDescriptorHelpButton extends BaseComponent2{
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public View.OnClickListener onClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;

    @Override
    public Component2 onCreateLayout(ComponentContext componentContext) {
        Preconditions2.checkSize(componentContext, 0);
        IconFactory iconFactory = (IconFactory) ServiceLocator3.getService(164471);
        Context context = componentContext.context;
        IconGlyph glyph = IconGlyph.HELP;
        ButtonVariant2 variant = ButtonVariant2.OUTLINE;
        Drawable iconWithSize = iconFactory.createIconWithSize(context, glyph, IconSize.SIZE_24, variant);
        ComponentBox emptyStyle = ComponentBox.EMPTY;
        // The handler is wrapped with IndexedLambda.wrap and joined to the empty style with plus,
        // so the column's style holds only that wrapped handler.
        ComponentBox style = emptyStyle.plus(IndexedLambda.wrap(emptyStyle, componentContext.newEventHandler(DynamicDescriptorCloseButton.class, "DynamicDescriptorCloseButton"), 44));
        ArrayList arrayListNewArrayList = CollectionFactory.newArrayList();
        IconComponent5Builder iconBuilder = IconComponent5.create(componentContext);
        iconBuilder.setDrawable(iconWithSize);
        iconBuilder.setColor(UiFactory.resolveLayoutSize(BackgroundType.PRIMARY_ICON, componentContext));
        AnimationFinisher.addToList(iconBuilder, arrayListNewArrayList);
        return new ColumnComponent(style, null, null, null, null, null, null, null, null, arrayListNewArrayList, false);
    }

    @Override
    public ComponentScope3 onCreateTransition(ComponentContext componentContext, ComponentScope3 componentScope3) {
        // The transition is delegated to ViewHelpers2.copyWithMarkupConfig applied to the incoming
        // scope.
        return ViewHelpers2.copyWithMarkupConfig(componentScope3);
    }

    @Override
    public Object onEvent(EventHandler6 eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1351902487:
                ClickEvent xq = (ClickEvent) obj;
                Component2 component = eventHandler.ref.component;
                View view = xq.view;
                // The component in the handler's ref is cast to this class before its listener is
                // read; a null listener returns without a click.
                View.OnClickListener onClickListener = ((DynamicDescriptorHelpButton) component).onClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return null;
                }
                return null;
            // Other ids fall back to the shared default dispatch.
            case -1048037474:
                AppointmentEventHelper.dispatchDefault(eventHandler, obj);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object[] getProps() {
        // Both props are returned, so a changed listener or session shows up in the array.
        return new Object[]{this.onClickListener, this.userSession};
    }

    public DynamicDescriptorHelpButton() {
        super("DynamicDescriptorHelpButton");
    }
}
