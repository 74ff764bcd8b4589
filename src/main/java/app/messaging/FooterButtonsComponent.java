/*
 * Stacks the optional icon, two multi-line texts and an FDSButton into one centered Section. The
 * texts use a default colour scheme instead of a field. Each text is added to noteSink2 through
 * bindTextState. compact drops the bottom inset padding, and showIcon adds a 36 dp screen-share
 * icon first. The button's click runs MultiActionLambda3 with index 1. session and params are not
 * read in render.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fds.FDSButton;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

/**
 * Renders an optional screen-share icon, two text lines and a button.
 */
public final class FooterButtonsComponent extends BaseComponent {
    public FbUserSession session;
    public ThreadListSource params;
    public boolean showIcon;
    public boolean compact;

    @Override
	public Component2 render(ComponentContext3 c) {
		Checks.checkNotNullParameter(c, 0);

		MigColorScheme migColorScheme = RuntimeHelpers.defaultColorScheme();
		ServiceLocator7 messagingProvider = ThreadViewHelper.getMessagingProvider();
        ComponentBox box;

		// A non-compact footer gets bottom padding equal to the bottom inset, while a compact one
		// uses the bare base box.
		if (!compact) {
			box = SpacingFactory.withBottomPadding(ComponentBox.BASE, DimensionValues.bottomInset());
		} else {
			box = ComponentBox.BASE;
        }

		Alignment2 center = Alignment2.CENTER;
		Alignment3 center2 = Alignment3.CENTER;
        ComponentList noteSink2 = DrawableFactory.newComponentList();

		if (showIcon) {
			IconComponentBuilder iconComponentBuilder = DrawableFactory.newIconBuilder(c);
			// The icon provider is resolved from the messaging provider only when the icon is
			// shown.
			IconProvider2 iconProvider = MessagingHelpers2.resolveLazyService(messagingProvider);

			ViewHelpers.applyBuilderItem(iconComponentBuilder, IconType.SCREEN_SHARE_MOBILE, iconProvider);

			iconComponentBuilder.setColor(-1);
			iconComponentBuilder.widthDip(36.0f);
			iconComponentBuilder.heightDip(36.0f);

			iconComponentBuilder.finish();

			noteSink2.add(iconComponentBuilder.component);
		}

        boolean shouldMeasure = false;
        ComponentContext context = c.context;

        ButtonAccessibilityBuilder buttonAccessibilityBuilder1 = ViewHelpers.createFlaggedBuilder(context, shouldMeasure);

        // The same resource serves as both the visible text and the content description, so they
        // always match.
        buttonAccessibilityBuilder1.textRes(2132035933);
        buttonAccessibilityBuilder1.subtitleStyle();
        buttonAccessibilityBuilder1.centerAlign();
        buttonAccessibilityBuilder1.colorScheme(migColorScheme);
        buttonAccessibilityBuilder1.setMultiline(true);
        buttonAccessibilityBuilder1.contentDescriptionRes(2132035933);
        buttonAccessibilityBuilder1.marginEndDip(8.0f);

        buttonAccessibilityBuilder1.fillWidth();

		UiFactory.bindTextState(noteSink2, buttonAccessibilityBuilder1);

        ButtonAccessibilityBuilder buttonAccessibilityBuilder2 = ViewHelpers.createFlaggedBuilder(context, shouldMeasure);
		// The second text gets its scheme and text through one helper, and the same resource is
		// again used for its content description.
		BundleReader.applySchemeAndText(migColorScheme, buttonAccessibilityBuilder2, 2132035931);
		buttonAccessibilityBuilder2.setMultiline(true);
		buttonAccessibilityBuilder2.contentDescriptionRes(2132035931);
		buttonAccessibilityBuilder2.marginEndDip(8.0f);
		buttonAccessibilityBuilder2.fillWidth();

		UiFactory.bindTextState(noteSink2, buttonAccessibilityBuilder2);

		String buttonText = StringResolver.getString(c, 2132035932);

		Integer num = LazyMode.DEFAULT;
		Integer num2 = LazyMode.ALTERNATE;
		ButtonSpec buttonSpec = (ButtonSpec) ButtonSpecFactory.withSpacing(ButtonSpec.BASE, SpacingFactory.standardSpacing());
        MultiActionLambda3 onClick = new MultiActionLambda3(c, this, 1);

		// The button and the filled noteSink2 are joined by listWith into the list that the
		// Section shows.
		List list = DrawableFactory.listWith(new FDSButton(null, buttonSpec, num, num2, num, buttonText, onClick, false, true), noteSink2);

        return new Section(box, null, null, null, center2, center, null, null, list, false);
	}
}
