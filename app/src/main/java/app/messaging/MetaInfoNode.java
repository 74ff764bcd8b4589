/*
 * Wrapper whose one child, a MetaNode8, is fetched through getTreeByKey and returned as
 * MetaInterface.
 */
package app.messaging;

public final class MetaInfoNode extends TreeJNode implements MetaInfoInterface {
	public MetaInfoNode(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public MetaInterface getMetaInfo() {
		return (MetaInterface)super.getTreeByKey(MetaNode8.class, -1017603806);
	}
}
