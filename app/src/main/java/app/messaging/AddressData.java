/*
 * An address (region, street, zip), read by some tree nodes under other names for the same fields
 * (link text, subtitle text, icon url), so each name hands on to its pair.
 */
package app.messaging;

public interface AddressData {
	default String getRegion() {
		return getLinkText();
	}

	default String getLinkText() {
		return getRegion();
	}

	default String getStreet() {
		return getSubtitleText();
	}

	default String getSubtitleText() {
		return getStreet();
	}

	default String getZip() {
		return getIconUrl();
	}

	default String getIconUrl() {
		return getZip();
	}
}
