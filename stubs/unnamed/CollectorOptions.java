// Stand-in: the clickable node's onTap handler (runs the node's onClick while it is enabled).
package unnamed;

import kotlin.Unit;

public final class CollectorOptions implements Block {
    public final int kind;
    public final BaseSession node;

    public CollectorOptions(int kind, BaseSession node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public Object invoke(Object offset) {
        if (node.enabled) {
            node.onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
