/*
 * Reads a status code and a text string from one element. The status uses the same key and
 * fallback as StatusCount.
 */
package app.messaging;

public final class StatusText extends BaseModel2 implements StatusTextProvider {

	@Override
	public StatusCode getStatus() {
		return (StatusCode)modelRuntime.getEnum(-1646960752, StatusCode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public String getText() {
		return modelRuntime.getString(-299367166);
	}

	public StatusText(ElementNode runtime) {
		super(runtime);
	}
}
