/*
 * Turns a map of fields delivered with a notification into the value published on a mailbox
 * observable. The static subscribe method registers a new converter with a NotificationRegistry
 * under a name and attaches the returned scope to the future, so that later notifications reach
 * convert. convert switches on the type fixed at construction. Some types read a single field at a
 * schema-specific index, some build a small result object from several fields, one reads a result
 * set, and unlisted types publish a null result. Labeled blocks route every single-field type to
 * one shared read at the end.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxObservableImpl;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.util.NotificationScope;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class MailboxResultConverter implements MapResultConverter {
    /**
     * Chooses the conversion performed in convert. The handled values are 1, 2, 6, 7 and 9 through
     * 28; any other value publishes a null result.
     */
    public final int type;
    /**
     * Receives every result. convert casts it to MailboxObservableImpl, except in the default
     * branch, which hands it as-is to setNullResult.
     */
    public final Object observable;
    public final Object owner;

    @NeverInline
    public MailboxResultConverter(Object owner, Object observable, int type) {
        this.type = type;
        this.observable = observable;
        this.owner = owner;
    }

    @NeverInline
    public static NotificationScope subscribe(MailboxFutureImpl future, NotificationRegistry registry, Object owner, String name, int type) {
        NotificationScope scope = registry.register(new MailboxResultConverter(owner, future, type), name);
        future.setNotification(name, scope);
        return scope;
    }

    @Override
    public void convert(Map map) {
        MailboxSchema schema;
        int index;
        MailboxObservableImpl observableImpl;
        Object result;
        // Breaking this label skips both the fence-and-publish step and the index = 1 assignment,
        // so the index chosen in the case is used; for example, type 10 reads field 2 of
        // SyncResultSchema.
        readIndexed: {
            // Breaking this label lands on index = 1, so types 11, 25, 26 and 28 each read field 1
            // of their own schema.
            readFirst: {
                switch (type) {
                    case 1:
                        {
                            schema = QueryResultSchema.INSTANCE;
                            index = 21;
                            break readIndexed;
                        }
                    case 2:
                        {
                            schema = QueryResultSchema.INSTANCE;
                            index = 28;
                            break readIndexed;
                        }
                    case 6:
                        {
                            schema = QueryResultSchema.INSTANCE;
                            index = 18;
                            break readIndexed;
                        }
                    case 7:
                        {
                            schema = QueryResultSchema.INSTANCE;
                            index = 27;
                            break readIndexed;
                        }
                    case 9:
                        {
                            schema = SyncResultSchema.INSTANCE;
                            index = 0;
                            break readIndexed;
                        }
                    case 10:
                        {
                            schema = SyncResultSchema.INSTANCE;
                            index = 2;
                            break readIndexed;
                        }
                    case 11:
                        {
                            schema = SyncResultSchema.INSTANCE;
                            break readFirst;
                        }
                    case 12:
                        {
                            // Types 12 and 13 read the same thread fields (text from 68, subtext
                            // from 14, count from 16) and differ only in the result class. Field
                            // 15 is passed to checkField, but nothing from it is stored.
                            MailboxSchema threadSchema = ThreadResultSchema.INSTANCE;
                            String text = ResultReader.readString(threadSchema, map, 68);
                            ResultFields.checkField(threadSchema, map, 15);
                            String subtext = ResultReader.readString(threadSchema, map, 14);
                            Number count = ResultReader.readNumber(threadSchema, map, 16);
                            observableImpl = (MailboxObservableImpl) observable;
                            TextInfoResult info = new TextInfoResult();
                            result = info;
                            info.text = text;
                            info.subtext = subtext;
                            info.count = count;
                            break;
                        }
                    case 13:
                        {
                            MailboxSchema threadSchema = ThreadResultSchema.INSTANCE;
                            String text = ResultReader.readString(threadSchema, map, 68);
                            ResultFields.checkField(threadSchema, map, 15);
                            String subtext = ResultReader.readString(threadSchema, map, 14);
                            Number count = ResultReader.readNumber(threadSchema, map, 16);
                            observableImpl = (MailboxObservableImpl) observable;
                            TextDetailsResult details = new TextDetailsResult();
                            result = details;
                            details.text = text;
                            details.subtext = subtext;
                            details.count = count;
                            break;
                        }
                    case 14:
                        {
                            MailboxSchema threadSchema = ThreadResultSchema.INSTANCE;
                            String text = ResultReader.readString(threadSchema, map, 68);
                            // Types 14 and 15 pass both 15 and 14 to checkField but keep only text
                            // and count.
                            ResultFields.checkField(threadSchema, map, 15);
                            ResultFields.checkField(threadSchema, map, 14);
                            Number count = ResultReader.readNumber(threadSchema, map, 16);
                            observableImpl = (MailboxObservableImpl) observable;
                            NumberInfoResult info = new NumberInfoResult();
                            result = info;
                            info.text = text;
                            info.count = count;
                            break;
                        }
                    case 15:
                        {
                            MailboxSchema threadSchema = ThreadResultSchema.INSTANCE;
                            String text = ResultReader.readString(threadSchema, map, 68);
                            ResultFields.checkField(threadSchema, map, 15);
                            ResultFields.checkField(threadSchema, map, 14);
                            Number count = ResultReader.readNumber(threadSchema, map, 16);
                            observableImpl = (MailboxObservableImpl) observable;
                            NumberDetailsResult details = new NumberDetailsResult();
                            result = details;
                            details.text = text;
                            details.count = count;
                            break;
                        }
                    case 16:
                        {
                            schema = CountResultSchema.INSTANCE;
                            index = 3;
                            break readIndexed;
                        }
                    case 17:
                        {
                            MailboxSchema psiSchema = MessengerPsiSchema.INSTANCE;
                            // Fields are read in the order 20, 16, 10, 18. Field 16 is taken raw
                            // through readValue and cast to Map rather than read through a typed
                            // reader.
                            Number primaryId = ResultReader.readNumber(psiSchema, map, 20);
                            Map values = (Map) ResultFields.readValue(psiSchema, map, 16);
                            Number secondaryId = ResultReader.readNumber(psiSchema, map, 10);
                            String name = ResultReader.readString(psiSchema, map, 18);
                            observableImpl = (MailboxObservableImpl) observable;
                            PsiMapResult mapResult = new PsiMapResult();
                            result = mapResult;
                            mapResult.primaryId = primaryId;
                            mapResult.values = values;
                            mapResult.secondaryId = secondaryId;
                            mapResult.name = name;
                            break;
                        }
                    case 18:
                        {
                            MailboxSchema psiSchema = MessengerPsiSchema.INSTANCE;
                            Number primaryId = ResultReader.readNumber(psiSchema, map, 20);
                            Number secondaryId = ResultReader.readNumber(psiSchema, map, 10);
                            ResultFields.checkField(psiSchema, map, 18);
                            observableImpl = (MailboxObservableImpl) observable;
                            // Type 18 builds its result through a constructor and publishes it at
                            // once, returning before the store fence used by the other
                            // object-building types.
                            result = new PsiIdPair(primaryId, secondaryId);
                            observableImpl.setResult(result);
                            return;
                        }
                    case 19:
                        {
                            MailboxSchema psiSchema = MessengerPsiSchema.INSTANCE;
                            Number primaryId = ResultReader.readNumber(psiSchema, map, 20);
                            Number secondaryId = ResultReader.readNumber(psiSchema, map, 10);
                            ResultFields.checkField(psiSchema, map, 18);
                            observableImpl = (MailboxObservableImpl) observable;
                            PsiIdsResult ids = new PsiIdsResult();
                            result = ids;
                            ids.primaryId = primaryId;
                            ids.secondaryId = secondaryId;
                            break;
                        }
                    case 20:
                        {
                            MailboxSchema psiSchema = MessengerPsiSchema.INSTANCE;
                            // Unlike the other psi types, every field here goes through readValue
                            // with a cast, including the two ids that elsewhere use readNumber.
                            Number primaryId = (Number) ResultFields.readValue(psiSchema, map, 20);
                            List items = (List) ResultFields.readValue(psiSchema, map, 6);
                            Number count = (Number) ResultFields.readValue(psiSchema, map, 11);
                            Number secondaryId = (Number) ResultFields.readValue(psiSchema, map, 10);
                            ResultFields.checkField(psiSchema, map, 18);
                            observableImpl = (MailboxObservableImpl) observable;
                            PsiListResult listResult = new PsiListResult();
                            result = listResult;
                            listResult.primaryId = primaryId;
                            listResult.items = items;
                            listResult.count = count;
                            listResult.secondaryId = secondaryId;
                            break;
                        }
                    case 21:
                        {
                            schema = MessengerPsiSchema.INSTANCE;
                            index = 20;
                            break readIndexed;
                        }
                    case 22:
                        {
                            schema = MessengerPsiSchema.INSTANCE;
                            index = 10;
                            break readIndexed;
                        }
                    case 23:
                        {
                            MailboxSchema psiSchema = MessengerPsiSchema.INSTANCE;
                            Number primaryId = ResultReader.readNumber(psiSchema, map, 20);
                            Number secondaryId = ResultReader.readNumber(psiSchema, map, 10);
                            ResultFields.checkField(psiSchema, map, 18);
                            // Field 8 is read after the checkField call on 18 and cast to Boolean,
                            // so a non-Boolean value there throws ClassCastException.
                            Boolean flag = (Boolean) ResultFields.readValue(psiSchema, map, 8);
                            observableImpl = (MailboxObservableImpl) observable;
                            PsiFlagResult flagResult = new PsiFlagResult();
                            result = flagResult;
                            flagResult.primaryId = primaryId;
                            flagResult.secondaryId = secondaryId;
                            flagResult.flag = flag;
                            break;
                        }
                    case 24:
                        {
                            MailboxSchema psiSchema = MessengerPsiSchema.INSTANCE;
                            Number primaryId = ResultReader.readNumber(psiSchema, map, 20);
                            Map entries = (Map) ResultFields.readValue(psiSchema, map, 13);
                            Number secondaryId = ResultReader.readNumber(psiSchema, map, 10);
                            ResultFields.checkField(psiSchema, map, 18);
                            observableImpl = (MailboxObservableImpl) observable;
                            PsiEntriesResult entriesResult = new PsiEntriesResult();
                            result = entriesResult;
                            entriesResult.primaryId = primaryId;
                            entriesResult.entries = entries;
                            entriesResult.secondaryId = secondaryId;
                            break;
                        }
                    case 25:
                        {
                            schema = StatusResultSchema.INSTANCE;
                            break readFirst;
                        }
                    case 26:
                        {
                            schema = FlagResultSchema.INSTANCE;
                            break readFirst;
                        }
                    case 27:
                        {
                            // The set at index 9 of ListResultSchema is wrapped in ListResultSet
                            // only when present. Either way the outcome goes through wrap before
                            // being published, and the branch returns without reaching the shared
                            // paths.
                            CQLResultSet set = MailboxSchema.readResultSet(ListResultSchema.INSTANCE, map, 9);
                            observableImpl = (MailboxObservableImpl) observable;
                            result = MailboxNullableUtil.wrap(set == null ? null : new ListResultSet(set));
                            observableImpl.setResult(result);
                            return;
                        }
                    case 28:
                        {
                            schema = ValueResultSchema.INSTANCE;
                            break readFirst;
                        }
                    default:
                        // Any type not handled above, including 0, 3, 4, 5 and 8, publishes a null
                        // result through this helper without reading the map.
                        ResultFields.setNullResult(observable);
                        return;
                }
                // A volatile write placed before publishing. Under the Java memory model, the
                // field assignments on the newly built result object cannot be reordered after it,
                // so they precede setResult.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                observableImpl.setResult(result);
                return;
            }
            // Reached only from the readFirst break; the readIndexed break jumps past this
            // assignment.
            index = 1;
        }
        // Single-field types end here. The value at the chosen index is wrapped, unlike the
        // object-building results, and then published. For example, type 25 reads index 1 of
        // StatusResultSchema, and type 22 reads index 10 of MessengerPsiSchema.
        Object value = ResultFields.readValue(schema, map, index);
        observableImpl = (MailboxObservableImpl) observable;
        result = MailboxNullableUtil.wrap(value);
        observableImpl.setResult(result);
    }
}
