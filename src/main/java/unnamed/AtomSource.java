/*
 * Gives access to the atom store that conditions are checked against.
 */
package unnamed;

public interface AtomSource {
    AtomStore getStore();
}
