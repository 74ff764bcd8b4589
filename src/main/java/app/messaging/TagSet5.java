/*
 * Groups four optional tag children, each read from its own keyed child tree. All four wrappers
 * produce their text the same way, through MessengerUtils.getDisplayName, so they differ only in
 * which child they wrap and which interface they return. Any slot may be null independently of the
 * others.
 */
package app.messaging;

public final class TagSet5 extends BaseModel2 implements TextGroupType {
	@Override
	public app.messaging.TitleType2 getTag() {
		ElementNode rt = modelRuntime.getTree(-1126520037);
		return (rt != null) ? new app.messaging.Tag4(rt) : null;
	}

	@Override
	public app.messaging.SubtitleType getTagAlt() {
		ElementNode rt = modelRuntime.getTree(-1285454255);
		return (rt != null) ? new app.messaging.TagAlt(rt) : null;
	}

	@Override
	public app.messaging.CaptionType getTagSecond() {
		ElementNode rt = modelRuntime.getTree(507156368);
		return (rt != null) ? new app.messaging.TagSecond(rt) : null;
	}

	@Override
	public app.messaging.FooterType2 getTagThird() {
		ElementNode rt = modelRuntime.getTree(240288685);
		return (rt != null) ? new app.messaging.TagThird(rt) : null;
	}

	public TagSet5(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
