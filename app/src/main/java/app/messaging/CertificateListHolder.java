/*
 * Keeps an X509Certificate beside a raw List; both are null until set.
 */
package app.messaging;

import java.security.cert.X509Certificate;
import java.util.List;

public final class CertificateListHolder {
    public X509Certificate certificate;
    public List list;
}
