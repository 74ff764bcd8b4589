/*
 * Builds a plain-text summary of a conversation from its message parts and the widgets they
 * reference. The summary method first gathers widgets from the conversation's widget
 * presentations, then from its widget order list, and indexes them by id. It then walks the
 * resolved message parts: text parts are kept after trimming, and each referenced widget id is
 * replaced by the first usable text among the widget's subtitle, title, widget text or a rendering
 * chosen by its data type. Idea and idea-group widgets reuse the idea method, which stacks an
 * idea's fields line by line, and unknown part or data types throw.
 */
package app.messaging;

import com.meta.hatch.model.HatchPresentationData;
import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.model.HatchWidgetData;
import com.meta.hatch.model.HtmlWidgetData;
import com.meta.hatch.model.IdeaGroupWidgetData;
import com.meta.hatch.model.IdeaWidgetData;
import com.meta.hatch.model.IdeaWidgetItemData;
import com.meta.hatch.model.ImageOptionsWidgetData;
import com.meta.hatch.model.JSONState;
import com.meta.hatch.model.LetterWidgetData;
import com.meta.hatch.model.LocalMapWidgetData;
import com.meta.hatch.model.NavigationWidgetData;
import com.meta.hatch.model.NodeCardWidgetData;
import com.meta.hatch.model.OptionWidgetData;
import com.meta.hatch.model.SpaceBuildCompletedPresentation;
import com.meta.hatch.model.SpaceBuildCompletedWidgetData;
import com.meta.hatch.model.UnrenderableWidgetData;
import com.meta.hatch.model.VoiceOptionsWidgetData;
import com.meta.hatch.model.WidgetPresentationData;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

public abstract class WidgetSummaries {
    // Joins the conversation's text parts and the readable text of its referenced widgets into one summary.
    public static final String buildWidgetSummary(ConversationItem conversation) {
        Preconditions2.requireArg(conversation, 0);

        // A null widget order is replaced by the empty list, so the merge below still runs with
        // only the presentation widgets.
        List list = conversation.widgetOrder;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }

        List presentations = ConversationItem.getPresentations(conversation);
        AbstractCollection orderedWidgetSeed = CollectionFactory.newCollection();
        Iterator presentationIterator = presentations.iterator();

        // Only presentations that are widget presentations with a non-null widget add to the seed;
        // every other presentation kind is passed over.
        while (presentationIterator.hasNext()) {
            HatchPresentationData presentation = LayoutHelpers.<com.meta.hatch.model.HatchWidgetPresentation>nextItem(presentationIterator).presentation;
            WidgetPresentationData widgetPresentation = presentation instanceof WidgetPresentationData ? (WidgetPresentationData) presentation : null;
            if (widgetPresentation != null) {
                HatchWidget widget = widgetPresentation.widget;
                if (widget != null) {
                    orderedWidgetSeed.add(widget);
                }
            }
        }

        // Presentation widgets come first in the merged collection, followed by the widget order
        // entries.
        AbstractCollection orderedWidgets = ListUtils.merge(orderedWidgetSeed, list);
        AbstractMap widgetById = CoroutineUtils.newMap(ListCopier2.copyOf(orderedWidgets));

        // Each put replaces an earlier entry with the same id, so for a duplicate id the widget
        // later in the merged order wins: a presentation widget "w1" followed by a widget order
        // entry "w1" leaves the latter in the map.
        for (Object widget : orderedWidgets) {
            widgetById.put(((HatchWidget) widget).id, widget);
        }

