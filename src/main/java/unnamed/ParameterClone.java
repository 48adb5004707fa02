/*
 * Builds parameters through create, which runs initialize and then finishInit before returning the
 * object.
 */
package unnamed;

/** The observable parameter of the program. */
public class ParameterClone extends AbstractObservableParameter {
    /**
     * Protected, so that outside code goes through create.
     */
    protected ParameterClone() {
    }

    public static ParameterClone create() {
        final ParameterClone parameter = new ParameterClone();
        parameter.initialize();
        parameter.finishInit();
        return parameter;
    }
}
