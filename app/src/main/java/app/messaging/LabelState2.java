/*
 * Immutable label state made of an enabled flag, a title string and a subtitle string, stored as
 * passed.
 */
package app.messaging;

public final class LabelState2 {
    public final boolean enabled;
    public final String title;
    public final String subtitle;

    public LabelState2(boolean z, String str, String str2) {
        this.enabled = z;
        this.title = str;
        this.subtitle = str2;
    }
}
