/*
 * Empty final class that declares no fields, constructors or methods.
 */
package app.messaging;

public final class StubHolderAr {
}
