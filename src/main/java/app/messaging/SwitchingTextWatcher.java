/*
 * Packs many unrelated text-change reactions into one TextWatcher, selected by kind, and casts
 * target to the type that kind expects; a target of another type throws ClassCastException when
 * the callback runs. afterTextChanged handles kinds 0 to 7 and 9 to 12, onTextChanged handles 0, 8
 * and 13, and beforeTextChanged does nothing. Kind 0 acts in both callbacks but casts target only
 * in onTextChanged, where it must be a SearchState3. Implementing NoCopySpan keeps the watcher
 * from being carried over when the text is copied into a new spannable.
 */
package app.messaging;

import android.text.Editable;
import android.text.NoCopySpan;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.facebook.messaging.quicksnap.creation.ui.MsgrQuicksnapCornerArcCaptionView;
import com.facebook.redrawable.ReDrawableDebugActivity;
import com.facebook.widget.text.BetterEditTextView;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class SwitchingTextWatcher implements NoCopySpan, TextWatcher {
    public final int kind;
    public final Object target;

    @NeverInline
    public SwitchingTextWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean isEmpty;
        switch (this.kind) {
            case 0: {
                Preconditions2.checkNotNullParameter(s, 0);
                MentionSpanWatcher[] instances = (MentionSpanWatcher[]) ViewUtils2.getSpans(s, MentionSpanWatcher.class, 0, s.length());
                // Runs only while no MentionSpanWatcher is attached, so the rebuild happens once
                // per text; after that, the attached watcher mirrors marker changes.
                if (instances.length == 0) {
                    // Rebuild the mention spans once and attach a watcher that keeps them in sync
                    MentionSpanWatcher newInstance = new MentionSpanWatcher();
                    // Existing MentionSpans are removed first so that recreating them from the
                    // markers leaves no duplicates.
                    Object[] mentionSpans = s.getSpans(0, s.length(), MentionSpan.class);
                    Preconditions2.checkNotNullArray(mentionSpans);
                    for (Object span : mentionSpans) {
                        s.removeSpan(span);
                    }
                    MentionMarker[] markers = (MentionMarker[]) ViewUtils2.getSpans(s, MentionMarker.class, 0, s.length());
                    for (MentionMarker marker : markers) {
                        int start = s.getSpanStart(marker);
                        int end = s.getSpanEnd(marker);
                        // As in MentionSpanWatcher, each span starts one character after its
                        // marker; 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                        s.setSpan(new MentionSpan(0), start + 1, end, 33);
                    }
                    // 18 is SPAN_INCLUSIVE_INCLUSIVE, so the watcher span keeps covering the whole
                    // text as it grows at either end.
                    s.setSpan(newInstance, 0, s.length(), 18);
                    return;
                }
                return;
            }
            case 1: {
                Preconditions2.checkNotNull(s);
                Object obj = this.target;
                // Wraps the edited text in a dispatch lambda and sends it to the target state
                // holder after every change.
                QuicksnapDispatchLambda dispatchLambda = QuicksnapDispatchLambda.create(s, 35);
                ((MutableStateHolder2) obj).dispatch(dispatchLambda);
                return;
            }
            case 2:
            case 4: {
                // Kinds 2 and 4 share one notification that passes the new text to the target.
                ResultWrapper.notifyChanged(this.target, s);
                return;
            }
            case 3: {
                TextView textView = (TextView) this.target;
                if (s != null && s.length() != 0) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }
                // The flag is true when the text is null or empty.
                QuicksnapComposerHelper.setTextShadowEnabled(textView, isEmpty);
                return;
            }
            case 5: {
                boolean edited;
                BetterEditTextView editText = (BetterEditTextView) this.target;
                if (s != null && s.length() != 0) {
                    edited = false;
                } else {
                    edited = true;
                }
                // Passes true when the text is null or empty, and false once anything is typed.
                QuicksnapComposerHelper.updateHintStyle(editText, edited);
                return;
            }
            case 6: {
                Counter2 counter = (Counter2) this.target;
                // Counts afterTextChanged calls, not characters.
                counter.count++;
                return;
            }
            case 7: {
                CaptionHolder holder = (CaptionHolder) this.target;
                MsgrQuicksnapCornerArcCaptionView view = holder.captionView;
                // A null text yields an empty caption rather than null.
                String string = "";
                if (s != null) {
                    String content = s.toString();
                    if (content != null) {
                        string = content;
                    }
                }
                view.setCaption(string);
                return;
            }
            case 9: {
                int gravity;
                TextView textView = (TextView) this.target;
                if (s != null && s.length() != 0) {
                    // 17 is Gravity.CENTER for non-empty text; 8388627 is Gravity.START |
                    // Gravity.CENTER_VERTICAL for empty text.
                    gravity = 17;
                } else {
                    gravity = 8388627;
                }
                textView.setGravity(gravity);
                return;
            }
            case 10: {
                ViewHolder3 holder3 = (ViewHolder3) this.target;
                View view = holder3.primaryView;
                int visibility;
                if (s != null && s.length() != 0) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so the view is hidden while the text
                    // is empty; kind 11 does the same for secondaryView.
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                view.setVisibility(visibility);
                return;
            }
            case 11: {
                ViewHolder3 holder3 = (ViewHolder3) this.target;
                View view = holder3.secondaryView;
                int visibility;
                if (s != null && s.length() != 0) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                view.setVisibility(visibility);
                return;
            }
            case 12: {
                String query = s.toString();
                ReDrawableDebugActivity activity = (ReDrawableDebugActivity) this.target;
                List list = activity.filteredItems;
                // filteredItems is cleared and refilled in place on every change, not replaced
                // with a new list.
                list.clear();
                // A blank query shows every item. Otherwise the untrimmed query is matched
                // case-sensitively as a label prefix, so a leading space matches only labels that
                // start with one.
                if (!query.trim().isEmpty()) {
                    List allItems = activity.allItems;
                    for (Object obj2 : allItems) {
                        DrawableListItem item = (DrawableListItem) obj2;
                        if (item.label.startsWith(query)) {
                            list.add(item);
                        }
                    }
                } else {
                    list.addAll(activity.allItems);
                }
                // Refreshes only after the list is rebuilt, so the adapter shows the new contents.
                activity.adapter.refresh();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0: {
                SearchState3 state = (SearchState3) this.target;
                // hasMention is true when the edit text's current string contains '@' anywhere,
                // because indexOf then returns a non-negative index.
                boolean found = RuntimeHelpers.isNonNegative(CharSearch.indexOfChar(AppUtils.getEditTextString(state.editText), '@', 0));
                state.hasMention = found;
                return;
            }
            case 8: {
                Autocomplete autocomplete = (Autocomplete) this.target;
                AutocompleteQueryListener listener = autocomplete.queryListener;
                if (listener != null) {
                    // Leading whitespace is stripped before the query is forwarded; nothing
                    // happens while no listener is set.
                    String text = s.toString().replaceAll("^\\s+", "");
                    listener.onQueryChanged(text);
                    return;
                }
                return;
            }
            case 13: {
                ((CountryCodeSelector) this.target).adapter.getFilter().filter(s, new SelectorFilterListener(this));
                return;
            }
            default:
        }
    }
}
