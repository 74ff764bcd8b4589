/*
 * Message metadata provider that yields EmptyMessageMetadata.INSTANCE only when the thread
 * metadata's A03 check passes, and null otherwise; it uses DefaultComposerFactory and sets no max
 * count.
 */
package app.messaging;

import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata;

public final class NoOpStickerPolicy implements MessageMetadataProvider
{
    public static final NoOpStickerPolicy INSTANCE = new NoOpStickerPolicy(0);
    public static final ComposerFactory DEFAULT_PROVIDER = DefaultComposerFactory.INSTANCE;

    public NoOpStickerPolicy()
    {
    }

    public NoOpStickerPolicy(int i)
    {
    }

    @Override
    public MessageMetadata3 provide(CqlRowSource rowSource, IndexedItemList rows, RowConfig rowType, StringListProvider stringListProvider, MessageContext uiProps, LayoutParams layoutParams, Extras extras, int index)
    {
        Preconditions2.checkNotNullArg(extras, 0x6);
        ThreadMetadata threadMetadata = extras.threadMetadata;
        // A missing threadMetadata falls to null just like a failed A03 check; all other arguments
        // are ignored.
        if (threadMetadata != null && threadMetadata.A03()) {
            return EmptyMessageMetadata.INSTANCE;
        }
        return null;
    }

    @Override
    public ComposerFactory getKey()
    {
        return DEFAULT_PROVIDER;
    }

    @Override
    public Integer getRequiredCapability()
    {
        return null;
    }
}
