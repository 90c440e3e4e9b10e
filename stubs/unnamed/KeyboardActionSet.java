// Stand-in: Compose foundation's KeyboardActions (what the IME action keys run); the stand-in field has no IME, so none run.
package unnamed;

public final class KeyboardActionSet {
}
