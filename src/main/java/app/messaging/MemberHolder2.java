/*
 * Wraps the optional child under the same key that EntryHolder2 uses as a MemberList. A missing
 * child yields null.
 */
package app.messaging;

public final class MemberHolder2 extends BaseModel2 implements MemberHolderProvider {

	@Override
	public MemberListProvider getMemberList() {
		ElementNode runtime = modelRuntime.getTree(439334807);
		if (runtime != null) {
			return new MemberList(runtime);
		}
		return null;
	}

	public MemberHolder2(ElementNode runtime) {
		super(runtime);
	}
}
