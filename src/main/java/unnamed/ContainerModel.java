package unnamed;

import com.drarovan.ramona.core.CopyResult;
import com.drarovan.ramona.core.Duplicable;

/** A container of the model, with its copy and kind accessors. */
public interface ContainerModel {
    /**
     * The container viewed as a duplicable; copyAsResult gives its copy result.
     */
    Duplicable copyAsDuplicable();

    ModelKind getModelKind();

    CopyResult copyAsResult();

    SlotKind getSlotKind();
}
