/*
 * Read-only view over one detail element. Each getter reads one field of modelRuntime by its
 * numeric key on every call, with no caching or checks. Strings, ints and booleans come from
 * getString, getInt and getBoolean, and the has-methods call hasFieldValue so callers can ask
 * whether a field is present before trusting an int. DetailSummary reads the same keys, so a key
 * changed here must also be changed there for the two views to agree.
 */
package app.messaging;

public final class DetailNode4 extends BaseModel2 implements DetailProvider {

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
	 * hasDuration checks this same key; call it first to learn whether a duration is present.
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
	 * Width, height and version each have a has-method on the same key, just as duration does.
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

	public DetailNode4(ElementNode runtime) {
		super(runtime);
	}
}
