/*
 * Renders a 40-size button that shows the model's icon and its label string. It has a large end
 * margin and a click listener created by ClickHandlerFactory with key 50. The click handler and
 * the drawable are each created in their own cache frame. The model's icon resource id is passed
 * as the drawable's input.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function1;

public final class IconTitleComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public ActionDrawerItem model;
    public SuspendFunction2 actionHandler;

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.validate(c, 0);

        c.pushCache(126325850, 0);
        Function1 fun;
        try {
            // The handler is created before the drawable, and this cache order is the same on
            // every render.
            fun = ClickHandlerFactory.create(c, this, 50);
        } catch (Throwable e) {
            c.popCache();
            throw e;
        }

        c.pushCache(126325851, 0);
        Drawable loadDrawable;
        try {
            // model is dereferenced here and again for the label, so it must be set before
            // rendering or a NullPointerException follows.
            Object[] objArr = {this.model.iconResId};
            loadDrawable = TaskDispatcher2.loadDrawable(c, this, objArr, 46);
        } catch (Throwable e) {
            c.popCache();
            throw e;
        }

        ButtonComponentBuilder createButtonWithDefaults = ButtonComponentData.createBuilder(c.componentContext);
        ButtonComponentData buttonComponentData = createButtonWithDefaults.data;
        // The drawable is written straight into the builder's data, next to the size and scheme
        // set through builder methods.
        buttonComponentData.drawable = loadDrawable;

        createButtonWithDefaults.setSize(40.0f);
        createButtonWithDefaults.setScheme(this.colorScheme);
        // The label is resolved from its resource id on every render.
        buttonComponentData.text = StringResolver.getString(c, this.model.labelResId);

        ComponentBox box2 = DrawableFactory.wrapModifier(BoxUtils.marginEnd(ComponentBox.EMPTY, SpacingFactory.getLargeSpacing()));
        ComponentBox box3 = BackgroundBuilder.withClickListener(box2, fun);

        // The margin and click box is bound to the builder before build, so the click listener
        // covers the whole button.
        ClickBinder4.bind(createButtonWithDefaults, box3);
        return createButtonWithDefaults.build();
    }

}
