package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

/**
 * Utility for resolving illustration colors from a [MigColorScheme].
 *
 */
public abstract class ColorSchemeResolver {
	/**
	 * Resolves the illustration color for the given [variant] from the [colorScheme].
	 *
	 * @param colorScheme The color scheme to resolve colors from
	 * @param variant The illustration variant
	 * @return The resolved color as int
	 */
	public static final int resolveColorForVariant(final MigColorScheme colorScheme, final ColorVariant variant){
		Helpers4.checkNonNullAt(colorScheme, 1);
		ResourceUtils2 resourceUtils = UiHelpers.getResourceUtils();
		// Reading this field makes sure the variant constants are initialized
		ColorVariantInit initHolder = ColorVariantInit.initHolder;
		ColorToken nuxIllustration;
		// Switches on ordinal, so reordering ColorVariant constants swaps the tokens; a null
		// variant throws NullPointerException.
		switch(variant.ordinal()){
			case 0:
				nuxIllustration = ColorToken.ILLUSTRATION_A;
				break;
			case 1:
				nuxIllustration = ColorToken.ILLUSTRATION_B;
				break;
			// Any ordinal past 1 throws, so each new variant needs a case here.
			default:
				throw CoroutineUtils.unsupportedVariant();
		}
		return resourceUtils.resolve(nuxIllustration, colorScheme);
	}
}
