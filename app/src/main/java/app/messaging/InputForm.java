/*
 * An input form that InputFormStringsHolder keeps beside its three strings. No caller reads members
 * of it yet.
 */
package app.messaging;

public final class InputForm {
}
