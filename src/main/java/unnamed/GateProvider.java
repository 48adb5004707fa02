/*
 * Gives access to a feature gate through its one method, gate.
 */
package unnamed;

public interface GateProvider {
    FeatureGate gate();
}
