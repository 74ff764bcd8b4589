/*
 * Text fields with a visibility flag, plus a shared one-item tag list holding "test_lint".
 */
package app.messaging;

import java.util.List;

public final class LintFlags {
    public String body;
    public String subtitle;
    public String title;
    public String description;
    public boolean isVisible;

    public static final List DEFAULT_TAGS = ListFactory.of(new Object[]{"test_lint"});
}
