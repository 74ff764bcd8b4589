package app.messaging;

/** Initializes the {@link ColorVariant} constants when this class is loaded. */
public abstract class ColorVariantInit {
	/**
	 * Always null; reading it only triggers the static block below.
	 */
	public static final ColorVariantInit initHolder = null;

	static{
		ColorVariant.values();
	}
}
