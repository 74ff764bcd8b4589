/*
 * Filters a composer event by time: a placeholder row is kept or dropped whole by its size, while
 * a RecordTypeB has its stories filtered and is rebuilt when some are removed. Any other event
 * type passes through unchanged. j is the cutoff that an end time must exceed, l an optional lower
 * bound on start time, and z drops entries with no positive end time; a null result means the
 * event is filtered out.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class ItemFilter2 {
    public static final ComposerEvent2 filterByRange(ComposerEvent2 composerEvent2, Long l, long j, boolean z) {
        RecordTypeB recordTypeB;
        Preconditions2.checkNotNullAt(composerEvent2, 0);
        if (!(composerEvent2 instanceof PlaceholderRowItem)) {
            if (!(composerEvent2 instanceof RecordTypeB)) {
                return composerEvent2;
            }
            RecordTypeB recordTypeB2 = (RecordTypeB) composerEvent2;
            List<VideoStory> list = recordTypeB2.items;
            ArrayList arrayListNewArrayList = CollectionFactory.newArrayList();
            for (VideoStory videoStory3 : list) {
                Number endTime = videoStory3.endTime;
                long endTimeValue;
                // A story with a positive end time survives only if that time is after j, while
                // one with a missing or non-positive end time is kept unless z is set; with j =
                // 100, end 150 stays and end 100 is dropped.
                if (endTime != null && (endTimeValue = endTime.longValue()) > 0L) {
                    if (endTimeValue <= j) {
                        continue;
                    }
                } else if (z) {
                    continue;
                }
                // With a lower bound l, stories starting before l are dropped, while a null start
                // time is kept.
                if (l != null) {
                    Number startTime = videoStory3.startTime;
                    if (startTime != null && startTime.longValue() < l.longValue()) {
                        continue;
                    }
                }
                arrayListNewArrayList.add(videoStory3);
            }
            // When every story is removed, the whole record is removed.
            if (arrayListNewArrayList.isEmpty()) {
                return null;
            }
            // When nothing was removed, the original record is returned as is without rebuilding.
            if (arrayListNewArrayList.size() != list.size()) {
                // Keeps the selection on the same story by looking it up in the filtered list,
                // falling back to 0 when it was removed or position is out of range. With stories
                // A, B, C at position 2 and B dropped, the new position is 1, still C.
                VideoStory videoStory4 = (VideoStory) ListUtils.getOrNull(list, recordTypeB2.position);
                int iIndexOf = videoStory4 != null ? arrayListNewArrayList.indexOf(videoStory4) : 0;
                if (iIndexOf < 0) {
                    iIndexOf = 0;
                }
                VideoStory videoStory5 = (VideoStory) arrayListNewArrayList.get(iIndexOf);
                ArrayList arrayListNewArrayList2 = CollectionFactory.newArrayList();
                Iterator it = arrayListNewArrayList.iterator();
                while (it.hasNext()) {
                    Long l3 = ((VideoStory) it.next()).startTime;
                    if (l3 != null) {
                        arrayListNewArrayList2.add(l3);
                    }
                }
                // Earliest start is the minimum non-null start among the kept stories, or null if
                // none has one.
                Long l4 = (Long) ListUtils.minOrNull(arrayListNewArrayList2);
                String str = videoStory5.linkTitle;
                String str2 = videoStory5.linkUrl;
                String str3 = recordTypeB2.primaryId;
                String str4 = recordTypeB2.primaryName;
                String str5 = recordTypeB2.primaryImage;
                String str6 = recordTypeB2.secondaryName;
                String str7 = recordTypeB2.extraId;
                boolean z4 = recordTypeB2.pinned;
                List<String> list2 = recordTypeB2.tags;
                ExtraInfo extraInfo = recordTypeB2.extraInfo;
                IteratorUtil.validateWithIndexStrict(0, str3, str4, str5);
                Preconditions2.checkNotEmpty(str7);
                recordTypeB = new RecordTypeB();
                recordTypeB.primaryId = str3;
                recordTypeB.primaryName = str4;
                recordTypeB.primaryImage = str5;
                recordTypeB.secondaryName = str6;
                recordTypeB.earliestStart = l4;
                recordTypeB.position = iIndexOf;
                recordTypeB.linkTitle = str;
                recordTypeB.linkUrl = str2;
                recordTypeB.extraId = str7;
                // The label is set to the selected story's link title, the same value as
                // linkTitle.
                recordTypeB.label = str;
                recordTypeB.items = arrayListNewArrayList;
                recordTypeB.pinned = z4;
                recordTypeB.tags = list2;
                recordTypeB.extraInfo = extraInfo;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return recordTypeB;
            }
            return composerEvent2;
        }
        // A placeholder is kept when its size exceeds j, or when it has no positive size and z is
        // off; otherwise it is dropped. With j = 100, size 150 stays and size 80 goes.
        Number number = ((PlaceholderRowItem) composerEvent2).size;
        if (number == null || number.longValue() <= 0) {
            if (!z) {
                return composerEvent2;
            }
        } else if (number.longValue() > j) {
            return composerEvent2;
        }
        return null;
    }
}
