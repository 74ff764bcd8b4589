/*
 * Static helpers that keep no state of their own. They cover null-tolerant hashing and selection,
 * byte writes and reads over long[] arrays, StringBuilder fragments for toString-style text,
 * analytics and trace helpers that fill an event or open a section, FlatBuffer-style offset
 * resolution and JSON field reads. The byte helpers share one addressing scheme: byte index k
 * lives in long k >> 3 at bit (k & 7) * 8, so byte 0 is the lowest byte of long 0. Some analytics
 * helpers call log() themselves and others only add fields, so callers must check which kind they
 * hold before adding more data.
 */
package app.messaging;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.LruCache;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.contacts.ranking.logging.RankingLoggingItem;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mcf.MsysError;
import com.facebook.msys.mci.Execution;
import com.facebook.msys.mci.TaskTracker;
import com.facebook.proxygen.HTTPRequestError;
import com.facebook.quicklog.reliability.UserFlowLoggerImpl;
import com.facebook.ui.emoji.model.EmojiSet;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;
import com.google.gson.JsonArray;

import dalvik.annotation.optimization.NeverInline;

import java.io.IOException;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MiscUtils {
    /**
     * Widens n + 1 to long and shifts it left by 28 bits. It mixes that with a fixed seed through
     * HashMixer.mix, keeps the bits from position 20 upward, truncates to int and then subtracts
     * 1. The + 1 is done in int arithmetic, before widening.
     */
    public static int mixIndex(int n) {
        return (int)(HashMixer.mix((long)(n + 1) << 0x1C, 193428131138340668L) >>> 0x14) - 1;
    }

    /**
     * Adds the raw IEEE bit pattern and then multiplies by 31, so 0.0f and -0.0f feed different
     * bits. Every NaN feeds the one canonical pattern that floatToIntBits returns, and results
     * wrap on int overflow.
     */
    public static int combineFloatHash(int acc, float value) {
        return (acc + Float.floatToIntBits(value)) * 0x1F;
    }

    /**
     * Returns newValue only when flag is exactly 0; any other flag, positive or negative, yields
     * 0.
     */
    public static int selectIfZero(int newValue, int flag) {
        return flag != 0 ? 0 : newValue;
    }

    /**
     * Returns 0 as soon as any bit of mask is set in flags; for example, flags 0b0110 gives 0 with
     * mask 0b0010 and newValue with mask 0b1000.
     */
    public static int selectIfNotMasked(int flags, int mask, int newValue) {
        return (flags & mask) != 0 ? 0 : newValue;
    }

    public static int getJsonArraySize(JsonArray array) {
        return array.size();
    }

    /**
     * -1 marks a missing constant so it cannot be confused with the first constant, whose ordinal
     * is 0.
     */
    public static int ordinalOrMinusOne(Enum e) {
        if (e == null) return -1;
        return e.ordinal();
    }

    public static int hashCodeOrZero(Object s) {
        if (s == null) return 0;
        return s.hashCode();
    }

    @NeverInline
    public static int safeHashCode(String s) {
        if (s != null) return s.hashCode();
        return 0;
    }

    // Reads 8 bytes starting at the given byte index, spanning two longs.
    public static long readBitsFromLongArray(long[] timestamp, int bitOffset) {
        // bitOffset is a byte index: for 10 the read starts in long 1 at bit 16. It takes the
        // upper 48 bits of long 1 as the low part and the lower 16 bits of long 2 as the high
        // part.
        int i = bitOffset >> 3;
        int shift = (bitOffset & 7) << 3;
        long low = timestamp[i] >>> shift;
        // Java masks long shift counts to six bits, so when shift is 0 a shift by 64 would return
        // timestamp[i + 1] unchanged. -(long)shift >> 63 is all ones for a non-zero shift and 0
        // otherwise, which drops that word. timestamp[i + 1] is still read, so index i + 1 must
        // exist even for an aligned offset.
        long high = timestamp[i + 1] << (0x40 - shift) & -(long)shift >> 63;
        return low | high;
    }

    // Sets the top byte of the previous long to 0xFF and copies the first long into the given slot.
    public static long writeTagByte(long[] timestamp, int startIdx) {
        // startIdx must be at least 1. When startIdx is 1 the tag lands in long 0 before that long
        // is copied, so the copy carries the 0xFF byte.
        long current = timestamp[startIdx - 1];
        timestamp[startIdx - 1] = (current & 0x00FFFFFFFFFFFFFFL) | 0xFF00000000000000L;
        timestamp[startIdx] = timestamp[0];
        // The returned constant is the same mask that cleared the top byte above.
        return 0x00FFFFFFFFFFFFFFL;
    }

    @NeverInline
    public static Intent createViewIntent(String url) {
        LruCache cache = UriParser.uriCache;
        // Wraps the parsed URI in an ACTION_VIEW intent with no component set, so the system
        // resolves which activity handles it.
        Uri uri = Uri.parse(url);
        return new Intent("android.intent.action.VIEW", uri);
    }

    public static Resources getFragmentResources(Fragment fragment) {
        // requireContext() throws IllegalStateException when the fragment is not attached to a
        // context.
        return fragment.requireContext().getResources();
    }

    public static View castToView(Object src, Object obj) {
        Preconditions.checkNotNullObject(src);
        // The cast throws ClassCastException for a non-View object, while a null obj passes the
        // cast and is only caught by the later check on v.
        View v = (View)obj;
        Preconditions.checkNotNullValue(src);
        Preconditions.checkNotNullObject(v);
        return v;
    }

    public static MsysError createFileManagerInitError() {
        return new MsysError("FileManagerInitializationError", 0x0, null);
    }

    public static PrefsEditor2 editPreferences(PrefsStore prefs) {
        return ((PrefsStore.getPreferences(prefs)).edit());
    }

    public static HTTPRequestError.ProxygenError createProxygenError(String message, int errorCode) {
        return new HTTPRequestError.ProxygenError(message, errorCode);
    }

    public static String logGestureTiming(AnalyticsEvent3 analyticsEvent, GesturePattern gesturePattern, Double timeSpan, float x, float y) {
        analyticsEvent.event.putDouble("gesture_to_nav_time_span", timeSpan);
        Double d = (double)x;
        analyticsEvent.event.putDouble("gesture_coordinate_x", d);
        d = (double)y;
        analyticsEvent.event.putDouble("gesture_coordinate_y", d);

        // The result is the gesture's name, not anything from the event. A null pattern returns
        // null after all three fields have already been written.
        if (gesturePattern != null) {
            return gesturePattern.getName();
        }
        return null;
    }

    public static String getStringAt(JsonArray array, int idx) {
        String str = array.get(idx).getAsString();
        Preconditions.checkNotNull(str);
        return str;
    }

    @NeverInline
    public static String appendPair(String prefix, String suffix, StringBuilder sb) {
        // Mutates sb as well as returning its text, so reusing the builder repeats the fragment.
        // For example, a builder holding "Item(id=" with prefix "7, name=" and suffix "x" yields
        // "Item(id=7, name=x)".
        sb.append(prefix);
        sb.append(suffix);
        sb.append(")");
        return sb.toString();
    }

    public static String closeParen(StringBuilder sb) {
        sb.append(')');
        return sb.toString();
    }

    public static String formatMacAddress(byte[] bytes, String separator) {
        // Each byte is masked with 0xFF before shifting so that negative bytes do not sign-extend.
        // Bytes 0x0A and 0x01 give 0x0A01, printed as "a01" because toHexString drops leading
        // zeros and uses lower case.
        int hi1 = (bytes[0] & 0xFF) << 8 | (bytes[1] & 0xFF);
        String s1 = Integer.toHexString(hi1);

        int hi2 = (bytes[2] & 0xFF) << 8 | (bytes[3] & 0xFF);
        String s2 = Integer.toHexString(hi2);

        // Only bytes 0 to 3 are read, so the array needs at least four; the separator and both hex
        // groups are joined by Strings2.concatFourStrings.
        return Strings2.concatFourStrings(separator, s1, ":", s2);
    }

    public static void writeUtf8ContinuationByte(int value, byte[] buffer, int offset) {
        // Keeps the low six bits and sets the 10 prefix of a UTF-8 continuation byte; value 0xE9
        // gives 0x29 | 0x80 = 0xA9.
        buffer[offset] = (byte)((value & 0x3F) | 0x80);
    }

    // Sets the byte at the given index to 0xFF.
    public static void fillByteWithOnes(int bitOffset, long[] timestamp) {
        // bitOffset is a byte index, as in readBitsFromLongArray: index 9 targets bits 8 to 15 of
        // long 1.
        int reg = bitOffset >> 3;
        long current = timestamp[reg];
        long mask = 0xFFL;
        long shifted = mask << ((bitOffset & 7) << 3);
        timestamp[reg] = (current & (~shifted)) | shifted;
    }

    public static void translateMatrixRounded(Matrix matrix, float x, float y) {
        // Adds 0.5 and truncates, so 2.4 becomes 2 and 2.5 becomes 3. Truncation goes toward zero,
        // so -1.7 becomes -1.
        matrix.postTranslate((float)(int)(x + 0.5f), (float)(int)(y + 0.5f));
    }

    public static void resetViewTransform(View v) {
        // Restores alpha and translation only; scale, rotation and pivot keep their current
        // values.
        v.setAlpha(1.0f);
        v.setTranslationX(0.0f);
        v.setTranslationY(0.0f);
    }

    /** Tags the event with the surface it was logged from. */
    public static void setSurface(AnalyticsEvent2 analyticsEvent, String surface) {
        analyticsEvent.addString("surface", surface);
    }

    @NeverInline
    public static void logPageEvent(AnalyticsEvent2 analyticsEvent, LogParams2 params, Object userSession) {
        // userSession must be an FbUserSessionImpl whose userId is decimal. Otherwise the cast or
        // Long.parseLong throws after event_data is already put, and log() is never reached.
        analyticsEvent.putParams(params, "event_data");
        analyticsEvent.putLong("page_id", Long.parseLong(((FbUserSessionImpl)userSession).userId));
        analyticsEvent.log();
    }

    public static void logRankingItem(AnalyticsEvent2 analyticsEvent, RankingLoggingItem rankingItem) {
        // Adds nothing when the item or its request id is null, and never calls log(), so the
        // caller still has to log the event.
        if (rankingItem != null) {
            String requestId = rankingItem.requestId;
            if (requestId != null) {
                LogParams2 params = new SimpleLogParams(0x0);
                params.putString("request_id", requestId);
                params.putDouble("final_score", (double)rankingItem.finalScore);
                analyticsEvent.putParams(params, "mnet_request");
            }
        }
    }

    @NeverInline
    public static void logEntryPoint(AnalyticsEvent2 analyticsEvent, EntryPointInfo entryPoint, int flag) {
        // Both a non-zero flag and the event's sampling are required; if either is missing, the
        // event is left untouched and not logged.
        if (flag != 0) {
            if (analyticsEvent.isSampled()) {
                analyticsEvent.putString("entry_point", entryPoint.entryPoint);
                analyticsEvent.putString("page_id", entryPoint.pageId);
                analyticsEvent.putData("extra_data", null);
                analyticsEvent.log();
            }
        }
    }

    public static void logUserSessionIds(AnalyticsEvent2 analyticsEvent, Object userSession) {
        long pageId;
        long adminId;
        // page_id is put before currentUserId is parsed, so a non-numeric currentUserId throws
        // with page_id already on the event. Nothing here calls log().
        pageId = Long.parseLong(((FbUserSessionImpl)userSession).userId);
        analyticsEvent.putLong("page_id", pageId);
        adminId = Long.parseLong(((FbUserSessionImpl)userSession).currentUserId);
        analyticsEvent.putLong("admin_id", adminId);
    }

    public static void putStringOfInt(StringConfig config, String key, int value) {
        // The int becomes decimal text, 42 into "42", and is handed with key to StringConfig.put.
        String str = String.valueOf(value);
        StringConfig.put(config, str, key);
    }

    public static void dispatchTabOnClick(TraceSession3 traceSession) {
        // Each dispatch helper opens a section named after the tab button spec and the callback
        // and closes it at once, so only the entry is marked.
        traceSession.beginSection("messaging.navigation.home.tabs.tabtoolbarbutton.TabToolbarButtonInterfaceSpec", "onClick");
        traceSession.endSection();
    }

    public static void dispatchTabOnVisible(TraceSession3 traceSession) {
        traceSession.beginSection("messaging.navigation.home.tabs.tabtoolbarbutton.TabToolbarButtonInterfaceSpec", "onVisible");
        traceSession.endSection();
    }

    public static void dispatchTabOnInvisible(TraceSession3 traceSession) {
        traceSession.beginSection("messaging.navigation.home.tabs.tabtoolbarbutton.TabToolbarButtonInterfaceSpec", "onInvisible");
        traceSession.endSection();
    }

    public static void dispatchTabOnLongClick(TraceSession3 traceSession) {
        traceSession.beginSection("messaging.navigation.home.tabs.tabtoolbarbutton.TabToolbarButtonInterfaceSpec", "onLongClick");
        traceSession.endSection();
    }

    public static void dispatchTabOnTouchDown(TraceSession3 traceSession) {
        traceSession.beginSection("messaging.navigation.home.tabs.tabtoolbarbutton.TabToolbarButtonInterfaceSpec", "onTouchDown");
        traceSession.endSection();
    }

    public static void requestTabToolbarModel(TraceSession3 traceSession) {
        // Unlike the dispatch helpers, this leaves the section open, so the caller must call
        // endSection() itself.
        traceSession.beginSection("messaging.navigation.home.tabs.tabtoolbarbutton.TabToolbarButtonInterfaceSpec", "getTabToolbarButtonModel");
    }

    public static void executeOnMainContext(MainThreadTask task) {
        Execution.executeOnMainContext(task, 0x0, 0x0, true);
    }

    public static void removeFlow(UserFlowLoggerImpl loggerImpl, long instanceKey) {
        // Drops the key from all three per-flow collections together, so none of them keeps an
        // entry the others lack.
        loggerImpl._ongoingFlows.remove(instanceKey);
        loggerImpl.ongoingBgCancellableFlows.remove(instanceKey);
        loggerImpl.flowMetadata.remove(instanceKey);
    }

    public static void storeEmojiMetadata(EmojiSheet sheet, Object[] src, Object[] dest, int index) {
        // Arrays.asList is a view backed by src, and unmodifiableList only blocks writes through
        // the list, so later writes into src still show in the stored metadata.
        List list = Collections.unmodifiableList(Arrays.asList(src));

        dest[index] = new EmojiSet.Metadata(sheet, list);
    }

    public static void setProfilePicUrl(UserBuilder userBuilder, TitleProvider titleProvider, String url) {
        // A null or empty URL leaves the builder untouched, keeping any earlier picSquare.
        if (url == null) return;
        if (url.length() == 0) return;

        ConfigHolder8 configHolder8 = (ConfigHolder8)ServiceLocator4.getInstance(titleProvider, 0x141A6);

        Number pixelWidth = configHolder8.getImageSizeSpec().getPixelWidth();
        Preconditions.checkNotNull(pixelWidth);

        int width = pixelWidth.intValue();
        // Only one size is recorded: the configured pixel width paired with the URL; the other two
        // PicSquare slots stay null.
        PicSquareUrlWithSize picSquare = new PicSquareUrlWithSize(width, url);
        userBuilder.picSquare = new PicSquare(picSquare, null, null);
    }

    public static void deriveIndirectTable(FlatTable table, FlatTable sourceTable, int tableOffset) {
        // Resolves a relative reference: the int stored at table.position + tableOffset is added
        // to that same position. For example, position 100, offset 8 and a stored 24 place
        // sourceTable at 132. getInt follows the buffer's current byte order.
        int offs = table.position;
        int pos = offs + tableOffset;
        ByteBuffer buf = table.buffer;
        int indexOffset = buf.getInt(pos);
        int finalOffset = pos + indexOffset;

        // sourceTable is pointed at the same buffer object, so both tables read the same bytes.
        sourceTable.position = finalOffset;
        sourceTable.buffer = buf;
    }

    public static void initFlatBufferRef(FlatTable sourceTable, ByteBuffer buf, int tableOffset, int fieldOffset) {
        // Same resolution from raw offsets: tableOffset 40, fieldOffset 4 and a stored 16 give
        // position 60.
        int offs = tableOffset + fieldOffset;
        int indexOffset = buf.getInt(offs);
        int finalOffset = offs + indexOffset;

        sourceTable.position = finalOffset;
        sourceTable.buffer = buf;
    }

    public static void writeLineWithLong(Writer writer, String label, int hi, int lo) throws IOException {
        // The two ints are combined by the native TaskTracker call. The label, that long and a
        // newline are then written as one string, and any IOException from the writer propagates.
        long l = TaskTracker.nativeGetLong(hi, lo);
        String str = Strings2.concatStringLong(label, l);
        String entry = Strings2.concatStrings(str, "\n");
        writer.write(entry);
    }

    public static void requireNonNulls(Object param1, Object param2, Object param3, Object param4, Object param5) {
        Preconditions.checkNotNullReceiver(param1);
        Preconditions.checkParameterNotNull(param2, 16);
        Preconditions.checkParameterNotNull(param3, 17);
        Preconditions.checkParameterNotNull(param4, 18);
        Preconditions.checkParameterNotNull(param5, 19);
    }

    public static void appendFormatted(String format, StringBuilder sb, int value) {
        String formatted = Strings2.concatStringInt(format, value);
        sb.append(formatted);
    }

    public static void appendDebugState(String module, StringBuilder sb, int loggerId, boolean add, boolean report) {
        // Values do not follow the parameter order: add goes after isActive, module after oncall,
        // report after forwardToDebugLogs and loggerId after minLogLevel.
        sb.append(", isActive=");
        sb.append(add);
        sb.append(", oncall=");
        sb.append(module);
        sb.append(", forwardToDebugLogs=");
        sb.append(report);
        sb.append(", minLogLevel=");
        sb.append(loggerId);
        // Ends on the bugReportFilename label with no value, so the caller must append the file
        // name next. The leading comma means earlier fields must already be in sb.
        sb.append(", bugReportFilename=");
    }

    public static void appendEscaped(String input, StringBuilder sb, boolean includeSeparator) {
        String escaped = Strings2.concatStringBoolean(input, includeSeparator);
        sb.append(escaped);
    }

    public static void decodeUtf8(ByteBuffer buffer) {
        Preconditions.checkNotNullValue(buffer);
        // array() exposes the whole backing array, so position and limit are ignored; a read-only
        // or direct buffer makes array() throw.
        byte[] src = buffer.array();
        Preconditions.checkNotNull(src);
        Charset charset = CharsetConstants.DEFAULT_CHARSET;
        new String(src, charset);
    }

    @NeverInline
    public static void validateHorizonCredentials(JSONObject json) throws JSONException {
        // Each credential key is read through JsonFields.readString and its value discarded; only
        // app_id is checked further.
        JsonFields.readString("horizon_id", json);
        JsonFields.readString("horizon_token", json);
        JsonFields.readString("frl_account_id", json);
        JsonFields.readString("frl_access_token", json);
        String id = JsonFields.readString("app_id", json);
        if (id != null) {
            // A non-null app_id must be a base-10 long, or NumberFormatException escapes; a null
            // one is skipped.
            Long.parseLong(id, 10);
        }
    }

    @NeverInline
    public static void validateAdminCredentials(JSONObject json) throws JSONException {
        // Reads seven session fields in order and keeps none of them; a JSONException from any
        // read stops the method before the later fields.
        JsonFields.readString("admin_id", json);
        JsonFields.readString("admin_token", json);
        JsonFields.readString("session_cookies_string", json);
        JsonFields.readString("session_secret", json);
        JsonFields.readString("session_key", json);
        JsonFields.readString("username", json);
        JsonFields.readString("analytics_claim", json);
    }

    // Sets the byte at the given index to 0xFE and stores the long in a second slot derived from the mask.
    public static void writeByteToLongArray(long[] timestamp, int index, int offset) {
        // index is a byte index: 10 targets bits 16 to 23 of long 1.
        int shifted = index >> 3;
        int bitPos = (index & 7) << 3;
        long b = timestamp[shifted];
        long written = b & ~(0xFFL << bitPos) | 0xFEL << bitPos;

        // Precedence groups this as (((index - 7) & offset) + (offset & 7)) >> 3. With offset 15,
        // index 10 gives (3 + 7) >> 3 = 1, the same long. Index 2 gives (11 + 7) >> 3 = 2, so long
        // 2 receives the updated value of long 0.
        int idx2 = (index - 7 & offset) + (offset & 7) >> 3;
        // When both slots are equal, the same value is simply stored twice.
        timestamp[shifted] = written;
        timestamp[idx2] = written;
    }

    public static boolean boolIfMasked(int flags, int mask, boolean newVal) {
        // Boolean form of selectIfNotMasked: false whenever any masked bit is set.
        return (flags & mask) != 0 ? false : newVal;
    }

    public static boolean boolIfZero(int flag, boolean newVal) {
        // Boolean form of selectIfZero: false for any non-zero flag.
        return flag != 0 ? false : newVal;
    }

    public static boolean isFeatureDisabled(Object obj) {
        // obj is only checked for null. The result negates a MobileConfig boolean, so the feature
        // counts as disabled when that flag is false.
        Preconditions.checkNotNullValue(obj);
        return !((MobileConfigUnsafeContext)MobileConfigProvider.getConfig()).getBoolean(2342153470188520077L);
    }

    /** The text without its leading and trailing whitespace, or null when nothing is left. */
    public static String trimToNull(String text) {
        // text.trim() throws NullPointerException for a null text, unlike the null-tolerant hash
        // helpers.
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** A null value hashes to 0. */
    public static int hashOrZero(Object value) { return value != null ? value.hashCode() : 0; }
    /**
     * Same null rule as hashOrZero, narrowed to String, as are the next helper and
     * stringHashOrZero.
     */
    public static int nullableStringHash(String value) { return value != null ? value.hashCode() : 0; }
    public static int nullableHash(String value) { return value != null ? value.hashCode() : 0; }
    /**
     * No null guard: a null value throws NullPointerException.
     */
    public static int hash(String value) { return value.hashCode(); }

    /**
     * A null value is appended as the text "null" by string concatenation.
     */
    public static String concatPrefix(Object value, String prefix) { return prefix + value; }
    /**
     * Parameters arrive suffix first, but text is placed before suffix.
     */
    public static String concatSuffix(String suffix, String text) { return text + suffix; }
    public static boolean notEqual(int first, int second) { return first != second; }

    public static int stringHashOrZero(String value) { return value != null ? value.hashCode() : 0; }
    public static String getString(android.content.res.Resources resources, int resId) { return resources.getString(resId); }
    public static String keyToString(com.facebook.messaging.model.threadkey.ThreadKey threadKey) { return threadKey.toString(); }
    /**
     * An empty list gives -1.
     */
    public static int lastIndex(List list) { return list.size() - 1; }
    /**
     * value is boxed to Boolean for the Function1 call.
     */
    public static void invokeWithBoolean(boolean value, kotlin.jvm.functions.Function1 listener) { listener.invoke(value); }

    /** The builder with the last field and the closing parenthesis appended, as text. */
    public static String appendField(String prefix, String value, StringBuilder sb) {
        return appendPair(prefix, value, sb);
    }

    /**
     * Like appendField, this goes through appendPair, so sb is mutated as well as returned.
     */
    public static String appendAndClose(String prefix, String value, StringBuilder sb) {
        return appendPair(prefix, value, sb);
    }

    public static String appendStringAndClose(String prefix, String value, StringBuilder sb) {
        return appendPair(prefix, value, sb);
    }
}
