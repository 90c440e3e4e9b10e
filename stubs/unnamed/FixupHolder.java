// Stand-in: Compose runtime's FixupList: pending node inserts and the operations to run.
package unnamed;

import java.util.ArrayList;

public final class FixupHolder {
    public final ArrayList<Object> pending = new ArrayList<>();
    public final Operations operations = new Operations();

    /** The queued operations. */
    public static final class Operations {
        public final ArrayList<ChangeOperation> list = new ArrayList<>();
        public final ArrayList<Scope> args = new ArrayList<>();

        public void execute(Keys keys, Kind writer, Sink2 sink) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).apply(args.get(i), keys, writer, sink);
            }
        }
    }
}
