/*
 * Gives access to two optional child lists of the wrapped element, one read as IdNode6 items and
 * one as IdLeaf items.
 */
package app.messaging;

public final class DualListHolder extends BaseModel2 implements DualListProvider {

	@Override
	public ValueListProvider getIdNodeList() {
		ElementNode runtime = modelRuntime.getTree(-1415901392);
		if (runtime != null) {
			return new IdNodeList2(runtime);
		}
		// Null means the child tree is absent, so callers must check before calling getValues.
		return null;
	}

	@Override
	public ValueListHolder getIdLeafList() {
		ElementNode runtime = modelRuntime.getTree(2045995892);
		if (runtime != null) {
			return new IdLeafList(runtime);
		}
		return null;
	}

	public DualListHolder(ElementNode runtime) {
		super(runtime);
	}
}
