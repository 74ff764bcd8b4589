/*
 * Creates three providers at construction, two from ComponentLocator and one from
 * ColorSchemeProvider2, each with a distinct numeric id.
 */
package app.messaging;

public final class ServiceTriple2 {
    public final Provider4 first;
    public final Provider4 second;
    public final Provider4 third;

    public ServiceTriple2() {
        this.first = ComponentLocator.create(83183);
        this.second = ComponentLocator.create(133246);
        this.third = ColorSchemeProvider2.create(16438);
    }
}
