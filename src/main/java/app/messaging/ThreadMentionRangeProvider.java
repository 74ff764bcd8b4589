/*
 * Turns a message item's stored mention data into a list of text mention ranges. For item i it
 * reads four parallel comma-separated strings (keys, lengths, offsets and type names) and pairs
 * their entries by position. It resolves each type name through the mention resolver and, for
 * profile mentions in supported thread kinds, looks the key up among participants to attach a user
 * id and display name. Entries that cannot be parsed or resolved are dropped. The result wraps the
 * ranges that remain, or is null when none remain.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.feature.mentions.model.TextMentionRange;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ThreadMentionRangeProvider implements MessageMetadataProvider {
    /**
     * Decides which profile mentions get a participant lookup and which name format is used for
     * them.
     */
    public final ThreadKey threadKey;
    public final MentionTypeResolver mentionResolver;
    public final ComposerFactory defaultRangeFilter;
    /**
     * Created on the first getValue and reused after that; the value is used as a
     * ParticipantNameFormatter.
     */
    public final LazyValue resourcesLazy;
    public final FbUserSession userSession;

    public ThreadMentionRangeProvider(Context context, FbUserSession fbUserSession, ThreadKey threadKey, MentionTypeResolver mentionTypeResolver) {
        this.userSession = fbUserSession;
        this.threadKey = threadKey;
        this.mentionResolver = mentionTypeResolver;
        this.resourcesLazy = LazyFactory.create(new ThreadViewFactory(context, 126));
        this.defaultRangeFilter = ComposerSpecs.DEFAULT;
    }

    @Override
    public ComposerFactory getKey() {
        return this.defaultRangeFilter;
    }

    @Override
    public SendMetadataResult provide(CqlRowSource cqlRowSource, IndexedItemList indexedItemList, RowConfig rowConfig, StringListProvider stringListProvider, MessageContext messageContext, LayoutParams layoutParams, Extras extras, int i) {
        NullChecks.checkParameter(layoutParams, 0);
        NullChecks.checkParameter(indexedItemList, 1);
        NullChecks.checkParameter(stringListProvider, 3);
        NullChecks.checkParameter(rowConfig, 4);
        NullChecks.checkParameter(messageContext, 5);
        NullChecks.checkParameter(extras, 6);
        // If any of the four strings is null or empty, the method returns null before any
        // splitting happens.
        String keys = indexedItemList.getKeys(i);
        if (keys != null && !StringUtils.isEmpty(keys)) {
            String lengths = indexedItemList.getLengths(i);
            if (lengths != null && !StringUtils.isEmpty(lengths)) {
                String offsets = indexedItemList.getOffsets(i);
                if (offsets != null && !StringUtils.isEmpty(offsets)) {
                    String typeNames = indexedItemList.getTypeNames(i);
                    if (typeNames != null && !StringUtils.isEmpty(typeNames)) {
                        List split = StringUtils.split(lengths, new String[]{","}, 0);
                        List split2 = StringUtils.split(keys, new String[]{","}, 0);
                        List split3 = StringUtils.split(offsets, new String[]{","}, 0);
                        List split4 = StringUtils.split(typeNames, new String[]{","}, 0);
                        // All four lists must have the same length, because entry n of each
                        // describes the same mention; a mismatch returns null. Example: keys "7,9"
                        // with lengths "4" gives sizes 2 and 1, so the result is null.
                        if (split.size() == split2.size() && split3.size() == split2.size() && split4.size() == split2.size()) {
                            ImmutableList.Builder builder = new ImmutableList.Builder();
                            Iterator it = split2.iterator();
                            int i2 = 0;
                            // i2 indexes the other three lists in step with the key iterator, and
                            // i3 holds the next index so the counter still advances when an entry
                            // is skipped.
                            while (it.hasNext()) {
                                int i3 = i2 + 1;
                                String str = (String) it.next();
                                // Offset and length are trimmed before parsing, so " 6" is
                                // accepted. If either parse gives null the entry is skipped, and
                                // later entries still line up.
                                Number offsetValue = LongParser.toIntOrNull(StringUtils.trim((String) split3.get(i2)).toString());
                                if (offsetValue != null) {
                                    int intValue = offsetValue.intValue();
                                    Number lengthValue = LongParser.toIntOrNull(StringUtils.trim((String) split.get(i2)).toString());
                                    if (lengthValue != null) {
                                        int intValue2 = lengthValue.intValue();
                                        // A type name the resolver does not know (find returns
                                        // null) drops the entry.
                                        MentionType find = this.mentionResolver.find(StringUtils.trim((String) split4.get(i2)).toString());
                                        if (find != null) {
                                            TextMentionRangeBuilder rangeBuilder = null;
                                            ThreadKey threadKey = this.threadKey;
                                            // Profile mentions get participant data only in
                                            // direct, group, channel, advanced crypto group or
                                            // AI-bot group threads. Elsewhere they fall to the
                                            // branch below and are kept only if supportsRange
                                            // allows it.
                                            if (find == MentionType.PROFILE && (threadKey.isDirectOrGroupOrChannel() || threadKey.isAdvancedCryptoGroupType() || threadKey.isGroupWithAiBot())) {
                                                Capabilities capabilities = layoutParams.capabilities;
                                                String userKey = StringUtils.trim(str).toString();
                                                // The key is searched in stringListProvider first,
                                                // and rowConfig is searched only when that misses,
                                                // so indexOf stays -1 whenever indexOfKey found a
                                                // match.
                                                int indexOfKey = this.mentionResolver.indexOfKey(stringListProvider, userKey);
                                                int indexOf = indexOfKey == -1 ? this.mentionResolver.indexOf(rowConfig, userKey) : -1;
                                                if (indexOfKey == -1 && indexOf == -1) {
                                                    // Participant not found: only kept as an unresolved mention when supported
                                                    if (capabilities != null && capabilities.has(328)) {
                                                        // The capability check needs non-null capabilities;
                                                        // the unresolved range carries the trimmed key as
                                                        // its id and an empty display name.
                                                        rangeBuilder = new TextMentionRangeBuilder();
                                                        rangeBuilder.id = userKey;
                                                        rangeBuilder.displayName = "";
                                                        rangeBuilder.unresolved = true;
                                                    }
                                                } else {
                                                    String displayName = "";
                                                    String id;
                                                    if (indexOfKey == -1) {
                                                        // A row hit reads the name from column 1 of row
                                                        // indexOf, which requires rowConfig to be a
                                                        // MailboxValue; a null name leaves the empty
                                                        // default.
                                                        String string = ((MailboxValue) rowConfig).resultSet.getString(indexOf, 1);
                                                        if (string != null) {
                                                            displayName = string;
                                                        }
                                                        id = rowConfig.getUserId(indexOf);
                                                    } else {
                                                        // A provider hit formats the name with the thread's
                                                        // name format through the lazily created formatter.
                                                        int nameFormat = ThreadKeyUtil.getNameFormat(threadKey);
                                                        Object value = this.resourcesLazy.getValue();
                                                        NullChecks.checkNotNull(value);
                                                        displayName = ((ParticipantNameFormatter) value).formatName(stringListProvider, indexOfKey, nameFormat);
                                                        id = stringListProvider.getUserId(indexOfKey);
                                                    }
                                                    rangeBuilder = new TextMentionRangeBuilder();
                                                    rangeBuilder.id = id;
                                                    rangeBuilder.displayName = displayName;
                                                    Preconditions2.checkNotNull(displayName, "displayName");
                                                }
                                            } else if (find == MentionType.THREAD || find == MentionType.SILENT || find == MentionType.ADMINS || find.supportsRange()) {
                                                // THREAD, SILENT and ADMINS mentions, and any type
                                                // whose supportsRange is true, become ranges with no
                                                // id or display name.
                                                rangeBuilder = new TextMentionRangeBuilder();
                                            }
                                            if (rangeBuilder != null) {
                                                rangeBuilder.mentionType = find;
                                                // explicitlySetFields is copied before "mentionType"
                                                // is added, so the set object it held before is not
                                                // modified; the copy happens only the first time the
                                                // field is marked.
                                                if (!rangeBuilder.explicitlySetFields.contains("mentionType")) {
                                                    Set set = rangeBuilder.explicitlySetFields;
                                                    HashSet hashSet = new HashSet<>(set);
                                                    rangeBuilder.explicitlySetFields = hashSet;
                                                    hashSet.add("mentionType");
                                                }
                                                // Example: keys "11,22", offsets "0,6" and lengths
                                                // "5,3" yield ranges (0,5) and (6,3) in key order.
                                                rangeBuilder.offset = intValue;
                                                rangeBuilder.length = intValue2;
                                                builder.add(new TextMentionRange(rangeBuilder));
                                            }
                                        }
                                    }
                                }
                                i2 = i3;
                            }
                            ImmutableList ranges = builder.build();
                            NullChecks.checkNotNull(ranges);
                            // An empty list returns null rather than an empty result, which
                            // matches the early exits above.
                            if (!ranges.isEmpty()) {
                                ImmutableList.of();
                                return new MentionMetadataResult(ranges);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Always null, so this provider supplies no maximum.
     */
    @Override
    public Integer getRequiredCapability() {
        return null;
    }
}
