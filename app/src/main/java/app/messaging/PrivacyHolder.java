/*
 * Looks up a child node by key and wraps it in a PrivacyFlag. It returns null when the child is
 * absent, so callers must null-check the result.
 */
package app.messaging;

public final class PrivacyHolder extends BaseModel2 implements FlagHolderType {
	
	@Override
	public FlagNodeType getFlag() {
		
		ElementNode msgelement = ModelRuntime.getNode(-1231008683);
		if(null != msgelement) {
			return new PrivacyFlag(msgelement);
		}
		return null;
	}
	
	public PrivacyHolder(ElementNode msgelement) {
		super(msgelement);
	}
}
