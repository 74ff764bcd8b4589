package app.messaging;

/**
 * One button of a tab's toolbar, as the tabs list them: custom content (then hasContent is set)
 * or an icon, the handle it is clicked through, its style, poster and description, its label,
 * and the id that the click handlers match.
 */
public final class ToolbarButtonModel {
    public final Object content;
    public final Object handle;
    public final Object icon;
    public final Object style;
    public final Object poster;
    public final String description;
    public final String label;
    public final String id;
    public final boolean hasContent;

    public ToolbarButtonModel(Object content, Object handle, Object icon, Object style, Object poster,
            String description, String label, String id, boolean hasContent) {
        this.content = content;
        this.handle = handle;
        this.icon = icon;
        this.style = style;
        this.poster = poster;
        this.description = description;
        this.label = label;
        this.id = id;
        this.hasContent = hasContent;
    }
}
