/*
 * Composables of the assistant's in-chat browser destination. DestinationIconButton is one icon
 * button of its bar: the icon drawable, described for accessibility by a string resource (formatted
 * with the argument when one is given). A button with a selected state is a toggle button showing
 * that state; a tap runs onClick either way, and a disabled button takes no taps. showToast tells
 * the user how a browser action went in a short toast of a string resource.
 */
package com.meta.hatch.ui.chat.actions;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.messaging.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HatchBrowserDestinationKt {
    private HatchBrowserDestinationKt() {
    }

    /**
     * Bit 0 of defaults, or a null modifier, gives Modifier.Companion. The buttons' colours,
     * interaction source and shape are Material's defaults.
     */
    public static void DestinationIconButton(Composer composer, Modifier modifier, Boolean selected, String contentDescriptionArgument, Function0 onClick, int icon, int contentDescription, int changed, int defaults, boolean enabled) {
        Modifier buttonModifier = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        String description = contentDescriptionArgument != null
                ? StringResources.formatString(composer, (Object) contentDescriptionArgument, contentDescription)
                : StringResources.getString(composer, contentDescription);
        Painter painter = PainterResources_androidKt.painterResource(icon, composer, 0);
        Function2 content = (contentComposer, contentChanged) -> {
            IconKt.Icon(painter, null, description, Modifier.Companion, (Composer) contentComposer, 0, 0);
            return Unit.INSTANCE;
        };
        if (selected != null) {
            Function1 onCheckedChange = checked -> onClick.invoke();
            IconButtonKt.IconToggleButton(selected, onCheckedChange, buttonModifier, enabled, null, null, null, content, composer, 0, 0x10 | 0x20 | 0x40);
        } else {
            IconButtonKt.IconButton(onClick, buttonModifier, enabled, null, null, null, content, composer, 0, 0x8 | 0x10 | 0x20);
        }
    }

    public static void showToast(Context context, int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
