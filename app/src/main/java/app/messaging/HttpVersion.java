/*
 * The HTTP protocol versions that a connection may offer; toString gives the protocol id that is
 * sent when the versions are negotiated (HeaderLists.filterProtocols).
 */
package app.messaging;

public enum HttpVersion {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    HTTP_2("h2");

    private final String protocol;

    HttpVersion(String protocol) {
        this.protocol = protocol;
    }

    @Override
    public String toString() {
        return protocol;
    }
}
