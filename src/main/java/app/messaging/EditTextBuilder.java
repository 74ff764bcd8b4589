/*
 * Builder that fills a MentionTracker spec with edit-text settings such as hint, alpha, text
 * colour, background style, input filters and text watchers, then returns that spec as the built
 * component. Before returning, both build paths make sure the spec carries each of its fourteen
 * event triggers, creating only those still missing from the builder's context and spec. build
 * always validates, while buildSpec validates only when a feature flag is on.
 */
package app.messaging;

import android.content.res.ColorStateList;
import android.text.InputFilter;
import android.text.TextWatcher;

import java.util.Collections;
import java.util.List;

public final class EditTextBuilder extends ComponentBuilder {
   public ComponentContext context;
   /**
    * Every setter and both build methods dereference this spec, so it must be assigned before any
    * of them is called.
    */
   public MentionTracker spec;

   /**
    * Each trigger is created from the builder's context, the spec and its own fixed id only while
    * the field is still null. Calling this on every build therefore leaves existing triggers
    * untouched and only fills gaps.
    */
   public static void ensureEventTriggers(EditTextBuilder spec) {
      if (spec.spec.startTrigger == null) {
         spec.spec.startTrigger = Component.newEventTrigger(spec.context, spec.spec, 1008096338);
      }

      spec.spec.startTrigger = spec.spec.startTrigger;
      if (spec.spec.stopTrigger == null) {
         spec.spec.stopTrigger = Component.newEventTrigger(spec.context, spec.spec, 1140875279);
      }

      spec.spec.stopTrigger = spec.spec.stopTrigger;
      if (spec.spec.changeTrigger == null) {
         spec.spec.changeTrigger = Component.newEventTrigger(spec.context, spec.spec, -50354224);
      }

      spec.spec.changeTrigger = spec.spec.changeTrigger;
      if (spec.spec.focusTrigger == null) {
         spec.spec.focusTrigger = Component.newEventTrigger(spec.context, spec.spec, 777001128);
      }

      spec.spec.focusTrigger = spec.spec.focusTrigger;
      if (spec.spec.textTrigger == null) {
         spec.spec.textTrigger = Component.newEventTrigger(spec.context, spec.spec, -628117885);
      }

      spec.spec.textTrigger = spec.spec.textTrigger;
      if (spec.spec.keyTrigger == null) {
         spec.spec.keyTrigger = Component.newEventTrigger(spec.context, spec.spec, -430503342);
      }

      spec.spec.keyTrigger = spec.spec.keyTrigger;
      if (spec.spec.clickTrigger == null) {
         spec.spec.clickTrigger = Component.newEventTrigger(spec.context, spec.spec, -1410879082);
      }

      spec.spec.clickTrigger = spec.spec.clickTrigger;
      if (spec.spec.selectTrigger == null) {
         spec.spec.selectTrigger = Component.newEventTrigger(spec.context, spec.spec, 2092727750);
      }

      spec.spec.selectTrigger = spec.spec.selectTrigger;
      if (spec.spec.inputTrigger == null) {
         spec.spec.inputTrigger = Component.newEventTrigger(spec.context, spec.spec, -122250828);
      }

      spec.spec.inputTrigger = spec.spec.inputTrigger;
      if (spec.spec.hoverTrigger == null) {
         spec.spec.hoverTrigger = Component.newEventTrigger(spec.context, spec.spec, 663828400);
      }

      spec.spec.hoverTrigger = spec.spec.hoverTrigger;
      if (spec.spec.pressTrigger == null) {
         spec.spec.pressTrigger = Component.newEventTrigger(spec.context, spec.spec, -537896591);
      }

      spec.spec.pressTrigger = spec.spec.pressTrigger;
      if (spec.spec.releaseTrigger == null) {
         spec.spec.releaseTrigger = Component.newEventTrigger(spec.context, spec.spec, -1517117175);
      }

      spec.spec.releaseTrigger = spec.spec.releaseTrigger;
      if (spec.spec.editTrigger == null) {
         spec.spec.editTrigger = Component.newEventTrigger(spec.context, spec.spec, -545605875);
      }

      spec.spec.editTrigger = spec.spec.editTrigger;
      if (spec.spec.dismissTrigger == null) {
         spec.spec.dismissTrigger = Component.newEventTrigger(spec.context, spec.spec, -719101639);
      }

      spec.spec.dismissTrigger = spec.spec.dismissTrigger;
   }

