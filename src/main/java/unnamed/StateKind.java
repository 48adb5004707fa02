/*
 * Holds one implicitly static final CoreEntry, zwN, shared by all implementers.
 */
package unnamed;

public interface StateKind {
    CoreEntry zwN = new CoreEntry("StateKind.zwN");
}
