/*
 * Holds one action whose node comes from MessagingHelpers2.getNonNullChild. Because a wrapper is
 * always constructed, getAction never returns null.
 */
package app.messaging;

public final class ActionHolder26 extends BaseModel2 implements ActionHolderModel3 {
    @Override
    public ActionUriModel getAction() {
        return new ActionUri2(MessagingHelpers2.getNonNullChild(ModelRuntime, 314123514));
    }

    public ActionHolder26(ElementNode elementNode) {
        super(elementNode);
    }
}
