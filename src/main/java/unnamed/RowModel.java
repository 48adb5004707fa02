/*
 * Builds a row model through a factory that runs setup in a fixed order and supplies row and
 * scalar parameters to the base class.
 */
package unnamed;

public class RowModel extends RowModelBase implements RowSource {

    public static RowModel create() {
        final RowModel model = new RowModel();
        // initialize must run before finish; the validity check only holds after both.
        model.initialize();
        model.finish();
        assert Invariants.check(model.getStatus());
        return model;
    }


    protected RowModel() {
        super();
    }



    protected final void initialize() {
        super.setupBase();
        initRows();
    }

    @Override
    protected Parameter createRowParameter(int row) {
        // The row number is shifted down by one for the y coordinate: row 1 gives (0, 0, 0) and
        // row 3 gives (0, 2, 0).
        return ParameterFactory.create("Row", Vector3.of(0.0, row - 1, 0.0), getContext());
    }

    @Override
    protected Parameter createScalarParameter() {
        return ScalarFactory.of(ValueType.SCALAR, getContext());
    }
}
