/*
 * Lists media folders and extra album entries in one list with three row kinds. When folders
 * exist, position 0 is a combined row for all folders, positions 1 to folders.size() hold one row
 * per folder, and album entries follow. With no folders, every row is an album entry.
 * getItemViewType, getItemCount and onBindViewHolder all derive positions from the current sizes
 * of folders and albums. onCreateViewHolder builds an ActionViewHolder for album rows and a
 * FolderHolder for both folder kinds, and clicks go through listeners created once in the
 * constructor.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.fresco.vito.view.ImageViewWithAspectRatio;
import com.facebook.messaging.media.folder.Folder;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.google.common.collect.ImmutableList;

import java.util.List;

import redex.$StoreFenceHelper;

public final class FolderListAdapter extends BaseListAdapter {
    /**
     * Album entries shown after the folder rows and read as IntentState when bound; it starts
     * empty.
     */
    public List albums;
    public final Context context;
    public MigColorScheme colorScheme;
    public final FolderConfig config;
    /**
     * Folder rows; when this is empty the combined row disappears too. Row count and view types
     * are recomputed from this list on every call.
     */
    public List folders;
    public final AlbumSelectListener headerListener;
    public final FolderSelectListener folderListener;
    public FolderPickerListener listener;
    /**
     * Passed to every holder; on album rows a non-null value replaces the scheme's surface color
     * as the background.
     */
    public final Integer tintColor;
    public final FbUserSession userSession;

    public FolderListAdapter(Context context, FbUserSession fbUserSession, MigColorScheme migColorScheme, Integer num) {
        RuntimeHelpers.checkNonNullArgs(fbUserSession, context, migColorScheme);
        this.userSession = fbUserSession;
        this.context = context;
        this.colorScheme = migColorScheme;
        this.tintColor = num;
        this.config = (FolderConfig) ServiceLocator5.get(180835);
        this.folderListener = new FolderSelectListener(this);
        this.headerListener = new AlbumSelectListener(this);
        // Both lists start empty, so a new adapter reports zero rows until they are replaced.
        ImmutableList of = ImmutableList.of();
        this.albums = of;
        ImmutableList of2 = ImmutableList.of();
        this.folders = of2;
    }

    @Override // app.messaging.BaseListAdapter
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        Preconditions2.checkNotNullAt(recyclerViewHolder, 0);
        int type = recyclerViewHolder.getItemViewType();
        FolderRowHolder folderRowHolder;
        FolderHolder folderHolder;
        Uri uri;
        String name;
        int count;
        if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    if (!(recyclerViewHolder instanceof ActionViewHolder)) {
                        throw RuntimeHelpers.newIllegalArgumentInt("folder holder not matched ", 3);
                    }
                    int i2 = 0;
                    // Album index is the position minus the rows before it: with 3 folders there
                    // are 4 such rows, so position 5 reads albums.get(1); with no folders the
                    // offset is 0.
                    int i3 = !this.folders.isEmpty() ? 1 + this.folders.size() : 0;
                    IntentState intentState = (IntentState) this.albums.get(i - i3);
                    ActionViewHolder actionViewHolder = (ActionViewHolder) recyclerViewHolder;
                    Preconditions2.checkNotNullAt(intentState, 0);
                    actionViewHolder.icon.setImageDrawable(intentState.icon);
                    TextView textView = actionViewHolder.titleView;
                    String str = intentState.label;
                    textView.setText(str);
                    Integer num = intentState.code;
                    TextView textView2 = actionViewHolder.subtitleView;
                    // The subtitle shows code only when it is present; visibility 8 (View.GONE)
                    // hides it without keeping its space, and 0 shows it.
                    if (num != null) {
                        textView2.setText(ViewHelpers3.toIntString(num));
                        i2 = 0;
                    } else {
                        i2 = 8;
                    }
                    textView2.setVisibility(i2);
                    // The intent is stored on the holder, and that holder is what
                    // AlbumItemClickListener receives.
                    actionViewHolder.intent = intentState.intent;
                    View view = actionViewHolder.container;
                    view.setContentDescription(str);
                    view.setOnClickListener(new AlbumItemClickListener(actionViewHolder));
                    MessengerUtils.applyPrimaryTextColor(actionViewHolder.titleView, actionViewHolder.colorScheme);
                    View view2 = actionViewHolder.container;
                    Integer num2 = actionViewHolder.state;
                    // Background is the holder's tint when set, otherwise the surface color of the
                    // holder's current scheme.
                    AppointmentEventHelper.setBackgroundColor(view2, num2 == null ? actionViewHolder.colorScheme.getSurfaceColor() : num2.intValue());
                    AlbumSelectListener type2 = this.headerListener;
                    Preconditions2.checkNotNullAt(type2, 0);
                    actionViewHolder.actionModel = type2;
                    // The adapter's current scheme replaces the holder's and both colors are
                    // applied again, so a holder created under an older scheme ends up colored by
                    // this.colorScheme.
                    actionViewHolder.colorScheme = this.colorScheme;
                    MessengerUtils.applyPrimaryTextColor(actionViewHolder.titleView, actionViewHolder.colorScheme);
                    View view3 = actionViewHolder.container;
                    Integer num3 = actionViewHolder.state;
                    AppointmentEventHelper.setBackgroundColor(view3, num3 == null ? actionViewHolder.colorScheme.getSurfaceColor() : num3.intValue());
                    return;
                }
                throw RuntimeHelpers.newIllegalArgumentInt("Unsupported view type ", recyclerViewHolder.getItemViewType());
            }
            if (!(recyclerViewHolder instanceof FolderRowHolder)) {
                throw RuntimeHelpers.newIllegalArgumentInt("folder holder not matched ", 2);
            }
            // Folder rows are offset by one for the combined row at position 0, so position 1
            // shows folders.get(0).
            Folder folder = (Folder) this.folders.get(i - 1);
            folderRowHolder = (FolderRowHolder) recyclerViewHolder;
            folderHolder = folderRowHolder;
            Preconditions2.checkNotNull(folder);
            folderRowHolder.folder = folder;
            uri = folder.uri;
            name = folder.name;
            count = folder.count;
        } else if (recyclerViewHolder instanceof FolderRowHolder) {
            // The first row stands for all folders together
            folderRowHolder = (FolderRowHolder) recyclerViewHolder;
            List list = this.folders;
            folderHolder = folderRowHolder;
            Preconditions2.checkNotNullAt(list, 0);
            // The combined row carries no single folder; it uses the first folder's uri for its
            // image and a string resource as its name.
            folderRowHolder.folder = null;
            // Type 1 is returned only when folders is non-empty, so get(0) always has an element
            // here.
            uri = ((Folder) list.get(0)).uri;
            name = ProviderFactory.getString(folderHolder.context.getResources(), 2132027967);
            // Count is the sum of all folder counts: folders of 5, 7 and 0 items show 12.
            count = 0;
            for (Folder folder2 : (List<Folder>) list) {
                count += folder2.count;
            }
        } else {
            throw RuntimeHelpers.newIllegalArgumentInt("folder holder not matched ", 1);
        }
        // From here both folder kinds are bound the same way: the thumbnail loads at the holder's
        // image size with its caller context, and then click handling, text and colors are set.
        ImageRequestBuilder2 newBuilder = ResultWrapper.newBuilder();
        newBuilder.setScaleType(BannerStyleOption.STYLE_DEFAULT);
        newBuilder.imageSize = folderHolder.imageSize;
        ArenaMarketEventType build = DrawableFactory.build(newBuilder);
        CallerContext callerContext = folderHolder.callerContext;
        AccessibilityHelper.loadImage(uri, folderHolder.imageView, build, callerContext);
        View view4 = folderHolder.itemView;
        view4.setOnClickListener(new FolderItemClickListener(folderHolder));
        // The content description uses a plural resource chosen by count and formatted with the
        // name and count, so screen readers get the matching singular or plural form.
        view4.setContentDescription(folderHolder.context.getResources().getQuantityString(R.plurals.plurals_0x7f1200df, count, CollectionFactory.formatArgs(name, count)));
        folderHolder.titleView.setText(name);
        TextHelpers.setIntText(folderHolder.countView, count);
        // One folder selection listener is shared by all folder holders, and colors are refreshed
        // after the adapter's scheme is copied over.
        folderRowHolder.folderListener = this.folderListener;
        folderHolder.colorScheme = this.colorScheme;
        FolderHolder.refreshColors(folderHolder);
    }

    @Override // app.messaging.BaseListAdapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Preconditions2.checkNotNullAt(viewGroup, 0);
        Context context = this.context;
        LayoutInflater from = LayoutInflater.from(context);
        // Only type 3 gets the album-entry layout; types 1 and 2, and any other value, get the
        // folder layout, so an unsupported type fails later in onBindViewHolder rather than here.
        if (i == 3) {
            View inflate = RectFactory.inflate(from, viewGroup, 2132804347, false);
            MigColorScheme migColorScheme = this.colorScheme;
            Integer num = this.tintColor;
            ActionViewHolder actionViewHolder = new ActionViewHolder(inflate);
            actionViewHolder.container = inflate;
            actionViewHolder.colorScheme = migColorScheme;
            actionViewHolder.state = num;
            actionViewHolder.icon = ViewHelpers4.requireImageView(inflate, R.id.id_0x7f0b0944);
            actionViewHolder.titleView = HatchChatUtils.findTextViewById(inflate, R.id.id_0x7f0b062b);
            actionViewHolder.subtitleView = HatchChatUtils.findTextViewById(inflate, R.id.id_0x7f0b09d6);
            RecyclerView.ViewHolder recyclerViewHolder = actionViewHolder;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return recyclerViewHolder;
        }
        View inflate2 = RectFactory.inflate(from, viewGroup, 2132804348, false);
        // The thumbnail is square, with both sides taken from one dimension resource.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2132410370);
        ImageSize4 imageSize4 = new ImageSize4(dimensionPixelSize, dimensionPixelSize, 2048.0f);
        MigColorScheme migColorScheme2 = this.colorScheme;
        Integer num2 = this.tintColor;
        FolderHolder folderHolder = new FolderHolder(inflate2);
        folderHolder.itemView = inflate2;
        folderHolder.imageSize = imageSize4;
        folderHolder.colorScheme = migColorScheme2;
        folderHolder.tintColor = num2;
        CallerContext callerContext = CallerContext.fromClass(FolderHolder.class, "folder_item", "folder_item");
        folderHolder.callerContext = callerContext;
        Context context2 = AppContextProvider.get();
        folderHolder.context = context2;
        View findViewById = ViewFinder.findView(inflate2, R.id.id_0x7f0b07d7);
        folderHolder.imageView = (ImageViewWithAspectRatio) findViewById;
        View findViewById2 = ViewFinder.findView(inflate2, R.id.id_0x7f0b07da);
        folderHolder.titleView = (TextView) findViewById2;
        View findViewById3 = ViewFinder.findView(inflate2, R.id.id_0x7f0b07db);
        folderHolder.countView = (TextView) findViewById3;
        FolderHolder.refreshColors(folderHolder);
        RecyclerView.ViewHolder folderHolder2 = folderHolder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return folderHolder2;
    }

    @Override // app.messaging.BaseListAdapter
    public int getItemCount() {
        // Total is albums plus, when folders exist, one row per folder and one combined row: 3
        // folders and 2 albums give 6 rows, and no folders with 2 albums give 2.
        int size = this.albums.size();
        if (!this.folders.isEmpty()) {
            size += this.folders.size() + 1;
        }
        return size;
    }

    @Override // app.messaging.BaseListAdapter
    public int getItemViewType(int i) {
        // Trace with 3 folders: position 0 gives 1, positions 1 to 3 give 2, and position 4 and
        // beyond give 3. With no folders every position gives 3.
        int size = this.folders.size();
        if (size != 0) {
            if (i != 0) {
                if (i <= size) {
                    return 2;
                }
                return 3;
            }
            return 1;
        }
        return 3;
    }
}
