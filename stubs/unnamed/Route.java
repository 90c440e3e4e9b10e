// Stand-in: okhttp's Route (the address a connection was made for).
package unnamed;

public final class Route {
    public final Address address;

    public Route(Address address) {
        this.address = address;
    }
}
