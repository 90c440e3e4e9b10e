// Stand-in: Compose foundation IndicationNodeFactory (makes the effect shown for an interaction).
package unnamed;

public interface IndicationNodeFactory {
    Effect createInstance(Interaction interaction);
}
