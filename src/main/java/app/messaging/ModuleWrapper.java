/*
 * Wraps a required child, fetched through MessagingHelpers2.getNonNullChild, in a FeedUnitGroup.
 * Each call builds a fresh wrapper and never returns null.
 */
package app.messaging;

public final class ModuleWrapper extends BaseModel2 implements TimeNodeType {
	
	@Override
	public ModuleDetailsType getModuleDetails() {
		
		ElementNode nonNullchild = MessagingHelpers2.getNonNullChild(ModelRuntime, -941837487);
		return new FeedUnitGroup(nonNullchild);
	}

	public ModuleWrapper(ElementNode msgElement) {
		super(msgElement);
	}
}
