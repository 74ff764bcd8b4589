/*
 * Wraps the tree that BaseModel2.getPrimaryTree returns for this model in a CoplayStateNode, and
 * yields null when there is no such tree.
 */
package app.messaging;

public final class CoplayStateWrapper extends BaseModel2 implements CoplayStateHolder {

	@Override
	public IdAndHolder getStateNode() {
		
		ElementNode msgelement = BaseModel2.getPrimaryTree(this);
		if(null != msgelement) {
			return new CoplayStateNode(msgelement);
		}
		return null;
	}

	public CoplayStateWrapper(ElementNode msgelement) {
		super(msgelement);
	}
}
