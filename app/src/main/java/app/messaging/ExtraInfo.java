/*
 * Extra details of an item; a music track's extra gives its subtitle, read with getSubtitle.
 */
package app.messaging;

public final class ExtraInfo {
    public String subtitle;

    public String getSubtitle() {
        return subtitle;
    }
}
