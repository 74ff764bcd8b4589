/*
 * Reads a header's title, subtitle, enabled flag and string-list children from the wrapped node,
 * each under its own key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

final public class ActionFlags extends BaseModel2 implements ItemHeader2 {

    @Override
    public String getTitle() {
        return ModelRuntime.getStringValue(1031282424);
    }

    @Override
    public String getSubtitle() {
        return ModelRuntime.getStringValue(979533362);
    }

    @Override
    public boolean isEnabled() {
        return ModelRuntime.getBooleanValue(1520071232);
    }

    @Override
    public ImmutableList getChildren() {
        return ModelRuntime.getStringList(-1101532770);
    }

    @Override
    public boolean isVisible() {
        // Uses the same key as isEnabled but asks only whether the field holds a value, so an
        // absent flag can be told apart from one read as false.
        return ModelRuntime.hasFieldValue(1520071232);
    }

    public ActionFlags(ElementNode elementNode) {
        super(elementNode);
    }
}
