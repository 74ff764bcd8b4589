package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * What GameSdkEnumList gives (the interface its callers read it through).
 */
public interface GameSdkEnumListType {
    ImmutableList getEnumValues();
}
