package app.messaging;

/**
 * The view of a model that SettingsNode2 and EnabledHolderWrapper share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface HasEnabledHolder {
    default HasEnabled getEnabledHolder() { return null; }
    default HasEnabled getFlag() { return null; }
}

