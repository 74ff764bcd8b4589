/*
 * Exposes one boolean flag read by key from the wrapped node. PrivacyHolder.getFlag creates it.
 */
package app.messaging;

public final class PrivacyFlag extends BaseModel2 implements FlagNodeType {

	@Override
	public boolean isEnabled() {
		return ModelRuntime.getBoolean(957040796);
	}
	
	public PrivacyFlag(ElementNode msgelement) {
		super(msgelement);
	}
}
