/*
 * Wraps the optional slot-value child as a LabelInfoList. It returns null when getTree finds
 * nothing under that key.
 */
package app.messaging;

public final class LabelInfoHolder extends BaseModel2 implements SlotValueHolder {

	@Override
	public SlotValueListProvider getSlotValueList() {
		ElementNode runtime = modelRuntime.getTree(1792557613);
		if (runtime != null) {
			return new LabelInfoList(runtime);
		}
		return null;
	}

	public LabelInfoHolder(ElementNode runtime) {
		super(runtime);
	}
}
