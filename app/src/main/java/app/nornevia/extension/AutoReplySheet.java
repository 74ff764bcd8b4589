/*
 * Builds and runs the auto-reply editor, a dialog of up to 20 cards that each hold trigger words,
 * a reply and, where the device supports it, a picture. showAutoReplies fills the cards from saved
 * rules or from a draft Bundle, and Save checks them before writing them through AutoReply.save. A
 * picture pick goes through startActivityForResult and pictureResult, then copyAutoReplyPicture
 * hands the copy to AutoReplyPicture.submit with a 30 second deadline, and placeAutoReplyPicture
 * applies the outcome on the UI thread. Per-card state lives in maps keyed by the card view: the
 * picture name, a stable card id and any copy still in flight, which keeps Save disabled. The host
 * page must forward picker results to pictureResult, save and restore the draft with
 * autoReplyDraft and restorePick across recreation, and call destroy when it goes away.
 */
package app.nornevia.extension;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds the dialog's views only while the dialog is open; the dismiss listener nulls them again,
 * so methods test autoReplyList for null to learn whether the sheet is showing.
 */
final class AutoReplySheet {
    private final SettingsActivity page;
    private Dialog autoReplyDialog;
    private LinearLayout autoReplyList;
    private TextView autoReplyCount;
    private Button autoReplyAdd;
    private Button autoReplySave;
    private CheckBox autoReplyGroups;
    private ScrollView autoReplyScroll;
    /**
     * Weak keys let an entry go away once its removed card view is no longer referenced; the value
     * is the picture file name or null.
     */
    private final WeakHashMap<View, String>autoReplyPictures=new WeakHashMap<>();
    /**
     * Random id per card that survives reordering and draft restore, so a picker result can find
     * its card even if positions shift.
     */
    private final WeakHashMap<View, String>autoReplyCardIds=new WeakHashMap<>();
    /**
     * Copies in flight, one per card; a strong map because each entry must be cancelled
     * explicitly, and while it is non-empty Save stays disabled.
     */
    private final Map<View, AutoReplyPicture.Import>autoReplyPictureOps=new HashMap<>();
    /**
     * Deadline timers run on the main looper and use the Import object as the token, so
     * removeCallbacksAndMessages(operation) cancels just that import's timer.
     */
    private final Handler autoReplyDeadlines=new Handler(Looper.getMainLooper());
    /**
     * Position and id of the card a picker is open for; -1 and null mean no pick is waiting.
     */
    private int autoReplyPictureFor=-1;
    /**
     * The pending fields hold a picker result that arrived while no sheet was showing;
     * showAutoReplies replays it once the cards exist again.
     */
    private int pendingAutoReplyPictureFor=-1;
    private String autoReplyPictureId;
    private String pendingAutoReplyPictureId;
    private Uri pendingAutoReplyPicture;

    public AutoReplySheet(SettingsActivity page) {
        this.page = page;
    }

