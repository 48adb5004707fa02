package unnamed;

import com.drarovan.ramona.core.Duplicable;

/** Reads and writes a parameter's value on a control. */
public interface ParameterAccessor {
    /**
     * The value is untyped; each accessor decides what it accepts.
     */
    void setValue(Duplicable control, Object value);

    Object getValue(Duplicable control);
}
