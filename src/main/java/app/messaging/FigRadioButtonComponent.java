/*
 * Builds a RadioButtonComponent from a checked flag and a tint color. Two drawables loaded from
 * resources give the checked and unchecked looks, and the image is centered at the checked
 * drawable's intrinsic height. The click event handler comes from the component in the context's
 * scope, and touchability follows the access check on the user session.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.BitSet;

@Deprecated
public final class FigRadioButtonComponent extends BaseComponent2 {
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean checked;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.COLOR)
    public int color = -10723742;
    public EventHandler6 eventHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;

    @Override
    public Component2 onCreateLayout(ComponentContext componentContext) {
        FbUserSession user = this.userSession;
        boolean z = this.checked;
        int i = this.color;
        int hasAccess = RuntimeHelpers.hasAccess(componentContext, user) ? 1 : 0;
        Resources resources = componentContext.getResources();
        Drawable drawable = resources.getDrawable(2132475924);
        Drawable drawable2 = resources.getDrawable(2132475923);
        // The height is taken from the checked drawable alone.
        int intrinsicHeight = drawable.getIntrinsicHeight();
        RadioButtonComponentBuilder builder = RadioButtonComponent.create(componentContext);
        RadioButtonComponent radioButton = builder.component;
        radioButton.userSession = user;
        BitSet requiredProps = builder.requiredProps;
        requiredProps.set(0);
        radioButton.checkedDrawable = drawable;
        radioButton.uncheckedDrawable = drawable2;
        radioButton.isChecked = z;
        radioButton.color = i;
        Component2 componentScope = componentContext.componentScope;
        // The handler is read from the scoped component cast to this class; with no scope, the
        // radio button gets no handler.
        radioButton.eventHandler = componentScope == null ? null : ((FigRadioButtonComponent) componentScope).eventHandler;
        // Touch is enabled only when hasAccess returned true.
        radioButton.isTouchable = hasAccess != 0;
        radioButton.height = intrinsicHeight;
        radioButton.scaleType = ImageView.ScaleType.CENTER;
        PropValidator.checkArgs(requiredProps, builder.propNames, hasAccess);
        builder.finishBuild();
        RadioButtonComponent result = builder.component;
        Preconditions2.checkResultNotNull(result);
        return result;
    }

    @Override
    public ComponentScope3 onCreateTransition(ComponentContext componentContext, ComponentScope3 componentScope3) {
        // The transition is delegated to ViewHelpers2.copyWithMarkupConfig applied to the incoming
        // scope.
        return ViewHelpers2.copyWithMarkupConfig(componentScope3);
    }

    @Override
    public final Object[] getProps() {
        return new Object[]{Boolean.valueOf(this.checked), this.userSession, CollectionFactory.getKey(), Integer.valueOf(this.color)};
    }

    public FigRadioButtonComponent() {
        super("FigRadioButtonComponent");
    }
}
