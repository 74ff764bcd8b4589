package app.messaging;

import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Results screen state for a topic: title, subtitle, image list and whether to show the long-press
 * tooltip. Instances come from create, which fills the fields after the implicit constructor and
 * then does a volatile write. All four fields are compared in equality, hashed in declaration
 * order and printed.
 */
public final class TopicalResultsScreen extends ScreenStateBase {
    public String title;

    public String subtitle;

    public List images;

    public boolean showLongPressTooltip;

    /**
     * Every field is public and mutable, so this factory is the one place that fills all four
     * together before the instance is handed back.
     */
    public static TopicalResultsScreen create(String title, String subtitle, List images, boolean showLongPressTooltip) {
        TopicalResultsScreen topicalResultsScreen = new TopicalResultsScreen();
        topicalResultsScreen.title = title;
        topicalResultsScreen.subtitle = subtitle;
        topicalResultsScreen.images = images;
        topicalResultsScreen.showLongPressTooltip = showLongPressTooltip;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return topicalResultsScreen;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TopicalResultsScreen) && Preconditions2.areEqual(this.title, ((TopicalResultsScreen) obj).title) && Preconditions2.areEqual(this.subtitle, ((TopicalResultsScreen) obj).subtitle) && Preconditions2.areEqual(this.images, ((TopicalResultsScreen) obj).images) && this.showLongPressTooltip == ((TopicalResultsScreen) obj).showLongPressTooltip;
    }

    @Override
    public int hashCode() {
        // Title's hash seeds subtitle's combine, the images are combined next, and combineBoolean
        // folds the tooltip flag in last.
        return BooleanHashHelper.combineBoolean(this.showLongPressTooltip, StringConcat.combineHash(this.images, StringConcat.combineStringHash(this.subtitle, CoroutineUtils.stringHashOrZero(this.title))));
    }

    @Override
    public String toString() {
        return ContinuationHelper.formatBooleanTail(", showLongPressTooltip=", CollectionFactory.newBuilderWithValue("TopicalResultsScreen(title=", this.title).append(", subtitle=").append(this.subtitle).append(", images=").append(this.images), this.showLongPressTooltip);
    }
}
