/*
 * Reads a status code, falling back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and an int count from the
 * wrapped element.
 */
package app.messaging;

public final class StatusCount extends BaseModel2 implements StatusCountProvider {

	@Override
	public StatusCode getStatus() {
		return (StatusCode)modelRuntime.getEnum(-1646960752, StatusCode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public int getCount() {
		return modelRuntime.getInt(1436764042);
	}

	public StatusCount(ElementNode runtime) {
		super(runtime);
	}
}
