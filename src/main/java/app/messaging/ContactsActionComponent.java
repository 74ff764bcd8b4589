/*
 * Renders a row with a contacts icon and a pluralized title derived from count. Tapping it
 * dispatches a ClickDispatcher2 bound to this component. The model is finished with the color
 * scheme before being bound into a default box.
 */
package app.messaging;

import android.content.res.Resources;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;

import kotlin.jvm.functions.Function0;

public final class ContactsActionComponent extends BaseComponent {
    public int count;
    public MigColorScheme colorScheme;
    public Function0 onClick;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.checkParam(ca, 0);

        IconType iconType = IconType.CONTACTS;
        MigColorScheme colorScheme = this.colorScheme;

        // The scheme must be set before render, since the icon, the icon params and the final
        // model all use it.
        Preconditions2.checkParam(colorScheme, 0);
        IconSpec iconSpec = IconSpecFactory.create(iconType, colorScheme);

        IconParams iconParams = IconParamsFactory.createParams(colorScheme);

        Resources resources = DrawableFactory.getResources(ca);
        int id = R.plurals.plurals_0x7f12019d;
        int count = this.count;

        // count selects the plural form of the title, and a null result fails the check below.
        String text = ContinuationHelper.getQuantityString(resources, count, id);
        Preconditions2.checkNotNull(text);

        BaseStyle base = ComponentBox.DEFAULT;
        ToggleRowModel model = ToggleRowModel.create();
        model.setTitle(text);
        model.icon = iconSpec;
        model.iconParams = iconParams;
        model.onClick = new ClickDispatcher2(this, 48);

        ToggleRowModel finalModel = ToggleRowModel.buildWith(model, colorScheme);
        return MessagingUtils.createBinding(base, finalModel);
    }
}
