package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.Duplicable;
import com.drarovan.ramona.serial.DocumentReader;

/**
 * A node of the model that is bound before use: binding runs onBind once and the node is bound
 * from then on. While it reads a document it says so.
 */
public abstract class BaseNode extends Duplicable {
    private boolean bound;
    private boolean readingDocument;

    /**
     * Only the first call runs onBind. The flag is set after it, so an onBind that throws leaves
     * the node unbound and a later bind tries again.
     */
    public void bind() {
        if (!bound) {
            onBind();
            bound = true;
        }
    }

    protected void onBind() {
    }

    public boolean isOnBound() {
        return bound;
    }

    public boolean isReadingDocument() {
        return readingDocument;
    }

    @Override
    public void read(final DocumentReader reader) throws InvalidDocumentException {
        // The finally clears the flag even when reading throws.
        readingDocument = true;
        try {
            super.read(reader);
        } finally {
            readingDocument = false;
        }
    }
}
