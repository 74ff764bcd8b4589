/*
 * Converts a graph node carrying game-prediction template data into a prediction model. The model
 * holds the poll text, option labels, kickoff time, the viewer's pick, a de-duplicated voter list,
 * and an open-picker action. Nodes of another type, detected by a type-name hash, log a warning
 * and give null. The action is a custom-scheme deep link whose query repeats the poll fields.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.graphql.enums.EnumHelper;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class GamePredictionAdapter implements ResultFactory {
    public static final GamePredictionAdapter INSTANCE = new GamePredictionAdapter(0);

    public GamePredictionAdapter() {
    }

    @Override
    public Marker49 create(PairHolder input, ParseContext context) {
        // The two-argument entry ignores the parse context and delegates after its null check.
        Preconditions2.checkNotNullAt(input, 1);
        return create(input);
    }

    @Override
    public Marker49 create(PairHolder input) {
        Preconditions2.checkNotNull(input);
        GraphQlNode node = (GraphQlNode) input;
        GraphQlNode templateData;
        // Only one type-name hash is accepted; every other node leaves templateData null.
        if (GraphQlNode.typeNameHash(node) != 1291909544) {
            templateData = null;
        } else {
            JSONObject json = node.json;
            templateData = new JsonModelTt(json);
        }
        if (templateData == null) {
            Logger4.logWarning("GamePredictionXmaAdapter", "gp_adapter_template_data_null");
            return null;
        }
        MessageKind unsetValue = MessageKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        MessageKind viewerPick = (MessageKind) templateData.getEnum("viewer_picked_option", unsetValue);
        // The unset enum sentinel is folded into null, so later code sees only null or a real
        // option.
        if (viewerPick == null || viewerPick == unsetValue) {
            viewerPick = null;
        }
        String pollId = templateData.getString("poll_id");
        String matchupText = templateData.getString("matchup_text");
        String option1Label = templateData.getString("option1_label");
        String option2Label = templateData.getString("option2_label");
        String drawLabel = templateData.getOptionalString("draw_label");
        // Derived from the already normalized pick, so an unrecognized value counts as no pick.
        boolean hasViewerPick = CollectionFactory.isPresent(viewerPick);
        long kickoffTimeSeconds = templateData.getLong("kickoff_time_seconds");
        // Query order is poll_id, matchup_text, option1_label, option2_label, then the optional
        // draw_label and viewer_picked_option appended below.
        Uri.Builder uriBuilder = new Uri.Builder().scheme("fb-messenger-secure").authority("game_prediction_open_picker").appendQueryParameter("poll_id", templateData.getString("poll_id")).appendQueryParameter("matchup_text", templateData.getString("matchup_text")).appendQueryParameter("option1_label", templateData.getString("option1_label")).appendQueryParameter("option2_label", templateData.getString("option2_label"));
        String drawLabelParam = templateData.getOptionalString("draw_label");
        // A blank draw label such as "  " adds no parameter, though the model still keeps the raw
        // value read into drawLabel.
        if (drawLabelParam != null && !StringUtils.isBlank(drawLabelParam)) {
            uriBuilder.appendQueryParameter("draw_label", drawLabelParam);
        }
        if (viewerPick != null) {
            uriBuilder.appendQueryParameter("viewer_picked_option", viewerPick.name());
        }
        Uri actionUri = uriBuilder.build();
        // The poll id string is also parsed to a long for the binding, alongside the same URI used
        // twice.
        BindingHolder action = new BindingHolder(null, new TemplateBinding(actionUri, actionUri, ClickTarget.GAME_PREDICTION, null, null, LongParser.parseLong(templateData.getString("poll_id")), "game_prediction_open_picker"), null, "", true);
        List pickers;
        AbstractCollection pickerNodes = templateData.getList("voters", JsonModelS.class);
        if (pickerNodes != null) {
            AbstractCollection validPickers = CollectionFactory.newArrayList();
            Iterator iterator = pickerNodes.iterator();
            while (iterator.hasNext()) {
                JSONObject pickerJson = GraphQlNode.nextJson(iterator);
                // Voters with a blank fbid are skipped entirely.
                if (!StringUtils.isBlank(IteratorUtil.optStringChecked("fbid", pickerJson))) {
                    String fbid = IteratorUtil.optStringChecked("fbid", pickerJson);
                    // A JSON null gives null; other text goes through the enum helper with the
                    // sentinel as default and is then cleared like the viewer pick.
                    MessageKind pickedOption = (MessageKind) (pickerJson.isNull("picked_option") ? null : EnumHelper.A01(pickerJson.optString("picked_option"), unsetValue));
                    if (pickedOption == null || pickedOption == unsetValue) {
                        pickedOption = null;
                    }
                    GameVoter voter = new GameVoter();
                    voter.fbid = fbid;
                    voter.pickedOption = pickedOption;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    validPickers.add(voter);
                }
            }
            HashSet alreadyIncluded = CollectionFactory.newHashSet();
            ArrayList uniquePickers = CollectionFactory.newArrayList();
            pickers = uniquePickers;
            for (Object element : validPickers) {
                // One seen-set is shared across the loop, so each voter's fbid is checked against
                // every earlier voter, not just the previous one.
                EventMatcher.addUnique(((GameVoter) element).fbid, element, alreadyIncluded, uniquePickers);
            }
        } else {
            // An absent voter list gives the shared empty list rather than null.
            pickers = EmptyLists.INSTANCE;
        }
        GamePredictionModel model = new GamePredictionModel();
        model.pollId = pollId;
        model.matchupText = matchupText;
        model.option1Label = option1Label;
        model.option2Label = option2Label;
        model.kickoffTimeSeconds = kickoffTimeSeconds;
        model.drawLabel = drawLabel;
        model.hasViewerPick = hasViewerPick;
        model.viewerPick = viewerPick;
        model.voters = pickers;
        model.action = action;
        // Volatile write after all fields are set, ordering those stores before the model is
        // returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    public GamePredictionAdapter(int ignored) {
    }
}
