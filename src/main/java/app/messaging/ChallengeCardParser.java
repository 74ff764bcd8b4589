/*
 * Builds an AudioAttachmentType challenge model from a GraphQL node. create checks the node's
 * __typename, wraps it as a card node and reads each field through helper node types, defaulting
 * missing strings and lists; parseUrl turns image nodes, for the preview and for each leaderboard
 * avatar, into Uris through a located media URL resolver. The two-argument create ignores its
 * context and delegates to the one-argument form.
 */
package app.messaging;

import android.net.Uri;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

// Parses a challenge card (preview image, title, subtitle, end date, status, CTAs, leaderboard) from a GraphQL node
public final class ChallengeCardParser implements ResultFactory
{
    public static final ChallengeCardParser INSTANCE = new ChallengeCardParser(0);

    public ChallengeCardParser()
    {
    }

    /**
     * Returns null when the node is null, the resolver gives no URL, or UriParser throws one of
     * the two caught exceptions; no other exceptions are caught.
     */
    public static final Uri parseUrl(ImageUriNode imageUriNode) 
    {
        if (imageUriNode != null) 
        {
            MediaUrlResolver2 mediaUrlResolver2 = (MediaUrlResolver2) ServiceLocator6.get(19);
            String stringField = imageUriNode.getStringField("url");
            String stringField2  = imageUriNode.getStringField("url_fallback");
            // The resolver gets the expiry time in milliseconds along with both the primary and
            // the fallback URL, and its result alone decides what is parsed.
            String url = mediaUrlResolver2.resolveUrl(GraphQlNode.getLong(imageUriNode,"expiration_timestamp_ms"), stringField, stringField2);
                
            if(url != null)
                                 
                try 
                {               
                    return UriParser.parse(url);                    
                }
                catch (SecurityException | UnsupportedOperationException exception)
                {
                   
                }
        }

        return null;
    }

