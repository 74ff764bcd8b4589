/*
 * The fixed settings of an inbox unit: its type, its id and name, and whether it starts hidden.
 */
package com.facebook.messaging.inbox.units;

public final class StaticUnitConfig {
    public final Integer unitType;
    public final Object parameters;
    public final String unitId;
    public final String unitName;
    public final boolean hidden;

    public StaticUnitConfig(Integer unitType, Object parameters, String unitId, String unitName, boolean hidden) {
        this.unitType = unitType;
        this.parameters = parameters;
        this.unitId = unitId;
        this.unitName = unitName;
        this.hidden = hidden;
    }
}
