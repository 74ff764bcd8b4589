/*
 * Builds an Android StaticLayout from an alignment, an untyped source, a raw list and three ints.
 */
package app.messaging;

import android.text.Layout;
import android.text.StaticLayout;

import java.util.List;

public interface LayoutFactory3 {
	StaticLayout createStaticLayout(Layout.Alignment alignment, Object source, List items, int first, int second, int third);
}
