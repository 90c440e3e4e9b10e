/*
 * Base for child-node collections: subclasses implement copying, adding and removing children.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ChildrenSet {
	public ArrayList children;

	public abstract ChildrenSet copy();

	public abstract boolean addChild(final ChildNode child);

	public abstract boolean removeChild(final ChildNode child);
}
