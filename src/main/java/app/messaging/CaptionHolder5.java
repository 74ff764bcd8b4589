/*
 * Offers two optional children: one wrapped as ActionLinkWrapper under ActionLinkType, the other
 * as Caption8 for the heading and footer. Each getter builds a fresh wrapper or returns null.
 */
package app.messaging;

public final class CaptionHolder5 extends BaseModel2 implements ImageHolderType {
	@Override
	public app.messaging.ActionLinkType getCaptionInfo() {
		ElementNode rt = modelRuntime.getTree(1919226592);
		return (rt != null) ? new app.messaging.ActionLinkWrapper(rt) : null;
	}

	@Override
	public app.messaging.ImageUrlType getCaptionDetail() {
		ElementNode rt = modelRuntime.getTree(974327812);
		return (rt != null) ? new app.messaging.Caption8(rt) : null;
	}

	public CaptionHolder5(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
