/*
 * Reads a device node's type string and flags integer straight from the node; the flags key is the
 * same one ThreadDetails2.getFlags reads.
 */
package app.messaging;

public final class ThreadDevice extends BaseModel2 implements ThumbPartView {

    @Override
    public String getDeviceType() {
        return node.getStringValue(-69351720);
    }

    @Override
    public int getDeviceFlags() {
        return node.getIntValue(115180);
    }

    public ThreadDevice(ElementNode parent) {
        super(parent);
    }
}
