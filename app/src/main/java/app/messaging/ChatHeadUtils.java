/*
 * The functions of ChatHeadUtils.kt that Java callers name as ChatHeadUtils, written in Java while
 * the .kt waits for the types it names; each does what its function in the .kt does.
 */
package app.messaging;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillValue;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class ChatHeadUtils {
    private ChatHeadUtils() {
    }

    public static ComponentLocator createDefaultSpec() {
        return new ComponentLocator(3);
    }

    public static ComponentLocator createLargeSpec() {
        return new ComponentLocator(16409);
    }

    /** Throws NumberFormatException on blank, non-numeric or out-of-range text. */
    public static int parseInteger(String text) {
        return Integer.parseInt(text);
    }

    /** getTextValue throws IllegalStateException when the value is not text. */
    public static String getAutofillText(AutofillValue value) {
        return value.getTextValue().toString();
    }

    public static String getSparseValueString(SparseArray array, int index) {
        return array.get(index).toString();
    }

    /** requireActivity throws IllegalStateException if the fragment is detached. */
    public static void triggerBackPress(Fragment fragment) {
        fragment.requireActivity().onBackPressed();
    }

    public static long getThreadKeyDelay(ThreadKey key) {
        return key.isAdvancedCryptoOneToOneType() ? 15L : 0L;
    }

    public static boolean isDefaultFlagEnabled() {
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getContext())
                .getBoolean(36318526922831057L);
    }

    public static void appendMessageId(StringBuilder builder, String messageId) {
        builder.append(", messageId=");
        builder.append(messageId);
    }

    /**
     * attachToRoot is false, so the group only supplies layout params and the caller adds the
     * view.
     */
    public static View inflateView(LayoutInflater inflater, ViewGroup group, int id) {
        return inflater.inflate(id, group, false);
    }

    /** The proto's field names verbatim, trailing underscores included, in alphabetical order. */
    public static Object[] getProtoFieldNames() {
        return new Object[]{"bitField0_", "fallbackUrl_", "height_", "previewImageDecorationType_",
                "url_", "urlExpirationTimestampMs_", "width_"};
    }
}
