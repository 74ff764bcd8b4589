/*
 * Fetches an optional child node by key and wraps it in a ModuleWrapper, returning null when the
 * child is absent.
 */
package app.messaging;

public final class ModuleHolder2 extends BaseModel2 implements TimeHolderType {
	
	@Override
	public TimeNodeType getTimeNode() {
		
		ElementNode msgElement = ModelRuntime.getNode(-2126662224);
		if (msgElement != null) {
			return new ModuleWrapper(msgElement);
		}

		return null;
	}

	public ModuleHolder2(ElementNode msgElement) {
		super(msgElement);
	}
}
