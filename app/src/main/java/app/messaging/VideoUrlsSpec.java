/*
 * A video's urls (primary, secondary, fallback), read by some tree nodes as three labels (the same
 * fields), so each name hands on to its pair.
 */
package app.messaging;

public interface VideoUrlsSpec {
	default String getPrimaryUrl() {
		return getPrimaryLabel();
	}

	default String getPrimaryLabel() {
		return getPrimaryUrl();
	}

	default String getSecondaryUrl() {
		return getSecondaryLabel();
	}

	default String getSecondaryLabel() {
		return getSecondaryUrl();
	}

	default String getFallbackUrl() {
		return getTertiaryLabel();
	}

	default String getTertiaryLabel() {
		return getFallbackUrl();
	}
}
