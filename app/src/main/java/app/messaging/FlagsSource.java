/*
 * A node that carries an item's detail flags and a text; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

/**
 * Supplies defaults for every flag, count, time and text that a detail node may carry, so an
 * implementing tree node or model overrides only the getters it has data for. Each boolean getter
 * returns false, each int getter (limit, max count, start and end hour and minute) returns 0, and
 * getText and getTimeZone return null, so a node that overrides nothing reads as all flags off,
 * every count and time zero and no text. Because false and 0 are also ordinary values, a caller
 * cannot tell an unset field from a stored false or 0 through these getters alone; the has
 * getters, also false by default, are the only other answer the interface gives.
 */
public interface FlagsSource {
	default boolean isFlagA() {
	    return false;
	}

	default boolean isFlagB() {
	    return false;
	}

	default String getText() {
	    return null;
	}

	default boolean isFlagC() {
	    return false;
	}

	default boolean hasFlagD() {
	    return false;
	}

	default boolean isFlagE() {
	    return false;
	}

	default boolean isFlagF() {
	    return false;
	}

	default boolean isFlagG() {
	    return false;
	}

    default boolean isEnabled() {
        return false;
    }

    default boolean isAllowed() {
        return false;
    }

    default int getLimit() {
        return 0;
    }

    default boolean isActive() {
        return false;
    }

    default int getMaxCount() {
        return 0;
    }

    default boolean isSupported() {
        return false;
    }

    default boolean isRequired() {
        return false;
    }

    default boolean isScheduled() {
        return false;
    }

    default int getStartHour() {
        return 0;
    }

    default int getStartMinute() {
        return 0;
    }

    default int getEndHour() {
        return 0;
    }

    default int getEndMinute() {
        return 0;
    }

    default String getTimeZone() {
        return null;
    }

    default boolean isShared() {
        return false;
    }

    default boolean hasEnabledValue() {
        return false;
    }

    default boolean hasAllowedValue() {
        return false;
    }

    default boolean hasLimitValue() {
        return false;
    }

    default boolean hasDefaultValue() {
        return false;
    }

    default boolean hasHiddenValue() {
        return false;
    }

    default boolean hasLockedValue() {
        return false;
    }

    default boolean hasMutedValue() {
        return false;
    }

    default boolean hasPinnedValue() {
        return false;
    }

    default boolean hasPrivateValue() {
        return false;
    }

    default boolean hasPublicValue() {
        return false;
    }

    default boolean hasVisibleValue() {
        return false;
    }

    default boolean hasActiveValue() {
        return false;
    }

    default boolean hasMaxCountValue() {
        return false;
    }

    default boolean hasSupportedValue() {
        return false;
    }

    default boolean hasRequiredValue() {
        return false;
    }

    default boolean hasScheduledValue() {
        return false;
    }

    default boolean hasStartHourValue() {
        return false;
    }

    default boolean hasStartMinuteValue() {
        return false;
    }

    default boolean hasEndHourValue() {
        return false;
    }

    default boolean hasEndMinuteValue() {
        return false;
    }

    default boolean hasSharedValue() {
        return false;
    }

    default boolean isDefault() {
        return false;
    }

    default boolean isHidden() {
        return false;
    }

    default boolean isLocked() {
        return false;
    }

    default boolean isMuted() {
        return false;
    }

    default boolean isPinned() {
        return false;
    }

    default boolean isPrivate() {
        return false;
    }

    default boolean isPublic() {
        return false;
    }

    default boolean isVisible() {
        return false;
    }
}
