/*
 * Builds a centered column that fills a fully scaled box. The column holds a SpinnerComponentImpl
 * at 100 percent width and height, with an 18 dp size and the given styleIndex. When showSpinner
 * is set, a primary-coloured progress indicator with a 40 radius is appended after it. userSession
 * is never read here.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class SpinnerComponent extends BaseComponent {
    public int styleIndex;
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public boolean showSpinner;

    @Override
    public Component2 render(ComponentContext3 c) {
        BaseStyle style = DrawableFactory.requireBaseStyle(c, 0);
        ComponentBox componentBox = UiFactory.getScaledPadding(style, 100.0f);
        Alignment2 alignment = Alignment2.CENTER;
        ArrayList arrayList = CollectionFactory.newArrayList();

        SpinnerBuilder builder = SpinnerComponentImpl.create(c.context);
        builder.prepare();

        builder.widthPercent(100.0f);
        builder.heightPercent(100.0f);

        builder.component.sizePx = DrawableFactory.toPixels(builder, 18.0f);
        // Each required prop is marked by its bit, 1 for the size and 0 for the style. Leaving out
        // either set makes checkRequiredProps fail before finish.
        builder.requiredProps.set(1);
        builder.component.style = styleIndex;
        builder.requiredProps.set(0);

        ComponentBuilder4.checkRequiredProps(builder.requiredProps, builder.requiredPropNames);
        builder.finish();

        SpinnerComponentImpl component = builder.component;
        Checks.checkNotNullResult(component);
        arrayList.add(component);

        // When showSpinner is false the column holds only the spinner component.
        if (showSpinner) {
            MigColorScheme scheme = colorScheme;
            Float radius1 = 40.0f;
            ColorRole colorRole = ColorRole.PRIMARY;
            UiFactory.addProgressIndicator(BoxBuilder.toBox(style), colorRole, scheme, radius1, arrayList);
        }

        return new ColumnComponent(componentBox, null, null, null, null, null, alignment, null, null, arrayList, false);
    }
}
