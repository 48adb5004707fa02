package unnamed;

import com.drarovan.ramona.core.CopyResult;

/** An object with a kind and a copy. */
public interface Copyable {
    /**
     * The kind of this object; copyResult gives its copy.
     */
    BaseKind kind();

    CopyResult copyResult();
}