    private void openAutoReplies(View view) {
        showAutoReplies();
    }
    private void showAutoReplies() {
        showAutoReplies(null);
    }
    /**
     * Returns early when preferences aren't loaded, the page is finishing or destroyed, or a
     * dialog is already open, so repeated calls never stack two sheets.
     */
    public void showAutoReplies(Bundle restored) {
        SettingsUi ui=page.ui;
        SettingsText text=page.text;
        SharedPreferences preferences = Settings.preferences;
        if (preferences == null||page.isFinishing()||page.isDestroyed()||autoReplyDialog!=null) {
            return;
        }
        SettingsDialog sheet=new SettingsDialog(page,ui,text,text.get("auto_reply_title"),text.get("auto_reply_hint"));
        Dialog dialog=sheet.dialog;
        autoReplyDialog=dialog;
        autoReplyScroll=sheet.scroll;
        // The identity check keeps a late dismiss of an older dialog from clearing the fields of a
        // newer one.
        dialog.setOnDismissListener(finished -> {
            if(autoReplyDialog!=finished)return;
            invalidateAutoReplyImports();
            autoReplyDialog=null;
            autoReplyList=null;
            autoReplyGroups=null;
            autoReplyCount=null;
            autoReplyAdd=null;
            autoReplyScroll=null;
            autoReplySave=null;
        });
        // Shows an inline notice, placed first in the body, when Settings.wouldUse reports the
        // feature won't be used.
        if(!Settings.wouldUse("auto_reply")){
            View off=ui.notice(text.get("auto_reply_off"),false);
            off.setTag("auto_reply_off");
            ui.add(sheet.body,off,0);
        }
        LinearLayout summary=ui.row();
        if(ui.largeText)summary.setOrientation(LinearLayout.VERTICAL);
        autoReplyCount=ui.text("",13,ui.muted,true);
        autoReplyCount.setTag("auto_reply_count");
        autoReplyCount.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
        summary.addView(autoReplyCount,new LinearLayout.LayoutParams(ui.largeText?ViewGroup.LayoutParams.MATCH_PARENT:0,ViewGroup.LayoutParams.WRAP_CONTENT,ui.largeText?0:1));
        autoReplyAdd=ui.button(text.get("auto_reply_add"));
        autoReplyAdd.setTag("auto_reply_add");
        summary.addView(autoReplyAdd,new LinearLayout.LayoutParams(ui.largeText?ViewGroup.LayoutParams.MATCH_PARENT:ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        ui.add(sheet.body,summary,12);
        LinearLayout list=ui.column();
        autoReplyList=list;
        ui.add(sheet.body,list,0);
        // A draft is used only when both word and reply lists exist; otherwise the saved rules are
        // loaded instead.
        List<String>savedWhen=restored==null?null:restored.getStringArrayList("words");
        List<String>savedReplies=restored==null?null:restored.getStringArrayList("replies");
        if(savedWhen!=null&&savedReplies!=null){
            List<String>savedPictures=restored.getStringArrayList("pictures");
            List<String>savedCardIds=restored.getStringArrayList("card_ids");
            // Rows are capped at 20 and at the shorter list; with 3 saved words and 2 replies, 2
            // cards are built.
            int rows=Math.min(20,Math.min(savedWhen.size(),savedReplies.size()));
            for(int index=0;index<rows;index++){
                String picture=savedPictures!=null&&index<savedPictures.size()?savedPictures.get(index):null;
                // autoReplyCard gives the card a fresh id, which the restored id then replaces so
                // a pick waiting from before recreation still matches this card.
                View card=autoReplyCard(list,new AutoReply.Rule("","",picture));
                if(savedCardIds!=null&&index<savedCardIds.size()&&savedCardIds.get(index)!=null)autoReplyCardIds.put(card,savedCardIds.get(index));
                ((EditText)card.findViewWithTag("auto_reply_when")).setText(savedWhen.get(index));
                ((EditText)card.findViewWithTag("auto_reply_reply")).setText(savedReplies.get(index));
                list.addView(card);
            }
        }else{
            // Without a draft, one card per saved rule, plus a single blank card when there are
            // none, so the sheet is never empty.
            for(AutoReply.Rule rule:AutoReply.rules(preferences))list.addView(autoReplyCard(list,rule));
            if(list.getChildCount()==0)list.addView(autoReplyCard(list,new AutoReply.Rule("","")));
        }
        autoReplyGroups=new CheckBox(page);
        autoReplyGroups.setTag("auto_reply_groups");
        autoReplyGroups.setText(text.get("auto_reply_groups"));
        autoReplyGroups.setTextSize(15);
        autoReplyGroups.setTextColor(ui.text);
        autoReplyGroups.setButtonTintList(new ColorStateList(new int[][]{new int[]{android.R.attr.state_checked},new int[0]},new int[]{ui.accent,ui.outline}));
        autoReplyGroups.setMinHeight(ui.dp(48));
        autoReplyGroups.setPadding(ui.dp(4),ui.dp(8),ui.dp(4),ui.dp(8));
        autoReplyGroups.setBackground(ui.interactive(Color.TRANSPARENT,Color.TRANSPARENT,8));
        // The group checkbox comes from preferences on a fresh open and from the draft after
        // recreation.
        autoReplyGroups.setChecked(restored==null?preferences.getBoolean("auto_reply_groups",false):restored.getBoolean("groups"));
        ui.add(sheet.body,autoReplyGroups,12);
        // Adding stops at 20 cards; refreshReplyCount also disables the button at that count.
        autoReplyAdd.setOnClickListener(added->{
            if(list.getChildCount()>=20){
                return;
            }
            View card=autoReplyCard(list,new AutoReply.Rule("",""));
            list.addView(card);
            refreshReplyCount();
            View field=card.findViewWithTag("auto_reply_when");
            field.requestFocus();
            // Posted so the scroll request runs after layout, when the new field has a real width
            // and height.
            field.post(()->field.requestRectangleOnScreen(new android.graphics.Rect(0,0,field.getWidth(),field.getHeight()),false));
        });
        Button cancel=ui.button(text.get("auto_reply_cancel"));
        cancel.setTag("auto_reply_cancel");
        // Cancel and back both stop copies and prune picture files not used by the saved rules, so
        // pictures copied for unsaved edits are dropped.
        cancel.setOnClickListener(canceled->{invalidateAutoReplyImports();pruneAutoReplyPictures(preferences);dialog.dismiss();});
        dialog.setOnCancelListener(canceled->{invalidateAutoReplyImports();pruneAutoReplyPictures(preferences);});
        sheet.action(cancel);
        Button save=ui.primaryButton(text.get("auto_reply_save"));
        autoReplySave=save;
        save.setTag("auto_reply_save");
        save.setOnClickListener(saved->{
            // Guards against saving while a copy is still running; the button is also disabled
            // then by updateAutoReplySave.
            if(!autoReplyPictureOps.isEmpty()){
                page.feedback(text.get("auto_reply_picture_copying"),Toast.LENGTH_SHORT);
                return;
            }
            List<AutoReply.Rule> entries=new ArrayList<>();
            View firstInvalid=null;
            // Every card is checked and marked rather than stopping at the first error, and each
            // card is still collected as a rule.
            for(int index=0;index<list.getChildCount();index++){
                View card=list.getChildAt(index);
                EditText whenField=card.findViewWithTag("auto_reply_when");
                EditText replyField=card.findViewWithTag("auto_reply_reply");
                AutoReply.Rule rule=new AutoReply.Rule(whenField.getText().toString(),replyField.getText().toString(),autoReplyPictures.get(card));
                // The picture counts only when the thumbnail view exists, which is true only for
                // cards built with the picture row.
                boolean showedPicture=rule.picture!=null&&card.findViewWithTag("auto_reply_picture_thumb")!=null;
                // A reply is required when the card has trigger words or a picture; a card with
                // neither passes, and the toast reports the count AutoReply.save returns.
                if((!rule.when.isEmpty()||showedPicture)&&rule.reply.isEmpty()){
                    TextView error=card.findViewWithTag("auto_reply_error");
                    error.setVisibility(View.VISIBLE);
                    replyField.setBackground(ui.fieldBackground(true));
                    if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.R)replyField.setStateDescription(text.get("auto_reply_required"));
                    if(firstInvalid==null)firstInvalid=replyField;
                }
                entries.add(rule);
            }
            // Focus, scroll and an accessibility announcement go to the first invalid reply, and
            // nothing is saved.
            if(firstInvalid!=null){
                firstInvalid.requestFocus();
                firstInvalid.requestRectangleOnScreen(new android.graphics.Rect(0,0,firstInvalid.getWidth(),firstInvalid.getHeight()),false);
                firstInvalid.announceForAccessibility(text.get("auto_reply_required"));
                return;
            }
            // Copies are cancelled before writing, and pruning runs after AutoReply.save so the
            // pictures just saved are kept.
            invalidateAutoReplyImports();
            int count=AutoReply.save(preferences,entries,autoReplyGroups.isChecked());
            pruneAutoReplyPictures(preferences);
            page.feedback(count==0?text.get("auto_reply_saved_none"):text.get("auto_reply_saved",count),Toast.LENGTH_SHORT);
            dialog.dismiss();
        });
        sheet.action(save);
        refreshReplyCount();
        sheet.show();
        // Focus, selection and scroll are restored after show, once the views are laid out.
        if(restored!=null)sheet.post(()->{
            int focused=restored.getInt("focus_index",-1);
            String tag=restored.getString("focus_tag");
            if(focused>=0&&focused<list.getChildCount()&&tag!=null){
                EditText field=list.getChildAt(focused).findViewWithTag(tag);
                if(field!=null){
                    field.requestFocus();
                    int length=field.length();
                    // Selection ends are clamped to the text; with 5 characters a saved start of 9
                    // becomes 5, and missing keys default to the end.
                    field.setSelection(Math.max(0,Math.min(length,restored.getInt("selection_start",length))),Math.max(0,Math.min(length,restored.getInt("selection_end",length))));
                }
            }
            sheet.scroll.scrollTo(0,restored.getInt("scroll"));
        });
        // A picker result that came back while the sheet was closed is copied now, since
        // copyAutoReplyPicture needs autoReplyList to find its card.
        if(pendingAutoReplyPicture!=null){
            Uri copied=pendingAutoReplyPicture;
            pendingAutoReplyPicture=null;
            copyAutoReplyPicture(copied,pendingAutoReplyPictureFor,pendingAutoReplyPictureId);
            pendingAutoReplyPictureId=null;
        }
    }
    /**
     * Builds one card whose children are found later only by their tags, so the tag strings must
     * stay in step with the save, draft, refresh and picture code.
     */
    private View autoReplyCard(LinearLayout list,AutoReply.Rule rule){
        SettingsUi ui=page.ui;
        SettingsText text=page.text;
        LinearLayout card=ui.column();
        autoReplyCardIds.put(card,java.util.UUID.randomUUID().toString());
        card.setBackground(ui.cardShape());
        card.setPadding(ui.dp(16),ui.dp(16),ui.dp(16),ui.dp(12));
        TextView number=ui.text("",13,ui.accent,true);
        number.setTag("auto_reply_number");
        number.setAccessibilityHeading(true);
        card.addView(number);
        // Trigger words are a single line passed a max of 200, and the reply is multi-line with a
        // max of 1000, both given to ui.field.
        EditText when=replyField(card,"auto_reply_when",text.get("auto_reply_when"),text.get("auto_reply_when_hint"),rule.when,200,true);
        ui.add(card,ui.text(text.get("auto_reply_any"),13,ui.muted,false),6);
        EditText reply=replyField(card,"auto_reply_reply",text.get("auto_reply_reply"),text.get("auto_reply_reply_hint"),rule.reply,1000,false);
        TextView error=ui.text(text.get("auto_reply_required"),13,ui.error,false);
        error.setTag("auto_reply_error");
        error.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
        error.setVisibility(View.GONE);
        ui.add(card,error,6);
        // One watcher is shared by both fields, so editing either one hides the card's
        // required-reply error and resets the reply field's look.
        android.text.TextWatcher clearError=new android.text.TextWatcher(){public void beforeTextChanged(CharSequence value,int start,int count,int after){}public void afterTextChanged(android.text.Editable value){}public void onTextChanged(CharSequence value,int start,int before,int count){
            if(error.getVisibility()==View.VISIBLE){error.setVisibility(View.GONE);reply.setBackground(ui.fieldBackground(false));if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.R)reply.setStateDescription(null);}
        }};
        when.addTextChangedListener(clearError);
        reply.addTextChangedListener(clearError);
        // Without picture support the name is still recorded through setAutoReplyPicture, which
        // returns once it finds no thumbnail, so saving keeps an existing picture.
        if(AutoReplyPicture.supported())autoReplyPictureRow(card,rule.picture);else setAutoReplyPicture(card,rule.picture);
        LinearLayout actions=ui.row();
        actions.setGravity(Gravity.END);
        Button remove=ui.destructiveButton(text.get("auto_reply_remove"));
        remove.setTag("auto_reply_remove");
        // Removing a card cancels its copy and drops its map entries before the view goes, so a
        // late copy result finds no card and discards its file.
        remove.setOnClickListener(removed->{
            int removedIndex=list.indexOfChild(card);
            invalidateAutoReplyImport(card);
            autoReplyPictures.remove(card);
            autoReplyCardIds.remove(card);
            list.removeView(card);
            refreshReplyCount();
            // Focus moves to the card now at the same index, or the last one; removing index 2 of
            // 3 leaves 2 cards and focuses index 1, and an empty list focuses Add.
            if(list.getChildCount()==0)autoReplyAdd.requestFocus();else list.getChildAt(Math.min(removedIndex,list.getChildCount()-1)).findViewWithTag("auto_reply_when").requestFocus();
        });
        actions.addView(remove);
        ui.add(card,actions,12);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin=ui.dp(12);
        card.setLayoutParams(params);
        return card;
    }
    /**
     * Adds a bold caption above the field, tied to it with setLabelFor, and switches the field to
     * capitalised multi-line input when singleLine is false.
     */
    private EditText replyField(LinearLayout card,String resource,String label,String hint,String value,int max,boolean singleLine){
        SettingsUi ui=page.ui;
        EditText input=ui.field(hint,max,singleLine);
        input.setTag(resource);
        input.setText(value);
        if(!singleLine){input.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_CAP_SENTENCES|InputType.TYPE_TEXT_FLAG_MULTI_LINE);input.setMinLines(2);input.setGravity(Gravity.TOP|Gravity.START);}
        TextView caption=ui.text(label,14,ui.text,true);
        caption.setLabelFor(input.getId());
        ui.add(card,caption,16);
        ui.add(card,input,8);
        return input;
    }
    /**
     * Adds the picture heading, a 56 dp thumbnail with a status line, and pick and clear buttons,
     * then shows the current picture state.
     */
    private void autoReplyPictureRow(LinearLayout card,String picture){
        SettingsUi ui=page.ui;
        SettingsText text=page.text;
        ui.add(card,ui.text(text.get("auto_reply_picture"),14,ui.text,true),16);
        LinearLayout preview=ui.row();
        preview.setGravity(Gravity.CENTER_VERTICAL);
        ImageView thumbnail=new ImageView(page);
        thumbnail.setTag("auto_reply_picture_thumb");
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbnail.setContentDescription(text.get("auto_reply_picture_thumb"));
        LinearLayout.LayoutParams size=new LinearLayout.LayoutParams(ui.dp(56),ui.dp(56));
        size.setMarginEnd(ui.dp(12));
        preview.addView(thumbnail,size);
        TextView status=ui.text("",13,ui.muted,false);
        status.setTag("auto_reply_picture_status");
        status.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
        preview.addView(status,new LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.WRAP_CONTENT,1f));
        ui.add(card,preview,8);
        LinearLayout actions=ui.row();
        if(ui.largeText)actions.setOrientation(LinearLayout.VERTICAL);
        actions.setGravity(Gravity.END);
        Button pick=ui.button(text.get("auto_reply_picture_pick"));
        pick.setTag("auto_reply_picture_pick");
        pick.setOnClickListener(picked->pickAutoReplyPicture(card));
        actions.addView(pick);
        Button clear=ui.destructiveButton(text.get("auto_reply_picture_clear"));
        clear.setTag("auto_reply_picture_clear");
        // Clearing cancels any running copy for this card before forgetting the picture, then
        // moves focus to the pick button.
        clear.setOnClickListener(removed -> {invalidateAutoReplyImport(card);setAutoReplyPicture(card,null);pick.requestFocus();});
        LinearLayout.LayoutParams clearLayout=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        if(ui.largeText)clearLayout.topMargin=ui.dp(8);else clearLayout.setMarginStart(ui.dp(8));
        actions.addView(clear,clearLayout);
        ui.add(card,actions,8);
        setAutoReplyPicture(card,picture);
    }
    /**
     * Names that fail AutoReplyPicture.validName are stored as null; the status reads none for no
     * name, missing when a name has no loadable thumbnail, and set otherwise.
     */
    private void setAutoReplyPicture(View card,String name){
        SettingsUi ui=page.ui;
        SettingsText text=page.text;
        if(!AutoReplyPicture.validName(name))name=null;
        autoReplyPictures.put(card,name);
        ImageView thumbnail=card.findViewWithTag("auto_reply_picture_thumb");
        if(thumbnail==null)return;
        android.graphics.Bitmap preview=name==null?null:AutoReplyPicture.thumbnail(page,name,ui.dp(56));
        thumbnail.setImageBitmap(preview);
        thumbnail.setVisibility(preview==null?View.GONE:View.VISIBLE);
        TextView status=card.findViewWithTag("auto_reply_picture_status");
        status.setText(text.get(name==null?"auto_reply_picture_none":preview==null?"auto_reply_picture_missing":"auto_reply_picture_set"));
        Button pick=card.findViewWithTag("auto_reply_picture_pick");
        pick.setText(text.get(name==null?"auto_reply_picture_pick":"auto_reply_picture_change"));
        card.findViewWithTag("auto_reply_picture_clear").setVisibility(name==null?View.GONE:View.VISIBLE);
    }
    /**
     * Cancels this card's running copy and redraws from its recorded name, undoing a copying
     * status, before the new pick starts.
     */
    private void pickAutoReplyPicture(View card){
        SettingsText text=page.text;
        if(autoReplyList==null)return;
        invalidateAutoReplyImport(card);
        setAutoReplyPicture(card,autoReplyPictures.get(card));
        autoReplyPictureFor=autoReplyList.indexOfChild(card);
        autoReplyPictureId=autoReplyCardIds.get(card);
        // ACTION_OPEN_DOCUMENT with the openable category limits the picker to image documents the
        // app can open as a stream.
        Intent picker=new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        // If no picker exists or the launch throws, the pick target is cleared so a stray later
        // result is ignored.
        try{page.startActivityForResult(picker,7104);}catch(android.content.ActivityNotFoundException missing){autoReplyPictureFor=-1;autoReplyPictureId=null;page.feedback(text.get("auto_reply_picture_no_picker"),Toast.LENGTH_LONG);}catch(RuntimeException refused){autoReplyPictureFor=-1;autoReplyPictureId=null;page.feedback(text.get("auto_reply_picture_failed"),Toast.LENGTH_LONG);}
    }
    /**
     * The pick target is read and cleared first, so a second result for the same pick does
     * nothing.
     */
    public void pictureResult(int result,Intent data){
        SettingsText text=page.text;
        int position=autoReplyPictureFor;
        String id=autoReplyPictureId;
        autoReplyPictureFor=-1;autoReplyPictureId=null;
        // Results are ignored when no pick is known, the picker was cancelled, or no Uri came
        // back.
        if((position<0&&id==null)||result!=Activity.RESULT_OK||data==null||data.getData()==null)return;
        Uri source=data.getData();
        // Only content scheme Uris are copied; any other scheme gets the failure message.
        if(!ContentResolver.SCHEME_CONTENT.equals(source.getScheme())){page.feedback(text.get("auto_reply_picture_failed"),Toast.LENGTH_LONG);return;}
        // With no sheet showing the result is held in the pending fields for showAutoReplies to
        // replay.
        if(autoReplyList==null){pendingAutoReplyPicture=source;pendingAutoReplyPictureFor=position;pendingAutoReplyPictureId=id;return;}
        copyAutoReplyPicture(source,position,id);
    }
    private void copyAutoReplyPicture(Uri source,int position,String id){
        SettingsText text=page.text;
        // A known card id overrides the position; if that id is no longer among the cards,
        // position becomes -1 and nothing is copied.
        if(id!=null&&autoReplyList!=null){
            int found=-1;
            for(int index=0;index<autoReplyList.getChildCount();index++)if(id.equals(autoReplyCardIds.get(autoReplyList.getChildAt(index)))){found=index;break;}
            position=found;
        }
        if(autoReplyList==null||position<0||position>=autoReplyList.getChildCount())return;
        View card=autoReplyList.getChildAt(position);
        AutoReplyPicture.Import operation=new AutoReplyPicture.Import();
        // put returns any earlier copy for the same card, which is cancelled so only the newest
        // one can land.
        cancelAutoReplyImport(autoReplyPictureOps.put(card,operation));
        updateAutoReplySave();
        TextView status=card.findViewWithTag("auto_reply_picture_status");
        if(status!=null)status.setText(text.get("auto_reply_picture_copying"));
        View clear=card.findViewWithTag("auto_reply_picture_clear");
        // The clear button is shown during copying so the user can stop the copy.
        if(clear!=null)clear.setVisibility(View.VISIBLE);
        Context context=page.getApplicationContext();
        // The work catches every failure, including OutOfMemoryError, turns it into a failure
        // kind, and always posts one result back to the UI thread.
        Runnable work=()->{
            String copied=null;
            AutoReplyPicture.Failure.Kind failure=null;
            try{copied=AutoReplyPicture.copy(context,source,operation);}
            catch(AutoReplyPicture.Failure refused){Log.w("NorneVia","auto_reply: the picked picture wasn't copied, "+refused.getMessage());failure=refused.kind;}
            catch(IOException|RuntimeException|OutOfMemoryError refused){Log.w("NorneVia","auto_reply: the picked picture couldn't be copied, "+refused.getClass().getName());failure=AutoReplyPicture.Failure.Kind.UNREADABLE;}
            String name=copied;AutoReplyPicture.Failure.Kind problem=failure;
            page.runOnUiThread(()->placeAutoReplyPicture(card,operation,name,problem));
        };
        // Copies not finished within 30000 ms of uptime are expired; the operation token lets
        // cancelAutoReplyImport and placeAutoReplyPicture drop this timer.
        autoReplyDeadlines.postAtTime(()->expireAutoReplyImport(card,operation),operation,SystemClock.uptimeMillis()+30000L);
        // A rejected submit is reported at once as too slow.
        try{AutoReplyPicture.submit(operation,work);}
        catch(java.util.concurrent.RejectedExecutionException busy){placeAutoReplyPicture(card,operation,null,AutoReplyPicture.Failure.Kind.TOO_SLOW);}
    }
    /**
     * Acts only if this operation is still the card's current one, so an import already finished
     * or replaced isn't failed again.
     */
    private void expireAutoReplyImport(View card,AutoReplyPicture.Import operation){
        if(autoReplyPictureOps.get(card)!=operation)return;
        operation.cancel();
        placeAutoReplyPicture(card,operation,null,AutoReplyPicture.Failure.Kind.TOO_SLOW);
    }
    /**
     * Each outcome removes the deadline first; results for a closed page, a removed card or a
     * replaced operation are dropped and their copied file discarded.
     */
    private void placeAutoReplyPicture(View card,AutoReplyPicture.Import operation,String copied,AutoReplyPicture.Failure.Kind failure){
        SettingsText text=page.text;
        autoReplyDeadlines.removeCallbacksAndMessages(operation);
        if(page.isFinishing()||page.isDestroyed()||autoReplyList==null||autoReplyList.indexOfChild(card)<0||autoReplyPictureOps.get(card)!=operation){
            discardAutoReplyPicture(copied);
            return;
        }
        autoReplyPictureOps.remove(card);
        updateAutoReplySave();
        // On failure the message matches the kind, with unknown kinds shown as a general failure,
        // and the card keeps its earlier picture.
        if(copied==null)page.feedback(text.get(failure==AutoReplyPicture.Failure.Kind.TOO_BIG?"auto_reply_picture_too_big":failure==AutoReplyPicture.Failure.Kind.TOO_SLOW?"auto_reply_picture_too_slow":"auto_reply_picture_failed"),Toast.LENGTH_LONG);
        setAutoReplyPicture(card,copied==null?autoReplyPictures.get(card):copied);
    }
    /**
     * Cancels every copy and forgets every pick, including one held as pending, then re-enables
     * Save.
     */
    public void invalidateAutoReplyImports(){
        for(AutoReplyPicture.Import operation:autoReplyPictureOps.values())cancelAutoReplyImport(operation);
        autoReplyPictureOps.clear();
        autoReplyPictureFor=-1;
        autoReplyPictureId=null;
        pendingAutoReplyPicture=null;
        pendingAutoReplyPictureId=null;
        updateAutoReplySave();
    }
    /**
     * Also forgets the open pick when it targets this card, so its picker result is ignored.
     */
    private void invalidateAutoReplyImport(View card){
        cancelAutoReplyImport(autoReplyPictureOps.remove(card));
        if(autoReplyPictureId!=null&&autoReplyPictureId.equals(autoReplyCardIds.get(card))){
            autoReplyPictureId=null;
            autoReplyPictureFor=-1;
        }
        updateAutoReplySave();
    }
    private void cancelAutoReplyImport(AutoReplyPicture.Import operation){
        if(operation==null)return;
        autoReplyDeadlines.removeCallbacksAndMessages(operation);
        operation.cancel();
    }
    /**
     * Save is enabled exactly when no copy is in flight; calls made while the sheet is closed do
     * nothing.
     */
    private void updateAutoReplySave(){
        if(autoReplySave!=null)autoReplySave.setEnabled(autoReplyPictureOps.isEmpty());
    }
    /**
     * A file is kept while any open card or saved rule still names it; only then is it deleted,
     * and a failed delete is just logged.
     */
    private void discardAutoReplyPicture(String name){
        if(name==null||autoReplyPictures.containsValue(name))return;
        if(Settings.preferences!=null)for(AutoReply.Rule entry:AutoReply.rules(Settings.preferences))if(name.equals(entry.picture))return;
        java.io.File file=AutoReplyPicture.fileFor(page.getApplicationContext(),name);
        if(file!=null&&file.exists()&&!file.delete())Log.w("NorneVia","auto_reply: an unused picture couldn't be deleted");
    }
    /**
     * Collects the pictures of saved rules and lets AutoReplyPicture.prune clear the rest; a
     * runtime failure there is logged, not thrown.
     */
    private void pruneAutoReplyPictures(SharedPreferences preferences){
        java.util.Set<String>registered=new java.util.HashSet<>();
        for(AutoReply.Rule entry:AutoReply.rules(preferences))if(entry.picture!=null)registered.add(entry.picture);
        try{AutoReplyPicture.prune(page.getApplicationContext(),registered);}catch(RuntimeException refused){Log.w("NorneVia","auto_reply: unused pictures weren't cleared",refused);}
    }
    /**
     * Updates the count text against the cap of 20, disables Add at the cap, and renumbers every
     * card from 1 with matching remove-button descriptions.
     */
    private void refreshReplyCount() {
        SettingsText text=page.text;
        if(autoReplyList==null)return;
        int count=autoReplyList.getChildCount();
        autoReplyCount.setText(text.get("auto_reply_count",text.number(count),text.number(20)));
        autoReplyAdd.setEnabled(count<20);
        for(int index=0;index<count;index++){
            View card=autoReplyList.getChildAt(index);
            ((TextView)card.findViewWithTag("auto_reply_number")).setText(text.get("auto_reply_number",text.number(index+1)));
            card.findViewWithTag("auto_reply_remove").setContentDescription(text.get("auto_reply_remove_number",text.number(index+1)));
        }
    }
    /**
     * Returns null when the sheet isn't open; otherwise records each card's text, picture and id
     * in order, plus the focused field, selection, pick target, group choice and scroll.
     */
    public Bundle autoReplyDraft(){
        if(autoReplyDialog==null||autoReplyList==null)return null;
        Bundle draft=new Bundle();
        ArrayList<String>whenValues=new ArrayList<>();
        ArrayList<String>replyValues=new ArrayList<>();
        ArrayList<String>pictureValues=new ArrayList<>();
        ArrayList<String>cardIds=new ArrayList<>();
        for(int index=0;index<autoReplyList.getChildCount();index++){
            View card=autoReplyList.getChildAt(index);
            EditText when=card.findViewWithTag("auto_reply_when");
            EditText reply=card.findViewWithTag("auto_reply_reply");
            whenValues.add(when.getText().toString());
            replyValues.add(reply.getText().toString());
            String picture=autoReplyPictures.get(card);
            // A card without a picture is written as an empty string; on restore the name passes
            // through setAutoReplyPicture, which checks it with validName.
            pictureValues.add(picture==null?"":picture);
            cardIds.add(autoReplyCardIds.get(card));
            EditText focused=when.hasFocus()?when:reply.hasFocus()?reply:null;
            if(focused!=null){
                draft.putInt("focus_index",index);
                draft.putString("focus_tag",(String)focused.getTag());
                draft.putInt("selection_start",focused.getSelectionStart());
                draft.putInt("selection_end",focused.getSelectionEnd());
            }
        }
        draft.putStringArrayList("words",whenValues);
        draft.putStringArrayList("replies",replyValues);
        draft.putStringArrayList("pictures",pictureValues);
        draft.putStringArrayList("card_ids",cardIds);
        draft.putInt("picture_for",autoReplyPictureFor);
        draft.putString("picture_for_id",autoReplyPictureId);
        draft.putBoolean("groups",autoReplyGroups.isChecked());
        draft.putInt("scroll",autoReplyScroll.getScrollY());
        return draft;
    }
    /**
     * Restores the pick target before the sheet is rebuilt, so a picker result arriving right
     * after recreation can be held as pending.
     */
    public void restorePick(Bundle draft){autoReplyPictureFor=draft.getInt("picture_for",-1);autoReplyPictureId=draft.getString("picture_for_id");}
    /**
     * Adds the edit button that opens the sheet to the page's action area.
     */
    public void addAutoReplyActions(LinearLayout actions){
        SettingsUi ui=page.ui;
        SettingsText text=page.text;
        LinearLayout row=ui.row();
        Button edit=ui.button(text.get("auto_reply_edit"));
        edit.setTag("auto_reply_edit");
        edit.setOnClickListener(this::openAutoReplies);
        row.addView(edit);
        ui.add(actions,row,8);
    }
    /**
     * Stops copies before dismissing; the dismiss listener then clears the view fields.
     */
    public void destroy(){
        invalidateAutoReplyImports();
        if(autoReplyDialog!=null)autoReplyDialog.dismiss();
    }
}
