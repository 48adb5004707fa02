package unnamed;

import com.drarovan.ramona.core.CopyResult;

/** A model object that can be shared, with its kind and copy. */
public interface Shareable {
    /**
     * SharedKind.INSTANCE is one ModelKind an implementation can return.
     */
    ModelKind getModelKind();

    CopyResult copyAsResult();
}
