/*
 * A GraphQL enum field (the kind of entity a negative-feedback action reports) that models read at
 * one key; a value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which models
 * name DEFAULT_VALUE, DEFAULT_ENUM or FACTORY.
 */
package app.messaging;

public enum EntityReference {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

    public static final EntityReference DEFAULT_VALUE = UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    public static final EntityReference DEFAULT_ENUM = UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    public static final EntityReference FACTORY = UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
