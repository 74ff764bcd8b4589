/*
 * Collects settings-screen rows into one ordered list and wraps them in a SettingsListComponent.
 * Callers create a builder with a resource context, a source for header builders and a colour
 * scheme, then call the add methods in display order. Each add method either appends a ready
 * component or first turns a RowSpec into a RowComponent through buildComponent, which also
 * attaches an accessibility click wrapper to clickable rows. Every row uses the same colour
 * scheme. buildContainer comes last: it reads rowLayout and showDivider when it runs, so those
 * fields must be set before it is called.
 */
package app.messaging;

import android.content.Context;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedList;

import redex.$StoreFenceHelper;

public final class ComponentListBuilder {
    /**
     * Only its headerBuilderRef is used here, to fetch a HeaderRowBuilder for each header row.
     */
    public final CaptionsSettings componentFactory;
    public final MigColorScheme colorScheme;
    /**
     * Supplies string resources and, through androidContext, the Android Context used for radio
     * position descriptions; buildContainer also passes it to SettingsListComponent.create.
     */
    public final ComponentContext2 resourceContext;
    /**
     * Rows in insertion order; every add method appends here and buildContainer builds the list
     * from it, so display order equals call order.
     */
    public final ImmutableList.Builder components;
    /**
     * Read only by buildContainer, which copies it into the list spec; false unless the caller
     * sets it.
     */
    public boolean showDivider;
    /**
     * Copied into the list spec by buildContainer; null unless the caller sets it.
     */
    public RowLayout rowLayout;

    public ComponentListBuilder(ComponentContext2 componentContext, CaptionsSettings captionsSettings, MigColorScheme migColorScheme) {
        this.componentFactory = captionsSettings;
        this.resourceContext = componentContext;
        this.colorScheme = migColorScheme;
        this.components = MessengerHelpers.newListBuilder();
    }

    /**
     * Header row at style 1, the same style addHeader uses, with the title looked up from a string
     * resource.
     */
    public final void addTitleRes(int resId) {
        this.addHeaderWithStyle(this.resourceContext.getString(resId), 1);
    }

    /**
     * Builds one radio row but does not append it; addRadioGroup does that. The span becomes the
     * row id, bold is used both as the selected state and as the last RowSpec argument, and
     * clickable drives the enabled state. The caller's description str is passed into the RowSpec
     * next to the radio button class name. Both texts must be non-null. secondaryText fills the
     * slot that other callers use for the title, and primaryText fills the subtitle slot.
     */
    public static final RowComponent createRadioButton(TextSpanData textSpanData, ComponentListBuilder componentListBuilder, ClickListener8 clickListener, String str) {
        RowStyle rowStyle = RowStyle.REGULAR;
        Integer num = LazyMode.defaultValue;
        long textSpan = ResultWrapper.toLong(textSpanData.span);
        MigColorScheme migColorScheme = componentListBuilder.colorScheme;
        boolean bold = textSpanData.bold;
        boolean clickable = textSpanData.clickable;
        RadioButtonSpec radioButton = new RadioButtonSpec(bold);
        radioButton.colorScheme = migColorScheme;
        radioButton.selected = bold;
        radioButton.enabled = clickable;
        StringBuilder sb = new StringBuilder();
        sb.append("");
        radioButton.label = sb.toString();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Preconditions2.checkNotNull(textSpanData.secondaryText);
        Preconditions2.checkNotNull(textSpanData.primaryText);
        return componentListBuilder.buildComponent(new RowSpec(radioButton, null, clickListener, null, rowStyle, textSpanData.secondaryText, textSpanData.primaryText, null, null, num, "android.widget.RadioButton", str, textSpan, clickable, true, true, textSpanData.bold));
    }

    /**
     * Appends a toggle setting row. ToggleStateResolver receives checked and enabled under a fixed
     * component key, and the same values go into the RowSpec with id as the row id. Only title is
     * null-checked here.
     */
    public static void addSettingItem(RowAccessory accessory, ComponentListBuilder componentListBuilder, ClickListener8 clickListener, CharSequence summary, CharSequence title, long id, boolean enabled, boolean checked) {
        ToggleStateResolver resolve = ToggleStateResolver.resolve(componentListBuilder.colorScheme, "setting_component_key", "", 0, checked, enabled);
        RowStyle rowStyle = RowStyle.REGULAR;
        Integer num = LazyMode.defaultValue;
        Preconditions2.checkNotNullAt(title, 0);
        RowComponent buildComponent = componentListBuilder.buildComponent(new RowSpec(accessory, null, clickListener, resolve, rowStyle, title, summary, null, null, num, SettingsStrings.get(6), null, id, enabled, true, true, checked));
        componentListBuilder.components.add(buildComponent);
    }

