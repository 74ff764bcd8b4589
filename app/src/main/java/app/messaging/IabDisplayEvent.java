/*
 * Display event with Integer level, action, stage, code and flag values, a label, a URL and a
 * timestamp, all compared by equals. hashCode seeds level, timestamp and label through helpers,
 * hashes action and stage by name plus number, then adds URL, code and flag.
 */
package app.messaging;

public final class IabDisplayEvent extends IabBaseEvent {
	public Integer level;
	public String label;
	public long timestamp;
	public Integer action;
	public Integer stage;
	public String url;
	public Integer code;
	public Integer flag;

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof IabDisplayEvent) {
				IabDisplayEvent eventObj = (IabDisplayEvent) obj;
				return this.level == eventObj.level && this.timestamp == eventObj.timestamp && Preconditions2.areEqual(this.label, eventObj.label) && this.action == eventObj.action && this.stage == eventObj.stage && Preconditions2.areEqual(this.url, eventObj.url) && Preconditions2.areEqual(this.code, eventObj.code) && Preconditions2.areEqual(this.flag, eventObj.flag);
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		String actionName;
		String stageName;
		int hash = IabBaseEvent.hashOfInteger(this.level);
		hash = EventMatcher.combineLongHash(this.timestamp, hash);
		hash = StringFormatter3.seededHash(this.label, hash);
		// Integer-coded values are hashed by their constant name together with their value
		int actionValue = this.action.intValue();
		switch (actionValue) {
			case 1:
				actionName = "DISPLAY_1PD";
				break;
			case 2:
				actionName = "CLICK";
				break;
			case 3:
				actionName = "CLICK_1PD";
				break;
			case 4:
				actionName = "SCROLL_NO_CTA";
				break;
			case 5:
				actionName = "SCROLL_1PD_NO_CTA";
				break;
			case 6:
				actionName = "ERROR";
				break;
			case 7:
				actionName = "ERROR_NO_CTA";
				break;
			case 8:
				actionName = "ERROR_1PD_NO_CTA";
				break;
			default:
				actionName = "DISPLAY";
				break;
		}

		// actionValue now holds the action contribution, and from here on hash holds only the
		// stage contribution.
		actionValue = BundleReader.combinedStringHash(actionName, actionValue, hash);
		Number stageNum = this.stage;
		if (stageNum == null) {
			// A missing stage contributes 0; stage 2, for example, contributes the hash of
			// "TTI_OBSERVED" plus 2, and any other number outside 1 to 4 uses the default name.
			hash = 0;
		} else {
			int stageValue = stageNum.intValue();
			switch (stageValue) {
				case 1:
					stageName = "PILL_TAPPED";
					break;
				case 2:
					stageName = "TTI_OBSERVED";
					break;
				case 3:
					stageName = "SCROLL_ATTEMPTED";
					break;
				case 4:
					stageName = "NO_ELEMENTS_FOUND";
					break;
				default:
					stageName = "PILL_DISPLAYED";
					break;
			}

			hash = stageName.hashCode() + stageValue;
		}

		// The action and stage parts are summed, then URL and code are added with a multiply by 31
		// after each, and the flag hash comes after the final scaling.
		int result = (((actionValue + hash) * 31 + MiscUtils.hashCodeOrZero(this.url)) * 31 + StringFormatter3.hashOfValue(this.code)) * 31;
		return result + ProviderFactory.nullableHash(this.flag);
	}
}
