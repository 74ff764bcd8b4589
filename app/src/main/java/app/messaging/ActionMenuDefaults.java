/*
 * The nine keys of the shadow alpha table in HatchShadowColors; each name ends in its ordinal.
 */
package app.messaging;

public enum ActionMenuDefaults {
    SHAPE_0,
    SHAPE_1,
    VALUE_2,
    VALUE_3,
    VALUE_4,
    VALUE_5,
    VALUE_6,
    VALUE_7,
    VALUE_8
}
