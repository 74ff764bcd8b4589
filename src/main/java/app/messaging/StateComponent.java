/*
 * Holds mutable interaction state (selected index, alpha, and the checked, focused, hovered and
 * pressed flags). It renders that state with StateSpec at an empty size, through a draw lambda
 * bound to this component.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class StateComponent extends Component4 {
    public int selectedIndex;
    public float alpha;
    public boolean checked;
    public boolean focused;
    public boolean hovered;
    public boolean pressed;
    public ComponentBox key;

    /**
     * The defaults are selectedIndex -1, alpha 0, every flag false and key ComponentBox.DEFAULT.
     * The int constructor below sets none of these, which leaves selectedIndex at 0 and key null.
     */
    public StateComponent() {
        this.selectedIndex = -1;
        this.alpha = 0.0F;
        this.checked = false;
        this.focused = false;
        this.hovered = false;
        this.pressed = false;
        this.key = ComponentBox.DEFAULT;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public RenderResult render(RenderScope scope) {
        NullChecks.checkParamNotNull(scope, 0);
        EmptySize size = EmptySize.INSTANCE;
        StateSpec spec = StateSpec.INSTANCE;
        RenderMode mode = RenderMode.DEFAULT;
        ChildSpec child = ExecutorHolder4.buildComponent(scope, new RenderSpecArgs(mode, spec, 3, false),
                DrawLambda.create(this, 81));
        return ViewUtils2.build(this.key, size, child);
    }

    public StateComponent(int i) {}
}
