/*
 * Data-source holder. Its no-argument form starts with no source and installs a StdObjectCodec
 * that points back at the holder itself.
 */
package app.messaging;

public final class CodecExceptionHolder extends BaseDataSourceHolder {
    public static final long serialVersionUID = -1;

    public CodecExceptionHolder() {
        super(null);
        super._objectCodec = new StdObjectCodec(this);
    }

    public CodecExceptionHolder(AbstractDataSource ya) {
        super(ya);
    }
}
