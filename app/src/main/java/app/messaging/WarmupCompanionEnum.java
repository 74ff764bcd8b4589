/*
 * The second of the two enums that RxEnumPreloaderA initializes when it is loaded. No caller names
 * a constant, so none is declared.
 */
package app.messaging;

public enum WarmupCompanionEnum {
}
