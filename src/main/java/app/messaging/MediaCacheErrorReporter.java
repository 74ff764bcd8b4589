/*
 * Turns a media cache error callback into a categorized error report, sends it to an error
 * reporter and appends it to a debug log. The integer code picks the category suffix, and the
 * class name plus message form the detail. Invalid-entry read failures also emit a sampled event
 * through a shared, lazily created logger holder.
 */
package app.messaging;

import com.facebook.common.stringformat.StringFormatUtil;

public final class MediaCacheErrorReporter implements CacheErrorListener {
    public final InstanceProvider errorReporter = new ComponentLocator(131134);
    public final InstanceProvider debugLog = new ComponentLocator(132680);
    public final InstanceProvider diskCacheHolder = new ComponentLocator(66382);

    @Override
    public void reportError(Class cls, Integer num, String str, Throwable th) {
        String str2;
        ErrorBuilder builder;
        // Codes without a case, such as 4 or 11, become OTHER; code 8 gives the category
        // MEDIACACHE_ERROR_WRITE_RENAME_FILE_TEMPFILE_PARENT_NOT_FOUND. A null num throws
        // NullPointerException on unboxing.
        switch (num.intValue()) {
            case 3:
                str2 = "READ_INVALID_ENTRY";
                break;
            case 5:
                str2 = "WRITE_CREATE_TEMPFILE";
                break;
            case 6:
                str2 = "WRITE_UPDATE_FILE_NOT_FOUND";
                break;
            case 7:
                str2 = "WRITE_RENAME_FILE_TEMPFILE_NOT_FOUND";
                break;
            case 8:
                str2 = "WRITE_RENAME_FILE_TEMPFILE_PARENT_NOT_FOUND";
                break;
            case 9:
                str2 = "WRITE_RENAME_FILE_OTHER";
                break;
            case 10:
                str2 = "WRITE_CREATE_DIR";
                break;
            case 13:
                str2 = "DELETE_FILE";
                break;
            case 14:
                str2 = "EVICTION";
                break;
            case 15:
                str2 = "GENERIC_IO";
                break;
            default:
                str2 = "OTHER";
                break;
        }
        builder = ErrorInfo3.create(StringHelpers.concatStrings("MEDIACACHE_ERROR_", str2), StringHelpers.concatThreeStrings(cls.getName(), ":", str));
        if (th != null) {
            builder.cause = th;
        }
        ErrorInfo3 errorReport = new ErrorInfo3(builder);
        CoroutineUtils.asReporter(this.errorReporter).report(errorReport);
        ((CacheDebugLogWriter) this.debugLog.get()).writer.write(StringFormatUtil.formatStrLocaleSafe("%s %s %s", errorReport.category, errorReport.detail.get(), errorReport.message));
        AppContext.reset();
        LoggerServiceHolder serviceHolder = (LoggerServiceHolder) this.diskCacheHolder.get();
        // == compares Integer references, so this holds only when num is the very object in
        // LazyMode.INVALID_ENTRY_CODE, and cls must be exactly CacheReadException, not a subclass.
        if ((num == LazyMode.INVALID_ENTRY_CODE) && (cls == CacheReadException.class)) {
            AppContextHolder appContextHolder = serviceHolder.service;
            if (SharedEventLoggerHolder.instance == null) {
                synchronized (SharedEventLoggerHolder.class) {
                    // Checked again under the class lock so concurrent first callers create at
                    // most one holder.
                    if (SharedEventLoggerHolder.instance == null) {
                        SharedEventLoggerHolder.instance = new SharedEventLoggerHolder(appContextHolder);
                    }
                }
            }
            QuickEvent event = ((MarkerHolder) SharedEventLoggerHolder.instance).logger.createEvent("disk_storage_cache_read_invalid_entry_event");
            // Only sampled events get the message and are flushed.
            if (event.isSampled()) {
                event.putString("message", str);
                event.flush();
            }
        }
    }
}