        AbstractCollection segments = CollectionFactory.newCollection();
        // Each resolved part is either a text part or a reference part; any other kind reaches the
        // throw below.
        for (ContentPart part : (List<ContentPart>) ItemResolver.instance.resolve(MessageBubble.bubblesOf(conversation), false)) {
            if (part instanceof TextPart) {
                String text = ((TextPart) part).text;
                if (text != null) {
                    // Text that trims to null or to an empty string is dropped, so blank parts
                    // never produce empty segments.
                    String sanitized = MessagingHelpers2.trimToString(text);
                    if (sanitized != null && sanitized.length() != 0) {
                        segments.add(sanitized);
                    }
                }
                continue;
            }

            if (!(part instanceof RefPart)) {
                throw CoroutineUtils.unsupportedPart();
            }

            // An id with no matching widget is skipped without error, and several ids in one part
            // each add their own segment in list order.
            for (Object ref : ((RefPart) part).ids) {
                HatchWidget widget = (HatchWidget) widgetById.get(ref);
                if (widget != null) {
                    String subtitle = widget.subtitle;
                    String summary;
                    // The assignments inside the conditions keep the trimmed subtitle, or failing
                    // that the trimmed title, as the summary; only when both are blank does
                    // control go on to the widget text.
                    if (subtitle == null || (summary = MessagingHelpers2.trimToString(subtitle)) == null || summary.length() <= 0) {
                        String titleText = widget.title;
                        if (titleText == null || (summary = MessagingHelpers2.trimToString(titleText)) == null || summary.length() <= 0) {
                            summary = HatchWidgetUtils.getTrimmedWidgetText(widget);
                            // Trimmed widget text is used as is only when it is non-null and the
                            // widget counts as a fallback widget; otherwise the type-specific
                            // branches below overwrite it.
                            if (summary == null || !HatchWidgetUtils.isFallbackWidget(widget)) {
                                HatchWidgetData widgetData = widget.data;
                                JSONState state = widget.state;
                                // HTML and local-map widgets never contribute a segment.
                                if (widgetData instanceof HtmlWidgetData || widgetData instanceof LocalMapWidgetData) {
                                    continue;
                                }

                                if (widgetData instanceof OptionWidgetData) {
                                    List options = ((OptionWidgetData) widgetData).options;
                                    // An option widget prefers its selected text read from the
                                    // state; when nothing is selected it lists every option one
                                    // per line, and a blank list skips the widget.
                                    summary = HatchWidgetUtils.getSelectedText(state, options);
                                    if (summary == null || StringUtils.isEmptyText(summary)) {
                                        summary = MessagingHelpers2.joinItems("\n", options);
                                        if (StringUtils.isEmptyText(summary)) {
                                            continue;
                                        }
                                    }
                                } else {
                                    // Image option widgets are always skipped.
                                    if (widgetData instanceof ImageOptionsWidgetData) {
                                        continue;
                                    }

                                    if (widgetData instanceof VoiceOptionsWidgetData) {
                                        // Voice options are joined one per line through
                                        // joinLimited, with 44 passed as its last argument.
                                        summary = MapTrimmer.joinLimited("\n", ((VoiceOptionsWidgetData) widgetData).options, 44);
                                        if (StringUtils.isEmptyText(summary)) {
                                            continue;
                                        }
                                    } else if (widgetData instanceof LetterWidgetData) {
                                        LetterWidgetData letter = (LetterWidgetData) widgetData;
                                        // A letter becomes greeting, body and closing on separate
                                        // lines.
                                        summary = MessagingHelpers2.joinItems("\n", HatchChatUtils.listOfThree(letter.greeting, letter.body, letter.closing));
                                        if (StringUtils.isEmptyText(summary)) {
                                            continue;
                                        }
                                    } else if (widgetData instanceof IdeaWidgetData) {
                                        // This result can be null for an all-blank idea, which the
                                        // null check after the branches catches.
                                        summary = buildIdeaSummary((IdeaWidgetData) widgetData);
                                    } else if (widgetData instanceof IdeaGroupWidgetData) {
                                        IdeaGroupWidgetData group = (IdeaGroupWidgetData) widgetData;
                                        List ideas = group.ideas;
                                        AbstractCollection summaries = CollectionFactory.newCollection();
                                        for (IdeaWidgetData idea : (List<IdeaWidgetData>) ideas) {
                                            String ideaSummary = buildIdeaSummary(idea);
                                            // Blank ideas return null and are left out, so they
                                            // add no empty blocks between the ideas that remain.
                                            if (ideaSummary != null) {
                                                summaries.add(ideaSummary);
                                            }
                                        }

                                        NavigationWidgetData header = group.header;
                                        // The header's type and title form the first block, and
                                        // each idea summary follows as its own block after a blank
                                        // line.
                                        summary = MessagingHelpers2.joinItems("\n\n",
                                                ListUtils.merge(IterationGuard.singletonOrEmpty(header != null
                                                ? MessagingHelpers2.joinItems("\n", ProviderFactory.listOfTwo(header.widgetType, header.title)) : null), summaries));
                                        if (StringUtils.isEmptyText(summary)) {
                                            continue;
                                        }
                                    } else if (widgetData instanceof NavigationWidgetData) {
                                        NavigationWidgetData navigation = (NavigationWidgetData) widgetData;
                                        summary = MessagingHelpers2.joinItems("\n", ProviderFactory.listOfTwo(navigation.widgetType, navigation.title));
                                        if (StringUtils.isEmptyText(summary)) {
                                            continue;
                                        }
                                    } else {
                                        // Node card and unrenderable widgets are skipped; any data
                                        // type not handled above throws.
                                        if (!(widgetData instanceof SpaceBuildCompletedWidgetData)) {
                                            if (!(widgetData instanceof NodeCardWidgetData)
                                                    && !(widgetData instanceof UnrenderableWidgetData)) {
                                                throw CoroutineUtils.unsupportedPart();
                                            }
                                            continue;
                                        }

                                        SpaceBuildCompletedPresentation presentation = ((SpaceBuildCompletedWidgetData) widgetData).presentation;
                                        // A completed space build shows its headline, detail and
                                        // note on separate lines.
                                        summary = MessagingHelpers2.joinItems("\n",
                                                HatchChatUtils.listOfThree(presentation.headline, presentation.detail, presentation.note));
                                        if (StringUtils.isEmptyText(summary)) {
                                            continue;
                                        }
                                    }
                                }

                                // Only the idea branch can still leave the summary null at this
                                // point.
                                if (summary == null) {
                                    continue;
                                }
                            }
                        }
                    }

                    // Every branch's result is trimmed again, so surrounding whitespace is removed
                    // and a result that trims to empty adds nothing.
                    String trimmed = MessagingHelpers2.trimToString(summary);
                    if (trimmed != null && trimmed.length() != 0) {
                        segments.add(trimmed);
                    }
                }
            }
        }

