/*
 * Decides whether an SslCertificate was issued by one of the fixed entries in trustedIssuers. The
 * static block collects each entry's principal into trustedIssuerNames, which is used for a direct
 * membership test when the platform exposes the X509Certificate. Otherwise the check falls back to
 * the issuer's common name and organization. Both are trimmed and compared against each entry in
 * turn, ignoring case.
 */
package app.messaging;

import android.net.http.SslCertificate;
import android.os.Build;

import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class EmudhraCertificateChecker {
    public static final List trustedIssuers = Arrays.asList(new X500NameHolder("", "eMudhra BV", ""), new X500NameHolder("", "eMudhra Inc", ""), new X500NameHolder("", "eMudhra BV", ""), new X500NameHolder("", "eMudhra Inc", ""), new X500NameHolder("", "eMudhra BV", ""), new X500NameHolder("", "eMudhra Inc", ""), new X500NameHolder("", "eMudhra BV", ""), new X500NameHolder("", "eMudhra Inc", ""));
    /**
     * Built from the principal field of every trustedIssuers entry; repeated entries collapse to
     * one element in the HashSet.
     */
    public static final Set trustedIssuerNames;

    static {
        HashSet hashSetNewHashSet = CollectionFactory.newHashSet();
        Iterator it = trustedIssuers.iterator();
        while (it.hasNext()) {
            hashSetNewHashSet.add(((X500NameHolder) it.next()).principal);
        }
        trustedIssuerNames = hashSetNewHashSet;
    }

    // Matches the issuer principal when available, otherwise the issuer's CN and O.
    public static final boolean isEmudhraCertificate(SslCertificate sslCertificate) {
        if (sslCertificate == null) {
            return false;
        }
        // SslCertificate.getX509Certificate exists from API 29. If it returns null, the method
        // still falls through to the name comparison below.
        if (Build.VERSION.SDK_INT >= 29) {
            X509Certificate x509Certificate = sslCertificate.getX509Certificate();
            if (x509Certificate != null) {
                return trustedIssuerNames.contains(x509Certificate.getIssuerX500Principal());
            }
        }
        SslCertificate.DName dName = sslCertificate.getIssuedBy();
        if (dName == null) {
            return false;
        }
        List list = trustedIssuers;
        if ((list instanceof Collection) && list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                return false;
            }
            X500NameHolder x500NameHolder = (X500NameHolder) it.next();
            String str = x500NameHolder.commonName;
            String cName = dName.getCName();
            // Both names must match the same entry. A missing CN or O is passed as null, and the
            // loop returns false once every entry has been tried.
            if (StringUtils.equalsIgnoreCase(str, cName != null ? IteratorUtil.trimToString(cName) : null, true)) {
                String str2 = x500NameHolder.organization;
                String oName = dName.getOName();
                if (StringUtils.equalsIgnoreCase(str2, oName != null ? IteratorUtil.trimToString(oName) : null, true)) {
                    return true;
                }
            }
        }
    }
}
