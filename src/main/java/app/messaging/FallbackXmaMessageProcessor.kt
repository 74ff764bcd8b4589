/*
 * Turns ContentSubtype messages whose rich preview has nothing to show into plain text that
 * carries the preview's link, but only while a boolean mobile config value is on. transform takes
 * the link from one of two places: the template URI of the single attachment entry when an
 * ATTACHMENT_LIST exists, or the message's own TemplateBinding URI otherwise. Both paths end in
 * appendLinkToText. Every other case returns the input unchanged.
 */
package app.messaging

import com.facebook.auth.usersession.FbUserSession
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.xapp.messaging.capability.vector.Capabilities

/**
 * Fallback XMA message processor, gated by a mobile config flag.
 *
 * Two transformation paths:
 *
 * 1. Has ATTACHMENT_LIST with at most one entry that is a ShareMetadata with no subtitle and no link:
 *    → Append the link from the entry's template URI to the text.
 *
 * 2. No ATTACHMENT_LIST, title is empty, no footer and the binding is a TemplateBinding:
 *    → Append the link from the binding's URI to the text.
 *
 * If neither condition matches, returns the message unchanged.
 *
 * The appendLinkToText() static method:
 * 1. Leaves the text unchanged if it already contains a link (LinkDetector check)
 * 2. Otherwise builds new text: existing text + newline + URI
 * 3. Creates single-entry ATTACHMENT_LIST from default instance
 */
class FallbackXmaMessageProcessor(
    val userSession: FbUserSession
) : ThreadMapper {

  override fun transform(
      bidiWrapper: BidiWrapper,
      capabilities: Capabilities,
      message: MessageThreadInfo,
  ): MessageThreadInfo {
    // Only process ContentSubtype messages (XMA messages)
    if (message !is ContentSubtype) {
      return message
    }
    val xmaMessage: ContentSubtype = message
    // Gated by a mobile config flag
    val mobileConfig = MobileConfigProvider.get() as MobileConfigUnsafeContext
    // When the config value reads false, the message passes through before any record lookup.
    if (!mobileConfig.getBool(72340099806794522L)) {
      return xmaMessage
    }

    // Only the presence of the list chooses the path, so a list that does not qualify never falls
    // through to the binding path.
    val attachmentList = xmaMessage.findByKey(RecordKey.ATTACHMENT_LIST) as AttachmentList?
    if (attachmentList != null) {
      // Path 1: message has at most one attachment
      val entries = attachmentList.entries
      if (entries.size <= 1) {
        val firstEntry = entries[0]
        val content = firstEntry.content
        if (content is ShareMetadata) {
          val tc = content as ShareMetadata
          // Only proceed if the share has no subtitle and no link
          val isEmpty = tc.subtitle.isEmpty() && tc.link == null
          if (isEmpty) {
            val templateBinding = firstEntry.template
            try {
              // A null template or URI gives a null link, which appendLinkToText answers with the
              // unchanged message.
              val link = templateBinding?.uri?.toString()
              return appendLinkToText(xmaMessage, link)
            } catch (cce: ClassCastException) {
              val ctaName = templateBinding?.defaultCta?.actionName
              Logger.error(
                  "FallbackXmaMessageProcessor",
                  "Default CTA is not GenericXmaAction for $ctaName")
            }
          }
        }
      }
    } else {
      // Path 2: no attachment list — use the message's own template binding
      val isEmpty = xmaMessage.title.isEmpty() && xmaMessage.footer == null
      if (isEmpty) {
        val binding = xmaMessage.binding
        if (binding is TemplateBinding) {
          // A TemplateBinding without a URI also ends in the unchanged message.
          val link = binding.uri?.toString()
          return appendLinkToText(xmaMessage, link)
        }
      }
    }

    return xmaMessage
  }

  companion object {
    /**
     * Appends a link to the message text and replaces the attachment list with a single default entry.
     *
     * @param message The original ContentSubtype (XMA) message.
     * @param link The URI to append as text, or null.
     * @return A new ContentSubtype with the link appended to the text and a single default attachment,
     *         or the original message if no link is available.
     */
    fun appendLinkToText(
        message: ContentSubtype,
        link: String?,
    ): ContentSubtype {
      // With no link there is no rebuild, so the original attachments are kept.
      if (link.isNullOrEmpty()) {
        return message
      }

      val existingText = message.text
      // Only append when the text doesn't already contain a link
      val alreadyHasLink = LinkDetector.findLink(null, existingText, 0) != null

      val text: String =
          if (alreadyHasLink) {
            existingText
          } else {
            // Example: text "hi" and link "L" give "hi\nL", while empty text gives just "L" with
            // no leading newline.
            val stringBuilder = CollectionFactory.newStringBuilder()
            if (existingText.isNotEmpty()) {
              stringBuilder.append(existingText)
              stringBuilder.append("\n")
            }
            stringBuilder.append(link)
            StringUtils.stripTrailingNewline(stringBuilder)
            stringBuilder.toString()
          }

      // The old attachment list is swapped for one ListEntry holding the default instance, so the
      // rich entry is gone whichever text branch ran.
      val emptyEntry = DefaultInstanceHolder.DEFAULT
      val attachmentList = AttachmentList(listOf(ListEntry(null, emptyEntry)))
      // The builder starts from the original message, and only text and ATTACHMENT_LIST are
      // overridden before the new ContentSubtype is built.
      val builder = XmaMessageBuilder(message)
      builder.text = text
      builder.put(RecordKey.ATTACHMENT_LIST, attachmentList)
      return ContentSubtype(builder)
    }
  }
}
