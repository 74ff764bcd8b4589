/*
 * Named profile source: id and name come from the inherited readers, and the link target is
 * fetched by getTree as a TargetNode5.
 */
package app.messaging;

public final class LinkTargetNode3 extends TreeJNode implements NamedProfileSource {
	public LinkTargetNode3(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public UriSource getLinkTarget() {
		return (UriSource)super.getTree(TargetNode5.class, -634924268);
	}

	@Override
	public String getId() {
		return super.readId();
	}

	@Override
	public String getName() {
		return super.readName();
	}
}
