/*
 * One no-argument function that turns a single string into a value chosen by type. Depending on
 * the type it removes a registry entry, parses the string into an image source or a uri check,
 * builds an item listener, prefixes an ellipsis, boxes the string, or builds a load state.
 * remember hands a new instance to MemoHelper with the given keys, so the value is computed
 * through that helper rather than on each call.
 */
package app.messaging;

import android.net.Uri;
import android.text.SpannableStringBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Lambda;

public final class UriStringTask extends Lambda implements Function0 {
    public final int type;
    public final String sender;

    public UriStringTask(String str, int i) {
        super(0);
        this.type = i;
        this.sender = str;
    }

    /**
     * The same string and type with the same keys give an equal task. Whether the stored value is
     * reused is up to MemoHelper.remember.
     */
    public static Object remember(ComponentContext3 context, String str, Object[] keys, int i) {
        return MemoHelper.remember(context, new UriStringTask(str, i), keys);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                {
                    // Removing by the string's key is the side effect; the case returns Unit.
                    TaskRegistry.tasks.remove(this.sender);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String str = this.sender;
                    // A null string, a null parse result or a SecurityException or
                    // UnsupportedOperationException while parsing all leave this case through
                    // break, and it returns null.
                    if (str != null) {
                        Uri uri = null;
                        try {
                            uri = CloseFriendsLogger3.parseOrNull(str);
                        } catch (SecurityException | UnsupportedOperationException e) {
                            // an unusable uri is treated as absent
                        }
                        if (uri != null) {
                            return ImageSource2.fromUri(uri, null);
                        }
                    }
                    break;
                }
            case 3:
                {
                    String str = this.sender;
                    Preconditions.checkNotNull(str);
                    return ItemListener.create(str);
                }
            case 4:
                {
                    String str = this.sender;
                    Descriptor descriptor = UriSupport.DESCRIPTOR;
                    Uri uri = null;
                    // Null and blank strings are both treated as no string, so whitespace-only
                    // input never reaches the parser.
                    if (str == null || StringUtils.isBlank(str)) {
                        str = null;
                    }
                    if (str != null) {
                        try {
                            uri = CloseFriendsLogger3.parseOrNull(str);
                        } catch (SecurityException | UnsupportedOperationException e) {
                            // an unusable uri is treated as absent
                        }
                    }
                    // Returns CollectionFactory.isNullOrEmpty of the parsed uri, which is null for
                    // a null, blank or unparseable string.
                    return CollectionFactory.isNullOrEmpty(uri);
                }
            case 5:
                {
                    // Builds the ellipsis, a space, then the string; for example, "abc" gives "…
                    // abc".
                    SpannableStringBuilder append = new SpannableStringBuilder().append("…");
                    append.append((CharSequence) " ");
                    append.append((CharSequence) this.sender);
                    return append;
                }
            case 6:
                {
                    String str = this.sender;
                    // Cases 3, 6, 7, 8 and 9 run the same steps: a non-null check, then
                    // ItemListener.create.
                    Preconditions.checkNotNull(str);
                    return ItemListener.create(str);
                }
            case 7:
                {
                    String str = this.sender;
                    Preconditions.checkNotNull(str);
                    return ItemListener.create(str);
                }
            case 8:
                {
                    String str = this.sender;
                    Preconditions.checkNotNull(str);
                    return ItemListener.create(str);
                }
            case 9:
                {
                    String str = this.sender;
                    Preconditions.checkNotNull(str);
                    return ItemListener.create(str);
                }
            case 11:
                {
                    String str = this.sender;
                    // A null string breaks out and returns null, unlike case 15, which passes the
                    // string to fromString unchecked.
                    if (str != null) {
                        return ImageSource2.fromString(str, null);
                    }
                    break;
                }
            case 12:
                {
                    String str = this.sender;
                    Preconditions.checkNotNull(str);
                    BoxedString boxedString = new BoxedString();
                    boxedString.value = str;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return boxedString;
                }
            case 14:
                {
                    // A load state is marked loading only when the string is non-empty; its value
                    // starts as CollectionFactory.emptyValue().
                    boolean isNullOrEmpty = CollectionFactory.isNullOrEmpty(this.sender);
                    LoadState loadState = new LoadState(0);
                    loadState.value = CollectionFactory.emptyValue();
                    loadState.loading = !isNullOrEmpty;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return loadState;
                }
            case 15:
                return ImageSource2.fromString(this.sender, null);
            default:
                // Any type without its own case, such as 1, 10 or 13, returns the string
                // unchanged.
                return this.sender;
        }
        // Only the cases that break out reach here (2 and 11), so they return null.
        return null;
    }
}
