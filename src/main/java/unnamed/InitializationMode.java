/*
 * Three modes, SYNCHRONIZED, PUBLICATION and NONE; the enum itself carries no behavior.
 */
package unnamed;

public enum InitializationMode {
    SYNCHRONIZED,

    PUBLICATION,

    NONE
}
