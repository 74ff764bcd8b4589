/*
 * Flattens a list of GraphQL nodes into text, one piece per line, choosing by each node's type id
 * among three kinds: text with spaces trimmed, joined code blocks, or a LaTeX expression. Nodes of
 * any other type add nothing, as do code or LaTeX nodes that yield null. When nothing is collected
 * the result is null rather than an empty string.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/** Serializes rich text blocks into plain text, one block per line. */
public abstract class RichTextSerializer {
	public static final String serializeBlocks(List list){
		AbstractCollection listNewArrayList = CollectionFactory.newArrayList();
		for(GraphQlNode next : (List<GraphQlNode>) list){
			Object inlineEntities;
			if(GraphQlNode.typeId(next) == (-1467746608)){
				JSONObject node = next.json;
				String optStringChecked = IteratorUtil.optStringChecked("text", node);
				AbstractCollection parseInlineEntities = GraphQlNode.getList(JsonWrapper80.class, "inline_entities",
						node);
				if(parseInlineEntities != null){
					AbstractCollection copyOf = ListCopier2.copyOf(parseInlineEntities);
					Iterator it = parseInlineEntities.iterator();
					while(it.hasNext()){
						JSONObject entityJson = GraphQlNode.nextObject(it);
						copyOf.add(new InlineEntity(entityJson));
					}
				}
				inlineEntities = TextBlocks.of(StringUtils.trimChar(optStringChecked, ' '));
			}else{
				if(GraphQlNode.typeId(next) == (-1046266113)){
					JSONObject node2 = next.json;
					ImmutableList copyOf2;
					ImmutableList code_blocks = GraphQlNode.getList(JsonWrapper31.class, "code_blocks", node2);
					// A missing code_blocks list is treated as empty rather than skipping the
					// node.
					if(code_blocks == null){
						copyOf2 = ImmutableList.of();
					}else{
						copyOf2 = code_blocks;
					}
					inlineEntities = ListUtils2.joinList("", "", "", copyOf2, MultiFunction2.create(62));
				}else if(GraphQlNode.typeId(next) == (-1373544662)){
					inlineEntities = IteratorUtil.optStringChecked("latex_expression", next.json);
				}else{
					// Unrecognized node types are skipped without adding a line.
					continue;
				}
				if(inlineEntities == null){
					continue;
				}
			}
			listNewArrayList.add(inlineEntities);
		}
		if(listNewArrayList.isEmpty()){
			return null;
		}
		// Two LaTeX nodes holding "x" and "y" give the text x, a newline, then y.
		return IteratorUtil.joinItems("\n", listNewArrayList);
	}
}
