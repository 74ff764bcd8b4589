/*
 * A title with a subtitle under it, in a vertical stack. A missing (null) title or subtitle shows
 * no line. The background is the Compose modifier that the caller hands in; it is kept with the
 * texts as the props that tell two such layouts apart.
 */
package app.messaging;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.Modifier;

import java.util.Objects;

public final class TextPairLayout extends Component {
    public final Modifier background;
    public final String title;
    public final String subtitle;

    public TextPairLayout(Modifier background, String title, String subtitle) {
        super(TextPairLayout.class);
        this.background = background;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public View createView(ComponentContext c) {
        LinearLayout column = new LinearLayout(c.androidContext);
        column.setOrientation(LinearLayout.VERTICAL);
        for (String line : new String[] {title, subtitle}) {
            if (line != null) {
                TextView text = new TextView(c.androidContext);
                text.setText(line);
                column.addView(text);
            }
        }
        return column;
    }

    @Override
    public boolean isEquivalentProps(Component2 other) {
        if (!(other instanceof TextPairLayout)) {
            return false;
        }
        TextPairLayout that = (TextPairLayout) other;
        return Objects.equals(background, that.background) && Objects.equals(title, that.title)
                && Objects.equals(subtitle, that.subtitle);
    }
}
