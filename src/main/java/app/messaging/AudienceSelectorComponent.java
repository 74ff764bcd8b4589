/*
 * Renders a tappable selector row for choosing an audience. It first derives an item from the
 * current query, then shows that item's icon, a subtitle based on the audience type and the given
 * subtitle, and a down chevron. Tapping the row calls onClick.
 */
package app.messaging;

import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public final class AudienceSelectorComponent extends BaseComponent {
    public AudienceType audienceType;
    public MigColorScheme colorScheme;
    public String query;
    public String subtitle;
    public Function0 onClick;

    @Override
    public Component render(ComponentContext4 c) {
        c.beginSection(889008608, 0);
        AudienceItem audienceItem;
        try {
            // The query is the only key passed for this computation. The finally block closes the
            // section even when the computation throws.
            Object[] keys = {query};
            audienceItem = (AudienceItem) ComponentRunner.run(c, EffectLambdas.create(c, this, 69), keys);
        } finally {
            c.endSection();
        }
        MigColorScheme migColorScheme = this.colorScheme;
        AudienceType audienceType = this.audienceType;
        String subtitleText = AudienceViews.subtitle(c, audienceType, this.subtitle);
        Component icon = AudienceViews.audienceIcon(audienceItem, audienceType, migColorScheme);
        // The chevron is drawn at size 18 with the same colour scheme as the audience icon.
        SelectionIcon chevron = AudienceViews.selectionIcon(IconType.CHEVRON_DOWN, migColorScheme, 18);
        Function0 function0 = this.onClick;
        RowStyle rowStyle = RowStyle.STANDARD;
        Integer firstOption = IntConstants.FIRST_OPTION;
        TextStyle2 textStyle = TextStyle2.BODY_2_EMPHASIZED;
        return new SelectorRowComponent(icon, chevron, null, textStyle, rowStyle, migColorScheme, null, firstOption,
                subtitleText, function0, 1, true);
    }
}
