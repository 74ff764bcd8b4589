/*
 * Renders count GlimmerPlaceholderComponent rows, giving the c-th one index c, and wraps them with
 * AnimationFinisher.wrapList; a count of 0 or less yields an empty list.
 */
package app.messaging;

import java.util.ArrayList;

public final class RepeatedCirclesComponent extends BaseComponent {
    public final int count;

    public RepeatedCirclesComponent(int i) {
        this.count = i;
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Style nullLong = ComponentBox.EMPTY;
        ArrayList list = CollectionFactory.newArrayList();
        int loopCount = this.count;
        GlimmerPlaceholderComponent component;
        // The update step passes each new component, the list and c to ListHelper.addAndNext, and
        // its return value becomes the next c.
        for (int c = 0; c < loopCount; c = ListHelper.addAndNext(component, list, c)) {
            component = new GlimmerPlaceholderComponent();
            component.index = c;
        }
        return AnimationFinisher.wrapList(nullLong, list);
    }
}
