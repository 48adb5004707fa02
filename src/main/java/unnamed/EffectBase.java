/*
 * An effect definition whose configure step calls the subclass's defineParameters. That method
 * fills the parameter and output lists through addParameter and addOutput, in call order, and
 * callers read both lists only through read-only views.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An effect definition: configuring it defines its parameters and outputs, in order. */
public abstract class EffectBase extends DefinitionBase {
    private final List<Parameter> parameters = new ArrayList<>();
    private final List<Parameter> outputs = new ArrayList<>();

    /**
     * Runs only the parameter step; setupBase and finish are separate calls, so getStatus stays
     * false until both have run as well.
     */
    protected void configure() {
        defineParameters();
    }

    protected abstract void defineParameters();

    protected void addParameter(final Parameter parameter) {
        parameters.add(parameter);
    }

    protected void addOutput(final Parameter output) {
        outputs.add(output);
    }

    public List<Parameter> getParameters() {
        return Collections.unmodifiableList(parameters);
    }

    public List<Parameter> getOutputs() {
        return Collections.unmodifiableList(outputs);
    }

    protected ValueType audioType() {
        return ValueType.AUDIO;
    }
}
