/*
 * Wraps an element as AutoplayFlags. It reads a string-enum value using the
 * GraphQLStringDefUtil.A00() table and a type name, and reads an allowed flag as a boolean.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class AutoplaySetting extends BaseModel2
    implements AutoplayFlags {

    @Override
    public String getAutoplayEffective() {
        return tree.getStringEnum(GraphQLStringDefUtil.A00(), "GraphQLAutoplaySettingEffective", 573217652);
    }

    @Override
    public boolean isAutoplayAllowed() {
        return tree.getBoolean(-1249853396);
    }

    public AutoplaySetting(ElementNode element) {
        super(element);
    }
}
