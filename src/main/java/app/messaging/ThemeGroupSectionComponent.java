/*
 * Builds a group of up to two child sections: a ThemeSectionComponent for otherThemes and a
 * ColorSectionComponent for themes. Each is created only when its list is non-empty. isEditable
 * and isDefault decide each child's column count, gradient and title. isEquivalentTo compares
 * every prop.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class ThemeGroupSectionComponent extends Component3 {

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession session;

    @Comparable(type = 5)
    @Prop(resType = ResType.NONE)
    public ImmutableList themes;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ThreadThemeInfo themeInfo;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MigColorScheme colorScheme;

    @Comparable(type = 5)
    @Prop(resType = ResType.NONE)
    public ImmutableList otherThemes;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ImmutableMap colorMap;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ThemeListener themeListener;

    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean isSelected;

    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean isDark;

    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean isDefault;

    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean isEditable;

    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int secondIndex;

    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int firstIndex;

    public ThemeGroupSectionComponent() {
        super("ThreadCustomizationPickerThemeGroupSection");
    }

    @Override
    public SectionTree buildSections(ComponentContext2 componentContext) {
        FbUserSession session = this.session;
        MigColorScheme colorScheme = this.colorScheme;
        ThemeListener themeListener = this.themeListener;
        ImmutableList themes = this.themes;
        ImmutableMap colorMap = this.colorMap;
        boolean isSelected = this.isSelected;
        boolean isDark = this.isDark;
        boolean isEditable = this.isEditable;
        boolean isDefault = this.isDefault;
        ImmutableList otherThemes = this.otherThemes;
        ThreadThemeInfo themeInfo = this.themeInfo;
        // firstIndex is used only as the colour section's itemSize. secondIndex is used only as
        // the column count when not editable.
        int i = this.firstIndex;
        int i2 = this.secondIndex;

        // Both lists and the colour scheme are checked before isEmpty is called on them. colorMap
        // is checked next, then listener and session together.
        MessagingUtils2.checkFourNotNull(componentContext, otherThemes, themes, colorScheme);
        Preconditions2.checkParameterNotNull(colorMap);
        EventMatcher.validateThemeArgs(themeListener, session);

        SectionTreeBuilder tree = new SectionTreeBuilder();

        ThemeSectionComponent moreThemesSection;
        // An empty otherThemes leaves this null, and the null is still passed to addSection below.
        if (otherThemes.isEmpty()) {
            moreThemesSection = null;
        } else {
            moreThemesSection = new ThemeSectionComponent();
            moreThemesSection.session = session;
            moreThemesSection.themes = otherThemes;
            moreThemesSection.colorScheme = colorScheme;
            // Example: isEditable true gives 3 columns whatever secondIndex is, while false with
            // secondIndex 4 gives 4.
            moreThemesSection.columns = isEditable ? 3 : i2;
            // The gradient is used only for a default, non-editable group, and the title is shown
            // only when editable.
            moreThemesSection.useGradient = (isDefault && !isEditable);
            moreThemesSection.currentTheme = themeInfo;
            moreThemesSection.colorMap = colorMap;
            moreThemesSection.themeListener = themeListener;
            moreThemesSection.showTitle = isEditable;
            moreThemesSection.isSelected = isSelected;
            moreThemesSection.isDark = isDark;
        }
        // The themes section is added before the colour section, so it comes first in the tree.
        tree.addSection(moreThemesSection);

        ColorSectionComponent colorComponent;
        if (themes.isEmpty()) {
            colorComponent = null;
        } else {
            colorComponent = new ColorSectionComponent();
            colorComponent.userSession = session;
            colorComponent.themes = themes;
            colorComponent.colorScheme = colorScheme;
            // The column rule matches the themes section: 3 when editable, otherwise secondIndex.
            colorComponent.itemSize = i;
            colorComponent.columns = !isEditable ? i2 : 3;
            // These flags are the reverse of the themes section. Example: isDefault true and
            // isEditable false turn the title on and the gradient off here, while the themes
            // section gets a gradient and no title.
            colorComponent.showTitle = isDefault && !isEditable;
            colorComponent.currentTheme = themeInfo;
            colorComponent.colorSelectionHandler = themeListener;
            colorComponent.useGradient = isEditable;
            // isDark is passed only to the themes section, not here.
            colorComponent.isSelected = isSelected;
        }
        tree.addSection(colorComponent);

        // Returns the builder's tree. With both lists empty, only null sections were passed in.
        return tree.tree;
    }

    /**
     * Equal only when both index values, all four flags and every object prop match under
     * null-aware equals.
     */
    @Override
    public boolean isEquivalentTo(Component3 other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        ThemeGroupSectionComponent that = (ThemeGroupSectionComponent) other;

        // The list comparison is order-sensitive, so reordered themes count as a change.
        if (themes != null ? !themes.equals(that.themes) : that.themes != null) return false;
        if (colorScheme != null ? !colorScheme.equals(that.colorScheme) : that.colorScheme != null) return false;
        if (session != null ? !session.equals(that.session) : that.session != null) return false;
        if (isSelected != that.isSelected) return false;
        if (isDark != that.isDark) return false;
        if (isEditable != that.isEditable) return false;
        if (firstIndex != that.firstIndex) return false;
        if (themeListener != null ? !themeListener.equals(that.themeListener) : that.themeListener != null) return false;
        if (secondIndex != that.secondIndex) return false;
        if (isDefault != that.isDefault) return false;
        if (otherThemes != null ? !otherThemes.equals(that.otherThemes) : that.otherThemes != null) return false;
        if (colorMap != null ? !colorMap.equals(that.colorMap) : that.colorMap != null) return false;
        return themeInfo != null ? themeInfo.equals(that.themeInfo) : that.themeInfo == null;
    }
}
