/*
 * Looks up one optional child tree and wraps it as a DualListHolder, returning null when that
 * child is absent.
 */
package app.messaging;

public final class DualHolder2 extends BaseModel2 implements KeyProvider2 {

	@Override
	public DualListProvider getKey() {
		ElementNode runtime = modelRuntime.getTree(634288632);
		if (runtime != null) {
			return new DualListHolder(runtime);
		}
		return null;
	}

	public DualHolder2(ElementNode runtime) {
		super(runtime);
	}
}
