/*
 * Reads a contacts cursor row by row and groups rows by contact_id into AccessGrant records
 * holding phone numbers, email addresses and three name columns. Those records become
 * ContactRecord entries with per-contact, per-entry and per-record hashes, plus one combined hash,
 * all returned in a SnapshotInput. buildSection does the grouping, hashing and logging of counts
 * and timings to the EventLogger9. addContactPoint validates or E.164-formats a single phone
 * value. When the boolean flag is true, validation is loosened and every hash is left empty. clear
 * closes the cursor, which buildSection reads forward and never rewinds.
 */
package app.messaging;

import android.database.Cursor;
import android.telephony.PhoneNumberUtils;
import android.util.Patterns;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class ContactBuilder implements SectionBuilder2 {
    /**
     * Must expose deleted, contact_id, mimetype and data1 to data3 columns; buildSection's
     * getColumnIndexOrThrow calls throw if the first three are missing.
     */
    public Cursor cursor;
    /**
     * Region passed to every ContactHasher.hash call; it is checked non-empty once per contact
     * record.
     */
    public String defaultRegion;

    /**
     * Reads data1 on the cursor's current row and stores it as a BoxedIdTitle in the grant's
     * deniedPermissions set. It returns true only when a new value is added. With z, any non-empty
     * value is accepted unchanged. With no regions, the value must match Patterns.PHONE. Otherwise
     * it is replaced by its E.164 form in the first region that formats it, and false is returned
     * if no region does. contactLabels is shared with emails across all contacts, so a value seen
     * anywhere before is dropped.
     */
    private final boolean addContactPoint(AccessGrant ownershipData, LinkedHashSet linkedHashSet, Set contactLabels, boolean z) {
        String columnString = ThreadViewHelper.getColumnString(this.cursor, "data1");
        if (columnString != null && columnString.length() != 0) {
            boolean z2;
            if (z) {
                z2 = true;
            } else if (linkedHashSet.isEmpty()) {
                z2 = MessagingHelpers2.matchesPattern(columnString, Patterns.PHONE);
            } else {
                // The first region in which the number formats to E.164 is taken
                Iterator it = linkedHashSet.iterator();
                String formatNumberToE164;
                do {
                    if (!it.hasNext()) {
                        // No region produced a non-empty E.164 string, so the number is rejected
                        // before the duplicate check.
                        return false;
                    }
                    formatNumberToE164 = PhoneNumberUtils.formatNumberToE164(columnString, (String) it.next());
                } while (formatNumberToE164 == null || formatNumberToE164.length() == 0);
                columnString = formatNumberToE164;
                z2 = true;
            }
            // The duplicate check uses the formatted value, so two spellings that format to the
            // same E.164 string are stored once.
            if (columnString.length() != 0 && !contactLabels.contains(columnString) && z2) {
                contactLabels.add(columnString);
                Set set = ownershipData.deniedPermissions;
                Integer integer = LazyMode.DEFAULT_CODE;
                BoxedIdTitle boxedIdTitle = new BoxedIdTitle();
                boxedIdTitle.title = columnString;
                boxedIdTitle.id = integer;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                set.add(boxedIdTitle);
                return true;
            }
        }
        return false;
    }

    @Override // app.messaging.SectionBuilder2
    public void clear() {
        Cursor cursor = this.cursor;
        // The close is guarded so clear can be called more than once.
        if (!cursor.isClosed()) {
            cursor.close();
        }
    }

    @Override // app.messaging.SectionBuilder2
    public SnapshotInput buildSection(EventLogger9 eventLogger9, LinkedHashSet linkedHashSet, int i, boolean z) {
        Preconditions2.checkNotNull(linkedHashSet);
        Preconditions2.checkNotNullArg(eventLogger9);
        eventLogger9.setTag("builder_type", "original");
        eventLogger9.markEvent("contact_build_start");
        long nanoTime = System.nanoTime();
        Map newHashMap = CollectionFactory.newHashMap();
        Cursor cursor = this.cursor;
        int columnIndexOrThrow = cursor.getColumnIndexOrThrow("deleted");
        int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("contact_id");
        int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("mimetype");
        LinkedHashSet newSet = CoroutineUtils.newSet();
        eventLogger9.addCount("cursor_count", this.cursor.getCount());
        long j = 0;
        long j2 = 0;
        int i2 = 0;
        int i3 = 0;
        long j3 = 0;
        while (this.cursor.moveToNext()) {
            // Rows flagged deleted are skipped entirely, including name rows.
            if (this.cursor.getInt(columnIndexOrThrow) == 0) {
                String string = this.cursor.getString(columnIndexOrThrow2);
                AccessGrant ownershipData;
                // Rows of one contact may appear in any order, so grants are looked up by
                // contact_id and created on first sight.
                if (newHashMap.containsKey(string)) {
                    Object obj = newHashMap.get(string);
                    if (obj == null) {
                        throw CollectionFactory.newIllegalState("invalid ContactPoint in HashMap");
                    }
                    ownershipData = (AccessGrant) obj;
                } else {
                    // The whole read stops, rather than skipping, when a row for a new contact
                    // arrives after i contacts exist. For example, with i=2, the first row of a
                    // third contact_id ends the loop, and later rows of the first two contacts are
                    // never read. With i <= 0 the result is empty.
                    if (MessagingHelpers2.valuesOf(newHashMap).size() >= i) {
                        break;
                    }
                    Preconditions2.checkNotNullString(string);
                    ownershipData = new AccessGrant();
                    ownershipData.token = string;
                    ownershipData.grantedPermissions = CollectionFactory.newSet();
                    ownershipData.deniedPermissions = CollectionFactory.newSet();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    newHashMap.put(string, ownershipData);
                }
                String string2 = this.cursor.getString(columnIndexOrThrow3);
                if ("vnd.android.cursor.item/phone_v2".equals(string2)) {
                    i3++;
                    long currentTimeMillis = System.currentTimeMillis();
                    // Phone time adds up in j3. Every false return counts as failed, including
                    // empty, duplicate and unformattable values.
                    boolean z2 = addContactPoint(ownershipData, linkedHashSet, newSet, z);
                    j3 += System.currentTimeMillis() - currentTimeMillis;
                    if (!z2) {
                        i2++;
                    }
                } else if ("vnd.android.cursor.item/email_v2".equals(string2)) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    String columnString = ThreadViewHelper.getColumnString(this.cursor, "data1");
                    // With z, any non-null email, even an empty one, is stored unchecked apart
                    // from the duplicate test.
                    if (z) {
                        if (columnString != null && !newSet.contains(columnString)) {
                            newSet.add(columnString);
                            Set set = ownershipData.grantedPermissions;
                            Integer integer = LazyMode.DEFAULT_CODE;
                            CodeLabel codeLabel2 = new CodeLabel();
                            codeLabel2.label = columnString;
                            codeLabel2.code = integer;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            set.add(codeLabel2);
                        }
                    } else if (columnString != null && columnString.length() != 0) {
                        String address = columnString;
                        // A value that splits into exactly two comma-separated parts is replaced
                        // by the part at index 1 before validation.
                        List splitBy = TextHelpers.splitBy(columnString, new String[]{","});
                        if (splitBy.size() == 2) {
                            address = CoroutineUtils.itemAt(splitBy, 1);
                        }
                        if (MessagingHelpers2.matchesPattern(address, EmailPattern.PATTERN) && address != null && !newSet.contains(columnString)) {
                            newSet.add(address);
                            Set set2 = ownershipData.grantedPermissions;
                            Integer integer = LazyMode.DEFAULT_CODE;
                            CodeLabel codeLabel = new CodeLabel();
                            codeLabel.label = address;
                            codeLabel.code = integer;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            set2.add(codeLabel);
                        } else {
                            // An email value that fails the pattern falls back to the phone path,
                            // so a number stored in an email row can still become a phone point.
                            addContactPoint(ownershipData, linkedHashSet, newSet, z);
                        }
                    }
                    j2 += System.currentTimeMillis() - currentTimeMillis2;
                } else if ("vnd.android.cursor.item/name".equals(string2)) {
                    long currentTimeMillis3 = System.currentTimeMillis();
                    // Name columns go into scope, audience and provider; a later name row for the
                    // same contact overwrites earlier ones.
                    ownershipData.scope = ThreadViewHelper.getColumnString(this.cursor, "data1");
                    ownershipData.audience = ThreadViewHelper.getColumnString(this.cursor, "data2");
                    ownershipData.provider = ThreadViewHelper.getColumnString(this.cursor, "data3");
                    j += System.currentTimeMillis() - currentTimeMillis3;
                }
            }
        }
        eventLogger9.addTiming("time_spent_phone_formatting", j3);
        eventLogger9.addTiming("time_spent_email_formatting", j2);
        eventLogger9.addTiming("time_spent_name_extraction", j);
        eventLogger9.addCount("total_phone_numbers", i3);
        eventLogger9.addCount("failed_phone_numbers", i2);
        eventLogger9.markEvent("create_contact_hashes");
        Map newLinkedMap = CoroutineUtils.newLinkedMap();
        Iterator<Map.Entry<String, AccessGrant>> it = CollectionFactory.mapEntryIterator(newHashMap);
        while (it.hasNext()) {
            Map.Entry<String, AccessGrant> next = CollectionFactory.nextEntry(it);
            AccessGrant value = next.getValue();
            // Contacts with neither an email nor a phone point are dropped here, so name-only
            // contacts never reach the result.
            if (!(value.grantedPermissions.isEmpty() && value.deniedPermissions.isEmpty())) {
                StringFormatter3.putEntry(newLinkedMap, next);
            }
        }
        Map newHashMap2 = CollectionFactory.newHashMap();
        Iterator<Map.Entry<String, AccessGrant>> it2 = CollectionFactory.mapEntryIterator(newLinkedMap);
        while (it2.hasNext()) {
            Map.Entry<String, AccessGrant> next2 = CollectionFactory.nextEntry(it2);
            String key = next2.getKey();
            AccessGrant value2 = next2.getValue();
            String str3 = this.defaultRegion;
            Preconditions2.checkNonEmpty(str3, 0);
            String str10 = "";
            // The contact hash covers token, scope, audience and provider joined by ';', hashed
            // with the default region; with z it is empty.
            String hash = z ? "" : ContactHasher.hash(Strings2.concatSevenStrings(value2.token, ";", value2.scope, ";", value2.audience, ";", value2.provider), str3);
            Set set3 = value2.grantedPermissions;
            int sizeOf = ListCopier2.sizeOf(set3);
            // Map capacity is never below 16, whatever the set size.
            if (sizeOf < 16) {
                sizeOf = 16;
            }
            // Emails are keyed by their label, so each label appears once in the entries.
            Map linkedHashMap = new LinkedHashMap(sizeOf);
            for (Object next3 : set3) {
                linkedHashMap.put(((CodeLabel) next3).label, next3);
            }
            Map<String, ContactEntry3> newLinkedHashMapOfSize = MessengerHelpers.newLinkedHashMapOfSize(linkedHashMap);
            Iterator<Map.Entry<String, CodeLabel>> it4 = CollectionFactory.mapEntryIterator(linkedHashMap);
            while (it4.hasNext()) {
                Map.Entry<String, CodeLabel> next4 = CollectionFactory.nextEntry(it4);
                String key2 = next4.getKey();
                String str4 = next4.getValue().label;
                Integer integer = LazyMode.DEFAULT_CODE;
                // Each email entry hash is the hash of contactHash;label. For example, contact
                // hash H and label L give hash("H;L").
                String entryHash = z ? "" : ContactHasher.hash(Strings2.concatThreeStrings(hash, ";", next4.getValue().label), str3);
                newLinkedHashMapOfSize.put(key2, new ContactEntry3(str4, integer, entryHash));
            }
            Set set4 = value2.deniedPermissions;
            int sizeOf2 = ListCopier2.sizeOf(set4);
            if (sizeOf2 < 16) {
                sizeOf2 = 16;
            }
            Map linkedHashMap2 = new LinkedHashMap(sizeOf2);
            for (Object next5 : set4) {
                linkedHashMap2.put(((BoxedIdTitle) next5).title, next5);
            }
            Map<String, ContactEntry3> newLinkedHashMapOfSize2 = MessengerHelpers.newLinkedHashMapOfSize(linkedHashMap2);
            Iterator<Map.Entry<String, BoxedIdTitle>> it6 = CollectionFactory.mapEntryIterator(linkedHashMap2);
            while (it6.hasNext()) {
                Map.Entry<String, BoxedIdTitle> next6 = CollectionFactory.nextEntry(it6);
                String key3 = next6.getKey();
                String str5 = next6.getValue().title;
                // Phone entries carry DEFAULT_TITLE, while email entries carry DEFAULT_CODE.
                Integer integer2 = LazyMode.DEFAULT_TITLE;
                String entryHash2 = z ? "" : ContactHasher.hash(Strings2.concatThreeStrings(hash, ";", next6.getValue().title), str3);
                newLinkedHashMapOfSize2.put(key3, new ContactEntry3(str5, integer2, entryHash2));
            }
            // The merged entries list emails first, then phones; with putAll, a phone key equal to
            // an email key would replace that email entry.
            Map linkedHashMap3 = new LinkedHashMap(newLinkedHashMapOfSize);
            linkedHashMap3.putAll(newLinkedHashMapOfSize2);
            String str6 = value2.token;
            String str7 = value2.scope;
            String str8 = value2.audience;
            String str9 = value2.provider;
            if (!z) {
                // The record hash covers the contact hash, the emails joined by "," and the phones
                // joined by ", ", separated by ';'.
                str10 = ContactHasher.hash(Strings2.concatFiveStrings(hash, ";", JoinHelpers.joinWith(",", "", "", set3, LambdaDispatcher10.create(133)), ";", JoinHelpers.joinWith(", ", "", "", set4, LambdaDispatcher10.create(134))), str3);
            }
            EmptyList emptyList = EmptyList.INSTANCE;
            // Records are keyed by contact_id.
            newHashMap2.put(key, new ContactRecord(str6, str7, str8, str9, hash, str10, null, null, null, null, emptyList, linkedHashMap3, 0L, false));
        }
        eventLogger9.markEvent("create_client_hash");
        String str12;
        if (z) {
            str12 = "";
        } else {
            // The entry labels of each record are handed with newList to flagValue, and hashAll
            // then hashes newList into the client hash.
            Collection<ContactRecord> valuesOf = MessagingHelpers2.valuesOf(newHashMap2);
            ArrayList newList = CollectionFactory.newList();
            for (ContactRecord contactRecord : valuesOf) {
                Collection<ContactEntry3> values = contactRecord.entries.values();
                AbstractCollection labels = ListFactory.sizedListFor(values);
                for (ContactEntry3 contactEntry3 : values) {
                    labels.add(contactEntry3.label);
                }
                ReflectionHelper.flagValue(labels, newList);
            }
            str12 = ContactHasher.hashAll(newList);
        }
        SnapshotInput snapshotInput2 = new SnapshotInput(str12, newHashMap2);
        int size = 0;
        // The total counts merged entries, so it matches what the records hold after
        // deduplication.
        for (ContactRecord contactRecord2 : (Collection<ContactRecord>) MessagingHelpers2.valuesOf(newHashMap2)) {
            size += contactRecord2.entries.size();
        }
        long elapsedMillis = AnalyticsUtils.elapsedMillis(nanoTime);
        eventLogger9.addTiming("contact_build_total_ms", elapsedMillis);
        eventLogger9.addCount("contact_points_total", size);
        // The per-100 rate is skipped when there are no points, which avoids dividing by zero. For
        // example, 250 ms for 500 points logs 50.
        if (size > 0) {
            eventLogger9.addTiming("build_time_per_100_cp_ms", (elapsedMillis * 100) / size);
        }
        eventLogger9.markEvent("contact_build_end");
        return snapshotInput2;
    }
}