    /**
     * Appends a divider built from the shared colour scheme rather than a RowSpec row.
     */
    public final void addSpacer() {
        DividerParams divider = DividerParams.create(this.colorScheme);
        this.components.add(divider);
    }

    /**
     * Same as addSwitch but with a fixed summary string. The listener is required, and the row
     * goes through addSettingItemDefault.
     */
    public final void addSwitchEmpty(ClickListener8 clickListener, CharSequence charSequence, boolean checked) {
        Preconditions2.checkNotNullArg(clickListener);
        addSettingItemDefault(this, clickListener, "", charSequence, checked);
    }

    /**
     * Appends a non-interactive text row in the secondary text colour and BODY_2 style. It uses
     * the default start and end margins and the SMALL size value. The text must be non-null.
     */
    public final void addSmallText(CharSequence charSequence) {
        Preconditions2.checkNotNullAt(charSequence, 0);
        int startMargin = TextRowDefaults.START_MARGIN;
        int endMargin = TextRowDefaults.END_MARGIN;
        ThemeInitializer.init();
        MigColorScheme migColorScheme = this.colorScheme;
        TextStyle2 textStyle2 = TextStyle2.BODY_2;
        TextColor textColorRole = TextColor.SECONDARY;
        int size = SheetKey2.SMALL.getValue();
        SmallTextRow smallTextRow = new SmallTextRow(textColorRole, textStyle2, migColorScheme, charSequence, startMargin, size, endMargin, -1, true, true, false);
        this.components.add(smallTextRow);
    }

    public final void addSmallTextRes(int resId) {
        addSmallText(this.resourceContext.getString(resId));
    }

    /**
     * Appends a label-and-value row; this method null-checks only the value text, not the label.
     */
    public final void addLabeledText(CharSequence charSequence, CharSequence text) {
        Preconditions2.requireNonNull(text);
        ThemeInitializer.init();
        MigColorScheme migColorScheme = this.colorScheme;
        LabeledTextRow labeledTextRow = new LabeledTextRow();
        labeledTextRow.colorScheme = migColorScheme;
        labeledTextRow.label = charSequence;
        labeledTextRow.text = text;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.components.add(labeledTextRow);
    }

