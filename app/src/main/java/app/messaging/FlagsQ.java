package app.messaging;

/**
 * Settings view made of boolean and int flags, a schedule given as start and end hour and minute,
 * and a time-zone string. Almost every field has a hasXValue partner that tests the same key as
 * its getter, so callers can check that a field was set before using its value.
 */
public final class FlagsQ extends ReactionEntry implements FlagsSource {
	
	public FlagsQ(ElementNode node) {
		super(node);
	}
	
	@Override
	public boolean isEnabled() {
		// isEnabled and hasEnabledValue share one key, and each getter below pairs with its
		// has-value method in the same way.
		return node.getBoolean(-1816839601);
	}
	
	@Override
	public boolean isAllowed() {
		return node.getBoolean(616027144);
	}
	
	@Override
	public int getLimit() {
		// getLimit and getMaxCount are separate int fields, and this class does not compare or
		// combine them.
		return node.getInt(1250704340);
	}
	
	@Override
	public boolean isActive() {
		return node.getBoolean(1891082609);
	}
	
	@Override
	public int getMaxCount() {
		return node.getInt(411804231);
	}
	
	@Override
	public boolean isSupported() {
		return node.getBoolean(185138900);
	}
	
	@Override
	public boolean isRequired() {
		return node.getBoolean(-684261783);
	}
	
	@Override
	public boolean isScheduled() {
		// The scheduled flag is read apart from the hour and minute fields, which are returned
		// whether or not it is set.
		return node.getBoolean(1671893200);
	}
	
	@Override
	public int getStartHour() {
		// The window is stored as four separate ints that this class neither combines nor checks.
		// Callers build the start and end times, for example 22 and 30 and then 7 and 0.
		return node.getInt(579730654);
	}
	
	@Override
	public int getStartMinute() {
		return node.getInt(62192462);
	}
	
	@Override
	public int getEndHour() {
		return node.getInt(-616811601);
	}
	
	@Override
	public int getEndMinute() {
		return node.getInt(-837635960);
	}
	
	@Override
	public String getTimeZone() {
		// The time zone is the only field here with no has-value partner.
		return node.getString(865629258);
	}
	
	@Override
	public boolean isShared() {
		return node.getBoolean(-1348064690);
	}
	
	@Override
	public boolean hasEnabledValue() {
		return node.hasFieldValue(-1816839601);
	}
	
	@Override
	public boolean hasAllowedValue() {
		return node.hasFieldValue(616027144);
	}
	
	@Override
	public boolean hasLimitValue() {
		return node.hasFieldValue(1250704340);
	}
	
	@Override
	public boolean hasDefaultValue() {
		// hasDefaultValue through hasVisibleValue test the keys that isDefault through isVisible
		// read at the end of the class.
		return node.hasFieldValue(972454075);
	}
	
	@Override
	public boolean hasHiddenValue() {
		return node.hasFieldValue(1155639525);
	}
	
	@Override
	public boolean hasLockedValue() {
		return node.hasFieldValue(-1812694498);
	}
	
	@Override
	public boolean hasMutedValue() {
		return node.hasFieldValue(-435802584);
	}
	
	@Override
	public boolean hasPinnedValue() {
		return node.hasFieldValue(-1779903380);
	}
	
	@Override
	public boolean hasPrivateValue() {
		return node.hasFieldValue(-1414778321);
	}
	
	@Override
	public boolean hasPublicValue() {
		return node.hasFieldValue(-991252588);
	}
	
	@Override
	public boolean hasVisibleValue() {
		return node.hasFieldValue(1007627908);
	}
	
	@Override
	public boolean hasActiveValue() {
		return node.hasFieldValue(1891082609);
	}
	
	@Override
	public boolean hasMaxCountValue() {
		return node.hasFieldValue(411804231);
	}
	
	@Override
	public boolean hasSupportedValue() {
		return node.hasFieldValue(185138900);
	}
	
	@Override
	public boolean hasRequiredValue() {
		return node.hasFieldValue(-684261783);
	}
	
	@Override
	public boolean hasScheduledValue() {
		return node.hasFieldValue(1671893200);
	}
	
	@Override
	public boolean hasStartHourValue() {
		return node.hasFieldValue(579730654);
	}
	
	@Override
	public boolean hasStartMinuteValue() {
		return node.hasFieldValue(62192462);
	}
	
	@Override
	public boolean hasEndHourValue() {
		return node.hasFieldValue(-616811601);
	}
	
	@Override
	public boolean hasEndMinuteValue() {
		return node.hasFieldValue(-837635960);
	}
	
	@Override
	public boolean hasSharedValue() {
		return node.hasFieldValue(-1348064690);
	}
	
	/**
	 * These getters pair with the has-value methods above by key, for example isMuted and
	 * hasMutedValue both use -435802584.
	 */
	@Override
	public boolean isDefault() {
		return node.getBoolean(972454075);
	}
	
	@Override
	public boolean isHidden() {
		return node.getBoolean(1155639525);
	}
	
	@Override
	public boolean isLocked() {
		return node.getBoolean(-1812694498);
	}
	
	@Override
	public boolean isMuted() {
		return node.getBoolean(-435802584);
	}
	
	@Override
	public boolean isPinned() {
		return node.getBoolean(-1779903380);
	}
	
	@Override
	public boolean isPrivate() {
		return node.getBoolean(-1414778321);
	}
	
	@Override
	public boolean isPublic() {
		return node.getBoolean(-991252588);
	}
	
	@Override
	public boolean isVisible() {
		return node.getBoolean(1007627908);
	}
}
