/*
 * The flavour of a LabeledDoubleRef beside its name, kind and weight.
 */
package app.messaging;

public interface Flavor {
}
