/*
 * Reads one image entry from an element: a kind string, a count, a display name, a string-enum
 * format, and a height and width from separate int helpers.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class ImageNode7 extends BaseModel2
    implements ImageSize3 {

    @Override
    public String getKindName2() {
        return tree.getString(102727412);
    }

    @Override
    public int getCount8() {
        return tree.getInt(-1796325715);
    }

    @Override
    public String getDisplayName5() {
        return MessengerUtils.getLastName(this);
    }

    @Override
    public String getFormat() {
        // Reads the format as a string enum, using the GraphQLStringDefUtil.A00() table, a name
        // looked up in StringTable12, and a numeric key.
        return tree.getStringEnum(GraphQLStringDefUtil.A00(), StringTable12.lookupString(48), -1268779017);
    }

    @Override
    public int getHeight() {
        return MessengerUtils.readIntSettingA(this);
    }

    @Override
    public int getWidth() {
        return MessagingUiHelpers.getSettingInt(this);
    }

    public ImageNode7(ElementNode element) {
        super(element);
    }
}