    /**
     * Turns each option into a radio row, in order, and appends the rows together. They are
     * gathered in a separate builder first, so if any option fails (a null option, for example),
     * none of the group's rows reach components.
     */
    public final void addRadioGroup(RadioGroupSpec radioGroupSpec) {
        ImmutableList immutableList = radioGroupSpec.options;
        UiListener listener = radioGroupSpec.listener;
        ImmutableList.Builder builder = ImmutableList.builder();
        // 1-based position for the accessibility description; with three options the rows get (1,
        // 3), (2, 3) and (3, 3).
        int i = 1;
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            TextSpanData textSpanData = (TextSpanData) it.next();
            ComponentRegistry registry = TraceUtils.getRegistry();
            Context context = this.resourceContext.androidContext;
            UserSessionProvider2.ensure(registry.get(context));
            Preconditions2.checkNotNullItem(textSpanData);
            String positionDescription = PositionDescriptions.format(context, i, immutableList.size());
            // Each row gets its own handler, built from its own option and the group's shared
            // listener.
            RadioOptionClickHandler clickHandler = new RadioOptionClickHandler(textSpanData, listener, 23);
            builder.add(createRadioButton(textSpanData, this, clickHandler, positionDescription));
            i++;
        }
        ImmutableList radioButtons = builder.build();
        this.components.addAll(radioButtons);
    }

    /**
     * Like addButton, but also sets a label from a string resource; the listener is not
     * null-checked here.
     */
    public final void addPrimaryButtonRes(ClickListener8 clickListener, CharSequence charSequence) {
        ButtonModelBuilder buttonBuilder = new ButtonModelBuilder();
        buttonBuilder.title = charSequence;
        buttonBuilder.clickAction = clickListener;
        buttonBuilder.accessibilityClassName = "android.widget.Button";
        buttonBuilder.label = this.resourceContext.getString(2132017885);
        addFromBuilder(this, buttonBuilder);
    }

    public final void addSwitch(ClickListener8 clickListener, CharSequence charSequence, CharSequence summary, boolean checked) {
        Preconditions2.checkNotNullValue(clickListener);
        addSettingItemDefault(this, clickListener, summary, charSequence, checked);
    }

    /**
     * Builds the container now and adds it to the given collection; rows appended to the builder
     * afterwards are not in that container.
     */
    public static void addComponentTo(ComponentListBuilder componentListBuilder, AbstractCollection abstractCollection) {
        abstractCollection.add(componentListBuilder.buildContainer());
    }

    /**
     * Converts the spec with buildComponent before appending, so clickable specs get their
     * accessibility wrapper.
     */
    public final void addFromSpec(RowSpec rowSpec) {
        RowComponent buildComponent = buildComponent(rowSpec);
        this.components.add(buildComponent);
    }

    public final void addComponent(RowComponent rowComponent) {
        this.components.add(rowComponent);
    }

    /**
     * Builds the same row as addSettingItem; the only difference is that summary, not title, must
     * be non-null.
     */
    public static void addSettingItemSwapped(RowAccessory accessory, ComponentListBuilder componentListBuilder, ClickListener8 clickListener, CharSequence summary, CharSequence title, long id, boolean enabled, boolean checked) {
        ToggleStateResolver resolve = ToggleStateResolver.resolve(componentListBuilder.colorScheme, "setting_component_key", "", 0, checked, enabled);
        RowStyle rowStyle = RowStyle.REGULAR;
        Integer num = LazyMode.defaultValue;
        Preconditions2.checkNotNullAt(summary, 0);
        RowComponent buildComponent = componentListBuilder.buildComponent(new RowSpec(accessory, null, clickListener, resolve, rowStyle, title, summary, null, null, num, SettingsStrings.get(6), null, id, enabled, true, true, checked));
        componentListBuilder.components.add(buildComponent);
    }

    /**
     * The button model's build turns it into a RowSpec, which then goes through addFromSpec.
     */
    public static void addFromBuilder(ComponentListBuilder componentListBuilder, ButtonModelBuilder buttonModelBuilder) {
        componentListBuilder.addFromSpec(buttonModelBuilder.build());
    }

    /**
     * Appends in order and throws at the first null element. Elements before the null stay
     * appended, since each goes straight into components.
     */
    public final void addAllComponents(ImmutableList immutableList) {
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            Object component = it.next();
            if (component != null) {
                this.components.add(component);
            } else {
                throw CollectionFactory.throwNullIllegalState();
            }
        }
    }

    /**
     * Plain button row with no accessory or widget, id 0 and the button accessibility class; the
     * listener must be non-null.
     */
    public final void addRegularButton(ClickListener8 clickListener, CharSequence charSequence, CharSequence summary) {
        Preconditions2.checkNotNullArg(clickListener);
        RowStyle rowStyle = RowStyle.REGULAR;
        Integer num = LazyMode.defaultValue;
        RowComponent buildComponent = buildComponent(new RowSpec(null, null, clickListener, null, rowStyle, charSequence, summary, null, null, num, "android.widget.Button", null, 0, true, true, false, false));
        this.components.add(buildComponent);
    }

    /**
     * Same as addHeaderWithStyle(str, 1); a HeaderRowBuilder is fetched from the service locator
     * on each call.
     */
    public final void addHeader(String str) {
        Preconditions2.checkNotNull(str);
        HeaderRowBuilder headerBuilder = (HeaderRowBuilder) ServiceLocator7.getBuilder(this.componentFactory.headerBuilderRef);
        headerBuilder.colorScheme = this.colorScheme;
        headerBuilder.title = str;
        headerBuilder.style = 1;
        HeaderRowComponent header = headerBuilder.build();
        this.components.add(header);
    }

    /**
     * Button row without a label; the model's build produces a RowSpec that addFromSpec converts
     * and appends.
     */
    public final void addButton(ClickListener8 clickListener, CharSequence charSequence) {
        Preconditions2.requireNonNull(clickListener);
        ButtonModelBuilder buttonBuilder = new ButtonModelBuilder();
        buttonBuilder.title = charSequence;
        buttonBuilder.clickAction = clickListener;
        buttonBuilder.accessibilityClassName = "android.widget.Button";
        addFromBuilder(this, buttonBuilder);
    }

    /**
     * Turns a RowSpec into a RowComponent without appending it. The model takes the spec's id,
     * layout mode, accessory, style, subtitle and clickability; metaText and widget become null
     * when absent.
     */
    public final RowComponent buildComponent(RowSpec rowSpec) {
        Preconditions2.checkNotNull(rowSpec);
        RowStyle rowStyle = rowSpec.rowStyle;
        RowWidget defaultWidget = null;
        RowMetaText defaultMetaText = null;
        LinkedList accessibilityWrappers = new LinkedList<>();
        ThemeInitializer.init();
        // Stays true unless the row is clickable and has a listener; only then does the spec's
        // enabled value count. Example: a non-clickable spec with enabled false still yields an
        // enabled model.
        boolean enabled = true;
        long id = rowSpec.id;
        MigColorScheme migColorScheme = this.colorScheme;
        Integer num = rowSpec.layoutMode;
        RowAccessory accessory = rowSpec.accessory;
        CharSequence title = rowSpec.title;
        RowTitle rowTitle = RowTitle.of(title);
        boolean clickable = rowSpec.clickable;
        CharSequence subtitle = rowSpec.subtitle;
        // Only clickable rows with a listener get an accessibility click wrapper.
        if (clickable) {
            ClickListener8 clickListener = rowSpec.clickListener;
            if (clickListener != null) {
                enabled = rowSpec.enabled;
                // A clickable row with a listener must name an accessibility class, or the build
                // fails with the exception from CollectionFactory.throwNullIllegalState.
                String str = rowSpec.accessibilityClassName;
                if (str != null) {
                    boolean checkable = rowSpec.checkable;
                    boolean checked = rowSpec.checked;
                    CharSequence metaText = rowSpec.metaText;
                    // The spoken description is the meta text followed directly by the title, with
                    // no separator; meta text "New" and title "Alerts" give "NewAlerts".
                    StringBuilder sb = new StringBuilder(metaText);
                    sb.append(title);
                    String contentDescription = sb.toString();
                    accessibilityWrappers.add(AccessibilityClickWrapper.create(clickListener, null, migColorScheme, contentDescription, rowSpec.accessibilityHint, rowSpec.accessibilityActions, str, checkable, checked));
                } else {
                    throw CollectionFactory.throwNullIllegalState();
                }
            }
        }
        RowMetaText rowMetaText = RowMetaText.from(rowSpec.metaText);
        if (rowMetaText == null) {
            rowMetaText = defaultMetaText;
        }
        RowWidget widget = rowSpec.widget;
        if (widget == null) {
            widget = defaultWidget;
        }
        // The wrapper list stays empty for rows that got no click wrapper above.
        return CompositeRow.create(new RowModel(rowMetaText, rowTitle, accessory, widget, rowStyle, migColorScheme, subtitle, num, id, clickable, enabled), accessibilityWrappers);
    }

    /**
     * Toggle row with no accessory, id 0 and enabled set to true.
     */
    public static void addSettingItemDefault(ComponentListBuilder componentListBuilder, ClickListener8 clickListener, CharSequence summary, CharSequence title, boolean checked) {
        addSettingItem(null, componentListBuilder, clickListener, summary, title, 0, true, checked);
    }

    /**
     * Header row whose style value goes to the builder unchanged.
     */
    public final void addHeaderWithStyle(String str, int i) {
        Preconditions2.checkNotNull(str);
        HeaderRowBuilder headerBuilder = (HeaderRowBuilder) ServiceLocator7.getBuilder(this.componentFactory.headerBuilderRef);
        headerBuilder.colorScheme = this.colorScheme;
        headerBuilder.title = str;
        headerBuilder.style = i;
        HeaderRowComponent header = headerBuilder.build();
        this.components.add(header);
    }

    /**
     * Snapshots the rows appended so far, together with the current rowLayout and showDivider. The
     * builder stays usable, and later appends show up only in later containers.
     */
    public final SettingsListComponent buildContainer() {
        SettingsListComponentBuilder builder = SettingsListComponent.create(this.resourceContext);
        RowLayout layout = this.rowLayout;
        builder.listSpec.rowLayout = layout;
        builder.items(this.components.build());
        boolean divider = this.showDivider;
        builder.listSpec.showDivider = divider;
        return ComponentBuilders.build(builder);
    }
}
