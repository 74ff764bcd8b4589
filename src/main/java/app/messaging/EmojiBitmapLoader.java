/*
 * Runs one of two suspendable jobs, chosen by variant, each written as a resumable state machine.
 * Variant 0 reads the user's skin tone and an exclusion set from an EmojiRepository. It then walks
 * the fixed category list and emits one EmojiGroup for each category that still has entries after
 * toning and exclusion. Variant 1 walks a list of content items, loads a bitmap sized to the
 * screen height for each emoji entry through ImageLoader, and submits each result to an
 * UpdateQueue. create copies the captured arguments into a fresh instance and invoke runs it;
 * invokeSuspend stores its locals in the saved fields before each suspension and reloads them when
 * label is 1.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.ui.emoji.model.BasicEmoji;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.ui.emoji.model.EmojiSet;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EmojiBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   // Suspension slots, shared between both variants
   public int savedInt0;
   public int savedInt1;
   public int label;
   public Object savedItem;
   public Object savedScope;
   public Object savedQueue;
   public Object savedOptions;
   public Object savedText;
   public Object savedIterator;
   // 0: emits emoji categories, 1: loads bitmaps for emoji entries
   public final int variant;
   /**
    * items, source and filter hold the constructor arguments of whichever variant built this
    * instance: the session or the item list, the repository or the load options, and the exclusion
    * set or the text.
    */
   public final Object items;
   /**
    * Not final because variant 0 uses both after construction: sink receives the emitter from
    * create, and scope keeps the normalized exclusion set across a suspension.
    */
   public Object scope;
   public Object sink;
   public final Object source;
   public final Object filter;

   public EmojiBitmapLoader(FbUserSession session, EmojiRepository repository, java.util.Set excluded, Continuation completion) {
      super(2, completion);
      this.variant = 0;
      this.source = repository;
      this.items = session;
      this.filter = excluded;
   }

   public EmojiBitmapLoader(RenderScope scope, UpdateQueue queue, EmojiLoadOptions options, CharSequence sequence, List list, Continuation completion) {
      super(2, completion);
      this.variant = 1;
      this.items = list;
      this.scope = scope;
      this.sink = queue;
      this.source = options;
      this.filter = sequence;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      if (this.variant != 0) {
         List list = (List) this.items;
         RenderScope scope = (RenderScope) this.scope;
         UpdateQueue queue = (UpdateQueue) this.sink;
         EmojiLoadOptions options = (EmojiLoadOptions) this.source;
         CharSequence sequence = (CharSequence) this.filter;
         return new EmojiBitmapLoader(scope, queue, options, sequence, list, completion);
      }
      EmojiRepository repository = (EmojiRepository) this.source;
      FbUserSession session = (FbUserSession) this.items;
      java.util.Set excluded = (java.util.Set) this.filter;
      EmojiBitmapLoader loader = new EmojiBitmapLoader(session, repository, excluded, completion);
      loader.sink = value;
      return loader;
   }

   @Override
   public Object invoke(Object value, Object completion) {
      // Gets the per-run instance through CommonHelpers.createCoroutine and drives it with
      // invokeSuspend, so the caller receives either COROUTINE_SUSPENDED or Unit.
      return ((EmojiBitmapLoader) CommonHelpers.createCoroutine(completion, value, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object value = result;
      if (this.variant != 0) {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int index;
         Iterator iterator;
         Object sequence;
         Object options;
         UpdateQueue queue;
         RenderScope scope;
         Exception error;
         int proceed;
         // Resuming after a load: result carries the bitmap, and pending is the item it was loaded
         // for, because the iterator has already moved past that item.
         if (this.label != 0) {
            index = this.savedInt0;
            Object pending = this.savedItem;
            iterator = (Iterator) this.savedIterator;
            sequence = this.savedText;
            options = this.savedOptions;
            queue = (UpdateQueue) this.savedQueue;
            scope = (RenderScope) this.savedScope;
            try {
               ResultUtils.throwOnFailure(result);
               Bitmap bitmap = (Bitmap) value;
               queue.submit(new BitmapUpdate(27, bitmap, pending, options, sequence, scope));
               proceed = 1;
            } catch (Exception e) {
               error = e;
               proceed = 0;
            }
         } else {
            ResultUtils.throwOnFailure(result);
            List list = (List) this.items;
            scope = (RenderScope) this.scope;
            queue = (UpdateQueue) this.sink;
            options = this.source;
            sequence = this.filter;
            iterator = list.iterator();
            index = 0;
            proceed = 1;
         }
         // A failed load is skipped and the loop goes on with the next item
         while (true) {
            // proceed is 0 only right after a caught exception; that pass does nothing but reset
            // proceed to 1 at the bottom, so the next pass reads the next item.
            if (proceed != 0) {
               if (iterator.hasNext()) {
                  ContentItem item = (ContentItem) iterator.next();
                  if (item instanceof EmojiEntry) {
                     try {
                        Context context = scope.host.context;
                        String id = String.valueOf(((EmojiEntry) item).info.id);
                        Number timestamp = ((EmojiEntry) item).info.timestamp;
                        // When the entry has no timestamp, the current time from Clocks.DEFAULT is
                        // used instead.
                        long time = timestamp != null ? timestamp.longValue() : Clocks.DEFAULT.now();
                        // Every local is stored and label is set to 1 before the loader call,
                        // because if the call suspends this method returns, and the resumed call
                        // rebuilds its state only from these fields.
                        this.savedScope = scope;
                        this.savedQueue = queue;
                        this.savedOptions = options;
                        this.savedText = sequence;
                        this.savedIterator = iterator;
                        this.savedItem = item;
                        this.savedInt0 = index;
                        this.savedInt1 = 0;
                        this.label = 1;
                        int heightPixels = UiHelpers.displayMetrics(context).heightPixels;
                        // Passes this as the continuation, so the call either returns the bitmap
                        // at once or returns COROUTINE_SUSPENDED; in that case the bitmap arrives
                        // later through the label 1 branch.
                        Object loaded = ImageLoader.loadBitmap(context, id, MapFactory.emptyMap(), this, heightPixels, time, false);
                        if (loaded == suspended) {
                           return suspended;
                        }
                        Bitmap bitmap = (Bitmap) loaded;
                        // An immediate result is submitted the same way the resume branch submits
                        // it, and then the loop goes on to the next item.
                        queue.submit(new BitmapUpdate(27, bitmap, item, options, sequence, scope));
                        proceed = 1;
                        continue;
                     } catch (Exception e) {
                        error = e;
                        proceed = 0;
                        continue;
                     }
                  }
                  proceed = 1;
                  continue;
               }
               break;
            }
            proceed = 1;
         }
      } else {
         FlowEmitter emitter = (FlowEmitter) this.sink;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int index;
         int skinTone;
         Iterator iterator;
         java.util.Set excluded;
         EmojiRepository repository;
         java.util.Set normalized;
         // Resuming after an emit: values come back from the slots written just before the emit
         // below, and those slot names do not match what they hold.
         if (this.label != 0) {
            index = this.savedInt1;
            skinTone = this.savedInt0;
            iterator = (Iterator) this.savedOptions;
            excluded = (java.util.Set) this.savedQueue;
            repository = (EmojiRepository) this.savedScope;
            normalized = (java.util.Set) this.scope;
            ResultUtils.throwOnFailure(result);
         } else {
            ResultUtils.throwOnFailure(result);
            repository = (EmojiRepository) this.source;
            // The skin tone is resolved once per run from the session; 0 means no tone is applied.
            skinTone = repository.resolveSkinTone((FbUserSession) this.items);
            excluded = (java.util.Set) this.filter;
            normalized = EmojiRepository.normalize(excluded);
            iterator = EmojiRepository.CATEGORIES.iterator();
            index = 0;
         }
         while (iterator.hasNext()) {
            EmojiCategory category = (EmojiCategory) iterator.next();
            List categories = EmojiRepository.CATEGORIES;
            // Searches the repository's current emoji sets one by one for the first set whose
            // category is this category; if none matches, match ends as null and the category is
            // skipped.
            Iterator setIterator = IterHelpers.iteratorOf(repository.emojiSets.getValue());
            Object match;
            do {
               if (!setIterator.hasNext()) {
                  match = null;
                  break;
               }
               match = setIterator.next();
            } while (EmojiRepository.categoryOf((EmojiSet) match) != category);
            EmojiSet emojiSet = (EmojiSet) match;
            if (emojiSet != null) {
               List emojis = emojiSet.content.emojis;
               if (!emojis.isEmpty()) {
                  AbstractCollection entries = UiHelpers.newSizedList(emojis);
                  for (Emoji emoji : (List<Emoji>) emojis) {
                     String text = ((BasicEmoji) emoji).value;
                     String original = text;
                     Emoji toned = emoji;
                     // Apply the user's skin tone where the emoji supports it
                     if (skinTone != 0 && Emoji.supportsModifier(skinTone)) {
                        // The shared code point buffer goes back through recycleCodePointBuffer in
                        // the finally block, even if conversion or toning throws.
                        int[] codePoints = Emoji.obtainCodePointBuffer();
                        try {
                           Preconditions.checkValueNotNull(emoji);
                           // apply takes the buffer, the tone and the count that toCodePoints
                           // returns for text; a negative result leaves the emoji untoned.
                           int length = SkinToneApplier.apply(codePoints, skinTone, Emoji.toCodePoints(text, codePoints));
                           if (length >= 0) {
                              String tonedText = new String(codePoints, 0, length);
                              toned = new BasicEmoji(tonedText);
                           }
                        } finally {
                           Emoji.recycleCodePointBuffer(codePoints);
                        }
                     }
                     // text switches to the toned value only when a new BasicEmoji was made;
                     // original always stays the untoned value and is passed twice to EmojiItem.
                     if (toned != emoji) {
                        text = ((BasicEmoji) toned).value;
                     }
                     EmojiItem entry = new EmojiItem(category, toned, original, text, original);
                     // An empty exclusion set skips the check entirely; otherwise an entry whose
                     // key isExcluded reports, checked against both the raw and the normalized
                     // set, is left out of the group.
                     if (!excluded.isEmpty() && EmojiRepository.isExcluded(entry.key, excluded, normalized)) {
                        continue;
                     }
                     entries.add(entry);
                  }
                  if (!entries.isEmpty()) {
                     EmojiGroup group = EmojiGroup.of(category, entries);
                     // Locals go into whichever slots are free, not by name: sink keeps the
                     // emitter, scope the normalized set, savedScope the repository, savedQueue
                     // the exclusion set and savedOptions the category iterator. The resume branch
                     // reads these same slots, so both sides must change together.
                     this.sink = emitter;
                     this.scope = normalized;
                     this.savedScope = repository;
                     this.savedQueue = excluded;
                     this.savedOptions = iterator;
                     this.savedText = null;
                     this.savedIterator = null;
                     this.savedItem = null;
                     this.savedInt0 = skinTone;
                     this.savedInt1 = index;
                     this.label = 1;
                     // If emit suspends, the method returns, and the resumed call continues with
                     // the next category from the saved iterator.
                     if (emitter.emit(group, this) == suspended) {
                        return suspended;
                     }
                  }
               }
            }
         }
      }
      return Unit.INSTANCE;
   }
}
