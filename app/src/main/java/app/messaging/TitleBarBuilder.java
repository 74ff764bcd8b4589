/*
 * The parts of one button of a title bar: its label (also read out as its description), colour
 * scheme, icon, click listener and test id. TitleBarComponent is built from it.
 */
package app.messaging;

import android.view.View;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class TitleBarBuilder {
    public final String label;
    public MigColorScheme colorScheme;
    public int icon;
    public View.OnClickListener clickListener;
    public String testId;

    public TitleBarBuilder(String label) {
        this.label = label;
    }
}
