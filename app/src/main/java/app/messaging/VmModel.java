/*
 * The view model that ListSlots holds beside its list and its VmListener.
 */
package app.messaging;

public interface VmModel {
}
