package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * An immutable pair of a source code and a platform code; the hash mixes each code with a name
 * string chosen for it.
 */
public final class SourcePlatformPair extends DataClassSuper {
    public final Integer source;
    public final Integer platform;

    public SourcePlatformPair(Integer num, Integer num2) {
        super(0);
        this.source = num;
        this.platform = num2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof SourcePlatformPair)
                && this.source == ((SourcePlatformPair) obj).source
                && this.platform == ((SourcePlatformPair) obj).platform) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i;
        // Both codes are unboxed, so a null source or platform makes hashCode throw
        // NullPointerException.
        int intValue = this.source.intValue();
        int hashCode;
        // Source codes 1, 2 and 3 each pick their own string; any other value uses StringTable10
        // entry 315.
        if (intValue == 1) {
            hashCode =
                    StringTable10.lookupString(316).hashCode();
        } else if (intValue == 2) {
            hashCode = StringTable12.lookupString(395).hashCode();
        } else if (intValue != 3) {
            hashCode =
                    StringTable10.lookupString(315).hashCode();
        } else {
            hashCode =
                    "UNKNOWN".hashCode();
        }
        // The source part is the chosen string's hash plus the code, times 31. Example: source 3
        // gives ("UNKNOWN".hashCode() + 3) * 31.
        int i2 = (hashCode + intValue) * 31;
        int intValue2 = this.platform.intValue();
        String str2;
        // Platform codes 1 through 7 each pick a string, with 4 and 7 as literals and the rest
        // from string tables; any other code uses entry 294. i only carries the table index.
        if (intValue2 != 1) {
            if (intValue2 != 2) {
                if (intValue2 != 3) {
                    if (intValue2 != 4) {
                        if (intValue2 != 5) {
                            if (intValue2 != 6) {
                                if (intValue2 != 7) {
                                    i = 294;
                                    str2 = StringTable10.lookupString(i);
                                } else {
                                    str2 = "NONE";
                                }
                            } else {
                                str2 = StringTable2.lookupString(127);
                            }
                        } else {
                            str2 = StringTable12.lookupString(396);
                        }
                    } else {
                        str2 = "INSTAGRAM";
                    }
                } else {
                    i = 321;
                    str2 = StringTable10.lookupString(i);
                }
            } else {
                str2 = StringTable12.lookupString(414);
            }
        } else {
            i = 293;
            str2 = StringTable10.lookupString(i);
        }
        // The result adds the platform string hash and the platform code to the source part.
        // Example: source 3 with platform 7 gives ("UNKNOWN".hashCode() + 3) * 31 +
        // "NONE".hashCode() + 7.
        return str2.hashCode() + intValue2 + i2;
    }
}
