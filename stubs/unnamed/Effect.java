// Stand-in: Compose UI DelegatableNode as an indication's effect (what an indication factory makes).
package unnamed;

public interface Effect {
}
