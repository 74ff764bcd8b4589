/*
 * Label provider that always returns an empty label; the int constructor argument is ignored.
 */
package app.messaging;

public final class BlankSubtitleProvider implements LabelProvider6 {
    @Override
    public String getLabel() {
        return "";
    }

    public BlankSubtitleProvider() {
    }

    public BlankSubtitleProvider(int i) {
    }
}