        // Segments are separated by blank lines; when nothing survives, the conversation's own
        // fallback summary is returned instead.
        String joined = MessagingHelpers2.joinItems("\n\n", segments);
        if (StringUtils.isEmptyText(joined)) {
            return conversation.fallbackSummary;
        }
        return joined;
    }

    // Collects the idea's texts one per line; null when nothing but blanks remains.
    public static final String buildIdeaSummary(IdeaWidgetData idea) {
        // Headline and description are added unconditionally, while subtitle, caption and footer
        // are added only when non-null, in that fixed order.
        ListBuilder parts = ListCopier2.create();
        parts.add(idea.headline);
        parts.add(idea.description);
        String subtitle = idea.subtitle;
        if (subtitle != null) {
            parts.add(subtitle);
        }

        String caption = idea.caption;
        if (caption != null) {
            parts.add(caption);
        }

        String footer = idea.footer;
        if (footer != null) {
            parts.add(footer);
        }

        List tags = idea.tags;
        // The tag list is dereferenced without a null check, so it must never be null; tags share
        // one line, for example ["quick", "vegan"] becomes "quick, vegan".
        if (!tags.isEmpty()) {
            String tagsSummary = MessagingHelpers2.joinItems(", ", tags);
            if (tagsSummary != null) {
                parts.add(tagsSummary);
            }
        }

        // Items come after all idea-level fields; each adds its title, then its subtitle and
        // caption when present.
        Iterator itemIterator = idea.items.iterator();

        while (itemIterator.hasNext()) {
            IdeaWidgetItemData item = (IdeaWidgetItemData) itemIterator.next();
            parts.add(item.title);
            String itemSubtitle = item.subtitle;
            if (itemSubtitle != null) {
                parts.add(itemSubtitle);
            }

            String itemCaption = item.caption;
            if (itemCaption != null) {
                parts.add(itemCaption);
            }
        }

        String summary = MessagingHelpers2.joinItems("\n", ListCopier2.toList(parts));
        // A blank join becomes null, which lets the group branch drop the idea and the single-idea
        // branch skip the widget.
        return !StringUtils.isEmptyText(summary) ? summary : null;
    }
}
