// Stand-in: okhttp's client, as far as a call reaches it: its dispatcher.
package unnamed;

public final class ClientBuilder {
    public final BookRepository dispatcher;

    public ClientBuilder(BookRepository dispatcher) {
        this.dispatcher = dispatcher;
    }
}
