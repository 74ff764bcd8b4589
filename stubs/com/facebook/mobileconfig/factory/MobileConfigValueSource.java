/*
 * Stand-in for the MobileConfig client's value sources, which can't be had here: where a value
 * that was read came from. Only the sources that callers test are here; both say that no fetched
 * value exists, as is always the case without the config server.
 */
package com.facebook.mobileconfig.factory;

public enum MobileConfigValueSource {
    DEFAULT__NO_DATA_ON_DISK,
    DEFAULT__ACCESSED_BEFORE_MC_INIT
}
