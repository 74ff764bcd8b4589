/*
 * The level of a profile root (key 1799476391), as ProfileRoot2 and ThreadSummary9 read it. A
 * value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum LevelEnum2 {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
