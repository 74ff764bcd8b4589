/*
 * Holds an optional ContextSource3 child and a kind string; the kind uses the same field key that
 * BadgeSet.getKind reads.
 */
package app.messaging;

public final class Context2 extends BaseModel2 implements IconHolderType {
	@Override
	public app.messaging.IconType2 getContextSource() {
		ElementNode rt = modelRuntime.getTree(3029410);
		return (rt != null) ? new app.messaging.ContextSource3(rt) : null;
	}

	@Override
	public String getKind() {
		return modelRuntime.getString(-924862550);
	}

	public Context2(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
