/*
 * Compose's test tag under the names the screens call it by: the tag lets tests and tools find
 * the node. A tag with a suffix is the prefix followed by the suffix (an item's id or category).
 */
package app.messaging;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

public final class TestTagModifier {
    private TestTagModifier() {
    }

    public static Modifier testTag(Modifier modifier, String tag) { return TestTagKt.testTag(modifier, tag); }
    public static Modifier withTestTag(Modifier modifier, String tag) { return testTag(modifier, tag); }

    /** The prefix and the suffix make the tag. */
    public static Modifier testTag(Modifier modifier, String prefix, Object suffix) { return testTag(modifier, prefix + suffix); }
    public static Modifier withTestTag(Modifier modifier, String prefix, Object suffix) { return testTag(modifier, prefix, suffix); }
}
