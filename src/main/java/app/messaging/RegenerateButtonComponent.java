/*
 * Builds one button, tagged "regenerate_response_button", inside a container that uses background.
 * Its drawable is resolved from a dispatcher, and its click function wraps an ActionDispatcher2
 * bound to this. Each of the two is obtained inside its own enter/exit section pair, which exits
 * and rethrows on failure. onClick is not read directly in render; the dispatcher receives this
 * instead.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.graphics.drawable.Drawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class RegenerateButtonComponent extends BaseComponent {
    public final MigColorScheme colorScheme;
    public final Modifier background;
    public final SuspendFunction2 onClick;

    public RegenerateButtonComponent(Modifier modifier2, MigColorScheme migColorScheme, SuspendFunction2 function2) {
        this.colorScheme = migColorScheme;
        this.background = modifier2;
        this.onClick = function2;
    }

    @Override
    public Component render(ComponentContext4 c) {
        Preconditions2.requireContext(c, 0);
        c.enterSection(-441709244, 0);
        Drawable drawable;
        Function1 function1;
        try {
            // The empty key array gives the drawable no inputs that could differ between renders.
            drawable = SpacingFactory.resolveDrawable(c, LambdaDispatcher2.createDispatcher(c, 13), new Object[0]);
        } catch (Throwable th) {
            c.exitSection();
            throw th;
        }
        c.enterSection(-441709243, 0);
        try {
            function1 = ViewHelpers.wrapFunction(c, ActionDispatcher2.of(c, this, 37));
        } catch (Throwable th) {
            c.exitSection();
            throw th;
        }
        Modifier modifier = background;
        // A null background falls back to Modifier.Companion.
        if (modifier == null) {
            modifier = Modifier.Companion;
        }
        ArrayList arrayList = CollectionUtils2.newList();
        ButtonBuilder buttonBuilder = ButtonBuilderFactory.create(c.componentContext);
        // The drawable is tinted or bound through the color scheme before the label is set.
        ListUtils.bindDrawable(drawable, buttonBuilder, colorScheme);
        buttonBuilder.setLabelRes(2132028823);
        // Unlike the reply and share buttons, the click is attached as a modifier on a base
        // modifier rather than through setClickHandler.
        ModifierBinder.bind(buttonBuilder, ButtonHelper.withClickHandler(DrawableFactory.baseModifier(Modifier.Companion), function1));
        // The tag string names this button inside the one-item list that is handed to the
        // container.
        ListUtils.addItem(buttonBuilder, "regenerate_response_button", arrayList);
        return AtomicFlags.createContainer(modifier, arrayList, false);
    }
}
