/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class HazelStub {
    public HazelStub() {}

    public HazelStub(int i) {}
}
