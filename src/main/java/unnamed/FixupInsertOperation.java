/*
 * Change operation that replays recorded fixups into a separate slot table, then moves the result
 * into the root at an anchor. apply reads its three object arguments from scope in the slots that
 * getName labels: 0 anchor, 1 from, 2 fixups.
 */
package unnamed;

public final class FixupInsertOperation extends ChangeOperation {

    public static final FixupInsertOperation INSTANCE = new FixupInsertOperation(0, 3, 1);

    @Override
    public void apply(Scope scope, Keys keys, Kind root, Sink2 sink) {
        SourceTable from = (SourceTable) scope.getObject(1);
        SlotAnchor anchor = (SlotAnchor) scope.getObject(0);
        FixupHolder fixups = (FixupHolder) scope.getObject(2);

        Kind container = from.openWriter();

        try {
            // The fixup list must have no pending entries; otherwise the operation fails before
            // any fixup runs.
            if (!fixups.pending.isEmpty()) {
                ThrowableUtils.fail("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
                throw null;
            }

            fixups.operations.execute(keys, container, sink);
        } catch (Throwable error) {
            container.close(false);
            throw error;
        }

        container.close(true);

        // The move out of the source table, at the anchor's index, sits between beginInsert and
        // endInsert on the root.
        root.beginInsert();

        anchor.getClass(); // throw NPE early if it is null
        root.moveFrom(from, from.anchorIndex(anchor));

        root.endInsert();
    }

    @Override
    public String getName(int index) {
        if (index == 0) {
            return "anchor";
        } else if (index == 1) {
            return "from";
        } else if (index == 2) {
            return "fixups";
        }

        return super.getName(index);
    }

    public FixupInsertOperation(int intArgs, int objectArgs, int extra) {
        super(intArgs, objectArgs, extra);
    }
}
