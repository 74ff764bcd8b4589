package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The view of a model that SettingsTree and SupportedTypesNode share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface SupportedTypesApi {
    default ImmutableList getDisabledTypes() { return null; }
    default String getDisplayLabel() { return null; }
    default ImmutableList getGroups() { return null; }
    default String getHelpUrl() { return null; }
    default ImmutableList getSupportedTypes() { return null; }
    default ImmutableList getTags() { return null; }
    default boolean isActive() { return false; }
    default boolean isSupported() { return false; }
}

