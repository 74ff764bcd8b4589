/*
 * Builds one button, tagged "reply_response_button", with a REPLY placeholder drawable bound
 * through the color scheme, inside a column that uses background. The click goes through
 * setClickHandler to an ActionDispatcher2 bound to this with code 38. Unlike
 * RegenerateButtonComponent, no enter/exit section is used.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.graphics.drawable.Drawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ReplyButtonComponent extends BaseComponent {
    public final MigColorScheme colorScheme;
    public final Modifier background;
    public final Function1 onClick;

    public ReplyButtonComponent(Modifier modifier2, MigColorScheme migColorScheme, Function1 function1) {
        this.colorScheme = migColorScheme;
        this.background = modifier2;
        this.onClick = function1;
    }

    @Override
    public Component render(ComponentContext4 c) {
        // The component context is taken from c once and reused for both the placeholder and the
        // builder.
        ComponentContext2 componentContext = DrawableFactory.componentContextOf(c);
        Drawable placeholder = PlaceholderDrawableFactory.createPlaceholder(componentContext.context, CellState.REPLY, IntConstants.DEFAULT);
        Modifier modifier2 = background;
        // A null background falls back to Modifier.Companion.
        if (modifier2 == null) {
            modifier2 = Modifier.Companion;
        }
        ArrayList arrayList = CollectionUtils2.newList();
        ButtonBuilder buttonBuilder = ButtonBuilderFactory.create(componentContext);
        ListUtils.bindDrawable(placeholder, buttonBuilder, colorScheme);
        buttonBuilder.setLabelRes(2132035463);
        // ButtonActionSpec carries only the dispatcher; its first two slots are null.
        buttonBuilder.setClickHandler(new ButtonActionSpec(null, null, ActionDispatcher2.of(c, this, 38)));
        ListUtils.addItem(buttonBuilder, "reply_response_button", arrayList);
        return new ColumnComponent(modifier2, null, null, null, null, null, null, null, null, arrayList, false);
    }
}
