/*
 * Second read-only view over a detail element with the same getters and keys as DetailNode4. Each
 * call reads modelRuntime directly, with no caching. Int getters come with has-methods backed by
 * hasFieldValue, so callers can check presence before using a number. Because both classes share
 * these keys, renaming or changing a key in one alone would make them report different values for
 * the same element.
 */
package app.messaging;

public final class DetailSummary extends BaseModel2 implements DetailSummaryProvider {

	@Override
	public String getTitle() {
		return modelRuntime.getString(1746464963);
	}

	@Override
	public String getSubtitle() {
		return modelRuntime.getString(-1420729582);
	}

	@Override
	public String getDescription() {
		return modelRuntime.getString(960965871);
	}

	/**
	 * Check hasDuration on the same key before using this value.
	 */
	@Override
	public int getDuration() {
		return modelRuntime.getInt(-1350307409);
	}

	@Override
	public String getThumbnailUrl() {
		return modelRuntime.getString(1329873363);
	}

	@Override
	public String getLinkUrl() {
		return modelRuntime.getString(-715685618);
	}

	/**
	 * Width, height and version follow the same pattern: a has-method on the same key guards each
	 * int getter.
	 */
	@Override
	public int getWidth() {
		return modelRuntime.getInt(-156133170);
	}

	@Override
	public String getAuthor() {
		return modelRuntime.getString(1378908506);
	}

	@Override
	public String getDate() {
		return modelRuntime.getString(168846759);
	}

	@Override
	public int getHeight() {
		return modelRuntime.getInt(-1998814617);
	}

	@Override
	public String getCaption() {
		return modelRuntime.getString(-1195408547);
	}

	@Override
	public String getSource() {
		return modelRuntime.getString(-2097197057);
	}

	@Override
	public String getColor() {
		return modelRuntime.getString(-1143584910);
	}

	@Override
	public String getLanguage() {
		return modelRuntime.getString(-272769905);
	}

	@Override
	public int getVersion() {
		return modelRuntime.getInt(-2033335985);
	}

	@Override
	public boolean hasDuration() {
		return modelRuntime.hasFieldValue(-1350307409);
	}

	@Override
	public boolean hasSubtitle() {
		return modelRuntime.hasFieldValue(1546661900);
	}

	@Override
	public boolean hasWidth() {
		return modelRuntime.hasFieldValue(-156133170);
	}

	@Override
	public boolean hasHeight() {
		return modelRuntime.hasFieldValue(-1998814617);
	}

	@Override
	public boolean hasVersion() {
		return modelRuntime.hasFieldValue(-2033335985);
	}

	@Override
	public boolean isPublic() {
		return modelRuntime.getBoolean(1546661900);
	}

	@Override
	public boolean isEnabled() {
		return modelRuntime.getBoolean(647178427);
	}

	public DetailSummary(ElementNode runtime) {
		super(runtime);
	}
}
