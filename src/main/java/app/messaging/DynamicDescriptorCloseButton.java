/*
 * Shows a 24-size outline close icon, in the primary icon color, inside a column whose style
 * carries a click handler for this class. The handler's click case forwards the clicked view to
 * the onClickListener prop. A null listener turns the click into a no-op.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.ArrayList;

public final class DynamicDescriptorCloseButton extends BaseComponent2{
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public View.OnClickListener onClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;

    @Override
    public Component2 onCreateLayout(ComponentContext componentContext) {
        boolean zHasAccess = RuntimeHelpers.hasAccess(componentContext, this.userSession);
        IconFactory iconFactory = (IconFactory) ServiceLocator3.getService(164471);
        Context context = componentContext.context;
        IconGlyph glyph = IconGlyph.CLOSE;
        ButtonVariant2 variant = ButtonVariant2.OUTLINE;
        Drawable iconWithSize = iconFactory.createIconWithSize(context, glyph, IconSize.SIZE_24, variant);
        EmptyComponentStyle emptyStyle = ComponentBox.EMPTY;
        EventHandler6 clickHandler = componentContext.newEventHandler(DynamicDescriptorCloseButton.class, "DynamicDescriptorCloseButton");
        // The click handler is attached through the style, wrapped together with the access flag
        // in a FilterPredicate.
        ComponentBox style = BackgroundBuilder.withPredicate(emptyStyle, new FilterPredicate(clickHandler, zHasAccess));
        ArrayList arrayListNewArrayList = CollectionFactory.newArrayList();
        IconComponent5Builder iconBuilder = IconComponent5.create(componentContext);
        iconBuilder.setDrawable(iconWithSize);
        // The icon color is resolved from the primary icon background type in the current context.
        iconBuilder.setColor(UiFactory.resolveLayoutSize(BackgroundType.PRIMARY_ICON, componentContext));
        AnimationFinisher.addToList(iconBuilder, arrayListNewArrayList);
        return new ColumnComponent(style, null, null, null, null, null, null, null, null, arrayListNewArrayList, false);
    }

    @Override
    public ComponentScope3 onCreateTransition(ComponentContext componentContext, ComponentScope3 componentScope3) {
        return ViewHelpers2.copyWithMarkupConfig(componentScope3);
    }

    @Override
    public Object onEvent(EventHandler6 eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1351902487:
                ClickEvent xq = (ClickEvent) obj;
                // Props are read from the component in the handler's ref, so the listener is the
                // one on the instance that created the handler.
                Component2 component = eventHandler.ref.component;
                View view = xq.view;
                View.OnClickListener onClickListener = ((DynamicDescriptorCloseButton) component).onClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return null;
                }
                return null;
            // Other ids go to the shared default dispatch.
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

    public DynamicDescriptorCloseButton() {
        super("DynamicDescriptorCloseButton");
    }
}
