/*
 * Holds a version, a name, a BigInteger serial number, two Dates, an X500Principal and an enabled
 * flag, which starts false.
 */
package app.messaging;

import java.math.BigInteger;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

public final class CertificateState {
    public int version;
    public String name;
    public BigInteger serialNumber;
    public Date notBefore;
    public Date notAfter;
    public X500Principal principal;
    public boolean enabled;
}