    @Override
    public ParsedModel create(ModelSource element) 
    {
        Preconditions2.checkNotNull(element);
        // The cast means element must be a GraphQlNode; a node with any other __typename returns
        // null without reading more.
        GraphQlNode node = (GraphQlNode) element;
        GraphQlNode graphQLCardNode;

        // Only the expected __typename is parsed into a card node
        if (node.getString("__typename").hashCode() != -1992230304)
        {
            graphQLCardNode = null;
        }
        else
        {
            JSONObject cardJson = node.json;
            graphQLCardNode = new GraphQlCardNode(cardJson);
        }

        if (graphQLCardNode == null)
        {
            return null;
        }

        CtaFactory ctaFactory = CtaFactory.INSTANCE;
        GraphQlNode ctaNode = graphQLCardNode.getChild(CtaNodeType.class, "cta");
        CallToActionNode callToActionNode = null;
                
        if (ctaNode != null) 
        {
            callToActionNode = new CallToActionNode(ctaNode.json);
        }
                
        // The factory is called even when there is no cta child, with null, and whatever it
        // returns becomes the card's cta.
        BindingHolder btaBinding = ctaFactory.create(callToActionNode);
        GraphQlNode previewNode = graphQLCardNode.getChild(PreviewNodeType.class, "preview");
        ImageUriNode imageUriNode = null;
                
        if (previewNode != null)                
        {
            imageUriNode = new ImageUriNode(previewNode.json);
        }
                
        Uri parsedUri = parseUrl(imageUriNode);
        String title = graphQLCardNode.getStringField("title");
                
        // title defaults to "" while subtitle may stay null.
        if (title == null) 
        {
            title = "";
        }
                
        String subTitle = graphQLCardNode.getStringField("subtitle");
        // optInt yields 0 for a missing or non-numeric field, and only positive values are kept: 0
        // or -5 give a null endDate, 42 gives 42.
        int endDateFromJson = graphQLCardNode.json.optInt("challenge_end_date");
        Integer endDate = null;
                
        if(endDateFromJson > 0)
            endDate = endDateFromJson;
                
        ChallengeStatus unsetOrUnrecognized = ChallengeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        String status = StringTable12.lookupString(457);
        // A missing or unknown status falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE; the field
        // name itself comes from the string table.
        ChallengeStatus challengeStatus = (ChallengeStatus)graphQLCardNode
        .getEnumField(status, unsetOrUnrecognized);
                
        AbstractCollection setOfGraphQlNode = graphQLCardNode.getList("leaderboard", LeaderboardEntryType.class);
        List leaderboardEntries;
                
        // A missing leaderboard becomes an empty list, never null.
        if(setOfGraphQlNode != null)
        {           
            ArrayList leaderboardEntriesTmp = ListCopier2.copyToArrayList(setOfGraphQlNode);
            leaderboardEntries = leaderboardEntriesTmp;
                
            for (GraphQlNode next : (AbstractCollection<GraphQlNode>) setOfGraphQlNode)
            {                  
                GraphQlNode gqlLeaderboardEntry = new LeaderboardEntryNode(next.json);             
                GraphQlNode avatarNode = gqlLeaderboardEntry.getChild(AvatarNodeType.class, StringTable12.lookupString(718));                     
                ImageUriNode imageUriNode_Image = null;

                if(avatarNode != null)
                {
                    imageUriNode_Image = new ImageUriNode(avatarNode.json);                      
                }
                    
                // Each avatar goes through parseUrl, so a missing avatar gives a null imageUri,
                // while the three text fields default to "".
                Uri parsedUrl = parseUrl(imageUriNode_Image);
                    
                String string = gqlLeaderboardEntry.getStringField("player_name");
                if (string == null) 
                {
                    string = "";
                }
                    
                String rankText = gqlLeaderboardEntry.getStringField("rank_text");
                String string2 = rankText != null ? rankText : "";
                String scoreText = gqlLeaderboardEntry.getStringField("score_text");
                       
                if (scoreText == null) 
                    scoreText = "";
                                        
                LeaderboardEntry leaderboardEntry = new LeaderboardEntry();
                leaderboardEntry.imageUri  = parsedUrl;
                leaderboardEntry.playerName  = string;
                leaderboardEntry.rankText  = string2;
                leaderboardEntry.scoreText  = scoreText;
                    
                // The volatile write follows the field assignments, ordering them before the entry
                // is published into the list under the Java memory model.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                leaderboardEntriesTmp.add(leaderboardEntry);
            }
        }
        else
        {
            leaderboardEntries = EmptyList.INSTANCE;
        }
            
        List otherCtaNodes = graphQLCardNode.getList("other_ctas", OtherCtaNodeType.class);
        // A missing other_ctas list is treated as empty; null elements reach the factory as null,
        // and only non-null bindings are kept, so otherCtas can be shorter than the source list.
        List otherCtaList = otherCtaNodes == null ? EmptyList.INSTANCE : otherCtaNodes;
        ArrayList otherCtaBindings = CollectionFactory.newArrayList();
                
        for (GraphQlNode gqlNode : (List<GraphQlNode>) otherCtaList)
        {               
            CallToActionNode otherCtaNode = gqlNode != null ? new CallToActionNode(gqlNode.json) : null;
               
            BindingHolder ba = ctaFactory.create(otherCtaNode);
                    
            if(ba != null)
                otherCtaBindings.add(ba);
        }
            
        AudioAttachmentType audioAttachmentType = new AudioAttachmentType();
        audioAttachmentType.uri = parsedUri;
        audioAttachmentType.title = title;
        audioAttachmentType.subtitle = subTitle;
        audioAttachmentType.endDate = endDate;
        audioAttachmentType.status = challengeStatus;
            
        audioAttachmentType.leaderboard = leaderboardEntries;
            
        audioAttachmentType.cta = btaBinding;
        audioAttachmentType.otherCtas = otherCtaBindings;
                
        // As with the leaderboard entries, every field of the model is written before this
        // volatile write and the return.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                
        return audioAttachmentType;
    }
      
    @Override
    public ParsedModel create(ModelSource element, ParseContext context)  
    {
        // context is not read; this overload checks element and parses exactly as the one-argument
        // form.
        Preconditions2.checkNotNullParam(element, 1);
        
        return create(element);
    }

    public ChallengeCardParser(int i)
    {
    }
}