   public EditTextBuilder(Component component, ComponentContext c, int defStyleAttr) {
      super(component, c, defStyleAttr);
   }

   /**
    * Unlike buildSpec, this always validates after filling in the triggers.
    */
   @Override
   public Component build() {
      ensureEventTriggers(this);
      this.validate();
      return this.spec;
   }

   public MentionTracker buildSpec() {
      ensureEventTriggers(this);
      // Validation is skipped here unless the flag is on, so a spec can be returned without
      // validate running.
      if (FeatureFlags.isZeroAlphaLoggingEnabled) {
         this.validate();
      }

      return this.spec;
   }

   public void setAlphaValue(float alphaValue) {
      // Alpha and the resource-id hint go through the resource resolver, while the other setters
      // store their argument directly.
      this.spec.alpha = this.resourceResolver.resolveFloat(alphaValue);
   }

   public void setHint(int hintResId) {
      this.spec.hint = this.resourceResolver.resolveString(hintResId);
   }

   public void setTextColor(ColorStateList textColor) {
      this.spec.textColor = textColor;
   }

   public void addInputFilter(InputFilter inputFilter) {
      if (inputFilter != null) {
         MentionTracker mentionTracker = this.spec;
         // The list is compared by identity with the shared empty constant, which cannot be added
         // to, and is swapped for a new mutable list before the first add; null filters are
         // dropped.
         if (mentionTracker.inputFilters == Collections.EMPTY_LIST) {
            mentionTracker.inputFilters = CollectionFactory.newArrayList();
         }

         mentionTracker.inputFilters.add(inputFilter);
      }
   }

   public void addTextWatcher(TextWatcher textWatcher) {
      if (textWatcher != null) {
         MentionTracker mentionTracker = this.spec;
         // Same swap as in addInputFilter: the shared empty list becomes a fresh list before the
         // first watcher is added, and null watchers are ignored.
         if (mentionTracker.textWatchers == Collections.EMPTY_LIST) {
            mentionTracker.textWatchers = CollectionFactory.newArrayList();
         }

         mentionTracker.textWatchers.add(textWatcher);
      }
   }

   public void setBackgroundStyle(BackgroundStyle backgroundStyle) {
      this.spec.backgroundStyle = backgroundStyle;
   }

   public void setHint(CharSequence hint) {
      // Both setHint overloads write the same field, so the later call wins.
      this.spec.hint = hint;
   }

   public void addInputFilters(List<InputFilter> inputFilters) {
      if (inputFilters != null) {
         MentionTracker mentionTracker = this.spec;
         // A non-empty list gets the new filters appended, e.g. [a] plus [b, c] gives [a, b, c].
         // An empty one, including the shared constant, is replaced by the given list object
         // itself, which is stored as is.
         if (!mentionTracker.inputFilters.isEmpty()) {
            mentionTracker.inputFilters.addAll(inputFilters);
         } else {
            this.spec.inputFilters = inputFilters;
         }
      }
   }

   public void addTextWatchers(List<TextWatcher> textWatchers) {
      if (textWatchers != null) {
         MentionTracker mentionTracker = this.spec;
         // Works like addInputFilters: it appends to a non-empty list, otherwise stores the given
         // list itself, and ignores null.
         if (!mentionTracker.textWatchers.isEmpty()) {
            mentionTracker.textWatchers.addAll(textWatchers);
         } else {
            this.spec.textWatchers = textWatchers;
         }
      }
   }
}
