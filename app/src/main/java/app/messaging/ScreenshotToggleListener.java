/*
 * A click posts a state update on the held component context, skipped entirely when its scope is
 * null.
 */
package app.messaging;

public final class ScreenshotToggleListener implements ClickCallback {
    public final ComponentContext2 component;

    public ScreenshotToggleListener(ComponentContext2 context) {
        this.component = context;
    }

    @Override
    public void onClick() {
        ComponentContext2 context = this.component;
        Boolean valueOf = false;
        if (context.scope != null) {
            // The child is built from false and 0, so each click writes the same value rather than
            // flipping the current one.
            context.updateState(DrawableFactory.create(valueOf, 0), ArcadeNavBar.class,
                    "updateState:InstantGameArcadeNavBarComponent.toggleIsScreenshotIconClicked");
        }
    }
}
