/*
 * Reads one ActionResultKind enum field, passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default
 * getEnumField falls back to.
 */
package app.messaging;

public final class ActionResult3 extends ReactionEntry implements ActionResultLike {

    @Override
    public ActionResultKind getActionResult() {
        return (ActionResultKind) tree.getEnumField(1326124193, ActionResultKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public ActionResult3(ElementNode treeNode) {
        super(treeNode);
    }
}
