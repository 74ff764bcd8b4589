/*
 * Renders up to three participant preview cards stacked at the center of a fixed-size relative
 * box. Each card has its own angle and its own transition name, and all cards share the scheme.
 * The outer box also carries a fixed transition name.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

public final class QuickSnapPreviewComponent extends BaseComponent {
    public List participants;
    public MigColorScheme colorScheme;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNullArg(context, 0);
        // The size is 120 times 1.1, about 132, so the box is larger than the 120 passed to each
        // card.
        ComponentBox style = AnimationFinisher.withSize(ComponentBox.BASE, 120.0 * 1.1);

        Alignment3 alignment = Alignment3.CENTER;
        ComponentBox preview = BoundsReader.withAlignment(style, alignment);
        ComponentBox cardBox = BackgroundBuilder.withTransitionName(BoxBuilder.withPositionType(preview, PositionType.RELATIVE), "msgr_quicksnap_preview_card");

        float[] rotations = new float[]{-12.0f, 12.0f, 0.0f};
        Alignment2 arrangement = Alignment2.CENTER;
        ArrayList children = CollectionFactory.newArrayList();
        List participants = this.participants;

        // at most three cards are shown
        int count = ViewHelpers4.clampToListSize(participants, 3);

        for (int i = 0; i < count; i++) {
            String name = ((QuickSnapItem) participants.get(i)).displayName;
            // Cards 0, 1 and 2 get angles of -12, 12 and 0. The cap of three keeps the index
            // inside this array.
            float angle = rotations[i];

            // Example: index 1 gives msgr_quicksnap_preview_card_1, so each card's name is unique
            // and differs from the container's name.
            String transitionName = StringUtils2.concatStringInt("msgr_quicksnap_preview_card_", i);
            MigColorScheme colorScheme = this.colorScheme;

            children.add(new QuickSnapPreviewCard(null,
                    null,
                    null,
                    null,
                    colorScheme,
                    name,
                    transitionName,
                    angle,
                    0.0f,
                    1.0f,
                    120,
                    false));
        }

        return UiFactory.createListComponent(cardBox, alignment, arrangement, children);
    }
}
