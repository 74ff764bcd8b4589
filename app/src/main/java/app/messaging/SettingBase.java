package app.messaging;

/**
 * The base of the states a setting's assets can be in (see UnavailableState4, ResultState2).
 */
public abstract class SettingBase {
}
