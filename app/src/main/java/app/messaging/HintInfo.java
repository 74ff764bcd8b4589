/*
 * Reads the hint text and a note by field key. The tracking id and footer come from the inherited
 * render-mode and format string helpers.
 */
package app.messaging;

public final class HintInfo extends GraphQlTree implements HintInfoSource {
	public HintInfo(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public String getHintText() {
		return getCachedNullableString(98832);
	}

	@Override
	public String getNote() {
		return getCachedNullableString(3226745);
	}

	@Override
	public String getTrackingId() {
		return getRenderModeString();
	}

	@Override
	public String getFooter() {
		return getFormatString();
	}
}
