/*
 * Reads the icon type enum from the node on every call, passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE
 * along with the key.
 */
package app.messaging;

public final class IconNode11 extends BaseModel2 implements IconModel2 {
    public IconNode11(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final IconTypeEnum getIconType() {
        return (IconTypeEnum) this.treeReader.getEnumField(1074718579,
                IconTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
