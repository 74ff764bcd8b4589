/*
 * No fields or behavior; the int argument is accepted and ignored.
 */
package app.messaging;

public final class JasperStub {
    public JasperStub() {}

    public JasperStub(int i) {}
}
