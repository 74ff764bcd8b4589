/*
 * How a load is run: EMPTY loads nothing, ALWAYS loads every time, LOAD_ONLY loads without
 * subscribing to later changes.
 */
package app.messaging;

public enum LoadMode {
    EMPTY,
    ALWAYS,
    LOAD_ONLY
}
