package unnamed;

import com.drarovan.ramona.core.Copyable;
import com.drarovan.ramona.core.Duplicable;

/** A parameter of the preferences, with its schema and copies. */
public interface ParameterModel {
    ObjectSchema getObjectSchema();

    /**
     * copy and duplicate are separate operations, and the implementer defines each.
     */
    Copyable copy();

    SlotKind getSlotKind();

    Duplicable duplicate();
}
