/*
 * Compressor effect whose create() builds it in a fixed order, init then finish, and then asserts
 * that the resulting status is valid. defineParameters declares one audio input, six real
 * parameters and two outputs, an audio Out and a scalar GR, each built against this effect's
 * context.
 */
package unnamed;

public class Compressor extends EffectBase
    implements Effect
{
    static final boolean assertionsDisabled;

    static
    {
        assertionsDisabled = !Compressor.class.desiredAssertionStatus();
    }

    public static Compressor create()
    {
        Compressor compressor = new Compressor();
        compressor.init();
        compressor.finish();
        if(!assertionsDisabled && !Invariants.isValid(compressor.getStatus()))
        {
            throw new AssertionError();
        } else
        {
            return compressor;
        }
    }

    protected Compressor()
    {
    }

    protected final void init()
    {
        super.setupBase();
        configure();
    }

    @Override
    protected void defineParameters()
    {
        addParameter(InputFactory.create("In", audioType(), getContext()));
        addParameter(ParameterFactory.create("Threshold", RangeSpec.of(-96D, 0.0D, 0.0D, ScaleKind.DECIBEL, ScaleKind.LINEAR, UnitKind.DECIBEL), getContext()));
        addParameter(ParameterFactory.create("Ratio", RangeSpec.of(0.0D, 1.0D, 0.0D, ScaleKind.LINEAR, UnitKind.NONE), getContext()));
        addParameter(ParameterFactory.create("Knee", RangeSpec.of(0.0D, 12D, 0.0D, ScaleKind.DECIBEL, UnitKind.DECIBEL), getContext()));
        addParameter(ParameterFactory.create("PeakVsRmsFade", RangeSpec.of(0.0D, 1.0D, 0.0D, ScaleKind.LINEAR, UnitKind.PERCENT), getContext()));
        // Attack and Release get identical RangeSpec arguments: a LOG10 scale with seconds as the
        // unit.
        addParameter(ParameterFactory.create("Attack", RangeSpec.of(-4D, 0.0D, -3D, ScaleKind.LOG10, ScaleKind.LINEAR, UnitKind.SECONDS), getContext()));
        addParameter(ParameterFactory.create("Release", RangeSpec.of(-4D, 0.0D, -3D, ScaleKind.LOG10, ScaleKind.LINEAR, UnitKind.SECONDS), getContext()));
        // Outputs come after all parameters. Out carries the same audio type as In, while GR is a
        // plain scalar.
        addOutput(InputFactory.createOutput("Out", audioType(), getContext()));
        addOutput(InputFactory.createOutput("GR", ValueType.SCALAR, getContext()));
    }
}
