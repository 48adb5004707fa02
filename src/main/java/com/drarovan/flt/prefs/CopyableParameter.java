package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.Copyable;
import unnamed.ParameterEventSource;

/** The parameter of the program: made for a host, with a name, a key and a label. */
public class CopyableParameter extends AbstractParameter implements ParameterEventSource, Copyable {
    protected CopyableParameter() {
    }

    /**
     * Creation is finished here, so the returned parameter is already usable and its onCreated has
     * run.
     */
    public static CopyableParameter create(final ParameterHost host, final String name, final String key,
                                           final String label) {
        final CopyableParameter parameter = new CopyableParameter();
        // Initialize comes first so that the host, name, key and label are set before onCreated
        // runs.
        parameter.initialize(host, name, key, label);
        parameter.finishInit();
        return parameter;
    }

    @Override
    protected ParameterValue createValue() {
        return new ParameterValue();
    }

    /** Points each target that was the old one at the new one. */
    @Override
    protected void handleTargetReplaced(final ParameterTarget oldTarget, final ParameterTarget newTarget) {
        // Each slot is tested on its own, so a target held in both slots is replaced in both.
        if (primaryTarget == oldTarget) {
            setPrimaryTarget(newTarget);
        }
        if (secondaryTarget == oldTarget) {
            setSecondaryTarget(newTarget);
        }
    }
}
