// Stand-in: the configuration a StateHolder is built with (no members used).
package unnamed;

public class Config {
}
