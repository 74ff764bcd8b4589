/*
 * Exposes a string list and four single strings, each read directly from the wrapped element node
 * by its own integer key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ChoiceNode2 extends BaseModel2 implements ChoiceNode2Api {
    @Override
    public ImmutableList getChoices() {
        // getStringList already yields an ImmutableList, so this getter returns it without the
        // copy step the node-list getters use.
        return node.getStringList(1296033522);
    }

    @Override
    public String getChoiceId() {
        return node.getStringValue(96632902);
    }

    @Override
    public String getChoiceLabel() {
        return node.getStringValue(-670747680);
    }

    @Override
    public String getChoiceValue() {
        return node.getStringValue(1861544007);
    }

    @Override
    public String getChoiceHint() {
        return node.getStringValue(1661687189);
    }

    public ChoiceNode2(ElementNode elementNode) {
        super(elementNode);
    }
}
