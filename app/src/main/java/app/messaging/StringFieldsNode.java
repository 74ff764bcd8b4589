/*
 * Exposes a flat record of string fields, a list of strings and one integer width, all read from
 * the wrapped tree node through modelRuntime. Each getter is a single keyed lookup with no caching
 * or state of its own, so every value reflects what the underlying node holds at call time.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StringFieldsNode extends BaseModel2 implements ThreadDetails22 {
    public StringFieldsNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public String getText35() {
        return modelRuntime.getStringField(-650437175);
    }

    @Override
    public String getText36() {
        return modelRuntime.getStringField(1095543227);
    }

    @Override
    public String getText37() {
        return modelRuntime.getStringField(-762666586);
    }

    @Override
    public String getText38() {
        return modelRuntime.getStringField(602554038);
    }

    @Override
    public ImmutableList getItems18() {
        // The tags come back as the list the runtime builds for this key; no copy or wrapping is
        // done here.
        return modelRuntime.getStringListField(1499306109);
    }

    @Override
    public String getText39() {
        return modelRuntime.getStringField(-588264369);
    }

    @Override
    public String getText40() {
        return modelRuntime.getStringField(-1181412684);
    }

    @Override
    public String getText41() {
        return modelRuntime.getStringField(1855301593);
    }

    @Override
    public String getText42() {
        return modelRuntime.getStringField(-1184643414);
    }

    @Override
    public String getText43() {
        return modelRuntime.getStringField(1930845088);
    }

    @Override
    public int getCount10() {
        return modelRuntime.getIntField(1931046991);
    }

    /**
     * Uses the same key as getCount10, so callers can check whether a width is stored before relying
     * on getCount10's int.
     */
    @Override
    public boolean isFlagJ() {
        return modelRuntime.hasFieldValue(1931046991);
    }
}
