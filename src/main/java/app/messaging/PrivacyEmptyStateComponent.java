/*
 * Renders an empty-state row for a privacy section: a tinted search icon, a title chosen by the
 * section kind, and, when a secondary callback is set, a second text line with the button role.
 * All of these sit in one centered column, and the column is clickable only when onPrimaryClick is
 * set. Callers assign the public fields before render runs. The no-argument constructor starts
 * with the Mutuals kind and no callbacks.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.orca.sheul.R;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class PrivacyEmptyStateComponent extends BaseComponent {
    public SectionKind privacy;
    public Function0 onSecondaryClick;
    public Function0 onPrimaryClick;

    public PrivacyEmptyStateComponent() {
        this.privacy = SectionKind.Mutuals;
        this.onSecondaryClick = null;
        this.onPrimaryClick = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves every field at its default value.
    public PrivacyEmptyStateComponent(int i) {
    }

    @Override
    public Component render(ComponentState state) {
        Preconditions2.checkArgs(state, 0);
        Function0 onPrimaryClick = this.onPrimaryClick;
        ComponentBox empty = ComponentBox.EMPTY;
        int i = 0;
        // The column gets a click wrapper only when a primary callback exists. With a null
        // callback the plain empty box is used, so the column has no click behaviour.
        ComponentBox onClick = onPrimaryClick != null ? ColumnFactory.onClick(empty, new ActionLambda(onPrimaryClick, 26)) : empty;
        // mutate() gives this drawable its own state, so the tint below does not change other
        // users of the same resource drawable.
        Drawable mutate = StringResources2.getDrawable(state, R.drawable.ic_search_mds_24_regular).mutate();
        ColorToken colorToken = ColorToken.TEXT_PRIMARY;
        // The icon tint and the title text below use the same colour token, so they always match.
        mutate.setTint(ColorResolver3.resolveColor(state, colorToken, null));
        // Each of the four ordinals picks its own title string, and any other ordinal throws. A
        // new SectionKind constant therefore needs its own case here.
        switch (this.privacy.ordinal()) {
            case 0:
                i = R.string.privacy_badge_empty_state_mutuals_primary_title;
                break;
            case 1:
                i = R.string.privacy_badge_empty_state_keo_title;
                break;
            case 2:
                i = R.string.privacy_badge_empty_state_created_title;
                break;
            case 3:
                i = R.string.privacy_badge_empty_state_mine_primary_title;
                break;
            default:
                throw CoroutineErrors.unreachable();
        }
        // The box is animated, then sized, and the optional click wrapper is chained last, so the
        // whole column becomes the primary tap target.
        ComponentBox size = BoxUtils.size(AnimationFinisher.animate(empty, Clock4.halfSize(), Clock4.baseSize()), Clock4.smallSize()).then(onClick);
        ArrayList list = CollectionFactory.newList();
        list.add(new ComponentResult(BackgroundBuilder.background(mutate, UiFactory.applyLongPair(empty, Clock4.mediumSize())), null, null, null, null, null, null, null, CollectionFactory.newList(), false));
        list.add(new TextComponent2(null, BoxUtils.paddingStart(empty, Dimension2.fromPx(Clock4.baseSize())), TextAlignment.TEXT_START, null, VerticalAlignment.TOP, colorToken, ContentAlignment.CENTER_START, BoundingBox.INSTANCE, StringResources2.getString(state, i), null, null, null, null, 0, 0, 0, false, false, false, false));
        if (this.onSecondaryClick != null) {
            // The secondary line gets the Button accessibility role and an action wrapper built
            // from this component. It is added only while onSecondaryClick is non-null.
            list.add(new TextComponent2(null, ActionLambda.wrapWithFlow(LayoutSize.role(BoxUtils.paddingStart(empty, Dimension2.fromPx(Clock4.baseSize())), "android.widget.Button"), this, 25), TextAlignment.TEXT_START, null, VerticalAlignment.TOP, colorToken, ContentAlignment.BOTTOM, BoundingBox.INSTANCE, StringResources2.getString(state, R.string.privacy_badge_empty_state_created_secondary_title), null, null, null, null, 0, 0, 0, false, false, false, false));
        }
        return new ColumnComponent(size, null, null, null, null, Alignment3.CENTER, Alignment2.CENTER, null, null, list, false);
    }
}
