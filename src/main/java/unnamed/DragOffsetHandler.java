package unnamed;

/**
 * Handles a drag start: in select mode it only reports the item path, otherwise it marks dragging
 * and records the offset.
 */
public final class DragOffsetHandler implements Block {
    public final boolean selectMode;
    public final Block onSelect;
    public final PageItem item;
    public final Density density;
    public final StateHolder2 dragging;
    public final StateHolder2 dragOffset;

    public DragOffsetHandler(boolean selectMode, Block onSelect, PageItem photoItem, Density density, StateHolder2 dragging, StateHolder2 dragOffset) {
        this.selectMode = selectMode;
        this.onSelect = onSelect;
        this.item = photoItem;
        this.density = density;
        this.dragging = dragging;
        this.dragOffset = dragOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        OffsetValue offset = (OffsetValue) obj;
        if (this.selectMode) {
            this.onSelect.invoke(this.item.path);
        } else {
            Collect.setFlag(this.dragging, true);
            float fD = OffsetValue.getX(offset.packed);
            Density density = this.density;
            // The pixel offset is converted to dp through the current density before being stored,
            // so the stored size does not depend on screen density.
            this.dragOffset.setValue(new SizeValue(Collect.packSize(density.toDp(fD), density.toDp(OffsetValue.getY(offset.packed)))));
        }
        return UnitResult.INSTANCE;
    }
}
