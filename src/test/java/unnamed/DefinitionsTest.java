/*
 * Covers assorted definition types. RelativeControl forwards relative adjustments to a global
 * EngineHandle. The tests also check the Compressor's parameter and output layout, part ranges
 * from ProcessorFactory and RowModel, and FixedToleranceFunction snapping. Last come
 * ModelBinding's fields and IntegerParameterAccessor, which reads and writes the low part of a
 * packed node id.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.ramona.core.Duplicable;
import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

class DefinitionsTest {
    @Test
    void relativeControlReachesTheEngineOrLogsItsError() {
        // The control id 42 and the target node index 3 both appear in the recorded adjustment
        // below.
        final RelativeControl control = RelativeControl.create(42);
        final Parameter target = ParameterFactory.create("t", RangeSpec.of(0, 1, 0, ScaleKind.LINEAR, UnitKind.NONE), null);
        control.setTarget(target, 3);
        EngineHandle.setInstance(null);
        // With no engine installed, the adjustment is dropped without throwing.
        control.adjustRelative(1, 0.5);
        final EngineHandle engine = new EngineHandle();
        EngineHandle.setInstance(engine);
        try {
            control.adjustRelative(-2, 0.25);
            // Adjustments are recorded as "id nodeIndex step amount".
            assertEquals(List.of("42 3 -2 0.25"), engine.getAdjustments());
            // An engine whose send throws IOException: adjustRelative must not let the exception
            // out.
            EngineHandle.setInstance(new EngineHandle() {
                @Override
                public void sendAdjustment(final long id, final int nodeIndex, final int step, final double amount)
                    throws IOException {
                    throw new IOException("engine gone");
                }
            });
            control.adjustRelative(1, 1);
        } finally {
            // Clears the global engine so later tests do not see these stubs.
            EngineHandle.setInstance(null);
        }
        // setAmount writes the amount straight to the target and sets the changed flag.
        control.setAmount(0.75, 9);
        assertTrue(control.changed);
        assertEquals(0.75, target.getValue());
    }

    @Test
    void compressorDefinesItsParametersInOrder() {
        final Compressor compressor = Compressor.create();
        // Inputs come first, in this order; outputs are listed on their own below.
        assertEquals(List.of("In", "Threshold", "Ratio", "Knee", "PeakVsRmsFade", "Attack", "Release"),
            compressor.getParameters().stream().map(Parameter::getName).collect(Collectors.toList()));
        assertEquals(ValueType.AUDIO, compressor.getParameters().get(0).getType());
        final RangeSpec threshold = compressor.getParameters().get(1).getRange();
        assertEquals(-96, threshold.min);
        assertEquals(ScaleKind.LINEAR, threshold.displayScale);
        assertEquals(UnitKind.DECIBEL, threshold.unit);
        final RangeSpec ratio = compressor.getParameters().get(2).getRange();
        assertEquals(ScaleKind.LINEAR, ratio.displayScale);
        assertEquals(UnitKind.NONE, ratio.unit);
        final RangeSpec attack = compressor.getParameters().get(5).getRange();
        assertEquals(-3, attack.defaultValue);
        assertEquals(ScaleKind.LOG10, attack.scale);
        assertEquals(UnitKind.SECONDS, compressor.getParameters().get(6).getRange().unit);
        assertEquals(List.of("Out", "GR"),
            compressor.getOutputs().stream().map(Parameter::getName).collect(Collectors.toList()));
        assertEquals(ValueType.SCALAR, compressor.getOutputs().get(1).getType());
        // Outputs take the compressor as their context.
        assertSame(compressor, compressor.getOutputs().get(0).getContext());
    }

    @Test
    void processorAndRowModelMakeTheirParts() {
        final ProcessorFactory processor = ProcessorFactory.create();
        // A part made for 4 spans 0 to 3, and the default part spans only 0.
        final Range range = processor.createPart(4).getRange();
        assertEquals(0, range.min);
        assertEquals(3, range.max);
        assertEquals(0, processor.getDefaultPart().getRange().max);

        final RowModel rows = RowModel.create();
        assertTrue(rows.getStatus());
        assertEquals("Row", rows.getRows().get(0).getName());
        assertEquals(0, rows.getRows().get(0).getPosition().y);
        // The first row sits at y 0, and a row parameter made for 3 lands at y 2.
        assertEquals(2, rows.createRowParameter(3).getPosition().y);
        assertEquals(ValueType.SCALAR, rows.getScalarParameter().getType());
    }

    @Test
    void toleranceSnapsOnlyWithinTheTolerance() {
        // The array lets the stub's applyTolerance return a different value between calls.
        final double[] result = {1.05};
        final RealFunction function = new RealFunction() {
            public boolean isInRange(final double x) { return x > 0; }
            public double applyTolerance(final double x) { return result[0]; }
            public double derivative(final double x) { return 2; }
            public double integral(final double x) { return 3; }
            public double inverse(final double x) { return 4; }
            public double normalize(final double x) { return 5; }
        };
        // With a tolerance of 0.1, the stub's 1.05 lies within 0.1 of the input 1.0 and is kept.
        // At 1.2 it lies 0.2 away, so the input 1.0 is returned. The other calls pass to the stub:
        // inverse gives 4, and -1 is out of range.
        final ToleranceFunction tolerant = new FixedToleranceFunction(function, 0.1);
        assertEquals(1.05, tolerant.applyTolerance(1.0));
        result[0] = 1.2;
        assertEquals(1.0, tolerant.applyTolerance(1.0));
        assertEquals(4, tolerant.inverse(1));
        assertFalse(tolerant.isInRange(-1));
    }

    @Test
    void bindingsAndPackedIntegersKeepWhatTheyCarry() {
        final BindingModel model = new BindingModel() { };
        final ModelBinding binding = new ModelBinding(1, 2, 0.5, 1.5, model, true);
        assertSame(model, binding.model);
        assertEquals(2, binding.paramId);
        assertTrue(binding.forScroll);

        // The accessor reads only the low part, 7. Writing 300 keeps the 0x2000000 bit and
        // replaces the low part, and readInt gives the same 300.
        final ParameterNode node = ParameterNode.create(0x2000000 | 7);
        final IntegerParameterAccessor accessor = new IntegerParameterAccessor(null);
        assertEquals(7, accessor.getValue(node));
        accessor.setValue(node, 300);
        assertEquals(0x2000000 | 300, node.getNodeId());
        assertEquals(300, accessor.readInt(node));
        final Duplicable plain = SlotContainer.create(0);
        // Anything other than a ParameterNode fails the cast.
        assertThrows(ClassCastException.class, () -> accessor.getValue(plain));
    }
}
