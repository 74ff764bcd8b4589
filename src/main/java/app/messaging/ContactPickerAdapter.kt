/*
 * Shows a list of ContactRow items in two view types, taken from each row's viewType. Type 0
 * inflates a layout whose button is styled and wired by bindButton, and any other type builds a
 * ContactPickerListItem. onCreateViewHolder wires the click handling once per holder, and
 * onBindViewHolder only fills non-zero rows, copying in the thread item and the scheme's primary
 * text color. The lateinit fields items, activity, colorScheme and userSession must be set before
 * the list first asks for a count or a view, or Kotlin throws
 * UninitializedPropertyAccessException. The button text and colors are read only when a type-0
 * holder is created, so changing them later does not restyle rows that already exist.
 */
package app.messaging

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import com.facebook.auth.usersession.FbUserSession
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.orca.sheul.R
import redex.`$StoreFenceHelper`

class ContactPickerAdapter : BaseListAdapter() {

    @JvmField var backgroundColor = 0
    @JvmField var context: Context? = null
    @JvmField var textColor = 0
    lateinit var activity: ThemedContext
    @JvmField var buttonText: String? = null
    lateinit var colorScheme: MigColorScheme
    @JvmField var itemCallbacks: ItemCallbacks? = null
    lateinit var items: List<ContactRow>
    @JvmField var selectionListener: SelectionListener? = null
    lateinit var userSession: FbUserSession

    /**
     * Type 0 gets the inflated layout with the button, and every other value gets a
     * ContactPickerListItem, so getItemViewType and this branch must agree on 0.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerViewHolder {
        val themedContext = activity
        if (i == 0) {
            val view = LayoutInflater.from(themedContext).inflate(2132804443, group, false)
            MessengerUtils.applyPrimaryTextColor(ViewUtils.requireView(view, R.id.id_0x7f0b04c3) as TextView, colorScheme)
            val holder = ContactHolder(view)
            // A click target is looked up from the session each time a type-0 holder is created,
            // and then handed to the button's listener.
            val clickTarget = ServiceLocator6.get<Any>(userSession, 147597)
            bindButton(ContactClickListener(clickTarget, this, 17), view, this)
            return holder
        }
        val session = userSession
        val listItemView = ContactPickerListItem(session, themedContext)
        CallModelFactory.configure(listItemView)
        val holder = ContactItemHolder(listItemView)
        val child = listItemView.findViewById<View>(R.id.id_0x7f0b04c8)
        // The cast throws if the child with this id is not a ContactPickerListItem.
        holder.listItem = child as ContactPickerListItem
        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
        // One listener serves both the whole item and the stub's later content, so both send
        // clicks through the same holder.
        val clickListener = ContactClickListener(holder, this, 18)
        listItemView.setOnClickListener(clickListener)
        val stub = listItemView.findViewById<View>(R.id.id_0x7f0b119e)
        (stub as ViewStub).setOnInflateListener(InflateClickBinder(clickListener, this))
        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, i: Int) {
        // Every holder is cast to ContactHolder, and non-zero rows are narrowed further to
        // ContactItemHolder, so that class must extend ContactHolder.
        val contactHolder = holder as ContactHolder
        val list = items
        // Rows of viewType 0 get nothing here, because their content was fixed when the holder was
        // created.
        if (list[i].viewType != 0) {
            val listItem = (contactHolder as ContactItemHolder).listItem
            val threadItem = list[i].threadItem
            // When threadItem is null the item keeps whatever thread it last had, which on a
            // recycled view belongs to an earlier row.
            if (threadItem != null) {
                val session = userSession
                listItem.threadItem = threadItem
                ContactPickerListItem.bindThread(session, listItem)
            }
            val scheme = colorScheme
            val schemeColor = scheme.getPrimaryTextColor()
            // Background and text are refreshed only when the color differs. For example, a
            // recycled item that already holds the scheme color skips both updates.
            if (listItem.colorValue != schemeColor) {
                listItem.colorValue = schemeColor
                ContactPickerListItem.updateBackground(listItem)
                ContactPickerListItem.updateText(listItem)
            }
            // Unlike the color check above, this runs on every bind.
            MessagingUtils.setBackgroundFromScheme(listItem, scheme)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val row = items[position]
        return row.viewType
    }

    companion object {
        @JvmStatic
        fun bindButton(listener: View.OnClickListener, vh: View, g: ContactPickerAdapter) {
            // The view passed in must contain this id as a TextView, or the cast throws.
            val view = vh.findViewById<View>(R.id.id_0x7f0b119d) as TextView
            view.setText(g.buttonText)
            view.setBackgroundColor(g.backgroundColor)
            view.setTextColor(g.textColor)
            view.setOnClickListener(listener)
        }
    }
}
