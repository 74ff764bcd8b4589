/*
 * Holds a title, a subtitle and a background modifier in public fields and renders them as one
 * TextPairLayout.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import redex.$StoreFenceHelper;

public final class TextPairComponent extends BaseComponent {
    public String title;
    public String subtitle;
    public Modifier background;

    /**
     * Both texts start null and the background starts as Modifier.Companion, so rendering before
     * any assignment hands nulls to the layout.
     */
    public TextPairComponent() {
        Modifier colorToken2 = Modifier.Companion;
        this.title = null;
        this.subtitle = null;
        this.background = colorToken2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public Component render(ComponentContext4 c) {
        String title = this.title;
        String subtitle = this.subtitle;
        Modifier modifier = this.background;
        return new TextPairLayout(modifier, title, subtitle);
    }

    /**
     * This constructor assigns nothing, so background stays null rather than Modifier.Companion.
     */
    public TextPairComponent(int i) {}
}
