// Stand-in: Compose UI's Shape as the background modifier takes it (no drawing here).
package unnamed;

public interface Arrangement {
}
