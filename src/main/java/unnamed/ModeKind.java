/*
 * Declares one shared constant entry, created when the interface initializes.
 */
package unnamed;

public interface ModeKind {
    CoreEntry cbL = new CoreEntry("ModeKind.cbL");
}
