/*
 * Composes a share icon row and runs a traced share effect. The row stacks a padded shared
 * background box under a centered white glyph. The effect is wrapped in a trace section keyed by
 * the archive state's feature and by whether its data is SHARE_WITH.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public abstract class ShareButtonUtils {
    public static final ComponentBox iconBackground = BoxBuilder.build(AnimationFinisher.singletonList(ComponentBox.EMPTY));

    /**
     * The children are added background first, then glyph, so the glyph is drawn over the padded
     * background. Both axes are centered.
     */
    public static final ComponentResult buildIconRow(ComponentBox componentBox, ArchiveState archiveState, ShareIconStyle iconStyle, MigColorScheme migColorScheme, int p) {
        Alignment2 alignment2 = Alignment2.CENTER;
        Alignment3 alignment3 = Alignment3.CENTER;
        ArrayList list = CollectionFactory.newArrayList();
        list.add(new PaddedBox(iconBackground, p));
        list.add(UiHelpers.createCenterInsideImage(archiveState.data.glyph, iconStyle.iconSize, iconStyle.style, AlignmentDefaults.ALWAYS_WHITE, migColorScheme));
        return new ComponentResult(componentBox, null, null, null, alignment3, alignment2, null, null, list, false);
    }

    public static final void runTracedShare(ComponentContext3 componentContext3, ArchiveState archiveState) {
        FeatureGate9 feature = archiveState.feature;
        boolean isSameValue = CollectionFactory.isSameValue(archiveState.data, ShareAction.SHARE_WITH);
        // The end call sits in finally, so the trace section is closed even when EffectRunner.run
        // throws.
        componentContext3.beginTraceSection(215535221, 0);
        try {
            // The feature and the SHARE_WITH flag go in as the keys and are also captured by the
            // action.
            Object[] keys = {feature, isSameValue};
            EffectRunner.run(componentContext3, new TileAction(27, componentContext3, feature, isSameValue), keys);
        } finally {
            componentContext3.endTraceSection();
        }
    }
}
