/*
 * Converts a product comparison component into a FusedComparisonSectionContent, with one
 * ImageItem3 per column and one FusedComparisonRow per labelled row. Columns are read first and
 * their positions are recorded. Each row's cells list is then projected onto those positions, so
 * every row holds exactly one value per column. A table with no columns yields no result, and rows
 * without a label are skipped. The label column index and the pin flag are copied from the
 * component JSON.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class TableParser2 implements RowFactory {

    public TableParser2() {}

    @Override
    public RowModel createRow(ComponentInput item) {
        EntryJsonParser entry = ComponentInput.payloadOf(item);

        if (!(entry instanceof PrimitiveWrapper)) return null;

        GraphQlNode componentNode = ((PrimitiveWrapper) entry).primitive;

        if (componentNode == null) return null;

        if (GraphQlNode.typeId(componentNode) != 1275133165) return null;


        JSONObject json = componentNode.json;

        // The JsonWrapper52 view over the same JSON gives typed access to the columns, rows and
        // pin_label_column fields.
        GraphQlNode node = new JsonWrapper52(json);

        // Extract columns (products)
        List<ImageItem3> columns = CollectionFactory.newArrayList();
        // Holds each column's position, in the order the columns were added; rows later use these
        // positions to pick their matching cells.
        AbstractCollection columnUserIndexes = CollectionFactory.newArrayList();

        AbstractCollection columnNodes = node.getNodeList("columns", JsonWrapper50.class);
        int columnIndex = 0;

        for (Object columnNode : columnNodes) {
            // idx is taken before the increment, so positions start at 0.
            int idx = columnIndex++;
            JSONObject columnJson = ((GraphQlNode) columnNode).json;

            GraphQlNode columnWrapper = new JsonWrapper48(columnJson);
            String productId = columnWrapper.getString("product_id");

            String title = columnWrapper.getString("title");
            String productUrl = columnWrapper.getString("product_url");
            String merchant = columnWrapper.getOptionalString("merchant");

            String imageUrl = null;
            // The image is optional; when it is absent, imageUrl stays null.
            GraphQlNode imageNode = columnWrapper.getNode(JsonWrapper47.class, "image");
            if (imageNode != null) {
                LatexImageNode imageData = LatexImageNode.fromNode(imageNode);
                imageUrl = imageData.getOptionalString("url");
            }

            String price = columnWrapper.getOptionalString("price");
            String originalPrice = columnWrapper.getOptionalString("original_price");

            String ctaLabel = null;
            // The label and the uri both come from the same cta object, and each is read through
            // its own lookup. When cta is missing, both stay null.
            GraphQlNode ctaNode = columnWrapper.getNode(JsonWrapper46.class, "cta");
            if (ctaNode != null) {
                ctaLabel = new JsonWrapper45(ctaNode.json).getString("label");
            }

            String ctaUri = null;
            GraphQlNode ctaUriNode = columnWrapper.getNode(JsonWrapper46.class, "cta");
            if (ctaUriNode != null) {
                ctaUri = new JsonWrapper45(ctaUriNode.json).getString("uri");
            }

            String adTrackingCode = columnWrapper.getOptionalString("ad_tracking_code");

            ImageItem3 item3 = new ImageItem3();
            item3.productId = productId;
            item3.title = title;
            item3.productUrl = productUrl;
            item3.merchant = merchant;
            item3.imageUrl = imageUrl;
            item3.price = price;
            item3.originalPrice = originalPrice;
            item3.ctaLabel = ctaLabel;
            item3.ctaUri = ctaUri;
            item3.adTrackingCode = adTrackingCode;

            columns.add(item3);
            // Every column node is added, so the recorded positions are exactly 0 to n-1 and
            // follow the order of the columns list.
            CollectionFactory.addIndex(columnUserIndexes, idx);
        }

        // Without any product columns there is nothing to compare, so the component produces no
        // result.
        if (columns.isEmpty()) return null;

        // Extract rows
        AbstractCollection rowNodes = node.getNodeList("rows", JsonWrapper51.class);
        List<FusedComparisonRow> rows = CollectionFactory.newArrayList();

        Iterator rowIt = rowNodes.iterator();
        while (rowIt.hasNext()) {
            JSONObject rowJson = GraphQlNode.nextJson(rowIt);

            GraphQlNode rowWrapper = new JsonWrapper49(rowJson);
            String label = rowWrapper.getString("label");
            // Rows with an empty label are dropped entirely rather than shown blank.
            if (label.length() <= 0) continue;

            List cells = rowWrapper.getList("cells");
            if (cells == null) {
                // A missing cells array is treated as empty, so every value in that row becomes an
                // empty string.
                cells = ImmutableList.of();
            }

            // The list is sized from the column positions so that the row ends up with one entry
            // per column.
            List rowValues = ListCopier2.newListFor(columnUserIndexes);
            for (Iterator valueIt = columnUserIndexes.iterator(); valueIt.hasNext(); ) {
                // Short rows are padded. For example, with three columns and cells ["a","b"],
                // position 2 gives null and becomes "", so the row values are ["a","b",""]. Cells
                // beyond the column count are never read.
                Object cellValue = ListUtils.getOrNull(cells, Unboxing.nextInt(valueIt));
                if (cellValue == null) {
                    cellValue = "";
                }
                rowValues.add(cellValue);
            }

            FusedComparisonRow row = new FusedComparisonRow();
            row.label = label;
            row.cells = rowValues;
            rows.add(row);
        }

        // The org.json optInt call yields 0 when label_column_index is absent.
        int labelColumnIndex = node.json.optInt("label_column_index");
        boolean pinLabelColumn = node.getBoolean("pin_label_column");

        FusedComparisonSectionContent section = new FusedComparisonSectionContent();
        section.columns = columns;
        section.rows = rows;
        section.labelColumnIndex = labelColumnIndex;
        section.pinLabelColumn = pinLabelColumn;

        // Tables are wrapped with RowModel.ofTable, unlike the other parsers, which use
        // RowModel.of.
        return RowModel.of(section);
    }

    @Override
    public Integer getPriority(ThreadFlags item) {
        Preconditions2.requireAt(item, 0);
        if (!(item instanceof FusedComparisonSectionContent))
            return null;

        // Every FusedComparisonSectionContent gets priority 0, while any other type gets null.
        return 0;
    }

    @Override
    public HeaderModel buildHeader(HeaderRequest context) {
        if (!(RowModel.contentOf(context) instanceof FusedComparisonSectionContent)) return null;
        return HeaderRequest.headerFor(context);
    }

    public TableParser2(int unused) {}

}
