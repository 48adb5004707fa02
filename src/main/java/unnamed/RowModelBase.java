package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A row model definition: its rows, numbered from 1, and a scalar parameter. */
public abstract class RowModelBase extends DefinitionBase {
    private final List<Parameter> rows = new ArrayList<>();
    private Parameter scalar;

    /** Makes the first row and the scalar parameter. */
    protected void initRows() {
        // Rows are numbered from 1, so the first call makes row 1 while the list is still empty.
        rows.add(createRowParameter(rows.size() + 1));
        // Calling initRows again adds another row and replaces the scalar parameter.
        scalar = createScalarParameter();
    }

    public List<Parameter> getRows() {
        // A read-only view; rows added later show through it.
        return Collections.unmodifiableList(rows);
    }

    public Parameter getScalarParameter() {
        return scalar;
    }

    protected abstract Parameter createRowParameter(int row);

    protected abstract Parameter createScalarParameter();
}
