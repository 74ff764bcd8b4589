/*
 * Exposes one GraphQlTree node as an ActionBundle: a text child, an action child and a kind enum,
 * each fetched by a keyed lookup on the state given to the constructor.
 */
package app.messaging;

public final class ActionBundle2 extends GraphQlTree implements ActionBundle {

    public ActionBundle2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public NameHolder getTextNode() {
        // The child is built as TextNode3 but handed out through the NameHolder type.
        return (NameHolder) getCachedNullableConcreteReinterpret(751529240, 1897502943, TextNode3.class, -1528141891);
    }

    @Override
    public ColorProvider getActionNode() {
        return (ColorProvider) getCachedNullableConcreteReinterpret(-1929569125, -1202830366, ActionNode.class, -17904989);
    }

    @Override
    public ActionKind getKind() {
        return (ActionKind) getCachedEnum(1583758243, ActionKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
