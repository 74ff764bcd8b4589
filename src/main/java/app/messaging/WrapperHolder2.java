/*
 * Outermost step of the chain to DualListHolder: returns a new DualHolder2 per call, or null when
 * the child tree is missing.
 */
package app.messaging;

public final class WrapperHolder2 extends BaseModel2 implements KeyHolder2 {

	@Override
	public KeyProvider2 getKeyProvider() {
		ElementNode runtime = modelRuntime.getTree(-820871339);
		if (runtime != null) {
			return new DualHolder2(runtime);
		}
		return null;
	}

	public WrapperHolder2(ElementNode runtime) {
		super(runtime);
	}
}
