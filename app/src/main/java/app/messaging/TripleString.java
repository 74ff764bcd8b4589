/*
 * Three immutable strings, all checked by NullChecks before any field is stored.
 */
package app.messaging;

public final class TripleString {
    public final String first;
    public final String second;
    public final String third;

    public TripleString(String str, String str2, String str3) {
        NullChecks.checkNotNull(str, str2, str3);
        this.first = str;
        this.second = str2;
        this.third = str3;
    }
}
