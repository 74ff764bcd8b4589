/*
 * Renders a padded column in the scheme's primary color with three children. These are an icon
 * builder carrying bodyText, a full-width single-line toggle text built from buttonText, and a
 * text button. The toggle text's spacing is read from the icon builder, so the icon is configured
 * before that read.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class TextWithButtonComponent extends BaseComponent {
    public Function0 onButtonClick;
    public MigColorScheme colorScheme;
    public String buttonText;
    public String bodyText;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 ca) {
        MigColorScheme colorScheme = this.colorScheme;
        BaseStyle rootStyle = DrawableFactory.createRootBox(ca, 0);

        ComponentBox root = BoxUtils.applyPadding(UiFactory.applyPrimaryColor(rootStyle, colorScheme), ViewHelpers2Kt.getLargeDimension());
        ArrayList children = CollectionFactory.newArrayList();

        ComponentContext context = ca.context;
        IconBuilder3 image = IconComponent3.createInstance(context);
        String bodyText = this.bodyText;
        // bodyText is stored in the icon builder's text spec rather than in a separate text
        // component.
        image.textSpec.text = bodyText;
        ImageRequestBuilder2 request = ResultWrapper.createBuilder();
        request.enabled = true;
        IconBuilder3.bind(image, request);
        // The value is read from the image builder with 200.0f as the second argument and later
        // applied as the toggle text's spacing.
        float spacing = BundleReader.readFloat(image, 200.0f);

        ListUtils.addBuilt(image, children);

        ButtonAccessibilityBuilder textBuilder = ToggleFactory.create(context, 0);
        textBuilder.setColorScheme(colorScheme);
        // buttonText is passed to resource 2132022046 as a formatting argument.
        textBuilder.setText(StringResolver.getString(ca, buttonText, 2132022046));
        textBuilder.setFullWidth();
        textBuilder.setSingleLine();
        textBuilder.build();
        textBuilder.setSpacing(spacing);
        ListUtils.addBuilt(textBuilder, children);
        TextButtonBuilder button = TextButtonFactory.create(context);
        button.setColorScheme(colorScheme);
        button.setText(StringResolver.getString(ca, 2132021824));
        button.setSpacing(8.0f);
        // Button clicks call back into this component with code 47 through the props listener.
        ButtonListener onClick = ButtonListener.create(this, 47);
        button.props.listener = onClick;
        children.add(button.build());

        ComponentResult column = new ComponentResult(root, null, null, null, null, null, null, null, children, false);
        return column;
    }
}
