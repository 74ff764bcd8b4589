/*
 * Holds an immutable snapshot of a native connector: identifiers, version strings, region
 * settings, a tag set, a config object and three flags. Changes are made by copy, which takes one
 * value per field plus a bit mask that selects, per field, either the argument or the value of an
 * existing snapshot. It then checks the four required fields and calls the constructor.
 * copyActive, copyInactive and copyWithNativeId are fixed masks over copy. toString returns a
 * fixed text, so field values never reach output through it.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import java.util.Set;
import kotlin.collections.EmptySet;

public final class ConnectorNativeState extends DataClassSuper {

    public final String sdkVersion;
    public final String buildId;
    public final String countryCode;
    public final String version;
    public final boolean isConnected;
    public final SectionContainer config;
    public final boolean isActive;
    public final Set tags;
    public final String nativeId;
    public final String locale;
    public final boolean isSecure;

    /**
     * Parameters arrive in a different order than the fields: config first, then nativeId,
     * version, buildId, sdkVersion, countryCode, locale, tags and the flags isActive, isConnected,
     * isSecure. No argument is checked here, only in copy.
     */
    @NeverInline
    public ConnectorNativeState(final SectionContainer connected, final String s, final String s2, final String buildId, final String e, final String e2, final String e3, final Set connected2, final boolean e4, final boolean e5, final boolean e6) {
        super(0);
        this.isActive = e4;
        this.isConnected = e5;
        this.isSecure = e6;
        this.nativeId = s;
        this.version = s2;
        this.buildId = buildId;
        this.config = connected;
        this.tags = connected2;
        this.sdkVersion = e;
        this.countryCode = e2;
        this.locale = e3;
    }

    /**
     * Mask 2038 is 2047 with bits 1 and 8 cleared, so isActive takes the argument true and
     * nativeId takes the argument null, while every other field is copied; the result is active
     * and has no nativeId.
     */
    @NeverInline
    public static ConnectorNativeState copyActive(ConnectorNativeState connectorNativeState) {
        return copy(connectorNativeState, null, null, null, null, null, null, null, null, 2038, true, false, false);
    }

    /**
     * Mask 2046 is 2047 with only bit 1 cleared, so the copy differs from the given state only in
     * isActive being false.
     */
    public static ConnectorNativeState copyInactive(ConnectorNativeState connectorNativeState) {
        return copy(connectorNativeState, null, null, null, null, null, null, null, null, 2046, false, false, false);
    }

    // Each set bit in mask takes that field from the given state instead of the argument.
    public static ConnectorNativeState copy(ConnectorNativeState connectorNativeState, SectionContainer config, String nativeId, String version, String buildId, String sdkVersion, String countryCode, String locale, Set tags, int mask, boolean isActive, boolean isConnected, boolean isSecure) {
        // Bits 1 through 1024 cover eleven fields, so a mask of 2047 keeps every field of the
        // given state.
        if ((mask & 1) != 0) {
            isActive = connectorNativeState.isActive;
        }
        if ((mask & 2) != 0) {
            isConnected = connectorNativeState.isConnected;
        }
        if ((mask & 4) != 0) {
            isSecure = connectorNativeState.isSecure;
        }
        if ((mask & 8) != 0) {
            nativeId = connectorNativeState.nativeId;
        }
        if ((mask & 16) != 0) {
            version = connectorNativeState.version;
        }
        if ((mask & 32) != 0) {
            buildId = connectorNativeState.buildId;
        }
        if ((mask & 64) != 0) {
            config = connectorNativeState.config;
        }
        if ((mask & 128) != 0) {
            tags = connectorNativeState.tags;
        }
        if ((mask & 256) != 0) {
            sdkVersion = connectorNativeState.sdkVersion;
        }
        if ((mask & 512) != 0) {
            countryCode = connectorNativeState.countryCode;
        }
        if ((mask & 1024) != 0) {
            locale = connectorNativeState.locale;
        }

        // tags, sdkVersion, countryCode and locale are checked; config, nativeId, version and
        // buildId may be null.
        Preconditions2.checkNotNull(tags);
        Preconditions2.requireNotNull(sdkVersion);
        Preconditions2.checkNotNullParameter(countryCode);
        Preconditions2.assertNotNull(locale);
        return new ConnectorNativeState(config, nativeId, version, buildId, sdkVersion, countryCode, locale, tags, isActive, isConnected, isSecure);
    }

    /**
     * Uses the same mask 2038 as copyActive but passes false, so besides setting nativeId it also
     * makes the copy inactive.
     */
    public static ConnectorNativeState copyWithNativeId(ConnectorNativeState context, String nativeId) {
        return copy(context, null, nativeId, null, null, null, null, null, null, 2038, false, false, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectorNativeState)) {
            return false;
        }
        ConnectorNativeState that = (ConnectorNativeState) other;
        if (this.isActive != that.isActive || this.isConnected != that.isConnected || this.isSecure != that.isSecure || !Preconditions2.areEqual((Object) this.nativeId, (Object) that.nativeId) || !Preconditions2.areEqual((Object) this.version, (Object) that.version) || !Preconditions2.areEqual((Object) this.buildId, (Object) that.buildId) || !Preconditions2.areEqual((Object) this.config, (Object) that.config) || !Preconditions2.areEqual((Object) this.tags, (Object) that.tags) || !Preconditions2.areEqual((Object) this.sdkVersion, (Object) that.sdkVersion) || !Preconditions2.areEqual((Object) this.countryCode, (Object) that.countryCode) || !Preconditions2.areEqual((Object) this.locale, (Object) that.locale)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The eleven fields are folded in the same order equals compares them, and each step
        // multiplies by 31 before adding the next field.
        int i = BooleanHashHelper.startBooleanHash(this.isActive);
        int i1 = BooleanSteps.mixBoolean(this.isConnected, i);
        int i2 = ((((BooleanSteps.mixBoolean(this.isSecure, i1) + HashCodes.ofNullable(this.nativeId)) * 31 + HashCodes.ofNullable(this.version)) * 31 + HashCodes.ofNullable(this.buildId)) * 31 + HashCodes.hashOf(this.config))
                * 31;
        int i3 = HashMixer.mix(this.tags, i2);
        int i4 = HashMixer.mixString(this.sdkVersion, i3);
        int i5 = HashMixer.mixString(this.countryCode, i4);
        return StringHashes.addSafeHash(this.locale, i5);
    }

    @Override
    public String toString() {
        return "HatchConnectorNativeState([redacted])";
    }

    /**
     * Defaults to no config or identifiers, sdkVersion "1", countryCode "US", an empty tag set and
     * all flags false, so every field that copy checks starts filled.
     */
    public ConnectorNativeState() {
        this(null, null, null, null, "1", "US", "", EmptySet.INSTANCE, false, false, false);
    }
}
