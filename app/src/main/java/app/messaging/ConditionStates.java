package app.messaging;

import java.util.HashSet;

/**
 * A set of device states (network, battery, charging, login, app state ...): the ones a worker
 * requires, or the ones collected from the device now.
 */
public final class ConditionStates {
    public final HashSet states = new HashSet();
}
