/*
 * Bottom sheet whose content is a CommentMenuContent component, built on each createComponent
 * call. It gathers a session, a color scheme resolved from a fresh source, an icon provider, an
 * injected PrivateReplyController and the comm item passed in the fragment arguments, then sets
 * each of them on the component. The fragment must be created with arguments holding "comm_item".
 */
package com.facebook.messaging.nativepagereply.privatereply.commentview.menusheet

import app.messaging.ArgumentReader
import app.ColorSchemeResolver
import app.ColorSchemeSourceFactory
import app.messaging.CommentMenuContent
import app.FragmentInjector
import app.IconProviders
import app.messaging.InlinePageCommItemPart
import app.messaging.PrivateReplyController
import app.UiComponent
import app.UiComponentContext
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment

class PrivateReplyCommentViewMenuBottomSheet() : MigBottomSheetDialogFragment(0) {

    // The argument is not used.
    constructor(i: Int) : this()

    override fun createComponent(componentContext: UiComponentContext): UiComponent {
        val colorSchemeSource = ColorSchemeSourceFactory.create()
        val iconProvider = IconProviders.get()
        // The cast throws if the injector returns any other type.
        val controller = FragmentInjector.getInstance(this, 116189) as PrivateReplyController

        // requireArguments throws when the fragment has no arguments, and the cast throws unless
        // "comm_item" holds an InlinePageCommItemPart.
        val commItem = ArgumentReader.getArgumentValue(requireArguments(), "comm_item") as InlinePageCommItemPart
        val fbUserSession = this.fbUserSession
        val scheme = ColorSchemeResolver.resolve(colorSchemeSource)
        val content = CommentMenuContent()
        content.fbUserSession = fbUserSession
        content.colorScheme = scheme
        content.iconProvider = iconProvider
        content.controller = controller
        content.commItem = commItem
        return content
    }
}
