/*
 * Chooses the footer glyph of a close-friends feed item from its reaction source. Plain text and
 * NoReactionSource both become an emoji icon of size f. A null source becomes a centered box
 * holding a heart drawable whose image and color depend on the two flags.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ViewInsetsHelper {
    public static final Component buildFooterComponent(ComponentScope composeScope, ItemListener itemListener, MigColorScheme migColorScheme, float f, int i, boolean z, boolean z2) {
        String str;
        if (itemListener instanceof PlainText) {
            str = ((PlainText) itemListener).text;
        } else if (Preconditions2.areEqual(itemListener, NoReactionSource.INSTANCE)) {
            str = "❤";
        } else if (itemListener != null) {
            // Any other non-null listener type throws.
            throw CoroutineErrors.unreachableError();
        } else {
            BoxScope boxScope = BoxScope.CENTER;
            Alignment2 alignment2 = Alignment2.CENTER;
            Modifier applyLongPair = UiFactory.applyLongPair(Modifier.Companion, DimensionUtils.matchParent());
            // i sets the box dimension through toLongDimensionInt, and the test tag lets UI tests
            // find the heart glyph.
            Modifier modifier = ButtonHelper.withTestTag(BoundsReader.withDimensions(applyLongPair, ComponentFactory2.toLongDimensionInt(i)), "close_friends_feed_footer_heart_glyph");
            ArrayList children = CollectionUtils2.newArrayList();
            ComponentBuilder builder = BuiltComponent.create(composeScope.getComponentContext());
            // z picks between two heart drawables.
            builder.setDrawableRes(z ? 2132476486 : 2132476467);
            // Without z2, the color comes from the DISABLED role instead of the scheme's heart
            // role.
            builder.setColor(migColorScheme.resolveColor(z2 ? HeartColorRoles.getRole(migColorScheme) : AlignmentDefaults.DISABLED));
            AnalyticsLoggerFactory.applyBuilder(builder);
            ListUtils.addBuilt(builder, children);
            return new Section(modifier, null, null, null, boxScope, alignment2, null, null, children, false);
        }
        return new EmojiIconSpec(str, f);
    }

    public ViewInsetsHelper() {
    }

    public ViewInsetsHelper(int i) {
    }
}
