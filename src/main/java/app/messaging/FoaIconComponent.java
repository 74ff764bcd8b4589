/*
 * Renders an icon by delegating to the ArenaFoaRenderer found under the provider key
 * MediaTokens.mediaKeyFirst.
 */
package app.messaging;

public final class FoaIconComponent extends BaseComponent {
    public FoaIconSource icon;

    public FoaIconComponent(FoaIconSource foaIconSource) {
        this.icon = foaIconSource;
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNull(context);
        ArenaFoaRenderer nullForBundle = (ArenaFoaRenderer) BooleanUtils2.resolveFromProvider(context, MediaTokens.mediaKeyFirst);
        // With no renderer provided, render throws instead of drawing; the no-arg constructor
        // leaves icon null, and that null is passed on as it is.
        if (nullForBundle == null) {
            throw CollectionFactory.createIllegalState("ArenaFoaIcon requires ArenaFoaRendererTreeProp");
        }
        return nullForBundle.renderIcon(this.icon);
    }

    public FoaIconComponent() {}
}
