/*
 * A marker's value when there is none to give: empty, none or unset.
 */
package app.messaging;

public interface MarkerValue {
}
