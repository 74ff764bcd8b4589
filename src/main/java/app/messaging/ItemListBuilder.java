/*
 * Turns sticker entries into a flat list of display items grouped by section tab. buildItems works
 * in two passes. The first pass maps each entry whose tab resolves into an ItemSpec holding its
 * tab, load state, header text, flags and stickers. The second pass expands every spec into an
 * optional header item, one section item per flag, and then either sticker items or a single
 * status item. Every item key starts with the tab key, and keys inside a tab are kept distinct by
 * suffixes.
 */
package app.messaging;

import com.facebook.stickers.model.Sticker;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ItemListBuilder {
   /**
    * Holds no state of its own, so this one instance can be shared by all callers.
    */
   public static final ItemListBuilder INSTANCE = new ItemListBuilder(0);

   public ItemListBuilder() {
   }

   /**
    * Entries whose tab cannot be resolved are dropped. states is keyed by tab key and must not be
    * null. filter may be null, which keeps every recent sticker. includeGenerated only matters
    * when includeFlags is set.
    */
   public final List buildItems(List entries, Map states, Function1 filter, boolean includeGenerated, boolean includeFlags) {
      Preconditions2.checkNotNullValue(states);
      ArrayList specs = CollectionFactory.newArrayList();

      for(StickerEntry entry : (List<StickerEntry>)entries) {
         StickerSectionTab tab = StickerSectionTab.of(entry);
         if (tab != null) {
            // A tab missing from states is treated as LoadState.DEFAULT, which later leads to the
            // sticker or empty branch rather than an error or loading status.
            LoadState state = (LoadState)states.get(tab.key);
            if (state == null) {
               state = LoadState.DEFAULT;
            }

            StickerSectionTab sectionTab = StickerSectionTab.of(entry);
            if (sectionTab != null) {
               ArrayList flags = CollectionFactory.newArrayList();
               // Flags are added in a fixed order, CUTOUT before GENERATED, and that order becomes
               // the order of the section items after the header.
               if (includeFlags) {
                  if (entry.isCutout) {
                     flags.add(ItemFlag.CUTOUT);
                  }

                  if (includeGenerated && sectionTab.type == LazyMode.DEFAULT) {
                     flags.add(ItemFlag.GENERATED);
                  }
               }

               // Only pack entries get a subtitle (the pack name), and only favorite and trending
               // entries get a title resource, so at most one of the two is set here.
               boolean isPack = entry instanceof PackStickerEntry;
               String subtitle = isPack ? ((PackStickerEntry)entry).pack.name : null;
               boolean isFavorite = entry instanceof FavoriteStickerEntry;
               Integer titleRes;
               if (isFavorite) {
                  titleRes = 2132023549;
               } else if (entry instanceof TrendingStickerEntry) {
                  titleRes = 2132023426;
               } else {
                  titleRes = null;
               }

               List stickers;
               // Only recent entries are run through the filter; for example, three recent
               // stickers of which one matches leave a one-element list.
               if (entry instanceof RecentStickerEntry) {
                  stickers = ((RecentStickerEntry)entry).stickers;
                  if (stickers != null) {
                     if (filter != null) {
                        ArrayList filtered = CollectionFactory.newArrayList();

                        for(Object sticker : stickers) {
                           if (AppointmentEventHelper.matches(sticker, filter)) {
                              filtered.add(sticker);
                           }
                        }

                        stickers = filtered;
                     }
                  } else {
                     stickers = null;
                  }
               } else if (entry instanceof GeneratedSearchEntry || isFavorite || entry instanceof TrendingStickerEntry || isPack) {
                  stickers = entry.items;
               } else {
                  stickers = null;
               }

               ItemSpec spec = new ItemSpec();
               spec.tab = sectionTab;
               spec.subtitle = subtitle;
               spec.titleRes = titleRes;
               spec.stickers = stickers;
               spec.flags = flags;
               spec.state = state;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               specs.add(spec);
            }
         }
      }

      ArrayList items = CollectionFactory.newArrayList();

      // Specs keep the order of the entries, and each spec contributes its header, then its flag
      // sections, then its stickers or one status item.
      for(ItemSpec spec : (ArrayList<ItemSpec>)specs) {
         Preconditions2.checkNotNull(spec);
         AbstractCollection specItems = CollectionFactory.newArrayList();
         String subtitle = spec.subtitle;
         // A header is built only when the first pass set a subtitle or a title resource.
         if (subtitle != null || spec.titleRes != null) {
            StickerSectionTab tab = spec.tab;
            Integer titleRes = spec.titleRes;
            Preconditions2.checkNotNull(tab);
            HeaderItem header = new HeaderItem();
            header.tab = tab;
            header.subtitle = subtitle;
            header.titleRes = titleRes;
            boolean noTitleRes = true;
            boolean noSubtitle = CollectionFactory.isNullOrEmpty(subtitle);
            if (titleRes != null) {
               noTitleRes = false;
            }

            // Exactly one of subtitle and title resource must be set.
            if (noSubtitle == noTitleRes) {
               // noSubtitle comes from the null-or-empty check, so a pack with an empty name and
               // no title resource leaves both flags true and throws here.
               throw CollectionFactory.illegalArgument("Failed requirement.");
            }

            // For example, tab key "t" gives the header key "t:header".
            header.key = Strings2.concatStrings(tab.key, ":header");
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            specItems.add(header);
         }

         for(ItemFlag flag : (List<ItemFlag>)spec.flags) {
            StickerSectionTab tab = spec.tab;
            Preconditions2.checkNotNull(tab);
            Preconditions2.checkNotNullValue(flag);
            SectionItem section = new SectionItem();
            section.tab = tab;
            section.flag = flag;
            // Section keys join the tab key and the flag's idSuffix with a colon; each flag occurs
            // at most once per spec, so these keys do not repeat within a tab.
            section.key = Strings2.concatThreeStrings(tab.key, ":", flag.idSuffix);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            specItems.add(section);
         }

         LoadState state = spec.state;
         // A missing sticker list is shown as loading.
         LoadState statusState = state;
         stickersAdded: {
            StatusItem status;
            statusChosen: {
               // ERROR always yields an error status item, even when stickers are present, and
               // LOADING likewise yields a loading status whatever the sticker list holds.
               if (state != LoadState.ERROR) {
                  statusState = LoadState.LOADING;
                  if (state != statusState) {
                     List stickers = spec.stickers;
                     if (stickers != null) {
                        // A present but empty list gets an EMPTY status instead of sticker items.
                        if (stickers.isEmpty()) {
                           StickerSectionTab tab = spec.tab;
                           LoadState emptyState = LoadState.EMPTY;
                           String key = tab.key;
                           AvatarKind avatarKind = IconResolver.resolve(tab);
                           status = new StatusItem(avatarKind, tab, emptyState, key);
                           break statusChosen;
                        }

                        StickerSectionTab tab = spec.tab;
                        // counts records how often each sticker key has been seen so far, so
                        // repeated stickers still get distinct ids.
                        AbstractMap counts = MapFactory.newMap();
                        ArrayList stickerItems = ListCopier2.copyOf(stickers);
                        int index = 0;

                        for(Object element : stickers) {
                           int nextIndex = index + 1;
                           // Guards against index overflow.
                           if (index < 0) {
                              CollectionChecks.throwIndexOverflow();
                              throw ExceptionFactory.createAndThrow();
                           }

                           Sticker sticker = (Sticker)element;
                           String stickerKey = sticker.key;
                           Number count = (Number)counts.get(stickerKey);
                           int occurrence;
                           if (count != null) {
                              occurrence = count.intValue();
                           } else {
                              occurrence = 0;
                           }

                           CollectionFactory.putCount(stickerKey, counts, occurrence + 1);
                           AvatarKind avatarKind = IconResolver.resolve(tab);
                           StickerItem stickerItem = new StickerItem();
                           stickerItem.tab = tab;
                           stickerItem.sticker = sticker;
                           stickerItem.avatarKind = avatarKind;
                           stickerItem.index = index;
                           stickerItem.occurrence = occurrence;
                           Preconditions2.checkNotNullValue(stickerKey);
                           StringBuilder builder = CollectionFactory.newStringBuilder(tab.key);
                           builder.append(":sticker:");
                           // The first occurrence uses the bare key and later ones add ":n"; keys
                           // a, b, a in tab t give t:sticker:a, t:sticker:b and t:sticker:a:1.
                           if (occurrence == 0) {
                              builder.append(stickerKey);
                           } else {
                              builder.append(stickerKey);
                              builder.append(":");
                              builder.append(occurrence);
                           }

                           stickerItem.id = builder.toString();
                           index = ViewHelpers.addAndReturnInt(stickerItem, stickerItems, nextIndex);
                        }

                        specItems.addAll(stickerItems);
                        // Leaves both labelled blocks, so no status item is added when sticker
                        // items were produced.
                        break stickersAdded;
                     }
                  }
               }

               // Reached for ERROR, LOADING or a null sticker list; statusState is ERROR in the
               // first case and LOADING in the other two.
               StickerSectionTab tab = spec.tab;
               String key = tab.key;
               AvatarKind avatarKind = IconResolver.resolve(tab);
               status = new StatusItem(avatarKind, tab, statusState, key);
            }

            specItems.add(status);
         }

         // Adds this spec's items to the result before the next spec is handled.
         EnumSubList.addAllTo(specItems, items);
      }

      return items;
   }

   public ItemListBuilder(int unused) {
   }
}
