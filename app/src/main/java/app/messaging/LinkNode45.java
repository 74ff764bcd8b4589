/*
 * TreeJNode view of a link: id and name strings, plus a URI child built as UriNode37 and returned
 * through its interface.
 */
package app.messaging;

public final class LinkNode45 extends TreeJNode implements LinkNodeInterface {
	public LinkNode45(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public UriNodeInterface getLinkUri() {
		return (UriNodeInterface)super.getTree(UriNode37.class, -260424034);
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
