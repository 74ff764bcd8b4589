/*
 * Exposes a setting value resolved through the runtime's string-def lookup, using the value from
 * GraphQLStringDefUtil.A00() and the named type string, plus an optional child wrapped as
 * SettingModel.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class SettingContainer extends BaseModel2 implements SettingContainerHolder {
    @Override
    public final String getSettingValue() {
        return modelRuntime.getStringDef(GraphQLStringDefUtil.A00(), "GraphQLAutoXpostToIGSetting", -1968233732);
    }

    @Override
    public final SettingHolder getSettingModel() {
        // Returns null when the child node is absent, and builds a new SettingModel on each call.
        ElementNode node = modelRuntime.getNode(488938826);
        if (node != null) {
            return new SettingModel(node);
        }
        return null;
    }

    public SettingContainer(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
