/*
 * Top of the toggle chain, reaching ToggleSet, ToggleWrapper, ToggleHolder7 and TriggerMessage in
 * turn; its getTree call takes the class and one integer.
 */
package app.messaging;

public final class ToggleGroup extends TreeWithGraphQL implements ToggleGroupBase {
    public ToggleGroup(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ToggleGroupBase
    public final ToggleSetBase getToggleSet() {
        return (ToggleSetBase) super.getTree(ToggleSet.class, 1790996396);
    }
}
