/*
 * The category enum of a thread's event settings node (ThreadSettings3.getSourceAT, field
 * 850307290); a value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum ThreadSettingRef {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
