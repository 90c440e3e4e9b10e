// Stand-in: Compose's ImeAction (a keyboard's action key as its int value).
package unnamed;

public final class Constraint {
    public final int value;

    public Constraint(int value) {
        this.value = value;
    }
}
