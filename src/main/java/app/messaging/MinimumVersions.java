/*
 * Holds eight optional minimum version strings as a value type, with field-by-field equality, a
 * matching hash and a readable dump. Every field starts as null, meaning no minimum is set. The
 * public no-arg constructor also writes to a shared volatile after the fields are initialized,
 * which the int-taking constructor does not do.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class MinimumVersions extends DataClassSuper {
    /**
     * A null in any of these fields means no minimum is set for that component.
     */
    public String minimumFoAAppVersion = null;
    public String minimumMwaVersion = null;
    public String minimumPalomaFirmwareVersion = null;
    public String minimumPalomaFirmwareVersionForWifiDirect = null;
    public String minimumSupernovaFirmwareVersion = null;
    public String minimumSupernovaFirmwareVersionForWifiDirect = null;
    public String minimumHypernovaGlassesFirmwareForWifiDirect = null;
    public String minimumMalibuFirmwareForWifiDirect = null;

    public MinimumVersions() {
        super(0);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * The int argument is ignored; this constructor differs from the no-arg one only in skipping
     * the volatile write.
     */
    public MinimumVersions(int unused) {
        super(0);
    }

    public boolean equals(Object other) {
        // Identity is checked first, so an instance always equals itself whatever the flag below
        // returns.
        if (this != other) {
            if (other != null && (other instanceof MinimumVersions)) {
                MinimumVersions minimumVersions = (MinimumVersions) other;
                // The first six fields are always compared; a difference in any of them ends the
                // check before the flag is read.
                if (!Preconditions2.areEqual(this.minimumFoAAppVersion, minimumVersions.minimumFoAAppVersion) || !Preconditions2.areEqual(this.minimumMwaVersion, minimumVersions.minimumMwaVersion) || !Preconditions2.areEqual(this.minimumPalomaFirmwareVersion, minimumVersions.minimumPalomaFirmwareVersion) || !Preconditions2.areEqual(this.minimumPalomaFirmwareVersionForWifiDirect, minimumVersions.minimumPalomaFirmwareVersionForWifiDirect) || !Preconditions2.areEqual(this.minimumSupernovaFirmwareVersion, minimumVersions.minimumSupernovaFirmwareVersion) || !Preconditions2.areEqual(this.minimumSupernovaFirmwareVersionForWifiDirect, minimumVersions.minimumSupernovaFirmwareVersionForWifiDirect)) {
                    return false;
                }
                // The last two fields join the comparison only behind
                // Preconditions2.flagEnabled().
                if (!Preconditions2.flagEnabled() || !Preconditions2.areEqual(this.minimumHypernovaGlassesFirmwareForWifiDirect, minimumVersions.minimumHypernovaGlassesFirmwareForWifiDirect) || !Preconditions2.areEqual(this.minimumMalibuFirmwareForWifiDirect, minimumVersions.minimumMalibuFirmwareForWifiDirect)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * With field hashes h1 to h8 in declaration order, the result is
     * ((((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31+h6)*31*31+h7)*31*31+h8, and int overflow wraps
     * silently.
     */
    public int hashCode() {
        // The always-null version fields hash to zero, which leaves only the extra factor of 31
        return ((((((MiscUtils.hashOrZero(this.minimumFoAAppVersion) * 31 + MiscUtils.hashOrZero(this.minimumMwaVersion)) * 31
                + MiscUtils.hashOrZero(this.minimumPalomaFirmwareVersion)) * 31 + MiscUtils.hashOrZero(this.minimumPalomaFirmwareVersionForWifiDirect)) * 31
                + MiscUtils.hashOrZero(this.minimumSupernovaFirmwareVersion)) * 31 + MiscUtils.hashOrZero(this.minimumSupernovaFirmwareVersionForWifiDirect)) * 31 * 31
                + MiscUtils.hashOrZero(this.minimumHypernovaGlassesFirmwareForWifiDirect)) * 31 * 31 + MessagingHelpers2.safeHash(this.minimumMalibuFirmwareForWifiDirect);
    }

    public String toString() {
        String str = this.minimumFoAAppVersion;
        String str2 = this.minimumMwaVersion;
        String str3 = this.minimumPalomaFirmwareVersion;
        String str4 = this.minimumPalomaFirmwareVersionForWifiDirect;
        String str5 = this.minimumSupernovaFirmwareVersion;
        String str6 = this.minimumSupernovaFirmwareVersionForWifiDirect;
        String str7 = this.minimumHypernovaGlassesFirmwareForWifiDirect;
        // Two labels have no backing field and are given a null value, so StringBuilder prints
        // them as the text "null" in every dump.
        StringBuilder append = CollectionFactory.newBuilderWith("MinimumVersions(minimumFoAAppVersion=", str).append(", minimumMwaVersion=").append(str2).append(", minimumPalomaFirmwareVersion=").append(str3).append(", minimumPalomaFirmwareVersionForWifiDirect=").append(str4).append(", minimumSupernovaFirmwareVersion=").append(str5).append(", minimumSupernovaFirmwareVersionForWifiDirect=").append(str6).append(", minimumHypernovaGlassesFirmwareVersion=").append((String) null).append(", minimumHypernovaGlassesFirmwareForWifiDirect=").append(str7).append(", minimumMalibuFirmwareVersion=").append((String) null);
        // The last field's label and value are handed to finishToString, which completes the
        // builder.
        return MiscUtils.appendPair(", minimumMalibuFirmwareForWifiDirect=", this.minimumMalibuFirmwareForWifiDirect, append);
    }
}
