/*
 * Reads autoplay settings from tree data. The effective setting is turned into its enum string
 * through the shared string-def utility under the GraphQLAutoplaySettingEffective type name, and
 * the enabled flag is a plain boolean field.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class AutoplaySettings extends GraphQLTreeNode implements AutoplaySettingsSpec {
    @Override // app.messaging.AutoplaySettingsSpec
    public final String getAutoplaySettingEffective() {
        return MessengerUtils.getEnumString(GraphQLStringDefUtil.getInstance(), this, "GraphQLAutoplaySettingEffective", 573217652);
    }

    @Override // app.messaging.AutoplaySettingsSpec
    public final boolean isEnabled() {
        return getBooleanValue(-1249853396);
    }

    public AutoplaySettings(int i, int[] iArr) {
        super(i, iArr);
    }
}
