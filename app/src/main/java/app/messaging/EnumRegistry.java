/*
 * The enum whose class ClassInitOne to ClassInitFour, PreloadCxEnums, PreloadMigEnums and
 * PreloadedEnumInitializer load early by calling values(); no caller in the build reads one of
 * its constants.
 */
package app.messaging;

public enum EnumRegistry {
}
