/*
 * The common type of SingleValueHolder2, UriTitle and UserKeyName.
 */
package app.messaging;

public interface ListCellTextData {
}
