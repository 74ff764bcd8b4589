/*
 * The enum whose class ClassInitOne to ClassInitFour and PreloadCxEnums load early by calling
 * values(); no caller in the build reads one of its constants.
 */
package app.messaging;

public enum EnumRegistry {
}
