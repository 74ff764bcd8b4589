package app.messaging;

import android.content.Context;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

/**
 * Helper object for creating components with a provided color scheme.
 *
 * The [MigColorScheme] is chosen by the mode flag and injected into the render tree.
 *
 */
public abstract class ThemedComponentFactory {
	/**
	 * Creates a themed component with the color scheme selected by the mode flag.
	 *
	 * @param context The Android context
	 * @param renderedModel The model to render
	 * @return ComponentWrapper with color scheme injected in the render tree
	 */
	public static final ComponentWrapper createThemedComponent(final Context context, final RenderedModel renderedModel,
			final boolean isDarkMode){
		Helpers4.checkNonNullAt(context, 0);

		// Get the color scheme from the provider selected by the mode flag
		MigColorScheme colorScheme = InternalHelpers.getProvidedColorScheme(
				ServiceLocator8.getService(isDarkMode ? 82402 : 82401));

		// Stops before building anything if the provider returns no scheme.
		Helpers4.checkNonNullAt(colorScheme, 0);

		// Create the colorScheme registration object
		SchemeContainer colorSchemeRegistration = new SchemeContainer();
		colorSchemeRegistration.scheme = colorScheme;

		// Registers the container under SchemeContainer.class, the key paired with it in the
		// component's context.
		Pair2[] pairs = Pair2.arrayOf(SchemeContainer.class, colorSchemeRegistration);
		// Checked only after the scheme lookup, so a null model still resolves a scheme first.
		Helpers4.requireNonNull(renderedModel);

		// Create component with the color scheme in its context
		return DrawableFactory.createComponent(renderedModel, pairs, null);
	}
}
