package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StateObject;

/** The state of a note mapping. */
public abstract class NoteMappingBaseState extends ModelObject implements StateObject {
    /** The object id of the descriptor that this state belongs to. */
    public abstract int getTypeId();
}
