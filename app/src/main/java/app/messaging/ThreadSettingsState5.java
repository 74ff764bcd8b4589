/*
 * Immutable value holding a thread's settings: five display toggles, an editable flag, a
 * last-update time, a thread key and a thread type. equals and hashCode both cover all nine fields
 * in the same order, so equal instances hash alike. The class also implements ValueHolder24 and
 * exposes a shared static MetadataKey built from its own class.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ThreadSettingsState5 extends DataClassSuper implements ValueHolder24
{
    public static final MetadataKey LOGGER = new MetadataKey(ThreadSettingsState5.class, null);
    public final boolean showArchive;
    public final boolean showBadge;
    public final boolean showBlock;
    public final boolean showMuteToggle;
    public final boolean showNotifications;
    public final boolean isEditable;
    /**
     * Nullable: hashCode maps a null here to 0, as it does for threadKey and threadType.
     */
    public final Long lastUpdatedMs;
    public final VoiceSessionStatus threadKey;
    public final MutableStateFlow threadType;

    /**
     * Positional order differs from the field order: the three references come first, then
     * showBadge, showMuteToggle, showArchive, showBlock, showNotifications and isEditable; six
     * adjacent booleans mean a swapped argument still compiles.
     */
    public ThreadSettingsState5(VoiceSessionStatus threadKey_, Long lastUpdatedMs_, MutableStateFlow threadType_,
                                boolean showBadge_, boolean showMuteToggle_, boolean showArchive_, boolean showBlock_, boolean showNotifications_, boolean isEditable_)
    {
        super(0);
        showBadge = showBadge_;
        showMuteToggle = showMuteToggle_;
        showArchive = showArchive_;
        showBlock = showBlock_;
        showNotifications = showNotifications_;
        lastUpdatedMs = lastUpdatedMs_;
        threadKey = threadKey_;
        threadType = threadType_;
        isEditable = isEditable_;
    }

    @Override
    public boolean equals(Object other)
    {
        // Identity short-circuits to true; otherwise the booleans are compared first, then the
        // three references through Preconditions2.areEqual, and isEditable last, returning false
        // at the first mismatch.
        if (this != other) {
            if (other instanceof ThreadSettingsState5) {
                ThreadSettingsState5 o = (ThreadSettingsState5) other;
                if (showBadge == o.showBadge) {
                    if (showMuteToggle == o.showMuteToggle) {
                        if (showArchive == o.showArchive) {
                            if (showBlock == o.showBlock) {
                                if (showNotifications == o.showNotifications) {
                                    if (Preconditions2.areEqual(lastUpdatedMs, o.lastUpdatedMs)) {
                                        if (Preconditions2.areEqual(threadKey, o.threadKey)) {
                                            if (Preconditions2.areEqual(threadType, o.threadType)) {
                                                if (isEditable != o.isEditable) {
                                                    return false;
                                                }
                                                return true;
                                            }
                                            return false;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // A base-31 fold over the fields in equals order; int arithmetic wraps silently on
        // overflow.
        int result = (BooleanHashHelper.hash(showBadge) * 31
                + BooleanHashHelper.hash(showMuteToggle)) * 31
                + BooleanHashHelper.hash(showArchive);
        result = result * 31 + BooleanHashHelper.hash(showBlock);
        result = result * 31 + BooleanHashHelper.hash(showNotifications);
        Long lastUpdated = lastUpdatedMs;
        // With lastUpdatedMs, threadKey and threadType all null, the result traces to r*31^4 +
        // hash(isEditable), where r is the fold of the first five booleans.
        int resultLong = (result * 31) + (lastUpdated == null ? 0 : lastUpdated.hashCode());
        result = resultLong * 31;
        VoiceSessionStatus threadKey_ = threadKey;
        result += threadKey_ == null ? 0 : threadKey_.hashCode();
        result = result * 31;
        MutableStateFlow threadType_ = threadType;
        result = (result + (threadType_ == null ? 0 : threadType_.hashCode())) * 31;
        result += BooleanHashHelper.hash(isEditable);
        return result;
    }
}
