/*
 * Sends one mailbox request per type id in TYPE_IDS, limited to either the ids the config enables
 * or the ones it does not, depending on b. dispatchRequests first builds the enabled set from
 * ConfigState. For each id whose membership equals b, it asks MailboxRequestFactory.create for a
 * parameter object. It then picks a callback class by that object's runtime type and dispatches
 * the callback on API handle 1, cancelling the future if dispatch returns false. A call with b
 * true plus one with b false covers each id in TYPE_IDS once, as long as the config does not
 * change in between.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFutureImpl;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public abstract class MailboxRequestDispatcher {

    public static final List TYPE_IDS;

    public static final void dispatchRequests(final MailboxActions mailboxActions, final FlipperConfig flipperConfig, final boolean b) {
        final ConfigState configState = flipperConfig.holder.configState;
        // Only membership is read, so insertion order does not matter.
        final LinkedHashSet set = new LinkedHashSet();
        if (configState.enabled) {
            set.add(1);
            final ValueProvider deltaEnabledProvider = configState.deltaEnabledProvider;
            // Comparing through Boolean.valueOf(true).equals treats a null or non-Boolean provider
            // value as false instead of throwing.
            if (deltaEnabledProvider != null && Boolean.valueOf(true).equals(deltaEnabledProvider.get())) {
                set.add(95);
            }
            final ValueProvider snapshotEnabledProvider = configState.snapshotEnabledProvider;
            if (snapshotEnabledProvider != null && Boolean.valueOf(true).equals(snapshotEnabledProvider.get())) {
                set.add(2);
            }
        }
        // Example: enabled config, delta provider true, snapshot provider null gives the set {1,
        // 95}. With b true, ids 1 and 95 are sent; with b false, 104, 2, 7, 16, 140 and 141 are.
        for (final Number number : (List<Number>) MailboxRequestDispatcher.TYPE_IDS) {
            final int intValue = number.intValue();
            if (b == set.contains(intValue)) {
                final MailboxRequestFactory create = MailboxRequestFactory.create(flipperConfig, intValue);
                // The factory yields null for example for id 7 when its list provider returns
                // null; such ids are skipped without any future being created.
                if (create == null) {
                    continue;
                }
                final MailboxApiHandle handle;
                final MailboxFutureImpl mailboxFutureImpl;
                final MailboxCallback callback;
                if (create instanceof FloatStringParams) {
                    final FloatStringParams floatStringParams = (FloatStringParams)create;
                    final Float density = floatStringParams.density;
                    final String locale = floatStringParams.locale;
                    handle = mailboxActions.mMailboxApiHandleMetaProvider.getApiHandle(1);
                    mailboxFutureImpl = new MailboxFutureImpl(handle);
                    callback = new FloatStringCallback(mailboxActions, mailboxFutureImpl, density, locale, 0);
                }
                else if (create instanceof StringListParams) {
                    final List items = ((StringListParams)create).items;
                    handle = mailboxActions.mMailboxApiHandleMetaProvider.getApiHandle(1);
                    mailboxFutureImpl = new MailboxFutureImpl(handle);
                    callback = new StringListCallback(0, mailboxFutureImpl, mailboxActions, items);
                }
                else if (create instanceof SettingsParams) {
                    final SettingsParams settingsParams = (SettingsParams)create;
                    final Integer batchSize = settingsParams.batchSize;
                    final Integer maxRetries = settingsParams.maxRetries;
                    final Integer timeoutMs = settingsParams.timeoutMs;
                    final Integer retryDelayMs = settingsParams.retryDelayMs;
                    final Float ratio = settingsParams.ratio;
                    final Integer pageSize = settingsParams.pageSize;
                    final Integer pageCount = settingsParams.pageCount;
                    final String s = settingsParams.locale;
                    final String gifMimeType = settingsParams.gifMimeType;
                    final String docId = settingsParams.docId;
                    // A fixed 0 fills the Integer slot that SettingsCallback takes between
                    // pageCount and the locale, since SettingsParams supplies no value for it.
                    final Integer zero = 0;
                    final String featureDocId = settingsParams.featureDocId;
                    final String variables = settingsParams.variables;
                    final Map extras = settingsParams.extras;
                    final String notes = settingsParams.notes;
                    final Boolean flagA = settingsParams.flagA;
                    final Boolean flagB = settingsParams.flagB;
                    final Boolean flagC = settingsParams.flagC;
                    handle = mailboxActions.mMailboxApiHandleMetaProvider.getApiHandle(1);
                    mailboxFutureImpl = new MailboxFutureImpl(handle);
                    callback = new SettingsCallback(mailboxActions, mailboxFutureImpl, flagA, flagB, flagC, batchSize, maxRetries, timeoutMs, retryDelayMs, ratio, pageSize, pageCount, zero, s, gifMimeType, docId, featureDocId, variables, notes, extras);
                }
                else if (create instanceof ContactSyncParams) {
                    final ContactSyncParams contactSyncParams = (ContactSyncParams)create;
                    final boolean syncEnabled = contactSyncParams.syncEnabled;
                    final String docId2 = contactSyncParams.docId;
                    final String variables2 = contactSyncParams.variables;
                    final Map features = contactSyncParams.features;
                    final String inboxDocId = contactSyncParams.inboxDocId;
                    final Boolean flagA2 = contactSyncParams.flagA;
                    final Boolean flagB2 = contactSyncParams.flagB;
                    final Boolean flagC2 = contactSyncParams.flagC;
                    handle = mailboxActions.mMailboxApiHandleMetaProvider.getApiHandle(1);
                    mailboxFutureImpl = new MailboxFutureImpl(handle);
                    callback = new ContactSyncCallback(mailboxActions, mailboxFutureImpl, flagA2, flagB2, flagC2, docId2, variables2, inboxDocId, features, syncEnabled);
                }
                else if (create instanceof RangeParams) {
                    final RangeParams rangeParams = (RangeParams)create;
                    final Integer start = rangeParams.start;
                    final Integer end = rangeParams.end;
                    handle = mailboxActions.mMailboxApiHandleMetaProvider.getApiHandle(1);
                    mailboxFutureImpl = new MailboxFutureImpl(handle);
                    // End is passed before start in RangeCallback's argument list.
                    callback = new RangeCallback(0, mailboxActions, end, start, mailboxFutureImpl);
                }
                else if (create instanceof SettingsRequestParams) {
                    final SettingsRequestParams settingsRequestParams = (SettingsRequestParams)create;
                    final Integer batchSize2 = settingsRequestParams.batchSize;
                    final Integer maxRetries2 = settingsRequestParams.maxRetries;
                    final Integer timeoutMs2 = settingsRequestParams.timeoutMs;
                    final Integer retryDelayMs2 = settingsRequestParams.retryDelayMs;
                    final Float ratio2 = settingsRequestParams.ratio;
                    final Integer pageSize2 = settingsRequestParams.pageSize;
                    final Integer pageCount2 = settingsRequestParams.pageCount;
                    final String locale = settingsRequestParams.locale;
                    final String gifMimeType2 = settingsRequestParams.gifMimeType;
                    final String featureDocId2 = settingsRequestParams.featureDocId;
                    final String variables3 = settingsRequestParams.variables;
                    final Map extras2 = settingsRequestParams.extras;
                    final String notes2 = settingsRequestParams.notes;
                    handle = mailboxActions.mMailboxApiHandleMetaProvider.getApiHandle(1);
                    mailboxFutureImpl = new MailboxFutureImpl(handle);
                    // Unlike SettingsCallback, this gets no docId and none of the three flags,
                    // matching what the factory copies for id 104.
                    callback = new SettingsRequestCallback(mailboxActions, mailboxFutureImpl, batchSize2, maxRetries2, timeoutMs2, retryDelayMs2, ratio2, pageSize2, pageCount2, locale, gifMimeType2, featureDocId2, variables3, notes2, extras2);
                }
                else if (create instanceof StringParamsAlt) {
                    // Checked before the fallback below, so these params get the trailing 1 while
                    // StringParams get 0.
                    final String locale = ((StringParamsAlt)create).locale;
                    handle = mailboxActions.mMailboxApiHandleMetaProvider.getApiHandle(1);
                    mailboxFutureImpl = new MailboxFutureImpl(handle);
                    callback = new StringCallback(mailboxActions, mailboxFutureImpl, locale, 1);
                }
                else {
                    // Anything not matched above is cast to StringParams; among the factory's
                    // products that is id 140, and any other type would throw ClassCastException
                    // here.
                    final String locale = ((StringParams)create).locale;
                    handle = mailboxActions.mMailboxApiHandleMetaProvider.getApiHandle(1);
                    mailboxFutureImpl = new MailboxFutureImpl(handle);
                    callback = new StringCallback(mailboxActions, mailboxFutureImpl, locale, 0);
                }
                // Every branch uses handle index 1, while MailboxActions' own methods use index 0
                // or 2 or the RuntimeHelpers handle.
                if (handle.dispatch(callback)) {
                    continue;
                }
                mailboxFutureImpl.cancel(false);
            }
        }
    }

    static {
        // Also the send order. Only 1, 95 and 2 can ever be in the enabled set, so with b true no
        // other id is sent.
        TYPE_IDS = Arrays.asList(1, 104, 95, 2, 7, 16, 140, 141);
    }
}
