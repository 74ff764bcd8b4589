/*
 * One labelled action of LabelArrays.actions.
 */
package app.messaging;

public interface StringHolder9 {
}
