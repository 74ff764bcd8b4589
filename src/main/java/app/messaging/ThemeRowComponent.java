/*
 * Renders a theme picker. It copies the left, middle and right buttons, the background drawable
 * and two layout flags onto a PickerComponent builder, adds a size resolver bound to this
 * component, and returns the built picker with an empty entry array.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.google.common.collect.ImmutableList;

public final class ThemeRowComponent extends BaseComponent {
	public Drawable selectedDrawable;
	public Drawable pickerBackground;
	public Drawable placeholderDrawable;
	public FbUserSession userSession;
	public Component leftButton;
	public Component titleComponent;
	public Component rightButton;
	public Component middleButton;
	public ThemeSelectionListener selectionListener;
	public ThreadKey threadKey;
	public ThemePickerState pickerState;
	public ThemePreviewConfig previewConfig;
	public ThreadThemeInfo themeInfo;
	public ImmutableList themes;
	public String selectedThemeId;
	public boolean skipPadding;
	public boolean showTitle;
	public boolean isPreview;
	public boolean fixedThreeColumns;
	public boolean isGroupThread;
	public boolean isLoading;
	public boolean isEnabled;

	@Override
	public Component render(ComponentContext componentContext) {
		Preconditions.requireNonNullParam(componentContext, 0);
		ComponentEntry[] entries = ComponentHelpers.createEntryArray();
		GraphQlComponentBuilder builder = PickerComponent.createBuilder(componentContext.componentContext);
		builder.leftButton(leftButton);
		Drawable drawable = pickerBackground;
		builder.props.pickerBackground = drawable;
		// The background is written straight into props, so requiredProps bit 2 is set here by
		// hand rather than through a builder method.
		builder.requiredProps.set(2);
		// The lambda is bound to this component with id 44 and reaches the picker only as its size
		// resolver.
		MultiActionLambda lambda = MultiActionLambda.create(componentContext, this, 44);
		ButtonActionSpec actionSpec = new ButtonActionSpec(null, null, lambda);
		builder.props.sizeResolver = actionSpec;
		builder.middleButton(middleButton);
		builder.rightButton(rightButton);
		boolean z = fixedThreeColumns;
		PickerComponent props = builder.props;
		props.fixedThreeColumns = z;
		props.skipPadding = skipPadding;
		// The height ratio resource is applied only with fixed three columns; otherwise the
		// builder's own value stays.
		if (z) {
			props.heightRatioResId = 2132410531;
		}
		PickerComponent picker = builder.build();
		// The built picker is checked for null before it is wrapped in the RenderResult.
		Preconditions.requireNonNull(picker);
		return new RenderResult(picker, null, entries);
	}
}
