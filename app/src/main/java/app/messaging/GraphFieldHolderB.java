/*
 * The interface that TreeModel96 implements under this name; it overrides nothing, so it only
 * marks it.
 */
package app.messaging;

public interface GraphFieldHolderB {
}
