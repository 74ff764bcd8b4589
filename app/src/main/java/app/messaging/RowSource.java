/*
 * Where a row's text comes from; RowState starts every row as USER_GENERATED.
 */
package app.messaging;

public enum RowSource {
    USER_GENERATED
}
