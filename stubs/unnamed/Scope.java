// Stand-in: the arguments of a slot-table operation, by index.
package unnamed;

public final class Scope {
    public final Object[] objects;

    public Scope(Object... objects) {
        this.objects = objects;
    }

    public Object get(int index) {
        return objects[index];
    }

    public Object getObject(int index) {
        return objects[index];
    }
}
