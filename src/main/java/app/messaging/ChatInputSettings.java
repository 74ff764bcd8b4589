/*
 * Holds the chat input's attachment and dictation item states plus an enabled flag, with value
 * equality and hashing over all three fields. The main constructor always builds both item states
 * from fixed one-feature arrays, whatever the mask says. It reads only the 8 bit of the mask,
 * which can force the flag to false. Each constructor that sets fields ends with a volatile write
 * after its field stores.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class ChatInputSettings extends DataClassSuper {
    public ImmutableList attachments;
    public ImmutableList dictation;
    public boolean enabled;

    public ChatInputSettings() {
        // 15 & 8 = 8, so the mask forces enabled to false here as well.
        this(15, false);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ChatInputSettings(int i, boolean z) {
        super(0);
        ItemStateImpl attachmentItems = ItemStates.of(new InputFeature[]{InputFeature.ATTACHMENTS});
        ItemStateImpl dictationItems = ItemStates.of(new InputFeature[]{InputFeature.DICTATE});
        // getClass() throws NullPointerException if ItemStates.of returned null, before any field
        // is assigned.
        attachmentItems.getClass();
        dictationItems.getClass();
        // Bit 8 of the defaults mask means "enabled" falls back to false.
        if ((i & 8) != 0) {
            z = false;
        }
        this.attachments = attachmentItems;
        this.dictation = dictationItems;
        this.enabled = z;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChatInputSettings) {
                ChatInputSettings chatInputSettings = (ChatInputSettings) obj;
                if (ObjectChecks.areEqual(this.attachments, chatInputSettings.attachments) && ObjectChecks.areEqual(this.dictation, chatInputSettings.dictation) && this.enabled == chatInputSettings.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return BooleanHashHelper.combineFinal(this.enabled, (HashMixer.combineHash(this.dictation, CoroutineUtils.hashOf(this.attachments)) + BooleanHashHelper.seed()) * 31);
    }

    /**
     * Assigns nothing, so all three fields keep their Java defaults of null, null and false.
     */
    public ChatInputSettings(int i) {
        super(0);
    }
}
