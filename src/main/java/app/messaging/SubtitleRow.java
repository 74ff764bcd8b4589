/*
 * Renders one ActionRowComponent from the autofill service, using fixed title and text ids. The
 * subtitle is passed through as it was assigned, including null.
 */
package app.messaging;

import com.facebook.orca.sheul.R;

public final class SubtitleRow extends BaseComponent {
    public AutofillService2 autofillService;
    public String subtitle;

    @Override
    public Component2 render(RenderScope scope) {
        ActionRowComponent component = new ActionRowComponent(this.autofillService, this.subtitle, R.string.title_action_bar, R.string.tips_three_text, 2132476420);
        return component;
    }
}
