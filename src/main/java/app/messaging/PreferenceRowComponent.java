/*
 * Renders a list of settings rows from a shared PreferenceHolder and the component's own fields,
 * returning one container built by a PreferenceListBuilder. Rows are appended in a fixed order.
 * First come up to three switches (notify, toggle, mute) and a skin-tone button. Then comes an
 * optional section with a header and up to four summary rows. Each row's click handler comes from
 * ClickListener6 with its own integer tag, from 50 to 57. The toggle and skin-tone preferences are
 * created on the first render that needs them and cached on the holder, so later renders reuse the
 * same objects.
 */
package app.messaging;

import android.content.Context;
import android.preference.Preference;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class PreferenceRowComponent extends BaseComponent {
    public FbUserSession userSession;
    public SettingsDataSource dataSource;
    public PreferenceHolder preferenceHolder;
    public MigColorScheme colorScheme;
    /**
     * Each nullable Boolean switch field works the same way: null leaves its row out, and any
     * non-null value is used as that switch's checked state.
     */
    public Boolean showSection;
    public Boolean showToggle;
    public Boolean showMuteToggle;
    public Boolean showNotifyToggle;
    /**
     * Summary text for a section row; a null value is shown as an empty subtitle rather than
     * skipping the row.
     */
    public String groupNameText;
    public String themeText;
    public String nicknameText;
    public String emojiText;
    /**
     * These row flags are read only when showSection is true.
     */
    public boolean showGroupNameRow;
    public boolean showThemeRow;
    public boolean showNicknameRow;
    public boolean showEmojiRow;
    public boolean showEmojiSkinTone;

    /**
     * Shared by every section row so they all get the subtitle plus the secondary text style from
     * the component's color scheme.
     */
    public static void setRowSummary(PreferenceRowComponent rfe, ButtonModelBuilder s4a, CharSequence summary) {
        s4a.subtitleText = summary;
        MigColorScheme scheme = rfe.colorScheme;
        s4a.layoutSpec = RowTextStyles.secondaryStyle(scheme);
    }

    @Override
    public Component render(ComponentContext3 componentContext) {
        // Every row below is appended to this single builder, so the order of the blocks is the
        // on-screen order.
        PreferenceListBuilder A0U = ComponentHelpers.getPreferenceListFactory().create(componentContext.androidContext, colorScheme);
        Boolean notifyValue = showNotifyToggle;
        // Title and summary come from the holder's notify preference; only the checked state comes
        // from this component.
        if (notifyValue != null) {
            Preference superNoiseBreakerConfig = this.preferenceHolder.getNotifyPreference();
            CharSequence title = superNoiseBreakerConfig.getTitle();
            CharSequence summary = superNoiseBreakerConfig.getSummary();
            boolean checked = notifyValue;
            A0U.addSwitch(ClickListener6.create(this, 50), title, summary, checked);
        }
        Boolean toggleValue = showToggle;
        if (toggleValue != null) {
            PreferenceHolder holder = this.preferenceHolder;
            Preference preference = holder.togglePreference;
            // The toggle preference is built lazily and cached on the holder.
            if (preference == null) {
                Context context = holder.context;
                KeyedSwitchPreference switchPreference = new KeyedSwitchPreference(context);
                preference = switchPreference;
                // The key and a default of true are set before caching, so every later render
                // reuses this one keyed switch.
                switchPreference.setPrefKey(PrefKeys.THREAD_TOGGLE);
                preference.setTitle(2132034308);
                preference.setDefaultValue(CollectionFactory.getTrue());
                holder.togglePreference = preference;
            }
            CharSequence title2 = preference.getTitle();
            boolean checked = toggleValue;
            // Unlike the notify and mute rows, this switch shows only a title, with no summary.
            A0U.addSwitchEmpty(ClickListener6.create(this, 51), title2, checked);
        }
        Boolean muteValue = showMuteToggle;
        if (muteValue != null) {
            Preference superNoiseBreakerConfig3 = this.preferenceHolder.getMutePreference();
            CharSequence title3 = superNoiseBreakerConfig3.getTitle();
            CharSequence summary2 = superNoiseBreakerConfig3.getSummary();
            boolean checked = muteValue;
            A0U.addSwitch(ClickListener6.create(this, 52), title3, summary2, checked);
        }
        if (this.showEmojiSkinTone) {
            PreferenceHolder FilterPanelLayout = this.preferenceHolder;
            // Built and cached on first use, like the toggle preference, so the holder keeps a
            // single instance.
            if (FilterPanelLayout.emojiSkinTonePreference == null) {
                Context sDl = FilterPanelLayout.context;
                (FilterPanelLayout.emojiSkinTonePreference = new Preference(sDl)).setTitle(2132034299);
            }
            Preference filterPanelLayout2 = FilterPanelLayout.emojiSkinTonePreference;
            CharSequence title4 = filterPanelLayout2.getTitle();
            // Added as a plain button with only a title and no checked state.
            A0U.addButton(ClickListener6.create(this, 53), title4);
        }
        // A null showSection counts as false, so the whole section is skipped.
        if (BooleanUtils2.isTrue(this.showSection)) {
            boolean showNickname = this.showNicknameRow;
            // The header is added only when at least one row will follow. For example, with
            // showSection true and all four flags false, nothing is added.
            if (showNickname || this.showEmojiRow || this.showGroupNameRow || this.showThemeRow) {
                A0U.addHeader(StringResolver.getString(componentContext, 2132019348));
                if (showNickname) {
                    ButtonModelBuilder s4a = new ButtonModelBuilder();
                    s4a.setTitle(StringResolver.getString(componentContext, 2132034252));
                    CharSequence charSequence = this.nicknameText;
                    // The empty-string fallback keeps the row visible with a blank subtitle.
                    if (charSequence == null) {
                        charSequence = "";
                    }
                    setRowSummary(this, s4a, charSequence);
                    s4a.setAction(ClickListener6.create(this, 54));
                    PreferenceListBuilder.addFromBuilder(A0U, s4a);
                }
                if (this.showEmojiRow) {
                    ButtonModelBuilder s4a2 = new ButtonModelBuilder();
                    s4a2.setTitle(StringResolver.getString(componentContext, 2132034253));
                    CharSequence charSequence2 = this.emojiText;
                    if (charSequence2 == null) {
                        charSequence2 = "";
                    }
                    setRowSummary(this, s4a2, charSequence2);
                    s4a2.setAction(ClickListener6.create(this, 55));
                    PreferenceListBuilder.addFromBuilder(A0U, s4a2);
                }
                if (this.showGroupNameRow) {
                    ButtonModelBuilder s4a3 = new ButtonModelBuilder();
                    s4a3.setTitle(StringResolver.getString(componentContext, 2132034250));
                    CharSequence charSequence3 = this.groupNameText;
                    if (charSequence3 == null) {
                        charSequence3 = "";
                    }
                    setRowSummary(this, s4a3, charSequence3);
                    s4a3.setAction(ClickListener6.create(this, 56));
                    PreferenceListBuilder.addFromBuilder(A0U, s4a3);
                }
                if (this.showThemeRow) {
                    ButtonModelBuilder s4a4 = new ButtonModelBuilder();
                    s4a4.setTitle(StringResolver.getString(componentContext, 2132034251));
                    CharSequence charSequence4 = this.themeText;
                    if (charSequence4 == null) {
                        charSequence4 = "";
                    }
                    setRowSummary(this, s4a4, charSequence4);
                    s4a4.setAction(ClickListener6.create(this, 57));
                    PreferenceListBuilder.addFromBuilder(A0U, s4a4);
                }
            }
        }
        // The container holds whatever rows were added; if every flag is off it is built with no
        // rows.
        return A0U.buildContainer();
    }
}
