/*
 * Empty abstract SettingBase subtype extended by ConfigState5 and FlagState8.
 */
package app.messaging;

public abstract class ResultState2 extends SettingBase {
}
