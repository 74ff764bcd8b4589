/*
 * Renders a button from a title, an optional subtitle and accessibility info, and when the click
 * event arrives it runs the click listener and then the dismiss action. onCreateLayout joins the
 * title and subtitle text into one string for the builder. onEvent reads the listener and the
 * runnable from the component bound to the handler.
 */
package app.messaging;

import android.view.View;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

public final class ButtonComponent4 extends BaseComponent2 {
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public View.OnClickListener clickListener;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public AccessibilityHolder accessibility;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public PhotoContext layout;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public SubtitleModel subtitle;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public TextModel title;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Runnable dismissAction;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean enabled;

    public ButtonComponent4() {
        // The name comes from string-table entry 461, the same entry onCreateLayout uses for the
        // context key.
        super(StringTable11.getString(461));
    }

    @Override
    public Component2 onCreateLayout(ComponentContext componentContext) {
        PhotoContext phHelper = this.layout;
        TextModel title = this.title;
        boolean enabled = this.enabled;
        SubtitleModel subtitle = this.subtitle;
        AccessibilityHolder accessibility = this.accessibility;
        // The resolved flag is passed only when appending the subtitle; the title is always
        // appended with false.
        boolean rtl = AnimationFinisher.resolveFlag(componentContext, phHelper, title);
        StringBuilder textPart = CollectionFactory.newBuilder();
        // The title itself must be non-null; only its text may be null, in which case the string
        // starts with the subtitle.
        if (title.text != null) {
            ViewResetter.appendText(title.text, textPart, false);
        }
        if (subtitle != null && subtitle.text != null) {
            ViewResetter.appendText(subtitle.text, textPart, rtl);
        }
        ButtonComponentBuilder buttonBuilder = new ButtonComponentBuilder(componentContext);
        buttonBuilder.titleModel = new TitleModel(title);
        buttonBuilder.level = AccessibilityLevel.LEVEL_3;
        buttonBuilder.setSubtitle(subtitle);
        buttonBuilder.accessibilityInfo = accessibility;
        buttonBuilder.enabled = enabled;
        buttonBuilder.contextKey = componentContext.getKeyFor(ButtonComponent4.class, StringTable11.getString(461));
        buttonBuilder.setText(textPart.toString());
        buttonBuilder.accessibilityClass = "android.widget.Button";
        ComponentBuilder4 builder = buttonBuilder.build(phHelper);
        if (builder != null) {
            return builder.build();
        }
        return null;
    }

    @Override
    public Object onEvent(EventHandler6 handler, Object eventData) {
        switch (handler.id) {
            case -1351902487:
                ClickEvent clickEvent = (ClickEvent) eventData;
                // Props are read from the component referenced by the handler rather than from
                // this, so the values come from the instance the handler belongs to.
                Component2 componentRef = handler.ref.component;
                View view = clickEvent.view;
                ButtonComponent4 component = (ButtonComponent4) componentRef;
                View.OnClickListener listener = component.clickListener;
                Runnable runnable = component.dismissAction;
                // The listener runs before the dismiss action, and each is skipped when null; if
                // both are null, the click does nothing.
                if (listener != null) {
                    listener.onClick(view);
                }
                if (runnable != null) {
                    runnable.run();
                    return null;
                }
                return null;
            case -1048037474:
                // This id is handed to the shared helper; any other id is ignored and returns
                // null.
                AppointmentEventHelper.handleUnknownEvent(handler, eventData);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object[] getProps() {
        return new Object[]{this.subtitle, this.layout, this.title, this.dismissAction, this.enabled, this.accessibility, this.clickListener};
    }
}
