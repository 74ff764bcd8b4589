/*
 * Builds an X500Principal from a CN, O and C distinguished name and keeps the common name and
 * organization as fields.
 */
package app.messaging;

import javax.security.auth.x500.X500Principal;

public final class X500NameHolder {
    public final String commonName;
    public final String organization;
    public final X500Principal principal;

    public X500NameHolder(String commonName, String organization, String country) {
        this.commonName = commonName;
        this.organization = organization;
        // The country is used only here; "Test", "Org", "US" gives "CN=Test, O=Org, C=US".
        String distinguishedName = StringUtils2.concatSixStrings("CN=", commonName, ", O=", organization, ", C=", country);
        this.principal = new X500Principal(distinguishedName);
    }

}
