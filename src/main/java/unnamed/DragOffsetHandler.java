/*
 * Reacts to a drag offset. In select mode it passes the item's id to the selection callback and
 * leaves the drag state alone. Otherwise it marks dragging as started and stores the offset as a
 * packed size, converted through the density.
 */
package unnamed;

public final class DragOffsetHandler implements Block {
    public final boolean selectMode;
    public final Block onSelect;
    public final PageItem item;
    public final Density density;
    public final MutableState dragging;
    public final MutableState dragOffset;

    public DragOffsetHandler(boolean selectMode, Block onSelect, PageItem photoItem, Density density, MutableState dragging, MutableState dragOffset) {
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
            this.onSelect.invoke(this.item.id);
        } else {
            VersionCheckUi.assignBoolean(this.dragging, true);
            float fD = OffsetValue.getX(offset.packed);
            Density density = this.density;
            // Both x and y go through toDp before packing, so dragOffset holds dp values rather
            // than raw pixels.
            this.dragOffset.setValue(new SizeValue(UnitUtils.packSize(density.toDp(fD), density.toDp(OffsetValue.getY(offset.packed)))));
        }
        return kotlin.Unit.INSTANCE;
    }
}
