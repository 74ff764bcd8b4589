/*
 * A domain name as read from a DNS message; its text is the dotted name.
 */
package app.messaging;

public final class DnsName {
    public final String name;

    public DnsName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
