/*
 * The reachability (audience) type that the audience and thread detail models read under one enum
 * key. Only the unset value is named by the callers; the others they test by ordinal, so none is
 * written here.
 */
package app.messaging;

public enum ReachabilityType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
